package com.lantarix.news.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lantarix.news.UrlRouter;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: whale video detail and video album. */
@RunWith(RobolectricTestRunner.class)
public class WhaleVideoTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  private static Intent routed(String url) {
    Application app = RuntimeEnvironment.getApplication();
    UrlRouter.create(app).setUrl(url).navigate();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void videoLinkOpensVideoDetail() {
    Intent intent = routed("lantarix://video?id=3012");
    assertEquals(WhaleVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(activity).contains("三分钟看懂银行年报"));
  }

  @Test
  public void albumShowsItsVideos() {
    Application app = RuntimeEnvironment.getApplication();
    WhaleVideoDetailActivity.startAlbum(app, "601");
    Intent intent = shadowOf(app).getNextStartedActivity();
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(activity).contains("对话：通信行业的下一个十年"));
  }
}
