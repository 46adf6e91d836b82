/*
 * Robolectric tests of UserRegisterLoginActivity against the stub API server, logged out before
 * each test. The screen's fields are reused between modes, so the binding's names do not match
 * what they hold; the inline comments say what each field is. The tests cover registering with an
 * SMS code, a refused password with the login screen that error opens, login by code after a wrong
 * one, and the view model's agreement and password rules. SMS codes are read from the server field
 * rather than guessed.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.lantarix.app.news.binding.FragmentUserRegisterLoginBinding;
import com.lantarix.news.my.ui.UserLoginInfoEditActivity;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.stub.server.StubApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register and log in by password or SMS code, on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {

  private StubApiServer server;

  @Before
  public void setUp() {
    server = Stand.server();
    SessionManager.getInstance().logout();
  }

  @Test
  public void registerWithSmsCodeLogsIn() {
    UserRegisterLoginActivity activity = Robolectric.buildActivity(UserRegisterLoginActivity.class).setup().get();
    FragmentUserRegisterLoginBinding b = binding(activity);
    String phone = Login.freshPhone();
    // The 注册 text is the register tab, found by its text rather than by an id.
    Views.withText(activity.getWindow().getDecorView(), "注册").performClick(); // the tab
    b.etCode.setText(phone);     // phone input
    // The get-code button enables only once a phone is entered.
    Stand.await(() -> b.tvAgreement.isEnabled());
    b.tvAgreement.performClick(); // get code: captcha dialog
    Login.passCaptcha(activity);
    Stand.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    b.etPassword.setText(server.smsCode(phone)); // code input
    b.etUsername.setText("Abcdefg1");            // password input
    b.cbAgree.setChecked(true);
    Stand.await(() -> b.tvLogin.isEnabled());
    b.tvLogin.performClick();
    // A successful registration closes the screen, and the session then holds the new phone.
    Stand.await(() -> activity.isFinishing());
    assertTrue(SessionManager.getInstance().isLoggedIn());
    assertEquals(phone, SessionManager.getInstance().getPhone());
    assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void wrongPasswordShowsServerMessageAndLoginPageLeadsHome() {
    UserRegisterLoginActivity activity = Robolectric.buildActivity(UserRegisterLoginActivity.class).setup().get();
    FragmentUserRegisterLoginBinding b = binding(activity);
    // This phone and password do not match an account at the stub server, which answers 手机号或密码错误.
    b.etCode.setText("13800000001");
    b.etUsername.setText("wrong-pass");
    Stand.await(() -> b.tvLogin.isEnabled());
    b.tvLogin.performClick();
    Stand.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(SessionManager.getInstance().isLoggedIn());
    // The error toast must be shown without closing the screen.
    assertFalse(activity.isFinishing());
    // 10202 is one of the codes that end the session and open the login page; left logged out, that page goes home
    Intent login = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(UserRegisterLoginActivity.class.getName(), login.getComponent().getClassName());
    // The login page opened by the error is built from the application's recorded intent.
    UserRegisterLoginActivity again = Robolectric.buildActivity(UserRegisterLoginActivity.class, login).setup().get();
    again.finish(); // leaving it (Robolectric's back press marks an activity finishing without calling finish())
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    // "忘记密码" on the first screen opens UserLoginInfoEditActivity.
    Views.withText(activity.getWindow().getDecorView(), "忘记密码").performClick();
    assertEquals(UserLoginInfoEditActivity.class.getName(),
        shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void codeLoginRefusesWrongCodeThenLogsInWithSentCode() {
    String phone = Login.newUser();
    // newUser leaves the user logged in, so logging out is needed before the login screen can be
    // used.
    SessionManager.getInstance().logout();
    UserRegisterLoginActivity activity = Robolectric.buildActivity(UserRegisterLoginActivity.class).setup().get();
    FragmentUserRegisterLoginBinding b = binding(activity);
    b.tvGetCode.performClick(); // switch to code login
    b.etCode.setText(phone);
    // "0000" is never the code the server sent, so the first attempt must fail.
    b.etPassword.setText("0000");
    Stand.await(() -> b.tvLogin.isEnabled());
    b.tvLogin.performClick();
    Stand.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(SessionManager.getInstance().isLoggedIn());
    assertFalse(activity.isFinishing());

    b.tvAgreement.performClick(); // get a code (sms_type 3)
    Login.passCaptcha(activity);
    Stand.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    b.etPassword.setText(server.smsCode(phone));
    // The button is already enabled from the earlier attempt, so it is tapped without waiting.
    b.tvLogin.performClick();
    Stand.await(activity::isFinishing);
    assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    assertEquals(phone, SessionManager.getInstance().getPhone());
  }

  @Test
  public void registerNeedsAgreementAndRefusesWeakPassword() {
    String phone = Login.freshPhone();
    // The view model is driven without a screen, so submit state and toasts can be checked step by
    // step.
    RegisterLoginViewModel vm = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
    vm.switchToRegister();
    vm.setPhone(phone);
    // Requests a register code with captcha values only the stub accepts; the wait below ends once
    // the server has issued the code.
    vm.submitCodeLogin(0, "nc_register", "s", "g", "t");
    Stand.await(() -> server.smsCode(phone) != null);
    String code = server.smsCode(phone);
    vm.setVerifyCode(code);
    vm.setPassword("abcdefg1"); // no upper-case letter
    // pending stays false until the agreement is checked, whatever the other fields hold.
    assertEquals(false, vm.pending.getValue()); // agreement not checked yet
    vm.setAgreementChecked(true);
    assertEquals(true, vm.pending.getValue());
    // Refreshing with a password lacking an upper-case letter shows the tips_password_error toast.
    vm.refreshSubmitState();
    assertEquals(RuntimeEnvironment.getApplication().getString(com.app.lanjing.R.string.tips_password_error),
        ShadowToast.getTextOfLatestToast());
    Stand.await(() -> true);
    assertFalse(SessionManager.getInstance().isLoggedIn());
    // The issued code is still there unchanged, since no registration used it.
    assertEquals(code, server.smsCode(phone)); // nothing was registered with it
  }

  private static FragmentUserRegisterLoginBinding binding(UserRegisterLoginActivity activity) {
    // The first fragment of the activity holds the login form, and its root view gives the
    // binding.
    View root = activity.getSupportFragmentManager().getFragments().get(0).getView();
    return androidx.databinding.DataBindingUtil.getBinding(root);
  }
}
