/*
 * Checks the update prompt against versions written into the stub server's seed. The outcome is
 * read from the dialog fragment found by its tag and from the stored checkVersionLastTime. The
 * seed's version object is replaced by a copy for each test and restored afterwards. A rewritten
 * stored time shows that a check ran, and an unchanged one shows it was skipped.
 */
package com.lantarix.news.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.app.lanjing.R;
import com.google.gson.JsonObject;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The update check on the main screen, at most every 6 h; only a newer x.y.z offers the update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
  private static final String TAG = "UpdateDialogFragment";
  private static final long HOUR = 3600000L;

  private JsonObject original;
  private JsonObject served;

  @Before
  public void setUp() {
    original = Stand.server().seed().getAsJsonObject("version");
    served = original.deepCopy();
    Stand.server().seed().add("version", served);
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
    Stand.server().seed().add("version", original);
  }

  @Test
  public void newerVersionOnMainScreenOpensTheStore() {
    served.addProperty("version", "7.10.0");
    served.addProperty("describe", "修复若干问题");
    // A stored time of 0 makes the check due as soon as the main screen starts.
    SharedPrefs.getInstance().putLong("checkVersionLastTime", 0);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The fragment must exist before its dialog can be read, so the two waits come in this order.
    Stand.await(() -> main.getSupportFragmentManager().findFragmentByTag(TAG) != null);
    DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TAG);
    Stand.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
    View window = dialog.getDialog().getWindow().getDecorView();
    Views.withText(window, main.getString(R.string.update_now)).performClick();
    Intent market = shadowOf(main).getNextStartedActivity();
    // The update button opens the store page for this app's package id through a market URI.
    assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());

    ImageView close = window.findViewById(R.id.fragment_dialog_check_version_v3);
    assertNotNull(close.getDrawable());
    // Closing removes the fragment, so the tag lookup turns null.
    close.performClick();
    Stand.await(() -> main.getSupportFragmentManager().findFragmentByTag(TAG) == null);
  }

  @Test
  public void checksAtMostEverySixHoursAndOnlyNewerThreePartVersions() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    SharedPrefs prefs = SharedPrefs.getInstance();
    served.addProperty("version", "7.8.0");
    long recent = System.currentTimeMillis() - HOUR;
    prefs.putLong("checkVersionLastTime", recent);
    // One hour after the last check is inside the six-hour interval, so nothing is fetched and the
    // stored time stays as it was.
    UpdateChecker.getInstance().check(activity);
    Stand.settle(2000);
    assertEquals(recent, prefs.getLong("checkVersionLastTime", 0));

    // Neither a two-part version nor 7.6.9 is offered, while 7.10.0 is. Compared as text, 7.10.0
    // would sort below 7.6.9, so the parts must be compared as numbers.
    for (String version : new String[] {"7.8", "7.6.9"}) {
      served.addProperty("version", version);
      long old = System.currentTimeMillis() - 7 * HOUR;
      prefs.putLong("checkVersionLastTime", old);
      UpdateChecker.getInstance().check(activity);
      // Waiting for the stored time to move past old confirms the check ran before its missing
      // dialog is asserted.
      Stand.await(() -> prefs.getLong("checkVersionLastTime", 0) > old);
      assertNull(version, activity.getSupportFragmentManager().findFragmentByTag(TAG));
    }
  }
}
