/*
 * Robolectric tests of account deletion against the stub API server. Each UserUnRegister* activity
 * is built by hand from the intent the previous screen started, and results are fed back with
 * receiveResult. The full flow goes from account management through identity verification by SMS
 * code and confirmation. It then checks that the session ends, the app returns to MainActivity and
 * a later password login is refused. Two smaller tests check the code length and wrong-code rules,
 * and that finishing the result page closes the confirm screen.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UnRegisterActivityBinding;
import com.lantarix.app.news.binding.UnRegisterConfirmActivityBinding;
import com.lantarix.app.news.binding.UnregisterIdentityVerificationBinding;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.model.response.RespRegeisterLogin;
import com.lantarix.news.my.ui.account.AccountManagerSettingActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterConfirmActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterIdeVerificationActivity;
import com.lantarix.news.my.ui.account.delete.UserUnRegisterResultActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.stub.server.StubApiServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Delete the account through the four UserUnRegister* screens. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

  /**
   * Kept so the test can read the SMS code the stub server issued for a phone.
   */
  private StubApiServer server;

  @Before
  public void setUp() {
    server = Stand.server();
    SessionManager.getInstance().logout();
  }

  @Test
  public void deleteAccountThroughAllScreens() {
    // Login.newUser registers and logs in a fresh account and returns its phone, used later for
    // the code and the login attempt.
    String phone = Login.newUser();
    // account management → delete the account
    AccountSecurityTest.tap(Robolectric.buildActivity(AccountManagerSettingActivity.class).setup().get(), "注销账号");
    // The first screen is built from the intent that tapping "注销账号" recorded, as
    // AccountSecurityTest.nextStarted returns it.
    UserUnRegisterActivity first = Robolectric.buildActivity(UserUnRegisterActivity.class,
        AccountSecurityTest.nextStarted()).setup().get();
    UnRegisterActivityBinding b1 = binding(first);
    // The step text embeds the masked phone from the session, e.g. "将" + masked + "账号注销".
    assertEquals("将" + SessionManager.getInstance().getMaskedPhone() + "账号注销", b1.tvStep2.getText().toString());
    b1.tvNext.performClick();

    // Taking the next started-for-result intent consumes it; the request code must be
    // REQUEST_VERIFY so the first screen can react to the verification's result.
    ShadowActivity.IntentForResult toVerify = shadowOf(first).getNextStartedActivityForResult();
    assertEquals(UserUnRegisterActivity.REQUEST_VERIFY, toVerify.requestCode);
    UserUnRegisterIdeVerificationActivity verify = Robolectric.buildActivity(UserUnRegisterIdeVerificationActivity.class, toVerify.intent).setup().get();
    UnregisterIdentityVerificationBinding b2 = binding(verify);
    assertEquals(SessionManager.getInstance().getMaskedPhone(), b2.tvPhone.getText().toString());
    // Sending is only possible once the button enables itself, so the click waits for it.
    Stand.await(() -> b2.tvSendCode.isEnabled());
    b2.tvSendCode.performClick();
    // A captcha must be passed before the server sends the code; the toast confirms it was sent.
    Login.passCaptcha(verify);
    Stand.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    b2.etCode.setText(server.smsCode(phone));
    Stand.await(() -> b2.tvSubmit.isEnabled());
    b2.tvSubmit.performClick();
    // peek leaves the intent in place so the wait can check it again; it is taken with get only
    // after the confirm request has appeared.
    Stand.await(() -> shadowOf(verify).peekNextStartedActivityForResult() != null
        && shadowOf(verify).peekNextStartedActivityForResult().requestCode == UserUnRegisterIdeVerificationActivity.REQUEST_CONFIRM);

    ShadowActivity.IntentForResult toConfirm = shadowOf(verify).getNextStartedActivityForResult();
    UserUnRegisterConfirmActivity confirm = Robolectric.buildActivity(UserUnRegisterConfirmActivity.class, toConfirm.intent).setup().get();
    UnRegisterConfirmActivityBinding b3 = binding(confirm);
    // The message is loaded, so the wait is for its known opening words rather than an exact text.
    Stand.await(() -> b3.tvMessage.getText().toString().startsWith("注销账号后"));
    b3.tvConfirm.performClick();
    // Confirming ends the session; the toast and the MainActivity intent are checked only after
    // logout is seen.
    Stand.await(() -> !SessionManager.getInstance().isLoggedIn());
    assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    // Tab index 3 is the one MeTabTest passes to open the Me tab; -1 as the default makes a
    // missing extra fail.
    assertEquals(3, main.getIntExtra("defaultTabIndex", -1));

    // the account is gone at the server
    AtomicInteger code = new AtomicInteger();
    new NewsApiDelegate().loginByPassword(phone, Login.PASSWORD, new HttpCallback<RespRegeisterLogin>() {
      @Override
      public void onSuccess(HttpResponse<RespRegeisterLogin> response) {
        code.set(1);
      }

      @Override
      public void onFailure(int c, String msg) {
        code.set(c);
      }
    });
    Stand.await(() -> code.get() != 0);
    // The deleted account's login must fail with server code 21505; a success would leave 1 here.
    assertEquals(21505, code.get());
  }

  @Test
  public void identityStepTakesFourDigitsAndRefusesWrongCode() {
    Login.newUser();
    // Built without an intent, this screen is tested on its own rules only.
    UserUnRegisterIdeVerificationActivity verify = Robolectric.buildActivity(UserUnRegisterIdeVerificationActivity.class).setup().get();
    UnregisterIdentityVerificationBinding b = binding(verify);
    b.etCode.setText("123");
    // An await whose condition is already true lets the text change be handled before the button
    // state is read.
    Stand.await(() -> true);
    // Three digits keep submit disabled, and so do five just after; only four enables it.
    assertFalse(b.tvSubmit.isEnabled());
    b.etCode.setText("12345");
    Stand.await(() -> true);
    assertFalse(b.tvSubmit.isEnabled());
    // "0000" has the right length but is not the code the server sent.
    b.etCode.setText("0000");
    Stand.await(() -> b.tvSubmit.isEnabled());
    b.tvSubmit.performClick();
    Stand.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
    ShadowActivity.IntentForResult started = shadowOf(verify).getNextStartedActivityForResult();
    // getNextStartedActivityForResult gives null when nothing was started; either way the confirm
    // screen must not have been opened.
    assertTrue(started == null || started.requestCode != UserUnRegisterIdeVerificationActivity.REQUEST_CONFIRM);
    assertTrue(SessionManager.getInstance().isLoggedIn());
  }

  @Test
  public void leavingTheResultPageClosesTheConfirmScreen() {
    Login.newUser();
    UserUnRegisterConfirmActivity confirm = Robolectric.buildActivity(UserUnRegisterConfirmActivity.class).setup().get();
    // The result page is started for a result from the confirm screen, so its answer comes back to
    // confirm.
    UserUnRegisterResultActivity.Launcher.start(confirm);
    ShadowActivity.IntentForResult toResult = shadowOf(confirm).getNextStartedActivityForResult();
    UserUnRegisterResultActivity result = Robolectric.buildActivity(UserUnRegisterResultActivity.class, toResult.intent).setup().get();
    result.findViewById(R.id.tv_now).performClick();
    assertTrue(result.isFinishing());
    // The result page's code is delivered to confirm with no data intent, as finishing with only a
    // code would.
    shadowOf(confirm).receiveResult(toResult.intent, shadowOf(result).getResultCode(), null);
    assertTrue(confirm.isFinishing());
    // Confirm passes RESULT_CONFIRMED on to whatever started it, so the earlier screens can close
    // in turn.
    assertEquals(UserUnRegisterConfirmActivity.RESULT_CONFIRMED, shadowOf(confirm).getResultCode());
  }

  /**
   * T is taken from the assignment target; a different binding class would fail with a
   * ClassCastException there.
   */
  private static <T extends ViewDataBinding> T binding(Activity activity) {
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }
}
