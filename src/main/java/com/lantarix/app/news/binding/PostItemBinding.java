/*
 * Binds one Post to a list row: the like count and its icon, the reply count and its icon, the
 * share count, the time, the liked-users text, up to five reply views and a flag view. setPost
 * stores the post, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and reads every Post property once
 * into locals, using false or null when the post is null. It writes them to the views only when
 * bit 0x1 or 0x2 was set. Reply views 1 to 5 show when positions 0 to 4 of the comment list exist.
 */
package com.lantarix.app.news.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantarix.app.news.R;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.util.ViewBindingAdapter2;

import java.util.List;

public class PostItemBinding extends PostBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // These three ids put their views in slots 15, 16 and 17, so mapBindings finds them by id.
        // Unlike slots 0 to 14, they get no tag cleared in the constructor.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.barrier_post_time, 15);
        viewIds.put(R.id.iv_post_liked_user_flag, 16);
        viewIds.put(R.id.tv_post_reply_flag, 17);
    }

    /**
     * Slot 0, the row's root, is not passed to the superclass and so is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Slot 14; its visibility comes from flagViewVisible in executeBindings.
     */
    @NonNull
    private final android.view.View flagView;
    /**
     * All bits set until invalidateAll stores 0x2. Bit 0x1 marks a new post and 0x2 a full rebind.
     * executeBindings also uses a local copy to record bits such as 0x8, which never reach this
     * field.
     */
    private long dirtyFlags = -1L;

    public PostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indices 0 to 17, matching the highest index used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 18, includedLayouts, viewIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order.
        // Changing the layout's bound views means updating these indices, the setTag list below
        // and the viewIds map together.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.lantarix.news.view.EmoticonTextView) bindings[8]
                , (com.lantarix.news.view.EmoticonTextView) bindings[9]
                , (com.lantarix.news.view.EmoticonTextView) bindings[10]
                , (com.lantarix.news.view.EmoticonTextView) bindings[11]
                , (com.lantarix.news.view.EmoticonTextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.nicknameText.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutFooter.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.flagView = (android.view.View) bindings[14];
        this.flagView.setTag(null);
        this.likeCountText.setTag(null);
        this.commentCountText.setTag(null);
        this.contentText1.setTag(null);
        this.contentText2.setTag(null);
        this.contentText3.setTag(null);
        this.contentText4.setTag(null);
        this.contentText5.setTag(null);
        this.actionText1.setTag(null);
        this.actionText3.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass even if setPost is never called; with a null post,
        // every text is set to null and every reply view is hidden.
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
        // The id 20 is the only variable accepted; any other id returns false. A non-Post value
        // makes the cast throw ClassCastException.
        if (20 == variableId) {
            setPost((com.lantarix.news.model.sns.Post) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPost(@Nullable com.lantarix.news.model.sns.Post Post) {
        // The post is stored before the dirty bit is set, so the pass that sees bit 0x1 reads the
        // new post. notifyPropertyChanged(20) informs listeners, and requestRebind defers the view
        // updates.
        this.mPost = Post;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
        // Read-and-clear under the lock, so a setPost during this pass sets its bit again for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Post post = this.mPost;
        // Nonzero exactly when setPost or invalidateAll has marked the binding since the last
        // pass.
        long postDirty = dirtyFlags & 0x3L;
        boolean postHasComment;
        Drawable likeDrawable;
        boolean thirdReplyVisible;
        boolean secondReplyVisible;
        boolean firstReplyVisible;
        boolean fifthReplyVisible;
        String postFormatReplyAmount;
        boolean fourthReplyVisible;
        boolean postHasCommentNot;
        String postLikeUserNameString;
        boolean postConfigValue;
        Drawable replyDrawable;
        String postFormatLikeAmount;
        String postFormatTime;
        String postFormatShareAmount;
        boolean postHasBeenLiked;

        if (postDirty != 0) {
            Post.Comments postComments;
            boolean postLiked;
            // Each getter runs once per pass. For a null post, all the values below fall back to
            // false or null, so nothing from an earlier post stays on screen.
            if (post != null) {
                // read post.comments
                postComments = post.getComments();
                // read post.formatShareAmount
                postFormatShareAmount = post.getFormatShareAmount();
                // read post.configValue
                postConfigValue = post.isConfigValue();
                // read post.formatReplyAmount
                postFormatReplyAmount = post.getFormatReplyAmount();
                // read post.formatLikeAmount
                postFormatLikeAmount = post.getFormatLikeAmount();
                // read post.hasBeenLiked
                postHasBeenLiked = post.hasBeenLiked();
                // read post.likeUserNameString
                postLikeUserNameString = post.getLikeUserNameString();
                // read post.liked
                postLiked = post.isLiked();
                // read post.formatTime
                postFormatTime = post.getFormatTime();
                // read post.hasComment
                postHasComment = post.hasComment();
            } else {
                postHasComment = false;
                postComments = null;
                postFormatShareAmount = null;
                postConfigValue = false;
                postFormatReplyAmount = null;
                postFormatLikeAmount = null;
                postHasBeenLiked = false;
                postLikeUserNameString = null;
                postLiked = false;
                postFormatTime = null;
            }
            if (postDirty != 0) {
                if (postLiked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            List<PostReply> commentsList;
            boolean commentsHasCommented;
            // With no comments object, the reply list is null and hasCommented is false, which
            // selects the plain reply icon.
            if (postComments != null) {
                // read post.comments.list
                commentsList = postComments.getList();
                // read post.comments.hasCommented
                commentsHasCommented = postComments.hasCommented();
            } else {
                commentsHasCommented = false;
                commentsList = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentsHasCommented) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A null post gives postLiked false and therefore the dislike drawable; the resource
            // is resolved with likeCountText's context.
            likeDrawable = AppCompatResources.getDrawable(likeCountText.getContext(),
                    postLiked ? R.drawable.liked : R.drawable.dislike);

            postHasCommentNot = !postHasComment;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 is set exactly when the post has no comment, and the flag view test
                // below reads it from this local copy.
                if (postHasCommentNot) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            PostReply firstReply;
            PostReply secondReply;
            PostReply thirdReply;
            PostReply fourthReply;
            PostReply fifthReply;
            // getFromList returns null past the end. A three-reply list gives first to third
            // replies, while fourth and fifth are null, so contentText4 and contentText5 are
            // hidden.
            if (commentsList != null) {
                thirdReply = getFromList(commentsList, 2);
                secondReply = getFromList(commentsList, 1);
                firstReply = getFromList(commentsList, 0);
                fifthReply = getFromList(commentsList, 4);
                fourthReply = getFromList(commentsList, 3);
            } else {
                secondReply = null;
                fourthReply = null;
                fifthReply = null;
                thirdReply = null;
                firstReply = null;
            }
            // The blue reply icon shows when the comments report hasCommented; otherwise,
            // including when there are no comments, the plain icon is used.
            replyDrawable = AppCompatResources.getDrawable(actionText1.getContext(),
                    commentsHasCommented ? R.drawable.post_reply_blue : R.drawable.post_reply);
            thirdReplyVisible = thirdReply != null;
            secondReplyVisible = secondReply != null;
            firstReplyVisible = firstReply != null;
            fifthReplyVisible = fifthReply != null;
            fourthReplyVisible = fourthReply != null;
        } else {
            postHasComment = false;
            secondReplyVisible = false;
            fourthReplyVisible = false;
            fifthReplyVisible = false;
            postFormatLikeAmount = null;
            thirdReplyVisible = false;
            postHasBeenLiked = false;
            likeDrawable = null;
            postLikeUserNameString = null;
            firstReplyVisible = false;
            replyDrawable = null;
            postHasCommentNot = false;
            postFormatTime = null;
            postFormatShareAmount = null;
            postConfigValue = false;
            postFormatReplyAmount = null;
        }
        // visible only when the post has neither comments nor likes
        boolean flagViewVisible = false;
        // Worked example: with hasComment false and hasBeenLiked false the flag is visible. With
        // hasComment true, postHasCommentNot is false and the flag stays hidden whatever
        // hasBeenLiked is.
        if ((dirtyFlags & 0x3L) != 0 && postHasCommentNot && (dirtyFlags & 0x8L) != 0) {
            flagViewVisible = !postHasBeenLiked;
        }
        // nicknameText and layoutFooter follow hasComment, and layoutMain follows hasBeenLiked.
        // commentCountText receives the liked-users string. actionText1 takes the reply count, the
        // reply icon, and a visibility from configValue through setVisibleLegacy.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.nicknameText, postHasComment);
            ViewBindingAdapter2.setVisible(this.layoutMain, postHasBeenLiked);
            ViewBindingAdapter2.setVisible(this.layoutFooter, postHasComment);
            ViewBindingAdapter2.setVisible(this.flagView, flagViewVisible);
            TextViewBindingAdapter.setDrawableLeft(this.likeCountText, likeDrawable);
            TextViewBindingAdapter.setText(this.likeCountText, postFormatLikeAmount);
            TextViewBindingAdapter.setText(this.commentCountText, postLikeUserNameString);
            ViewBindingAdapter2.setVisible(this.contentText1, firstReplyVisible);
            ViewBindingAdapter2.setVisible(this.contentText2, secondReplyVisible);
            ViewBindingAdapter2.setVisible(this.contentText3, thirdReplyVisible);
            ViewBindingAdapter2.setVisible(this.contentText4, fourthReplyVisible);
            ViewBindingAdapter2.setVisible(this.contentText5, fifthReplyVisible);
            TextViewBindingAdapter.setDrawableLeft(this.actionText1, replyDrawable);
            TextViewBindingAdapter.setText(this.actionText1, postFormatReplyAmount);
            ViewBindingAdapter2.setVisibleLegacy(this.actionText1, postConfigValue);
            TextViewBindingAdapter.setText(this.actionText3, postFormatShareAmount);
            TextViewBindingAdapter.setText(this.timeText, postFormatTime);
        }
    }
}
