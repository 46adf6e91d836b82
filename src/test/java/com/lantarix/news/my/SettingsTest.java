/*
 * Drives the settings screen under Robolectric against the stand server: logging out through its
 * confirm dialog, logging out after the server has already dropped the token, and clearing the
 * cache while the size label updates. setUp starts the server and ends any session, so each test
 * begins logged out and logs in itself when it needs a user. Two helpers are shared: binding
 * reaches the screen's data binding through the content view's first child, and confirm waits for
 * the latest dialog before pressing its positive button.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lantarix.app.news.binding.SettingBinding;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.ui.SettingActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: clear the cache, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

  @Before
  public void setUp() {
    Stand.server();
    // Ending the session here keeps a login from an earlier test out of this one, so
    // logOutFromSettings sees the account rows only after Login.newUser.
    SessionManager.getInstance().logout();
  }

  @Test
  public void logOutFromSettings() {
    Login.newUser();
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    SettingBinding b = binding(activity);
    assertEquals(View.VISIBLE, b.tvClearCache.getVisibility()); // the log-out row shows only when logged in
    // The click opens the confirm dialog, and nothing is logged out until confirm presses its
    // positive button.
    b.tvClearCache.performClick();
    confirm();
    Stand.await(() -> !SessionManager.getInstance().isLoggedIn());
    // Logging out starts the main screen, read as the next activity started on the application.
    assertEquals(MainActivity.class.getName(),
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // Both account rows hide once the session ends. The check is awaited because the views update
    // after the asynchronous log-out.
    Stand.await(() -> b.tvClearCache.getVisibility() == View.GONE && b.tvAccountSecurity.getVisibility() == View.GONE);
  }

  @Test
  public void logOutEndsTheSessionEvenWhenTheServerRefuses() {
    Login.newUser();
    // the server already dropped this token (e.g. logged out elsewhere)
    AtomicBoolean done = new AtomicBoolean();
    // Logs out on the server directly and leaves the local session in place, so the screen below
    // holds a token the server no longer accepts. Both callbacks set done because only the call's
    // completion matters.
    new NewsApiDelegate().logout(new HttpCallback<Void>() {
      @Override
      public void onSuccess(HttpResponse<Void> response) {
        done.set(true);
      }

      @Override
      public void onFailure(int code, String msg) {
        done.set(true);
      }
    });
    Stand.await(done::get);
    // The local session outlives the server-side logout, which is the state the screen must still
    // clear.
    assertTrue(SessionManager.getInstance().isLoggedIn());
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    binding(activity).tvClearCache.performClick();
    confirm();
    // Logging out from the screen must end the local session even though the server rejects the
    // token.
    Stand.await(() -> !SessionManager.getInstance().isLoggedIn());
  }

  @Test
  public void clearCacheEmptiesCacheAndShowsZero() throws IOException {
    File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/big.bin");
    cached.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(cached)) {
      // 3 × 1024 × 1024 = 3,145,728 zero bytes, which the screen shows as 3M.
      out.write(new byte[3 * 1024 * 1024]);
    }
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    SettingBinding b = binding(activity);
    // The size label fills in only after the screen measures the cache, so the test waits for it
    // instead of reading it at once.
    Stand.await(() -> "3M".equals(b.tvAbout.getText().toString()));
    b.tvLogout.performClick(); // the clear-cache row
    Stand.await(() -> "0K".equals(b.tvAbout.getText().toString()));
    // The file itself is gone, not just the label, and the row then stops taking clicks.
    assertFalse(cached.exists());
    assertFalse(b.tvLogout.isClickable());
  }

  private static void confirm() {
    // The dialog may appear after the click is processed, so the test waits until an AlertDialog
    // is the latest dialog and is showing before it presses its button.
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  private static SettingBinding binding(SettingActivity activity) {
    // The inflated layout root is the first child of android.R.id.content, and getBinding returns
    // the binding attached to that root.
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }
}
