/*
 * Drives UrlRouter in two ways, through a deep-link intent handed to MainActivity and directly
 * from a plain activity. The started intent is then read from the Robolectric shadow to check the
 * target screen and extras. Each getNextStartedActivity call pops one intent, so the checks within
 * a test follow the order of the navigations. parseNewsId is checked as a pure function.
 */
package com.lantarix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lantarix.news.my.SessionManager;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The URL router: lantarix:// hosts and web links, as pushes and deep links reach MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
  }

  @Test
  public void videoDeepLinkOpensThePlayerWithItsId() {
    // The id query value reaches the player as the string extra "3017", not as a number.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lantarix://video?id=3017"));
    MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(WhaleVideoDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("3017", next.getStringExtra("id"));
  }

  @Test
  public void hostsAndWebLinksOpenTheirScreens() {
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    // Extras set through putExtra ride along on the intent for a web link, next to the url extra.
    UrlRouter.create(a).setUrl("https://m.example.com/p?x=1").putExtra("sourcePage", "push").navigate();
    Intent web = shadowOf(a).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("https://m.example.com/p?x=1", web.getStringExtra("url"));
    assertEquals("push", web.getStringExtra("sourcePage"));

    // The url query is percent-decoded once: the encoded colon, slashes, question mark, ampersand
    // and equals signs come back as plain characters in the url extra.
    UrlRouter.create(a).setUrl("lantarix://wap?url=https%3A%2F%2Fm.example.com%2Fq%3Fa%3D1%26b%3D2").navigate();
    assertEquals("https://m.example.com/q?a=1&b=2", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

    // A news host with id 88 becomes a web page address ending in /app/news/88.
    UrlRouter.create(a).setUrl("lantarix://news?id=88").navigate();
    assertEquals("https://m.news-site.example/app/news/88", shadowOf(a).getNextStartedActivity().getStringExtra("url"));

    UrlRouter.create(a).setUrl("lantarix://pmsg?uid=7").navigate();
    assertEquals(ChatActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

    // a post needs a VIP session (none here: the session singleton outlives a test); other schemes are not routed
    SessionManager.getInstance().logout();
    UrlRouter.create(a).setUrl("lantarix://tweet?tid=5").navigate();
    UrlRouter.create(a).setUrl("ftp://m.example.com/f").navigate();
    // Since each earlier intent was already popped, null here shows that neither the post link nor
    // the ftp link started anything.
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  @Test
  public void newsIdsAreReadFromShareDetailAndSchemeLinks() {
    assertEquals(42L, UrlRouter.parseNewsId("https://m.example.com/app/share/news/42"));
    assertEquals(43L, UrlRouter.parseNewsId("https://m.example.com/h5/news_detail?id=43"));
    assertEquals(44L, UrlRouter.parseNewsId("lantarix://news?id=44"));
    // A scheme link whose host is not news gives -1, even with an id query.
    assertEquals(-1L, UrlRouter.parseNewsId("lantarix://topic?id=45"));
  }
}
