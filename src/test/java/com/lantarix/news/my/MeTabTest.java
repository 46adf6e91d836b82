/*
 * Robolectric tests of the Me tab and of profile editing against the stub API server, logged out
 * before each test. One test opens MainActivity on tab 3, reads PersonCenterFragment's binding and
 * checks where a tap on the header leads when logged in and when logged out. The other tests edit
 * fields on EditUserInfoActivity, save through the menu and read the user back from the server
 * with serverUser. An invalid email is refused before anything is sent.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.EditUserInfoBinding;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.User;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.app.news.binding.FragmentPersonCenterBinding;
import com.lantarix.news.my.ui.EditUserInfoActivity;
import com.lantarix.news.my.ui.PersonCenterFragment;
import com.lantarix.news.my.ui.UserRegisterLoginActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Me tab logged in and out, and saving the profile on EditUserInfoActivity. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

  @Before
  public void setUp() {
    Stand.server();
    SessionManager.getInstance().logout();
  }

  @Test
  public void meTabOpensProfileWhenLoggedInAndLoginWhenOut() {
    String phone = Login.newUser();
    // defaultTabIndex 3 opens the app directly on the Me tab.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("defaultTabIndex", 3);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // A new user's default nickname is 用户 followed by the phone from index 7 on, e.g. 13900001234
    // gives 用户1234.
    String nick = "用户" + phone.substring(7);
    Stand.await(() -> Screen.texts(main).contains(nick));
    // The fragment is found by type among the activity's fragments, and its root view gives the
    // data binding.
    FragmentPersonCenterBinding b = DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PersonCenterFragment).findFirst().get().getView());
    assertTrue(b.headerView.isShown());
    assertFalse(b.headerView.findViewById(R.id.layout_shader).isShown()); // no 审核中 over an avatar not in review
    // Taps go through click so the pause before them keeps the tab from dropping them.
    click(b.headerView);
    assertEquals(EditUserInfoActivity.class.getName(), nextStarted());

    SessionManager.getInstance().logout();
    // Logging out elsewhere must update the already open tab; the nickname disappearing shows it
    // did.
    Stand.await(() -> !Screen.texts(main).contains(nick));
    assertTrue(b.buttonBack.isShown());
    click(b.buttonBack);
    assertEquals(UserRegisterLoginActivity.class.getName(), nextStarted());
  }

  @Test
  public void saveProfileSendsEditedEmail() {
    Login.newUser();
    EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    EditUserInfoBinding b = binding(activity);
    // The user must be loaded before saving, so the save does not go out with empty fields.
    Stand.await(() -> SessionManager.getInstance().getUser().getNickName() != null);
    // signatureInput is the row holding the email here, as the server check below shows.
    b.signatureInput.setText("me@example.com");
    shadowOf(activity).clickMenuItem(R.id.action_save);
    Stand.await(activity::isFinishing);
    // The email is checked at the server, not on screen, so the save really reached it.
    assertEquals("me@example.com", serverUser().getEmail());
  }

  @Test
  public void editedNicknameSexRegionAndAvatarAreKept() throws IOException {
    String phone = Login.newUser();
    EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    EditUserInfoBinding b = binding(activity);
    // Waiting for the default nickname shows the form has been filled from the loaded user before
    // it is edited.
    Stand.await(() -> ("用户" + phone.substring(7)).equals(b.nicknameInput.getText().toString()));
    b.nicknameInput.setText("新昵称");
    b.hobbyValue.performClick(); // the region row
    Stand.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // The region picker's first column opens with 北京市 first.
    assertEquals("北京市", Views.first(picker, NumberPicker.class).getDisplayedValues()[0]);
    Views.withText(picker, "确定").performClick();
    // Confirming without scrolling picks the first entry of each column, giving province, city and
    // district as "北京市 北京市 东城区".
    Stand.await(() -> "北京市 北京市 东城区".equals(b.hobbyValue.getText().toString()));
    b.arrowThree.performClick(); // the sex row
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 男
    File cropped = File.createTempFile("crop", ".jpg");
    // A small file is written and its Uri handed over as the REQUEST_AVATAR result, as if cropping
    // had just returned it.
    Files.write(cropped.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
    shadowOf(activity).callOnActivityResult(EditUserInfoActivity.REQUEST_AVATAR, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(cropped)));
    shadowOf(activity).clickMenuItem(R.id.action_save);
    Stand.await(activity::isFinishing);
    User user = serverUser();
    assertEquals("新昵称", user.getNickName());
    assertEquals("北京市", user.getProvince());
    assertEquals(1, user.getSex());
    // The saved avatar is a server file path, so the picture was uploaded during the save.
    assertTrue(user.getAvatar().contains("/files/"));
  }

  @Test
  public void invalidEmailIsNotSent() {
    Login.newUser();
    EditUserInfoActivity activity = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
    EditUserInfoBinding b = binding(activity);
    Stand.await(() -> SessionManager.getInstance().getUser().getNickName() != null);
    // Without an @ the address is refused on the device, so the activity stays open.
    b.signatureInput.setText("me-at-example");
    shadowOf(activity).clickMenuItem(R.id.action_save);
    Stand.await(() -> "邮箱格式输入不正确".equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(activity.isFinishing());
  }

  /** A tap after a pause: the Me tab drops a tap that follows another within 500 ms (wall clock). */
  static void click(android.view.View v) {
    // 600 ms of real sleep is longer than the tab's 500 ms window, so the tap is not ignored.
    try {
      Thread.sleep(600);
    } catch (InterruptedException e) {
      // An interrupt is turned into a test failure instead of being swallowed.
      throw new AssertionError(e);
    }
    v.performClick();
  }

  private static String nextStarted() {
    // Takes the application's next started intent and consumes it, so each call sees the next
    // launch.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
  }

  /**
   * Asks the server for the current user and waits for the answer; onFailure sets nothing, so a
   * failed request leaves the wait unsatisfied.
   */
  private static User serverUser() {
    AtomicReference<User> user = new AtomicReference<>();
    new NewsApiDelegate().getUserInfo(new HttpCallback<User>() {
      @Override
      public void onSuccess(HttpResponse<User> response) {
        user.set(response.getData());
      }

      @Override
      public void onFailure(int code, String msg) {
      }
    });
    Stand.await(() -> user.get() != null);
    return user.get();
  }

  private static EditUserInfoBinding binding(EditUserInfoActivity activity) {
    return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
  }
}
