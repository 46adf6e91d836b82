/*
 * Drives the splash ad and the home pop-up ad end to end with Robolectric activities and the ads
 * JSON seeded on the test server. Each test gets a deep copy of the seeded ads object that it may
 * edit, and tearDown puts the untouched object back, so an edit never reaches another test. Ad
 * memory lives in the SharedPrefs singleton under four keys. forgetAds clears them before and
 * after each test, and tests that need a remembered ad write those keys themselves. Progress is
 * observed with Stand.await conditions on started activities, prefs values or LiveData.
 * Stand.settle is used where a test expects nothing to happen.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.splash.AdSplashHelper;
import com.lantarix.news.splash.ui.AdSplashActivity;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;

/** The splash ad (fetched once, shown on the next start, again after 6 h away) and the home pop-up ad. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
  /**
   * One hour in milliseconds. The six-hour test backdates adSplashLastTime by 1 × HOUR, which is
   * too soon, and by 7 × HOUR, which is past the gap.
   */
  private static final long HOUR = 3600000L;

  /**
   * The seed's own ads object, left unmodified so tearDown can restore it.
   */
  private JsonObject original;
  /**
   * The copy installed into the seed for this test. Tests edit its open_screen and popup entries
   * to change what the server hands out.
   */
  private JsonObject ads;
  private SharedPrefs prefs;
  /**
   * Set by adOnSecondStart so a test can feed the ad screen's result back to the splash that asked
   * for it.
   */
  private Activity second;
  private IntentForResult ad;

  @Before
  public void setUp() {
    Stand.noActivityStarted();
    JsonObject seed = Stand.server().seed();
    original = seed.getAsJsonObject("ads");
    // deepCopy keeps original intact while ads is edited, so putting original back in tearDown
    // undoes every edit.
    ads = original.deepCopy();
    seed.add("ads", ads);
    prefs = SharedPrefs.getInstance();
    // Preset agreement, so the terms dialog does not interrupt the splash flows in these tests.
    prefs.putBoolean("agreedToTOS", true);
    forgetAds();
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
    // Restored only after settling, so late replies still read this test's copy and the next test
    // starts from the seeded values.
    Stand.server().seed().add("ads", original);
    forgetAds();
  }

  /** The prefs singleton outlives a test: no ad is remembered before or after one. */
  private void forgetAds() {
    prefs.putString("adSplashUrl", null);
    prefs.putString("adSplashFile", null);
    // Zero puts the last splash ad show far in the past.
    prefs.putLong("adSplashLastTime", 0);
    prefs.putString("adHomePopUrl", null);
  }

  /** The first start fetches the splash ad, the second (in second, asking with ad) shows it: answers the ad screen. */
  private Activity adOnSecondStart() {
    // First start: no ad is remembered, so the splash goes straight to MainActivity, and the ad is
    // fetched into the file named by adSplashFile.
    Activity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Stand.await(() -> shadowOf(first).peekNextStartedActivityForResult() != null);
    assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivityForResult().intent.getComponent().getClassName());
    // Waits for a non-empty file. String.valueOf turns a null pref into the text "null", a path
    // that does not exist and so has length 0.
    Stand.await(() -> new File(String.valueOf(prefs.getString("adSplashFile", ""))).length() > 0);

    // Second start with the ad file present: the splash asks for AdSplashActivity for a result
    // instead of MainActivity.
    second = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Stand.await(() -> shadowOf(second).peekNextStartedActivityForResult() != null);
    ad = shadowOf(second).getNextStartedActivityForResult();
    assertEquals(AdSplashActivity.class.getName(), ad.intent.getComponent().getClassName());
    // Builds the ad screen from the very intent the splash sent, so it receives the same extras.
    return Robolectric.buildActivity(AdSplashActivity.class, ad.intent).setup().get();
  }

  @Test
  public void splashAdIsFetchedThenShownOnNextStartAndClickOpensItsPage() {
    Activity shown = adOnSecondStart();
    // Clicking the ad image opens its page in WebShellActivity, with the seeded link resolved
    // against the server base URL, and finishes the ad.
    shown.findViewById(R.id.activity_ad_splash_v1).performClick();
    Intent page = shadowOf(shown).getNextStartedActivity();
    assertEquals(WebShellActivity.class.getName(), page.getComponent().getClassName());
    assertEquals(Stand.server().baseUrl() + "h5/about", page.getStringExtra("url"));
    assertTrue(shown.isFinishing());
    // The splash goes on to MainActivity even when the ad screen reports RESULT_CANCELED with no
    // data.
    shadowOf(second).receiveResult(ad.intent, Activity.RESULT_CANCELED, null);
    assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void skipClosesTheAdAndTheMainScreenOpens() {
    Activity shown = adOnSecondStart();
    // performClick returns true only if a click listener ran, so this also checks that the skip
    // view is wired.
    assertTrue(shown.findViewById(R.id.activity_ad_splash_v5).performClick());
    assertTrue(shown.isFinishing());
    // Hands the ad screen's actual result code and intent back to the splash, which then opens
    // MainActivity.
    shadowOf(second).receiveResult(ad.intent, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
    assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void splashAdReturnsOnlyAfterSixHoursAwayAndMissingFileIsKeptAs404() {
    String url = Stand.server().baseUrl() + "files/img/2d5fa8_720x1280.png";
    // A remembered ad whose file is recorded as NOT_FOUND_FLAG, last shown one hour ago. That is
    // too soon, so MainActivity starts nothing for a result within two seconds.
    prefs.putString("adSplashUrl", url);
    prefs.putString("adSplashFile", AdSplashHelper.NOT_FOUND_FLAG);
    prefs.putLong("adSplashLastTime", System.currentTimeMillis() - HOUR);
    ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class).setup();
    Stand.settle(2000);
    assertNull(shadowOf(later.get()).peekNextStartedActivityForResult());

    // Backdated to seven hours, past the gap. Stopping and restarting brings MainActivity to the
    // foreground again, and it launches AdSplashActivity even though the file is recorded as not
    // found.
    prefs.putLong("adSplashLastTime", System.currentTimeMillis() - 7 * HOUR);
    later.pause().stop();
    later.restart().resume();
    Stand.await(() -> shadowOf(later.get()).peekNextStartedActivityForResult() != null);
    assertEquals(AdSplashActivity.class.getName(),
        shadowOf(later.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());

    // a new ad whose file the server no longer has: remembered as "404", not fetched again
    ads.getAsJsonObject("open_screen").addProperty("ad_url", "{base}/files/gone.png");
    // An empty file name plus a new URL from the server makes the next return to the foreground
    // fetch again. The server has no such file, so NOT_FOUND_FLAG is stored along with the new
    // URL, with {base} replaced by the server base URL.
    prefs.putString("adSplashFile", "");
    later.pause().stop();
    later.restart().resume();
    Stand.await(() -> AdSplashHelper.NOT_FOUND_FLAG.equals(prefs.getString("adSplashFile", "")));
    assertEquals(Stand.server().baseUrl() + "files/gone.png", prefs.getString("adSplashUrl", ""));
  }

  @Test
  public void splashAdWhoseFileWasClearedIsFetchedAgainInsteadOfShownBlank() {
    // The remembered path names a cache file that does not exist. The splash must go to
    // MainActivity rather than to the ad, then download the file again.
    prefs.putString("adSplashUrl", Stand.server().baseUrl() + "files/img/2d5fa8_720x1280.png");
    prefs.putString("adSplashFile", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath()); // 清除缓存 took it
    Activity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Stand.await(() -> shadowOf(start).peekNextStartedActivityForResult() != null);
    assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivityForResult().intent.getComponent().getClassName());
    Stand.await(() -> new File(String.valueOf(prefs.getString("adSplashFile", ""))).length() > 0);
  }

  @Test
  public void popUpAdShowsOnceInSixHoursAndOnlyForTypeZero() {
    Robolectric.buildActivity(MainActivity.class).setup();
    // the dialog shows once its image has loaded, and records what it showed
    Stand.await(() -> String.valueOf(prefs.getString("adHomePopUrl", "")).endsWith("e67e22_600x800.png"));

    // A fresh view model asking again after that show gets no pop-up for the same ad.
    MainViewModel vm = new MainViewModel(RuntimeEnvironment.getApplication());
    vm.loadPopAd();
    Stand.settle(2000);
    assertNull(vm.popAd.getValue());

    // A different image, but with type 1, still yields no pop-up.
    ads.getAsJsonObject("popup").addProperty("img_url", "{base}/files/img/8e44ad_600x800.png");
    ads.getAsJsonObject("popup").addProperty("type", 1);
    vm.loadPopAd();
    Stand.settle(2000);
    assertNull(vm.popAd.getValue());
    // The same new image with type 0 is offered even though a pop-up showed moments ago; the
    // recorded adHomePopUrl names the earlier image.
    ads.getAsJsonObject("popup").addProperty("type", 0);
    vm.loadPopAd();
    Stand.await(() -> vm.popAd.getValue() != null);
  }
}
