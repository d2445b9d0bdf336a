/*
 * Data binding mapper for this module that resolves layouts, tags and binding ids to nothing of
 * its own: both getDataBinder overloads return null on every path, getLayoutId returns 0 because
 * its map is empty, and only convertBrIdToString has a table, of 13 names. collectDependencies
 * hands the framework the mappers of two other modules to consult instead.
 */
package com.mivaro.mobile.pscassistant.goods;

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
  private static final SparseIntArray emptyBindingIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // emptyBindingIds is created empty and only read, so get falls back to 0 and the tag check is
    // skipped.
    if(emptyBindingIds.get(viewId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(emptyBindingIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from layoutIds both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 12, so callers get null rather than an
    // exception.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdNames {
    static final SparseArray<String> brNames = new SparseArray<String>(13);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "backgroundImg");
      brNames.put(2, "click");
      brNames.put(3, "originalId");
      brNames.put(4, "pagePath");
      brNames.put(5, "remark");
      brNames.put(6, "sceneId");
      brNames.put(7, "sceneName");
      brNames.put(8, "shareDesc");
      brNames.put(9, "shareImg");
      brNames.put(10, "shareTitle");
      brNames.put(11, "shareType");
      brNames.put(12, "wxCodeImg");
    }
  }
}
