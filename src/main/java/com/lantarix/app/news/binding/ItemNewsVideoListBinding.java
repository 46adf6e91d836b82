/*
 * Binds one News item to a row of up to three video-album slots plus a label and icon. setNews or
 * setVariable stores the News, sets bit 0x1 in dirtyFlags and schedules a rebind. invalidateAll
 * sets bit 0x2 and also invalidates the three included flag bindings. executeBindings reads the
 * album list and shows or hides the left, center and right containers by list size. It then hands
 * each slot its Album, shows the label and icon only when the album count exceeds three, and
 * finally executes the three included bindings. Every read and write of dirtyFlags happens under
 * the instance lock.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lantarix.app.news.R;
import com.lantarix.news.model.Album;
import com.lantarix.news.model.News;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class ItemNewsVideoListBinding extends VideoFlagNewsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIds;

    private final ConstraintLayout rootLayout;

    private final IncludeNewsVideoFlagBinding videoFlagLeft;

    private final IncludeNewsVideoFlagBinding videoFlagCenter;

    private final IncludeNewsVideoFlagBinding videoFlagRight;

    private long dirtyFlags;

    static {
        // Slot table of 12 entries: index 0 is the root, 1 to 5 are the tagged views, 6 to 8 the
        // three included flag layouts, and 9 to 11 the untagged views listed in viewIds.
        includes = new ViewDataBinding.IncludedLayouts(12);
        ViewDataBinding.IncludedLayouts includedLayouts = includes;
        // The same flag layout is included once inside each container at slots 3, 4 and 5, and its
        // bindings land in slots 6, 7 and 8.
        includedLayouts.setIncludes(3, new String[]{"include_item_news_video_flag"}, new int[]{6}, new int[]{R.layout.include_item_news_video_flag});
        includedLayouts.setIncludes(4, new String[]{"include_item_news_video_flag"}, new int[]{7}, new int[]{R.layout.include_item_news_video_flag});
        includedLayouts.setIncludes(5, new String[]{"include_item_news_video_flag"}, new int[]{8}, new int[]{R.layout.include_item_news_video_flag});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Views with no binding expressions are found by id and stored at slots 9 to 11, after
        // every tagged slot.
        sparseIntArray.put(R.id.guide_line_bottom, 9);
        sparseIntArray.put(R.id.iv, 10);
        sparseIntArray.put(R.id.tv_flag_1, 11);
    }

    public ItemNewsVideoListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 12-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private ItemNewsVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers set in the static block, so the two must change
        // together or a cast fails at runtime.
        super(bindingComponent, root, 0, (Guideline) bindings[9], (ImageView) bindings[10], (TextView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[11]);
        // All bits set so nothing counts as clean before the first bind; invalidateAll below
        // replaces this with 0x2.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the binding markers the layout placed on these views, which
        // mapBindings has already used.
        this.labelText.setTag(null);
        this.iconImage.setTag(null);
        this.leftLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.rightLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        IncludeNewsVideoFlagBinding includeNewsVideoFlagBinding = (IncludeNewsVideoFlagBinding) bindings[6];
        this.videoFlagLeft = includeNewsVideoFlagBinding;
        // Makes each included binding a child of this one, so the included flag bindings are bound
        // as part of this parent's pass.
        setContainedBinding(includeNewsVideoFlagBinding);
        IncludeNewsVideoFlagBinding includeNewsVideoFlagBinding2 = (IncludeNewsVideoFlagBinding) bindings[7];
        this.videoFlagCenter = includeNewsVideoFlagBinding2;
        setContainedBinding(includeNewsVideoFlagBinding2);
        IncludeNewsVideoFlagBinding includeNewsVideoFlagBinding3 = (IncludeNewsVideoFlagBinding) bindings[8];
        this.videoFlagRight = includeNewsVideoFlagBinding3;
        setContainedBinding(includeNewsVideoFlagBinding3);
        setRootTag(root);
        // Schedules the first full bind; the views show no bound data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, and executeBindings treats it the same as a News
            // change through its 0x3 mask.
            this.dirtyFlags = 2L;
        }
        this.videoFlagLeft.invalidateAll();
        this.videoFlagCenter.invalidateAll();
        this.videoFlagRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.videoFlagLeft.hasPendingBindings())
            return true;
        if (this.videoFlagCenter.hasPendingBindings())
            return true;
        if (this.videoFlagRight.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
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
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.videoFlagLeft.setLifecycleOwner(lifecycleOwner);
        this.videoFlagCenter.setLifecycleOwner(lifecycleOwner);
        this.videoFlagRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<Album> albums;
        int albumCount, albumSize;
        News news;
        Album albumLeft;
        Album albumCenter;
        Album albumRight;
        int videoFlag2Visible, videoFlag1Visible, videoFlag0Visible;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean videoFlag0Display = false;
        videoFlag2Visible = 0;
        videoFlag1Visible = 0;
        videoFlag0Visible = 0;
        news = this.news;
        albumLeft = null;
        albumCenter = null;
        albums = null;
        albumRight = null;
        albumCount = 0;
        albumSize = 0;
        // Either a News change (0x1) or a full invalidation (0x2) recomputes everything. With a
        // null News the list stays null and both sizes stay zero, so all three slots end up hidden
        // with null albums.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (news != null) {
                albums = news.getVideoAlbumList();
                albumCount = news.getVideoAlbumCount();
            }
            if (albums != null) {
                // getFromList returns null for an index past the end, so a list of two gives a
                // null right album instead of throwing.
                albumCenter = getFromList(albums, 1);
                albumLeft = getFromList(albums, 0);
                albumRight = getFromList(albums, 2);
                albumSize = albums.size();
            }
            // The label and icon follow the reported album count, not the list size. For example,
            // with a count of 5 and a list of 2, the label shows while only the left and center
            // slots are visible.
            videoFlag0Display = (albumCount > 3);
            boolean hasLeft = (albumSize > 0);
            boolean hasRight = (albumSize > 2);
            boolean hasCenter = (albumSize > 1);
            if ((dirtyFlags & 0x3L) != 0L)
                dirtyFlags |= hasLeft ? 32L : 16L;
            if ((dirtyFlags & 0x3L) != 0L)
                dirtyFlags |= hasRight ? 8L : 4L;
            if ((dirtyFlags & 0x3L) != 0L)
                dirtyFlags |= hasCenter ? 128L : 64L;
            // 0 is View.VISIBLE and 8 is View.GONE; a list of two gives 0, 0 and 8 for left,
            // center and right.
            videoFlag2Visible = hasRight ? 0 : 8;
            videoFlag0Visible = hasLeft ? 0 : 8;
            videoFlag1Visible = hasCenter ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter2.setVisibleLegacy(this.labelText, videoFlag0Display);
            ViewBindingAdapter2.setVisibleLegacy(this.iconImage, videoFlag0Display);
            this.leftLayout.setVisibility(videoFlag0Visible);
            this.centerLayout.setVisibility(videoFlag1Visible);
            this.rightLayout.setVisibility(videoFlag2Visible);
            // Every slot gets its album even when hidden, so a hidden slot holds null rather than
            // an album from an earlier News.
            this.videoFlagLeft.setAlbum(albumLeft);
            this.videoFlagCenter.setAlbum(albumCenter);
            this.videoFlagRight.setAlbum(albumRight);
        }
        // The included bindings run after their albums are set, so they apply the new values in
        // this same pass.
        executeBindingsOn(this.videoFlagLeft);
        executeBindingsOn(this.videoFlagCenter);
        executeBindingsOn(this.videoFlagRight);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
