/*
 * Maps this module's data-binding layouts to the binding classes that wrap their inflated views,
 * and answers the reverse and helper lookups the data-binding runtime asks of a mapper.
 * getDataBinder turns an R.layout id into a dense internal index through INTERNAL_LAYOUT_ID_LOOKUP
 * and rejects a root view that has no tag. It then hands the index to one of two switch-based
 * factory methods, chosen by integer division by 50. Each switch case accepts only its exact
 * "layout/<name>_0" tag string and throws on anything else, so the constant table, the lookup
 * puts, the switch cases and the tag keys in InnerLayoutIdLookup must stay in step. getLayoutId
 * and convertBrIdToString read two nested tables that are filled when first touched, and
 * collectDependencies names two further mappers from other packages.
 */
package com.mivaro.mobile.lsy.sales;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.databinding.LsySalesActCloudWarehouseSelfPickupBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActPscNewPurchaseFooterViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActSelfPickupInventoryBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityActualDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityCompensatoryPoolListBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityDeliveryReceiptBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityLookUpInvoiceBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityMainPushCommissionBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityMajorRewardBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityOpenInvoiceMonthlyDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivityOpenInvoiceNewDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupDetailsBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordSearchBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupRecordsBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommissionDetailsBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommissionDetailsItemBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonEmptyBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonFaildBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommonHeaderTitleBarBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDeliveryReceiptItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogMajorRewardPicBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogMajorRewardTipBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesDialogSelfPickupScreenBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFaildBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFooterViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentActualDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentCompensatoryListBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentPriceReductionNoticeBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesFragmentSelfPickupRecordsBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesGoodsInsufficientDialogBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderMainPushCommissionBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderTitleBarBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemActualDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCloudWarehouseSelfPickupBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryOwnInfoFloorBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryPoolHeaderBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryPoolInfoFloorBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemGoodsInsufficientDialogBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardActualBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardEstimateBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardPayableBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardPlaceholderBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemMajorRewardRuleBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemNoMoreDataFooterFloorBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemOrderInvoiceGoodsBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemOrderInvoiceNewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemSelfPickupInventoryBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemShowInvoiceBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesOrderDescriptionViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPickupScreenItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPickupSingleViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPriceReductionNoticeItemBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesQuarterViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesScreenTimeBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfContainedFailedGoodsHeaderLayoutBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupDetailsItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupInventoryItemBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordSearchHistoryViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordSearchItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordsChildItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordsItemViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupTimeViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesTagTextViewBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.ActivityLsySalesTicketDiscountListBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.ActivityLsySalesTicketDiscountRecordBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemTicketDiscountDetailBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemTicketDiscountRecordBindingImpl;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesStateWriteOffDetailsItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout indices run from 1 to 69 with no gaps, in the same order as the imports and
   * the lookup entries below. 0 is never used, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not a layout of this package". The split into two factory
   * methods also depends on these values. Indices 1 to 50 go to createFirstGroupBinding and 51 to
   * 69 go to createSecondGroupBinding. Renumbering a constant means moving its case to the
   * matching method.
   */
  private static final int LAYOUT_LSYSALESACTCLOUDWAREHOUSESELFPICKUP = 1;

  /**
   * Index 2. Like every constant here, the value is only an internal key: it is private to this
   * class and is independent of the R.layout resource id it is paired with in the static block.
   */
  private static final int LAYOUT_LSYSALESACTPSCNEWPURCHASEFOOTERVIEW = 2;

  private static final int LAYOUT_LSYSALESACTSELFPICKUPINVENTORY = 3;

  private static final int LAYOUT_LSYSALESACTIVITYACTUALDETAIL = 4;

  private static final int LAYOUT_LSYSALESACTIVITYCOMPENSATORYPOOLLIST = 5;

  private static final int LAYOUT_LSYSALESACTIVITYDELIVERYRECEIPT = 6;

  private static final int LAYOUT_LSYSALESACTIVITYLOOKUPINVOICE = 7;

  private static final int LAYOUT_LSYSALESACTIVITYMAINPUSHCOMMISSION = 8;

  private static final int LAYOUT_LSYSALESACTIVITYMAJORREWARD = 9;

  private static final int LAYOUT_LSYSALESACTIVITYOPENINVOICEMONTHLYDETAIL = 10;

  private static final int LAYOUT_LSYSALESACTIVITYOPENINVOICENEWDETAIL = 11;

  private static final int LAYOUT_LSYSALESACTIVITYSELFPICKUPDETAILS = 12;

  private static final int LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDSEARCH = 13;

  private static final int LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDS = 14;

  private static final int LAYOUT_LSYSALESCOMMISSIONDETAILS = 15;

  private static final int LAYOUT_LSYSALESCOMMISSIONDETAILSITEM = 16;

  /**
   * Index 17 belongs to lsy_sales_common_empty and index 24 to lsy_sales_empty. These are distinct
   * layouts with distinct R.layout ids, tag strings and binding classes, so neither constant can
   * stand in for the other.
   */
  private static final int LAYOUT_LSYSALESCOMMONEMPTY = 17;

  /**
   * Index 18 and index 25 (LAYOUT_LSYSALESFAILD) name different layouts. Because the tag check is
   * an exact string match, renaming a layout in resources means renaming its tag literal, its
   * error message name and its InnerLayoutIdLookup key together.
   */
  private static final int LAYOUT_LSYSALESCOMMONFAILD = 18;

  private static final int LAYOUT_LSYSALESCOMMONHEADERTITLEBAR = 19;

  private static final int LAYOUT_LSYSALESDELIVERYRECEIPTITEMVIEW = 20;

  private static final int LAYOUT_LSYSALESDIALOGMAJORREWARDPIC = 21;

  private static final int LAYOUT_LSYSALESDIALOGMAJORREWARDTIP = 22;

  private static final int LAYOUT_LSYSALESDIALOGSELFPICKUPSCREEN = 23;

  private static final int LAYOUT_LSYSALESEMPTY = 24;

  private static final int LAYOUT_LSYSALESFAILD = 25;

  private static final int LAYOUT_LSYSALESFOOTERVIEW = 26;

  private static final int LAYOUT_LSYSALESFRAGMENTACTUALDETAIL = 27;

  private static final int LAYOUT_LSYSALESFRAGMENTCOMPENSATORYLIST = 28;

  private static final int LAYOUT_LSYSALESFRAGMENTPRICEREDUCTIONNOTICE = 29;

  private static final int LAYOUT_LSYSALESFRAGMENTSELFPICKUPRECORDS = 30;

  private static final int LAYOUT_LSYSALESGOODSINSUFFICIENTDIALOG = 31;

  private static final int LAYOUT_LSYSALESHEADERMAINPUSHCOMMISSION = 32;

  private static final int LAYOUT_LSYSALESHEADERTITLEBAR = 33;

  private static final int LAYOUT_LSYSALESITEMACTUALDETAIL = 34;

  private static final int LAYOUT_LSYSALESITEMCLOUDWAREHOUSESELFPICKUP = 35;

  private static final int LAYOUT_LSYSALESITEMCOMPENSATORYOWNINFOFLOOR = 36;

  private static final int LAYOUT_LSYSALESITEMCOMPENSATORYPOOLHEADER = 37;

  private static final int LAYOUT_LSYSALESITEMCOMPENSATORYPOOLINFOFLOOR = 38;

  private static final int LAYOUT_LSYSALESITEMGOODSINSUFFICIENTDIALOG = 39;

  private static final int LAYOUT_LSYSALESITEMMAJORREWARDACTUAL = 40;

  private static final int LAYOUT_LSYSALESITEMMAJORREWARDESTIMATE = 41;

  private static final int LAYOUT_LSYSALESITEMMAJORREWARDPAYABLE = 42;

  private static final int LAYOUT_LSYSALESITEMMAJORREWARDPLACEHOLDER = 43;

  private static final int LAYOUT_LSYSALESITEMMAJORREWARDRULE = 44;

  private static final int LAYOUT_LSYSALESITEMNOMOREDATAFOOTERFLOOR = 45;

  private static final int LAYOUT_LSYSALESITEMORDERINVOICEGOODS = 46;

  private static final int LAYOUT_LSYSALESITEMORDERINVOICENEW = 47;

  private static final int LAYOUT_LSYSALESITEMSELFPICKUPINVENTORY = 48;

  private static final int LAYOUT_LSYSALESITEMSHOWINVOICE = 49;

  /**
   * Index 50 is the last value that (index - 1) / 50 sends to group 0. In integer division (50 -
   * 1) / 50 = 49 / 50 = 0, so this case must live in createFirstGroupBinding.
   */
  private static final int LAYOUT_LSYSALESORDERDESCRIPTIONVIEW = 50;

  /**
   * Index 51 is the first that goes to createSecondGroupBinding, since (51 - 1) / 50 = 1. New
   * layouts after 69 can continue in that method up to index 100, because (100 - 1) / 50 = 1.
   * Index 101 would give 2, which getDataBinder has no case for and would answer with null.
   */
  private static final int LAYOUT_LSYSALESPICKUPSCREENITEMVIEW = 51;

  private static final int LAYOUT_LSYSALESPICKUPSINGLEVIEW = 52;

  private static final int LAYOUT_LSYSALESPRICEREDUCTIONNOTICEITEM = 53;

  private static final int LAYOUT_LSYSALESQUARTERVIEW = 54;

  private static final int LAYOUT_LSYSALESSCREENTIME = 55;

  private static final int LAYOUT_LSYSALESSELFCONTAINEDFAILEDGOODSHEADERLAYOUT = 56;

  private static final int LAYOUT_LSYSALESSELFPICKUPDETAILSITEMVIEW = 57;

  private static final int LAYOUT_LSYSALESSELFPICKUPINVENTORYITEM = 58;

  private static final int LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHHISTORYVIEW = 59;

  private static final int LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHITEMVIEW = 60;

  private static final int LAYOUT_LSYSALESSELFPICKUPRECORDSCHILDITEMVIEW = 61;

  private static final int LAYOUT_LSYSALESSELFPICKUPRECORDSITEMVIEW = 62;

  private static final int LAYOUT_LSYSALESSELFPICKUPTIMEVIEW = 63;

  private static final int LAYOUT_LSYSALESTAGTEXTVIEW = 64;

  /**
   * Indices 65 to 68 continue the running sequence even though these names start with ACTIVITY
   * rather than LSYSALES. Only the numeric value decides which factory method and which case
   * handle a layout, not the name or its place in the alphabet.
   */
  private static final int LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTLIST = 65;

  private static final int LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTRECORD = 66;

  private static final int LAYOUT_LSYSALESITEMTICKETDISCOUNTDETAIL = 67;

  private static final int LAYOUT_LSYSALESITEMTICKETDISCOUNTRECORD = 68;

  /**
   * Index 69 is the highest in use and matches the capacity 69 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A 70th layout would need its constant, a put in each table and
   * a case in createSecondGroupBinding.
   */
  private static final int LAYOUT_LSYSALESSTATEWRITEOFFDETAILSITEMLAYOUT = 69;

  /**
   * Sized for the 69 entries put below. Keys are R.layout resource ids and values are the internal
   * indices declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each R.layout id must appear only once. A second put with the same key would overwrite the
    // first index and leave one layout unreachable. Every internal index from 1 to 69 is used
    // exactly once, so each index leads to exactly one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_act_cloud_warehouse_self_pickup, LAYOUT_LSYSALESACTCLOUDWAREHOUSESELFPICKUP);
    // These puts run once, when the class is first initialized, before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted, so the order of the puts changes
    // nothing but insertion cost. The index on the right is what links a resource to its switch
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_act_psc_new_purchase_footer_view, LAYOUT_LSYSALESACTPSCNEWPURCHASEFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_act_self_pickup_inventory, LAYOUT_LSYSALESACTSELFPICKUPINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_actual_detail, LAYOUT_LSYSALESACTIVITYACTUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_compensatory_pool_list, LAYOUT_LSYSALESACTIVITYCOMPENSATORYPOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_delivery_receipt, LAYOUT_LSYSALESACTIVITYDELIVERYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_look_up_invoice, LAYOUT_LSYSALESACTIVITYLOOKUPINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_main_push_commission, LAYOUT_LSYSALESACTIVITYMAINPUSHCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_major_reward, LAYOUT_LSYSALESACTIVITYMAJORREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_open_invoice_monthly_detail, LAYOUT_LSYSALESACTIVITYOPENINVOICEMONTHLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_open_invoice_new_detail, LAYOUT_LSYSALESACTIVITYOPENINVOICENEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_self_pickup_details, LAYOUT_LSYSALESACTIVITYSELFPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_self_pickup_record_search, LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_activity_self_pickup_records, LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_commission_details, LAYOUT_LSYSALESCOMMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_commission_details_item, LAYOUT_LSYSALESCOMMISSIONDETAILSITEM);
    // Example: getDataBinder with R.layout.lsy_sales_common_empty finds 17 here, and (17 - 1) / 50
    // = 0 selects createFirstGroupBinding. The case for 17 then builds
    // LsySalesCommonEmptyBindingImpl if the root tag is "layout/lsy_sales_common_empty_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_common_empty, LAYOUT_LSYSALESCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_common_faild, LAYOUT_LSYSALESCOMMONFAILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_common_header_title_bar, LAYOUT_LSYSALESCOMMONHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_delivery_receipt_item_view, LAYOUT_LSYSALESDELIVERYRECEIPTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_dialog_major_reward_pic, LAYOUT_LSYSALESDIALOGMAJORREWARDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_dialog_major_reward_tip, LAYOUT_LSYSALESDIALOGMAJORREWARDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_dialog_self_pickup_screen, LAYOUT_LSYSALESDIALOGSELFPICKUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_empty, LAYOUT_LSYSALESEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_faild, LAYOUT_LSYSALESFAILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_footer_view, LAYOUT_LSYSALESFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_fragment_actual_detail, LAYOUT_LSYSALESFRAGMENTACTUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_fragment_compensatory_list, LAYOUT_LSYSALESFRAGMENTCOMPENSATORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_fragment_price_reduction_notice, LAYOUT_LSYSALESFRAGMENTPRICEREDUCTIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_fragment_self_pickup_records, LAYOUT_LSYSALESFRAGMENTSELFPICKUPRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_goods_insufficient_dialog, LAYOUT_LSYSALESGOODSINSUFFICIENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_header_main_push_commission, LAYOUT_LSYSALESHEADERMAINPUSHCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_header_title_bar, LAYOUT_LSYSALESHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_actual_detail, LAYOUT_LSYSALESITEMACTUALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_cloud_warehouse_self_pickup, LAYOUT_LSYSALESITEMCLOUDWAREHOUSESELFPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_compensatory_own_info_floor, LAYOUT_LSYSALESITEMCOMPENSATORYOWNINFOFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_compensatory_pool_header, LAYOUT_LSYSALESITEMCOMPENSATORYPOOLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_compensatory_pool_info_floor, LAYOUT_LSYSALESITEMCOMPENSATORYPOOLINFOFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_goods_insufficient_dialog, LAYOUT_LSYSALESITEMGOODSINSUFFICIENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_major_reward_actual, LAYOUT_LSYSALESITEMMAJORREWARDACTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_major_reward_estimate, LAYOUT_LSYSALESITEMMAJORREWARDESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_major_reward_payable, LAYOUT_LSYSALESITEMMAJORREWARDPAYABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_major_reward_placeholder, LAYOUT_LSYSALESITEMMAJORREWARDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_major_reward_rule, LAYOUT_LSYSALESITEMMAJORREWARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_no_more_data_footer_floor, LAYOUT_LSYSALESITEMNOMOREDATAFOOTERFLOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_order_invoice_goods, LAYOUT_LSYSALESITEMORDERINVOICEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_order_invoice_new, LAYOUT_LSYSALESITEMORDERINVOICENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_self_pickup_inventory, LAYOUT_LSYSALESITEMSELFPICKUPINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_show_invoice, LAYOUT_LSYSALESITEMSHOWINVOICE);
    // lsy_sales_order_description_view is the last entry served by the first factory method. If
    // its index moved past 50 while its case stayed in createFirstGroupBinding, getDataBinder
    // would return null for it instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_order_description_view, LAYOUT_LSYSALESORDERDESCRIPTIONVIEW);
    // From here on every index is 51 or more, so these layouts are built by
    // createSecondGroupBinding. The first one traces as 51, then (51 - 1) / 50 = 1, then the case
    // that builds LsySalesPickupScreenItemViewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_pickup_screen_item_view, LAYOUT_LSYSALESPICKUPSCREENITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_pickup_single_view, LAYOUT_LSYSALESPICKUPSINGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_price_reduction_notice_item, LAYOUT_LSYSALESPRICEREDUCTIONNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_quarter_view, LAYOUT_LSYSALESQUARTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_screen_time, LAYOUT_LSYSALESSCREENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_contained_failed_goods_header_layout, LAYOUT_LSYSALESSELFCONTAINEDFAILEDGOODSHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_details_item_view, LAYOUT_LSYSALESSELFPICKUPDETAILSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_inventory_item, LAYOUT_LSYSALESSELFPICKUPINVENTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_record_search_history_view, LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_record_search_item_view, LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_records_child_item_view, LAYOUT_LSYSALESSELFPICKUPRECORDSCHILDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_records_item_view, LAYOUT_LSYSALESSELFPICKUPRECORDSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_self_pickup_time_view, LAYOUT_LSYSALESSELFPICKUPTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_tag_text_view, LAYOUT_LSYSALESTAGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lsy_sales_ticket_discount_list, LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lsy_sales_ticket_discount_record, LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_ticket_discount_detail, LAYOUT_LSYSALESITEMTICKETDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_item_ticket_discount_record, LAYOUT_LSYSALESITEMTICKETDISCOUNTRECORD);
    // The last put gives index 69. After this block the table holds 69 entries, and any layout id
    // not put here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_sales_state_write_off_details_item_layout, LAYOUT_LSYSALESSTATEWRITEOFFDETAILSITEMLAYOUT);
  }

  /**
   * Builds the binding for internal indices 1 to 50. Each case compares the root view's tag with
   * the one string its layout carries. When they are equal it creates the matching binding class
   * from the given component and view; when they are not it throws IllegalArgumentException naming
   * the layout and the received tag. getDataBinder has already rejected a null tag, so tag is
   * never null here.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch tests the internal index, never the R.layout id. Passing a raw resource id here
    // would match no case and fall through to return null.
    switch(internalId) {
      case  LAYOUT_LSYSALESACTCLOUDWAREHOUSESELFPICKUP: {
        // Calling equals on the literal rather than on tag means a tag of any other type, such as
        // an Integer, compares false and reaches the throw. It never fails with a
        // ClassCastException or runs the tag's own equals.
        if ("layout/lsy_sales_act_cloud_warehouse_self_pickup_0".equals(tag)) {
          return new LsySalesActCloudWarehouseSelfPickupBindingImpl(component, view);
        }
        // String concatenation renders tag through String.valueOf, so the message shows whatever
        // the tag's toString returns. A view whose root tag belongs to a different layout than the
        // one requested ends up here.
        throw new IllegalArgumentException("The tag for lsy_sales_act_cloud_warehouse_self_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTPSCNEWPURCHASEFOOTERVIEW: {
        if ("layout/lsy_sales_act_psc_new_purchase_footer_view_0".equals(tag)) {
          return new LsySalesActPscNewPurchaseFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_act_psc_new_purchase_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTSELFPICKUPINVENTORY: {
        if ("layout/lsy_sales_act_self_pickup_inventory_0".equals(tag)) {
          return new LsySalesActSelfPickupInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_act_self_pickup_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYACTUALDETAIL: {
        if ("layout/lsy_sales_activity_actual_detail_0".equals(tag)) {
          return new LsySalesActivityActualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_actual_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYCOMPENSATORYPOOLLIST: {
        if ("layout/lsy_sales_activity_compensatory_pool_list_0".equals(tag)) {
          return new LsySalesActivityCompensatoryPoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_compensatory_pool_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYDELIVERYRECEIPT: {
        if ("layout/lsy_sales_activity_delivery_receipt_0".equals(tag)) {
          return new LsySalesActivityDeliveryReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_delivery_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYLOOKUPINVOICE: {
        if ("layout/lsy_sales_activity_look_up_invoice_0".equals(tag)) {
          return new LsySalesActivityLookUpInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_look_up_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYMAINPUSHCOMMISSION: {
        if ("layout/lsy_sales_activity_main_push_commission_0".equals(tag)) {
          return new LsySalesActivityMainPushCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_main_push_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYMAJORREWARD: {
        if ("layout/lsy_sales_activity_major_reward_0".equals(tag)) {
          return new LsySalesActivityMajorRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_major_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYOPENINVOICEMONTHLYDETAIL: {
        if ("layout/lsy_sales_activity_open_invoice_monthly_detail_0".equals(tag)) {
          return new LsySalesActivityOpenInvoiceMonthlyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_open_invoice_monthly_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYOPENINVOICENEWDETAIL: {
        if ("layout/lsy_sales_activity_open_invoice_new_detail_0".equals(tag)) {
          return new LsySalesActivityOpenInvoiceNewDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_open_invoice_new_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYSELFPICKUPDETAILS: {
        if ("layout/lsy_sales_activity_self_pickup_details_0".equals(tag)) {
          return new LsySalesActivitySelfPickupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_self_pickup_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDSEARCH: {
        if ("layout/lsy_sales_activity_self_pickup_record_search_0".equals(tag)) {
          return new LsySalesActivitySelfPickupRecordSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_self_pickup_record_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESACTIVITYSELFPICKUPRECORDS: {
        if ("layout/lsy_sales_activity_self_pickup_records_0".equals(tag)) {
          return new LsySalesActivitySelfPickupRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_activity_self_pickup_records is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESCOMMISSIONDETAILS: {
        if ("layout/lsy_sales_commission_details_0".equals(tag)) {
          return new LsySalesCommissionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_commission_details is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESCOMMISSIONDETAILSITEM: {
        if ("layout/lsy_sales_commission_details_item_0".equals(tag)) {
          return new LsySalesCommissionDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_commission_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESCOMMONEMPTY: {
        if ("layout/lsy_sales_common_empty_0".equals(tag)) {
          return new LsySalesCommonEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_common_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESCOMMONFAILD: {
        if ("layout/lsy_sales_common_faild_0".equals(tag)) {
          return new LsySalesCommonFaildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_common_faild is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESCOMMONHEADERTITLEBAR: {
        if ("layout/lsy_sales_common_header_title_bar_0".equals(tag)) {
          return new LsySalesCommonHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_common_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESDELIVERYRECEIPTITEMVIEW: {
        if ("layout/lsy_sales_delivery_receipt_item_view_0".equals(tag)) {
          return new LsySalesDeliveryReceiptItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_delivery_receipt_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESDIALOGMAJORREWARDPIC: {
        if ("layout/lsy_sales_dialog_major_reward_pic_0".equals(tag)) {
          return new LsySalesDialogMajorRewardPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_dialog_major_reward_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESDIALOGMAJORREWARDTIP: {
        if ("layout/lsy_sales_dialog_major_reward_tip_0".equals(tag)) {
          return new LsySalesDialogMajorRewardTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_dialog_major_reward_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESDIALOGSELFPICKUPSCREEN: {
        if ("layout/lsy_sales_dialog_self_pickup_screen_0".equals(tag)) {
          return new LsySalesDialogSelfPickupScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_dialog_self_pickup_screen is invalid. Received: " + tag);
      }
      // Index 24 is a different layout from index 17 and needs its own tag. A view inflated from
      // lsy_sales_common_empty but requested as R.layout.lsy_sales_empty fails this check and
      // throws.
      case  LAYOUT_LSYSALESEMPTY: {
        if ("layout/lsy_sales_empty_0".equals(tag)) {
          return new LsySalesEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESFAILD: {
        if ("layout/lsy_sales_faild_0".equals(tag)) {
          return new LsySalesFaildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_faild is invalid. Received: " + tag);
      }
      // lsy_sales_footer_view (26) and lsy_sales_act_psc_new_purchase_footer_view (2) are separate
      // layouts. Each case accepts only its own tag, so a view inflated from one cannot be bound
      // as the other.
      case  LAYOUT_LSYSALESFOOTERVIEW: {
        if ("layout/lsy_sales_footer_view_0".equals(tag)) {
          return new LsySalesFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_footer_view is invalid. Received: " + tag);
      }
      // The fragment and activity actual-detail layouts (27 and 4) pass through the same kind of
      // check. They differ only in tag string and binding class.
      case  LAYOUT_LSYSALESFRAGMENTACTUALDETAIL: {
        if ("layout/lsy_sales_fragment_actual_detail_0".equals(tag)) {
          return new LsySalesFragmentActualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_fragment_actual_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESFRAGMENTCOMPENSATORYLIST: {
        if ("layout/lsy_sales_fragment_compensatory_list_0".equals(tag)) {
          return new LsySalesFragmentCompensatoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_fragment_compensatory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESFRAGMENTPRICEREDUCTIONNOTICE: {
        if ("layout/lsy_sales_fragment_price_reduction_notice_0".equals(tag)) {
          return new LsySalesFragmentPriceReductionNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_fragment_price_reduction_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESFRAGMENTSELFPICKUPRECORDS: {
        if ("layout/lsy_sales_fragment_self_pickup_records_0".equals(tag)) {
          return new LsySalesFragmentSelfPickupRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_fragment_self_pickup_records is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESGOODSINSUFFICIENTDIALOG: {
        if ("layout/lsy_sales_goods_insufficient_dialog_0".equals(tag)) {
          return new LsySalesGoodsInsufficientDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_goods_insufficient_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESHEADERMAINPUSHCOMMISSION: {
        if ("layout/lsy_sales_header_main_push_commission_0".equals(tag)) {
          return new LsySalesHeaderMainPushCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_header_main_push_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESHEADERTITLEBAR: {
        if ("layout/lsy_sales_header_title_bar_0".equals(tag)) {
          return new LsySalesHeaderTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMACTUALDETAIL: {
        if ("layout/lsy_sales_item_actual_detail_0".equals(tag)) {
          return new LsySalesItemActualDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_actual_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMCLOUDWAREHOUSESELFPICKUP: {
        if ("layout/lsy_sales_item_cloud_warehouse_self_pickup_0".equals(tag)) {
          return new LsySalesItemCloudWarehouseSelfPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_cloud_warehouse_self_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMCOMPENSATORYOWNINFOFLOOR: {
        if ("layout/lsy_sales_item_compensatory_own_info_floor_0".equals(tag)) {
          return new LsySalesItemCompensatoryOwnInfoFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_compensatory_own_info_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMCOMPENSATORYPOOLHEADER: {
        if ("layout/lsy_sales_item_compensatory_pool_header_0".equals(tag)) {
          return new LsySalesItemCompensatoryPoolHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_compensatory_pool_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMCOMPENSATORYPOOLINFOFLOOR: {
        if ("layout/lsy_sales_item_compensatory_pool_info_floor_0".equals(tag)) {
          return new LsySalesItemCompensatoryPoolInfoFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_compensatory_pool_info_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMGOODSINSUFFICIENTDIALOG: {
        if ("layout/lsy_sales_item_goods_insufficient_dialog_0".equals(tag)) {
          return new LsySalesItemGoodsInsufficientDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_goods_insufficient_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMMAJORREWARDACTUAL: {
        if ("layout/lsy_sales_item_major_reward_actual_0".equals(tag)) {
          return new LsySalesItemMajorRewardActualBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_major_reward_actual is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMMAJORREWARDESTIMATE: {
        if ("layout/lsy_sales_item_major_reward_estimate_0".equals(tag)) {
          return new LsySalesItemMajorRewardEstimateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_major_reward_estimate is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMMAJORREWARDPAYABLE: {
        if ("layout/lsy_sales_item_major_reward_payable_0".equals(tag)) {
          return new LsySalesItemMajorRewardPayableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_major_reward_payable is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMMAJORREWARDPLACEHOLDER: {
        if ("layout/lsy_sales_item_major_reward_placeholder_0".equals(tag)) {
          return new LsySalesItemMajorRewardPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_major_reward_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMMAJORREWARDRULE: {
        if ("layout/lsy_sales_item_major_reward_rule_0".equals(tag)) {
          return new LsySalesItemMajorRewardRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_major_reward_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMNOMOREDATAFOOTERFLOOR: {
        if ("layout/lsy_sales_item_no_more_data_footer_floor_0".equals(tag)) {
          return new LsySalesItemNoMoreDataFooterFloorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_no_more_data_footer_floor is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMORDERINVOICEGOODS: {
        if ("layout/lsy_sales_item_order_invoice_goods_0".equals(tag)) {
          return new LsySalesItemOrderInvoiceGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_order_invoice_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMORDERINVOICENEW: {
        if ("layout/lsy_sales_item_order_invoice_new_0".equals(tag)) {
          return new LsySalesItemOrderInvoiceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_order_invoice_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMSELFPICKUPINVENTORY: {
        if ("layout/lsy_sales_item_self_pickup_inventory_0".equals(tag)) {
          return new LsySalesItemSelfPickupInventoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_self_pickup_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMSHOWINVOICE: {
        if ("layout/lsy_sales_item_show_invoice_0".equals(tag)) {
          return new LsySalesItemShowInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_show_invoice is invalid. Received: " + tag);
      }
      // This is the last case in this method. A case added below it for an index above 50 would
      // never run, because getDataBinder routes such indices to createSecondGroupBinding.
      case  LAYOUT_LSYSALESORDERDESCRIPTIONVIEW: {
        if ("layout/lsy_sales_order_description_view_0".equals(tag)) {
          return new LsySalesOrderDescriptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_order_description_view is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matches. getDataBinder passes only indices 1 to 50 here and each
    // has a case, so in practice every call returns a binding or throws before this line.
    return null;
  }

  /**
   * Builds the binding for internal indices 51 to 69, from LAYOUT_LSYSALESPICKUPSCREENITEMVIEW to
   * LAYOUT_LSYSALESSTATEWRITEOFFDETAILSITEMLAYOUT. It uses the same tag rule as createFirstGroupBinding. An exact
   * match on "layout/<name>_0" returns the binding, and anything else throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same pattern as createFirstGroupBinding, over the remaining 19 indices. Which method gets an
    // index is fixed by the division in getDataBinder, not by this switch.
    switch(internalId) {
      case  LAYOUT_LSYSALESPICKUPSCREENITEMVIEW: {
        // A root tag of "layout/lsy_sales_pickup_screen_item_view_0" passes.
        // "layout/lsy_sales_pickup_single_view_0" on a view requested as index 51 throws, since
        // each case knows only its own tag.
        if ("layout/lsy_sales_pickup_screen_item_view_0".equals(tag)) {
          return new LsySalesPickupScreenItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_pickup_screen_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESPICKUPSINGLEVIEW: {
        if ("layout/lsy_sales_pickup_single_view_0".equals(tag)) {
          return new LsySalesPickupSingleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_pickup_single_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESPRICEREDUCTIONNOTICEITEM: {
        if ("layout/lsy_sales_price_reduction_notice_item_0".equals(tag)) {
          return new LsySalesPriceReductionNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_price_reduction_notice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESQUARTERVIEW: {
        if ("layout/lsy_sales_quarter_view_0".equals(tag)) {
          return new LsySalesQuarterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_quarter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSCREENTIME: {
        if ("layout/lsy_sales_screen_time_0".equals(tag)) {
          return new LsySalesScreenTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_screen_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFCONTAINEDFAILEDGOODSHEADERLAYOUT: {
        if ("layout/lsy_sales_self_contained_failed_goods_header_layout_0".equals(tag)) {
          return new LsySalesSelfContainedFailedGoodsHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_contained_failed_goods_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPDETAILSITEMVIEW: {
        if ("layout/lsy_sales_self_pickup_details_item_view_0".equals(tag)) {
          return new LsySalesSelfPickupDetailsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_details_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPINVENTORYITEM: {
        if ("layout/lsy_sales_self_pickup_inventory_item_0".equals(tag)) {
          return new LsySalesSelfPickupInventoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_inventory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHHISTORYVIEW: {
        if ("layout/lsy_sales_self_pickup_record_search_history_view_0".equals(tag)) {
          return new LsySalesSelfPickupRecordSearchHistoryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_record_search_history_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPRECORDSEARCHITEMVIEW: {
        if ("layout/lsy_sales_self_pickup_record_search_item_view_0".equals(tag)) {
          return new LsySalesSelfPickupRecordSearchItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_record_search_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPRECORDSCHILDITEMVIEW: {
        if ("layout/lsy_sales_self_pickup_records_child_item_view_0".equals(tag)) {
          return new LsySalesSelfPickupRecordsChildItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_records_child_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPRECORDSITEMVIEW: {
        if ("layout/lsy_sales_self_pickup_records_item_view_0".equals(tag)) {
          return new LsySalesSelfPickupRecordsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_records_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESSELFPICKUPTIMEVIEW: {
        if ("layout/lsy_sales_self_pickup_time_view_0".equals(tag)) {
          return new LsySalesSelfPickupTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_self_pickup_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESTAGTEXTVIEW: {
        if ("layout/lsy_sales_tag_text_view_0".equals(tag)) {
          return new LsySalesTagTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_tag_text_view is invalid. Received: " + tag);
      }
      // This resource name starts with activity_, so its tag string does too. Checked case by
      // case, each tag literal equals "layout/" plus the resource name plus "_0", whatever prefix
      // the name has.
      case  LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTLIST: {
        if ("layout/activity_lsy_sales_ticket_discount_list_0".equals(tag)) {
          return new ActivityLsySalesTicketDiscountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lsy_sales_ticket_discount_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLSYSALESTICKETDISCOUNTRECORD: {
        if ("layout/activity_lsy_sales_ticket_discount_record_0".equals(tag)) {
          return new ActivityLsySalesTicketDiscountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lsy_sales_ticket_discount_record is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMTICKETDISCOUNTDETAIL: {
        if ("layout/lsy_sales_item_ticket_discount_detail_0".equals(tag)) {
          return new LsySalesItemTicketDiscountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_ticket_discount_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYSALESITEMTICKETDISCOUNTRECORD: {
        if ("layout/lsy_sales_item_ticket_discount_record_0".equals(tag)) {
          return new LsySalesItemTicketDiscountRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_item_ticket_discount_record is invalid. Received: " + tag);
      }
      // Highest index in use. A layout added as index 70 would get its case after this one.
      case  LAYOUT_LSYSALESSTATEWRITEOFFDETAILSITEMLAYOUT: {
        if ("layout/lsy_sales_state_write_off_details_item_layout_0".equals(tag)) {
          return new LsySalesStateWriteOffDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lsy_sales_state_write_off_details_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index with no case here. No index from 51 to 69 does that.
    return null;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not among this
   * package's 69 layouts. The R.layout id is turned into an internal index, and a missing root tag
   * is rejected before any case runs. The index is then routed by (index - 1) / 50 to one of the
   * two factory methods, whose cases throw when the tag does not match the layout. An unknown id
   * yields null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any layout id this class did not put, or a
    // non-layout id, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any index above 0 was put by the static block and so lies between 1 and 69. This test alone
    // decides whether the layout belongs to this package.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. view itself must be non-null; otherwise this call throws
      // NullPointerException before the tag is checked.
      final Object tag = view.getTag();
      // The null check comes before the switch so the factory methods can rely on a tag being
      // present. A root with no tag gets RuntimeException, while a root with the wrong tag gets
      // IllegalArgumentException from the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the group: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0,
      // index 51 gives 50 / 50 = 1 and index 69 gives 68 / 50 = 1. Subtracting 1 first is what
      // keeps 50 in the first group.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return createFirstGroupBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers internal indices 51 to 69.
          return createSecondGroupBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layoutId. It would also be reached for an index whose quotient is
    // neither 0 nor 1, which none of the current 69 indices produce.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It checks the inputs and the first
   * view's tag but creates no binding: every path either returns null or throws RuntimeException
   * for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. For an unknown layoutId the tag is never read and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the tags of later views are not read. A null
      // views[0] would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts alike end here with null once the tag check passes, since this
    // method has no case for any of the 69 layouts.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id through InnerLayoutIdLookup. The value 0 means
   * no match, both for a null tag and for a string that is not among the 69 keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null query from touching InnerLayoutIdLookup at all, so a null tag
    // does not cause that nested class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match. For example, "layout/lsy_sales_empty_0"
    // returns R.layout.lsy_sales_empty, while "layout/lsy_sales_empty" without the suffix returns
    // null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id by reading InnerBrLookup. Ids 0 to 35 give a
   * name and any other id gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Unlike getLayoutId's 0, no default replaces null here, so callers see null for an id outside
    // 0 to 35.
    return tmpVal;
  }

  /**
   * Lists two further mappers from other packages for the data-binding runtime to consult along
   * with this one. Each call builds a new list and new mapper instances; nothing is cached in this
   * class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. Another dependency needs only another add, since
    // ArrayList grows on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx.databinding library's baseAdapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.mivaro.mobile.lsy.base package. Its layouts do not appear in this
    // class's tables, so they are resolved there rather than here.
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by local id for convertBrIdToString. Ids run from 0 to 35 without
   * gaps, and the names are in ascending string order with "_all" first. As a nested class it is
   * initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 36 is the number of ids put below, 0 to 35.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(36);

    static {
      // Id 0 holds "_all". Each of the other 35 ids holds a single variable name, and no name
      // appears twice.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "actual");
      sKeys.put(3, "adapter");
      sKeys.put(4, "backgroundImg");
      sKeys.put(5, "bean");
      sKeys.put(6, "click");
      sKeys.put(7, "context");
      sKeys.put(8, "countdownListener");
      sKeys.put(9, "data");
      sKeys.put(10, "desc");
      sKeys.put(11, "estimate");
      sKeys.put(12, "index");
      sKeys.put(13, "isLast");
      sKeys.put(14, "item");
      sKeys.put(15, "itemData");
      sKeys.put(16, "listener");
      sKeys.put(17, "mPresenter");
      sKeys.put(18, "mPriceReductionNotice");
      sKeys.put(19, "orderBean");
      sKeys.put(20, "originalId");
      sKeys.put(21, "pagePath");
      sKeys.put(22, "payable");
      sKeys.put(23, "pdfUrl");
      sKeys.put(24, "quarterView");
      sKeys.put(25, "remark");
      sKeys.put(26, "rule");
      sKeys.put(27, "sceneId");
      sKeys.put(28, "sceneName");
      sKeys.put(29, "shareDesc");
      sKeys.put(30, "shareImg");
      sKeys.put(31, "shareTitle");
      sKeys.put(32, "shareType");
      sKeys.put(33, "title");
      sKeys.put(34, "url");
      sKeys.put(35, "wxCodeImg");
    }
  }

  /**
   * Maps each root tag string to its R.layout resource id for getLayoutId. It is nested so the map
   * is filled on first use. There are 69 entries, one for each layout in
   * INTERNAL_LAYOUT_ID_LOOKUP, and each key equals the tag string that the matching switch case
   * accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, which embeds the resource name. Two layouts could collide only
     * if their resource names were equal, and R.layout names are unique within a package.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Every key here is the same literal that the corresponding switch case compares against.
      // Changing one without the other makes getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/lsy_sales_act_cloud_warehouse_self_pickup_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_act_cloud_warehouse_self_pickup);
      sKeys.put("layout/lsy_sales_act_psc_new_purchase_footer_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_act_psc_new_purchase_footer_view);
      sKeys.put("layout/lsy_sales_act_self_pickup_inventory_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_act_self_pickup_inventory);
      sKeys.put("layout/lsy_sales_activity_actual_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_actual_detail);
      sKeys.put("layout/lsy_sales_activity_compensatory_pool_list_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_compensatory_pool_list);
      sKeys.put("layout/lsy_sales_activity_delivery_receipt_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_delivery_receipt);
      sKeys.put("layout/lsy_sales_activity_look_up_invoice_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_look_up_invoice);
      sKeys.put("layout/lsy_sales_activity_main_push_commission_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_main_push_commission);
      sKeys.put("layout/lsy_sales_activity_major_reward_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_major_reward);
      sKeys.put("layout/lsy_sales_activity_open_invoice_monthly_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_open_invoice_monthly_detail);
      sKeys.put("layout/lsy_sales_activity_open_invoice_new_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_open_invoice_new_detail);
      sKeys.put("layout/lsy_sales_activity_self_pickup_details_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_self_pickup_details);
      sKeys.put("layout/lsy_sales_activity_self_pickup_record_search_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_self_pickup_record_search);
      sKeys.put("layout/lsy_sales_activity_self_pickup_records_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_activity_self_pickup_records);
      sKeys.put("layout/lsy_sales_commission_details_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_commission_details);
      sKeys.put("layout/lsy_sales_commission_details_item_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_commission_details_item);
      sKeys.put("layout/lsy_sales_common_empty_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_common_empty);
      sKeys.put("layout/lsy_sales_common_faild_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_common_faild);
      sKeys.put("layout/lsy_sales_common_header_title_bar_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_common_header_title_bar);
      sKeys.put("layout/lsy_sales_delivery_receipt_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_delivery_receipt_item_view);
      sKeys.put("layout/lsy_sales_dialog_major_reward_pic_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_dialog_major_reward_pic);
      sKeys.put("layout/lsy_sales_dialog_major_reward_tip_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_dialog_major_reward_tip);
      sKeys.put("layout/lsy_sales_dialog_self_pickup_screen_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_dialog_self_pickup_screen);
      // This key returns R.layout.lsy_sales_empty, which INTERNAL_LAYOUT_ID_LOOKUP turns into
      // index 24, handled by createFirstGroupBinding. A tag can be traced this way through both
      // tables to its binding class.
      sKeys.put("layout/lsy_sales_empty_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_empty);
      sKeys.put("layout/lsy_sales_faild_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_faild);
      sKeys.put("layout/lsy_sales_footer_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_footer_view);
      sKeys.put("layout/lsy_sales_fragment_actual_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_fragment_actual_detail);
      sKeys.put("layout/lsy_sales_fragment_compensatory_list_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_fragment_compensatory_list);
      sKeys.put("layout/lsy_sales_fragment_price_reduction_notice_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_fragment_price_reduction_notice);
      sKeys.put("layout/lsy_sales_fragment_self_pickup_records_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_fragment_self_pickup_records);
      sKeys.put("layout/lsy_sales_goods_insufficient_dialog_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_goods_insufficient_dialog);
      sKeys.put("layout/lsy_sales_header_main_push_commission_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_header_main_push_commission);
      sKeys.put("layout/lsy_sales_header_title_bar_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_header_title_bar);
      sKeys.put("layout/lsy_sales_item_actual_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_actual_detail);
      sKeys.put("layout/lsy_sales_item_cloud_warehouse_self_pickup_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_cloud_warehouse_self_pickup);
      sKeys.put("layout/lsy_sales_item_compensatory_own_info_floor_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_compensatory_own_info_floor);
      sKeys.put("layout/lsy_sales_item_compensatory_pool_header_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_compensatory_pool_header);
      sKeys.put("layout/lsy_sales_item_compensatory_pool_info_floor_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_compensatory_pool_info_floor);
      sKeys.put("layout/lsy_sales_item_goods_insufficient_dialog_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_goods_insufficient_dialog);
      sKeys.put("layout/lsy_sales_item_major_reward_actual_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_actual);
      sKeys.put("layout/lsy_sales_item_major_reward_estimate_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_estimate);
      sKeys.put("layout/lsy_sales_item_major_reward_payable_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_payable);
      sKeys.put("layout/lsy_sales_item_major_reward_placeholder_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_placeholder);
      sKeys.put("layout/lsy_sales_item_major_reward_rule_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_major_reward_rule);
      sKeys.put("layout/lsy_sales_item_no_more_data_footer_floor_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_no_more_data_footer_floor);
      sKeys.put("layout/lsy_sales_item_order_invoice_goods_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_order_invoice_goods);
      sKeys.put("layout/lsy_sales_item_order_invoice_new_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_order_invoice_new);
      sKeys.put("layout/lsy_sales_item_self_pickup_inventory_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_self_pickup_inventory);
      sKeys.put("layout/lsy_sales_item_show_invoice_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_show_invoice);
      sKeys.put("layout/lsy_sales_order_description_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_order_description_view);
      sKeys.put("layout/lsy_sales_pickup_screen_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_pickup_screen_item_view);
      sKeys.put("layout/lsy_sales_pickup_single_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_pickup_single_view);
      sKeys.put("layout/lsy_sales_price_reduction_notice_item_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_price_reduction_notice_item);
      sKeys.put("layout/lsy_sales_quarter_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_quarter_view);
      sKeys.put("layout/lsy_sales_screen_time_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_screen_time);
      sKeys.put("layout/lsy_sales_self_contained_failed_goods_header_layout_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_contained_failed_goods_header_layout);
      sKeys.put("layout/lsy_sales_self_pickup_details_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_details_item_view);
      sKeys.put("layout/lsy_sales_self_pickup_inventory_item_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_inventory_item);
      sKeys.put("layout/lsy_sales_self_pickup_record_search_history_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_record_search_history_view);
      sKeys.put("layout/lsy_sales_self_pickup_record_search_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_record_search_item_view);
      sKeys.put("layout/lsy_sales_self_pickup_records_child_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_records_child_item_view);
      sKeys.put("layout/lsy_sales_self_pickup_records_item_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_records_item_view);
      sKeys.put("layout/lsy_sales_self_pickup_time_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_self_pickup_time_view);
      sKeys.put("layout/lsy_sales_tag_text_view_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_tag_text_view);
      sKeys.put("layout/activity_lsy_sales_ticket_discount_list_0", com.mivaro.mobile.lsy.sales.R.layout.activity_lsy_sales_ticket_discount_list);
      sKeys.put("layout/activity_lsy_sales_ticket_discount_record_0", com.mivaro.mobile.lsy.sales.R.layout.activity_lsy_sales_ticket_discount_record);
      sKeys.put("layout/lsy_sales_item_ticket_discount_detail_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_ticket_discount_detail);
      sKeys.put("layout/lsy_sales_item_ticket_discount_record_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_item_ticket_discount_record);
      // Last entry, for the layout whose internal index is 69. The map holds as many entries as
      // INTERNAL_LAYOUT_ID_LOOKUP, one per layout.
      sKeys.put("layout/lsy_sales_state_write_off_details_item_layout_0", com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_state_write_off_details_item_layout);
    }
  }
}
