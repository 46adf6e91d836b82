/*
 * Checks the message center and one-to-one chat under Robolectric, switching between test accounts
 * with Login so that one side sends and the other side receives. openChat() starts ChatActivity
 * for a given user id; send() types into the data-bound input, taps the send view and waits until
 * the input is empty and the text is in the list. Message texts carry System.nanoTime(), so awaits
 * cannot be met by messages written earlier. The last test also calls the chat view model directly
 * to check that blank input starts no send.
 */
package com.lantarix.news.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityChatBinding;
import com.lantarix.news.App;
import com.lantarix.news.my.ui.MessageCenterActivity;
import com.lantarix.news.sns.ui.ChatActivity;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message center and chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

  private static ChatActivity openChat(long uid) {
    // EXTRA_USER_ID names the other party of the conversation.
    Intent intent = new Intent(App.getContext(), ChatActivity.class).putExtra(ChatActivity.EXTRA_USER_ID, uid);
    return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
  }

  @Test
  public void sentMessageShowsInChatAndInReceiversMessageCenter() {
    String text = "你好 " + System.nanoTime();
    Login.withPassword("13800000002", "test1234");
    ChatActivity chat = openChat(201);
    Stand.await(() -> Screen.texts(chat).contains("测试用户"));
    // The chat binding is found from the content view; in this layout titleText is the view that
    // sends.
    ActivityChatBinding input = DataBindingUtil.findBinding(chat.findViewById(R.id.fragment_content));
    input.inputEditText.setText(text);
    input.titleText.performClick();
    // An emptied input together with the text in the list shows that the send went through and was
    // displayed.
    Stand.await(() -> input.inputEditText.length() == 0 && Screen.texts(chat).contains(text));

    // The first account is the receiver; its message center must list the conversation and the
    // text just sent.
    Login.withPassword("13800000001", "test1234");
    MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    Stand.await(() -> Screen.texts(center).contains("李四") && Screen.texts(center).contains(text));
    RecyclerView list = Views.first(center.getWindow().getDecorView(), RecyclerView.class);
    Views.rowWith(list, text).performClick();
    Intent next = shadowOf(center).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
    // The conversation row opens the chat with the sender, whose user id is 202 as this account
    // sees it.
    assertEquals(202L, next.getLongExtra(ChatActivity.EXTRA_USER_ID, -1));
    ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
    Stand.await(() -> Screen.texts(reply).contains(text));
  }

  @Test
  public void messageCenterMenuOpensSecretaryChat() {
    Login.withPassword("13800000001", "test1234");
    MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    Views.withText(center.getWindow().getDecorView(), center.getString(R.string.tips_lantarix_secretary)).performClick();
    // The secretary entry opens the chat with user id 2.
    assertEquals(2L, shadowOf(center).getNextStartedActivity().getLongExtra(ChatActivity.EXTRA_USER_ID, -1));
  }

  private static void send(ChatActivity chat, String text) {
    ActivityChatBinding input = DataBindingUtil.findBinding(chat.findViewById(R.id.fragment_content));
    input.inputEditText.setText(text);
    input.titleText.performClick();
    Stand.await(() -> input.inputEditText.length() == 0 && Screen.texts(chat).contains(text));
  }

  @Test
  public void laterMessagesAppendInOrderAndBlankInputSendsNothing() {
    Login.withPassword("13800000001", "test1234");
    ChatActivity chat = openChat(2);
    Stand.await(() -> Screen.texts(chat).contains("蓝鲸小秘书"));
    String first = "一 " + System.nanoTime();
    String second = "二 " + System.nanoTime();
    send(chat, first);
    send(chat, second);
    List<String> texts = Screen.texts(chat);
    // Two sends in a row must appear in send order, and the first must appear only once, not be
    // listed again when the second arrives.
    assertTrue(texts.indexOf(first) < texts.indexOf(second));
    assertEquals(1, Collections.frequency(texts, first));

    ActivityChatBinding input = DataBindingUtil.findBinding(chat.findViewById(R.id.fragment_content));
    input.inputEditText.setText("   ");
    // Whitespace-only text disables sending; calling send() on the view model directly must still
    // leave loadingState false.
    assertFalse(input.titleText.isEnabled());
    input.getViewModel().send();
    assertEquals(Boolean.FALSE, input.getViewModel().loadingState.getValue());
  }
}
