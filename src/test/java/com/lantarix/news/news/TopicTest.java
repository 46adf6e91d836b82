/*
 * Covers topic pages reached by route and by start helpers. The tests follow a topic and confirm
 * the follow with a reload, switch a topic between its news and flash tabs, and open the
 * all-topics list directly and the albums list from the album card in the 鲸视频 channel. Each test
 * captures the intent that a host activity or the application starts and builds the target
 * activity from it. State is read from the screen texts or from the TopicViewModel that the page
 * shares through ViewModelProvider. The helper flag finds a tab label by its text among the
 * TwoFlagView's children.
 */
package com.lantarix.news.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.TopicActivityBinding;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.news.item.TopicViewModel;
import com.lantarix.news.news.ui.AllTopicActivity;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.view.TwoFlagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Topic detail with its news and following it; the all-topics and hot-albums lists. */
@RunWith(RobolectricTestRunner.class)
public class TopicTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  @Test
  public void topicLinkOpensTopicAndFollowsIt() {
    Login.withPassword("13800000001", "test1234");
    Activity from = Robolectric.setupActivity(Activity.class);
    UrlRouter.create(from).setUrl("lantarix://topic?id=502").navigate();
    Intent intent = shadowOf(from).getNextStartedActivity();
    TopicNewsDetailActivity page = Robolectric.buildActivity(TopicNewsDetailActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(page).contains("新能源汽车") && Screen.texts(page).contains("新能源车企三季度交付量一览"));
    // A ViewModelProvider scoped to the page returns the TopicViewModel instance the page uses, so
    // its LiveData matches the screen.
    TopicViewModel model = new ViewModelProvider(page).get(TopicViewModel.class);
    // The topic is not yet followed: isFocus is 0, and the follow count shows as the number plus
    // 关注.
    assertEquals(0, model.topicDetailLiveData.getValue().getIsFocus());
    assertTrue(Screen.texts(page).contains(model.topicDetailLiveData.getValue().getFocusNum() + " 关注"));
    TopicActivityBinding binding = Views.binding(page);
    assertEquals("+ 订阅", binding.includeNavigation.subscribeButton.getText().toString());

    binding.includeNavigation.subscribeButton.performClick(); // the bar's follow button
    // Following sets isFocus to 1, and the button label then changes to 已订阅.
    Stand.await(() -> model.topicDetailLiveData.getValue().getIsFocus() == 1);
    Stand.await(() -> "已订阅".contentEquals(binding.includeNavigation.subscribeButton.getText()));
    // Reloading detail 502 from the server shows that the follow was stored there and not only set
    // locally.
    model.loadTopicDetail(502);  // what the server now says
    Stand.await(() -> model.topicDetailLiveData.getValue().getIsFocus() == 1);
  }

  @Test
  @Config(qualifiers = "h1200dp") // the second news item, with Robolectric's tall text lines
  public void topicSwitchesBetweenItsNewsAndFlashes() {
    Activity from = Robolectric.setupActivity(Activity.class);
    TopicNewsDetailActivity.start(from, 503);
    TopicNewsDetailActivity page = Robolectric.buildActivity(TopicNewsDetailActivity.class,
        shadowOf(from).getNextStartedActivity()).setup().get();
    Stand.await(() -> Screen.texts(page).contains("多家银行下调存款利率"));
    // The news tab shows first, and the flash item stays absent until the 快报 flag is pressed.
    assertFalse(Screen.texts(page).contains("原油价格小幅回落"));

    flag(page, "快报").performClick();
    Stand.await(() -> Screen.texts(page).contains("原油价格小幅回落"));
    assertFalse(Screen.texts(page).contains("多家银行下调存款利率"));
    flag(page, "新闻").performClick();
    Stand.await(() -> Screen.texts(page).contains("多家银行下调存款利率"));
  }

  private static TextView flag(Activity page, String text) {
    ViewGroup flags = Views.first(page.getWindow().getDecorView(), TwoFlagView.class);
    for (int i = 0; i < flags.getChildCount(); i++) {
      TextView flag = (TextView) flags.getChildAt(i);
      // contentEquals compares against the CharSequence directly, whatever type getText returns.
      if (text.contentEquals(flag.getText())) {
        return flag;
      }
    }
    // Fails when no child flag carries the text.
    throw new AssertionError("no flag " + text);
  }

  @Test
  public void allTopicsAndHotAlbums() {
    Application app = RuntimeEnvironment.getApplication();
    // Starts from the application context, so the started intent is captured from the
    // application's shadow.
    AllTopicActivity.start(app, AllTopicActivity.Type.TOPIC);
    AllTopicActivity topics = Robolectric.buildActivity(AllTopicActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    Stand.await(() -> Screen.texts(topics).containsAll(java.util.Arrays.asList("数字经济", "新能源汽车", "资本市场")));

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // the album card leads there
    Stand.await(() -> Screen.texts(main).contains("央行发布季度货币政策执行报告"));
    ViewPager pager = Views.first(main.getWindow().getDecorView(), ViewPager.class);
    // Passing false jumps straight to the page without a smooth scroll.
    pager.setCurrentItem(4, false); // 鲸视频
    Stand.await(() -> {
      for (int i = 0; i < pager.getChildCount(); i++) {
        View page = pager.getChildAt(i);
        // The child whose left edge equals the pager's scroll offset is the page currently on
        // screen.
        if (page.getLeft() == pager.getScrollX()) {
          ((RecyclerView) page.findViewById(R.id.cv_fragment_list_base)).scrollBy(0, 300);
          return Views.withText(page, "全部专辑") != null && Views.withText(page, "全部专辑").isShown();
        }
      }
      return false;
    });
    Views.withText(pager, "全部专辑").performClick();
    AllTopicActivity albums = Robolectric.buildActivity(AllTopicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    // The albums list shows the album titles.
    Stand.await(() -> Screen.texts(albums).containsAll(java.util.Arrays.asList("行业访谈", "三分钟看懂财报")));
  }
}
