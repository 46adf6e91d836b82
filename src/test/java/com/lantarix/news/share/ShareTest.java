/*
 * Exercises sharing end to end under Robolectric against the stand server: sending the app link
 * from the Me tab, posting a news item to the feed, and saving a poster picture. setUp sets the
 * agreed-terms flag and installs the chat app package in the shadow package manager, so a share
 * target for it is there. tearDown waits so that late replies land in the test that caused them.
 * The helpers window(), sheet() and find() locate dialog fragments and labels inside them, and
 * each share tap is preceded by granting storage permission.
 */
package com.lantarix.news.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.lanjing.R;
import com.app.lanjing.lib.share.ShareInfo;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.bean.NewsCard;
import com.lantarix.news.flash.CardShareFragment;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.util.SharedPrefs;
import com.midenia.framework.util.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** The share plumbing, as the Me tab's "share the app" uses it. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

  @Before
  public void setUp() {
    Stand.server();
    SharedPrefs.getInstance().putBoolean("agreedToTOS", true);
    // An installed package with this name is what makes the chat app's share entry usable in the
    // tests below.
    PackageInfo wechat = new PackageInfo();
    wechat.packageName = "com.tencent.mm";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
  }

  @Test
  public void shareTheAppFromMeTabSendsTheLinkToWeChat() {
    SessionManager.getInstance().logout(); // the Me tab is tab 3 without the VIP's 动态 tab
    Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
        .putExtra(MainActivity.EXTRA_DEFAULT_TAB_INDEX, 3);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
    // The invite entry exists only after the Me tab has inflated, so the await checks both that it
    // is there and that it is shown.
    Stand.await(() -> main.findViewById(R.id.tv_re_to_friend) != null && main.findViewById(R.id.tv_re_to_friend).isShown());
    main.findViewById(R.id.tv_re_to_friend).performClick();
    // The share sheet is a WebPageSettingsFragment dialog that can sit in a child fragment
    // manager, which is why sheet() searches recursively.
    Stand.await(() -> find(sheet(main.getSupportFragmentManager()), main.getString(R.string.tv_share_platform_WCHAT)) != null);
    // The brightness seek bar is part of the same sheet but stays hidden for an app share.
    assertFalse(sheet(main.getSupportFragmentManager()).findViewById(R.id.seekbar_change_brightness).isShown());
    View item = find(sheet(main.getSupportFragmentManager()), main.getString(R.string.tv_share_platform_WCHAT));
    // The label is inside the item; climbing to the first ancestor with a click listener reaches
    // the view that handles the tap.
    while (!item.hasOnClickListeners()) {
      item = (View) item.getParent();
    }
    // Storage permission is granted just before the tap that goes on to share.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    item.performClick();
    Stand.await(() -> shadowOf(main).peekNextStartedActivity() != null);
    Intent sent = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, sent.getAction());
    assertEquals("com.tencent.mm", sent.getPackage());
    // The shared text must end with the app's landing link; the assertion message prints the whole
    // text if it does not.
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://m.newsapp.example/oia"));
  }

  @Test
  public void newsSharedToTheFeedShowsInTheUsersPosts() {
    Login.withPassword("13800000002", "test1234"); // a VIP: the share board offers the feed
    Activity from = Robolectric.setupActivity(Activity.class);
    // UrlRouter turns the news URL into an intent for WebShellActivity; Robolectric only records
    // started activities, so the test builds that activity itself.
    UrlRouter.create(from).setUrl("lantarix://news?id=3001").navigate();
    WebShellActivity page = Robolectric.buildActivity(WebShellActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    LJWebView web = Views.first(page.getWindow().getDecorView(), LJWebView.class);
    // Robolectric's WebView loads nothing, so onPageStarted is invoked directly with the last
    // requested URL, as a real page load would do.
    shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    page.findViewById(R.id.image_share).performClick();
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ShadowAlertDialog board = shadowOf((AlertDialog) ShadowDialog.getLatestDialog());
    // The board is a plain AlertDialog list; the feed entry is found by its label rather than by a
    // fixed position.
    board.clickOnItem(Arrays.asList(board.getItems()).indexOf(page.getString(R.string.tv_share_platform_LANTARIX)));
    // A toast is the visible sign that the share request has been answered.
    Stand.await(() -> ShadowToast.getTextOfLatestToast() != null);

    // The post is then looked up in the current user's own post list, keyed by the logged-in user
    // id.
    Intent posts = new Intent(page, UserPostListActivity.class)
        .putExtra(UserPostListActivity.userUidKey, SessionManager.getInstance().getUserId());
    UserPostListActivity mine = Robolectric.buildActivity(UserPostListActivity.class, posts).setup().get();
    Stand.await(() -> Screen.texts(mine).contains("央行发布季度货币政策执行报告"));
  }

  @Test
  public void posterIsSavedToPicturesOnceStorageIsGranted() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ShareInfo info = new ShareInfo();
    info.setTitle("央行发布季度货币政策执行报告");
    info.setContent("摘要");
    info.setUrl("https://m.newsapp.example/oia");
    // The poster is shown for a NewsCard built from the ShareInfo, so the title, summary and link
    // appear on the card.
    CardShareFragment.showPoster(activity, new NewsCard(info), CardShareFragment.TYPE_POSTER);
    String save = activity.getString(R.string.tv_share_platform_SAVE_PIC);
    Stand.await(() -> find(window(activity.getSupportFragmentManager()), save) != null);
    View poster = window(activity.getSupportFragmentManager());
    View card = poster.findViewById(R.id.scrollView);
    assertEquals(card.getWidth(), poster.findViewById(R.id.top_image).getWidth()); // the picture across the card
    assertTrue(card.getBottom() <= poster.findViewById(R.id.fragment_share_menus).getTop()); // the share row below it
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    View item = find(window(activity.getSupportFragmentManager()), save);
    while (!item.hasOnClickListeners()) {
      item = (View) item.getParent();
    }
    item.performClick();
    Stand.await(() -> ShadowToast.getTextOfLatestToast() != null);
    File dir = new File(FileUtil.getLantarixPicturesDir(activity)); // after the save, whose thread makes the folder
    // The folder must hold exactly one file, the picture just saved.
    assertEquals(1, dir.list().length);
    assertEquals(activity.getString(R.string.toast_save_image_success_common), ShadowToast.getTextOfLatestToast());
  }

  /**
   * Returns the decor view of the first DialogFragment in fm whose dialog exists, or null; unlike
   * sheet(), only the top level is searched.
   */
  private static View window(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
      }
    }
    return null;
  }

  /**
   * Searches fm and then, recursively, each fragment's child manager, returning the first
   * WebPageSettingsFragment whose dialog exists, or null.
   */
  private static View sheet(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      if (f instanceof WebPageSettingsFragment && ((DialogFragment) f).getDialog() != null) {
        return ((DialogFragment) f).getDialog().getWindow().getDecorView();
      }
      View inner = sheet(f.getChildFragmentManager());
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /**
   * Unlike FindTest's search, this compares the exact text without trim and also walks views that
   * are not shown.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View hit = find(((ViewGroup) v).getChildAt(i), text);
        if (hit != null) {
          return hit;
        }
      }
    }
    return null;
  }
}
