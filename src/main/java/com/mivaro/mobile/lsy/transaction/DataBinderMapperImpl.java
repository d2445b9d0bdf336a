/*
 * Resolves data-binding classes for this module's four layouts. A layout resource id is first
 * mapped to a small local constant, and the root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId works the other
 * way, from a tag string to a resource id, and convertBrIdToString turns a binding-variable id
 * into its name. collectDependencies returns the mappers of the base-adapter library and of the
 * base module, so layouts defined there are resolved through them. All lookup tables are static
 * and are filled once, when the class loads.
 */
package com.mivaro.mobile.lsy.transaction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionActivityQuickCreditPayConfirmBindingImpl;
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBindingImpl;
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientDialogBindingImpl;
import com.mivaro.mobile.lsy.transaction.databinding.LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers 1 to 4 start at 1 because the lookup below returns 0 for an unknown resource
   * id, and 0 must keep meaning "not a layout of this mapper".
   */
  private static final int LAYOUT_LSYTRANSACTIONACTIVITYQUICKCREDITPAYCONFIRM = 1;

  private static final int LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTCMMDTYLAYOUT = 2;

  private static final int LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTDIALOG = 3;

  private static final int LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTTITLELAYOUT = 4;

  /**
   * Maps a generated R.layout id to one of the local constants above. SparseIntArray.get returns 0
   * for any key that was not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_transaction_activity_quick_credit_pay_confirm, LAYOUT_LSYTRANSACTIONACTIVITYQUICKCREDITPAYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout, LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTCMMDTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_transaction_limited_time_rebate_is_insufficient_dialog, LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout, LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTTITLELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call. Layouts from the base adapters
    // and from the base module are resolved through these mappers, not through this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module yields 0 here, so the code falls through to return null and
    // leaves the layout to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry a tag naming its layout. Without one there is nothing to check,
      // so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LSYTRANSACTIONACTIVITYQUICKCREDITPAYCONFIRM: {
          // The tag must match exactly, "_0" suffix included. For example, a view tagged
          // "layout/lsy_transaction_activity_quick_credit_pay_confirm_0" gets its binding built,
          // while any other tag for this layout id throws IllegalArgumentException.
          if ("layout/lsy_transaction_activity_quick_credit_pay_confirm_0".equals(tag)) {
            return new LsyTransactionActivityQuickCreditPayConfirmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lsy_transaction_activity_quick_credit_pay_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTCMMDTYLAYOUT: {
          if ("layout/lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout_0".equals(tag)) {
            return new LsyTransactionLimitedTimeRebateIsInsufficientCmmdtyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTDIALOG: {
          if ("layout/lsy_transaction_limited_time_rebate_is_insufficient_dialog_0".equals(tag)) {
            return new LsyTransactionLimitedTimeRebateIsInsufficientDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lsy_transaction_limited_time_rebate_is_insufficient_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYTRANSACTIONLIMITEDTIMEREBATEISINSUFFICIENTTITLELAYOUT: {
          if ("layout/lsy_transaction_limited_time_rebate_is_insufficient_title_layout_0".equals(tag)) {
            return new LsyTransactionLimitedTimeRebateIsInsufficientTitleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lsy_transaction_limited_time_rebate_is_insufficient_title_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers can read 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before it is unboxed, because unboxing a missing value would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 16 returns null, since SparseArray.get yields null for an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This overload serves a layout whose root is made of several views. The tag is read only from
    // the first view in the array.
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

  /**
   * Maps binding-variable ids 0 to 16 to their names. Id 0 is the "_all" entry, and the initial
   * capacity of 17 matches the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "click");
      sKeys.put(3, "context");
      sKeys.put(4, "data");
      sKeys.put(5, "originalId");
      sKeys.put(6, "pagePath");
      sKeys.put(7, "payDesc");
      sKeys.put(8, "remark");
      sKeys.put(9, "ruleContent");
      sKeys.put(10, "sceneId");
      sKeys.put(11, "sceneName");
      sKeys.put(12, "shareDesc");
      sKeys.put(13, "shareImg");
      sKeys.put(14, "shareTitle");
      sKeys.put(15, "shareType");
      sKeys.put(16, "wxCodeImg");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, used by getLayoutId. Its keys must stay
   * identical to the tag strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/lsy_transaction_activity_quick_credit_pay_confirm_0", com.mivaro.mobile.lsy.transaction.R.layout.lsy_transaction_activity_quick_credit_pay_confirm);
      sKeys.put("layout/lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout_0", com.mivaro.mobile.lsy.transaction.R.layout.lsy_transaction_limited_time_rebate_is_insufficient_cmmdty_layout);
      sKeys.put("layout/lsy_transaction_limited_time_rebate_is_insufficient_dialog_0", com.mivaro.mobile.lsy.transaction.R.layout.lsy_transaction_limited_time_rebate_is_insufficient_dialog);
      sKeys.put("layout/lsy_transaction_limited_time_rebate_is_insufficient_title_layout_0", com.mivaro.mobile.lsy.transaction.R.layout.lsy_transaction_limited_time_rebate_is_insufficient_title_layout);
    }
  }
}
