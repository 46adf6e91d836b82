/*
 * Tests the channel news feed on the main screen and its view model against the stand server.
 * Native graphics are on so that pictures are really decoded and drawn. The UI tests start
 * MainActivity, wait for the first headline, then drive the channel menu dialog, the collapsing
 * head, a sub-channel page and the scrolling ad card, and check the intents their clicks start.
 * The view-model tests call ChannelNewsViewModel.loadNews directly: true reloads from the first
 * page and false appends the next one. They check the page size, unique ids across pages, the end
 * flag, and loading after an author's account is deleted.
 */
package com.lantarix.news.news;

import static com.lantarix.news.testing.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lantarix.news.model.News;
import com.lantarix.news.model.NewsChannel;
import com.lantarix.news.news.item.ChannelNewsViewModel;
import com.lantarix.news.news.ui.NewsListActivity;
import com.lantarix.news.news.ui.NewsMainFragment;
import com.lantarix.news.testing.ApiCall;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.ui.WebShellActivity;
import com.lantarix.news.view.CanTraImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The news feed of a channel: channel menu, sub-channel page, refresh and load more. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs the app: the album cards take colours from their pictures
public class NewsFeedTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  @Test
  public void channelMenuSwitchesToChosenChannel() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Stand.await(() -> Screen.texts(main).contains("央行发布季度货币政策执行报告"));
    main.findViewById(R.id.iv_nav_more).performClick();
    // The menu is a dialog fragment tagged menu in the news tab's child manager, so it is looked
    // up there and not in the activity's manager.
    DialogFragment menu = (DialogFragment) newsTab(main).getChildFragmentManager().findFragmentByTag("menu");
    Stand.await(() -> withText(menu.getDialog().getWindow().getDecorView(), "科技") != null);
    View item = withText(menu.getDialog().getWindow().getDecorView(), "科技");
    while (!item.hasOnClickListeners()) {
      item = (View) item.getParent();
    }
    item.performClick();
    ViewPager pager = Views.first(main.getWindow().getDecorView(), ViewPager.class);
    // Choosing 科技 moves the pager to index 2, that channel's place among the channels.
    Stand.await(() -> pager.getCurrentItem() == 2);
    Stand.await(() -> Screen.texts(main).contains("互联网平台发布年度开放计划"));
  }

  @Test
  public void headSwapsChannelPillsForTabsAsItCollapses() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Stand.await(() -> Screen.texts(main).contains("央行发布季度货币政策执行报告"));
    // While the head is expanded it shows the channel pills and hides the tab row.
    assertTrue(main.findViewById(R.id.scrollView).isShown()); // the channel pills
    assertFalse(main.findViewById(R.id.tabs_news_main_vg).isShown());
    ((AppBarLayout) main.findViewById(R.id.appbarlayout)).setExpanded(false, false);
    Stand.await(() -> main.findViewById(R.id.tabs_news_main_vg).isShown());
    assertNull(main.findViewById(R.id.scrollView));
  }

  @Test
  public void subChannelPageShowsItsNewsAndOpensThem() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Stand.await(() -> Screen.texts(main).contains("央行发布季度货币政策执行报告"));
    main.findViewById(R.id.iv_nav_more).performClick();
    DialogFragment menu = (DialogFragment) newsTab(main).getChildFragmentManager().findFragmentByTag("menu");
    Stand.await(() -> withText(menu.getDialog().getWindow().getDecorView(), "地方") != null);
    View channel = withText(menu.getDialog().getWindow().getDecorView(), "地方");
    while (!channel.hasOnClickListeners()) {
      channel = (View) channel.getParent();
    }
    channel.performClick();
    // The sub-channel head appears only after the switch to 地方, so the test waits until the view
    // exists and is shown.
    Stand.await(() -> main.findViewById(R.id.image_counsel) != null && main.findViewById(R.id.image_counsel).isShown());
    TextView left = main.findViewById(R.id.image_counsel);
    assertEquals("北京", left.getText().toString()); // the first sub-channel, on the left
    // The left label ends before the list image begins, which places the first sub-channel on the
    // left.
    assertTrue(left.getRight() < main.findViewById(R.id.image_list).getLeft());
    left.performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    NewsListActivity page = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(page).contains("要闻速递第1期：市场与产业观察"));
    // At this point the ninth item is not among the screen texts.
    assertFalse(Screen.texts(page).contains("要闻速递第9期：市场与产业观察"));

    View item = withText(page.getWindow().getDecorView(), "要闻速递第1期：市场与产业观察");
    while (!item.hasOnClickListeners()) {
      item = (View) item.getParent();
    }
    item.performClick();
    Intent detail = shadowOf(page).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), detail.getComponent().getClassName());
    // The detail intent carries the news url, the source page, and the channel as parent-sub, here
    // 地方-北京.
    assertEquals("https://m.news-site.example/app/news/3018", detail.getStringExtra("url"));
    assertEquals("newsList", detail.getStringExtra("sourcePage"));
    assertEquals("地方-北京", detail.getStringExtra("newsChannel"));
  }

  @Test
  public void scrollAdShowsItsPictureMovingWithTheFeedAndOpensItsPage() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Stand.await(() -> Screen.texts(main).contains("央行发布季度货币政策执行报告"));
    RecyclerView list = main.findViewById(R.id.cv_fragment_list_base);
    // Scrolls 150 pixels at a time for up to 40 steps (6000 pixels), idling the main looper after
    // each step so new rows get laid out. It stops once a CanTraImageView is bound.
    for (int i = 0; i < 40 && Views.first(list, CanTraImageView.class) == null; i++) {
      list.scrollBy(0, 150);
      shadowOf(Looper.getMainLooper()).idle();
    }
    CanTraImageView ad = Views.first(list, CanTraImageView.class);
    // The picture is taller than the view, which lets the view show a moving window onto it.
    Stand.await(() -> ad.getDrawable() != null && ad.getDrawable().getIntrinsicHeight() > ad.getHeight()); // the tall ad picture
    assertEquals(((View) ad.getParent()).getWidth(), ad.getWidth()); // across the card
    Bitmap shot = Bitmap.createBitmap(ad.getWidth(), ad.getHeight(), Bitmap.Config.ARGB_8888);
    ad.draw(new Canvas(shot));
    // A pixel two in from the right edge at half height must be fully opaque, so the drawing
    // reaches the edge and leaves no transparent strip.
    assertEquals(255, Color.alpha(shot.getPixel(ad.getWidth() - 2, ad.getHeight() / 2))); // and filled to its edge
    list.scrollBy(0, 1);
    // traPercent is read by reflection after a 1-pixel scroll to set a baseline. A further
    // 100-pixel scroll must lower it.
    float shift = ReflectionHelpers.getField(ad, "traPercent");
    list.scrollBy(0, 100);
    assertTrue((float) ReflectionHelpers.getField(ad, "traPercent") < shift); // a window onto the picture, moving as the feed scrolls

    View card = ad;
    while (!card.hasOnClickListeners()) {
      card = (View) card.getParent();
    }
    card.performClick();
    Intent page = shadowOf(main).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), page.getComponent().getClassName());
    // The ad card opens the stand server's h5/about page in the web shell.
    assertEquals(Stand.server().baseUrl() + "h5/about", page.getStringExtra("url"));
  }

  @Test
  public void loadMoreAppendsTheNextPageUntilTheEnd() {
    ChannelNewsViewModel model = new ChannelNewsViewModel(RuntimeEnvironment.getApplication());
    model.setChannel(channel("1", "推荐"));
    // With nothing loaded there is no cursor, so this call makes no request and newsLiveData stays
    // null until the reload below.
    model.loadNews(false); // nothing loaded yet: no cursor, no request
    model.loadNews(true);
    Stand.await(() -> model.newsLiveData.getValue() != null);
    // The first page holds 20 items.
    assertEquals(20, model.newsLiveData.getValue().getList().size());
    model.loadNews(false);
    Stand.await(() -> model.newsLiveData.getValue().getList().size() > 20);
    List<News> all = model.newsLiveData.getValue().getList();
    Set<String> ids = new HashSet<>();
    for (News news : all) {
      ids.add(news.getId());
    }
    // The ids collected into a set match the list size, so no item repeats across the two pages.
    assertEquals(all.size(), ids.size());
    model.loadNews(false);
    // A load past the last page sets initialFlag and leaves the list size unchanged.
    Stand.await(() -> Boolean.TRUE.equals(model.initialFlag.getValue()));
    assertEquals(all.size(), model.newsLiveData.getValue().getList().size());
    model.loadNews(true);
    // A reload after the end starts again from the first page, so the list is back to 20 items.
    Stand.await(() -> model.newsLiveData.getValue().getList().size() == 20);
  }

  @Test
  public void feedStillLoadsAfterAnAuthorDeletedTheAccount() {
    String phone = "13900000103"; // the author of a news item in 推荐
    Login.withPassword(phone, "author103");
    // Sends an SMS code, then cancels the account with the code the stand server reports. This
    // deletes the author of a 推荐 item before the feed loads.
    ApiCall.<Boolean>data((api, cb) -> api.sendSmsCode("nc_message", "s", "g", "t", 5, phone, cb));
    ApiCall.<Object>data((api, cb) -> api.cancelAccount(phone, Stand.server().smsCode(phone), cb));
    ChannelNewsViewModel model = new ChannelNewsViewModel(RuntimeEnvironment.getApplication());
    model.setChannel(channel("1", "推荐"));
    model.loadNews(true);
    Stand.await(() -> model.newsLiveData.getValue() != null);
    // The feed still loads its full first page of 20 with that author gone.
    assertEquals(20, model.newsLiveData.getValue().getList().size());
  }

  private static NewsMainFragment newsTab(MainActivity main) {
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof NewsMainFragment) {
        return (NewsMainFragment) fragment;
      }
    }
    // Fails the test when MainActivity holds no NewsMainFragment.
    throw new AssertionError("no news tab");
  }

  /**
   * Builds a bare channel with only an id and a name, which is all setChannel is given here.
   */
  private static NewsChannel channel(String id, String name) {
    NewsChannel channel = new NewsChannel();
    channel.setId(id);
    channel.setName(name);
    return channel;
  }
}
