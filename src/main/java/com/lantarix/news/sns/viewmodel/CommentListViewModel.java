/*
 * Keeps two independently paged lists for a post, comments and replies, each published through its
 * own LiveData. loadComments and loadReplies reset that list's cursor, items and state on refresh,
 * then pick the time-ordered or default endpoint; the four fetch methods share one shape. Each
 * request sends the stored lastTime and lastId cursor, and a valid response replaces or extends
 * the list, stores the new cursor, republishes the state and sets initialFlag. Loading is hidden,
 * and for pull requests content is shown again, on every outcome.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.ArrayList;
import java.util.List;

public class CommentListViewModel extends UserAwareViewModel {
    /**
     * Each publishes the same CommentListState object until the next refresh, updated in place, so
     * observers can receive an identical instance with a changed type and list.
     */
    public final MutableLiveData<CommentListState> commentState = new MutableLiveData<>();
    public final MutableLiveData<CommentListState> replyState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> commentLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> replyLoading = new MutableLiveData<>();
    /**
     * replyEmpty, replyLoading and commentLoading are written only through the setters below;
     * refreshing is not written in this class.
     */
    public final MutableLiveData<Boolean> replyEmpty = new MutableLiveData<>();

    /**
     * Comment paging cursor: last id and time from the previous response, both 0 on a fresh load,
     * sent with every request and replaced by each valid response.
     */
    private int commentLastId;
    private long commentLastTime;
    /**
     * Reply cursor, kept separate so paging one list never moves the other.
     */
    private int replyLastId;
    private long replyLastTime;

    /**
     * Reused across load-more pages and replaced with a new instance only on refresh.
     */
    private CommentListState commentListState = new CommentListState();
    private CommentListState replyListState = new CommentListState();

    /**
     * On refresh these are replaced by the response's list object, which later load-more pages
     * then append to.
     */
    private List<PostReply> comments = new ArrayList<>();
    private List<PostReply> replies = new ArrayList<>();

    public CommentListViewModel(Application application) {
        super(application);
    }

    public void setReplyEmpty(Boolean empty) {
        this.replyEmpty.setValue(empty);
    }

    public void setReplyLoading(Boolean loading) {
        this.replyLoading.setValue(loading);
    }

    public void setCommentLoading(Boolean loading) {
        this.commentLoading.setValue(loading);
    }

    /**
     * Tells observers whether the published list replaced the old one (refresh) or grew by a page
     * (more).
     */
    public static enum Type {
        refresh,
        more
    }

    public static class CommentListState {
        private Type type;
        private List<PostReply> list;

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public List<PostReply> getList() {
            return list;
        }

        public void setList(List<PostReply> list) {
            this.list = list;
        }
    }

    /**
     * A refresh clears the cursor before fetching, so the request sends 0 and 0; without refresh
     * the stored cursor continues from the last page. isPull hides the content while the request
     * runs.
     */
    public void loadReplies(boolean orderByTime, boolean refresh, boolean isPull) {
        if (refresh) {
            this.replyLastId = 0;
            this.replyLastTime = 0;
            this.replies.clear();
            this.replyListState = new CommentListState();
        }

        if (orderByTime) {
            fetchRepliesByTime(refresh, isPull);
        } else {
            fetchReplies(refresh, isPull);
        }
    }

    /**
     * Mirrors loadReplies with the comment cursor, list and state.
     */
    public void loadComments(boolean orderByTime, boolean refresh, boolean isPull) {
        if (refresh) {
            this.commentLastId = 0;
            this.commentLastTime = 0;
            this.comments.clear();
            this.commentListState = new CommentListState();
        }

        if (orderByTime) {
            fetchCommentsByTime(refresh, isPull);
        } else {
            fetchComments(refresh, isPull);
        }

    }

    private void fetchComments(boolean refresh, boolean isPull) {
        final int pageType = refresh ? 0 : 1;

        // Content hidden here is shown again on every path of the callback.
        if (isPull) {
            hideContent();
        }
        api.getComments(pageType, commentLastTime, commentLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<PostReply>> response) {
                // An invalid or bodiless response only ends loading and restores content; list,
                // cursor and LiveData keep their values.
                if (!response.isDataValid() || response.getData() == null) {
                    if (isPull) {
                        showContent();
                    }
                    hideLoading();
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    // Refresh adopts the response's list as the comment list; load-more appends
                    // the page to it.
                    if (refresh) {
                        comments = response.getData().getList();
                        commentListState.setType(Type.refresh);
                    } else {
                        comments.addAll(response.getData().getList());
                        commentListState.setType(Type.more);
                    }

                    // Kept for the next load-more request.
                    commentLastTime = Long.valueOf(response.getData().getLastTime());
                    commentLastId = Integer.valueOf(response.getData().getLastId());

                    // The state holds the live comments list itself, so later appends change the
                    // list observers already hold.
                    commentListState.setList(comments);
                    // setValue, not postValue, so this callback must run on the main thread.
                    commentState.setValue(commentListState);
                    hideLoading();
                    if (isPull) {
                        showContent();
                    }
                    // initialFlag takes DeviceUtils.isCollectionEmpty of this page's items, so it
                    // reflects the latest page, load-more pages included.
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                // A failure leaves list and cursor unchanged, so the next load-more asks for the
                // same page again.
                if (isPull) {
                    showContent();
                }
                hideLoading();
            }
        });
    }

    /**
     * Same flow as fetchComments through the time-ordered endpoint; both share the comment cursor,
     * so changing order without a refresh continues from the cursor the other order left.
     */
    private void fetchCommentsByTime(boolean refresh, boolean isPull) {
        final int pageType = refresh ? 0 : 1;

        if (isPull) {
            hideContent();
        }
        api.getCommentsByTime(pageType, commentLastTime, commentLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<PostReply>> response) {
                if (!response.isDataValid() || response.getData() == null) {
                    if (isPull) {
                        showContent();
                    }
                    hideLoading();
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (refresh) {
                        comments = response.getData().getList();
                        commentListState.setType(Type.refresh);
                    } else {
                        comments.addAll(response.getData().getList());
                        commentListState.setType(Type.more);
                    }

                    commentLastTime = Long.valueOf(response.getData().getLastTime());
                    commentLastId = Integer.valueOf(response.getData().getLastId());

                    commentListState.setList(comments);
                    commentState.setValue(commentListState);
                    hideLoading();
                    if (isPull) {
                        showContent();
                    }
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isPull) {
                    showContent();
                }
                hideLoading();
            }
        });
    }

    /**
     * Reply counterpart of fetchComments, using the reply cursor, list and state and publishing to
     * replyState.
     */
    private void fetchReplies(boolean refresh, boolean isPull) {
        final int pageType = refresh ? 0 : 1;

        if (isPull) {
            hideContent();
        }

        api.getReplies(pageType, replyLastTime, replyLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<PostReply>> response) {
                if (!response.isDataValid() || response.getData() == null) {
                    if (isPull) {
                        showContent();
                    }
                    hideLoading();
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (refresh) {
                        replies = response.getData().getList();
                        replyListState.setType(Type.refresh);
                    } else {
                        replies.addAll(response.getData().getList());
                        replyListState.setType(Type.more);
                    }
                    replyLastId = Integer.valueOf(response.getData().getLastId());
                    replyLastTime = Long.valueOf(response.getData().getLastTime());

                    replyListState.setList(replies);
                    replyState.setValue(replyListState);
                    hideLoading();
                    if (isPull) {
                        showContent();
                    }
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isPull) {
                    showContent();
                }
                hideLoading();
            }
        });
    }

    /**
     * Time-ordered reply endpoint; it shares the reply cursor with fetchReplies, so changing order
     * without a refresh continues from the other order's cursor.
     */
    private void fetchRepliesByTime(boolean refresh, boolean isPull) {
        final int pageType = refresh ? 0 : 1;

        if (isPull) {
            hideContent();
        }

        api.getRepliesByTime(pageType, replyLastTime, replyLastId, new HttpCallback<RespDataList<PostReply>>() {
            @Override
            public void onSuccess(HttpResponse<RespDataList<PostReply>> response) {
                if (!response.isDataValid() || response.getData() == null) {
                    if (isPull) {
                        showContent();
                    }
                    hideLoading();
                    return;
                }
                if (response.isDataValid() && response.getData() != null) {
                    if (refresh) {
                        replies = response.getData().getList();
                        replyListState.setType(Type.refresh);
                    } else {
                        replies.addAll(response.getData().getList());
                        replyListState.setType(Type.more);
                    }
                    replyLastId = Integer.valueOf(response.getData().getLastId());
                    replyLastTime = Long.valueOf(response.getData().getLastTime());

                    replyListState.setList(replies);
                    replyState.setValue(replyListState);
                    hideLoading();
                    if (isPull) {
                        showContent();
                    }
                    initialFlag.setValue(DeviceUtils.isCollectionEmpty(response.getData().getList()));
                }
            }

            @Override
            public void onFailure(int errorCode, String error) {
                if (isPull) {
                    showContent();
                }
                hideLoading();
            }
        });
    }
}
