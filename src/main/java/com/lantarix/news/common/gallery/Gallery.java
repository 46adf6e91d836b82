/*
 * Full-screen image viewer. Static launchers check a list of image URIs and a start index and pass
 * them in an Intent. The activity copies the URIs into a list shared with a pager adapter, which
 * builds one GalleryItemFragment per URI. A text indicator tracks the current position, and the
 * save button asks the fragment on the current page to save its image. The adapter keeps weak
 * references to the fragments it creates, keyed by position, so the activity can reach the visible
 * page without keeping pages alive.
 */
package com.lantarix.news.common.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.lanjing.R;
import com.lantarix.news.ui.BaseActivity;
import com.lantarix.news.util.DeviceUtils;
import com.lantarix.news.util.LegacyUtil;
import com.lantarix.news.util.ResourceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Gallery extends BaseActivity {

  public static void start(Context context, String... list) {
    startAt(context, 0, list);
  }

  /**
   * Null or empty arrays return silently here, whereas launch shows a toast for an empty list.
   */
  public static void startAt(Context context, int startAt, String... list) {
    if (list == null || list.length == 0) return;
    launch(context, new ArrayList<>(Arrays.asList(list)), startAt);
  }

  public static void startFromList(Context context, List<String> list) {
    launch(context, list, 0);
  }

  /**
   * Out-of-range start indexes are reset to 0, e.g. startAt 5 with three URIs opens the first
   * image.
   */
  public static void launch(Context context, List<String> uris, int startAt) {
    if (DeviceUtils.isCollectionEmpty(uris)) {
      LegacyUtil.showToast(context.getString(R.string.args_miss_gallery));
      return;
    }
    if (startAt < 0 || startAt >= uris.size()) {
      startAt = 0;
    }
    Intent intent = new Intent(context, Gallery.class);
    // The extra is stored as an ArrayList, so other list types are copied into one; initData reads
    // it back with getStringArrayListExtra.
    if (uris instanceof ArrayList) {
      intent.putExtra(EXTRA_URIS, (ArrayList<String>) uris);
    } else {
      intent.putExtra(EXTRA_URIS, new ArrayList<>(uris));
    }
    intent.putExtra(EXTRA_DEFAULT_POSITION, startAt);
    context.startActivity(intent);
  }

  public static final String EXTRA_URIS = "uris";
  public static final String EXTRA_DEFAULT_POSITION = "defaultPosition";

  private ArrayList<String> imageUris = new ArrayList<>();

  private GalleryAdapter adapter;

  private ViewPager viewPager;

  private TextView indicatorView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On MIUI and Flyme devices at API 28 or later, lets the window extend into the display cutout
    // on the short edges; on older versions the attributes are written back unchanged.
    if (DeviceUtils.isMiui() || DeviceUtils.isFlyme()) {
      WindowManager.LayoutParams lp = getWindow().getAttributes();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        lp.layoutInDisplayCutoutMode
            = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
      }
      getWindow().setAttributes(lp);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.gallery;
  }

  @Override
  public void initView(Intent intent, Bundle savedInstanceState) {
    findViewById(R.id.back).setOnClickListener(this::onBackClick);
    indicatorView = findViewById(R.id.gallery_indicator);
    findViewById(R.id.gallery_save).setOnClickListener(this::onSaveClick);
    viewPager = findViewById(R.id.gallery);
    // The adapter keeps this same list instance. initData fills it and calls notifyDataSetChanged,
    // so replacing imageUris with a new list would leave the pager empty.
    adapter = new GalleryAdapter(getSupportFragmentManager(), imageUris);
    viewPager.setAdapter(adapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        updateIndicator(i);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });
  }

  private void onBackClick(View v) {
    finish();
  }

  private void onSaveClick(View v) {
    save();
  }

  @Override
  protected void initData(Intent intent, Bundle savedInstanceState) {
    ArrayList<String> uris = getIntent().getStringArrayListExtra(EXTRA_URIS);
    // Missing or empty extras show a toast and close the activity at once.
    if (DeviceUtils.isCollectionEmpty(uris)) {
      LegacyUtil.showToast(getString(R.string.args_miss_gallery));
      finish();
      return;
    }
    imageUris.addAll(uris);
    adapter.notifyDataSetChanged();
    // The index was already clamped by launch and is not checked again here.
    int startAt = getIntent().getIntExtra(EXTRA_DEFAULT_POSITION, 0);
    viewPager.setCurrentItem(startAt);
    // Set directly so the indicator is filled even if the pager does not report the starting page
    // through onPageSelected.
    updateIndicator(startAt);
  }

  private void updateIndicator(int currentIndex) {
    if (indicatorView == null) return;
    // Shows a one-based position, e.g. index 2 of five images is passed as 3 and 5.
    indicatorView.setText(String.format(Locale.getDefault(),
        ResourceUtil.getString(R.string.text_gallery_indicator),
        currentIndex + 1,
        imageUris.size()));
  }

  private void save() {
    // Null when the current page's fragment was never created, was destroyed or was
    // garbage-collected; the tap then does nothing.
    GalleryItemFragment fragment = adapter.getFragmentAt(viewPager.getCurrentItem());
    if (fragment == null) return;
    fragment.saveImage();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reapplied each time the window regains focus.
    if (hasFocus) applyImmersiveFlags();
  }

  /**
   * Holds the activity's own list instance, so getCount reflects items added later once
   * notifyDataSetChanged is called.
   */
  private static class GalleryAdapter extends FragmentStatePagerAdapter {

    private final List<String> uris;
    private final SparseArray<WeakReference<GalleryItemFragment>> fragmentRefs;

    GalleryAdapter(FragmentManager fm, @NonNull List<String> uris) {
      // Only the fragment on the current page is moved to resumed; neighbouring pages stay
      // started.
      super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.uris = uris;
      fragmentRefs = new SparseArray<>();
    }

    public GalleryItemFragment createFragment(int index) {
      GalleryItemFragment itemFragment = GalleryItemFragment.newInstance(uris.get(index));
      // Records the newest fragment for this position. The reference is weak, so this map does not
      // keep removed pages in memory.
      fragmentRefs.put(index, new WeakReference<>(itemFragment));
      return itemFragment;
    }

    @Override
    public Fragment getItem(int position) {
      return createFragment(position);
    }

    @Override
    public Parcelable saveState() {
      // don't save any state!!!!
      return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.destroyItem(container, position, object);
      // Dropped together with the page, so getFragmentAt cannot return a fragment the pager has
      // removed.
      fragmentRefs.remove(position);
    }

    @Override
    public int getCount() {
      return uris.size();
    }

    GalleryItemFragment getFragmentAt(int index) {
      WeakReference<GalleryItemFragment> galleryItemFragmentWeakReference =
          fragmentRefs.get(index);
      return galleryItemFragmentWeakReference == null
          ? null : galleryItemFragmentWeakReference.get();
    }
  }
}
