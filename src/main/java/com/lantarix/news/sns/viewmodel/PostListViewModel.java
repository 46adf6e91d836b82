/*
 * Drives the circle post feed: loadPosts pages posts of one type using a cursor returned by the
 * server, while addComment and toggleLike each send one action, then patch the affected Post in
 * place and publish the list again. Commenting and liking share a single busy flag, so while
 * either request is pending both calls return at once. Feed changes are made on the held list,
 * which is then set back into postsLiveData so that observers redraw.
 */
package com.lantarix.news.sns.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.constant.SNSConstants;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.statistics.UserAction;
import com.lantarix.news.util.SkipInitialLiveData;
import com.lantarix.news.viewmodel.UserAwareViewModel;

import java.util.List;

public class PostListViewModel extends UserAwareViewModel
{
    public final MutableLiveData<List<Post>> postsLiveData = new MutableLiveData<>();
    public final SkipInitialLiveData<Boolean> commentResult = new SkipInitialLiveData<>();

    /**
     * Cursor from the last successful page; it is sent when loading more and replaced by an empty
     * string on a refresh.
     */
    private String lastId;
    /**
     * Set while a comment or like request is pending and cleared in every callback of those
     * requests.
     */
    private boolean busy;

    public PostListViewModel(Application application)
    {
        super(application);
    }

    public void loadPosts(final SNSConstants.PostType type,
                          final boolean isRefresh)
    {
        // The red dot is cleared before the null-type check, so a refresh with no type still
        // clears it.
        if (isRefresh)
        {
            RedDotManager.getInstance()
                         .clearSnsRedDot();
        }
        if (type == null)
        {
            return;
        }
        // A refresh sends flag 0 with an empty cursor; load-more sends flag 1 with lastId.
        api.getPosts(type.getValue(),
              isRefresh ? 0 : 1,
              isRefresh ? "" : lastId,
              new HttpCallback<RespDataList<Post>>()
              {
                  @Override
                  public void onSuccess(HttpResponse<RespDataList<Post>> response)
                  {
                      if (response.isDataValid())
                      {
                          lastId = response.getData()
                                           .getLastId();
                          List<Post> postList = response.getData()
                                                        .getList();
                          // A refresh replaces the feed with the new page; load-more adds the page
                          // to the end of the current list.
                          if (isRefresh)
                          {
                              postsLiveData.setValue(postList);
                          }
                          else
                          {
                              List<Post> postListValue = getListValue(postsLiveData);
                              postListValue.addAll(postList);
                              postsLiveData.setValue(postListValue);
                          }
                          // initialFlag reports whether this page came back empty, whether from a
                          // refresh or from load-more.
                          initialFlag.setValue(postList.isEmpty());
                      }
                      // Called from both callbacks so the loading placeholder is dismissed either
                      // way; isRefresh selects which kind of placeholder.
                      setContentVisible(isRefresh);
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      setContentVisible(isRefresh);
                  }
              });
    }

    /**
     * Ignored while another comment or like is pending; the tid from the post's content is sent as
     * the target id.
     */
    public void addComment(final Post post,
                           String content,
                           String quote)
    {
        if (busy)
        {
            return;
        }
        busy = true;
        api.replyPost(String.valueOf(post.getContent()
                                 .getTid()),
              quote,
              content,
              new HttpCallback<PostReply>()
              {
                  @Override
                  public void onSuccess(HttpResponse<PostReply> response)
                  {
                      // The analytics event is committed for any response that arrives, before its
                      // validity is checked.
                      UserAction.SNS_COMMENT.addProperty("source",
                                                         "圈子列表页")
                                            .commit();
                      busy = false;
                      if (response.isDataValid())
                      {
                          // The new reply is put first in the post's comment list and the count
                          // rises by one, for example from 4 to 5, so the feed reflects the server
                          // without a reload.
                          PostReply reply = response.getData();
                          // 更新Post数据
                          post.getComments()
                              .setNum(post.getComments()
                                          .getNum() + 1L);
                          post.getComments()
                              .getList()
                              .add(0,
                                   reply);
                          // Observers get true only when the returned reply object is non-null.
                          commentResult.setValue(reply != null);
                          // Setting the list again makes observers redraw the changed post.
                          postsLiveData.setValue(getListValue(postsLiveData));
                      }
                      else
                      {
                          commentResult.setValue(false);
                      }
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      busy = false;
                      commentResult.setValue(false);
                  }
              });
    }

    /**
     * Sends the current like state so the server can add or remove the like; the local post
     * changes only after a successful response.
     */
    public void toggleLike(final Post post)
    {
        if (busy)
        {
            return;
        }
        busy = true;
        // Captured before the request so that the callback acts on the state the request was sent
        // with.
        final boolean liked = post.isLiked();
        api.praisePost(String.valueOf(post.getId()),
              liked,
              new HttpCallback<Object>()
              {
                  @Override
                  public void onSuccess(HttpResponse<Object> response)
                  {
                      busy = false;
                      // The like event is tracked only when liking, not unliking, and before the
                      // success check.
                      if (!liked)
                      {
                          UserAction.SNS_LIKE.addProperty("source",
                                                          "圈子列表页")
                                             .commit();
                      }
                      if (!response.isSuccess())
                      {
                          return;
                      }
                      Post.Praise praise = post.getPraises();
                      // Flips the flag: a post that was liked becomes 0 and one that was not liked
                      // becomes 1.
                      praise.setIsPraisesed(liked ? 0 : 1);
                      List<User> newList = praise.getUserList();
                      if (liked)
                      {
                          long num = praise.getNum();
                          // The count does not drop below zero; a count of 0 stays 0.
                          if (num > 0)
                          {
                              praise.setNum(num - 1);
                          }
                          // Removes the current user's entry by comparing the id, as a string,
                          // with the session uid; the break ends the loop right after the removal,
                          // so iteration does not continue over the changed list.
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
                          // Only a valid session user is added to the front of the likers list,
                          // while the count rises by one either way.
                          if (currentUser.isValid())
                          {
                              praise.getUserList()
                                    .add(0,
                                         currentUser);
                          }
                      }
                      postsLiveData.setValue(getListValue(postsLiveData));
                  }

                  @Override
                  public void onFailure(int code,
                                        String msg)
                  {
                      busy = false;
                  }
              });
    }
}
