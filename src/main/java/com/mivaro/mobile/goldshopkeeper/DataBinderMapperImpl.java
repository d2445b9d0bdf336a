/*
 * Maps the layouts of this app module to their binding classes, and maps view tags and binding
 * variable ids to names, for the androidx data binding runtime. In getDataBinder, a layout
 * resource id is first turned into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The
 * value (id - 1) / 50 then picks one of three helper methods, and that helper checks the root
 * view's tag string before it constructs the matching binding class. getLayoutId works the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * a variable id into its name through InnerBrLookup. All three tables are static, are filled in
 * static initializers, and are only read by the shown methods. collectDependencies returns the
 * mappers of the other modules this one depends on.
 */
package com.mivaro.mobile.goldshopkeeper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAgreementSignConfirmBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAllocationConfirmBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityAllocationRuleBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityCloudShelfExplosionBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityClubMemberFilterBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityClubRetainCensusRuleBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityEmployeeSearchBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityEmployeeSearchResultBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityGsCancelAllotBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMainMassRetailBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMainTabSntkCrossBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityMiningSalesBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyDeliveryInformationBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyDistributionInfoBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyEmployeeBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyEmployeeHeaderBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityModifyEmployeeNameBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityRecoveryDetailBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityRecyclingInformationBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivitySearchBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStaffDistributionBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStaffFollowUpAnalysisBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStoreCloudStorageDetailsBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityStoreCloudWarehouseExpirationWarningBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityWebviewAddStaffTipsBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.CloudWarehouseMonthBillDetailBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ConsentPrivacyAgreementDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.DeliveryTimePickerBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainContactResultBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainWechatCopyWriterBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogStaffDistributionBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmploySelectStoreFragmentBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmploySelectStoreItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeListItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeManagementHeaderBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeManagementHeaderBindingV23Impl;
import com.mivaro.mobile.goldshopkeeper.databinding.EmployeeSearchItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ExitPrivacyAgreementDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentEmployeeListBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentGsRecoveryInfoBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentStaffScreenBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentStoreCloudWarehouseExpirationWarningBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.GsDistrictSelectorDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.GsItemCancelAllotChildBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.GsItemCancelAllotGroupBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemAdapterCmsShopAchiNewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemAllocationRuleAdapterBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemAllocationRuleHeadBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCloudWarehouseMonthBillDetailBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyContentBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyFragmentNotOpenedBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyFragmentOpenBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemDialogStaffDistributionBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubBannerShowBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubMemberInfoBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubQuickAccessBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubSearchFilterStickyBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubStoreOperationOverviewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsRecoveryInfoCollectionWayBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsRecoveryInfoUpImgBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsWorkOrderInfoBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsWorkOrderProgressBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemMassRetailGoodsBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemMassRetailWarehouseGroupBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffDistributionAdapterBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffFollowUpAnalysisBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffFollowUpAnalysisTitleBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenEmployeeBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffScreenTitleBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutAllocItemTitleBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubCombineLabelBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubSingleLabelBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyApptoolsFragmentStoreManagerRecBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyApptoolsItemSmrProductInfoBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyGsActivityWorkOrderModifyBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityCloudWarehouseMonthBillDetailBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityClubMemberCensusBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityWorkOrderListBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainBindingCommonHeaderTitleBarBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainBindingLayoutEmptyViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainClubCallPhoneDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainCommonEmptyBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainCommonHeaderTitleBarBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainFragmentClubRetainHomeBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainFragmentWorkOrderListBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudStorageDetailsItemLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.MainSizePieceHeadItemLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.MainTransferContentItemLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.MainTransferTypeWarehouseItemLayoutBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ModifyDeliveryInfoItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ModifyDistributionInfoItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.PermissionSwitchContentItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.PermissionSwitchHeaderItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.PermissionSwitchViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.RecycleItemQuickAccessIconBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingInformationChildItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingInformationItemViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.RecyclingPhonesDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.RoleLabelBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.UserRoleItemBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.UserRoleViewBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityCommonNoticeConfirmBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityExchangeToPayBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.EasyGuideDialogBindingImpl;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityTuikeShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module only. It has no instance
 * fields, so every instance gives the same answers and any number of instances can exist. Lookups
 * for layouts that belong to other modules return null or 0 here; the mappers listed by
 * collectDependencies cover those layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are 1-based and contiguous up to 108. The value 0 is left free because
   * INTERNAL_LAYOUT_ID_LOOKUP reports a missing key as 0, and getDataBinder reads that as "not in
   * this module". Each value must be distinct and must fall in the block of 50 handled by the
   * helper whose switch holds its case.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENTSIGNCONFIRM = 1;

  /**
   * Id 2 follows id 1 with no gap. The lookup table and the switch cases both refer to these names
   * rather than to raw numbers, so changing a value here moves the layout in both places at once.
   * The value must still stay inside the block its case sits in.
   */
  private static final int LAYOUT_ACTIVITYALLOCATIONCONFIRM = 2;

  private static final int LAYOUT_ACTIVITYALLOCATIONRULE = 3;

  private static final int LAYOUT_ACTIVITYCLOUDSHELFEXPLOSION = 4;

  private static final int LAYOUT_ACTIVITYCLUBMEMBERFILTER = 5;

  private static final int LAYOUT_ACTIVITYCLUBRETAINCENSUSRULE = 6;

  private static final int LAYOUT_ACTIVITYEMPLOYEESEARCH = 7;

  private static final int LAYOUT_ACTIVITYEMPLOYEESEARCHRESULT = 8;

  private static final int LAYOUT_ACTIVITYGSCANCELALLOT = 9;

  /**
   * Every id from 1 to 50 goes to createBindingFor1To50, because (id - 1) / 50 is 0 across that
   * range. For example, id 10 gives 9 / 50 = 0 under integer division.
   */
  private static final int LAYOUT_ACTIVITYMAINMASSRETAIL = 10;

  private static final int LAYOUT_ACTIVITYMAINTABSNTKCROSS = 11;

  private static final int LAYOUT_ACTIVITYMININGSALES = 12;

  private static final int LAYOUT_ACTIVITYMODIFYDELIVERYINFORMATION = 13;

  private static final int LAYOUT_ACTIVITYMODIFYDISTRIBUTIONINFO = 14;

  private static final int LAYOUT_ACTIVITYMODIFYEMPLOYEE = 15;

  private static final int LAYOUT_ACTIVITYMODIFYEMPLOYEEHEADER = 16;

  private static final int LAYOUT_ACTIVITYMODIFYEMPLOYEENAME = 17;

  private static final int LAYOUT_ACTIVITYRECOVERYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYRECYCLINGINFORMATION = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSTAFFDISTRIBUTION = 21;

  private static final int LAYOUT_ACTIVITYSTAFFFOLLOWUPANALYSIS = 22;

  private static final int LAYOUT_ACTIVITYSTORECLOUDSTORAGEDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSTORECLOUDWAREHOUSEEXPIRATIONWARNING = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEWADDSTAFFTIPS = 25;

  private static final int LAYOUT_CLOUDWAREHOUSEMONTHBILLDETAIL = 26;

  private static final int LAYOUT_CONSENTPRIVACYAGREEMENTDIALOG = 27;

  private static final int LAYOUT_DELIVERYTIMEPICKER = 28;

  private static final int LAYOUT_DIALOGCLUBRETAINCONTACTRESULT = 29;

  private static final int LAYOUT_DIALOGCLUBRETAINWECHATCOPYWRITER = 30;

  private static final int LAYOUT_DIALOGSTAFFDISTRIBUTION = 31;

  private static final int LAYOUT_EMPLOYSELECTSTOREFRAGMENT = 32;

  private static final int LAYOUT_EMPLOYSELECTSTOREITEMVIEW = 33;

  private static final int LAYOUT_EMPLOYEELISTITEMVIEW = 34;

  /**
   * Id 35 is the only internal id that has two binding classes. Its case in createBindingFor1To50
   * picks between the v23 class and the plain class by the tag string, so it is the one case with
   * two tag comparisons instead of one.
   */
  private static final int LAYOUT_EMPLOYEEMANAGEMENTHEADER = 35;

  private static final int LAYOUT_EMPLOYEESEARCHITEMVIEW = 36;

  private static final int LAYOUT_EXITPRIVACYAGREEMENTDIALOG = 37;

  private static final int LAYOUT_FRAGMENTEMPLOYEELIST = 38;

  private static final int LAYOUT_FRAGMENTGSRECOVERYINFO = 39;

  private static final int LAYOUT_FRAGMENTSTAFFSCREEN = 40;

  private static final int LAYOUT_FRAGMENTSTORECLOUDWAREHOUSEEXPIRATIONWARNING = 41;

  private static final int LAYOUT_GSDISTRICTSELECTORDIALOG = 42;

  private static final int LAYOUT_GSITEMCANCELALLOTCHILD = 43;

  private static final int LAYOUT_GSITEMCANCELALLOTGROUP = 44;

  private static final int LAYOUT_ITEMADAPTERCMSSHOPACHINEW = 45;

  private static final int LAYOUT_ITEMALLOCATIONRULEADAPTER = 46;

  private static final int LAYOUT_ITEMALLOCATIONRULEHEAD = 47;

  private static final int LAYOUT_ITEMCLOUDWAREHOUSEMONTHBILLDETAIL = 48;

  /**
   * Id 49 gives (49 - 1) / 50 = 0, so its case must stay in createBindingFor1To50 together with
   * the other low ids.
   */
  private static final int LAYOUT_ITEMCMSLARGESTORESUBSIDY = 49;

  /**
   * Id 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0. Its case therefore
   * belongs in createBindingFor1To50. If the case were moved to the next helper, getDataBinder
   * would return null for this layout.
   */
  private static final int LAYOUT_ITEMCMSLARGESTORESUBSIDYCONTENT = 50;

  /**
   * Id 51 is the first id of the second block: (51 - 1) / 50 = 1. It is handled by
   * createBindingFor51To100, whose first case is this constant.
   */
  private static final int LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTNOTOPENED = 51;

  private static final int LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTOPEN = 52;

  private static final int LAYOUT_ITEMDIALOGSTAFFDISTRIBUTION = 53;

  private static final int LAYOUT_ITEMFLOORCLUBBANNERSHOW = 54;

  private static final int LAYOUT_ITEMFLOORCLUBMEMBERINFO = 55;

  private static final int LAYOUT_ITEMFLOORCLUBQUICKACCESS = 56;

  private static final int LAYOUT_ITEMFLOORCLUBSEARCHFILTERSTICKY = 57;

  private static final int LAYOUT_ITEMFLOORCLUBSTOREOPERATIONOVERVIEW = 58;

  private static final int LAYOUT_ITEMGSRECOVERYINFOCOLLECTIONWAY = 59;

  private static final int LAYOUT_ITEMGSRECOVERYINFOUPIMG = 60;

  private static final int LAYOUT_ITEMGSWORKORDERINFO = 61;

  private static final int LAYOUT_ITEMGSWORKORDERPROGRESS = 62;

  private static final int LAYOUT_ITEMMASSRETAILGOODS = 63;

  private static final int LAYOUT_ITEMMASSRETAILWAREHOUSEGROUP = 64;

  private static final int LAYOUT_ITEMSTAFFDISTRIBUTIONADAPTER = 65;

  private static final int LAYOUT_ITEMSTAFFFOLLOWUPANALYSIS = 66;

  private static final int LAYOUT_ITEMSTAFFFOLLOWUPANALYSISTITLE = 67;

  private static final int LAYOUT_ITEMSTAFFSCREEN = 68;

  private static final int LAYOUT_ITEMSTAFFSCREENEMPLOYEE = 69;

  private static final int LAYOUT_ITEMSTAFFSCREENTITLE = 70;

  private static final int LAYOUT_LAYOUTALLOCITEMTITLE = 71;

  private static final int LAYOUT_LAYOUTMAINCLUBCOMBINELABEL = 72;

  private static final int LAYOUT_LAYOUTMAINCLUBSINGLELABEL = 73;

  private static final int LAYOUT_LSYAPPTOOLSFRAGMENTSTOREMANAGERREC = 74;

  private static final int LAYOUT_LSYAPPTOOLSITEMSMRPRODUCTINFO = 75;

  private static final int LAYOUT_LSYGSACTIVITYWORKORDERMODIFY = 76;

  private static final int LAYOUT_LSYMAINACTIVITYCLOUDWAREHOUSEMONTHBILLDETAIL = 77;

  private static final int LAYOUT_LSYMAINACTIVITYCLUBMEMBERCENSUS = 78;

  private static final int LAYOUT_LSYMAINACTIVITYWORKORDERLIST = 79;

  private static final int LAYOUT_LSYMAINBINDINGCOMMONHEADERTITLEBAR = 80;

  private static final int LAYOUT_LSYMAINBINDINGLAYOUTEMPTYVIEW = 81;

  private static final int LAYOUT_LSYMAINCLUBCALLPHONEDIALOG = 82;

  private static final int LAYOUT_LSYMAINCOMMONEMPTY = 83;

  private static final int LAYOUT_LSYMAINCOMMONHEADERTITLEBAR = 84;

  private static final int LAYOUT_LSYMAINFRAGMENTCLUBRETAINHOME = 85;

  private static final int LAYOUT_LSYMAINFRAGMENTWORKORDERLIST = 86;

  private static final int LAYOUT_LSYMAINSTORECLOUDSTORAGEDETAILSITEMLAYOUT = 87;

  private static final int LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGHEADLAYOUT = 88;

  private static final int LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGITEMLAYOUT = 89;

  private static final int LAYOUT_MAINSIZEPIECEHEADITEMLAYOUT = 90;

  private static final int LAYOUT_MAINTRANSFERCONTENTITEMLAYOUT = 91;

  private static final int LAYOUT_MAINTRANSFERTYPEWAREHOUSEITEMLAYOUT = 92;

  private static final int LAYOUT_MODIFYDELIVERYINFOITEMVIEW = 93;

  private static final int LAYOUT_MODIFYDISTRIBUTIONINFOITEMVIEW = 94;

  private static final int LAYOUT_PERMISSIONSWITCHCONTENTITEMVIEW = 95;

  private static final int LAYOUT_PERMISSIONSWITCHHEADERITEMVIEW = 96;

  private static final int LAYOUT_PERMISSIONSWITCHVIEW = 97;

  private static final int LAYOUT_RECYCLEITEMQUICKACCESSICON = 98;

  private static final int LAYOUT_RECYCLINGINFORMATIONCHILDITEMVIEW = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1. The next id, 101, moves to the
   * third helper.
   */
  private static final int LAYOUT_RECYCLINGINFORMATIONITEMVIEW = 100;

  /**
   * Id 101 is the first id handled by createBindingFor101To108: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_RECYCLINGPHONESDIALOG = 101;

  private static final int LAYOUT_ROLELABEL = 102;

  private static final int LAYOUT_USERROLEITEM = 103;

  /**
   * Ids 105 to 108 follow it in the same block; INTERNAL_LAYOUT_ID_LOOKUP is sized to 108 to match.
   */
  private static final int LAYOUT_USERROLEVIEW = 104;

  /**
   * Ids 105 to 108 come straight after 104, which keeps the sequence from 1 to 108 contiguous.
   * Each of them has its case in createBindingFor101To108.
   */
  private static final int LAYOUT_ACTIVITYCOMMONNOTICECONFIRM = 105;

  private static final int LAYOUT_ACTIVITYEXCHANGETOPAY = 106;

  private static final int LAYOUT_EASYGUIDEDIALOG = 107;

  /**
   * 108 is the highest internal id, and it gives (108 - 1) / 50 = 2. Both the SparseIntArray
   * capacity and the third helper's range stop at this value.
   */
  private static final int LAYOUT_LSYMAINACTIVITYTUIKESHARE = 108;

  /**
   * Keyed by R.layout id, with the internal id as the value. The capacity of 108 gives one slot
   * per layout. employee_management_header has a single key here even though it has two binding
   * classes, because both variants share one resource id. A second put with the same key would
   * replace the first value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put links an R.layout value to one internal id. getDataBinder passes the stored value
    // straight into a helper's switch, so the value must be the same constant that labels that
    // layout's case. A mismatch would make the wrong class check the tag, and that check would
    // then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_agreement_sign_confirm, LAYOUT_ACTIVITYAGREEMENTSIGNCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_allocation_confirm, LAYOUT_ACTIVITYALLOCATIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_allocation_rule, LAYOUT_ACTIVITYALLOCATIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_cloud_shelf_explosion, LAYOUT_ACTIVITYCLOUDSHELFEXPLOSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_club_member_filter, LAYOUT_ACTIVITYCLUBMEMBERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_club_retain_census_rule, LAYOUT_ACTIVITYCLUBRETAINCENSUSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_employee_search, LAYOUT_ACTIVITYEMPLOYEESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_employee_search_result, LAYOUT_ACTIVITYEMPLOYEESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_gs_cancel_allot, LAYOUT_ACTIVITYGSCANCELALLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_main_mass_retail, LAYOUT_ACTIVITYMAINMASSRETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_main_tab_sntk_cross, LAYOUT_ACTIVITYMAINTABSNTKCROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_mining_sales, LAYOUT_ACTIVITYMININGSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_delivery_information, LAYOUT_ACTIVITYMODIFYDELIVERYINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_distribution_info, LAYOUT_ACTIVITYMODIFYDISTRIBUTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee, LAYOUT_ACTIVITYMODIFYEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_header, LAYOUT_ACTIVITYMODIFYEMPLOYEEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_name, LAYOUT_ACTIVITYMODIFYEMPLOYEENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_recovery_detail, LAYOUT_ACTIVITYRECOVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_recycling_information, LAYOUT_ACTIVITYRECYCLINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_staff_distribution, LAYOUT_ACTIVITYSTAFFDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_staff_follow_up_analysis, LAYOUT_ACTIVITYSTAFFFOLLOWUPANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_store_cloud_storage_details, LAYOUT_ACTIVITYSTORECLOUDSTORAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_store_cloud_warehouse_expiration_warning, LAYOUT_ACTIVITYSTORECLOUDWAREHOUSEEXPIRATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_webview_add_staff_tips, LAYOUT_ACTIVITYWEBVIEWADDSTAFFTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.cloud_warehouse_month_bill_detail, LAYOUT_CLOUDWAREHOUSEMONTHBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.consent_privacy_agreement_dialog, LAYOUT_CONSENTPRIVACYAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.delivery_time_picker, LAYOUT_DELIVERYTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.dialog_club_retain_contact_result, LAYOUT_DIALOGCLUBRETAINCONTACTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.dialog_club_retain_wechat_copy_writer, LAYOUT_DIALOGCLUBRETAINWECHATCOPYWRITER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.dialog_staff_distribution, LAYOUT_DIALOGSTAFFDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.employ_select_store_fragment, LAYOUT_EMPLOYSELECTSTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.employ_select_store_item_view, LAYOUT_EMPLOYSELECTSTOREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.employee_list_item_view, LAYOUT_EMPLOYEELISTITEMVIEW);
    // Looking up the employee_management_header resource id yields 35, and (35 - 1) / 50 = 0 sends
    // it to createBindingFor1To50. That is where the tag chooses between the two header classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.employee_management_header, LAYOUT_EMPLOYEEMANAGEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.employee_search_item_view, LAYOUT_EMPLOYEESEARCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.exit_privacy_agreement_dialog, LAYOUT_EXITPRIVACYAGREEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.fragment_employee_list, LAYOUT_FRAGMENTEMPLOYEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.fragment_gs_recovery_info, LAYOUT_FRAGMENTGSRECOVERYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.fragment_staff_screen, LAYOUT_FRAGMENTSTAFFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.fragment_store_cloud_warehouse_expiration_warning, LAYOUT_FRAGMENTSTORECLOUDWAREHOUSEEXPIRATIONWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.gs_district_selector_dialog, LAYOUT_GSDISTRICTSELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.gs_item_cancel_allot_child, LAYOUT_GSITEMCANCELALLOTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.gs_item_cancel_allot_group, LAYOUT_GSITEMCANCELALLOTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_adapter_cms_shop_achi_new, LAYOUT_ITEMADAPTERCMSSHOPACHINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_allocation_rule_adapter, LAYOUT_ITEMALLOCATIONRULEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_allocation_rule_head, LAYOUT_ITEMALLOCATIONRULEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_cloud_warehouse_month_bill_detail, LAYOUT_ITEMCLOUDWAREHOUSEMONTHBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy, LAYOUT_ITEMCMSLARGESTORESUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_content, LAYOUT_ITEMCMSLARGESTORESUBSIDYCONTENT);
    // Internal id 51 is the first stored value that sends a layout past the first helper to
    // createBindingFor51To100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_fragment_not_opened, LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTNOTOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_fragment_open, LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_dialog_staff_distribution, LAYOUT_ITEMDIALOGSTAFFDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_banner_show, LAYOUT_ITEMFLOORCLUBBANNERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_member_info, LAYOUT_ITEMFLOORCLUBMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_quick_access, LAYOUT_ITEMFLOORCLUBQUICKACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_search_filter_sticky, LAYOUT_ITEMFLOORCLUBSEARCHFILTERSTICKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_store_operation_overview, LAYOUT_ITEMFLOORCLUBSTOREOPERATIONOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_collection_way, LAYOUT_ITEMGSRECOVERYINFOCOLLECTIONWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_up_img, LAYOUT_ITEMGSRECOVERYINFOUPIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_work_order_info, LAYOUT_ITEMGSWORKORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_work_order_progress, LAYOUT_ITEMGSWORKORDERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_mass_retail_goods, LAYOUT_ITEMMASSRETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_mass_retail_warehouse_group, LAYOUT_ITEMMASSRETAILWAREHOUSEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_distribution_adapter, LAYOUT_ITEMSTAFFDISTRIBUTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_follow_up_analysis, LAYOUT_ITEMSTAFFFOLLOWUPANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_follow_up_analysis_title, LAYOUT_ITEMSTAFFFOLLOWUPANALYSISTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen, LAYOUT_ITEMSTAFFSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen_employee, LAYOUT_ITEMSTAFFSCREENEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen_title, LAYOUT_ITEMSTAFFSCREENTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.layout_alloc_item_title, LAYOUT_LAYOUTALLOCITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.layout_main_club_combine_label, LAYOUT_LAYOUTMAINCLUBCOMBINELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.layout_main_club_single_label, LAYOUT_LAYOUTMAINCLUBSINGLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_apptools_fragment_store_manager_rec, LAYOUT_LSYAPPTOOLSFRAGMENTSTOREMANAGERREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_apptools_item_smr_product_info, LAYOUT_LSYAPPTOOLSITEMSMRPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_gs_activity_work_order_modify, LAYOUT_LSYGSACTIVITYWORKORDERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail, LAYOUT_LSYMAINACTIVITYCLOUDWAREHOUSEMONTHBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_club_member_census, LAYOUT_LSYMAINACTIVITYCLUBMEMBERCENSUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_work_order_list, LAYOUT_LSYMAINACTIVITYWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_binding_common_header_title_bar, LAYOUT_LSYMAINBINDINGCOMMONHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_binding_layout_empty_view, LAYOUT_LSYMAINBINDINGLAYOUTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_club_call_phone_dialog, LAYOUT_LSYMAINCLUBCALLPHONEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_common_empty, LAYOUT_LSYMAINCOMMONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_common_header_title_bar, LAYOUT_LSYMAINCOMMONHEADERTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_fragment_club_retain_home, LAYOUT_LSYMAINFRAGMENTCLUBRETAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_fragment_work_order_list, LAYOUT_LSYMAINFRAGMENTWORKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_storage_details_item_layout, LAYOUT_LSYMAINSTORECLOUDSTORAGEDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout, LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout, LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.main_size_piece_head_item_layout, LAYOUT_MAINSIZEPIECEHEADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.main_transfer_content_item_layout, LAYOUT_MAINTRANSFERCONTENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.main_transfer_type_warehouse_item_layout, LAYOUT_MAINTRANSFERTYPEWAREHOUSEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.modify_delivery_info_item_view, LAYOUT_MODIFYDELIVERYINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.modify_distribution_info_item_view, LAYOUT_MODIFYDISTRIBUTIONINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_content_item_view, LAYOUT_PERMISSIONSWITCHCONTENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_header_item_view, LAYOUT_PERMISSIONSWITCHHEADERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_view, LAYOUT_PERMISSIONSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.recycle_item_quick_access_icon, LAYOUT_RECYCLEITEMQUICKACCESSICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.recycling_information_child_item_view, LAYOUT_RECYCLINGINFORMATIONCHILDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.recycling_information_item_view, LAYOUT_RECYCLINGINFORMATIONITEMVIEW);
    // This put stores 101, the first value that getDataBinder sends to createBindingFor101To108.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.recycling_phones_dialog, LAYOUT_RECYCLINGPHONESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.role_label, LAYOUT_ROLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.user_role_item, LAYOUT_USERROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.user_role_view, LAYOUT_USERROLEVIEW);
    // The layouts put from here on receive ids 105 to 108. They are stored after the user_role
    // entries, and their cases are in the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_common_notice_confirm, LAYOUT_ACTIVITYCOMMONNOTICECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.activity_exchange_to_pay, LAYOUT_ACTIVITYEXCHANGETOPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.easy_guide_dialog, LAYOUT_EASYGUIDEDIALOG);
    // This is the last of 108 puts. Each LAYOUT_ constant from 1 to 108 is stored exactly once as
    // a value, so no two layouts share an internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_tuike_share, LAYOUT_LSYMAINACTIVITYTUIKESHARE);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the tag with the exact string
   * that layout's root carries and constructs the class when they match. When they differ, it
   * throws IllegalArgumentException naming the layout and the received tag. The tag is never null
   * here, because getDataBinder, the only shown caller, rejects a null tag before it calls this
   * method.
   */
  private final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the private static final int constants, which is why they can be used as
    // switch labels. An id that matches no label falls through to the null return after the
    // switch.
    switch(internalId) {
      // For id 1, getDataBinder routes here because (1 - 1) / 50 = 0. A view tagged
      // "layout/activity_agreement_sign_confirm_0" gets a new
      // ActivityAgreementSignConfirmBindingImpl, and any other tag reaches the throw below.
      case  LAYOUT_ACTIVITYAGREEMENTSIGNCONFIRM: {
        // Putting the literal on the left of equals means no method is called on tag itself. A tag
        // that is not a String fails the comparison even if its toString text matches, because
        // String.equals only accepts another String with the same characters.
        if ("layout/activity_agreement_sign_confirm_0".equals(tag)) {
          // A new binding object is created on every matching call, because the method keeps no
          // cache. Two calls for the same view therefore return two separate instances, each built
          // from the given component and view.
          return  new ActivityAgreementSignConfirmBindingImpl(component,view);
        }
        // This is reached when the resource id maps to 1 but the root tag is different, for
        // example a tag that belongs to another layout file. The message appends the received tag
        // through string concatenation, which prints its toString value.
        throw new IllegalArgumentException("The tag for activity_agreement_sign_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATIONCONFIRM: {
        if ("layout/activity_allocation_confirm_0".equals(tag)) {
          return  new ActivityAllocationConfirmBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_allocation_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLOCATIONRULE: {
        if ("layout/activity_allocation_rule_0".equals(tag)) {
          return  new ActivityAllocationRuleBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_allocation_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDSHELFEXPLOSION: {
        if ("layout/activity_cloud_shelf_explosion_0".equals(tag)) {
          return  new ActivityCloudShelfExplosionBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_shelf_explosion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLUBMEMBERFILTER: {
        if ("layout/activity_club_member_filter_0".equals(tag)) {
          return  new ActivityClubMemberFilterBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_club_member_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLUBRETAINCENSUSRULE: {
        if ("layout/activity_club_retain_census_rule_0".equals(tag)) {
          return  new ActivityClubRetainCensusRuleBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_club_retain_census_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEESEARCH: {
        if ("layout/activity_employee_search_0".equals(tag)) {
          return  new ActivityEmployeeSearchBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPLOYEESEARCHRESULT: {
        if ("layout/activity_employee_search_result_0".equals(tag)) {
          return  new ActivityEmployeeSearchResultBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGSCANCELALLOT: {
        if ("layout/activity_gs_cancel_allot_0".equals(tag)) {
          return  new ActivityGsCancelAllotBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_gs_cancel_allot is invalid. Received: " + tag);
      }
      // Id 10 is routed here by (10 - 1) / 50 = 0. A view inflated from activity_main_mass_retail
      // with no tag never gets as far as this comparison, because getDataBinder throws a
      // RuntimeException for a null tag first.
      case  LAYOUT_ACTIVITYMAINMASSRETAIL: {
        if ("layout/activity_main_mass_retail_0".equals(tag)) {
          return  new ActivityMainMassRetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_main_mass_retail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTABSNTKCROSS: {
        if ("layout/activity_main_tab_sntk_cross_0".equals(tag)) {
          return  new ActivityMainTabSntkCrossBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tab_sntk_cross is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMININGSALES: {
        if ("layout/activity_mining_sales_0".equals(tag)) {
          return  new ActivityMiningSalesBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_mining_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYDELIVERYINFORMATION: {
        if ("layout/activity_modify_delivery_information_0".equals(tag)) {
          return  new ActivityModifyDeliveryInformationBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_delivery_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYDISTRIBUTIONINFO: {
        if ("layout/activity_modify_distribution_info_0".equals(tag)) {
          return  new ActivityModifyDistributionInfoBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_distribution_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYEMPLOYEE: {
        if ("layout/activity_modify_employee_0".equals(tag)) {
          return  new ActivityModifyEmployeeBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYEMPLOYEEHEADER: {
        if ("layout/activity_modify_employee_header_0".equals(tag)) {
          return  new ActivityModifyEmployeeHeaderBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_employee_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYEMPLOYEENAME: {
        if ("layout/activity_modify_employee_name_0".equals(tag)) {
          return  new ActivityModifyEmployeeNameBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_employee_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERYDETAIL: {
        if ("layout/activity_recovery_detail_0".equals(tag)) {
          return  new ActivityRecoveryDetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLINGINFORMATION: {
        if ("layout/activity_recycling_information_0".equals(tag)) {
          return  new ActivityRecyclingInformationBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_recycling_information is invalid. Received: " + tag);
      }
      // Id 20 compares against the shortest tag in this block. Matching is exact, so a tag that
      // differs only in its suffix, such as "layout/activity_search_1", goes to the throw below.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return  new ActivitySearchBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFDISTRIBUTION: {
        if ("layout/activity_staff_distribution_0".equals(tag)) {
          return  new ActivityStaffDistributionBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTAFFFOLLOWUPANALYSIS: {
        if ("layout/activity_staff_follow_up_analysis_0".equals(tag)) {
          return  new ActivityStaffFollowUpAnalysisBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_follow_up_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECLOUDSTORAGEDETAILS: {
        if ("layout/activity_store_cloud_storage_details_0".equals(tag)) {
          return  new ActivityStoreCloudStorageDetailsBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_store_cloud_storage_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECLOUDWAREHOUSEEXPIRATIONWARNING: {
        if ("layout/activity_store_cloud_warehouse_expiration_warning_0".equals(tag)) {
          return  new ActivityStoreCloudWarehouseExpirationWarningBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_store_cloud_warehouse_expiration_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWADDSTAFFTIPS: {
        if ("layout/activity_webview_add_staff_tips_0".equals(tag)) {
          return  new ActivityWebviewAddStaffTipsBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_add_staff_tips is invalid. Received: " + tag);
      }
      // Id 26 is the first case whose layout name does not begin with activity_. The switch does
      // not depend on the order of names, only on the numeric constant, so cases can be listed in
      // any order without changing the result.
      case  LAYOUT_CLOUDWAREHOUSEMONTHBILLDETAIL: {
        if ("layout/cloud_warehouse_month_bill_detail_0".equals(tag)) {
          return  new CloudWarehouseMonthBillDetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for cloud_warehouse_month_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONSENTPRIVACYAGREEMENTDIALOG: {
        if ("layout/consent_privacy_agreement_dialog_0".equals(tag)) {
          return  new ConsentPrivacyAgreementDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for consent_privacy_agreement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYTIMEPICKER: {
        if ("layout/delivery_time_picker_0".equals(tag)) {
          return  new DeliveryTimePickerBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for delivery_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLUBRETAINCONTACTRESULT: {
        if ("layout/dialog_club_retain_contact_result_0".equals(tag)) {
          return  new DialogClubRetainContactResultBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_retain_contact_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLUBRETAINWECHATCOPYWRITER: {
        if ("layout/dialog_club_retain_wechat_copy_writer_0".equals(tag)) {
          return  new DialogClubRetainWechatCopyWriterBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_retain_wechat_copy_writer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTAFFDISTRIBUTION: {
        if ("layout/dialog_staff_distribution_0".equals(tag)) {
          return  new DialogStaffDistributionBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for dialog_staff_distribution is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYSELECTSTOREFRAGMENT: {
        if ("layout/employ_select_store_fragment_0".equals(tag)) {
          return  new EmploySelectStoreFragmentBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for employ_select_store_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYSELECTSTOREITEMVIEW: {
        if ("layout/employ_select_store_item_view_0".equals(tag)) {
          return  new EmploySelectStoreItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for employ_select_store_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYEELISTITEMVIEW: {
        if ("layout/employee_list_item_view_0".equals(tag)) {
          return  new EmployeeListItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for employee_list_item_view is invalid. Received: " + tag);
      }
      // The single shared case for the two employee_management_header variants. One resource id
      // covers both folder variants, so the tag string, which names the folder as layout-v23 or
      // layout, is what picks the class.
      case  LAYOUT_EMPLOYEEMANAGEMENTHEADER: {
        // The layout-v23 tag is checked first. The two strings are different, so at most one
        // comparison can succeed, and the order only decides which comparison runs first, not
        // which class is chosen.
        if ("layout-v23/employee_management_header_0".equals(tag)) {
          return  new EmployeeManagementHeaderBindingV23Impl(component,view);
        }
        // When the tag is not the v23 one, the plain layout folder tag is tried next. It produces
        // EmployeeManagementHeaderBindingImpl, the class without the V23 suffix.
        if ("layout/employee_management_header_0".equals(tag)) {
          return  new EmployeeManagementHeaderBindingImpl(component,view);
        }
        // Any tag other than the two header strings ends here, including a well-formed tag that
        // belongs to a different layout.
        throw new IllegalArgumentException("The tag for employee_management_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPLOYEESEARCHITEMVIEW: {
        if ("layout/employee_search_item_view_0".equals(tag)) {
          return  new EmployeeSearchItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for employee_search_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITPRIVACYAGREEMENTDIALOG: {
        if ("layout/exit_privacy_agreement_dialog_0".equals(tag)) {
          return  new ExitPrivacyAgreementDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for exit_privacy_agreement_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPLOYEELIST: {
        if ("layout/fragment_employee_list_0".equals(tag)) {
          return  new FragmentEmployeeListBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for fragment_employee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGSRECOVERYINFO: {
        if ("layout/fragment_gs_recovery_info_0".equals(tag)) {
          return  new FragmentGsRecoveryInfoBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for fragment_gs_recovery_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAFFSCREEN: {
        if ("layout/fragment_staff_screen_0".equals(tag)) {
          return  new FragmentStaffScreenBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for fragment_staff_screen is invalid. Received: " + tag);
      }
      // Id 41, (41 - 1) / 50 = 0. Its tag and class belong to a fragment layout, but the mapper
      // treats fragment, activity and item layouts the same way: one tag check, then one
      // constructor call.
      case  LAYOUT_FRAGMENTSTORECLOUDWAREHOUSEEXPIRATIONWARNING: {
        if ("layout/fragment_store_cloud_warehouse_expiration_warning_0".equals(tag)) {
          return  new FragmentStoreCloudWarehouseExpirationWarningBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_cloud_warehouse_expiration_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_GSDISTRICTSELECTORDIALOG: {
        if ("layout/gs_district_selector_dialog_0".equals(tag)) {
          return  new GsDistrictSelectorDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for gs_district_selector_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GSITEMCANCELALLOTCHILD: {
        if ("layout/gs_item_cancel_allot_child_0".equals(tag)) {
          return  new GsItemCancelAllotChildBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for gs_item_cancel_allot_child is invalid. Received: " + tag);
      }
      case  LAYOUT_GSITEMCANCELALLOTGROUP: {
        if ("layout/gs_item_cancel_allot_group_0".equals(tag)) {
          return  new GsItemCancelAllotGroupBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for gs_item_cancel_allot_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADAPTERCMSSHOPACHINEW: {
        if ("layout/item_adapter_cms_shop_achi_new_0".equals(tag)) {
          return  new ItemAdapterCmsShopAchiNewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_adapter_cms_shop_achi_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLOCATIONRULEADAPTER: {
        if ("layout/item_allocation_rule_adapter_0".equals(tag)) {
          return  new ItemAllocationRuleAdapterBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_allocation_rule_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLOCATIONRULEHEAD: {
        if ("layout/item_allocation_rule_head_0".equals(tag)) {
          return  new ItemAllocationRuleHeadBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_allocation_rule_head is invalid. Received: " + tag);
      }
      // Id 48, (48 - 1) / 50 = 0. The near-identical layout at id 26 has a different tag and a
      // different class, so a view from one of them is never bound as the other.
      case  LAYOUT_ITEMCLOUDWAREHOUSEMONTHBILLDETAIL: {
        if ("layout/item_cloud_warehouse_month_bill_detail_0".equals(tag)) {
          return  new ItemCloudWarehouseMonthBillDetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_cloud_warehouse_month_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCMSLARGESTORESUBSIDY: {
        if ("layout/item_cms_large_store_subsidy_0".equals(tag)) {
          return  new ItemCmsLargeStoreSubsidyBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_cms_large_store_subsidy is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this switch. A layout whose stored id is 51 or higher never
      // arrives here, because getDataBinder sends it to another helper.
      case  LAYOUT_ITEMCMSLARGESTORESUBSIDYCONTENT: {
        if ("layout/item_cms_large_store_subsidy_content_0".equals(tag)) {
          return  new ItemCmsLargeStoreSubsidyContentBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_cms_large_store_subsidy_content is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case in this switch. Every value in that
    // range currently has a case, so this would only happen if a new constant in the range were
    // stored without a case being added.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100 in the same way as the first helper: an exact
   * tag comparison, then either a new binding object or an IllegalArgumentException. Splitting the
   * ids into blocks of 50 keeps each method's switch to a bounded size.
   */
  private final ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder calls this switch only for ids whose (id - 1) / 50 equals 1, which are exactly
    // the ids from 51 to 100.
    switch(internalId) {
      // Id 51, (51 - 1) / 50 = 1, is the first id routed here. Its resource is a variant of the
      // item_cms_large_store_subsidy layouts whose cases sit in the first helper, yet it has its
      // own tag and class.
      case  LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTNOTOPENED: {
        if ("layout/item_cms_large_store_subsidy_fragment_not_opened_0".equals(tag)) {
          return  new ItemCmsLargeStoreSubsidyFragmentNotOpenedBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_cms_large_store_subsidy_fragment_not_opened is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCMSLARGESTORESUBSIDYFRAGMENTOPEN: {
        if ("layout/item_cms_large_store_subsidy_fragment_open_0".equals(tag)) {
          return  new ItemCmsLargeStoreSubsidyFragmentOpenBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_cms_large_store_subsidy_fragment_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSTAFFDISTRIBUTION: {
        if ("layout/item_dialog_staff_distribution_0".equals(tag)) {
          return  new ItemDialogStaffDistributionBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_staff_distribution is invalid. Received: " + tag);
      }
      // Id 54 begins a run of five layouts, ids 54 to 58, that share a name prefix. Each run
      // member still checks only its own tag, so none of them accepts the tag of another.
      case  LAYOUT_ITEMFLOORCLUBBANNERSHOW: {
        if ("layout/item_floor_club_banner_show_0".equals(tag)) {
          return  new ItemFloorClubBannerShowBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_floor_club_banner_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORCLUBMEMBERINFO: {
        if ("layout/item_floor_club_member_info_0".equals(tag)) {
          return  new ItemFloorClubMemberInfoBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_floor_club_member_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORCLUBQUICKACCESS: {
        if ("layout/item_floor_club_quick_access_0".equals(tag)) {
          return  new ItemFloorClubQuickAccessBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_floor_club_quick_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORCLUBSEARCHFILTERSTICKY: {
        if ("layout/item_floor_club_search_filter_sticky_0".equals(tag)) {
          return  new ItemFloorClubSearchFilterStickyBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_floor_club_search_filter_sticky is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOORCLUBSTOREOPERATIONOVERVIEW: {
        if ("layout/item_floor_club_store_operation_overview_0".equals(tag)) {
          return  new ItemFloorClubStoreOperationOverviewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_floor_club_store_operation_overview is invalid. Received: " + tag);
      }
      // Id 59, (59 - 1) / 50 = 1. The root tag must match this exact string with the _0 suffix,
      // otherwise IllegalArgumentException is thrown with the received value in its message.
      case  LAYOUT_ITEMGSRECOVERYINFOCOLLECTIONWAY: {
        if ("layout/item_gs_recovery_info_collection_way_0".equals(tag)) {
          return  new ItemGsRecoveryInfoCollectionWayBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_gs_recovery_info_collection_way is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGSRECOVERYINFOUPIMG: {
        if ("layout/item_gs_recovery_info_up_img_0".equals(tag)) {
          return  new ItemGsRecoveryInfoUpImgBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_gs_recovery_info_up_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGSWORKORDERINFO: {
        if ("layout/item_gs_work_order_info_0".equals(tag)) {
          return  new ItemGsWorkOrderInfoBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_gs_work_order_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGSWORKORDERPROGRESS: {
        if ("layout/item_gs_work_order_progress_0".equals(tag)) {
          return  new ItemGsWorkOrderProgressBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_gs_work_order_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSRETAILGOODS: {
        if ("layout/item_mass_retail_goods_0".equals(tag)) {
          return  new ItemMassRetailGoodsBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_mass_retail_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMASSRETAILWAREHOUSEGROUP: {
        if ("layout/item_mass_retail_warehouse_group_0".equals(tag)) {
          return  new ItemMassRetailWarehouseGroupBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_mass_retail_warehouse_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFDISTRIBUTIONADAPTER: {
        if ("layout/item_staff_distribution_adapter_0".equals(tag)) {
          return  new ItemStaffDistributionAdapterBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_distribution_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFFOLLOWUPANALYSIS: {
        if ("layout/item_staff_follow_up_analysis_0".equals(tag)) {
          return  new ItemStaffFollowUpAnalysisBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_follow_up_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFFOLLOWUPANALYSISTITLE: {
        if ("layout/item_staff_follow_up_analysis_title_0".equals(tag)) {
          return  new ItemStaffFollowUpAnalysisTitleBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_follow_up_analysis_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFSCREEN: {
        if ("layout/item_staff_screen_0".equals(tag)) {
          return  new ItemStaffScreenBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFSCREENEMPLOYEE: {
        if ("layout/item_staff_screen_employee_0".equals(tag)) {
          return  new ItemStaffScreenEmployeeBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_screen_employee is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFFSCREENTITLE: {
        if ("layout/item_staff_screen_title_0".equals(tag)) {
          return  new ItemStaffScreenTitleBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for item_staff_screen_title is invalid. Received: " + tag);
      }
      // Id 71, (71 - 1) / 50 = 70 / 50 = 1. The layout name itself begins with layout_, so its tag
      // reads "layout/layout_alloc_item_title_0", with the word repeated; both parts are required
      // for a match.
      case  LAYOUT_LAYOUTALLOCITEMTITLE: {
        if ("layout/layout_alloc_item_title_0".equals(tag)) {
          return  new LayoutAllocItemTitleBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for layout_alloc_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCLUBCOMBINELABEL: {
        if ("layout/layout_main_club_combine_label_0".equals(tag)) {
          return  new LayoutMainClubCombineLabelBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for layout_main_club_combine_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINCLUBSINGLELABEL: {
        if ("layout/layout_main_club_single_label_0".equals(tag)) {
          return  new LayoutMainClubSingleLabelBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for layout_main_club_single_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYAPPTOOLSFRAGMENTSTOREMANAGERREC: {
        if ("layout/lsy_apptools_fragment_store_manager_rec_0".equals(tag)) {
          return  new LsyApptoolsFragmentStoreManagerRecBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_apptools_fragment_store_manager_rec is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYAPPTOOLSITEMSMRPRODUCTINFO: {
        if ("layout/lsy_apptools_item_smr_product_info_0".equals(tag)) {
          return  new LsyApptoolsItemSmrProductInfoBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_apptools_item_smr_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYGSACTIVITYWORKORDERMODIFY: {
        if ("layout/lsy_gs_activity_work_order_modify_0".equals(tag)) {
          return  new LsyGsActivityWorkOrderModifyBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_gs_activity_work_order_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINACTIVITYCLOUDWAREHOUSEMONTHBILLDETAIL: {
        if ("layout/lsy_main_activity_cloud_warehouse_month_bill_detail_0".equals(tag)) {
          return  new LsyMainActivityCloudWarehouseMonthBillDetailBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_activity_cloud_warehouse_month_bill_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINACTIVITYCLUBMEMBERCENSUS: {
        if ("layout/lsy_main_activity_club_member_census_0".equals(tag)) {
          return  new LsyMainActivityClubMemberCensusBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_activity_club_member_census is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINACTIVITYWORKORDERLIST: {
        if ("layout/lsy_main_activity_work_order_list_0".equals(tag)) {
          return  new LsyMainActivityWorkOrderListBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_activity_work_order_list is invalid. Received: " + tag);
      }
      // Ids 80 and 84 name similar title bar layouts but carry different tags and classes. Each
      // case accepts only its own tag, so a view from one of the two layouts cannot be bound as
      // the other.
      case  LAYOUT_LSYMAINBINDINGCOMMONHEADERTITLEBAR: {
        if ("layout/lsy_main_binding_common_header_title_bar_0".equals(tag)) {
          return  new LsyMainBindingCommonHeaderTitleBarBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_binding_common_header_title_bar is invalid. Received: " + tag);
      }
      // Ids 81 and 83 are two separate empty-view layouts with different tags. Confusing them in a
      // view's tag would throw here rather than silently produce the other class.
      case  LAYOUT_LSYMAINBINDINGLAYOUTEMPTYVIEW: {
        if ("layout/lsy_main_binding_layout_empty_view_0".equals(tag)) {
          return  new LsyMainBindingLayoutEmptyViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_binding_layout_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINCLUBCALLPHONEDIALOG: {
        if ("layout/lsy_main_club_call_phone_dialog_0".equals(tag)) {
          return  new LsyMainClubCallPhoneDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_club_call_phone_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINCOMMONEMPTY: {
        if ("layout/lsy_main_common_empty_0".equals(tag)) {
          return  new LsyMainCommonEmptyBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_common_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINCOMMONHEADERTITLEBAR: {
        if ("layout/lsy_main_common_header_title_bar_0".equals(tag)) {
          return  new LsyMainCommonHeaderTitleBarBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_common_header_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINFRAGMENTCLUBRETAINHOME: {
        if ("layout/lsy_main_fragment_club_retain_home_0".equals(tag)) {
          return  new LsyMainFragmentClubRetainHomeBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_fragment_club_retain_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINFRAGMENTWORKORDERLIST: {
        if ("layout/lsy_main_fragment_work_order_list_0".equals(tag)) {
          return  new LsyMainFragmentWorkOrderListBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_fragment_work_order_list is invalid. Received: " + tag);
      }
      // Id 87, (87 - 1) / 50 = 1. The three layouts at ids 87 to 89 have the longest tags in this
      // block, and the comparison is over the full string.
      case  LAYOUT_LSYMAINSTORECLOUDSTORAGEDETAILSITEMLAYOUT: {
        if ("layout/lsy_main_store_cloud_storage_details_item_layout_0".equals(tag)) {
          return  new LsyMainStoreCloudStorageDetailsItemLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_store_cloud_storage_details_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGHEADLAYOUT: {
        if ("layout/lsy_main_store_cloud_warehouse_expiration_warning_head_layout_0".equals(tag)) {
          return  new LsyMainStoreCloudWarehouseExpirationWarningHeadLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_store_cloud_warehouse_expiration_warning_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LSYMAINSTORECLOUDWAREHOUSEEXPIRATIONWARNINGITEMLAYOUT: {
        if ("layout/lsy_main_store_cloud_warehouse_expiration_warning_item_layout_0".equals(tag)) {
          return  new LsyMainStoreCloudWarehouseExpirationWarningItemLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_store_cloud_warehouse_expiration_warning_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSIZEPIECEHEADITEMLAYOUT: {
        if ("layout/main_size_piece_head_item_layout_0".equals(tag)) {
          return  new MainSizePieceHeadItemLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for main_size_piece_head_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTRANSFERCONTENTITEMLAYOUT: {
        if ("layout/main_transfer_content_item_layout_0".equals(tag)) {
          return  new MainTransferContentItemLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for main_transfer_content_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTRANSFERTYPEWAREHOUSEITEMLAYOUT: {
        if ("layout/main_transfer_type_warehouse_item_layout_0".equals(tag)) {
          return  new MainTransferTypeWarehouseItemLayoutBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for main_transfer_type_warehouse_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYDELIVERYINFOITEMVIEW: {
        if ("layout/modify_delivery_info_item_view_0".equals(tag)) {
          return  new ModifyDeliveryInfoItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for modify_delivery_info_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYDISTRIBUTIONINFOITEMVIEW: {
        if ("layout/modify_distribution_info_item_view_0".equals(tag)) {
          return  new ModifyDistributionInfoItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for modify_distribution_info_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSWITCHCONTENTITEMVIEW: {
        if ("layout/permission_switch_content_item_view_0".equals(tag)) {
          return  new PermissionSwitchContentItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for permission_switch_content_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSWITCHHEADERITEMVIEW: {
        if ("layout/permission_switch_header_item_view_0".equals(tag)) {
          return  new PermissionSwitchHeaderItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for permission_switch_header_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONSWITCHVIEW: {
        if ("layout/permission_switch_view_0".equals(tag)) {
          return  new PermissionSwitchViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for permission_switch_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLEITEMQUICKACCESSICON: {
        if ("layout/recycle_item_quick_access_icon_0".equals(tag)) {
          return  new RecycleItemQuickAccessIconBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_quick_access_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLINGINFORMATIONCHILDITEMVIEW: {
        if ("layout/recycling_information_child_item_view_0".equals(tag)) {
          return  new RecyclingInformationChildItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for recycling_information_child_item_view is invalid. Received: " + tag);
      }
      // Id 100, (100 - 1) / 50 = 1, is the last id of this block. Id 101 is handled by the next
      // helper.
      case  LAYOUT_RECYCLINGINFORMATIONITEMVIEW: {
        if ("layout/recycling_information_item_view_0".equals(tag)) {
          return  new RecyclingInformationItemViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for recycling_information_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 51 to 100 with no case in this switch. All fifty ids in the
    // range have cases at present.
    return null;
  }

  /**
   * Ids 101 to 108, the third block: (101 - 1) / 50 = 2 and (108 - 1) / 50 = 2. Any new id from
   * 109 to 150 also belongs here. Id 151 would give (151 - 1) / 50 = 3, which no case in
   * getDataBinder handles, so it would need a further helper and a matching case.
   */
  private final ViewDataBinding createBindingFor101To108(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only eight cases, for ids 101 to 108. Any other id reaching this switch has no label and
    // leaves through the null return after it.
    switch(internalId) {
      // The first case of this helper. Like every other case, it either returns a new binding
      // object or throws, and it never falls through to the next case.
      case  LAYOUT_RECYCLINGPHONESDIALOG: {
        if ("layout/recycling_phones_dialog_0".equals(tag)) {
          return  new RecyclingPhonesDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for recycling_phones_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLELABEL: {
        if ("layout/role_label_0".equals(tag)) {
          return  new RoleLabelBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for role_label is invalid. Received: " + tag);
      }
      case  LAYOUT_USERROLEITEM: {
        if ("layout/user_role_item_0".equals(tag)) {
          return  new UserRoleItemBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for user_role_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERROLEVIEW: {
        if ("layout/user_role_view_0".equals(tag)) {
          return  new UserRoleViewBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for user_role_view is invalid. Received: " + tag);
      }
      // Id 105 is the first of the four layouts stored after the user_role entries. It follows the
      // same exact tag check as every other case.
      case  LAYOUT_ACTIVITYCOMMONNOTICECONFIRM: {
        if ("layout/activity_common_notice_confirm_0".equals(tag)) {
          return  new ActivityCommonNoticeConfirmBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_common_notice_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGETOPAY: {
        if ("layout/activity_exchange_to_pay_0".equals(tag)) {
          return  new ActivityExchangeToPayBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_to_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_EASYGUIDEDIALOG: {
        if ("layout/easy_guide_dialog_0".equals(tag)) {
          return  new EasyGuideDialogBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for easy_guide_dialog is invalid. Received: " + tag);
      }
      // Id 108 is the last case: (108 - 1) / 50 = 107 / 50 = 2. This is why getDataBinder needs a
      // case 2 and no case 3.
      case  LAYOUT_LSYMAINACTIVITYTUIKESHARE: {
        if ("layout/lsy_main_activity_tuike_share_0".equals(tag)) {
          return  new LsyMainActivityTuikeShareBindingImpl(component,view);
        }
        throw new IllegalArgumentException("The tag for lsy_main_activity_tuike_share is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in the range 101 to 108.
    return null;
  }

  /**
   * Returns the binding for a layout that has a single root view. A resource id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null, which means this mapper has no binding for it. For a
   * known layout, the root view must carry a non-null tag, otherwise a RuntimeException is thrown
   * before any helper runs. With a tag present, the helper for the id's block either builds the
   * binding or throws IllegalArgumentException for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no LAYOUT_ constant uses 0. So 0 here
    // means the layout belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is "> 0" rather than "!= 0", so negative values would also be rejected, although
    // the table only stores 1 to 108.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, so the helper compares against the same
      // object that was checked for null here.
      final Object tag = view.getTag();
      // This check runs only for layouts of this module. A view with no tag from an unknown layout
      // still returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of 50. Id 1 gives 0, id 50 gives 49 / 50 = 0,
      // id 51 gives 1, id 100 gives 1, and id 108 gives 107 / 50 = 2.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50, whose cases are all in createBindingFor1To50.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100, whose cases are all in createBindingFor51To100.
        case 1: {
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Ids 101 to 108. While the highest constant is 108, (id - 1) / 50 never exceeds 2.
          return createBindingFor101To108(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the block index matches no case. With ids
    // limited to 1 to 108, only the first of these can happen.
    return null;
  }

  /**
   * Returns the R.layout id for a root tag string. A null tag or an unknown tag gives 0, the same
   * value that INTERNAL_LAYOUT_ID_LOOKUP uses to mean "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap accepts null as a key, so without this check a null tag would simply be looked up
    // and miss. Either way the result is 0; the check only avoids the map access.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly, including the folder prefix and the trailing _0. For example,
    // "layout/activity_search" without the suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array and
   * for an unknown layout id. For a known layout it throws RuntimeException when the first view
   * has no tag, and otherwise still returns null, because this method has no branch that
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The array is checked before views[0] is read. Indexing first would throw
    // NullPointerException for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method, so a layout of another module also gives 0
    // here and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The other roots in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on every call, holding 17 new mapper instances, one per dependency module.
   * The initial capacity of 17 equals the number of adds, so the list never has to grow. The first
   * entry is the androidx base adapters mapper, and the rest are the mappers of the app's other
   * modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    // The library's base adapters mapper is listed alongside the module mappers and is created
    // fresh here, like every other entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.home.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.cmmdty.detail.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.cmmdty.search.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.goodsdetail.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.login.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.order.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.pos_sales.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.sales.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.scancode.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.transaction.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.pscassistant.goods.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.pscassistant.order.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.store.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.study.DataBinderMapperImpl());
    // Seventeenth and last add, which matches the capacity passed to the ArrayList constructor.
    result.add(new com.mivaro.mobile.user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Ids 0 to 133 are present, and any
   * other id, including a negative one, gives null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Nested holder class, so its table is built the first time convertBrIdToString reads sKeys
   * rather than when the outer class loads. The JVM initializes a nested class only on its first
   * active use.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 134 equals the number of puts, ids 0 through 133, so the array does not need
     * to grow while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(134);

    static {
      // Id 0 is the entry "_all". The named variables start at 1 and appear in ASCII order, which
      // is why uppercase letters sort before lowercase ones further down.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionFlag");
      sKeys.put(2, "activity");
      sKeys.put(3, "activityAddress");
      sKeys.put(4, "activityDes");
      sKeys.put(5, "activityDesc");
      sKeys.put(6, "activityId");
      sKeys.put(7, "activityLimitHours");
      sKeys.put(8, "activityName");
      sKeys.put(9, "activityStatus");
      sKeys.put(10, "activityTheme");
      sKeys.put(11, "activityTime");
      sKeys.put(12, "activityTitle");
      sKeys.put(13, "actual");
      sKeys.put(14, "adapter");
      sKeys.put(15, "applicableGoods");
      sKeys.put(16, "applicableGoodsName");
      sKeys.put(17, "backgroundImg");
      sKeys.put(18, "bean");
      sKeys.put(19, "cancelAllot");
      sKeys.put(20, "child");
      sKeys.put(21, "chosenId");
      sKeys.put(22, "click");
      sKeys.put(23, "completeTime");
      sKeys.put(24, "contactPhone");
      sKeys.put(25, "context");
      sKeys.put(26, "controll");
      sKeys.put(27, "controller");
      sKeys.put(28, "costAmount");
      sKeys.put(29, "countdownListener");
      sKeys.put(30, "couponCount");
      sKeys.put(31, "couponDemo");
      sKeys.put(32, "couponLimitValue");
      sKeys.put(33, "couponPlanNum");
      sKeys.put(34, "couponTitle");
      sKeys.put(35, "couponValidity");
      sKeys.put(36, "couponValue");
      sKeys.put(37, "createPubObservable");
      sKeys.put(38, "data");
      sKeys.put(39, "dataBean");
      sKeys.put(40, "deliveryAddr");
      sKeys.put(41, "deliveryTime");
      sKeys.put(42, "desc");
      sKeys.put(43, "descNo");
      sKeys.put(44, "descTitle");
      sKeys.put(45, "descYes");
      sKeys.put(46, "detail");
      sKeys.put(47, "dialog");
      sKeys.put(48, "empCode");
      sKeys.put(49, "empName");
      sKeys.put(50, "endTime");
      sKeys.put(51, "env");
      sKeys.put(52, "estimate");
      sKeys.put(53, "expanded");
      sKeys.put(54, "fillIn");
      sKeys.put(55, "goodsRangeTypeName");
      sKeys.put(56, "group");
      sKeys.put(57, "headId");
      sKeys.put(58, "helpLimitTime");
      sKeys.put(59, "helpNum");
      sKeys.put(60, "helpPeople");
      sKeys.put(61, "imgUrl");
      sKeys.put(62, "index");
      sKeys.put(63, "isEditObj");
      sKeys.put(64, "isLast");
      sKeys.put(65, "isSelectObj");
      sKeys.put(66, "item");
      sKeys.put(67, "itemData");
      sKeys.put(68, "listener");
      // Names with an m prefix, such as mActivity at 69, sort after listener and before
      // managerBean. In ASCII, uppercase letters come before lowercase ones, so mViewModel at 77
      // precedes managerBean at 79.
      sKeys.put(69, "mActivity");
      sKeys.put(70, "mContext");
      sKeys.put(71, "mController");
      sKeys.put(72, "mDeliverGoods");
      sKeys.put(73, "mHeavyPenalty");
      sKeys.put(74, "mPresenter");
      sKeys.put(75, "mPriceReductionNotice");
      sKeys.put(76, "mService");
      sKeys.put(77, "mViewModel");
      sKeys.put(78, "mVisibleParamBean");
      sKeys.put(79, "managerBean");
      sKeys.put(80, "nick");
      sKeys.put(81, "orderBean");
      sKeys.put(82, "originalId");
      sKeys.put(83, "pagePath");
      sKeys.put(84, "parentItem");
      sKeys.put(85, "payDesc");
      sKeys.put(86, "payable");
      sKeys.put(87, "pdfUrl");
      sKeys.put(88, "personalObj");
      sKeys.put(89, "personalRegionBean");
      sKeys.put(90, "presenter");
      sKeys.put(91, "quarterView");
      sKeys.put(92, "radius");
      sKeys.put(93, "remark");
      sKeys.put(94, "reviewCode");
      sKeys.put(95, "reviewId");
      sKeys.put(96, "reviewItemRespList");
      sKeys.put(97, "reviewStatus");
      sKeys.put(98, "reviewTagVO");
      sKeys.put(99, "reviewTime");
      sKeys.put(100, "rule");
      sKeys.put(101, "ruleContent");
      sKeys.put(102, "sceneId");
      sKeys.put(103, "sceneName");
      sKeys.put(104, "serPerson");
      sKeys.put(105, "serSite");
      sKeys.put(106, "serTypeName");
      sKeys.put(107, "shareDesc");
      sKeys.put(108, "shareImg");
      sKeys.put(109, "shareTitle");
      sKeys.put(110, "shareType");
      sKeys.put(111, "shopHeadUrl");
      sKeys.put(112, "shopName");
      sKeys.put(113, "showCost");
      sKeys.put(114, "source");
      sKeys.put(115, "startTime");
      sKeys.put(116, "storeCloudEstimateFreight");
      sKeys.put(117, "storeCode");
      sKeys.put(118, "storeName");
      sKeys.put(119, "timer");
      sKeys.put(120, "tips");
      sKeys.put(121, "title");
      sKeys.put(122, "totalCount");
      sKeys.put(123, "totalGoodsNum");
      sKeys.put(124, "url");
      sKeys.put(125, "useCondition");
      sKeys.put(126, "validateDays");
      sKeys.put(127, "valueAmount");
      sKeys.put(128, "viewModel");
      // viewModel and viewmodel differ only by case and hold separate ids, 128 and 129. A lookup
      // of one never returns the other, so code that sets a variable must use the id of the exact
      // spelling.
      sKeys.put(129, "viewmodel");
      sKeys.put(130, "waitAllocatedNum");
      sKeys.put(131, "waitReturnVisitNum");
      sKeys.put(132, "watcher");
      // Id 133 is the highest key. convertBrIdToString(134) or any larger id returns null.
      sKeys.put(133, "wxCodeImg");
    }
  }

  /**
   * Nested holder for the tag-to-resource table, built on the first getLayoutId call that reaches
   * the map. Keys are tag strings and values are R.layout ids, the reverse direction of the
   * helpers' tag checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 109 equals the number of puts: one for each layout, plus the second
     * employee_management_header tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Each key is the root tag string that a helper compares, and each value is the R.layout id.
      // The resource id found here must also be a key in INTERNAL_LAYOUT_ID_LOOKUP, so that a tag
      // resolved by getLayoutId leads back to the same layout in getDataBinder.
      sKeys.put("layout/activity_agreement_sign_confirm_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_agreement_sign_confirm);
      sKeys.put("layout/activity_allocation_confirm_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_allocation_confirm);
      sKeys.put("layout/activity_allocation_rule_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_allocation_rule);
      sKeys.put("layout/activity_cloud_shelf_explosion_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_cloud_shelf_explosion);
      sKeys.put("layout/activity_club_member_filter_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_club_member_filter);
      sKeys.put("layout/activity_club_retain_census_rule_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_club_retain_census_rule);
      sKeys.put("layout/activity_employee_search_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_employee_search);
      sKeys.put("layout/activity_employee_search_result_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_employee_search_result);
      sKeys.put("layout/activity_gs_cancel_allot_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_gs_cancel_allot);
      sKeys.put("layout/activity_main_mass_retail_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_main_mass_retail);
      sKeys.put("layout/activity_main_tab_sntk_cross_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_main_tab_sntk_cross);
      sKeys.put("layout/activity_mining_sales_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_mining_sales);
      sKeys.put("layout/activity_modify_delivery_information_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_delivery_information);
      sKeys.put("layout/activity_modify_distribution_info_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_distribution_info);
      sKeys.put("layout/activity_modify_employee_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee);
      sKeys.put("layout/activity_modify_employee_header_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_header);
      sKeys.put("layout/activity_modify_employee_name_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_modify_employee_name);
      sKeys.put("layout/activity_recovery_detail_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_recovery_detail);
      sKeys.put("layout/activity_recycling_information_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_recycling_information);
      sKeys.put("layout/activity_search_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_search);
      sKeys.put("layout/activity_staff_distribution_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_staff_distribution);
      sKeys.put("layout/activity_staff_follow_up_analysis_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_staff_follow_up_analysis);
      sKeys.put("layout/activity_store_cloud_storage_details_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_store_cloud_storage_details);
      sKeys.put("layout/activity_store_cloud_warehouse_expiration_warning_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_store_cloud_warehouse_expiration_warning);
      sKeys.put("layout/activity_webview_add_staff_tips_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_webview_add_staff_tips);
      sKeys.put("layout/cloud_warehouse_month_bill_detail_0", com.mivaro.mobile.goldshopkeeper.R.layout.cloud_warehouse_month_bill_detail);
      sKeys.put("layout/consent_privacy_agreement_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.consent_privacy_agreement_dialog);
      sKeys.put("layout/delivery_time_picker_0", com.mivaro.mobile.goldshopkeeper.R.layout.delivery_time_picker);
      sKeys.put("layout/dialog_club_retain_contact_result_0", com.mivaro.mobile.goldshopkeeper.R.layout.dialog_club_retain_contact_result);
      sKeys.put("layout/dialog_club_retain_wechat_copy_writer_0", com.mivaro.mobile.goldshopkeeper.R.layout.dialog_club_retain_wechat_copy_writer);
      sKeys.put("layout/dialog_staff_distribution_0", com.mivaro.mobile.goldshopkeeper.R.layout.dialog_staff_distribution);
      sKeys.put("layout/employ_select_store_fragment_0", com.mivaro.mobile.goldshopkeeper.R.layout.employ_select_store_fragment);
      sKeys.put("layout/employ_select_store_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.employ_select_store_item_view);
      // Entries run in the same order as the internal ids. The order has no effect on a HashMap,
      // but it keeps the two tables easy to compare line by line.
      sKeys.put("layout/employee_list_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.employee_list_item_view);
      // The layout-v23 tag and the plain tag map to the same resource id, so this table holds 109
      // entries for 108 layouts. getLayoutId returns the same id for either variant, and only
      // createBindingFor1To50 tells them apart.
      sKeys.put("layout-v23/employee_management_header_0", com.mivaro.mobile.goldshopkeeper.R.layout.employee_management_header);
      // Because this key has a different string from the v23 one, both entries remain in the map,
      // and neither overwrites the other.
      sKeys.put("layout/employee_management_header_0", com.mivaro.mobile.goldshopkeeper.R.layout.employee_management_header);
      sKeys.put("layout/employee_search_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.employee_search_item_view);
      sKeys.put("layout/exit_privacy_agreement_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.exit_privacy_agreement_dialog);
      sKeys.put("layout/fragment_employee_list_0", com.mivaro.mobile.goldshopkeeper.R.layout.fragment_employee_list);
      sKeys.put("layout/fragment_gs_recovery_info_0", com.mivaro.mobile.goldshopkeeper.R.layout.fragment_gs_recovery_info);
      sKeys.put("layout/fragment_staff_screen_0", com.mivaro.mobile.goldshopkeeper.R.layout.fragment_staff_screen);
      sKeys.put("layout/fragment_store_cloud_warehouse_expiration_warning_0", com.mivaro.mobile.goldshopkeeper.R.layout.fragment_store_cloud_warehouse_expiration_warning);
      sKeys.put("layout/gs_district_selector_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.gs_district_selector_dialog);
      sKeys.put("layout/gs_item_cancel_allot_child_0", com.mivaro.mobile.goldshopkeeper.R.layout.gs_item_cancel_allot_child);
      sKeys.put("layout/gs_item_cancel_allot_group_0", com.mivaro.mobile.goldshopkeeper.R.layout.gs_item_cancel_allot_group);
      sKeys.put("layout/item_adapter_cms_shop_achi_new_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_adapter_cms_shop_achi_new);
      sKeys.put("layout/item_allocation_rule_adapter_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_allocation_rule_adapter);
      sKeys.put("layout/item_allocation_rule_head_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_allocation_rule_head);
      sKeys.put("layout/item_cloud_warehouse_month_bill_detail_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_cloud_warehouse_month_bill_detail);
      sKeys.put("layout/item_cms_large_store_subsidy_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy);
      sKeys.put("layout/item_cms_large_store_subsidy_content_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_content);
      sKeys.put("layout/item_cms_large_store_subsidy_fragment_not_opened_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_fragment_not_opened);
      sKeys.put("layout/item_cms_large_store_subsidy_fragment_open_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_cms_large_store_subsidy_fragment_open);
      sKeys.put("layout/item_dialog_staff_distribution_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_dialog_staff_distribution);
      sKeys.put("layout/item_floor_club_banner_show_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_banner_show);
      sKeys.put("layout/item_floor_club_member_info_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_member_info);
      sKeys.put("layout/item_floor_club_quick_access_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_quick_access);
      sKeys.put("layout/item_floor_club_search_filter_sticky_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_search_filter_sticky);
      sKeys.put("layout/item_floor_club_store_operation_overview_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_floor_club_store_operation_overview);
      sKeys.put("layout/item_gs_recovery_info_collection_way_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_collection_way);
      sKeys.put("layout/item_gs_recovery_info_up_img_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_recovery_info_up_img);
      sKeys.put("layout/item_gs_work_order_info_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_work_order_info);
      sKeys.put("layout/item_gs_work_order_progress_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_gs_work_order_progress);
      sKeys.put("layout/item_mass_retail_goods_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_mass_retail_goods);
      sKeys.put("layout/item_mass_retail_warehouse_group_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_mass_retail_warehouse_group);
      sKeys.put("layout/item_staff_distribution_adapter_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_distribution_adapter);
      sKeys.put("layout/item_staff_follow_up_analysis_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_follow_up_analysis);
      sKeys.put("layout/item_staff_follow_up_analysis_title_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_follow_up_analysis_title);
      sKeys.put("layout/item_staff_screen_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen);
      sKeys.put("layout/item_staff_screen_employee_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen_employee);
      sKeys.put("layout/item_staff_screen_title_0", com.mivaro.mobile.goldshopkeeper.R.layout.item_staff_screen_title);
      sKeys.put("layout/layout_alloc_item_title_0", com.mivaro.mobile.goldshopkeeper.R.layout.layout_alloc_item_title);
      sKeys.put("layout/layout_main_club_combine_label_0", com.mivaro.mobile.goldshopkeeper.R.layout.layout_main_club_combine_label);
      sKeys.put("layout/layout_main_club_single_label_0", com.mivaro.mobile.goldshopkeeper.R.layout.layout_main_club_single_label);
      sKeys.put("layout/lsy_apptools_fragment_store_manager_rec_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_apptools_fragment_store_manager_rec);
      sKeys.put("layout/lsy_apptools_item_smr_product_info_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_apptools_item_smr_product_info);
      sKeys.put("layout/lsy_gs_activity_work_order_modify_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_gs_activity_work_order_modify);
      sKeys.put("layout/lsy_main_activity_cloud_warehouse_month_bill_detail_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail);
      sKeys.put("layout/lsy_main_activity_club_member_census_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_club_member_census);
      sKeys.put("layout/lsy_main_activity_work_order_list_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_work_order_list);
      sKeys.put("layout/lsy_main_binding_common_header_title_bar_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_binding_common_header_title_bar);
      sKeys.put("layout/lsy_main_binding_layout_empty_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_binding_layout_empty_view);
      sKeys.put("layout/lsy_main_club_call_phone_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_club_call_phone_dialog);
      sKeys.put("layout/lsy_main_common_empty_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_common_empty);
      sKeys.put("layout/lsy_main_common_header_title_bar_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_common_header_title_bar);
      sKeys.put("layout/lsy_main_fragment_club_retain_home_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_fragment_club_retain_home);
      sKeys.put("layout/lsy_main_fragment_work_order_list_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_fragment_work_order_list);
      sKeys.put("layout/lsy_main_store_cloud_storage_details_item_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_storage_details_item_layout);
      sKeys.put("layout/lsy_main_store_cloud_warehouse_expiration_warning_head_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_warehouse_expiration_warning_head_layout);
      sKeys.put("layout/lsy_main_store_cloud_warehouse_expiration_warning_item_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_store_cloud_warehouse_expiration_warning_item_layout);
      sKeys.put("layout/main_size_piece_head_item_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.main_size_piece_head_item_layout);
      sKeys.put("layout/main_transfer_content_item_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.main_transfer_content_item_layout);
      sKeys.put("layout/main_transfer_type_warehouse_item_layout_0", com.mivaro.mobile.goldshopkeeper.R.layout.main_transfer_type_warehouse_item_layout);
      sKeys.put("layout/modify_delivery_info_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.modify_delivery_info_item_view);
      sKeys.put("layout/modify_distribution_info_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.modify_distribution_info_item_view);
      sKeys.put("layout/permission_switch_content_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_content_item_view);
      sKeys.put("layout/permission_switch_header_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_header_item_view);
      sKeys.put("layout/permission_switch_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.permission_switch_view);
      sKeys.put("layout/recycle_item_quick_access_icon_0", com.mivaro.mobile.goldshopkeeper.R.layout.recycle_item_quick_access_icon);
      sKeys.put("layout/recycling_information_child_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.recycling_information_child_item_view);
      sKeys.put("layout/recycling_information_item_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.recycling_information_item_view);
      // The tag of internal id 101. Its resource id here must match the key stored for
      // LAYOUT_RECYCLINGPHONESDIALOG in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/recycling_phones_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.recycling_phones_dialog);
      sKeys.put("layout/role_label_0", com.mivaro.mobile.goldshopkeeper.R.layout.role_label);
      sKeys.put("layout/user_role_item_0", com.mivaro.mobile.goldshopkeeper.R.layout.user_role_item);
      sKeys.put("layout/user_role_view_0", com.mivaro.mobile.goldshopkeeper.R.layout.user_role_view);
      sKeys.put("layout/activity_common_notice_confirm_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_common_notice_confirm);
      sKeys.put("layout/activity_exchange_to_pay_0", com.mivaro.mobile.goldshopkeeper.R.layout.activity_exchange_to_pay);
      sKeys.put("layout/easy_guide_dialog_0", com.mivaro.mobile.goldshopkeeper.R.layout.easy_guide_dialog);
      // This is the 109th and last put, which fills the capacity given to the HashMap constructor.
      // A layout added later needs a put here, a put in INTERNAL_LAYOUT_ID_LOOKUP, and a case in
      // the helper for its block.
      sKeys.put("layout/lsy_main_activity_tuike_share_0", com.mivaro.mobile.goldshopkeeper.R.layout.lsy_main_activity_tuike_share);
    }
  }
}
