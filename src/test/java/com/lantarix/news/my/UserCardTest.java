/*
 * Exercises the user card and the user-list screens against the stand server, switching logins
 * within a test to act for both sides of a friendship. In the first test one user sends a friend
 * request from a card, the other accepts it in the friend-notice list, and the friends list and
 * the card then show the new state. Other tests follow the card's links and verify a pending
 * request from the card itself. The helper card opens a card by its userId extra and waits until
 * the view model holds a user, so the button text is settled before any assertion. The helper list
 * opens a list by its pageType extra.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.UserCardBinding;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.my.ui.UserCardActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.sns.ui.UserPostListActivity;
import com.lantarix.news.testing.ApiCall;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.workstation.ui.UserListActivity;
import com.lantarix.news.workstation.ui.UserListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** User card, friend requests, friends and contacts lists. */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest {

  private static UserCardActivity card(long uid) {
    Intent intent = new Intent(App.getContext(), UserCardActivity.class).putExtra("userId", uid);
    UserCardActivity card = Robolectric.buildActivity(UserCardActivity.class, intent).setup().get();
    // Until the user loads, btnOperation does not yet show its final label.
    Stand.await(() -> ((UserCardBinding) Views.binding(card)).getViewModel().user.getValue() != null);
    return card;
  }

  private static UserListActivity list(int pageType) {
    Intent intent = new Intent(App.getContext(), UserListActivity.class).putExtra("pageType", pageType);
    return Robolectric.buildActivity(UserListActivity.class, intent).setup().get();
  }

  private static void confirm() {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test
  public void friendRequestFromCardIsAcceptedInFriendNoticesThenTheyAreFriends() {
    Login.withPassword("13800000001", "test1234");
    UserCardActivity mine = card(103);
    UserCardBinding b = Views.binding(mine);
    Stand.await(() -> Screen.texts(mine).contains("浑水说"));
    assertEquals("添加好友", b.btnOperation.getText().toString());
    b.btnOperation.performClick();
    // Adding a friend asks for confirmation, and the label turns to pending only after the
    // positive button is pressed.
    confirm();
    Stand.await(() -> "等待验证".equals(b.btnOperation.getText().toString()));

    // Logs in as the owner of card 103 to receive the request that was just sent.
    Login.withPassword("13900000103", "author103");
    UserListActivity notices = list(UserListFragment.PAGE_FRIEND_NOTICE);
    Stand.await(() -> Screen.texts(notices).contains("测试用户") && Screen.texts(notices).contains("接受"));
    // Presses the first accept button found in the list, in the row awaited above.
    notices.findViewById(R.id.btn_contact_operation).performClick();
    confirm();
    RecyclerView rows = Views.first(notices.getWindow().getDecorView(), RecyclerView.class);
    // The sender's row stays in the list and its button switches to the added label.
    Stand.await(() -> Views.withText(Views.rowWith(rows, "测试用户"), "已添加") != null);

    UserListActivity friends = list(UserListFragment.PAGE_FRIENDS);
    Stand.await(() -> Screen.texts(friends).contains("测试用户"));
    UserCardActivity theirs = card(201);
    UserCardBinding t = Views.binding(theirs);
    assertEquals("发送消息", t.btnOperation.getText().toString());
    t.btnOperation.performClick();
    // The send-message button starts the chat screen with the user's id in EXTRA_USER_ID. Reading
    // the default 0 would mean the extra was missing.
    assertEquals(201L, shadowOf(theirs).getNextStartedActivity().getLongExtra(ChatActivity.EXTRA_USER_ID, 0));
  }

  @Test
  public void cardOpensTheUsersPostsAndColumn() {
    Login.withPassword("13800000001", "test1234");
    UserCardActivity theirs = card(103);
    UserCardBinding b = Views.binding(theirs);
    b.tvPosts.performClick();
    Intent posts = shadowOf(theirs).getNextStartedActivity();
    assertEquals(UserPostListActivity.class.getName(), posts.getComponent().getClassName());
    // The posts list takes the id under useruid and the column page under uid, which are two
    // different extra keys for the same user.
    assertEquals(103L, posts.getLongExtra("useruid", 0));
    b.tvColumnNum.performClick();
    Intent column = shadowOf(theirs).getNextStartedActivity();
    assertEquals(ColumnDetailActivity.class.getName(), column.getComponent().getClassName());
    assertEquals(103L, column.getLongExtra("uid", 0));
  }

  @Test
  public void requestIsVerifiedOnTheCardAndOwnCardHasNoButton() {
    Login.withPassword("13800000002", "test1234");
    // Acts on user 102 through the API as the second test user, so that when 102 logs in, card 202
    // shows a request waiting for verification.
    ApiCall.<Object>data((api, cb) -> api.updateFriend(102, false, cb));
    Login.withPassword("13900000102", "author102");
    UserCardBinding t = Views.binding(card(202));
    assertEquals("通过验证", t.btnOperation.getText().toString());
    t.btnOperation.performClick();
    // Accepting from the card turns the button into send-message, the same state that accepted
    // friends show.
    Stand.await(() -> "发送消息".equals(t.btnOperation.getText().toString()));

    UserCardBinding own = Views.binding(card(102));
    // A user's own card hides the action button entirely.
    assertEquals(View.GONE, own.btnOperation.getVisibility());
  }
}
