/*
 * Starts MainActivity against the stub server, then edits the served config and moves the stored
 * last-fetch time back. That decides whether a return to the foreground fetches the config again.
 * Before each test the seed's system_config is swapped for a deep copy, and afterwards the
 * untouched original is put back, so edits to the gray switch never leak into other tests.
 */
package com.lantarix.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.lantarix.news.news.ui.NewsListFragment;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The system config is fetched again on a return to the foreground after 6 h; its gray switch grays the news list. */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigTest {
  private static final long HOUR = 3600000L;

  private JsonObject original;
  private JsonObject gray;

  @Before
  public void setUp() {
    Stand.noActivityStarted();
    JsonObject seed = Stand.server().seed();
    original = seed.getAsJsonObject("system_config");
    seed.add("system_config", original.deepCopy());
    gray = seed.getAsJsonObject("system_config").getAsJsonObject("system_gray_switch");
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
    Stand.server().seed().add("system_config", original);
  }

  @Test
  public void returnAfterSixHoursRefetchesAndGraySwitchGraysTheNews() {
    SharedPrefs prefs = SharedPrefs.getInstance();
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    // The first fetch has run once the stored time is above zero, and the news list has loaded
    // once its headline text shows.
    Stand.await(() -> prefs.getLong("systemConfigLastTime", 0) > 0 && Screen.texts(main.get()).contains("央行发布季度货币政策执行报告"));
    assertFalse(SystemConfigManager.isQingmingEnabled());

    // back within 6 h: no new fetch
    gray.addProperty("config_value", 1);
    long recent = System.currentTimeMillis() - HOUR;
    prefs.putLong("systemConfigLastTime", recent);
    // pause, stop, restart and resume walk the activity through a trip to the background and back.
    main.pause().stop();
    main.restart().resume();
    Stand.settle(2000);
    // A fetch would rewrite the stored time, so an unchanged value proves none ran: one hour ago
    // is inside the six-hour window.
    assertEquals(recent, prefs.getLong("systemConfigLastTime", 0));

    // back after 6 h: fetched again, and the gray switch applies
    long old = System.currentTimeMillis() - 7 * HOUR;
    prefs.putLong("systemConfigLastTime", old);
    main.pause().stop();
    main.restart().resume();
    Stand.await(() -> prefs.getLong("systemConfigLastTime", 0) > old);
    assertTrue(SystemConfigManager.isQingmingEnabled());
    Stand.await(() -> grayNewsList(main.get().getSupportFragmentManager()));
  }

  private static boolean grayNewsList(FragmentManager fm) {
    for (Fragment f : fm.getFragments()) {
      View v = f.getView();
      // && binds tighter than ||. A match is either a NewsListFragment whose view uses a hardware
      // layer, or any match found among the child fragments.
      if (f instanceof NewsListFragment && v != null && v.getLayerType() == View.LAYER_TYPE_HARDWARE
          || grayNewsList(f.getChildFragmentManager())) {
        return true;
      }
    }
    return false;
  }
}
