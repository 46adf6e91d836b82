/*
 * Drives the Find tab with Robolectric against the stand server: setUp starts it, logs out and
 * waits for the system config, whose switches decide which menu entries show. Both hosts wait for
 * known page text before returning: openFindTab uses the full MainActivity, and hostFind puts
 * FindMainFragment alone in a bare AppCompatActivity. SearchTest reuses hostFind and click.
 * click() finds a shown TextView by its trimmed text, climbs to the nearest clickable ancestor and
 * idles the main looper so the work the click posts completes. The last test checks the column
 * news paging on the view model directly.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lantarix.news.App;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.find.FindPageData;
import com.lantarix.news.search.viewmodel.SearchHomeViewModel;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.news.ui.NewsListActivity;
import com.lantarix.news.search.ui.FindMainFragment;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Find tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

  @Before
  public void setUp() {
    Stand.server();
    SessionManager.getInstance().logout();
    SystemConfigManager.getInstance().fetchConfig(true);
    Stand.await(() -> SystemConfigManager.getInstance().configLiveData.getValue() != null);
  }

  /** Opens the main screen and taps the Find tab, as the user does. */
  static MainActivity openFindTab() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    click(main, "发现");
    // Both strings appear only once the Find page data has loaded; returning earlier would let
    // later clicks miss their targets.
    Stand.await(() -> Screen.texts(main).contains("浑水号") && Screen.texts(main).contains("浑水说"));
    return main;
  }

  @Test
  public void findTabShowsMenuAndFollowsHotAuthor() {
    Login.withPassword("13800000002", "test1234");
    MainActivity main = openFindTab();
    List<String> texts = Screen.texts(main);
    assertTrue(texts.toString(), texts.containsAll(List.of("新能源", "快报", "话题", "鲸视频", "浑水说：制造业复苏的三个信号")));
    // The follow button may show either state when the test starts, so the test taps whichever
    // label is shown and expects the other one afterwards.
    String before = texts.contains("+ 关注") ? "+ 关注" : "已关注";
    String after = before.equals("+ 关注") ? "已关注" : "+ 关注";
    click(main, before);
    Stand.await(() -> Screen.texts(main).contains(after));
  }

  /** The Find fragment alone in a plain activity (faster than the whole main screen). */
  static Activity hostFind() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, new FindMainFragment()).commitNow();
    Stand.await(() -> Screen.texts(activity).contains("浑水说"));
    return activity;
  }

  @Test
  public void menuFollowsConfigSwitchesAndOpensChannels() {
    Activity find = hostFind();
    click(find, "鲸视频");
    Intent next = shadowOf(find).getNextStartedActivity();
    assertEquals(NewsListActivity.class.getName(), next.getComponent().getClassName());
    // The video entry starts a NewsListActivity and passes the channel as a Parcelable extra, here
    // with id 31.
    assertEquals("31", ((NewsChannel) next.getParcelableExtra("newsChannel")).getId());

    // with the flash and video switches off only two entries remain, and the menu row is not shown
    SystemConfig config = SystemConfigManager.getInstance().configLiveData.getValue();
    // The saved config is restored at the end because the manager is a singleton that later tests
    // read too.
    SystemConfigManager.getInstance().configLiveData.setValue(null);
    assertFalse(Screen.texts(hostFind()).contains("话题"));
    SystemConfigManager.getInstance().configLiveData.setValue(config);
  }

  @Test
  public void followHotAuthorLoggedOutOpensLogin() {
    Activity main = hostFind();
    click(main, "+ 关注");
    Intent next = shadowOf(main).getNextStartedActivity();
    assertTrue(next.getComponent().getClassName().endsWith("UserRegisterLoginActivity"));
    // Logged out, the tap only opens the login screen and the label stays "+ 关注".
    assertTrue(Screen.texts(main).contains("+ 关注"));
  }

  @Test
  public void columnNewsPagesUntilAnEmptyPageEndsIt() {
    // Constructing the view model starts the first load, which the await sees as 20 items.
    SearchHomeViewModel vm = new SearchHomeViewModel(App.getInstance());
    Stand.await(() -> vm.columnNewsList.getValue() != null && vm.columnNewsList.getValue().size() == 20);
    FindPageData first = vm.findPage.getValue();
    // Each loadFindPage(true) fetches the next column page: the second page adds 2 items (20 to
    // 22) without ending the column, the third is empty, which sets columnEnded and leaves 22;
    // findPage keeps the same object, so paging never replaces the page data.
    vm.loadFindPage(true);
    Stand.await(() -> vm.columnNewsList.getValue().size() == 22);
    assertFalse(vm.columnEnded.getValue());
    vm.loadFindPage(true);
    Stand.await(() -> vm.columnEnded.getValue());
    assertEquals(22, vm.columnNewsList.getValue().size());
    assertSame(first, vm.findPage.getValue());
  }

  /**
   * Fails with the list of visible texts when the label is missing, which shows what the screen
   * held instead.
   */
  public static void click(Activity activity, String text) {
    View v = find(activity.getWindow().getDecorView(), text);
    if (v == null) {
      throw new AssertionError("no \"" + text + "\" in " + Screen.texts(activity));
    }
    // Labels usually sit inside a clickable row; climbing parents until one is clickable sends the
    // click to the view with the listener, and the loop stops at the root, whose parent is not a
    // View.
    while (!v.isClickable() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    v.performClick();
    // Idling runs what the click posted to the main thread, such as fragment changes or started
    // activities, before the caller checks.
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search that skips views not shown, so text on a hidden tab never matches; text is
   * compared after trim, and the first match in child order wins.
   */
  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
