/*
 * Drives the SNS screens under Robolectric against the server that Stand starts, logging in
 * through Login and running the main looper with Stand.await after each click until the screen
 * shows what is expected. Each next screen is built from the intent the previous one started, read
 * with shadowOf(...).getNextStartedActivity(), so flows like publish, then my posts, then detail
 * are followed hop by hop. The first test shares the publish helper; the forward and like tests
 * open a post made by CommentInboxTest.authorPost(). The tab and link tests check that 13800000001
 * gets no SNS access and 13800000002 does.
 */
package com.lantarix.news.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;

import com.lantarix.app.news.binding.ActivityPublishSnsBinding;
import com.lantarix.app.news.binding.SnsDetailsBinding;
import com.lantarix.news.App;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.model.sns.Post;
import com.lantarix.news.sns.ui.PublishSNSActivity;
import com.lantarix.news.sns.ui.SNSDetailsActivity;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.sns.viewmodel.PublishSNSViewModel;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** SNS posts: publish, a user's post list, detail with comments and likes, forward. */
@RunWith(RobolectricTestRunner.class)
public class SnsTest {

  /** Publishes a post through the publish screen; answers the screen it goes on to (my posts). */
  private static UserPostListActivity publish(String text) {
    // The publish mode travels as the enum constant's name string, not as a serialized enum.
    Intent intent = new Intent(App.getContext(), PublishSNSActivity.class)
        .putExtra(PublishSNSActivity.TYPE_EXTRA, PublishSNSViewModel.PublishPostType.PUBLISH_POST.name());
    // setup() takes the activity through create, start and resume, so its views and binding exist
    // before the form is filled.
    PublishSNSActivity publish = Robolectric.buildActivity(PublishSNSActivity.class, intent).setup().get();
    ActivityPublishSnsBinding form = Views.binding(publish);
    form.etContent.setText(text);
    form.tvSend.performClick();
    // Sending is asynchronous: the activity finishes itself only after the server has answered, so
    // the result code can be read only after this wait.
    Stand.await(publish::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
    Intent next = shadowOf(publish).getNextStartedActivity();
    // Asserting the class first gives a clear failure if publishing leads elsewhere, before
    // building that screen from the same intent.
    assertEquals(UserPostListActivity.class.getName(), next.getComponent().getClassName());

    UserPostListActivity mine = Robolectric.buildActivity(UserPostListActivity.class, next).setup().get();
    // The list loads from the server, so the new text shows up only after a reply comes back on
    // the main looper.
    Stand.await(() -> Screen.texts(mine).contains(text));
    return mine;
  }

  @Test
  public void publishedPostOpensInDetailWhereItIsCommentedLikedAndDeleted() {
    // The nanoTime suffix makes the text unique per run, so contains() matches this post and not
    // one left on the same server by an earlier test.
    String text = "新动态 " + System.nanoTime();
    String comment = "评论 " + System.nanoTime();
    Login.withPassword("13800000001", "test1234");
    UserPostListActivity mine = publish(text);
    // The row holding the text is found in the first RecyclerView of the window, and clicking it
    // should start the detail screen.
    Views.rowWith(Views.first(mine.getWindow().getDecorView(), RecyclerView.class), text).performClick();
    Intent open = shadowOf(mine).getNextStartedActivity();
    assertEquals(SNSDetailsActivity.class.getName(), open.getComponent().getClassName());

    // Built from the started intent, the detail gets the same post id extra the list row put in.
    SNSDetailsActivity detail = Robolectric.buildActivity(SNSDetailsActivity.class, open).setup().get();
    Stand.await(() -> Screen.texts(detail).contains(text));
    SnsDetailsBinding page = Views.binding(detail);
    page.toolbarBinding.etContent.setText(comment);
    page.toolbarBinding.send.performClick();
    RecyclerView list = Views.first(detail.getWindow().getDecorView(), RecyclerView.class);
    // Each poll scrolls 400 px further, so repeated tries bring the comment row into the shown
    // part of the list, which is the only part Screen.texts sees.
    Stand.await(() -> {
      list.scrollBy(0, 400); // the new comment is under the post
      return Screen.texts(detail).contains(comment);
    });
    String later = "再评 " + System.nanoTime(); // goes in above the first comment
    page.toolbarBinding.etContent.setText(later);
    page.toolbarBinding.send.performClick();
    // No scrolling is needed here because this comment goes in above the first one.
    Stand.await(() -> Screen.texts(detail).contains(later));
    Views.withText(detail.getWindow().getDecorView(), comment).performClick(); // an own comment offers 删除
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Confirming the dialog's positive button deletes the clicked comment; the later comment must
    // still be there, so only the clicked one was removed.
    Stand.await(() -> !Screen.texts(detail).contains(comment));
    assertTrue(Screen.texts(detail).contains(later));

    detail.findViewById(R.id.tv_collection).performClick();
    // For this freshly published post the like counter goes from none to "1", compared as the
    // label's text.
    Stand.await(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_collection)).getText().toString()));

    // On one's own post the delete control opens a confirm dialog; confirming it finishes the
    // detail with RESULT_OK for its caller.
    detail.findViewById(R.id.tv_delete).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Stand.await(detail::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
  }

  @Test
  public void forwardFromDetailPostsAForwardOfTheOrigin() {
    String text = "转发语 " + System.nanoTime();
    Login.withPassword("13800000002", "test1234");
    // The post comes from another author, so forwarding it makes a forward of someone else's
    // origin.
    long tid = CommentInboxTest.authorPost();
    SNSDetailsActivity detail = Robolectric.buildActivity(SNSDetailsActivity.class,
        new Intent(App.getContext(), SNSDetailsActivity.class).putExtra(SNSDetailsActivity.EXTRA_SNS_ID, tid)).setup().get();
    // Waits for the origin's text so the view model's postLiveData holds the loaded post before it
    // is read.
    Stand.await(() -> Screen.texts(detail).contains("今天的货币政策报告值得细读，重点在第三部分。"));
    // what the share board's "post to SNS" (BLUE_WHALE) choice does
    Post post = ((SnsDetailsBinding) Views.binding(detail)).getViewModel().postLiveData.getValue();
    // Passes the origin's id, its content and a copy of its forward list, which the detail then
    // starts as the forward screen.
    PublishSNSActivity.startForward(detail, tid, post.getContent(), new ArrayList<>(post.getContent().getForwardContentList()), 1000);

    PublishSNSActivity forward = Robolectric.buildActivity(PublishSNSActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    ActivityPublishSnsBinding form = Views.binding(forward);
    form.etContent.setText(text);
    form.tvSend.performClick();
    Stand.await(forward::isFinishing);
    UserPostListActivity mine = Robolectric.buildActivity(UserPostListActivity.class, shadowOf(forward).getNextStartedActivity()).setup().get();
    // The forward's own text is matched inside a longer line with anyMatch, while the origin shows
    // as its own "@author：text" line.
    Stand.await(() -> Screen.texts(mine).stream().anyMatch(t -> t.contains(text))
        && Screen.texts(mine).contains("@王明：今天的货币政策报告值得细读，重点在第三部分。"));
  }

  @Test
  public void vipUserPublishesAPictureFromTheSnsTabAndSeesItInTheList() throws Exception {
    String text = "带图动态 " + System.nanoTime();
    // The tab title is read from resources, so the lookup follows the same string the bottom bar
    // shows.
    String tab = App.getContext().getString(R.string.main_tab_news_sns);
    Login.withPassword("13800000001", "test1234");
    MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(Views.withText(plain.findViewById(R.id.bottombar), tab)); // the SNS tab is for VIP users
    Login.withPassword("13800000002", "test1234");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((View) Views.withText(main.findViewById(R.id.bottombar), tab).getParent().getParent()).performClick();
    // The publish button exists only after the SNS tab's fragment has been attached, so it is
    // polled for.
    Stand.await(() -> main.findViewById(R.id.btn_sns_main_publish) != null);
    main.findViewById(R.id.btn_sns_main_publish).performClick();
    // The publish screen is started for a result; keeping this intent lets receiveResult later
    // answer that same request.
    Intent start = shadowOf(main).getNextStartedActivityForResult().intent;

    PublishSNSActivity publish = Robolectric.buildActivity(PublishSNSActivity.class, start).setup().get();
    ActivityPublishSnsBinding form = Views.binding(publish);
    form.etContent.setText(text);
    form.indicatorBinding.image.performClick();
    // The image control opens the picture chooser as a fragment under this tag; its result handler
    // is fed directly below.
    Stand.await(() -> publish.getSupportFragmentManager().findFragmentByTag("SelectPictureFragment") != null);
    // what the gallery answers to the picture dialog (its request code 364)
    File picture = File.createTempFile("picture", ".jpg");
    // Only a few bytes are written, enough for a non-empty file at the Uri handed to the fragment.
    Files.write(picture.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
    publish.getSupportFragmentManager().findFragmentByTag("SelectPictureFragment")
        .onActivityResult(364, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    // The image list becomes shown once the chosen picture has been added to the form.
    Stand.await(() -> form.rvImages.isShown());
    form.tvSend.performClick();
    Stand.await(publish::isFinishing);

    UserPostListActivity mine = Robolectric.buildActivity(UserPostListActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
    RecyclerView posts = Views.first(mine.getWindow().getDecorView(), RecyclerView.class);
    Stand.await(() -> Screen.texts(mine).contains(text));
    // The row of the new post must hold an ImageView, which shows the picture went along with the
    // text.
    assertNotNull(Views.first(Views.rowWith(posts, text), ImageView.class));
    shadowOf(main).receiveResult(start, Activity.RESULT_OK, null); // back on the SNS tab: its friends list
    // Receiving RESULT_OK makes the SNS tab reload, and the new post should then appear there too.
    Stand.await(() -> Screen.texts(main).contains(text));
  }

  @Test
  public void tweetLinkOpensDetailForVipUsersOnly() {
    Login.withPassword("13800000001", "test1234");
    Activity from = Robolectric.buildActivity(Activity.class).setup().get();
    UrlRouter.create(from).setUrl("lantarix://tweet?tid=7").navigate();
    // For the account without SNS access the router starts no activity at all.
    assertEquals(null, shadowOf(from).getNextStartedActivity());
    Login.withPassword("13800000002", "test1234");
    UrlRouter.create(from).setUrl("lantarix://tweet?tid=7").navigate();
    // With access, the tid from the link's query reaches the detail as a long extra; the default 0
    // would mark it as missing.
    assertEquals(7L, shadowOf(from).getNextStartedActivity().getLongExtra(SNSDetailsActivity.EXTRA_SNS_ID, 0));
  }

  @Test
  public void likingInDetailKeepsOneDividerBetweenComments() {
    Login.withPassword("13800000002", "test1234");
    SNSDetailsActivity detail = Robolectric.buildActivity(SNSDetailsActivity.class,
        new Intent(App.getContext(), SNSDetailsActivity.class).putExtra(SNSDetailsActivity.EXTRA_SNS_ID, CommentInboxTest.authorPost())).setup().get();
    Stand.await(() -> Screen.texts(detail).contains("今天的货币政策报告值得细读，重点在第三部分。"));
    RecyclerView list = Views.first(detail.getWindow().getDecorView(), RecyclerView.class);
    TextView like = detail.findViewById(R.id.tv_collection);
    for (int i = 0; i < 2; i++) { // like, then take it back
      String before = like.getText().toString();
      like.performClick();
      // A click toggles the like, so waiting for any change of the label works for both liking and
      // taking it back.
      Stand.await(() -> !before.equals(like.getText().toString()));
      // After each toggle the list must still have exactly one item decoration, whatever the
      // refresh after the like did.
      assertEquals(1, list.getItemDecorationCount());
    }
  }
}
