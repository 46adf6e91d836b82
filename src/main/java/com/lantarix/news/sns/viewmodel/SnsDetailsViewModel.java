/*
 * Backs the detail screen of one circle post: loadPost fetches the post, loadReplies pages its
 * replies with a cursor made of a time and an id, and addReply, deleteReply, deletePost and
 * toggleLike each send one action. Reply changes are collected in the replies list and published
 * through one reused PostReplyInfo, whose type tells observers whether rows were added, appended
 * or replaced. toggleLike patches the held Post in place once the server confirms, and the liking
 * flag ignores taps made while a like request is pending.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.CollectionUtils;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.viewmodel.UserAwareViewModel;
import com.midenia.framework.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SnsDetailsViewModel extends UserAwareViewModel
{

    /**
     * Posted to replyInfoLiveData; one instance is reused for every update, so observers read its
     * type and list at the moment of delivery.
     */
    public static class PostReplyInfo
    {
        public enum Type
        {
            ADD,
            MORE,
            REFRESH
        }

        private Type type;
        private List<PostReply> replies;

        /**
         * Never returns null: a missing list is replaced by a new empty one, which is kept from
         * then on.
         */
        public List<PostReply> getReplyList()
        {
            if (replies == null)
            {
                replies = new ArrayList<>();
            }
            return replies;
        }

        void setReplies(List<PostReply> replies)
        {
            this.replies = replies;
        }

        public Type getType()
        {
            return type;
        }

        public void setType(Type type)
        {
            this.type = type;
        }
    }

    public final MutableLiveData<PostReplyInfo> replyInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<Post> postLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> postDeleted = new MutableLiveData<>();
    public String postSource;

    /**
     * Cursor pair from the last loaded page, sent with every reply request; a lastReplyId of 0
     * means no page has set it yet.
     */
    private long lastTime;
    private int lastReplyId;
    private final PostReplyInfo replyInfo = new PostReplyInfo();
    /**
     * Working list of loaded replies; a refresh replaces it with the server's list, while
     * load-more, add and delete change it in place.
     */
    private List<PostReply> replies = new ArrayList<>();
    private boolean liking;

    public SnsDetailsViewModel(Application application)
    {
        super(application);
    }

    /**
     * 是否有圈子评论
     */
    public boolean hasPostReplies()
    {
        // True only when a post is loaded, its isConfigValue check passes and at least one reply
        // is held.
        Post value = postLiveData.getValue();
        return value != null && value.isConfigValue() && replies.size() > 0;
    }

    public void loadPost(long cid)
    {
        // A failure or a response without data leaves postLiveData unchanged.
        api.getPostDetail(cid,
              new HttpCallback<Post>()
              {
                  @Override
                  public void onSuccess(HttpResponse<Post> response)
                  {
                      if (response.getData() != null)
                      {
                          postLiveData.setValue(response.getData());
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                  }
              });
    }

    public void loadReplies(long cid,
                            boolean isRefresh)
    {
        // Load-more before any cursor exists ends at once, hiding the placeholder and setting
        // initialFlag to true without a request.
        if (!isRefresh && (lastReplyId == 0))
        {
            hidePlaceholder();
            initialFlag.setValue(true);
            return;
        }
        boolean loadMore = !isRefresh;
        // A refresh sends flag 0 and load-more sends flag 1, both with the current cursor values.
        api.getPostReplies(cid,
              loadMore ? 1 : 0,
              lastTime,
              lastReplyId,
              new HttpCallback<RespDataList<PostReply>>()
              {
                  @Override
                  public void onSuccess(HttpResponse<RespDataList<PostReply>> response)
                  {

                      if (response.isDataValid() && (response.getData() != null))
                      {
                          RespDataList<PostReply> data = response.getData();
                          if (isRefresh)
                          {
                              replies = response.getData()
                                                .getList();
                              replyInfo.setType(PostReplyInfo.Type.REFRESH);
                          }
                          else
                          {
                              replies.addAll(response.getData()
                                                     .getList());
                              replyInfo.setType(PostReplyInfo.Type.MORE);
                          }
                          // The cursor strings from the response are parsed as numbers, so a
                          // lastId of "120" becomes 120.
                          lastReplyId = Integer.valueOf(response.getData()
                                                                .getLastId());
                          lastTime = Long.valueOf(response.getData()
                                                          .getLastTime());
                          // The same replyInfo object is set again, so observers get the new type
                          // and list.
                          replyInfo.setReplies(replies);
                          replyInfoLiveData.setValue(replyInfo);
                          // initialFlag is true when this page had no replies.
                          initialFlag.setValue(DeviceUtils.isCollectionEmpty(data.getList()));
                      }
                      else
                      {
                          // An invalid response handles the placeholder the same way as a failure
                          // does.
                          if (isRefresh)
                          {
                              showContent();
                          }
                          else
                          {
                              hidePlaceholder();
                          }
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      if (isRefresh)
                      {
                          showContent();
                      }
                      else
                      {
                          hidePlaceholder();
                      }
                  }
              });
    }

    /**
     * Only a valid response changes the list: the new reply goes first and is published as ADD. A
     * failure shows the server's message.
     */
    public void addReply(String postId,
                         String content,
                         String quote)
    {
        api.replyPost(postId,
              content,
              quote,
              new HttpCallback<PostReply>()
              {
                  @Override
                  public void onSuccess(HttpResponse<PostReply> response)
                  {
                      // The comment event is committed for every response that arrives, before the
                      // validity check.
                      UserAction.SNS_COMMENT.addProperty("source",
                                                         "圈子详情页")
                                            .commit();
                      if (response.isDataValid())
                      {
                          replies.add(0,
                                      response.getData());
                          replyInfo.setType(PostReplyInfo.Type.ADD);
                          replyInfo.setReplies(replies);
                          replyInfoLiveData.setValue(replyInfo);
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      ToastUtil.showToast(msg);
                  }
              });
    }

    public void deletePost(long cid)
    {
        // postDeleted is set only when the response reports success.
        api.deletePost(cid,
              new HttpCallback<Object>()
              {
                  @Override
                  public void onSuccess(HttpResponse<Object> response)
                  {
                      if (response.isSuccess())
                      {
                          postDeleted.setValue(true);
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      ToastUtil.showToast(msg);
                  }
              });
    }

    public void deleteReply(long rid)
    {
        api.deleteReply(String.valueOf(rid),
              new HttpCallback<Object>()
              {
                  @Override
                  public void onSuccess(HttpResponse<Object> response)
                  {
                      if (response.isSuccess())
                      {
                          // The reply is found by its id, so an add or delete since its row was
                          // bound does not shift it.
                          CollectionUtils.removeMatching(replies, r -> r.getId() == rid);
                          // Published as REFRESH, so observers rebuild the rows from the whole
                          // list.
                          replyInfo.setReplies(replies);
                          replyInfo.setType(PostReplyInfo.Type.REFRESH);
                          replyInfoLiveData.setValue(replyInfo);
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      ToastUtil.showToast(msg);
                  }
              });
    }

    public Post getPost()
    {
        // When no post is loaded, returns a new empty Post that is not stored, so callers still
        // get an object.
        return postLiveData.getValue() == null ? new Post() : postLiveData.getValue();
    }

    // 点赞
    public void toggleLike()
    {
        final Post post = postLiveData.getValue();
        // Returns while a like request is pending or before the post has loaded; both callbacks
        // clear liking.
        if (liking)
        {
            return;
        }
        if (post == null)
        {
            return;
        }
        liking = true;
        // State captured at send time: true sends an unlike, and the callback changes the post to
        // match.
        final boolean liked = post.isLiked();
        api.praisePost(String.valueOf(post.getId()),
              liked,
              new HttpCallback<Object>()
              {
                  @Override
                  public void onSuccess(HttpResponse<Object> response)
                  {
                      liking = false;
                      // The like event is tracked only when liking, and before the success check.
                      if (!liked)
                      {
                          UserAction.SNS_LIKE.addProperty("source",
                                                          "圈子详情页")
                                             .commit();
                      }
                      if (!response.isSuccess())
                      {
                          return;
                      }
                      Post.Praise praise = post.getPraises();
                      // Set to 0 after unliking and 1 after liking.
                      praise.setIsPraisesed(liked ? 0 : 1);
                      List<User> newList = praise.getUserList();
                      if (liked)
                      {
                          long num = praise.getNum();
                          // The like count stays at 0 rather than going negative.
                          if (num > 0)
                          {
                              praise.setNum(num - 1);
                          }
                          // Removes the current user from the likers by matching the id string
                          // with the session uid; the break stops iteration right after the
                          // removal.
                          for (User user : newList)
                          {
                              if (TextUtils.equals(String.valueOf(user.getId()),
                                                   SessionManager.getInstance()
                                                                 .getUid()))
                              {
                                  newList.remove(user);
                                  break;
                              }
                          }
                      }
                      else
                      {
                          praise.setNum(praise.getNum() + 1);
                          User currentUser = SessionManager.getInstance()
                                                           .getUser();
                          // Only a valid session user is put in front of the likers, although the
                          // count grows by one either way.
                          if (currentUser.isValid())
                          {
                              praise.getUserList()
                                    .add(0,
                                         currentUser);
                          }
                      }
                      // The same Post object is set again so observers see the in-place changes.
                      postLiveData.setValue(post);
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      liking = false;
                  }
              });
    }

}
