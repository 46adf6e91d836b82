/*
 * Checks the comments inbox, the likes inbox and the message center under Robolectric. Each test
 * first makes data through the app's API layer with ApiCall, logged in as one account, then logs
 * in as the account that should see it and opens the inbox activity. commentNews() and
 * authorPost() are the shared setup: one posts a comment on news 3001 and returns its id, the
 * other finds the seed post of author 101 by the start of its text. Texts carry System.nanoTime()
 * so that results from earlier data cannot satisfy the awaits.
 */
package com.lantarix.news.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityCommentListBinding;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespDataList;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.model.sns.PostReply;
import com.lantarix.news.my.ui.LikeListActivity;
import com.lantarix.news.my.ui.MessageCenterActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.sns.ui.CommentMainActivity;
import com.lantarix.news.testing.ApiCall;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Comments inbox (CommentMainActivity) and likes inbox (LikeListActivity). */
@RunWith(RobolectricTestRunner.class)
public class CommentInboxTest {

  /** Comments on news 3001 through the app's API layer; answers the new comment's id. */
  private static long commentNews(String text, long replyTo) {
    // The reply data is read as nested maps, data.comment.id; its number is turned into a long.
    Object data = ApiCall.<Object>data((api, cb) -> api.postNewsComment("3001", text, String.valueOf(replyTo), cb));
    return ((Number) ((Map<?, ?>) ((Map<?, ?>) data).get("comment")).get("id")).longValue();
  }

  /** The id of the seed post of author 101. */
  static long authorPost() {
    // Looks through the posts the call returns for the one whose text starts with the seed phrase,
    // and fails if none does.
    for (Post p : ApiCall.<RespDataList<Post>>data((api, cb) -> api.getPosts(1, 0, "", cb)).getList()) {
      if (p.getContent().getContent().startsWith("今天的货币政策报告")) {
        return p.getContent().getTid();
      }
    }
    throw new AssertionError("no seed post");
  }

  @Test
  public void replyToMyNewsCommentShowsInCommentsInbox() {
    String mine = "我的评论 " + System.nanoTime();
    String reply = "回复 " + System.nanoTime();
    Login.withPassword("13800000001", "test1234");
    // replyTo 0 makes a top-level comment; its id then becomes the reply target for the second
    // account.
    long cid = commentNews(mine, 0);
    Login.withPassword("13800000002", "test1234");
    commentNews(reply, cid);
    Login.withPassword("13800000001", "test1234");

    CommentMainActivity inbox = Robolectric.buildActivity(CommentMainActivity.class).setup().get();
    // the default list is what others wrote to me, worded as a reply to my comment
    Stand.await(() -> Screen.texts(inbox).contains(reply) && Screen.texts(inbox).contains("回复了您的评论 【" + mine + "】"));
    ActivityCommentListBinding tabs = DataBindingUtil.findBinding(inbox.findViewById(R.id.content_layout));
    assertEquals(1, tabs.pager.getAdapter().getCount()); // the post tab is for VIP users only
    Views.rowWith(Views.first(inbox.getWindow().getDecorView(), RecyclerView.class), reply).performClick();
    // Tapping the reply opens the web page of news 3001, passed in the "url" extra.
    assertEquals("https://m.news-site.example/app/news/3001",
        shadowOf(inbox).getNextStartedActivity().getStringExtra("url"));
    tabs.tvRightTab.performClick(); // 发出的评论: my own
    // The right tab lists only my own comment, so the other account's reply must disappear.
    Stand.await(() -> Screen.texts(inbox).contains(mine) && !Screen.texts(inbox).contains(reply));
  }

  @Test
  public void vipUserGetsPostCommentsTab() {
    String text = "动态评论 " + System.nanoTime();
    Login.withPassword("13800000002", "test1234");
    long tid = authorPost();
    ApiCall.<PostReply>data((api, cb) -> api.replyPost(String.valueOf(tid), null, text, cb));
    Login.withPassword("13900000101", "author101"); // the post's author sees the comment by default

    CommentMainActivity inbox = Robolectric.buildActivity(CommentMainActivity.class).setup().get();
    ActivityCommentListBinding tabs = DataBindingUtil.findBinding(inbox.findViewById(R.id.content_layout));
    // The pager's adapter is not set at once, so it is awaited before the pages are counted.
    Stand.await(() -> tabs.pager.getAdapter() != null);
    assertEquals(2, tabs.pager.getAdapter().getCount());
    // The second page title is "动态", the post comments tab that only VIP users get.
    assertEquals("动态", tabs.pager.getAdapter().getPageTitle(1));
    tabs.tabs.getTabAt(1).select();
    Stand.await(() -> Screen.texts(inbox).contains(text));
  }

  @Test
  public void likeOfMyPostShowsInLikesInbox() {
    Login.withPassword("13800000002", "test1234");
    long tid = authorPost();
    // The like comes from the second account; the author's likes inbox must then show it.
    ApiCall.<Object>data((api, cb) -> api.praisePost(String.valueOf(tid), false, cb));
    Login.withPassword("13900000101", "author101");

    LikeListActivity likes = Robolectric.buildActivity(LikeListActivity.class).setup().get();
    Stand.await(() -> Screen.texts(likes).contains("赞了你的动态") && Screen.texts(likes).contains("李四"));
    likes.findViewById(R.id.tv_like).performClick();
    Intent next = shadowOf(likes).getNextStartedActivity();
    assertEquals(SNSDetailsActivity.class.getName(), next.getComponent().getClassName());
    // Tapping the like opens SNSDetailsActivity for the liked post, with its tid in EXTRA_SNS_ID.
    assertEquals(tid, next.getLongExtra(SNSDetailsActivity.EXTRA_SNS_ID, 0));
  }

  @Test
  public void messageCenterOffersNoLoadMoreOfTheSameConversations() {
    String text = "会话 " + System.nanoTime();
    Login.withPassword("13800000002", "test1234");
    // A message to user 201 creates a conversation that the first account then sees in its message
    // center.
    ApiCall.<HttpResponse<Object>>data((api, cb) -> api.sendChatMessage(201, text, cb));
    Login.withPassword("13800000001", "test1234");

    MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    Stand.await(() -> Screen.texts(center).contains(text));
    // the list request carries no cursor: no "load more" under it that would list the conversations again
    assertNull(Views.withText(center.getWindow().getDecorView(), center.getString(R.string.load_more_endless)));
  }
}
