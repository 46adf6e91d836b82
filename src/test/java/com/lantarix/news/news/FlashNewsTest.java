/*
 * Follows the flash-news path from end to end: from the main feed's flash entrance into the flash
 * list, across its two tabs, through long-press copy and into the share card. It ends with a
 * recreate to check that the share fragment is restored. The helpers search the view tree: texts
 * gathers every TextView's text depth-first, withTextEnding finds the first shown TextView whose
 * text ends with a given string, and pageView reaches a tab's view by its fragment's index in the
 * manager.
 */
package com.lantarix.news.news;

import static com.lantarix.news.testing.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FlashNewsBinding;
import com.lantarix.news.news.ui.FlashNewsListActivity;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The flash news list, its "all" and "finance" tabs, and copying a flash by long press, its share card. */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  @Test
  public void feedFlashEntranceOpensListWithTabsCopyAndShare() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The match is by ending because the entrance text can carry a prefix before the headline.
    Stand.await(() -> withTextEnding(main.getWindow().getDecorView(), "统计局：10月CPI同比上涨0.2%") != null);
    View entrance = withTextEnding(main.getWindow().getDecorView(), "统计局：10月CPI同比上涨0.2%");
    // Climbs from the text to the nearest ancestor with a click listener, which is the entrance
    // itself.
    while (!entrance.hasOnClickListeners()) {
      entrance = (View) entrance.getParent();
    }
    entrance.performClick(); // the feed's flash entrance
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(FlashNewsListActivity.class.getName(), intent.getComponent().getClassName());
    ActivityController<FlashNewsListActivity> controller = Robolectric.buildActivity(FlashNewsListActivity.class, intent).setup();
    FlashNewsListActivity page = controller.get();
    ViewPager pager = page.findViewById(R.id.vp_fragment_content);
    // The first tab lists all flashes, the CPI item among them.
    Stand.await(() -> texts(pageView(page, 0)).contains("统计局：10月CPI同比上涨0.2%"));

    pager.setCurrentItem(1);
    Stand.await(() -> texts(pageView(page, 1)).contains("沪深两市成交额突破万亿元"));
    // Index 1 is the finance tab: it shows the market item but not the CPI one, which proves the
    // tabs filter.
    assertFalse(texts(pageView(page, 1)).contains("统计局：10月CPI同比上涨0.2%"));

    View item = withText(pageView(page, 1), "沪深两市成交额突破万亿元");
    // Climbs to the item row, the first ancestor that takes long clicks.
    while (!item.isLongClickable()) {
      item = (View) item.getParent();
    }
    item.performLongClick();
    ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
    // A long press copies the flash text to the clipboard. The check uses contains so that text
    // around the body is allowed.
    assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("沪深两市成交额突破万亿元"));

    View root = item;
    // Climbs to the item's root view, the first one with a data binding, to reach its share image.
    while (DataBindingUtil.getBinding(root) == null) {
      root = (View) root.getParent();
    }
    ((FlashNewsBinding) DataBindingUtil.getBinding(root)).mImage.performClick(); // share
    Stand.await(() -> page.getSupportFragmentManager().findFragmentByTag("share") != null
        && texts(page.getSupportFragmentManager().findFragmentByTag("share").getView()).toString().contains("沪深两市成交额突破万亿元"));
    List<String> card = texts(page.getSupportFragmentManager().findFragmentByTag("share").getView());
    // The body with its suffix must appear exactly once. The card's text list serves as the
    // failure message.
    assertEquals(card.toString(), 1, Collections.frequency(card, "沪深两市成交额突破万亿元。详细内容请以官方发布为准。")); // the body once
    controller.recreate(); // the phone turned: the card comes back
    // After the activity is rebuilt, the share fragment is found again by its tag.
    assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("share"));
  }

  private static View pageView(FlashNewsListActivity page, int index) {
    // The index picks a fragment by its position in the manager's fragment list.
    return page.getSupportFragmentManager().getFragments().get(index).getView();
  }

  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  private static View withTextEnding(View view, String text) {
    // Only shown views count, so hidden views with the same text are passed over.
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().endsWith(text)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withTextEnding(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
