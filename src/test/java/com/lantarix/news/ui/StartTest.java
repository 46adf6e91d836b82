/*
 * Covers the cold start with Robolectric: the package's launcher intent starts SplashActivity, the
 * terms dialog is agreed, and MainActivity, built from the intent the splash sent, shows texts
 * from the seeded news. A second test stops the server to check the network error dialog and its
 * retry. Every test depends on the server being up after setUp and on the settle in tearDown.
 */
package com.lantarix.news.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;

import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.util.SharedPrefs;
import com.lantarix.stub.server.StubApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start: App, then the launcher SplashActivity, then MainActivity with the stand-in's news. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Before
  public void setUp() {
    // Makes sure the test server is up before any activity is built.
    Stand.server();
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
  }

  @Test
  public void firstStartReachesMainScreen() {
    // The manifest must declare a launcher entry; building SplashActivity with it starts from the
    // intent a home screen tap would give.
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    assertNotNull(launcher);
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    // first start: the terms dialog, agreed
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Stand.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
    Intent next = shadowOf(splash.get()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Both texts come from the seeded data, so the check passes only once the screen has loaded
    // and bound the server's reply.
    Stand.await(() -> Screen.texts(main).contains("财经") && Screen.texts(main).contains("央行发布季度货币政策执行报告"));
  }

  @Test
  public void standInDownOffersRetryWhichGoesOnOnceItIsUp() throws Exception {
    StubApiServer server = Stand.server();
    SharedPrefs.getInstance().putString("adSplashUrl", null); // no splash ad remembered from an earlier test
    // The port is kept so the server comes back at the address the app already uses.
    int port = server.getPort();
    server.stop();
    // down tells the finally block whether it still has to restart the server. A failed assertion
    // while the server is stopped therefore still leaves it running for later tests.
    boolean down = true;
    try {
      ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
      Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
      AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
      TextView message = error.findViewById(android.R.id.message);
      // The message must be the splash network error string, so the dialog cannot be mistaken for
      // another one, such as the terms dialog.
      assertEquals(splash.get().getString(R.string.splash_net_error), message.getText().toString());
      // Restarted before Retry is tapped, so the retried request can succeed.
      server.start(port);
      down = false;
      error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      // Waits until either the splash moves on, or a dialog other than the error one is showing.
      // Because && binds tighter than ||, the identity check applies only to the dialog branch.
      Stand.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null
          || ShadowDialog.getLatestDialog() != error && ShadowDialog.getLatestDialog().isShowing());
      if (shadowOf(splash.get()).peekNextStartedActivity() == null) {
        // terms not yet answered in this JVM (the prefs singleton outlives a test): agreed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Stand.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
      }
      assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    } finally {
      if (down) {
        server.start(port);
      }
    }
  }
}
