package com.lantarix.news.testing;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;

import com.lantarix.news.ui.SmsCaptchaDialogFragment;

import org.robolectric.RuntimeEnvironment;

/** Logs in through the app's own RegisterLoginViewModel (register or password login) against the stand-in. */
public final class Login {
  /** The password of accounts made by {@link #newUser()}; it passes ValidateUtil.isValidPassword. */
  public static final String PASSWORD = "Abcdefg1";
  private static int count;

  private Login() {}

  /** An 11-digit mobile no account has yet. */
  public static synchronized String freshPhone() {
    return "137" + String.format("%08d", (System.currentTimeMillis() / 10 + count++) % 100000000L);
  }

  /** Registers a new account (captcha values, SMS code, password) and stays logged in as it; returns its mobile. */
  public static String newUser() {
    String phone = freshPhone();
    RegisterLoginViewModel vm = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
    vm.switchToRegister();
    vm.setPhone(phone);
    vm.submitCodeLogin(0, "nc_register", "session", "sig", "token");
    Stand.await(() -> Stand.server().smsCode(phone) != null);
    vm.setVerifyCode(Stand.server().smsCode(phone));
    vm.setPassword(PASSWORD);
    vm.setAgreementChecked(true);
    vm.refreshSubmitState();
    Stand.await(() -> SessionManager.getInstance().isLoggedIn() && phone.equals(SessionManager.getInstance().getPhone()));
    return phone;
  }

  /** Password login, e.g. a demo account (13800000001 / test1234). */
  public static void withPassword(String phone, String password) {
    Stand.server();
    SessionManager.getInstance().logout();
    RegisterLoginViewModel vm = new RegisterLoginViewModel(RuntimeEnvironment.getApplication());
    vm.setPhone(phone);
    vm.setPassword(password);
    vm.refreshSubmitState();
    Stand.await(() -> SessionManager.getInstance().isLoggedIn());
  }

  /** Waits for the captcha dialog on the activity and lets its page report a passed check through the JS bridge. */
  public static void passCaptcha(FragmentActivity activity) {
    String tag = SmsCaptchaDialogFragment.class.getCanonicalName();
    Stand.await(() -> {
      DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
      return f != null && f.getDialog() != null && f.getDialog().isShowing();
    });
    DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    WebView web = webView(f.getDialog().getWindow().getDecorView());
    ((SmsCaptchaDialogFragment.JsBridge) shadowOf(web).getJavascriptInterface("lantarixApp"))
        .verifyPassed("{\"csessionid\":\"s1\",\"sig\":\"g1\",\"token\":\"t1\",\"scene\":\"nc_message\"}");
  }

  private static WebView webView(View v) {
    if (v instanceof WebView) {
      return (WebView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        WebView w = webView(((ViewGroup) v).getChildAt(i));
        if (w != null) {
          return w;
        }
      }
    }
    return null;
  }
}
