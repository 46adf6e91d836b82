/*
 * Opens WebShellActivity through UrlRouter from a bare activity, then plays the page's side: it
 * fires the page start and finish callbacks on the WebView's client and calls the
 * JavaScriptInterface registered as lantarixApp. Results are read back from the shadow WebView's
 * last loaded URL and last evaluated JavaScript, and from fragments found by tag, toasts, dialogs
 * and started intents. open must run before pageLoaded and before any bridge call, because both
 * use the page and webView fields it sets. Logged-in tests sign in through Login before opening
 * the page.
 */
package com.lantarix.news.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityWebShellBinding;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.util.ResourceUtil;
import com.lantarix.news.view.webview.JavaScriptInterface;
import com.lantarix.news.view.webview.LJWebView;
import com.lantarix.news.viewmodel.WebShellViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The news/web page. Robolectric's WebView loads nothing, so the tests play the page's part:
 * the client's page callbacks and the page's calls into the lantarixApp bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
  /**
   * The address UrlRouter is expected to load for news id 3001.
   */
  private static final String NEWS_URL = "https://m.news-site.example/app/news/3001";

  private Activity from;
  private ActivityController<WebShellActivity> controller;
  private WebShellActivity page;
  private LJWebView webView;

  @Before
  public void setUp() {
    Stand.server();
    // A bare activity as the navigation source, so the started intent can be read off its shadow.
    from = Robolectric.setupActivity(Activity.class);
  }

  /**
   * Routes a link from the bare activity, asserts that it lands on WebShellActivity, builds that
   * activity from the intent and finds its LJWebView. A second call replaces page, controller and
   * webView.
   */
  private void open(String link) {
    UrlRouter.create(from).setUrl(link).navigate();
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), intent.getComponent().getClassName());
    controller = Robolectric.buildActivity(WebShellActivity.class, intent).setup();
    page = controller.get();
    webView = find(page.getWindow().getDecorView(), LJWebView.class);
  }

  /** What the WebView engine reports once the page it was given starts and finishes. */
  private WebViewClient pageLoaded() {
    // Fires onPageStarted and then onPageFinished with the last loaded URL, the order a real load
    // follows, so the activity runs its load-finished steps as it would for a real page.
    WebViewClient client = shadowOf(webView).getWebViewClient();
    client.onPageStarted(webView, shadowOf(webView).getLastLoadedUrl(), null);
    client.onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
    return client;
  }

  @Test
  public void newsLinkOpensPageInWebView() {
    open("lantarix://news?id=3001");
    assertEquals(NEWS_URL, shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void pageCollectsNewsAndFollowsAuthorThroughBridge() {
    Login.withPassword("13800000001", "test1234");
    open("lantarix://news?id=3001");
    pageLoaded();
    // Using the activity as owner returns the activity's own view model instance, not a new one.
    WebShellViewModel model = new ViewModelProvider(page).get(WebShellViewModel.class);
    JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("lantarixApp");
    // Until the page reports its news info, the model has none. The test waits for it before
    // opening the settings sheet.
    bridge.updateNewsInfo("{\"id\":3001,\"type\":1,\"collect_type\":1,\"collect_status\":0}");
    Stand.await(() -> model.newsInfo.getValue() != null);

    page.findViewById(R.id.image_more).performClick();
    // The sheet is added by tag after the click and its view is created later still, so both waits
    // are needed before the collect button can be found.
    Stand.await(() -> page.getSupportFragmentManager().findFragmentByTag("webPageSettings") != null);
    DialogFragment settings = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("webPageSettings");
    Stand.await(() -> settings.getView() != null);
    settings.getView().findViewById(R.id.image_collect).performClick();
    Stand.await(() -> model.isCollected());
    assertEquals(ResourceUtil.getString(R.string.msg_collect_success), ShadowToast.getTextOfLatestToast());

    // The follow result reaches the page as evaluated JavaScript that calls its follow status
    // function with focusStatus 1.
    bridge.followQXAuthor("{\"authorId\":\"101\"}");
    Stand.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("\"focusStatus\":1"));
    assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("lantarixAppJSAPI.updateQXAuthorFollowStatus("));
  }

  @Test
  public void newsPageShowsArticleAuthorBarAndCommentBar() {
    Login.withPassword("13800000001", "test1234");
    open("lantarix://news?id=3001");
    pageLoaded();
    ActivityWebShellBinding binding = Views.binding(page);
    // Waiting for a height also means layout has run, so the isShown checks that follow test real
    // visibility.
    Stand.await(() -> binding.webContainer.getHeight() > 0); // the article's room below the title bar
    assertFalse(binding.leftText.isShown()); // no author: no follow pill
    JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("lantarixApp");
    // Author info from the page shows the follow pill together with the text beside it.
    bridge.showQXAuthorInfo("{\"newsId\":\"3001\",\"authorId\":\"101\",\"authorName\":\"王晓\",\"authorAvatar\":\"a.png\"}");
    Stand.await(() -> binding.leftText.isShown() && binding.rightText.isShown());
    assertEquals("+ 关注", binding.leftText.getText().toString());

    bridge.updateNewsInfo("{\"id\":3001,\"type\":1,\"collect_type\":1,\"collect_status\":0}");
    // Waits for the news info and the comment bar together before the bar is clicked.
    Stand.await(() -> binding.getViewModel().newsInfo.getValue() != null && binding.bottomBar.isShown());
    binding.bottomBar.performClick(); // the comment bar
    Stand.await(() -> page.getSupportFragmentManager().findFragmentByTag("comment") != null
        && page.getSupportFragmentManager().findFragmentByTag("comment").getView() != null);
    controller.recreate(); // the phone turned: the sheet, its comment now going nowhere, closes
    // After recreate, the new activity is read through controller.get(), since page still points
    // to the destroyed one.
    Stand.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("comment") == null);
  }

  @Test
  public void pageCommentsAndDeletesTheComment() {
    Login.withPassword("13800000001", "test1234");
    open("lantarix://news?id=3001");
    pageLoaded();
    JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("lantarixApp");
    // The page asks for the comment sheet for this news. The sheet is a fragment tagged "comment"
    // whose view appears after the fact.
    bridge.commentNews("{\"newsId\":\"3001\"}");
    Stand.await(() -> page.getSupportFragmentManager().findFragmentByTag("comment") != null
        && page.getSupportFragmentManager().findFragmentByTag("comment").getView() != null);
    View input = page.getSupportFragmentManager().findFragmentByTag("comment").getView();
    input.findViewById(R.id.send).performClick(); // blank: refused
    assertEquals("评论内容不能为空！", ShadowToast.getTextOfLatestToast());
    ((EditText) input.findViewById(R.id.et_content)).setText("分析很到位");
    input.findViewById(R.id.send).performClick();
    // The posted comment comes back to the page as postSuccess JavaScript carrying the new
    // comment's JSON, including the typed text and its id.
    Stand.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("lantarixAppJSAPI.comment.postSuccess("));
    String posted = shadowOf(webView).getLastEvaluatedJavascript();
    assertTrue(posted, posted.contains("分析很到位"));

    // Takes the first "id": followed by digits; for example, {"id":57,...} gives 57, which the
    // delete call and its deleteSuccess reply must carry.
    Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(posted);
    assertTrue(id.find());
    bridge.deleteNewsComment("{\"newsId\":\"3001\",\"commentId\":\"" + id.group(1) + "\"}");
    // Deleting asks for confirmation first; deleteSuccess reaches the page only after the positive
    // button is pressed.
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Stand.await(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("lantarixAppJSAPI.comment.deleteSuccess("));
    assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains(id.group(1)));
  }

  @Test
  public void withoutShareInfoFromServerThePageIsAsked() {
    open("lantarix://news?id=9999"); // a news id the server doesn't know
    pageLoaded();
    // With no share info from the server for this id, the activity asks the page for it by
    // evaluating getNewsShareInfo() after the load finishes.
    Stand.await(() -> "lantarixAppJSAPI.getNewsShareInfo()".equals(shadowOf(webView).getLastEvaluatedJavascript()));
  }

  @Test
  public void collectingWhileLoggedOutOpensLogin() {
    SessionManager.getInstance().logout();
    open("lantarix://news?id=3001");
    pageLoaded();
    JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("lantarixApp");
    bridge.updateNewsInfo("{\"id\":3001,\"type\":1,\"collect_type\":1,\"collect_status\":0}");
    page.findViewById(R.id.image_more).performClick();
    Stand.await(() -> page.getSupportFragmentManager().findFragmentByTag("webPageSettings") != null
        && page.getSupportFragmentManager().findFragmentByTag("webPageSettings").getView() != null);
    page.getSupportFragmentManager().findFragmentByTag("webPageSettings").getView().findViewById(R.id.image_collect).performClick();
    // The login screen is started through the application context, so its intent is read from the
    // application's shadow; collecting while logged out leaves the model uncollected.
    Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(UserRegisterLoginActivity.class.getName(), login.getComponent().getClassName());
    assertFalse(new ViewModelProvider(page).get(WebShellViewModel.class).isCollected());
  }

  @Test
  public void newsPageOpensLinksOnNewPagesOtherPagesLoadThemInPlace() {
    open("lantarix://news?id=3001");
    WebViewClient client = pageLoaded();
    // On a news page, a news link is claimed by the app, which returns true and opens it as a new
    // WebShellActivity with a url extra. An app-scheme topic link opens its native screen.
    assertTrue(client.shouldOverrideUrlLoading(webView, "https://m.news-site.example/app/news/3002"));
    Intent next = shadowOf(page).getNextStartedActivity();
    assertEquals("https://m.news-site.example/app/news/3002", next.getStringExtra("url"));
    assertTrue(client.shouldOverrideUrlLoading(webView, "lantarix://topic?id=501"));
    assertEquals(TopicNewsDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

    // On a page of another kind, a comparable link returns false, so the WebView loads it in place
    // and no activity starts.
    open("https://m.newsapp.example/oia");
    client = pageLoaded();
    assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.newsapp.example/app/agreement/account_cancel"));
    assertNull(shadowOf(page).getNextStartedActivity());
  }

  /**
   * Depth-first search for the first view of the type, whether shown or not, unlike Views.first,
   * which needs a shown view. Returns null when none matches.
   */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
