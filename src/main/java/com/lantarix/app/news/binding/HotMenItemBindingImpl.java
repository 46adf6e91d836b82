/*
 * Binds a HotMen author card: the avatar, a button whose background and label follow isAttention,
 * the article count, up to two article titles shown through constraint groups, and the nick name.
 * setHotMen stores the author, raises dirty bit 0x1, notifies property 20 and requests a rebind;
 * invalidateAll raises 0x2 instead. executeBindings snapshots and clears the flags under the
 * instance lock. When either bit is set, it reads every value from the author once, derives the
 * drawables, strings and visibilities, and writes all of them to the views in one block. A null
 * author leaves every value at its default, so both article groups become INVISIBLE and the button
 * gets bg_shape_btn_attend with the attentioned string.
 */
package com.lantarix.app.news.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.find.HotMen;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class HotMenItemBindingImpl extends HotMenItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIds = new android.util.SparseIntArray();

    static {
        // These four views carry no binding tag and are found by id at slots 9 to 12. Slots 1 to 8
        // come from tagged views and slot 0 is the root, giving the 13-slot array below.
        sparseIds.put(R.id.line_left, 9);
        sparseIds.put(R.id.line_right, 10);
        sparseIds.put(R.id.line_top, 11);
        sparseIds.put(R.id.view_line, 12);
    }

    private final ConstraintLayout rootLayout;

    /**
     * A Group's visibility applies to every view it references, so one setVisibility call shows or
     * hides all of that article's views together.
     */
    private final Group firstArticleGroup;

    private final Group secondArticleGroup;

    /**
     * Kept here because the parent has no field for slot 3. This view shows the article count,
     * while the parent's articleCountView shows the nick name.
     */
    private final TextView articleCountView2;

    /**
     * Bit 0x1 marks a new HotMen and 0x2 a full invalidation, and executeBindings tests the two
     * together with mask 0x3.
     */
    private long dirtyFlags = -1L;

    public HotMenItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, sparseIds));
    }

    private HotMenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the parent constructor's parameter order. Slots 3, 7
        // and 8 go to fields of this class instead.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[12]
        );
        this.avatarImage.setTag(null);
        this.nickNameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.articleCountView2 = (android.widget.TextView) bindings[3];
        this.articleCountView2.setTag(null);
        this.firstArticleGroup = (androidx.constraintlayout.widget.Group) bindings[7];
        this.firstArticleGroup.setTag(null);
        this.secondArticleGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.secondArticleGroup.setTag(null);
        this.articleTitleOne.setTag(null);
        this.articleTitleTwo.setTag(null);
        this.articleCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setHotMen((com.lantarix.news.model.find.HotMen) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotMen(@Nullable HotMen HotMen) {
        this.hotMen = HotMen;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the field once into a local keeps the whole pass on one author even if setHotMen
        // runs meanwhile.
        com.lantarix.news.model.find.HotMen hotMen = this.hotMen;
        java.lang.String hotMenArticleCount = null;
        android.graphics.drawable.Drawable hotMenIsAttentionNickNameViewAndroidDrawableBgShapeBtnSaveNickNameViewAndroidDrawableBgShapeBtnAttend = null;
        boolean hotMenIsAttention = false;
        boolean hotMenIsAttention1 = false;
        List<com.lantarix.news.model.find.HotMen.Article> hotMenArticle = null;
        com.lantarix.news.model.find.HotMen.Article hotMenArticle0 = null;
        com.lantarix.news.model.find.HotMen.Article hotMenArticle1 = null;
        int secondArticleGroupAndroidXVisibility = 0;
        java.lang.String hotMenIsAttentionNickNameViewAndroidStringAttentionNickNameViewAndroidStringAttentioned = null;
        int firstArticleGroupAndroidXVisibility = 0;
        java.lang.String hotMenAvatarUrl = null;
        boolean hotMenIsArticleHotMenArticle0 = false;
        java.lang.String hotMenNickName = null;
        boolean hotMenIsArticleHotMenArticle1 = false;
        java.lang.String hotMenArticle0Title = null;
        java.lang.String hotMenArticle1Title = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // isAttention is read twice: the first result picks the button background and the
            // second picks its label.
            if (hotMen != null) {
                // read hotMen.article
                hotMenArticle = hotMen.getArticle();
                // read hotMen.avatarUrl
                hotMenAvatarUrl = hotMen.getAvatarUrl();
                // read hotMen.articleCount
                hotMenArticleCount = hotMen.getArticleCount();
                // read hotMen.nickName
                hotMenNickName = hotMen.getNickName();
                // read hotMen.isAttention()
                hotMenIsAttention = hotMen.isAttention();
                // read hotMen.isAttention()
                hotMenIsAttention1 = hotMen.isAttention();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hotMenIsAttention) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hotMenIsAttention1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // getFromList returns null when the index is past the end of the list. A list with one
            // article therefore gives a null second article, and an empty list gives two nulls.
            if (hotMenArticle != null) {
                // read hotMen.article[0]
                hotMenArticle0 = getFromList(hotMenArticle, 0);
                // read hotMen.article[1]
                hotMenArticle1 = getFromList(hotMenArticle, 1);
            }
            // isArticleValid receives each article, possibly null, and its answer alone decides
            // whether that article's group is shown. Without an author both answers stay false.
            if (hotMen != null) {
                // read HotMen.isArticleValid
                hotMenIsArticleHotMenArticle0 = hotMen.isArticleValid(hotMenArticle0);
                // read HotMen.isArticleValid
                hotMenIsArticleHotMenArticle1 = hotMen.isArticleValid(hotMenArticle1);
            }


            // read hotMen.isAttention() ? @drawable/bg_shape_btn_save : @drawable/bg_shape_btn_attend
            hotMenIsAttentionNickNameViewAndroidDrawableBgShapeBtnSaveNickNameViewAndroidDrawableBgShapeBtnAttend = hotMenIsAttention ? AppCompatResources.getDrawable(nickNameView.getContext(), R.drawable.bg_shape_btn_save) : AppCompatResources.getDrawable(nickNameView.getContext(), R.drawable.bg_shape_btn_attend);
            // read hotMen.isAttention() ? nickNameView.getResources().getString(R.string.attention) : nickNameView.getResources().getString(R.string.attentioned)
            hotMenIsAttentionNickNameViewAndroidStringAttentionNickNameViewAndroidStringAttentioned = hotMenIsAttention1 ? nickNameView.getResources().getString(R.string.attention) : nickNameView.getResources().getString(R.string.attentioned);
            if ((dirtyFlags & 0x3L) != 0) {
                if (hotMenIsArticleHotMenArticle0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hotMenIsArticleHotMenArticle1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Titles are read only for non-null articles. A missing article leaves its title null,
            // which setText shows as empty text.
            if (hotMenArticle0 != null) {
                // read hotMen.article[0].title
                hotMenArticle0Title = hotMenArticle0.getTitle();
            }
            if (hotMenArticle1 != null) {
                // read hotMen.article[1].title
                hotMenArticle1Title = hotMenArticle1.getTitle();
            }
            // read hotMen.isArticleValid(article[0]) ? View.VISIBLE : View.INVISIBLE
            firstArticleGroupAndroidXVisibility = hotMenIsArticleHotMenArticle0 ? View.VISIBLE : View.INVISIBLE;
            // read hotMen.isArticleValid(article[1]) ? View.VISIBLE : View.INVISIBLE
            secondArticleGroupAndroidXVisibility = hotMenIsArticleHotMenArticle1 ? View.VISIBLE : View.INVISIBLE;
        }
        // Every view is written here, after all values are computed, and only when bit 0x1 or 0x2
        // was set. A pass with neither bit changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.loadImage(this.avatarImage, hotMenAvatarUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.placeholder_avatar), null, null, null, null, null);
            // For example, isAttention true gives bg_shape_btn_save with R.string.attention, and
            // false gives bg_shape_btn_attend with R.string.attentioned. Both drawables and
            // strings are loaded through nickNameView's context and resources.
            ViewBindingAdapter.setBackground(this.nickNameView, hotMenIsAttentionNickNameViewAndroidDrawableBgShapeBtnSaveNickNameViewAndroidDrawableBgShapeBtnAttend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, hotMenIsAttentionNickNameViewAndroidStringAttentionNickNameViewAndroidStringAttentioned);
            // The count string goes to the private articleCountView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCountView2, hotMenArticleCount);
            // INVISIBLE, unlike GONE, keeps the hidden views taking part in layout, so constraints
            // anchored to them still resolve.
            this.firstArticleGroup.setVisibility(firstArticleGroupAndroidXVisibility);
            this.secondArticleGroup.setVisibility(secondArticleGroupAndroidXVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleOne, hotMenArticle0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitleTwo, hotMenArticle1Title);
            // Despite its name, articleCountView receives the nick name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleCountView, hotMenNickName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
