/*
 * Maps numeric router ids to order-module screens. dispatchInternalRouter handles in-app ids: it
 * treats the caller object as a Context and reads its extras from the supplied Bundle.
 * dispatchOutSideRouter handles ids that also carry a url, and several of those branches parse
 * their data from that url. Each branch either builds an Intent itself or delegates the launch to
 * PosOrderSuningIntent. Unknown ids return NOT_FOUND.
 */
package com.mivaro.mobile.pscassistant.order.config;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.customer.ui.CustomerDeliveryExceptReminderActivity;
import com.mivaro.mobile.pscassistant.order.installbill.ui.LogisticsType;
import com.mivaro.mobile.pscassistant.order.installbill.ui.MSTLogisticsTrackingActivity;
import com.mivaro.mobile.pscassistant.order.installbill.ui.NewLogisticsTrackingActivity;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnDetailsActivity;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTReturnMoneySuccessActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderDetailActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTOrderPickUpActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTShareTicketsActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.MSTSortOrderSearchActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.PosOrderListActivity;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;

public class PosOrderRouterBehavior implements IRouterDispatchBehavior {
    /**
     * Callers must pass a Context as activityIntent, because every branch except the four
     * startActivity ones casts it. The Bundle must be non-null for the branches that read it
     * without a check (2008, 2009, 2026, 2027, 2022, 2060, 18021). Branches report SUCCESS once
     * the helper returns, even when a helper skipped the launch because its Bundle was null
     * (18008, 18009, 18010, 18020).
     */
    @Override
    public RouterResult dispatchInternalRouter(Object activityIntent, String routerId, Bundle bundle, int reqCode) {
        switch (routerId) {
            case "2008":
                openOrderDetail((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2009":
                openReturnDetails((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2026":
                openSortOrderSearch((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2027":
                openSnOrderSearch((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2022":
                openReturnMoneySuccess((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2060":
                // Opens the order search pre-filled with the buyer info from OrderPhoneNum.
                // Channel and user code are set to empty strings rather than left unset, and
                // SALE_ORDER_TYPE is passed as the text "0".
                Context context = (Context) activityIntent;
                NewOrderListRequestBean requestBean = new NewOrderListRequestBean();
                requestBean.setOrderChannel("");
                requestBean.setBuyerInfo(bundle.getString("OrderPhoneNum"));
                requestBean.setUserCode("");
                Intent intent = new Intent(context, MSTSortOrderSearchActivity.class);
                intent.putExtra("oder_search_reuest_bean", requestBean);
                intent.putExtra("SALE_ORDER_TYPE", "0");
                // NEW_TASK lets startActivity succeed when the Context is not an Activity, such as
                // an application context.
                if (activityIntent instanceof Context) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return RouterResult.SUCCESS;
            case "18002":
                openSortOrderList((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18004":
                openWaitAuditOrderList((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18006":
                new PosOrderSuningIntent((Context) activityIntent).toReceivingOrderActivity();
                return RouterResult.SUCCESS;
            case "18001":
                new PosOrderSuningIntent((Context) activityIntent).toTuoKeSalesOrderListActivity();
                return RouterResult.SUCCESS;
            case "18007":
                new PosOrderSuningIntent((Context) activityIntent).toInstallingOrderActivity();
                return RouterResult.SUCCESS;
            case "18005":
                openWaitToRefundOrderList((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18008":
                openFilteredSortOrderList((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18003":
                new PosOrderSuningIntent((Context) activityIntent).toMSTOutOrInStockListActivity();
                return RouterResult.SUCCESS;
            case "18009":
                openLogisticsByB2bOrder((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18010":
                openCloudStorageLogistics((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "2054":
                openMallOrderDetail((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18020":
                showAllocateLogistics((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            case "18021":
                startOrderDetailActivity((Context) activityIntent, bundle);
                return RouterResult.SUCCESS;
            // These four cases hand the raw caller object and reqCode to startActivity and return
            // its result instead of a fixed SUCCESS.
            case "18012":
                return startActivity(activityIntent, bundle, reqCode, MSTOrderDetailActivity.class);
            case "3301":
                return startActivity(activityIntent, bundle, reqCode, MSTShareTicketsActivity.class);
            case "18022":
                return startActivity(activityIntent, bundle, reqCode, CustomerDeliveryExceptReminderActivity.class);
            case "18023":
                return startActivity(activityIntent, bundle, reqCode, ModifyRejectOrderActivity.class);
            // Unrecognised ids return NOT_FOUND rather than throwing.
            default:
                return RouterResult.NOT_FOUND;
        }
    }

    /**
     * 打开物流跟踪
     */
    private void showAllocateLogistics(Context context, Bundle bundle) {
        // A null Bundle launches nothing. An allocateItemType of "12" selects
        // NewLogisticsTrackingActivity tagged TRANSFER_ORDER. Any other value, including null,
        // selects MSTLogisticsTrackingActivity.
        if (bundle != null) {
            String allocateItemType = bundle.getString("allocateItemType");
            Intent intent;
            if (ObjectUtils.equals("12", allocateItemType)) {//调拨下单
                intent = new Intent(context, NewLogisticsTrackingActivity.class);
                intent.putExtra("LogisticsType", LogisticsType.TRANSFER_ORDER);
            } else {
                intent = new Intent(context, MSTLogisticsTrackingActivity.class);
            }
            // Both order item codes default to "" when absent, while the remaining extras are
            // copied as possibly null. cloud_storage is set to true for either screen.
            intent.putExtra("allocate_order_item_code", bundle.getString("allocate_order_item_code", ""));
            intent.putExtra("b2b_order_item_code", bundle.getString("b2b_order_item_code", ""));
            intent.putExtra("cloud_storage", true);
            intent.putExtra("allotCode", bundle.getString("allotCode"));
            intent.putExtra("allotStatus", bundle.getString("allotStatus"));
            intent.putExtra("allocateType", bundle.getString("allocateType"));
            intent.putExtra("allocateItemCode", bundle.getString("allocateItemCode"));
            intent.putExtra("allocateItemType", bundle.getString("allocateItemType"));
            intent.putExtra("omsOrderItemNo", bundle.getString("omsOrderItemNo"));

            context.startActivity(intent);
        }
    }


    /**
     * 跳转到物流跟踪界面
     */
    private void openLogisticsByB2bOrder(Context context, Bundle bundle) {
        // Unlike the cloud-storage variant, this passes order_code and order_item_code and leaves
        // cloud_storage unset. Every missing code becomes "". A null Bundle launches nothing.
        if (bundle != null) {
            Intent intent = new Intent(context, MSTLogisticsTrackingActivity.class);
            intent.putExtra("b2b_order_item_code", bundle.getString("b2b_order_item_code", ""));
            intent.putExtra("order_code", bundle.getString("order_code", ""));
            intent.putExtra("order_item_code", bundle.getString("order_item_code", ""));
            context.startActivity(intent);
        }
    }

    /**
     * 云仓物流信息
     */
    private void openCloudStorageLogistics(Context context, Bundle bundle) {
        // Only the b2b item code and cloud_storage=true are sent. A missing code becomes "", and a
        // null Bundle launches nothing.
        if (bundle != null) {
            Intent intent = new Intent(context, MSTLogisticsTrackingActivity.class);
            intent.putExtra("b2b_order_item_code", bundle.getString("b2b_order_item_code", ""));
            intent.putExtra("cloud_storage", true);
            context.startActivity(intent);
        }
    }

    /**
     * Requires a non-null Bundle. order_status defaults to "" while order_code may be null; both
     * go to PosOrderSuningIntent, which performs the launch.
     */
    private void openOrderDetail(Context context, Bundle bundle) {
        String orderId = bundle.getString("order_code");
        String orderType = bundle.getString("order_status", "");
        new PosOrderSuningIntent(context).toMSTOrderDetailActivity(orderId, orderType);
    }

    /**
     * Opens the detail screen directly with only order_code and adds NEW_TASK. Route 2008, by
     * contrast, goes through PosOrderSuningIntent and also passes a status.
     */
    private void startOrderDetailActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MSTOrderDetailActivity.class);
        intent.putExtra("order_code", bundle.getString("order_code"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * order_status has no default here, so a missing key yields null, unlike in openOrderDetail.
     */
    private void openReturnDetails(Context context, Bundle bundle) {
        String orderId = bundle.getString("order_code");
        String orderType = bundle.getString("order_status");
        new PosOrderSuningIntent(context).toMSTReturnDetailsActivity(orderId, orderType);
    }

    /**
     * Reads the same startTime, endTime and custNo keys as openSortOrderSearch but opens the SN
     * search screen. A missing key arrives as null.
     */
    private void openSnOrderSearch(Context context, Bundle bundle) {
        String strStart = bundle.getString("startTime");
        String strEnd = bundle.getString("endTime");
        String scanResult = bundle.getString("custNo");
        new PosOrderSuningIntent(context).toMSTSNOrderSearchActivity(strStart, strEnd, scanResult);
    }

    /**
     * custNo is forwarded as the scan result argument. The Bundle must be non-null, and any
     * missing key arrives as null.
     */
    private void openSortOrderSearch(Context context, Bundle bundle) {
        String strStart = bundle.getString("startTime");
        String strEnd = bundle.getString("endTime");
        String scanResult = bundle.getString("custNo");
        new PosOrderSuningIntent(context).toMSTSortOrderSearchActivity(strStart, strEnd, scanResult);
    }

    /**
     * A null Bundle and a missing showAllOrder key both yield false before the list is opened.
     */
    private void openSortOrderList(Context context, Bundle bundle) {
        boolean showAllOrder = false;
        if (bundle != null) {
            showAllOrder = bundle.getBoolean("showAllOrder");
        }
        new PosOrderSuningIntent(context).toMSTSortOrderListActivity(showAllOrder);
    }

    /**
     * Handles showAllOrder the same way as openSortOrderList, but opens the list through its
     * wait-audit entry point.
     */
    private void openWaitAuditOrderList(Context context, Bundle bundle) {
        boolean showAllOrder = false;
        if (bundle != null) {
            showAllOrder = bundle.getBoolean("showAllOrder");
        }
        new PosOrderSuningIntent(context).toMSTSortOrderListActivityFromWaitAudit(showAllOrder);
    }

    /**
     * 订单列表筛选查询
     */
    private void openFilteredSortOrderList(Context context, Bundle bundle) {
        // Every filter defaults to "" and showAllOrder defaults to false when missing. A null
        // Bundle launches nothing, yet route 18008 still reports SUCCESS.
        if (bundle != null) {
            boolean showAllOrder = bundle.getBoolean("showAllOrder", false);
            String cpsStoreCode = bundle.getString("cpsStoreCode", "");
            String year = bundle.getString("year", "");
            String month = bundle.getString("month", "");
            String promoterName = bundle.getString("promoterName", "");
            String promoterCode = bundle.getString("promoterCode", "");
            new PosOrderSuningIntent(context).toMSTSortOrderListActivity(showAllOrder, cpsStoreCode, year, month, promoterName, promoterCode);
        }
    }

    /**
     * 订单提货
     */
    private void openOrderPickUp(final Context context, Intent intent) {
        // Expects the addId extra in the form store_underscore_order; for example, "S01_9001"
        // gives store S01 and order 9001. A null, empty or underscore-free value is ignored
        // silently.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String scanResult = bundle.getString(ScanCodeConstants.ADD_ID);
            if (!TextUtils.isEmpty(scanResult) && scanResult.contains("_")) {
                // split drops trailing empty parts, so "S01_" gives a single element and reading
                // index 1 throws. The catch block logs the error and nothing opens.
                String scanResultArray[] = scanResult.split("_");
                try {
                    String storeCodeStr = scanResultArray[0];
                    String orderIdStr = scanResultArray[1];
                    // Only orders belonging to the logged-in store open the pick-up screen. Other
                    // orders show a toast saying the order is not from this store.
                    if (MSTLoginManager.getStoreCode().equals(storeCodeStr)) {
                        Intent toIntent = new Intent(context, MSTOrderPickUpActivity.class);
                        toIntent.putExtra("order_code", orderIdStr);
                        context.startActivity(toIntent);
                    } else {
                        ToastUtil.showMessage("非本店订单");
                    }
                } catch (Exception e) {
                    SuningLog.e("SuningIntent_toOrderPickUp", "微店订单二维码异常");
                }
            }
        }
    }

    /**
     * Requires a non-null Bundle. The refund order code is forwarded under the same key name it
     * arrived with.
     */
    private void openReturnMoneySuccess(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MSTReturnMoneySuccessActivity.class);
        intent.putExtra("returnMoneyOrderCodeKey", bundle.getString("returnMoneyOrderCodeKey"));
        context.startActivity(intent);
    }

    /**
     * Handles ids that arrive with a url. Routes 3300, 2c5001, 18003 and 1068 read their data from
     * the url. Route 1050 reads the Bundle and ignores the url. Routes 6006 and 6008 use neither.
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context activityContext, String routerId, Bundle bundle, String url, PageCode.PageType pageType) {
        switch (routerId) {
            // Both 6006 and 6008 open the sorted order list, with showAllOrder true only when
            // MSTLoginManager does not report sales as prohibited.
            case "6006":
                openSortOrderListIfAllowed(activityContext, bundle, url);
                return RouterResult.SUCCESS;
            case "6008":
                openSortOrderListAllowed(activityContext, bundle, url);
                return RouterResult.SUCCESS;
            case "3300":
                openOrderDetailFromPush(activityContext, bundle, url);
                return RouterResult.SUCCESS;
            case "2c5001":
                openReturnDetailsFromPush(activityContext, bundle, url);
                return RouterResult.SUCCESS;
            // Builds a fresh Bundle instead of reusing the incoming one. When the url contains
            // addId, its query value is parsed to an int for constant_show_status and all orders
            // are shown; for example, "...?addId=3" gives status 3. Otherwise the list opens with
            // an empty Bundle. In both cases reqCode -1 is passed.
            case "18003":
                Bundle bundle1 = new Bundle();
                if (ObjectUtils.isNotEmpty(url) && url.contains(ScanCodeConstants.ADD_ID)) {
                    bundle1.putInt("constant_show_status", GeneralUtils.getParseIntString(Uri.parse(url).getQueryParameter(ScanCodeConstants.ADD_ID)));
                    bundle1.putBoolean("constant_show_all_order", true);
                }
                return startActivity(activityContext, bundle1, -1, PosOrderListActivity.class);
            // Only the first id from getAddIdSplit becomes b2b_order_item_code. An empty result
            // opens the detail screen with no code, and SUCCESS is returned whatever startActivity
            // reports.
            case "1068":
                Bundle argBundle = new Bundle();
                String[] ids = GeneralUtils.getAddIdSplit(url);
                if (ids.length > 0) {
                    argBundle.putString("b2b_order_item_code", ids[0]);
                }
                startActivity(activityContext, argBundle, -1, MSTOrderDetailActivity.class);
                return RouterResult.SUCCESS;
            // 1050 has the same value as ScanCodeConstants.TO_SMALLSHOP_ORDER_PAGE.
            case "1050":
                openOrderPickUpFromBundle(activityContext, bundle, url);
                return RouterResult.SUCCESS;
            default:
                return RouterResult.NOT_FOUND;
        }
    }

    /**
     * A null Bundle and a missing showAllOrder key both yield false before the refund list opens.
     */
    private void openWaitToRefundOrderList(Context context, Bundle bundle) {
        boolean showAllOrder = false;
        if (bundle != null) {
            showAllOrder = bundle.getBoolean("showAllOrder");
        }
        new PosOrderSuningIntent(context).toWaitToRefundOrderList(showAllOrder);
    }

    /**
     * A null or empty url launches nothing. When "addId=" is present, the order code is the whole
     * remainder of the url; for example, "...?addId=123" gives "123". Otherwise the first element
     * from CommonUtils.adIdSplitByPush is used.
     */
    private void openOrderDetailFromPush(Context context, Bundle argBundle, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int start = url.indexOf("addId=");
        String orderCode;
        if (start != -1) {
            orderCode = url.substring(start + "addId=".length());
        } else {
            String[] resultArray = CommonUtils.adIdSplitByPush(url);
            orderCode = resultArray[0];
        }
        Intent intent = new Intent(context, MSTOrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_code", orderCode);
        context.startActivity(intent);
    }

    /**
     * The second true argument is what distinguishes route 6008 from 6006.
     */
    private void openSortOrderListAllowed(Context activityContext, Bundle bundle, String url) {
        new PosOrderSuningIntent(activityContext).toMSTSortOrderListActivity(!MSTLoginManager.isSalesProhibit(), true);
    }

    /**
     * Copies the Bundle into an empty Intent so openOrderPickUp can read addId through getExtras.
     * With a null Bundle, getExtras returns null and nothing opens.
     */
    private void openOrderPickUpFromBundle(Context context, Bundle bundle, String url) {
        Intent intent = new Intent();
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        openOrderPickUp(context, intent);
    }

    /**
     * Parses the order code exactly as openOrderDetailFromPush does, but opens the return details
     * screen.
     */
    private void openReturnDetailsFromPush(Context context, Bundle bundle, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        int start = url.indexOf("addId=");
        String orderCode;
        if (start != -1) {
            orderCode = url.substring(start + "addId=".length());
        } else {
            String[] resultArray = CommonUtils.adIdSplitByPush(url);
            orderCode = resultArray[0];
        }
        Intent intent = new Intent(context, MSTReturnDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("order_code", orderCode);
        context.startActivity(intent);
    }

    /**
     * showAllOrder is true unless MSTLoginManager reports sales as prohibited.
     */
    private void openSortOrderListIfAllowed(Context activityContext, Bundle bundle, String url) {
        new PosOrderSuningIntent(activityContext).toMSTSortOrderListActivity(!MSTLoginManager.isSalesProhibit());
    }

    /**
     * Each of the three codes falls back to "" when the Bundle or its key is missing, so
     * PosOrderSuningIntent always receives non-null strings.
     */
    private void openMallOrderDetail(Context context, Bundle bundle) {
        String b2bOrderItemCode = "";
        String orderCode = "";
        String storeCode = "";
        if (bundle != null) {
            b2bOrderItemCode = bundle.getString("b2bOrderItemCode", "");
            orderCode = bundle.getString("orderCode", "");
            storeCode = bundle.getString("storeCode", "");
        }
        new PosOrderSuningIntent(context).toOrderDetailFromMallOrder(orderCode, b2bOrderItemCode, storeCode);
    }

}
