/*
 * Implements the second preview binding. It maps the inflated views into six slots and tracks
 * changes with three dirty bits. In executeBindings it passes the News to the included extra
 * binding, shows ivCover only for host news, loads the cover URL into ivPlay over a placeholder,
 * and binds the title into the content text view. Bit 0x1 comes from change notices of the extra
 * binding, 0x2 from setNews and 0x4 from invalidateAll. Only 0x2 and 0x4 rewrite this layout's own
 * views, while the extra binding is executed on every pass.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.News;
import com.lantarix.news.news.NewsTextBinderKt;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.view.textview.AlignTextView;

public class ItemNewsVideoPreviewBindingImpl extends ItemNewsVideoPreviewBinding{

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags;

    static {
        // Six slots: 0 is the root, 1 to 3 the tagged views, 4 the included extra layout, and 5
        // the guideline looked up by id.
        includes = new ViewDataBinding.IncludedLayouts(6);
        ViewDataBinding.IncludedLayouts includedLayouts = includes;
        includedLayouts.setIncludes(0, new String[]{"item_news_layout_extra"}, new int[]{4}, new int[]{R.layout.item_news_layout_extra});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_line_bottom, 5);
    }

    public ItemNewsVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ItemNewsVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes ivCover, slot 1 ivPlay and slot 2 the AlignTextView, so the order of
        // casts must follow the layout's binding indices. A local field count of 1 reserves field
        // 0 for the extra binding.
        super(bindingComponent, root, 1, (Guideline) bindings[5], (NewsLayoutExtraBinding) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (AlignTextView) bindings[2]);
        this.dirtyFlags = -1L;
        // Makes the included binding a child of this one, so it is executed as part of this
        // binding's pass.
        setContainedBinding(this.extraBinding);
        this.ivCover.setTag(null);
        this.ivPlay.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation and replaces the initial all-ones value; after it,
            // only 0x4 stays set until setNews adds 0x2.
            this.dirtyFlags = 4L;
        }
        this.extraBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has unapplied bits or the extra binding does.
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.extraBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        // Only id 20 is accepted, and it routes to setNews; other ids return false.
        if (20 == variableId) {
            setNews((News) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public void setNews(News news) {
        this.news = news;
        synchronized (this) {
            // Bit 0x2 records a News change; the News is stored first so the queued bind reads it.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.extraBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the extra binding, is handled; other ids are ignored.
        if (localFieldId != 0)
            return false;
        return onExtraChanged((NewsLayoutExtraBinding) object, fieldId);
    }

    private boolean onExtraChanged(NewsLayoutExtraBinding extraBinding, int fieldId) {
        // Field id 0 is the data binding catch-all property; it sets bit 0x1 and returns true so a
        // rebind is requested. Other field ids return false.
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        News news1;
        String coverUrl;
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during the bind lead to another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isHost = false;
        news1 = this.news;
        coverUrl = null;
        // Mask 0x6 covers setNews and invalidateAll. With a null News, isHost stays false and
        // coverUrl stays null.
        if ((dirtyFlags & 0x6L) != 0L && news1 != null) {
            isHost = news1.isHost();
            coverUrl = news1.getCoverUrl();
        }
        // A lone 0x1 from the extra binding skips this block, and only the child pass at the end
        // runs.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.extraBinding.setNews(news1);
            // The cover view is shown only when isHost is true, so a null News hides it.
            ViewBindingAdapter2.setVisible(this.ivCover, isHost);
            ImageView imageView = this.ivPlay;
            Drawable drawable = AppCompatResources.getDrawable(this.ivPlay.getContext(), R.drawable.placeholder_news_single_image);
            Boolean bool = null;
            // The cover URL, possibly null, is loaded into ivPlay over the placeholder; apart from
            // the Integer 2, every other option is null.
            ViewBindingAdapter2.loadImage(imageView, coverUrl, drawable, (Drawable)null, (Boolean)null, Integer.valueOf(2), bool, bool);
            // The title text is bound into tvContent, not a separate title view, and bindTitle
            // receives null when no News is set.
            NewsTextBinderKt.bindTitle(this.tvContent, news1);
        }
        // Runs on every pass, whatever bits were set, so changes inside the extra binding are
        // applied even when this layout's own views were left untouched.
        executeBindingsOn(this.extraBinding);
    }
}
