/*
 * Fills a topic header from one News object and shows or hides a red-dot image from a shared
 * LiveData flag. The setters and the observer callback only set dirty bits under the instance lock
 * and ask for a rebind. executeBindings later takes and clears those bits in one step and writes
 * only the views whose inputs changed. The news-derived views refresh on bit 0x2 or 0x8, and the
 * red-dot image on 0x1 or 0x8. The red-dot LiveData is observed through local slot 0, which is
 * first registered during the first full pass.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.R;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.model.News;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.util.ViewBindingAdapter2;
import com.lantarix.news.view.TwoFlagView;
import com.lantarix.news.view.textview.AlignTextView;

/**
 * Binds a News to the topic header views. Dirty bits: 0x1 red-dot flag change, 0x2 news, 0x8 full
 * invalidation. Bits 0x10 to 0x200 are set only on the local copy inside executeBindings, to
 * record which branch the pass took.
 */
public class NewsTopicBinding extends TopicDetailTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 14 of the bindings array are found by id. The views the constructor takes from
     * slots 0 to 8 have their tags cleared once mapped.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.layuot, 11);
        sViewsWithIds.put(R.id.rv_video, 12);
        sViewsWithIds.put(R.id.line_bottom, 13);
        sViewsWithIds.put(R.id.twoFlahView, 14);
    }

    private final LinearLayout mRootLayout;
    private final AlignTextView mTitleText;
    private final TextView mFocusText;
    private final View mBottomLine;
    /**
     * Starts as all ones, so every input counts as changed until the constructor narrows it to 0x8
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public NewsTopicBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the slot array, one past the highest index (14) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NewsTopicBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 1 is the number of observable slots: only slot 0, the red-dot LiveData, is observed.
        super(bindingComponent, root, 1, (TextView) bindings[6], (ImageView) bindings[10],
                (AppCompatImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[11], (View) bindings[13], (RecyclerView) bindings[12],
                (AlignTextView) bindings[7], (TextView) bindings[5], (TwoFlagView) bindings[14]);
        this.titleView.setTag(null);
        this.thumbnail.setTag(null);
        this.rightImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (AlignTextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mFocusText = (TextView) bindings[4];
        this.mFocusText.setTag(null);
        this.mBottomLine = (View) bindings[8];
        this.mBottomLine.setTag(null);
        this.description.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which both fills the news views and registers the red-dot
        // observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. 0x8 alone passes both the 0xa and the 0x9
            // tests in executeBindings, so every view is rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set from another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 20: news, 37: topic
        if (20 == variableId) {
            setNews((News) variable);
        } else if (37 == variableId) {
            setTopic((ChannelNewsViewModel) variable);
        } else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(News news) {
        // The field is written before the dirty bit, so the pass that the bit triggers reads the
        // new News. notifyPropertyChanged(20) tells listeners of the news variable.
        this.mNews = news;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTopic(ChannelNewsViewModel topic) {
        // Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
        // doesn't read mTopic.
        this.mTopic = topic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; executeBindings registers it with RedDotManager's
        // dotEnabled.
        switch (localFieldId) {
            case 0:
                return onAttentionChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles slot 0, the red-dot LiveData. fieldId 0 means its value changed; that sets 0x1 and
     * returns true, so a rebind is scheduled.
     */
    private boolean onAttentionChanged(MutableLiveData<Boolean> topicFocusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the clear happen in one locked step, so a setter that runs during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        News news_ = this.mNews;
        // 0xa keeps the news bit 0x2 and the full-invalidation bit 0x8. A change to the red-dot
        // bit 0x1 alone skips all the news work.
        long newsDirtyFlags = dirtyFlags & 0xaL;
        String news_describe_;
        String title;
        String newsNewsFocus;
        String newsDisplayTimeNews_displayTime__updataText;
        boolean focusVisible;
        String attentionViewAttentionViewGetResourcesGetStringAttentionViewGetResourcesGetStringSubscribedAttentionViewGetResourcesGetStringSubscription;
        Drawable attentionViewAttentionViewAndroidDrawableBgShapeTopicDetailSelectedAttentionViewAndroidDrawableBgShapeTopicDetailNormal;
        String imgUrl;
        boolean displayTimeVisible;
        int describeVisibility;

        if (newsDirtyFlags != 0L) {
            String news_newsFocus_;
            String news_displayTime_;
            Boolean attention;
            if (news_ != null) {
                news_newsFocus_ = news_.getFocusNumShow();
                news_describe_ = news_.getDescribe();
                imgUrl = news_.getImgUrl();
                news_displayTime_ = news_.getDisplayTime();
                title = news_.getTitle();
                attention = news_.isAttention();
            } else {
                // With a null News every value is null, and attention unboxes to false. The header
                // then shows the subscription string on the normal background.
                attention = null;
                news_newsFocus_ = null;
                news_describe_ = null;
                imgUrl = null;
                news_displayTime_ = null;
                title = null;
            }

            // The text is built even when the focus count is null or empty; the view is then
            // hidden through focusVisible. For example, a count of "12" gives "12" followed by the
            // fixed suffix, and the view is visible.
            newsNewsFocus = (news_newsFocus_) + (" 关注");
            boolean focusEmpty = TextUtils.isEmpty(news_newsFocus_);
            boolean describeEmpty = TextUtils.isEmpty(news_describe_);
            boolean displayTimeEmpty = TextUtils.isEmpty(news_displayTime_);
            newsDisplayTimeNews_displayTime__updataText = (news_displayTime_) + (" 更新");
            boolean attentionGet = ViewDataBinding.safeUnbox(attention);
            if (newsDirtyFlags != 0L) {
                dirtyFlags |= describeEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (attentionGet) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            focusVisible = !focusEmpty;
            // An empty describe hides both mBottomLine and description with GONE, so they take no
            // space.
            describeVisibility = describeEmpty ? View.GONE : View.VISIBLE;
            displayTimeVisible = !displayTimeEmpty;

            // titleView's background and text both follow isAttention. True picks the selected
            // drawable and the subscribed string; false or null picks the normal drawable and the
            // subscription string.
            attentionViewAttentionViewAndroidDrawableBgShapeTopicDetailSelectedAttentionViewAndroidDrawableBgShapeTopicDetailNormal = attentionGet ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_shape_topic_detail_selected) : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.bg_shape_topic_detail_normal);

            attentionViewAttentionViewGetResourcesGetStringAttentionViewGetResourcesGetStringSubscribedAttentionViewGetResourcesGetStringSubscription = this.titleView.getResources().getString(attentionGet ? R.string.subscribed : R.string.subscription);
        } else {
            // These are placeholders only. This branch runs when neither 0x2 nor 0x8 is set, and
            // the view writes below test the same bits, so these values are never applied.
            attentionViewAttentionViewGetResourcesGetStringAttentionViewGetResourcesGetStringSubscribedAttentionViewGetResourcesGetStringSubscription = null;
            newsDisplayTimeNews_displayTime__updataText = null;
            focusVisible = false;
            describeVisibility = 0;
            news_describe_ = null;
            newsNewsFocus = null;
            displayTimeVisible = false;
            attentionViewAttentionViewAndroidDrawableBgShapeTopicDetailSelectedAttentionViewAndroidDrawableBgShapeTopicDetailNormal = null;
            title = null;
            imgUrl = null;
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            ViewBindingAdapter.setBackground(titleView, attentionViewAttentionViewAndroidDrawableBgShapeTopicDetailSelectedAttentionViewAndroidDrawableBgShapeTopicDetailNormal);
            TextViewBindingAdapter.setText(titleView, attentionViewAttentionViewGetResourcesGetStringAttentionViewGetResourcesGetStringSubscribedAttentionViewGetResourcesGetStringSubscription);
            // thumbnail loads imgUrl with the single-image placeholder; the remaining arguments
            // are passed as null.
            ViewBindingAdapter2.loadImage(this.thumbnail, imgUrl,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.placeholder_news_single_image),
                    null, null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.mTitleText, title);
            TextViewBindingAdapter.setText(this.mFocusText, newsNewsFocus);
            ViewBindingAdapter2.setVisible(this.mFocusText, focusVisible);
            this.mBottomLine.setVisibility(describeVisibility);
            TextViewBindingAdapter.setText(this.description, news_describe_);
            this.description.setVisibility(describeVisibility);
            TextViewBindingAdapter.setText(this.timeText, newsDisplayTimeNews_displayTime__updataText);
            ViewBindingAdapter2.setVisible(this.timeText, displayTimeVisible);
        }
        // 0x9 means the red-dot flag (observed in slot 0) changed or full invalidation. A null
        // value hides rightImage.
        if ((dirtyFlags & 0x9L) != 0L) {
            // Binds slot 0 to the shared dotEnabled LiveData, so its later changes reach
            // onAttentionChanged and set 0x1.
            updateLiveDataRegistration(0, RedDotManager.getInstance().dotEnabled);
            // The value is read fresh on each qualifying pass, so a change delivered through
            // onAttentionChanged shows on the next pass.
            ViewBindingAdapter2.setVisible(this.rightImage, ViewDataBinding.safeUnbox(RedDotManager.getInstance().dotEnabled.getValue()));
        }
    }
}
