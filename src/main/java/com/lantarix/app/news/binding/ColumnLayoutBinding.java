/*
 * Declares the holder for the item_column_layout layout. It exposes an avatar, a cover image, an
 * AlignTextView title, an author view and a read-count view, and it keeps one bindable
 * ColumnNewsList.Info. The static factories either inflate item_column_layout or bind a view that
 * already contains it, always through ViewDataBinding, and cast the result to this type. A binding
 * component can be supplied, or DataBindingUtil's default one is used. A subclass decides how the
 * Info reaches the views.
 */
package com.lantarix.app.news.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.ColumnNewsList;
import com.lantarix.news.view.textview.AlignTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ColumnLayoutBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final ImageView coverImage;
    public final AlignTextView titleView;
    public final TextView authorView;
    public final TextView readNumView;
    /**
     * Bindable, so setInfo can signal a change through notifyPropertyChanged. Only the subclass
     * writes it.
     */
    @Bindable
    protected ColumnNewsList.Info info;

    /**
     * The five views arrive already found in the inflated tree. The local field count is forwarded
     * unchanged to ViewDataBinding.
     */
    protected ColumnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar,
                                  ImageView coverImage, AlignTextView titleView, TextView authorView, TextView readNumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.authorView = authorView;
        this.readNumView = readNumView;
    }

    /**
     * An implementation stores the Info, marks the binding dirty and requests a rebind; the title,
     * author, read count and both images refresh on the next pass.
     */
    public abstract void setInfo(ColumnNewsList.Info info);

    public ColumnNewsList.Info getInfo() {
        return info;
    }

    /**
     * When attachToRoot is false, root provides layout parameters only, and the caller attaches
     * the returned root later.
     */
    public static ColumnLayoutBinding inflateColumnLayout(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateColumnLayoutWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnLayoutBinding inflateColumnLayoutWithComponent(LayoutInflater inflater,
                                                                       ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_column_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the inflated root has no container layout parameters.
     */
    public static ColumnLayoutBinding inflateColumnLayoutDefault(LayoutInflater inflater) {
        return inflateColumnLayoutNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnLayoutBinding inflateColumnLayoutNoParent(LayoutInflater inflater,
                                                                  Object bindingComponent) {
        return (ColumnLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_column_layout, null, false, bindingComponent);
    }

    /**
     * root must already hold item_column_layout, since the bound result is cast to this type.
     */
    public static ColumnLayoutBinding bindColumnLayoutDefault(View root) {
        return bindColumnLayoutWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ColumnLayoutBinding bindColumnLayoutWithComponent(View root,
                                                                    Object bindingComponent) {
        return (ColumnLayoutBinding) bind(bindingComponent, root, R.layout.item_column_layout);
    }
}
