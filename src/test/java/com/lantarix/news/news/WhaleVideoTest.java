package com.lantarix.news.news;

import static com.lantarix.news.testing.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.app.lanjing.R;
import com.lantarix.app.news.binding.FragmentWhaleVideoDetailBinding;
import com.lantarix.news.UrlRouter;
import com.lantarix.news.news.ui.WhaleVideoDetailActivity;
import com.lantarix.news.search.ui.SearchActivity;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Whale video detail and video album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start command runs the app
public class WhaleVideoTest {

  @Before
  public void setUp() {
    Stand.server();
  }

  private static Intent routed(String url) {
    Application app = RuntimeEnvironment.getApplication();
    UrlRouter.create(app).setUrl(url).navigate();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void videoLinkOpensVideoDetail() {
    Intent intent = routed("lantarix://video?id=3012");
    assertEquals(WhaleVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(activity).contains("三分钟看懂银行年报") && Screen.texts(activity).contains("银行"));
    // The detail content lives in the activity's first fragment, whose view carries the data
    // binding used to reach the ad.
    Fragment detail = activity.getSupportFragmentManager().getFragments().get(0);
    FragmentWhaleVideoDetailBinding page = DataBindingUtil.getBinding(detail.getView());
    Stand.await(() -> page.itemNewsAdImage.getRoot().isShown()); // the ad's picture is decoded and shown

    View tag = withText(activity.getWindow().getDecorView(), "银行");
    while (!tag.hasOnClickListeners()) {
      tag = (View) tag.getParent();
    }
    tag.performClick(); // a tag searches its videos
    Intent search = shadowOf(activity).getNextStartedActivity();
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    // The tag's text is passed to the search screen as its key.
    assertEquals("银行", search.getStringExtra("key"));

    activity.findViewById(R.id.btn_share).performClick(); // the share sheet, with the video's share info
    // The share dialog sits in the detail fragment's child manager under the tag shareDialog.
    // Waiting for its view means the dialog has been shown, not only added.
    Stand.await(() -> detail.getChildFragmentManager().findFragmentByTag("shareDialog") != null
        && detail.getChildFragmentManager().findFragmentByTag("shareDialog").getView() != null);
  }

  @Test
  public void relatedVideosScrollIntoViewBelowThePlayer() {
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, routed("lantarix://video?id=3014")).setup().get();
    Stand.await(() -> Screen.texts(activity).contains("对话：数字经济下的企业转型")); // a related video
    int[] at = new int[2];
    activity.findViewById(R.id.player_view).getLocationOnScreen(at);
    // The player sits at the very top of the screen, at y 0.
    assertEquals(0, at[1]);
    View related = withText(activity.getWindow().getDecorView(), "对话：数字经济下的企业转型");
    ((NestedScrollView) activity.findViewById(R.id.layout_bottom)).fullScroll(View.FOCUS_DOWN);
    Stand.await(() -> {
      related.getLocationOnScreen(at);
      return at[1] + related.getHeight() <= activity.getWindow().getDecorView().getHeight();
    });
  }

  @Test
  public void missingVideoShowsAnEmptyPageWithAWayBack() {
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, routed("lantarix://video?id=99999")).setup().get();
    // Id 99999 has no video, so the page shows 内容不存在 and a back button that finishes the activity.
    Stand.await(() -> Screen.texts(activity).contains("内容不存在"));
    activity.findViewById(R.id.go_back).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void albumShowsItsVideos() {
    Application app = RuntimeEnvironment.getApplication();
    // The album id is passed as the string 601, and the helper starts the same detail activity.
    WhaleVideoDetailActivity.startAlbum(app, "601");
    Intent intent = shadowOf(app).getNextStartedActivity();
    WhaleVideoDetailActivity activity = Robolectric.buildActivity(WhaleVideoDetailActivity.class, intent).setup().get();
    Stand.await(() -> Screen.texts(activity).contains("对话：通信行业的下一个十年"));
  }
}
