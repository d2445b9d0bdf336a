/*
 * Maps four layouts to their binding classes for the data-binding runtime, and converts between
 * tag strings, layout ids and property names. getDataBinder first turns a layout resource id into
 * a local number from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the exact expected string before building the matching binding. getLayoutId goes the
 * other way, from tag to layout id, through InnerLayoutIdLookup. collectDependencies returns the
 * mappers of three other modules alongside this one.
 */
package com.mivaro.mobile.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.user.databinding.UserBindingDeviceDetailsBindingImpl;
import com.mivaro.mobile.user.databinding.UserBoundDevicesDialogBindingImpl;
import com.mivaro.mobile.user.databinding.UserLoginDeviceManagementBindingImpl;
import com.mivaro.mobile.user.databinding.UserLoginDeviceManagementItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not registered here.
   */
  private static final int LAYOUT_USERBINDINGDEVICEDETAILS = 1;

  private static final int LAYOUT_USERBOUNDDEVICESDIALOG = 2;

  private static final int LAYOUT_USERLOGINDEVICEMANAGEMENT = 3;

  private static final int LAYOUT_USERLOGINDEVICEMANAGEMENTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_binding_device_details, LAYOUT_USERBINDINGDEVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bound_devices_dialog, LAYOUT_USERBOUNDDEVICESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_device_management, LAYOUT_USERLOGINDEVICEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_login_device_management_item, LAYOUT_USERLOGINDEVICEMANAGEMENTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout gives 0 here, so the method skips the tag check entirely and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a quiet null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERBINDINGDEVICEDETAILS: {
          // The tag must match exactly, including the _0 suffix. Any other value for a known
          // layout throws instead of returning null.
          if ("layout/user_binding_device_details_0".equals(tag)) {
            return new UserBindingDeviceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_binding_device_details is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBOUNDDEVICESDIALOG: {
          if ("layout/user_bound_devices_dialog_0".equals(tag)) {
            return new UserBoundDevicesDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_bound_devices_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINDEVICEMANAGEMENT: {
          if ("layout/user_login_device_management_0".equals(tag)) {
            return new UserLoginDeviceManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_device_management is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLOGINDEVICEMANAGEMENTITEM: {
          if ("layout/user_login_device_management_item_0".equals(tag)) {
            return new UserLoginDeviceManagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_login_device_management_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the first view still must carry a
    // tag, but the switch has no cases, so the result is null either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from InnerBrLookup yields null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers the property names 0 to 15 alphabetically. This numbering is separate from BR's:
   * adapter is 1 here but 14 in BR, so an id from one table cannot be read through the other.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "backgroundImg");
      sKeys.put(3, "click");
      sKeys.put(4, "controller");
      sKeys.put(5, "managerBean");
      sKeys.put(6, "originalId");
      sKeys.put(7, "pagePath");
      sKeys.put(8, "remark");
      sKeys.put(9, "sceneId");
      sKeys.put(10, "sceneName");
      sKeys.put(11, "shareDesc");
      sKeys.put(12, "shareImg");
      sKeys.put(13, "shareTitle");
      sKeys.put(14, "shareType");
      sKeys.put(15, "wxCodeImg");
    }
  }

  /**
   * Keys are the same four tag strings that getDataBinder accepts, so getLayoutId and
   * getDataBinder agree on which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/user_binding_device_details_0", com.mivaro.mobile.user.R.layout.user_binding_device_details);
      sKeys.put("layout/user_bound_devices_dialog_0", com.mivaro.mobile.user.R.layout.user_bound_devices_dialog);
      sKeys.put("layout/user_login_device_management_0", com.mivaro.mobile.user.R.layout.user_login_device_management);
      sKeys.put("layout/user_login_device_management_item_0", com.mivaro.mobile.user.R.layout.user_login_device_management_item);
    }
  }
}
