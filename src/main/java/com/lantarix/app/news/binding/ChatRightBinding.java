/*
 * Declares the holder for the item_chat_right layout, with the same six view fields as the
 * left-hand chat item and one bindable ChatRecord. The static factories either inflate
 * item_chat_right or bind an existing view through ViewDataBinding, then cast the result to this
 * type. Callers pass a binding component, or the default one from DataBindingUtil is used. The
 * abstract setter leaves the actual view updates to a subclass, which reacts when a record is
 * assigned.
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

public abstract class ChatRightBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final EmoticonTextView content;
    public final LinearLayout contentLayout;
    public final Guideline guideLine;
    public final ImageView triangleImage;
    public final TextView timeView;
    /**
     * Bindable, so a change can be announced through notifyPropertyChanged. It is written only by
     * the subclass's setChatRecord.
     */
    @Bindable
    protected ChatRecord chatRecord;

    /**
     * The views arrive already found in the inflated item. _localFieldCount goes unchanged to
     * ViewDataBinding for its observable-field tracking.
     */
    protected ChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar,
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
     * An implementation keeps the record, sets its dirty bit and requests a rebind, so the avatar
     * row refreshes on the next pass rather than inside this call.
     */
    public abstract void setChatRecord(ChatRecord chatRecord);

    public ChatRecord getChatRecord() {
        return chatRecord;
    }

    /**
     * When attachToRoot is false, root lends only its layout parameters, and the returned root is
     * left unattached.
     */
    public static ChatRightBinding inflateChatRight(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateChatRightWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRightBinding inflateChatRightWithComponent(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ChatRightBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_chat_right, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent ViewGroup, so no container layout parameters are applied to the
     * root.
     */
    public static ChatRightBinding inflateChatRightDefault(LayoutInflater inflater) {
        return inflateChatRightNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRightBinding inflateChatRightNoParent(LayoutInflater inflater,
                                                            Object bindingComponent) {
        return (ChatRightBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_chat_right, null, false, bindingComponent);
    }

    /**
     * root must already be an inflated item_chat_right, because the bound object is cast to this
     * type.
     */
    public static ChatRightBinding bindChatRightDefault(View root) {
        return bindChatRightWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatRightBinding bindChatRightWithComponent(View root,
                                                              Object bindingComponent) {
        return (ChatRightBinding) bind(bindingComponent, root, R.layout.item_chat_right);
    }
}
