/*
 * Declares the holder for the item_chat_left layout. It exposes the avatar, the message content
 * view, its container, a guideline, a triangle image and a time view, and it keeps one bindable
 * ChatRecord. The static factories inflate the layout, with or without a parent, or bind an
 * already inflated view. Each one goes through ViewDataBinding and casts the result to this type,
 * using either a given binding component or the default one from DataBindingUtil. Applying a
 * record to the views is left to a subclass.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.ChatRecord;
import com.lantarix.news.view.EmoticonTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatLeftBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final EmoticonTextView content;
    public final LinearLayout contentLayout;
    public final Guideline guideLine;
    public final ImageView triangleImage;
    public final TextView timeView;
    /**
     * Bindable, so notifyPropertyChanged for it reaches registered observers. Only the subclass's
     * setChatRecord assigns it.
     */
    @Bindable
    protected ChatRecord chatRecord;

    /**
     * The six views come from the inflated tree in the order the subclass pulls them out of its
     * bindings array. The local field count goes straight to ViewDataBinding.
     */
    protected ChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar,
                              EmoticonTextView content, LinearLayout contentLayout, Guideline guideLine, ImageView triangleImage,
                              TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.contentLayout = contentLayout;
        this.guideLine = guideLine;
        this.triangleImage = triangleImage;
        this.timeView = timeView;
    }

    /**
     * An implementation stores the record, flags it dirty and schedules a rebind; the views update
     * on the next binding pass.
     */
    public abstract void setChatRecord(ChatRecord chatRecord);

    public ChatRecord getChatRecord() {
        return chatRecord;
    }

    /**
     * When attachToRoot is false, root is used only for layout parameters, and the caller adds the
     * returned root view itself.
     */
    public static ChatLeftBinding inflateChatLeft(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateChatLeftWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeftBinding inflateChatLeftWithComponent(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChatLeftBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_chat_left, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses a null parent, so the item's root view carries no container layout parameters until it
     * is attached.
     */
    public static ChatLeftBinding inflateChatLeftDefault(LayoutInflater inflater) {
        return inflateChatLeftNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeftBinding inflateChatLeftNoParent(LayoutInflater inflater,
                                                          Object bindingComponent) {
        return (ChatLeftBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_chat_left, null, false, bindingComponent);
    }

    /**
     * The view must contain the item_chat_left layout, because the bound result is cast to this
     * type.
     */
    public static ChatLeftBinding bindChatLeftDefault(View root) {
        return bindChatLeftWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeftBinding bindChatLeftWithComponent(View root,
                                                            Object bindingComponent) {
        return (ChatLeftBinding) bind(bindingComponent, root, R.layout.item_chat_left);
    }
}
