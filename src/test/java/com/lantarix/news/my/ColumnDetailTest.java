package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.app.lanjing.R;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.search.FindTest;
import com.lantarix.news.subscription.SubscriptionTest;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** J9: an author's column page. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailTest {

  @Before
  public void setUp() {
    Stand.server();
    SessionManager.getInstance().logout();
  }

  private static ColumnDetailActivity open(long uid) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnDetailActivity.class)
        .putExtra("uid", uid).putExtra("sourcePage", "发现-推荐专栏");
    return Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
  }

  @Test
  public void columnShowsInfoArticlesAndFollows() {
    SubscriptionTest.login("13900000101", "author101");
    ColumnDetailActivity column = open(103);
    Stand.await(() -> Screen.texts(column).containsAll(List.of("浑水说", "深度评论", "全部 3", "推荐", "浑水说：地方债的新变化")));
    String before = Screen.texts(column).contains("+ 关注") ? "+ 关注" : "已关注";
    String after = before.equals("+ 关注") ? "已关注" : "+ 关注";
    FindTest.click(column, before);
    Stand.await(() -> Screen.texts(column).contains(after));
    assertEquals(after.equals("已关注") ? 1 : 0, SubscriptionTest.column(103).get("is_focus").getAsInt());
  }

  @Test
  public void ownColumnBackgroundIsUploadedOthersCannotChange() throws Exception {
    SubscriptionTest.login("13900000103", "author103");
    ColumnDetailActivity other = open(101);
    other.findViewById(R.id.image_bg).performClick();
    assertNull(other.getSupportFragmentManager().findFragmentByTag("SelectPictureFragment"));

    ColumnDetailActivity mine = open(103);
    Stand.await(() -> Screen.texts(mine).contains("深度评论"));
    mine.findViewById(R.id.image_bg).performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    assertNotNull(mine.getSupportFragmentManager().findFragmentByTag("SelectPictureFragment"));
    // the crop screen's result
    File cropped = File.createTempFile("crop", ".jpg");
    Files.write(cropped.toPath(), new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
    shadowOf(mine).callOnActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
    Stand.await(() -> SubscriptionTest.column(103).get("bg_image").getAsString().contains("/files/"));
  }
}
