/*
 * Connects this module's 47 data-binding layouts to their binding classes, in both directions, so
 * the data binding library can build a binding for an inflated view. A lookup starts from a layout
 * resource id: layoutIdMap turns it into a local id from 1 to 47. The root view's tag must then
 * equal the expected "layout/<name>_0" string, and the matching BindingImpl is constructed. Ids
 * this module does not own yield null, and the mappers from collectDependencies cover those.
 * getLayoutId reverses the path from tag to resource id, and convertBrIdToString turns numeric BR
 * ids into property names. Every table is static, filled once in a static initializer, and only
 * read afterwards.
 */
package com.mivaro.mobile.pscassistant.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.pscassistant.order.databinding.ActivityMstshareTicketsBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityAssetTransferBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderAssetTransferListItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentAssetTransferBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderHeadViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityCustomerDeliveryExceptReminderBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityModifyDeliveryInformationBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityModifyRejectOrderBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstPublishEvaluationBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstevaluationCompletedBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstmodificationRecordBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstmodifyDeliveryInformationBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstreturnChangeBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityNewLogisticsTrackingBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityNewsReturnsExchangesBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityPrintHelpBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityRejectListBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderBluetoothLoadingViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderCloudWarehouseLogisticsItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConfirmDisAmountDialogBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConnectBluetoothDialogBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderConnectBluetoothItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingLayoutEmptyViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingPscNetErrorBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDeliveryTimePickerBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderDistrictSelectorDialogBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentRejectListBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentRejectListStoreCloudBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderFragmentSelfOperatedRejectionBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderHorizontalTwoContentItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemRejectOrderBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemRejectOrderImageBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemReturnDetailsGoodsBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemStoreCloudBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderLayoutCommonHeaderBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderListNoMoreFooterBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstModificationRecordItemLayoutBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstModifyDeliveryInformationItemLayoutBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderMstReturnchangeGoodsItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderNewLogisticsTrackingItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderNewsReturnsExChangesItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderRejectImagesItemViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderSelfOperatedRejectionItemBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderShipperInformationViewBindingImpl;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderStoreCloudWarehouseRejectionItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four places must agree for each layout: a LAYOUT_ constant, its put into layoutIdMap, a switch
 * case in getDataBinder, and an entry in InnerLayoutIdLookup. The tag string in the switch and the
 * key in InnerLayoutIdLookup must be the same text. If a layout is added to only some of them,
 * lookups for it either return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 47. They must stay unique and above 0, since 0 is the "not
   * found" result of layoutIdMap.
   */
  private static final int LAYOUT_ACTIVITYMSTSHARETICKETS = 1;

  /**
   * Each constant is used twice: as a value stored in layoutIdMap and as a case label in
   * getDataBinder. Java rejects duplicate case labels, so a repeated value fails to compile rather
   * than silently shadowing another layout.
   */
  private static final int LAYOUT_POSORDERACTIVITYCUSTOMERDELIVERYEXCEPTREMINDER = 2;

  private static final int LAYOUT_POSORDERACTIVITYMODIFYDELIVERYINFORMATION = 3;

  private static final int LAYOUT_POSORDERACTIVITYMODIFYREJECTORDER = 4;

  private static final int LAYOUT_POSORDERACTIVITYMSTPUBLISHEVALUATION = 5;

  private static final int LAYOUT_POSORDERACTIVITYMSTEVALUATIONCOMPLETED = 6;

  private static final int LAYOUT_POSORDERACTIVITYMSTMODIFICATIONRECORD = 7;

  private static final int LAYOUT_POSORDERACTIVITYMSTMODIFYDELIVERYINFORMATION = 8;

  private static final int LAYOUT_POSORDERACTIVITYMSTRETURNCHANGE = 9;

  private static final int LAYOUT_POSORDERACTIVITYNEWLOGISTICSTRACKING = 10;

  private static final int LAYOUT_POSORDERACTIVITYNEWSRETURNSEXCHANGES = 11;

  private static final int LAYOUT_POSORDERACTIVITYPRINTHELP = 12;

  private static final int LAYOUT_POSORDERACTIVITYREJECTLIST = 13;

  private static final int LAYOUT_POSORDERBLUETOOTHLOADINGVIEW = 14;

  private static final int LAYOUT_POSORDERCLOUDWAREHOUSELOGISTICSITEMVIEW = 15;

  /**
   * The switch keys on these small local values, not on R.layout ids. That keeps the switch
   * independent of how resource ids are numbered in a given build.
   */
  private static final int LAYOUT_POSORDERCONFIRMDISAMOUNTDIALOG = 16;

  private static final int LAYOUT_POSORDERCONNECTBLUETOOTHDIALOG = 17;

  private static final int LAYOUT_POSORDERCONNECTBLUETOOTHITEMVIEW = 18;

  private static final int LAYOUT_POSORDERDATABINDINGHEADERVIEW = 19;

  private static final int LAYOUT_POSORDERDATABINDINGLAYOUTEMPTYVIEW = 20;

  private static final int LAYOUT_POSORDERDATABINDINGPSCNETERROR = 21;

  private static final int LAYOUT_POSORDERDELIVERYTIMEPICKER = 22;

  private static final int LAYOUT_POSORDERDISTRICTSELECTORDIALOG = 23;

  private static final int LAYOUT_POSORDERFRAGMENTREJECTLIST = 24;

  private static final int LAYOUT_POSORDERFRAGMENTREJECTLISTSTORECLOUD = 25;

  private static final int LAYOUT_POSORDERFRAGMENTSELFOPERATEDREJECTION = 26;

  private static final int LAYOUT_POSORDERHORIZONTALTWOCONTENTITEMVIEW = 27;

  private static final int LAYOUT_POSORDERITEMREJECTORDER = 28;

  private static final int LAYOUT_POSORDERITEMREJECTORDERIMAGE = 29;

  private static final int LAYOUT_POSORDERITEMRETURNDETAILSGOODS = 30;

  private static final int LAYOUT_POSORDERITEMSTORECLOUD = 31;

  private static final int LAYOUT_POSORDERITEMVIEW = 32;

  private static final int LAYOUT_POSORDERLAYOUTCOMMONHEADER = 33;

  private static final int LAYOUT_POSORDERLISTNOMOREFOOTER = 34;

  private static final int LAYOUT_POSORDERMSTMODIFICATIONRECORDITEMLAYOUT = 35;

  private static final int LAYOUT_POSORDERMSTMODIFYDELIVERYINFORMATIONITEMLAYOUT = 36;

  private static final int LAYOUT_POSORDERMSTRETURNCHANGEGOODSITEMVIEW = 37;

  private static final int LAYOUT_POSORDERNEWLOGISTICSTRACKINGITEMVIEW = 38;

  private static final int LAYOUT_POSORDERNEWSRETURNSEXCHANGESITEMVIEW = 39;

  private static final int LAYOUT_POSORDERREJECTIMAGESITEMVIEW = 40;

  private static final int LAYOUT_POSORDERSELFOPERATEDREJECTIONITEM = 41;

  private static final int LAYOUT_POSORDERSHIPPERINFORMATIONVIEW = 42;

  private static final int LAYOUT_POSORDERSTORECLOUDWAREHOUSEREJECTIONITEMVIEW = 43;

  /**
   * Numbers 44 to 47 come after the others, so numbering follows the order of entry, not the
   * alphabet. New layouts can take the next free number without renumbering earlier ones.
   */
  private static final int LAYOUT_POSORDERACTIVITYASSETTRANSFER = 44;

  private static final int LAYOUT_POSORDERASSETTRANSFERLISTITEMVIEW = 45;

  private static final int LAYOUT_POSORDERFRAGMENTASSETTRANSFER = 46;

  /**
   * 47 is the highest local id and also the entry count the array and HashMap capacities below are
   * sized for. Adding a layout means raising those numbers as well.
   */
  private static final int LAYOUT_POSORDERHEADVIEW = 47;

  /**
   * Sized for the 47 layouts below, so the array needs no growth while the static block fills it.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(47);

  static {
    // Keys are the R.layout ids that callers pass to getDataBinder, and values are the local ids
    // above. A second put with the same key would overwrite the first, leaving one local id
    // unreachable.
    layoutIdMap.put(R.layout.activity_mstshare_tickets, LAYOUT_ACTIVITYMSTSHARETICKETS);
    // Entry order here has no effect on lookups, because SparseIntArray keeps its keys sorted and
    // searches by key. The order only mirrors the constants for readability.
    layoutIdMap.put(R.layout.pos_order_activity_customer_delivery_except_reminder, LAYOUT_POSORDERACTIVITYCUSTOMERDELIVERYEXCEPTREMINDER);
    layoutIdMap.put(R.layout.pos_order_activity_modify_delivery_information, LAYOUT_POSORDERACTIVITYMODIFYDELIVERYINFORMATION);
    layoutIdMap.put(R.layout.pos_order_activity_modify_reject_order, LAYOUT_POSORDERACTIVITYMODIFYREJECTORDER);
    layoutIdMap.put(R.layout.pos_order_activity_mst_publish_evaluation, LAYOUT_POSORDERACTIVITYMSTPUBLISHEVALUATION);
    layoutIdMap.put(R.layout.pos_order_activity_mstevaluation_completed, LAYOUT_POSORDERACTIVITYMSTEVALUATIONCOMPLETED);
    layoutIdMap.put(R.layout.pos_order_activity_mstmodification_record, LAYOUT_POSORDERACTIVITYMSTMODIFICATIONRECORD);
    layoutIdMap.put(R.layout.pos_order_activity_mstmodify_delivery_information, LAYOUT_POSORDERACTIVITYMSTMODIFYDELIVERYINFORMATION);
    layoutIdMap.put(R.layout.pos_order_activity_mstreturn_change, LAYOUT_POSORDERACTIVITYMSTRETURNCHANGE);
    layoutIdMap.put(R.layout.pos_order_activity_new_logistics_tracking, LAYOUT_POSORDERACTIVITYNEWLOGISTICSTRACKING);
    layoutIdMap.put(R.layout.pos_order_activity_news_returns_exchanges, LAYOUT_POSORDERACTIVITYNEWSRETURNSEXCHANGES);
    layoutIdMap.put(R.layout.pos_order_activity_print_help, LAYOUT_POSORDERACTIVITYPRINTHELP);
    layoutIdMap.put(R.layout.pos_order_activity_reject_list, LAYOUT_POSORDERACTIVITYREJECTLIST);
    layoutIdMap.put(R.layout.pos_order_bluetooth_loading_view, LAYOUT_POSORDERBLUETOOTHLOADINGVIEW);
    layoutIdMap.put(R.layout.pos_order_cloud_warehouse_logistics_item_view, LAYOUT_POSORDERCLOUDWAREHOUSELOGISTICSITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_confirm_dis_amount_dialog, LAYOUT_POSORDERCONFIRMDISAMOUNTDIALOG);
    layoutIdMap.put(R.layout.pos_order_connect_bluetooth_dialog, LAYOUT_POSORDERCONNECTBLUETOOTHDIALOG);
    layoutIdMap.put(R.layout.pos_order_connect_bluetooth_item_view, LAYOUT_POSORDERCONNECTBLUETOOTHITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_databinding_header_view, LAYOUT_POSORDERDATABINDINGHEADERVIEW);
    layoutIdMap.put(R.layout.pos_order_databinding_layout_empty_view, LAYOUT_POSORDERDATABINDINGLAYOUTEMPTYVIEW);
    layoutIdMap.put(R.layout.pos_order_databinding_psc_net_error, LAYOUT_POSORDERDATABINDINGPSCNETERROR);
    layoutIdMap.put(R.layout.pos_order_delivery_time_picker, LAYOUT_POSORDERDELIVERYTIMEPICKER);
    layoutIdMap.put(R.layout.pos_order_district_selector_dialog, LAYOUT_POSORDERDISTRICTSELECTORDIALOG);
    layoutIdMap.put(R.layout.pos_order_fragment_reject_list, LAYOUT_POSORDERFRAGMENTREJECTLIST);
    layoutIdMap.put(R.layout.pos_order_fragment_reject_list_store_cloud, LAYOUT_POSORDERFRAGMENTREJECTLISTSTORECLOUD);
    layoutIdMap.put(R.layout.pos_order_fragment_self_operated_rejection, LAYOUT_POSORDERFRAGMENTSELFOPERATEDREJECTION);
    layoutIdMap.put(R.layout.pos_order_horizontal_two_content_item_view, LAYOUT_POSORDERHORIZONTALTWOCONTENTITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_item_reject_order, LAYOUT_POSORDERITEMREJECTORDER);
    layoutIdMap.put(R.layout.pos_order_item_reject_order_image, LAYOUT_POSORDERITEMREJECTORDERIMAGE);
    layoutIdMap.put(R.layout.pos_order_item_return_details_goods, LAYOUT_POSORDERITEMRETURNDETAILSGOODS);
    layoutIdMap.put(R.layout.pos_order_item_store_cloud, LAYOUT_POSORDERITEMSTORECLOUD);
    // R.layout.pos_order_item_view maps to 32. Tracing getDataBinder with that id: get returns 32,
    // the check 32 > 0 passes, and case LAYOUT_POSORDERITEMVIEW handles it.
    layoutIdMap.put(R.layout.pos_order_item_view, LAYOUT_POSORDERITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_layout_common_header, LAYOUT_POSORDERLAYOUTCOMMONHEADER);
    layoutIdMap.put(R.layout.pos_order_list_no_more_footer, LAYOUT_POSORDERLISTNOMOREFOOTER);
    layoutIdMap.put(R.layout.pos_order_mst_modification_record_item_layout, LAYOUT_POSORDERMSTMODIFICATIONRECORDITEMLAYOUT);
    layoutIdMap.put(R.layout.pos_order_mst_modify_delivery_information_item_layout, LAYOUT_POSORDERMSTMODIFYDELIVERYINFORMATIONITEMLAYOUT);
    layoutIdMap.put(R.layout.pos_order_mst_returnchange_goods_item_view, LAYOUT_POSORDERMSTRETURNCHANGEGOODSITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_new_logistics_tracking_item_view, LAYOUT_POSORDERNEWLOGISTICSTRACKINGITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_news_returns_ex_changes_item_view, LAYOUT_POSORDERNEWSRETURNSEXCHANGESITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_reject_images_item_view, LAYOUT_POSORDERREJECTIMAGESITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_self_operated_rejection_item, LAYOUT_POSORDERSELFOPERATEDREJECTIONITEM);
    layoutIdMap.put(R.layout.pos_order_shipper_information_view, LAYOUT_POSORDERSHIPPERINFORMATIONVIEW);
    layoutIdMap.put(R.layout.pos_order_store_cloud_warehouse_rejection_item_view, LAYOUT_POSORDERSTORECLOUDWAREHOUSEREJECTIONITEMVIEW);
    // These last four puts register local ids 44 to 47, for the asset transfer screens and the
    // head view.
    layoutIdMap.put(R.layout.pos_order_activity_asset_transfer, LAYOUT_POSORDERACTIVITYASSETTRANSFER);
    layoutIdMap.put(R.layout.pos_order_asset_transfer_list_item_view, LAYOUT_POSORDERASSETTRANSFERLISTITEMVIEW);
    layoutIdMap.put(R.layout.pos_order_fragment_asset_transfer, LAYOUT_POSORDERFRAGMENTASSETTRANSFER);
    layoutIdMap.put(R.layout.pos_order_head_view, LAYOUT_POSORDERHEADVIEW);
  }

  /**
   * Returns a new list on each call, with room for the two dependency mappers. This mapper
   * resolves only its own 47 layouts, and any other layout id is left to these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package. It is added before the base
    // module's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.mivaro.mobile.lsy.base module. Layouts registered there are resolved by
    // that mapper, not by this class.
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Example: layoutId is R.layout.pos_order_head_view
   * and the view's tag is "layout/pos_order_head_view_0". The table gives 47, case
   * LAYOUT_POSORDERHEADVIEW matches the tag, and a new PosOrderHeadViewBindingImpl is returned.
   * With the same layoutId but the tag "layout/pos_order_head_view_1", it throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. An id from another module
    // therefore yields 0 here and skips the whole block.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only positive values are real local ids. Any other value means the layout isn't registered
    // here, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag comes back as Object. Each case compares it with a string literal's equals, so a
      // tag of another type never matches and leads to the exception in that case.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a RuntimeException, before
      // any case is chosen. So every layout in layoutIdMap must be inflated with its tag set.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 47 local ids has a case, and each case either returns a binding or
      // throws. The only way to reach the final return null is for the lookup above to have
      // failed.
      switch(localizedLayoutId) {
        // This layout's name has no pos_order_ prefix, and its tag doesn't either. The expected
        // tag must match the resource name exactly.
        case  LAYOUT_ACTIVITYMSTSHARETICKETS: {
          // Each layout accepts exactly one tag string, ending in "_0". A tag with any other
          // suffix for the same layout goes to the throw below rather than to another binding.
          if ("layout/activity_mstshare_tickets_0".equals(tag)) {
            return new ActivityMstshareTicketsBindingImpl(component, view);
          }
          // The received tag is put in the message so a wrong or stale tag can be seen in the
          // stack trace. The throw ends the method, so cases never fall through into the next one.
          throw new IllegalArgumentException("The tag for activity_mstshare_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYCUSTOMERDELIVERYEXCEPTREMINDER: {
          if ("layout/pos_order_activity_customer_delivery_except_reminder_0".equals(tag)) {
            return new PosOrderActivityCustomerDeliveryExceptReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_customer_delivery_except_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMODIFYDELIVERYINFORMATION: {
          if ("layout/pos_order_activity_modify_delivery_information_0".equals(tag)) {
            return new PosOrderActivityModifyDeliveryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_modify_delivery_information is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMODIFYREJECTORDER: {
          if ("layout/pos_order_activity_modify_reject_order_0".equals(tag)) {
            return new PosOrderActivityModifyRejectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_modify_reject_order is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMSTPUBLISHEVALUATION: {
          if ("layout/pos_order_activity_mst_publish_evaluation_0".equals(tag)) {
            return new PosOrderActivityMstPublishEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_mst_publish_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMSTEVALUATIONCOMPLETED: {
          if ("layout/pos_order_activity_mstevaluation_completed_0".equals(tag)) {
            return new PosOrderActivityMstevaluationCompletedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_mstevaluation_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMSTMODIFICATIONRECORD: {
          if ("layout/pos_order_activity_mstmodification_record_0".equals(tag)) {
            return new PosOrderActivityMstmodificationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_mstmodification_record is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMSTMODIFYDELIVERYINFORMATION: {
          if ("layout/pos_order_activity_mstmodify_delivery_information_0".equals(tag)) {
            return new PosOrderActivityMstmodifyDeliveryInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_mstmodify_delivery_information is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYMSTRETURNCHANGE: {
          if ("layout/pos_order_activity_mstreturn_change_0".equals(tag)) {
            return new PosOrderActivityMstreturnChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_mstreturn_change is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYNEWLOGISTICSTRACKING: {
          if ("layout/pos_order_activity_new_logistics_tracking_0".equals(tag)) {
            return new PosOrderActivityNewLogisticsTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_new_logistics_tracking is invalid. Received: " + tag);
        }
        // This activity's tag spells "exchanges" as one word. The item view further down spells it
        // "ex_changes", so the two strings cannot be copied from one another.
        case  LAYOUT_POSORDERACTIVITYNEWSRETURNSEXCHANGES: {
          if ("layout/pos_order_activity_news_returns_exchanges_0".equals(tag)) {
            return new PosOrderActivityNewsReturnsExchangesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_news_returns_exchanges is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYPRINTHELP: {
          if ("layout/pos_order_activity_print_help_0".equals(tag)) {
            return new PosOrderActivityPrintHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_print_help is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYREJECTLIST: {
          if ("layout/pos_order_activity_reject_list_0".equals(tag)) {
            return new PosOrderActivityRejectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_reject_list is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: the tag must equal the layout's resource name with
        // "layout/" in front and "_0" after, or the call throws.
        case  LAYOUT_POSORDERBLUETOOTHLOADINGVIEW: {
          if ("layout/pos_order_bluetooth_loading_view_0".equals(tag)) {
            return new PosOrderBluetoothLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_bluetooth_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERCLOUDWAREHOUSELOGISTICSITEMVIEW: {
          if ("layout/pos_order_cloud_warehouse_logistics_item_view_0".equals(tag)) {
            return new PosOrderCloudWarehouseLogisticsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_cloud_warehouse_logistics_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERCONFIRMDISAMOUNTDIALOG: {
          if ("layout/pos_order_confirm_dis_amount_dialog_0".equals(tag)) {
            return new PosOrderConfirmDisAmountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_confirm_dis_amount_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERCONNECTBLUETOOTHDIALOG: {
          if ("layout/pos_order_connect_bluetooth_dialog_0".equals(tag)) {
            return new PosOrderConnectBluetoothDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_connect_bluetooth_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERCONNECTBLUETOOTHITEMVIEW: {
          if ("layout/pos_order_connect_bluetooth_item_view_0".equals(tag)) {
            return new PosOrderConnectBluetoothItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_connect_bluetooth_item_view is invalid. Received: " + tag);
        }
        // The three pos_order_databinding_ layouts (header, empty view, net error) each have their
        // own local id and case. They share no binding class.
        case  LAYOUT_POSORDERDATABINDINGHEADERVIEW: {
          if ("layout/pos_order_databinding_header_view_0".equals(tag)) {
            return new PosOrderDatabindingHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_databinding_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERDATABINDINGLAYOUTEMPTYVIEW: {
          if ("layout/pos_order_databinding_layout_empty_view_0".equals(tag)) {
            return new PosOrderDatabindingLayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_databinding_layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERDATABINDINGPSCNETERROR: {
          if ("layout/pos_order_databinding_psc_net_error_0".equals(tag)) {
            return new PosOrderDatabindingPscNetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_databinding_psc_net_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERDELIVERYTIMEPICKER: {
          if ("layout/pos_order_delivery_time_picker_0".equals(tag)) {
            return new PosOrderDeliveryTimePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_delivery_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERDISTRICTSELECTORDIALOG: {
          if ("layout/pos_order_district_selector_dialog_0".equals(tag)) {
            return new PosOrderDistrictSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_district_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERFRAGMENTREJECTLIST: {
          if ("layout/pos_order_fragment_reject_list_0".equals(tag)) {
            return new PosOrderFragmentRejectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_fragment_reject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERFRAGMENTREJECTLISTSTORECLOUD: {
          if ("layout/pos_order_fragment_reject_list_store_cloud_0".equals(tag)) {
            return new PosOrderFragmentRejectListStoreCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_fragment_reject_list_store_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERFRAGMENTSELFOPERATEDREJECTION: {
          if ("layout/pos_order_fragment_self_operated_rejection_0".equals(tag)) {
            return new PosOrderFragmentSelfOperatedRejectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_fragment_self_operated_rejection is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERHORIZONTALTWOCONTENTITEMVIEW: {
          if ("layout/pos_order_horizontal_two_content_item_view_0".equals(tag)) {
            return new PosOrderHorizontalTwoContentItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_horizontal_two_content_item_view is invalid. Received: " + tag);
        }
        // Two separate layouts, pos_order_item_reject_order and pos_order_item_reject_order_image,
        // have separate cases. A tag for one never builds the other's binding, because equals
        // compares the whole string.
        case  LAYOUT_POSORDERITEMREJECTORDER: {
          if ("layout/pos_order_item_reject_order_0".equals(tag)) {
            return new PosOrderItemRejectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_item_reject_order is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERITEMREJECTORDERIMAGE: {
          if ("layout/pos_order_item_reject_order_image_0".equals(tag)) {
            return new PosOrderItemRejectOrderImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_item_reject_order_image is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERITEMRETURNDETAILSGOODS: {
          if ("layout/pos_order_item_return_details_goods_0".equals(tag)) {
            return new PosOrderItemReturnDetailsGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_item_return_details_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERITEMSTORECLOUD: {
          if ("layout/pos_order_item_store_cloud_0".equals(tag)) {
            return new PosOrderItemStoreCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_item_store_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERITEMVIEW: {
          if ("layout/pos_order_item_view_0".equals(tag)) {
            return new PosOrderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERLAYOUTCOMMONHEADER: {
          if ("layout/pos_order_layout_common_header_0".equals(tag)) {
            return new PosOrderLayoutCommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_layout_common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERLISTNOMOREFOOTER: {
          if ("layout/pos_order_list_no_more_footer_0".equals(tag)) {
            return new PosOrderListNoMoreFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_list_no_more_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERMSTMODIFICATIONRECORDITEMLAYOUT: {
          if ("layout/pos_order_mst_modification_record_item_layout_0".equals(tag)) {
            return new PosOrderMstModificationRecordItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_mst_modification_record_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERMSTMODIFYDELIVERYINFORMATIONITEMLAYOUT: {
          if ("layout/pos_order_mst_modify_delivery_information_item_layout_0".equals(tag)) {
            return new PosOrderMstModifyDeliveryInformationItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_mst_modify_delivery_information_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERMSTRETURNCHANGEGOODSITEMVIEW: {
          if ("layout/pos_order_mst_returnchange_goods_item_view_0".equals(tag)) {
            return new PosOrderMstReturnchangeGoodsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_mst_returnchange_goods_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERNEWLOGISTICSTRACKINGITEMVIEW: {
          if ("layout/pos_order_new_logistics_tracking_item_view_0".equals(tag)) {
            return new PosOrderNewLogisticsTrackingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_new_logistics_tracking_item_view is invalid. Received: " + tag);
        }
        // The tag text uses "ex_changes" with an underscore, matching the layout resource name and
        // its key in InnerLayoutIdLookup. The binding class name is spelled without it.
        case  LAYOUT_POSORDERNEWSRETURNSEXCHANGESITEMVIEW: {
          if ("layout/pos_order_news_returns_ex_changes_item_view_0".equals(tag)) {
            return new PosOrderNewsReturnsExChangesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_news_returns_ex_changes_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERREJECTIMAGESITEMVIEW: {
          if ("layout/pos_order_reject_images_item_view_0".equals(tag)) {
            return new PosOrderRejectImagesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_reject_images_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERSELFOPERATEDREJECTIONITEM: {
          if ("layout/pos_order_self_operated_rejection_item_0".equals(tag)) {
            return new PosOrderSelfOperatedRejectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_self_operated_rejection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERSHIPPERINFORMATIONVIEW: {
          if ("layout/pos_order_shipper_information_view_0".equals(tag)) {
            return new PosOrderShipperInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_shipper_information_view is invalid. Received: " + tag);
        }
        // The tag string here and its key in InnerLayoutIdLookup must stay identical. getLayoutId
        // hands this id back for that tag, and this check then accepts the same text.
        case  LAYOUT_POSORDERSTORECLOUDWAREHOUSEREJECTIONITEMVIEW: {
          if ("layout/pos_order_store_cloud_warehouse_rejection_item_view_0".equals(tag)) {
            return new PosOrderStoreCloudWarehouseRejectionItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_store_cloud_warehouse_rejection_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERACTIVITYASSETTRANSFER: {
          if ("layout/pos_order_activity_asset_transfer_0".equals(tag)) {
            return new PosOrderActivityAssetTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_activity_asset_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERASSETTRANSFERLISTITEMVIEW: {
          if ("layout/pos_order_asset_transfer_list_item_view_0".equals(tag)) {
            return new PosOrderAssetTransferListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_asset_transfer_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSORDERFRAGMENTASSETTRANSFER: {
          if ("layout/pos_order_fragment_asset_transfer_0".equals(tag)) {
            return new PosOrderFragmentAssetTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_fragment_asset_transfer is invalid. Received: " + tag);
        }
        // Last case, local id 47. A new layout needs a case after this one using its own new
        // constant.
        case  LAYOUT_POSORDERHEADVIEW: {
          if ("layout/pos_order_head_view_0".equals(tag)) {
            return new PosOrderHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pos_order_head_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdMap had no positive entry for layoutId. Null tells the caller that
    // this mapper doesn't own the layout, so nothing is built and nothing is thrown.
    return null;
  }

  /**
   * Reverse of layoutIdMap: turns a root view tag into its R.layout id. Example:
   * "layout/pos_order_item_view_0" gives R.layout.pos_order_item_view. A null tag, or one not in
   * the table, gives 0, which is never a valid layout id here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a missing tag returns 0 without touching InnerLayoutIdLookup.
    // In that case the lookup class isn't loaded.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, so the HashMap is
    // built on the first non-null call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before it is unboxed, because unboxing a null Integer would throw
    // NullPointerException. An unknown tag therefore returns 0 instead of failing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout bound from several root views. A null or empty array returns null before
   * any lookup. Only views[0]'s tag is read. For a registered layout, a null tag still throws. The
   * switch has no cases, so every other input ends at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view alone decides this path. Tags on the other views in the array
      // are never read.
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
   * Maps a numeric BR id to its property name. Example: 14 gives "item" and 0 gives "_all". An id
   * outside 0 to 39 gives null, since SparseArray.get returns null for a missing key. The first
   * call loads InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder class for the BR names, so the table is built only when convertBrIdToString is first
   * called, by Java's rule that a nested class initializes on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 40 matches the entries put below, ids 0 through 39, so filling the table causes no
     * growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 is "_all", the name data binding uses for the id that stands for every bindable
      // property at once.
      sKeys.put(0, "_all");
      // Ids 1 to 39 are consecutive and follow the alphabetical order of the names. Lookup is by
      // id only, so the numbering must match the BR ids the bindings use.
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "completeTime");
      sKeys.put(5, "contactPhone");
      sKeys.put(6, "context");
      sKeys.put(7, "controller");
      sKeys.put(8, "detail");
      sKeys.put(9, "empCode");
      sKeys.put(10, "empName");
      sKeys.put(11, "headId");
      sKeys.put(12, "imgUrl");
      sKeys.put(13, "index");
      // "item" at 14 is one of the names looked up in the worked example for convertBrIdToString.
      sKeys.put(14, "item");
      sKeys.put(15, "mController");
      sKeys.put(16, "mPresenter");
      sKeys.put(17, "originalId");
      sKeys.put(18, "pagePath");
      sKeys.put(19, "remark");
      sKeys.put(20, "reviewCode");
      sKeys.put(21, "reviewId");
      sKeys.put(22, "reviewItemRespList");
      sKeys.put(23, "reviewStatus");
      sKeys.put(24, "reviewTagVO");
      sKeys.put(25, "reviewTime");
      sKeys.put(26, "sceneId");
      sKeys.put(27, "sceneName");
      sKeys.put(28, "serPerson");
      sKeys.put(29, "serSite");
      sKeys.put(30, "serTypeName");
      sKeys.put(31, "shareDesc");
      sKeys.put(32, "shareImg");
      sKeys.put(33, "shareTitle");
      sKeys.put(34, "shareType");
      sKeys.put(35, "source");
      sKeys.put(36, "storeCode");
      sKeys.put(37, "storeName");
      sKeys.put(38, "timer");
      // 39 is the highest id. An id of 40 or more returns null from convertBrIdToString.
      sKeys.put(39, "wxCodeImg");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads. It is kept separate so the 47
   * strings are built only when a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 47 rounds up to a table
     * of 64 with a resize threshold of 48. So all 47 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is exactly the tag string that getDataBinder compares against, and each value is
      // the R.layout id that layoutIdMap is keyed on. So getLayoutId(tag) followed by
      // getDataBinder with the result reaches the matching case.
      sKeys.put("layout/activity_mstshare_tickets_0", R.layout.activity_mstshare_tickets);
      sKeys.put("layout/pos_order_activity_customer_delivery_except_reminder_0", R.layout.pos_order_activity_customer_delivery_except_reminder);
      sKeys.put("layout/pos_order_activity_modify_delivery_information_0", R.layout.pos_order_activity_modify_delivery_information);
      sKeys.put("layout/pos_order_activity_modify_reject_order_0", R.layout.pos_order_activity_modify_reject_order);
      sKeys.put("layout/pos_order_activity_mst_publish_evaluation_0", R.layout.pos_order_activity_mst_publish_evaluation);
      sKeys.put("layout/pos_order_activity_mstevaluation_completed_0", R.layout.pos_order_activity_mstevaluation_completed);
      sKeys.put("layout/pos_order_activity_mstmodification_record_0", R.layout.pos_order_activity_mstmodification_record);
      sKeys.put("layout/pos_order_activity_mstmodify_delivery_information_0", R.layout.pos_order_activity_mstmodify_delivery_information);
      sKeys.put("layout/pos_order_activity_mstreturn_change_0", R.layout.pos_order_activity_mstreturn_change);
      sKeys.put("layout/pos_order_activity_new_logistics_tracking_0", R.layout.pos_order_activity_new_logistics_tracking);
      sKeys.put("layout/pos_order_activity_news_returns_exchanges_0", R.layout.pos_order_activity_news_returns_exchanges);
      sKeys.put("layout/pos_order_activity_print_help_0", R.layout.pos_order_activity_print_help);
      sKeys.put("layout/pos_order_activity_reject_list_0", R.layout.pos_order_activity_reject_list);
      sKeys.put("layout/pos_order_bluetooth_loading_view_0", R.layout.pos_order_bluetooth_loading_view);
      sKeys.put("layout/pos_order_cloud_warehouse_logistics_item_view_0", R.layout.pos_order_cloud_warehouse_logistics_item_view);
      sKeys.put("layout/pos_order_confirm_dis_amount_dialog_0", R.layout.pos_order_confirm_dis_amount_dialog);
      sKeys.put("layout/pos_order_connect_bluetooth_dialog_0", R.layout.pos_order_connect_bluetooth_dialog);
      sKeys.put("layout/pos_order_connect_bluetooth_item_view_0", R.layout.pos_order_connect_bluetooth_item_view);
      sKeys.put("layout/pos_order_databinding_header_view_0", R.layout.pos_order_databinding_header_view);
      sKeys.put("layout/pos_order_databinding_layout_empty_view_0", R.layout.pos_order_databinding_layout_empty_view);
      sKeys.put("layout/pos_order_databinding_psc_net_error_0", R.layout.pos_order_databinding_psc_net_error);
      sKeys.put("layout/pos_order_delivery_time_picker_0", R.layout.pos_order_delivery_time_picker);
      sKeys.put("layout/pos_order_district_selector_dialog_0", R.layout.pos_order_district_selector_dialog);
      sKeys.put("layout/pos_order_fragment_reject_list_0", R.layout.pos_order_fragment_reject_list);
      sKeys.put("layout/pos_order_fragment_reject_list_store_cloud_0", R.layout.pos_order_fragment_reject_list_store_cloud);
      sKeys.put("layout/pos_order_fragment_self_operated_rejection_0", R.layout.pos_order_fragment_self_operated_rejection);
      sKeys.put("layout/pos_order_horizontal_two_content_item_view_0", R.layout.pos_order_horizontal_two_content_item_view);
      sKeys.put("layout/pos_order_item_reject_order_0", R.layout.pos_order_item_reject_order);
      sKeys.put("layout/pos_order_item_reject_order_image_0", R.layout.pos_order_item_reject_order_image);
      sKeys.put("layout/pos_order_item_return_details_goods_0", R.layout.pos_order_item_return_details_goods);
      sKeys.put("layout/pos_order_item_store_cloud_0", R.layout.pos_order_item_store_cloud);
      sKeys.put("layout/pos_order_item_view_0", R.layout.pos_order_item_view);
      sKeys.put("layout/pos_order_layout_common_header_0", R.layout.pos_order_layout_common_header);
      sKeys.put("layout/pos_order_list_no_more_footer_0", R.layout.pos_order_list_no_more_footer);
      sKeys.put("layout/pos_order_mst_modification_record_item_layout_0", R.layout.pos_order_mst_modification_record_item_layout);
      sKeys.put("layout/pos_order_mst_modify_delivery_information_item_layout_0", R.layout.pos_order_mst_modify_delivery_information_item_layout);
      sKeys.put("layout/pos_order_mst_returnchange_goods_item_view_0", R.layout.pos_order_mst_returnchange_goods_item_view);
      sKeys.put("layout/pos_order_new_logistics_tracking_item_view_0", R.layout.pos_order_new_logistics_tracking_item_view);
      // Keyed with the same "ex_changes" spelling as the case in getDataBinder. Changing it on one
      // side alone breaks the round trip from tag to binding.
      sKeys.put("layout/pos_order_news_returns_ex_changes_item_view_0", R.layout.pos_order_news_returns_ex_changes_item_view);
      sKeys.put("layout/pos_order_reject_images_item_view_0", R.layout.pos_order_reject_images_item_view);
      sKeys.put("layout/pos_order_self_operated_rejection_item_0", R.layout.pos_order_self_operated_rejection_item);
      sKeys.put("layout/pos_order_shipper_information_view_0", R.layout.pos_order_shipper_information_view);
      sKeys.put("layout/pos_order_store_cloud_warehouse_rejection_item_view_0", R.layout.pos_order_store_cloud_warehouse_rejection_item_view);
      sKeys.put("layout/pos_order_activity_asset_transfer_0", R.layout.pos_order_activity_asset_transfer);
      sKeys.put("layout/pos_order_asset_transfer_list_item_view_0", R.layout.pos_order_asset_transfer_list_item_view);
      sKeys.put("layout/pos_order_fragment_asset_transfer_0", R.layout.pos_order_fragment_asset_transfer);
      // Last of the 47 entries, matching local id 47 in layoutIdMap. Duplicate keys here would
      // overwrite silently, leaving one tag resolving to the wrong layout.
      sKeys.put("layout/pos_order_head_view_0", R.layout.pos_order_head_view);
    }
  }
}
