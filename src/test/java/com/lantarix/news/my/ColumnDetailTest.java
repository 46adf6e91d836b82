/*
 * Robolectric tests of the column detail screen, run against the stub API server with the session
 * logged out before each test. Each test opens ColumnDetailActivity through open with a column
 * uid. It then waits with Stand.await until the screen text, a toast or the server's copy of the
 * column shows the expected state. The cases are following a column, a reader without a column
 * collapsing the header, and uploading a cropped background that only the column's owner can
 * change.
 */
package com.lantarix.news.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.ActivityColumnDetailBinding;
import com.lantarix.news.my.ui.ColumnDetailActivity;
import com.lantarix.news.search.FindTest;
import com.lantarix.news.subscription.SubscriptionTest;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** An author's column page. */
@RunWith(RobolectricTestRunner.class)
public class ColumnDetailTest {

  /**
   * Logging out here means a test that needs an account must log in itself, as the follow and
   * background tests do.
   */
  @Before
  public void setUp() {
    Stand.server();
    SessionManager.getInstance().logout();
  }

  /**
   * setup() takes the activity through create, start, resume and visible, so the column load has
   * been started by the time this returns.
   */
  private static ColumnDetailActivity open(long uid) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColumnDetailActivity.class)
        .putExtra("uid", uid).putExtra("sourcePage", "发现-推荐专栏");
    return Robolectric.buildActivity(ColumnDetailActivity.class, intent).setup().get();
  }

  @Test
  public void columnShowsInfoArticlesAndFollows() {
    SubscriptionTest.login("13900000101", "author101");
    ColumnDetailActivity column = open(103);
    // Wait for all five texts together so the header, the article count and the first article are
    // all loaded before the badge and the follow button are checked.
    Stand.await(() -> Screen.texts(column).containsAll(List.of("浑水说", "深度评论", "全部 3", "推荐", "浑水说：地方债的新变化")));
    ImageView badge = column.findViewById(R.id.flag); // 认证 beside the role, at its picture's size
    // The badge must be laid out exactly as wide as its drawable's own width, so it is neither
    // stretched nor squeezed.
    assertEquals(badge.getDrawable().getIntrinsicWidth(), badge.getWidth());
    // The starting follow state is read from the screen rather than assumed, so the test works
    // whichever state the server reports for column 103; after is always the other label.
    String before = Screen.texts(column).contains("+ 关注") ? "+ 关注" : "已关注";
    String after = before.equals("+ 关注") ? "已关注" : "+ 关注";
    FindTest.click(column, before);
    Stand.await(() -> Screen.texts(column).contains(after));
    // The server's is_focus must match the new label: "已关注" gives 1 and "+ 关注" gives 0.
    assertEquals(after.equals("已关注") ? 1 : 0, SubscriptionTest.column(103).get("is_focus").getAsInt());
  }

  @Test
  public void readerWithoutColumnCanCollapseTheHeader() {
    ColumnDetailActivity column = open(201); // a reader: the server answers 专栏不存在
    // Waiting for the toast makes sure the failed load has finished before the header is touched.
    Stand.await(() -> "专栏不存在".equals(ShadowToast.getTextOfLatestToast()));
    ActivityColumnDetailBinding b = Views.binding(column);
    // The second argument turns off animation, so the bar collapses at once.
    b.appBar.setExpanded(false, false);
    // Running the main looper delivers the offset change that the collapse posts before alpha is
    // read.
    shadowOf(Looper.getMainLooper()).idle();
    // With the bar fully collapsed, textFifth must be fully opaque; delta 0 demands exactly 1.
    assertEquals(1f, b.textFifth.getAlpha(), 0f);
  }

  @Test
  public void ownColumnBackgroundIsUploadedOthersCannotChange() throws Exception {
    SubscriptionTest.login("13900000103", "author103");
    ColumnDetailActivity other = open(101);
    other.findViewById(R.id.image_bg).performClick();
    // No SelectPictureFragment may appear after tapping someone else's background, so no picture
    // can be chosen for it.
    assertNull(other.getSupportFragmentManager().findFragmentByTag("SelectPictureFragment"));

    ColumnDetailActivity mine = open(103);
    // The own column must be loaded before its background is tapped.
    Stand.await(() -> Screen.texts(mine).contains("深度评论"));
    // a gallery app answers 从相册选择 with a picture
    ComponentName gallery = new ComponentName("com.example.gallery", "com.example.gallery.Pick");
    // Register a gallery activity with the shadow package manager so an ACTION_PICK intent for
    // content Uris resolves to something.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(gallery);
    IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
    pick.addCategory(Intent.CATEGORY_DEFAULT);
    pick.addDataScheme("content");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(gallery, pick);
    // With the storage permission already granted, no permission prompt comes between the tap and
    // the chooser dialog.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    mine.findViewById(R.id.image_bg).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Position 1 is the second row of the chooser, the 从相册选择 entry named above.
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
    // A real 400×300 JPEG at quality 90 is written, so the crop screen gets a picture it can
    // decode.
    File picture = File.createTempFile("album", ".jpg");
    Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(picture)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // Answer the pick request the column started with the file's Uri, as the gallery would.
    shadowOf(mine).receiveResult(shadowOf(mine).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picture)));
    // the crop screen, 确定 tapped while the picture still loads, its result back to the column
    Intent crop = shadowOf(mine).getNextStartedActivity();
    // The crop screen is only created, not started or resumed, so 确定 is tapped while the picture
    // may still be loading.
    CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).create().get();
    cropper.findViewById(R.id.tv_right).performClick();
    Stand.await(cropper::isFinishing);
    // Pass the crop screen's own result code and intent back to the column, which then uploads the
    // file.
    shadowOf(mine).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    // The server stores the uploaded background under a /files/up/ path once the upload succeeds.
    Stand.await(() -> SubscriptionTest.column(103).get("bg_image").getAsString().contains("/files/up/"));
    // and the column shows the cropped picture as its background
    ActivityColumnDetailBinding binding = Views.binding(mine);
    // The crop result's Uri path is the local cropped file that the view model is expected to
    // show.
    String cropped = shadowOf(cropper).getResultIntent().getData().getPath();
    Stand.await(() -> cropped.equals(binding.getViewModel().column.getValue().getBgImage())); // once the upload's answer is back
  }
}
