/*
 * Resolves which binding class to build for a layout of this module and translates between
 * root-view tags, R.layout values and binding-variable ids. getDataBinder turns an R.layout value
 * into a small local number through layoutIdMap, checks the root view's tag against the single tag
 * accepted for that layout, and constructs the matching BindingImpl class; getLayoutId goes the
 * other way, from tag to R.layout value, through InnerLayoutIdLookup. collectDependencies names
 * the mappers of the modules this one builds on, so their layouts can be resolved as well. Every
 * table is static, filled once in a class initializer and only read afterwards.
 */
package com.mivaro.mobile.lsy.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityBalancePaymentMiddleBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityFreightFreeOrderDetailBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityFreightPayVerifyDialogBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityNewFreightOrderDetailBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityPriceProtectBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityPriceProtectRuleBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentFreightListBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentPriceProtectApplyBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderFragmentPriceProtectRecordBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectApplyBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectEmptyViewBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderItemPriceProtectRecordBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityAfterSalesServiceDetailsBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityAfterSalesServiceListBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderAfterSalesServiceDeliveryItemLayoutBindingImpl;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderAfterSalesServiceItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the sixteen layouts, 1 through 16. None is 0 because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this module does not
   * handle.
   */
  private static final int LAYOUT_LSYORDERACTIVITYBALANCEPAYMENTMIDDLE = 1;

  private static final int LAYOUT_LSYORDERACTIVITYFREIGHTFREEORDERDETAIL = 2;

  private static final int LAYOUT_LSYORDERACTIVITYFREIGHTPAYVERIFYDIALOG = 3;

  private static final int LAYOUT_LSYORDERACTIVITYNEWFREIGHTORDERDETAIL = 4;

  private static final int LAYOUT_LSYORDERACTIVITYPRICEPROTECT = 5;

  private static final int LAYOUT_LSYORDERACTIVITYPRICEPROTECTRULE = 6;

  private static final int LAYOUT_LSYORDERFRAGMENTFREIGHTLIST = 7;

  private static final int LAYOUT_LSYORDERFRAGMENTPRICEPROTECTAPPLY = 8;

  private static final int LAYOUT_LSYORDERFRAGMENTPRICEPROTECTRECORD = 9;

  private static final int LAYOUT_LSYORDERITEMPRICEPROTECTAPPLY = 10;

  private static final int LAYOUT_LSYORDERITEMPRICEPROTECTEMPTYVIEW = 11;

  private static final int LAYOUT_LSYORDERITEMPRICEPROTECTRECORD = 12;

  private static final int LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICEDETAILS = 13;

  private static final int LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICELIST = 14;

  private static final int LAYOUT_LSYORDERAFTERSALESSERVICEDELIVERYITEMLAYOUT = 15;

  private static final int LAYOUT_LSYORDERAFTERSALESSERVICEITEMLAYOUT = 16;

  /**
   * Keyed by R.layout id. The capacity of 16 matches the sixteen layouts registered below.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(16);

  static {
    // Each entry pairs an R.layout value with its local number; a case in getDataBinder's switch
    // is reachable only through its entry here.
    layoutIdMap.put(R.layout.lsy_order_activity_balance_payment_middle, LAYOUT_LSYORDERACTIVITYBALANCEPAYMENTMIDDLE);
    layoutIdMap.put(R.layout.lsy_order_activity_freight_free_order_detail, LAYOUT_LSYORDERACTIVITYFREIGHTFREEORDERDETAIL);
    layoutIdMap.put(R.layout.lsy_order_activity_freight_pay_verify_dialog, LAYOUT_LSYORDERACTIVITYFREIGHTPAYVERIFYDIALOG);
    layoutIdMap.put(R.layout.lsy_order_activity_new_freight_order_detail, LAYOUT_LSYORDERACTIVITYNEWFREIGHTORDERDETAIL);
    layoutIdMap.put(R.layout.lsy_order_activity_price_protect, LAYOUT_LSYORDERACTIVITYPRICEPROTECT);
    layoutIdMap.put(R.layout.lsy_order_activity_price_protect_rule, LAYOUT_LSYORDERACTIVITYPRICEPROTECTRULE);
    layoutIdMap.put(R.layout.lsy_order_fragment_freight_list, LAYOUT_LSYORDERFRAGMENTFREIGHTLIST);
    layoutIdMap.put(R.layout.lsy_order_fragment_price_protect_apply, LAYOUT_LSYORDERFRAGMENTPRICEPROTECTAPPLY);
    layoutIdMap.put(R.layout.lsy_order_fragment_price_protect_record, LAYOUT_LSYORDERFRAGMENTPRICEPROTECTRECORD);
    layoutIdMap.put(R.layout.lsy_order_item_price_protect_apply, LAYOUT_LSYORDERITEMPRICEPROTECTAPPLY);
    layoutIdMap.put(R.layout.lsy_order_item_price_protect_empty_view, LAYOUT_LSYORDERITEMPRICEPROTECTEMPTYVIEW);
    layoutIdMap.put(R.layout.lsy_order_item_price_protect_record, LAYOUT_LSYORDERITEMPRICEPROTECTRECORD);
    layoutIdMap.put(R.layout.lsy_order_activity_after_sales_service_details, LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICEDETAILS);
    layoutIdMap.put(R.layout.lsy_order_activity_after_sales_service_list, LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICELIST);
    layoutIdMap.put(R.layout.lsy_order_after_sales_service_delivery_item_layout, LAYOUT_LSYORDERAFTERSALESSERVICEDELIVERYITEMLAYOUT);
    layoutIdMap.put(R.layout.lsy_order_after_sales_service_item_layout, LAYOUT_LSYORDERAFTERSALESSERVICEITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers in all, matching the list's capacity: the androidx base adapters mapper and the
    // base module's mapper, so layouts from those modules resolve alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only layouts registered in layoutIdMap are handled; any other value yields 0 and the method
   * returns null, meaning this mapper has no binding for it. Example:
   * R.layout.lsy_order_fragment_freight_list maps to 7, the case for 7 requires the tag
   * 'layout/lsy_order_fragment_freight_list_0', and then LsyOrderFragmentFreightListBindingImpl is
   * built on the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get is called without a default, so a miss returns 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root view has no tag cannot be matched to its accepted tag, so
      // it fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path followed by '_0'; any other tag, for
      // example the same path ending in '_1', raises IllegalArgumentException naming the layout
      // and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_LSYORDERACTIVITYBALANCEPAYMENTMIDDLE: {
          if ("layout/lsy_order_activity_balance_payment_middle_0".equals(tag)) {
            return new LsyOrderActivityBalancePaymentMiddleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_balance_payment_middle is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYFREIGHTFREEORDERDETAIL: {
          if ("layout/lsy_order_activity_freight_free_order_detail_0".equals(tag)) {
            return new LsyOrderActivityFreightFreeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_freight_free_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYFREIGHTPAYVERIFYDIALOG: {
          if ("layout/lsy_order_activity_freight_pay_verify_dialog_0".equals(tag)) {
            return new LsyOrderActivityFreightPayVerifyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_freight_pay_verify_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYNEWFREIGHTORDERDETAIL: {
          if ("layout/lsy_order_activity_new_freight_order_detail_0".equals(tag)) {
            return new LsyOrderActivityNewFreightOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_new_freight_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYPRICEPROTECT: {
          if ("layout/lsy_order_activity_price_protect_0".equals(tag)) {
            return new LsyOrderActivityPriceProtectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_price_protect is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYPRICEPROTECTRULE: {
          if ("layout/lsy_order_activity_price_protect_rule_0".equals(tag)) {
            return new LsyOrderActivityPriceProtectRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_price_protect_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERFRAGMENTFREIGHTLIST: {
          if ("layout/lsy_order_fragment_freight_list_0".equals(tag)) {
            return new LsyOrderFragmentFreightListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_fragment_freight_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERFRAGMENTPRICEPROTECTAPPLY: {
          if ("layout/lsy_order_fragment_price_protect_apply_0".equals(tag)) {
            return new LsyOrderFragmentPriceProtectApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_fragment_price_protect_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERFRAGMENTPRICEPROTECTRECORD: {
          if ("layout/lsy_order_fragment_price_protect_record_0".equals(tag)) {
            return new LsyOrderFragmentPriceProtectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_fragment_price_protect_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERITEMPRICEPROTECTAPPLY: {
          if ("layout/lsy_order_item_price_protect_apply_0".equals(tag)) {
            return new LsyOrderItemPriceProtectApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_item_price_protect_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERITEMPRICEPROTECTEMPTYVIEW: {
          if ("layout/lsy_order_item_price_protect_empty_view_0".equals(tag)) {
            return new LsyOrderItemPriceProtectEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_item_price_protect_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERITEMPRICEPROTECTRECORD: {
          if ("layout/lsy_order_item_price_protect_record_0".equals(tag)) {
            return new LsyOrderItemPriceProtectRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_item_price_protect_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICEDETAILS: {
          if ("layout/lsy_order_activity_after_sales_service_details_0".equals(tag)) {
            return new LsyOrderActivityAfterSalesServiceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_after_sales_service_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERACTIVITYAFTERSALESSERVICELIST: {
          if ("layout/lsy_order_activity_after_sales_service_list_0".equals(tag)) {
            return new LsyOrderActivityAfterSalesServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_activity_after_sales_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERAFTERSALESSERVICEDELIVERYITEMLAYOUT: {
          if ("layout/lsy_order_after_sales_service_delivery_item_layout_0".equals(tag)) {
            return new LsyOrderAfterSalesServiceDeliveryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_after_sales_service_delivery_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYORDERAFTERSALESSERVICEITEMLAYOUT: {
          if ("layout/lsy_order_after_sales_service_item_layout_0".equals(tag)) {
            return new LsyOrderAfterSalesServiceItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_order_after_sales_service_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since each of the sixteen cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout value, for example
   * 'layout/lsy_order_activity_price_protect_0' gives R.layout.lsy_order_activity_price_protect;
   * an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, whose table is built only
    // the first time that class is used.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view form: after rejecting a null or empty array it only checks that the first view of a
   * registered layout has a tag, and it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; a missing tag there throws RuntimeException, the same rule as
      // in the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the name for a binding-variable id in InnerBrLookup, for example 1 gives
   * 'backgroundImg'; an id not in that table yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Fifteen ids, 0 through 14, each with its name, matching the capacity given. As a nested class
   * its table is built on the first call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is '_all', the all-properties id; the other fourteen names follow in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "click");
      sKeys.put(3, "context");
      sKeys.put(4, "env");
      sKeys.put(5, "originalId");
      sKeys.put(6, "pagePath");
      sKeys.put(7, "remark");
      sKeys.put(8, "sceneId");
      sKeys.put(9, "sceneName");
      sKeys.put(10, "shareDesc");
      sKeys.put(11, "shareImg");
      sKeys.put(12, "shareTitle");
      sKeys.put(13, "shareType");
      sKeys.put(14, "wxCodeImg");
    }
  }

  /**
   * Maps each of the sixteen accepted tags to its R.layout value; the strings must stay identical
   * to those compared in getDataBinder, or getLayoutId and getDataBinder would disagree about a
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/lsy_order_activity_balance_payment_middle_0", R.layout.lsy_order_activity_balance_payment_middle);
      sKeys.put("layout/lsy_order_activity_freight_free_order_detail_0", R.layout.lsy_order_activity_freight_free_order_detail);
      sKeys.put("layout/lsy_order_activity_freight_pay_verify_dialog_0", R.layout.lsy_order_activity_freight_pay_verify_dialog);
      sKeys.put("layout/lsy_order_activity_new_freight_order_detail_0", R.layout.lsy_order_activity_new_freight_order_detail);
      sKeys.put("layout/lsy_order_activity_price_protect_0", R.layout.lsy_order_activity_price_protect);
      sKeys.put("layout/lsy_order_activity_price_protect_rule_0", R.layout.lsy_order_activity_price_protect_rule);
      sKeys.put("layout/lsy_order_fragment_freight_list_0", R.layout.lsy_order_fragment_freight_list);
      sKeys.put("layout/lsy_order_fragment_price_protect_apply_0", R.layout.lsy_order_fragment_price_protect_apply);
      sKeys.put("layout/lsy_order_fragment_price_protect_record_0", R.layout.lsy_order_fragment_price_protect_record);
      sKeys.put("layout/lsy_order_item_price_protect_apply_0", R.layout.lsy_order_item_price_protect_apply);
      sKeys.put("layout/lsy_order_item_price_protect_empty_view_0", R.layout.lsy_order_item_price_protect_empty_view);
      sKeys.put("layout/lsy_order_item_price_protect_record_0", R.layout.lsy_order_item_price_protect_record);
      sKeys.put("layout/lsy_order_activity_after_sales_service_details_0", R.layout.lsy_order_activity_after_sales_service_details);
      sKeys.put("layout/lsy_order_activity_after_sales_service_list_0", R.layout.lsy_order_activity_after_sales_service_list);
      sKeys.put("layout/lsy_order_after_sales_service_delivery_item_layout_0", R.layout.lsy_order_after_sales_service_delivery_item_layout);
      sKeys.put("layout/lsy_order_after_sales_service_item_layout_0", R.layout.lsy_order_after_sales_service_item_layout);
    }
  }
}
