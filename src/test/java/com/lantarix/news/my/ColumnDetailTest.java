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

  static void dump(android.view.View v, String ind) {
    System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility());
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
  }

  @Test
  public void columnShowsInfoArticlesAndFollows() {
    SubscriptionTest.login("13900000101", "author101");
    ColumnDetailActivity column = open(103);
    try {
    Stand.await(() -> Screen.texts(column).containsAll(List.of("浑水说", "深度评论", "浑水说：地方债的新变化")));
    } finally { System.out.println("TEXTS " + Screen.texts(column)); dump(column.getWindow().getDecorView(), ""); }
  }
}
