/*
 * Runs three account-security flows of UserLoginInfoEditActivity against the stub server, reading
 * SMS codes from the server and passing the captcha through Login. The same binding fields serve
 * different roles for each operation type, so each flow fills them as its screen uses them.
 * Screens are chained by popping the intent each one starts and building the next activity from
 * it. The session is logged out before every test, so each one begins signed out.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UserLoginInfoEditBinding;
import com.lantarix.news.my.ui.SettingActivity;
import com.lantarix.news.my.ui.UserLoginInfoEditActivity;
import com.lantarix.news.my.ui.account.AccountManagerSettingActivity;
import com.lantarix.news.my.viewmodel.UserLoginInfoEditViewModel.OPERATION_TYPE;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.stub.server.StubApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Account security on UserLoginInfoEditActivity: change password, verify old phone then bind a new one, forget password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

  private StubApiServer server;

  @Before
  public void setUp() {
    server = Stand.server();
    SessionManager.getInstance().logout();
  }

  @Test
  public void changePasswordLogsOutAndNewPasswordWorks() {
    String phone = Login.newUser();
    // settings → account management → change password
    tap(Robolectric.buildActivity(SettingActivity.class).setup().get(), "账号管理");
    // Each screen is built from the intent the previous tap started, so the taps must run in this
    // order.
    tap(Robolectric.buildActivity(AccountManagerSettingActivity.class, nextStarted()).setup().get(), "修改密码");
    UserLoginInfoEditActivity activity = Robolectric.buildActivity(UserLoginInfoEditActivity.class, nextStarted()).setup().get();
    UserLoginInfoEditBinding b = binding(activity);
    // The change-password screen shows the masked phone of the signed-in user in its first field.
    assertEquals(SessionManager.getInstance().getMaskedPhone(), b.etVerifyCode.getText().toString());
    requestCode(activity, b);
    b.etPassword.setText(server.smsCode(phone)); // code input
    b.etPhone.setText("Newpass12");              // new password input
    Stand.await(() -> b.tvNext.isEnabled());
    b.tvNext.performClick();
    // A successful change signs the user out, shows the success toast and starts MainActivity on
    // tab index 3.
    Stand.await(() -> !SessionManager.getInstance().isLoggedIn());
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account_manager_modify_success),
        ShadowToast.getTextOfLatestToast());
    Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals(3, main.getIntExtra("defaultTabIndex", -1));
    Login.withPassword(phone, "Newpass12");
  }

  @Test
  public void verifyOldPhoneLeadsToBindingNewPhone() {
    String phone = Login.newUser();
    UserLoginInfoEditActivity verify = open(OPERATION_TYPE.VERIFY_OLD_PHONE);
    UserLoginInfoEditBinding b = binding(verify);
    requestCode(verify, b);
    b.etPassword.setText(server.smsCode(phone));
    Stand.await(() -> b.tvNext.isEnabled());
    b.tvNext.performClick();
    // Passing the old-phone check finishes this screen and starts the bind screen, which is popped
    // next.
    Stand.await(verify::isFinishing);

    Intent next = shadowOf(verify).getNextStartedActivity();
    UserLoginInfoEditActivity bind = Robolectric.buildActivity(UserLoginInfoEditActivity.class, next).setup().get();
    UserLoginInfoEditBinding b2 = binding(bind);
    // a number that already has an account is refused when the code is requested
    b2.etVerifyCode.setText("13800000001");
    Stand.await(() -> b2.tvLogin.isEnabled());
    b2.tvLogin.performClick();
    Login.passCaptcha(bind);
    Stand.await(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));

    String newPhone = Login.freshPhone();
    b2.etVerifyCode.setText(newPhone);
    requestCode(bind, b2);
    b2.etPassword.setText(server.smsCode(newPhone));
    // The agreement box is checked before waiting for the next button to enable.
    b2.cbAgreement.setChecked(true);
    Stand.await(() -> b2.tvNext.isEnabled());
    b2.tvNext.performClick();
    Stand.await(bind::isFinishing);
    // After binding, the session holds the new number and stays signed in.
    assertEquals(newPhone, SessionManager.getInstance().getPhone());
    assertTrue(SessionManager.getInstance().isLoggedIn());
  }

  @Test
  public void forgetPasswordWithWrongCodeIsRefused() {
    UserLoginInfoEditActivity activity = open(OPERATION_TYPE.FORGET_PASSWORD);
    UserLoginInfoEditBinding b = binding(activity);
    b.etVerifyCode.setText("13800000002");
    // 0000 is not a code the server sent, and no code was requested at all, so the server must
    // refuse it.
    b.etPassword.setText("0000");
    b.etPhone.setText("Newpass12");
    Stand.await(() -> b.tvNext.isEnabled());
    b.tvNext.performClick();
    Stand.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
    // A refused code leaves the screen open for another try.
    assertFalse(activity.isFinishing());
  }

  /** Taps the row showing text; the settings screens drop a tap within 500 ms (wall clock) of the last one. */
  static void tap(Activity activity, String text) {
    try {
      // Sleeping 600 ms in real time clears the 500 ms guard; advancing Robolectric's clock would
      // not, since the guard reads the wall clock.
      Thread.sleep(600);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    View v = find(activity.getWindow().getDecorView(), text);
    // Climbs from the matched text to the first ancestor with a click listener, such as its row.
    // The text must be on screen, and such an ancestor must exist.
    while (!v.hasOnClickListeners()) {
      v = (View) v.getParent();
    }
    v.performClick();
  }

  /**
   * Searches depth-first in child order, so the first exact text match wins; returns null when no
   * view in the tree shows the text.
   */
  private static View find(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
      return v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = find(((ViewGroup) v).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Pops the next activity intent recorded for the application, or null when none is left.
   */
  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  private static UserLoginInfoEditActivity open(OPERATION_TYPE type) {
    // start records its intent with its extras, and the activity is built from that intent so it
    // opens in the requested mode.
    UserLoginInfoEditActivity.start(RuntimeEnvironment.getApplication(), type);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    return Robolectric.buildActivity(UserLoginInfoEditActivity.class, intent).setup().get();
  }

  private static UserLoginInfoEditBinding binding(UserLoginInfoEditActivity activity) {
    // Finds the binding from a view inside the bound layout, here the next button.
    return DataBindingUtil.findBinding(activity.findViewById(R.id.tv_next));
  }

  /** The code button opens the captcha; once it passes, the code is sent. */
  private static void requestCode(UserLoginInfoEditActivity activity, UserLoginInfoEditBinding b) {
    // Waits for the code button to enable before tapping, and the sent toast confirms the server
    // accepted the request.
    Stand.await(() -> b.tvLogin.isEnabled());
    b.tvLogin.performClick();
    Login.passCaptcha(activity);
    Stand.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
  }
}
