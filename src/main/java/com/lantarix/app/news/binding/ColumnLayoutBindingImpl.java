/*
 * Concrete binding for a column news card whose root is a CardView. It maps six views into an
 * array and fills them from a ColumnNewsList.Info: two images loaded by URL and three texts. A
 * two-bit dirty mask, guarded by the instance lock, tracks changes: setInfo ORs in 0x1, and
 * invalidateAll resets the mask to 0x2. Each rebind takes and clears the mask and, when either bit
 * is set, reads all five Info values once before pushing them to the views.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.R;

public class ColumnLayoutBindingImpl extends ColumnLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here: the sViewsWithIds map is null, so mapBindings fills all
        // six slots from the views it recognizes in the layout.
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView cardView;

    public ColumnLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root CardView at index 0 and the five public views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ColumnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lantarix.news.view.textview.AlignTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // All six bound views, the root included, have their mapBindings tags cleared.
        this.avatar.setTag(null);
        this.coverImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.readNumView.setTag(null);
        setRootTag(root);
        // The first pass runs with a null Info, so all three texts are set from null, and both
        // image loaders get null URLs with their placeholders.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Any pending 0x1 is absorbed, because executeBindings acts
                // on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the layout's bound variable
        if (20 == variableId) {
            setInfo((com.lantarix.news.model.find.ColumnNewsList.Info) variable);
        }
        else {
            // An unrecognized variable id leaves the Info unchanged and makes the call return
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(com.lantarix.news.model.find.ColumnNewsList.Info Info) {
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 20 is the one setVariable maps to the Info, and the change is announced before the
        // rebind request.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means that an Info set during the loads below
            // schedules its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String readNumInfoFormatReadNum = null;
        java.lang.String urlInfoImgUrl = null;
        java.lang.String titleInfoTitle = null;
        java.lang.String authorInfoAuthor = null;
        com.lantarix.news.model.find.ColumnNewsList.Info info = this.info;
        java.lang.String urlInfoAvatarUrl = null;

        // A null Info leaves all five strings null. Any non-null Info has its five getters each
        // called once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.formatReadNum
                    readNumInfoFormatReadNum = info.getFormatReadNum();
                    // read info.imgUrl
                    urlInfoImgUrl = info.getImgUrl();
                    // read info.title
                    titleInfoTitle = info.getTitle();
                    // read info.author
                    authorInfoAuthor = info.getAuthor();
                    // read info.avatarUrl
                    urlInfoAvatarUrl = info.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar and the cover each get their own placeholder from their own context.
            // Unlike the attention-topic cover, no Integer option is passed here.
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.avatar, urlInfoAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.placeholder_avatar), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.lantarix.news.util.ViewBindingAdapter2.loadImage(this.coverImage, urlInfoImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_find_news), (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, authorInfoAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumView, readNumInfoFormatReadNum);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports work until the first pass clears it.
     * The constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
