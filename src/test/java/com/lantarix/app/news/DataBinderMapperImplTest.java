/*
 * Walks every layout id in the data binding mapper's private lookup table and inflates each one
 * with an activity context. Failures are collected instead of stopping at the first, so one run
 * reports all broken layouts. The assertion also pins the table at 156 entries, so a layout that
 * leaves the table fails too.
 */
package com.lantarix.app.news;

import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantarix.news.testing.Stand;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout in the mapper's table inflates through DataBindingUtil into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Before
  public void setUp() {
    Stand.server(); // the app's start already calls the API, and its client keeps the base URL
  }

  @Test
  public void everyMappedLayoutInflatesToItsBinding() throws Exception {
    // The table is private and static, so it is read by reflection with a null receiver.
    Field field = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
    field.setAccessible(true);
    SparseIntArray table = (SparseIntArray) field.get(null);
    AppCompatActivity context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    LayoutInflater inflater = LayoutInflater.from(context);
    List<String> failed = new ArrayList<>();
    for (int i = 0; i < table.size(); i++) {
      int layout = table.keyAt(i);
      String name = context.getResources().getResourceEntryName(layout);
      try {
        // Passing a parent with attachToParent false lets layout params resolve without adding the
        // view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
        if (binding == null) {
          failed.add(name + ": no binding");
        }
      } catch (Throwable e) {
        // Unwraps to the innermost cause so the report names the root error rather than a wrapper.
        Throwable c = e;
        while (c.getCause() != null) {
          c = c.getCause();
        }
        failed.add(name + ": " + c);
      }
    }
    assertTrue(table.size() + " layouts, failed: " + String.join("\n", failed), failed.isEmpty() && table.size() == 156);
  }
}
