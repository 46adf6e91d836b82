/*
 * Robolectric tests of PushSettingActivity against the stub API server, logged out before each
 * test. A switch flips on screen at once and its new value is saved to the server. Results are
 * read back with serverConfig, a getPushConfig call awaited through Stand.await. If the save fails
 * because the session has ended, the switch goes back to its earlier state.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lantarix.app.news.binding.ActivityPushSettingBinding;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.PushConfig;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.my.ui.PushSettingActivity;
import com.lantarix.news.my.ui.SettingActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Push notification settings load from the server, save on each switch, and revert when a save fails. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsTest {

  @Before
  public void setUp() {
    Stand.server();
    SessionManager.getInstance().logout();
  }

  @Test
  public void switchingOffLikesIsSaved() {
    Login.newUser();
    // The push settings screen is reached from SettingActivity, and the activity is built from the
    // intent that tap started.
    AccountSecurityTest.tap(Robolectric.buildActivity(SettingActivity.class).setup().get(), "推送设置");
    PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class, AccountSecurityTest.nextStarted()).setup().get();
    ActivityPushSettingBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    // A new user starts with likes and the master switch both on.
    Stand.await(() -> b.checkBoxLike.isChecked() && b.checkBoxPushAll.isChecked());
    b.checkBoxLike.performClick();
    // Only the like setting may change at the server; comment notifications stay on.
    Stand.await(() -> serverConfig().isEnableLikeNotify() == false);
    assertTrue(serverConfig().isEnableCommentNotify());
    assertFalse(b.checkBoxLike.isChecked());
  }

  @Test
  public void failedSaveRevertsTheSwitch() {
    Login.newUser();
    ActivityPushSettingBinding b = open();
    Stand.await(() -> b.checkBoxChat.isChecked());
    // the server drops the session (logged out elsewhere) before the change is saved
    AtomicBoolean done = new AtomicBoolean();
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
    b.checkBoxChat.performClick();
    // The switch flips at once, before the server answers.
    assertFalse(b.checkBoxChat.isChecked());
    Stand.await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    // After the 登录已失效 toast, the switch must return to checked, its state before the failed save.
    Stand.await(b.checkBoxChat::isChecked);
  }

  /**
   * Built without an intent, so the screen opens directly rather than from SettingActivity.
   */
  private static ActivityPushSettingBinding open() {
    PushSettingActivity activity = Robolectric.buildActivity(PushSettingActivity.class).setup().get();
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }

  private static PushConfig serverConfig() {
    AtomicReference<PushConfig> config = new AtomicReference<>();
    new NewsApiDelegate().getPushConfig(new HttpCallback<PushConfig>() {
      @Override
      public void onSuccess(HttpResponse<PushConfig> response) {
        config.set(response.getData());
      }

      @Override
      public void onFailure(int code, String msg) {
      }
    });
    Stand.await(() -> config.get() != null);
    return config.get();
  }
}
