/*
 * Sends push broadcasts to the app's own package under Robolectric and checks what reaches the
 * shadow NotificationManager. setUp clears a private flag on the RedDotManager singleton, logs in
 * and keeps the notification shadow for the tests to query. push() delivers a broadcast and then
 * idles the main looper, so the receiver has run before any assertion. notification() builds the
 * title, summary and extraMap extras; the JSON key "j" in extraMap carries the jump URL that the
 * first test expects as the data of the content intent.
 */
package com.lantarix.news.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.lantarix.news.App;
import com.lantarix.news.api.RedDotManager;
import com.lantarix.news.testing.Login;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.util.SharedPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.List;

/** A push broadcast reaches the manifest receiver and becomes a notification on channel "news". */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  private ShadowNotificationManager notifications;

  @Before
  public void setUp() throws Exception {
    // a dot request left in flight by an earlier test (its reply went to that test's looper) blocks refresh()
    Field requesting = RedDotManager.class.getDeclaredField("requesting");
    requesting.setAccessible(true);
    requesting.set(RedDotManager.getInstance(), false);
    Login.withPassword("13800000001", "test1234");
    notifications = shadowOf((NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE));
  }

  private static void push(Intent intent) {
    // setPackage limits the broadcast to this app so its manifest receiver gets it; idling the
    // main looper afterwards runs the receiver and anything it posts before the caller checks
    // results.
    App.getContext().sendBroadcast(intent.setPackage(App.getContext().getPackageName()));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Intent notification(String title, String extraMap) {
    return new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("title", title)
        .putExtra("summary", "summary of " + title).putExtra("extraMap", extraMap);
  }

  @Test
  public void pushBecomesNewsNotificationThatOpensItsJumpUrl() {
    push(notification("早报", "{\"j\":\"lantarix://news?id=5\"}"));
    List<Notification> all = notifications.getAllNotifications();
    assertEquals(1, all.size());
    Notification n = all.get(0);
    assertEquals("news", n.getChannelId());
    assertEquals("早报", n.extras.getString(Notification.EXTRA_TITLE));
    // A PendingIntent shadow can hold several saved intents; the last one is taken as the activity
    // that a tap on the notification opens.
    Intent opened = shadowOf(n.contentIntent).getSavedIntents()[shadowOf(n.contentIntent).getSavedIntents().length - 1];
    assertEquals("lantarix://news?id=5", opened.getDataString());
    assertEquals("com.lantarix.news.ui.MainActivity", opened.getComponent().getClassName());
  }

  @Test
  public void pushesAreDroppedUntilTermsAgreed() {
    // With the agreement flag false, neither a notification push nor a "message" push may produce
    // a notification, so the count must stay at 0.
    SharedPrefs.getInstance().putBoolean("agreedToTOS", false);
    push(notification("早报", "{\"j\":\"lantarix://index\"}"));
    push(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("type", "message").putExtra("content", "x"));
    assertEquals(0, notifications.size());
  }

  @Test
  public void pushWithoutJumpAndMessageRefreshRedDots() {
    push(notification("无跳转", null));
    Notification n = notifications.getAllNotifications().get(0);
    // With a null extraMap the notification still gets a content intent, but its data string is
    // empty.
    assertEquals("", shadowOf(n.contentIntent).getSavedIntent().getDataString());
    // Clearing the dot first makes the await below meaningful: only a refresh set off by the
    // message push can give it a value again.
    RedDotManager.getInstance().tweetDot.setValue(null);
    push(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("type", "message").putExtra("content", "x"));
    Stand.await(() -> RedDotManager.getInstance().tweetDot.getValue() != null);
    // The message push adds no notification, so the count stays at the one from the first push.
    assertTrue(notifications.size() == 1);
  }
}
