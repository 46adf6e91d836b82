/*
 * Resolves this module's two data-binding layouts to their binding classes. A layout resource id
 * is first mapped to a small local code, and the root view's tag is then checked against the
 * expected tag before the matching binding is built. The reverse lookups turn a tag into a layout
 * id and a property id into its name. Layouts it does not know yield null or 0, and the
 * base-adapters mapper is declared as a dependency.
 */
package com.midenia.framework;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midenia.framework.databinding.DefaultTwoWayDataBindingImpl;
import com.midenia.framework.databinding.FragmentListBaseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DEFAULT_TWO_WAY = 1;

  private static final int LAYOUT_FRAGMENT_LIST_BASE = 2;

  /**
   * Maps R.layout ids to the local codes. SparseIntArray.get returns 0 for a missing key, which is
   * why callers treat only positive codes as known.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_tow_way_data_binding, LAYOUT_DEFAULT_TWO_WAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_base, LAYOUT_FRAGMENT_LIST_BASE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEFAULT_TWO_WAY: {
          // The tag on the layout's root must match exactly; the same layout id with any other tag
          // is rejected rather than falling through to null.
          if("layout/default_tow_way_data_binding_0".equals(tag)) {
            return new DefaultTwoWayDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_tow_way_data_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIST_BASE: {
          if("layout/fragment_list_base_0".equals(tag)) {
            return new FragmentListBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_base is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root overload only the first view's tag is checked. A known layout with a tag
    // still returns null, because no branch here builds a binding from several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // Reverses the tag check above: "layout/fragment_list_base_0" gives
    // R.layout.fragment_list_base, and any unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no known name give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(com.midenia.framework.BR._all, "_all");
      sKeys.put(com.midenia.framework.BR.model, "model");
      sKeys.put(com.midenia.framework.BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/default_tow_way_data_binding_0", com.midenia.framework.R.layout.default_tow_way_data_binding);
      sKeys.put("layout/fragment_list_base_0", com.midenia.framework.R.layout.fragment_list_base);
    }
  }
}
