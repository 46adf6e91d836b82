/*
 * Exercises following authors through the subscriptions tab, a logged-out follow, and the
 * my-follows screen, against the server Stand starts. Each test starts logged out because of
 * setUp, then logs in through the app's own login view model. Follow state is checked twice, once
 * through the UI and once straight from the server with column(), which reads the author's
 * is_focus for the current token. Rows are found by climbing from a name's TextView to the view
 * carrying the row's data binding, then clicking a button on that binding.
 */
package com.lantarix.news.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.RecommendAuthorBinding;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lantarix.app.news.binding.ItemAttentionAuthorBinding;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.MyAttentionActivity;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.viewmodel.FocusViewModel;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.lantarix.news.search.FindTest;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.subscription.ui.SubscriptionMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Subscriptions (recommended vs own), following and my follows. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

  @Before
  public void setUp() {
    // The server is started before logout, so every test runs against it and begins with no
    // session.
    Stand.server();
    SessionManager.getInstance().logout();
  }

  /** Logs in through the app's own password login. */
  public static void login(String mobile, String password) {
    RegisterLoginViewModel vm = new RegisterLoginViewModel(App.getInstance());
    vm.setPhone(mobile);
    vm.setPassword(password);
    // The login starts from refreshSubmitState, as the wait after it relies on; the wait ends once
    // the session reports a login.
    vm.refreshSubmitState();
    Stand.await(() -> SessionManager.getInstance().isLoggedIn());
  }

  static View find(View view, String text) {
    // A depth-first search returning the first TextView whose text equals the string, or null;
    // contentEquals compares characters, so styled text still matches.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

  /** The subscriptions tab's fragment, with its recommended authors loaded. */
  private static AppCompatActivity hostSubscriptions() {
    // A bare AppCompatActivity hosts the fragment, so the tab is tested without the app's main
    // screen; commitNow attaches it before the wait starts.
    AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    main.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, SubscriptionMainFragment.newInstance()).commitNow();
    // This author's name appearing shows the recommended list has loaded.
    Stand.await(() -> Screen.texts(main).contains("财经观察"));
    return main;
  }

  private static void followRecommended(AppCompatActivity main, String author) {
    View name = find(main.getWindow().getDecorView(), author);
    // Climbs parents until a view carries the recommended-author binding, which is the row root
    // whose follow button gets clicked.
    while (!(DataBindingUtil.getBinding(name) instanceof RecommendAuthorBinding)) {
      name = (View) name.getParent();
    }
    ((RecommendAuthorBinding) DataBindingUtil.getBinding(name)).attentionButton.performClick();
  }

  @Test
  public void followRecommendedAuthorThenSeeOwnFeed() {
    login("13900000102", "author102"); // an author account that follows nobody yet
    AppCompatActivity main = hostSubscriptions();
    // the recommended author's follow button, then the button that goes to my subscriptions
    followRecommended(main, "财经观察");
    View go = main.findViewById(R.id.fragment_subion_main_v1);
    // The button leading to my subscriptions becomes visible only after the follow has succeeded.
    Stand.await(() -> go.getVisibility() == View.VISIBLE);
    go.performClick();
    // a text article and a single-picture one of the followed author
    Stand.await(() -> Screen.texts(main).containsAll(List.of("央行发布季度货币政策执行报告", "多家银行下调存款利率")));
    // the author's name beside the avatar, which opens the author's page too
    assertEquals("财经观察", ((TextView) main.findViewById(R.id.tv_topic_name)).getText().toString());
  }

  @Test
  public void loggedOutFollowAsksForLogin() {
    AppCompatActivity main = hostSubscriptions();
    followRecommended(main, "财经观察");
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(UserRegisterLoginActivity.class.getName(), next.getComponent().getClassName());
    // A logged-out follow should start the login screen and leave that button gone.
    assertEquals(View.GONE, main.findViewById(R.id.fragment_subion_main_v1).getVisibility());
  }

  /** FocusViewModel → api/ApiService (NewsApiDelegate) → NewsApiRepository → Retrofit → PUT subscription/content. */
  @Test
  public void followReachesServerAndMyFollowsUnfollows() throws Exception {
    Login.withPassword("13800000001", "test1234");
    Boolean[] result = new Boolean[1];
    // TYPE_FOCUS_TWO with id 101 follows that author; the one-slot array lets the lambda record
    // the callback's answer, with null meaning it has not arrived yet.
    new FocusViewModel(App.getInstance()).setAuthorFocus(FocusViewModel.TYPE_FOCUS_TWO, 101, 0, ok -> result[0] = ok);
    Stand.await(() -> result[0] != null);
    assertTrue(result[0]);
    // The server's own record must now show the follow, not only the app's callback.
    assertEquals(1, column(101).get("is_focus").getAsInt());

    // a BlueWhale author (ukind 2), whose row shows the real name
    MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
    Stand.await(() -> Screen.texts(follows).contains("财经观察"));
    View row = find(follows.getWindow().getDecorView(), "财经观察");
    // As in followRecommended, the climb stops at the row carrying the follow-list binding, whose
    // attention text toggles the follow.
    while (!(DataBindingUtil.getBinding(row) instanceof ItemAttentionAuthorBinding)) {
      row = (View) row.getParent();
    }
    ((ItemAttentionAuthorBinding) DataBindingUtil.getBinding(row)).attentionText.performClick();
    // Unfollowing from the list must reach the server, where is_focus goes back to 0.
    Stand.await(() -> column(101).get("is_focus").getAsInt() == 0);
  }

  /** The author's column as the stand-in holds it for the logged-in user. */
  public static JsonObject column(long author) {
    try {
      // The same token header as the app's session is sent, so the server answers for the
      // logged-in user.
      HttpURLConnection c = (HttpURLConnection) new URL(Stand.server().baseUrl() + "api/v1/find/column_user/" + author).openConnection();
      c.setRequestProperty("token", SessionManager.getInstance().getToken());
      try (InputStream in = c.getInputStream()) {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
      }
    } catch (Exception e) {
      // Any network or parse failure becomes an AssertionError, so callers fail the test without
      // handling checked exceptions.
      throw new AssertionError(e);
    }
  }
}
