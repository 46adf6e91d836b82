package com.lantarix.news.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lantarix.news.UrlRouter;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.view.webview.LJWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J2: a news link routed by the app opens WebShellActivity, which loads the page into its WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  @Test
  public void newsLinkOpensPageInWebView() {
    Application app = RuntimeEnvironment.getApplication();
    UrlRouter.create(app).setUrl("lantarix://news?id=3001").navigate();
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), intent.getComponent().getClassName());
    WebShellActivity activity = Robolectric.buildActivity(WebShellActivity.class, intent).setup().get();
    LJWebView webView = find(activity.getWindow().getDecorView(), LJWebView.class);
    assertEquals("https://m.news-site.example/app/news/3001", shadowOf(webView).getLastLoadedUrl());
  }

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
