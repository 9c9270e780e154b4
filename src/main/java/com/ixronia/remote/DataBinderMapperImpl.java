/*
 * Data-binding mapper for this module that owns no layouts. Its lookups are empty, both
 * getDataBinder forms return null, and binding goes to the two mappers that collectDependencies
 * lists. BrIds and LayoutIds hold its only name and layout tables.
 */
package com.ixronia.remote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray EMPTY_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // EMPTY_LOOKUP has no entries, so get returns 0 and the tag check is skipped for every layout
    // id.
    if (EMPTY_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Id 0 maps to _all; any other id returns null.
    return BrIds.BR_NAMES.get(localId);
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag, or any tag missing from the empty LAYOUT_IDS map, gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (EMPTY_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Bindings are resolved by these two mappers: the base adapters and com.ixronia.base.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIds {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }
}
