/*
 * Tests search with Robolectric against the stand server, with setUp waiting for the system config
 * that decides which result tabs appear. open() builds SearchActivity with a query, the Find
 * source page and the video-page flag, while the first test reaches it the way the Find page does,
 * through FindTest.hostFind and FindTest.click. History is checked both through the SearchHistory
 * store and through the history screen's clear button and confirmation dialog. Tests that null the
 * shared config or change the dot flag put the old value back, since those singletons outlive each
 * test.
 */
package com.lantarix.news.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FragmentSearchHistoryBinding;
import com.lantarix.app.news.binding.TopicActivityBinding;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.find.SearchKey;
import com.lantarix.news.news.ui.TopicNewsDetailActivity;
import com.lantarix.news.search.constants.SearchHistory;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.search.ui.SearchHistoryFragment;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Search, its hot keys, local history and results by tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

  @Before
  public void setUp() {
    Stand.server();
    SystemConfigManager.getInstance().fetchConfig(true);
    Stand.await(() -> SystemConfigManager.getInstance().configLiveData.getValue() != null);
  }

  /**
   * key is the query to open with; the tests pass "" to land on the hot keys and history instead
   * of results.
   */
  private static SearchActivity open(String key, boolean jumpVideoPage) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
        .putExtra("key", key).putExtra("sourcePage", "发现-搜索")
        .putExtra(SearchActivity.EXTRA_JUMP_VIDEO_PAGE, jumpVideoPage);
    return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
  }

  @Test
  public void typedSearchFromFindShowsResultsAndHistory() {
    Activity find = FindTest.hostFind();
    FindTest.click(find, "新能源"); // the first is the rotating hint of the search box
    Intent next = shadowOf(find).getNextStartedActivity();
    assertEquals("发现-搜索", next.getStringExtra("sourcePage"));
    SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
    Stand.await(() -> Screen.texts(search).containsAll(List.of("新能源", "利率", "数字经济", "5G")));
    // The EditText is taken as the second child of the search bar, so this depends on that
    // layout's child order.
    EditText input = (EditText) ((ViewGroup) search.findViewById(R.id.search_bar)).getChildAt(1);
    input.setText("浑水");
    // onEditorAction with IME_ACTION_SEARCH acts like pressing the search key on the keyboard,
    // which starts the search.
    input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Stand.await(() -> Screen.texts(search).containsAll(List.of("浑水说：制造业复苏的三个信号", "+ 关注")));
    // the 综合 tab lists them itself
    Stand.await(() -> Views.withText(search.findViewById(R.id.rv_article), "浑水说：制造业复苏的三个信号") != null
        && Views.withText(search.findViewById(R.id.rv_author), "+ 关注") != null);

    // Emptying the input returns to the history screen: the word just searched is listed and the
    // result tabs such as 综合 are gone.
    input.setText("");
    Stand.await(() -> Screen.texts(search).contains("浑水") && !Screen.texts(search).contains("综合"));
  }

  @Test
  public void historyIsNewestFirstWithoutRepeatsAndAtMostTen() {
    // the old format, a list of plain words, is read and converted
    SharedPrefs.getInstance().putString("search_history", "[\"a\",\"b\"]");
    // The entries in the old format come back as SearchKey objects with their words, in stored
    // order.
    assertEquals("a", SearchHistory.getSearchHistory().get(0).getWord());
    // Twelve additions put w11 first; the cap of ten then leaves w11 down to w2, dropping w1, w0,
    // a and b. Re-adding w5 moves it to the front instead of repeating it, which gives the ten
    // words asserted below.
    for (int i = 0; i < 12; i++) {
      SearchHistory.addHistory("w" + i);
    }
    SearchHistory.addHistory("w5");
    List<String> words = new ArrayList<>();
    for (SearchKey k : SearchHistory.getSearchHistory()) {
      words.add(k.getWord());
    }
    assertEquals(List.of("w5", "w11", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2"), words);
  }

  @Test
  public void topicHotKeyOpensTopicAndClearEmptiesHistory() {
    SearchActivity search = open("", false);
    Stand.await(() -> Screen.texts(search).contains("数字经济"));
    FindTest.click(search, "数字经济");
    Intent next = shadowOf(search).getNextStartedActivity();
    assertEquals(TopicNewsDetailActivity.class.getName(), next.getComponent().getClassName());
    // A topic hot key opens the topic detail with the topic id, 501 here, and also records its
    // word at the top of the history.
    assertEquals(501L, next.getLongExtra("keyTopic", 0));
    assertEquals("数字经济", SearchHistory.getSearchHistory().get(0).getWord());

    // The clear icon lives in SearchHistoryFragment's data-binding layout, reached through that
    // fragment's root view.
    for (Fragment f : search.getSupportFragmentManager().getFragments()) {
      if (f instanceof SearchHistoryFragment) {
        ((FragmentSearchHistoryBinding) DataBindingUtil.getBinding(f.requireView())).imageClear.performClick();
      }
    }
    // Clearing asks for confirmation first; the positive button does the clearing, and idling lets
    // it finish before the check.
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(SearchHistory.getSearchHistory().isEmpty());
  }

  @Test
  public void resultTabsFollowConfigAndTagSearchOpensVideoTab() {
    SearchActivity search = open("银行", true);
    Stand.await(() -> Screen.texts(search).contains("三分钟看懂银行年报"));
    // With the config loaded and jumpVideoPage true, the results show the 快报 and 视频 tabs along
    // with the video result.
    assertTrue(Screen.texts(search).containsAll(List.of("快报", "视频")));

    SystemConfig config = SystemConfigManager.getInstance().configLiveData.getValue();
    // A null config hides both tabs, yet the article result still loads; the config is restored at
    // the end for later tests.
    SystemConfigManager.getInstance().configLiveData.setValue(null);
    SearchActivity plain = open("银行", false);
    Stand.await(() -> Screen.texts(plain).contains("多家银行下调存款利率"));
    assertFalse(Screen.texts(plain).contains("视频"));
    assertFalse(Screen.texts(plain).contains("快报"));
    SystemConfigManager.getInstance().configLiveData.setValue(config);
  }

  @Test
  public void topicFromHotKeyShowsItsBarShareIconAsTheDotSettingChanges() {
    SearchActivity search = open("", false);
    Stand.await(() -> Screen.texts(search).contains("数字经济"));
    FindTest.click(search, "数字经济");
    TopicNewsDetailActivity topic = Robolectric.buildActivity(TopicNewsDetailActivity.class,
        shadowOf(search).getNextStartedActivity()).setup().get();
    // The red dot in the topic's navigation include belongs to the share icon and follows
    // dotEnabled both ways.
    View share = ((TopicActivityBinding) Views.binding(topic)).includeNavigation.redDot;
    MutableLiveData<Boolean> dot = RedDotManager.getInstance().dotEnabled;
    Boolean before = dot.getValue();
    dot.setValue(false);
    Stand.await(() -> share.getVisibility() == View.GONE);
    dot.setValue(true);
    Stand.await(() -> share.getVisibility() == View.VISIBLE);
    // Puts the singleton's old value back for later tests.
    dot.setValue(before);
  }
}
