/*
 * Checks the collected-news page and the wealth pages against the stub server. It covers
 * collecting through the API, opening and deleting a saved item, the login redirect when signed
 * out, and the coin balance and history after publishing a post. Items are set up through ApiCall
 * before the page opens, so each page loads them on its first request.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lantarix.app.news.binding.ActivityWealthDetailBinding;
import com.lantarix.news.model.GoldModify;
import com.lantarix.news.model.WealthHistory;
import com.lantarix.news.model.response.GoldModifyData;
import com.lantarix.news.my.ui.MyCollectedNewsListActivity;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.my.ui.WealthDetailActivity;
import com.lantarix.news.testing.ApiCall;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.Test;

import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Collected news list and delete; wealth (coins) history. */
@RunWith(RobolectricTestRunner.class)
public class CollectedAndWealthTest {

  @Test
  public void collectedNewsListsOpensAndDeletes() {
    Login.withPassword("13800000002", "test1234");
    // Collects news 3002 for this user, so the list has the row that is opened and deleted below.
    ApiCall.<Object>data((api, cb) -> api.addCollection(1, 3002, 0, cb));
    MyCollectedNewsListActivity page = Robolectric.buildActivity(MyCollectedNewsListActivity.class).setup().get();
    Stand.await(() -> Screen.texts(page).contains("多家银行下调存款利率"));
    RecyclerView list = Views.first(page.getWindow().getDecorView(), RecyclerView.class);
    MeTabTest.click(Views.rowWith(list, "多家银行下调存款利率")); // the list drops a tap within 500 ms of an earlier test's
    // A tap opens the item's web page, whose url ends with the collected id 3002.
    assertEquals("https://m.news-site.example/app/news/3002", shadowOf(page).getNextStartedActivity().getStringExtra("url"));
    Views.rowWith(list, "多家银行下调存款利率").performLongClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Stand.await(() -> !Screen.texts(page).contains("多家银行下调存款利率"));
  }

  @Test
  public void collectedNewsNeedsLogin() {
    Stand.server();
    SessionManager.getInstance().logout();
    MyCollectedNewsListActivity page = Robolectric.buildActivity(MyCollectedNewsListActivity.class).setup().get();
    // Idling the main looper runs the queued work that sends the signed-out user to the login
    // page.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(UserRegisterLoginActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // the page waits behind the login page for its answer
    assertFalse(page.isFinishing());
  }

  @Test
  public void meTabWealthRowShowsBalanceAndCoinsEarnedByPublishing() {
    Login.withPassword("13800000002", "test1234");
    // The balance before publishing is read so the expected value is relative: a starting 120 must
    // show as 125.
    long before = ApiCall.<WealthHistory>data((api, cb) -> api.getWealthHistory(0, 0, cb)).getGold();
    // The nanoTime suffix keeps each post's text distinct, and publishing earns the +5 entry
    // checked on the history page.
    ApiCall.<GoldModifyData<GoldModify>>data((api, cb) -> api.publishSns(1, null, "赚币 " + System.nanoTime(), new ArrayList<>(), null, cb));
    // Tab index 4 picks the tab that holds the coin row.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("defaultTabIndex", 4);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Waiting for the nickname as well makes sure the user's profile has loaded before the tap.
    Stand.await(() -> Screen.texts(main).contains("我的蓝鲸币") && SessionManager.getInstance().getUser().getNickName() != null);
    MeTabTest.click(Views.withText(main.getWindow().getDecorView(), "我的蓝鲸币"));
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(WealthDetailActivity.class.getName(), next.getComponent().getClassName());
    WealthDetailActivity page = Robolectric.buildActivity(WealthDetailActivity.class, next).setup().get();
    Stand.await(() -> Screen.texts(page).contains("发布动态") && Screen.texts(page).contains("+5"));
    ActivityWealthDetailBinding b = Views.binding(page);
    assertEquals(String.valueOf(before + 5), b.wealthAmount.getText().toString());
    int[] amount = new int[2];
    int[] titleBar = new int[2];
    b.wealthAmount.getLocationInWindow(amount);
    b.titleBar.getLocationInWindow(titleBar);
    // The balance's window y must be at or below the bottom edge of the title bar, which is its
    // top plus its height.
    assertTrue(amount[1] >= titleBar[1] + b.titleBar.getHeight()); // the balance sits under the title bar
  }

  @Test
  public void newUserSeesZeroAndEmptyTextAndRulesLinkOpensRulesPage() {
    Login.newUser();
    WealthDetailActivity page = Robolectric.buildActivity(WealthDetailActivity.class).setup().get();
    // A new user has no history, so the empty text shows and the balance reads 0.
    Stand.await(() -> Screen.texts(page).contains("暂无内容"));
    ActivityWealthDetailBinding b = Views.binding(page);
    assertEquals("0", b.wealthAmount.getText().toString());
    b.wealthRules.performClick();
    Intent rules = shadowOf(page).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), rules.getComponent().getClassName());
    // The rules link opens the web shell on the server's gold_rule page.
    assertTrue(rules.getStringExtra("url").endsWith("/h5/gold_rule"));
  }
}
