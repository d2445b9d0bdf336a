/*
 * Maps numeric route codes to order-related screens and starts them. dispatchInternalRouter
 * handles in-app calls, which carry a target and a Bundle. dispatchOutSideRouter handles external
 * calls, whose parameters come packed in an addId string. Both switches hand each code to a
 * private helper or to the inherited startActivity, and return NOT_FOUND for codes they don't
 * know. Several helpers pull an id out of addId through YunXinUtils.getAddId and quietly launch
 * nothing when it is empty. Many routes end on the same detail screen, which reads either order_id
 * or the oms_order_id plus voucher-flag pair.
 */
package com.mivaro.mobile.lsy.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.bean.LogisticGoodsBean;
import com.mivaro.mobile.lsy.order.ui.DetentionOrderDetailActivity;
import com.mivaro.mobile.lsy.order.ui.FreightFreeHomeActivity;
import com.mivaro.mobile.lsy.order.ui.HSRWaitTodoActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesListActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderDetailActivity;
import com.mivaro.mobile.lsy.order.ui.MiningSalesOrderFollowActivity;
import com.mivaro.mobile.lsy.order.ui.PSCCustomerServiceActivity;
import com.mivaro.mobile.lsy.order.ui.RefundsRecordActivity;
import com.mivaro.mobile.lsy.order.ui.ViewSalesTransferRecordActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stateless router: no fields are kept, so each dispatch call depends only on its arguments and on
 * the current store and user role it reads.
 */
public class LsyOrderRouterBehavior implements IRouterDispatchBehavior {

    /**
     * Every case except 1035 and 2057 casts target to Context. Those cases report SUCCESS once the
     * helper returns, even when the helper launched nothing because an id was empty or a role
     * check failed.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object target, String functionRoute, Bundle bundle, int requestCode) {
        switch (functionRoute) {
            case "1051":
                toMiningSalesListActivity((Context) target, bundle);
                break;
            case "5009":
                toFreightOrderDetailByOrderNo((Context) target, bundle);
                break;
            case "1065":
                toRefundsRecord((Context) target);
                break;
            // Codes 17003 and 17006 open the same wait-pickup screen and differ only in the second
            // argument, 0 or 1. Code 2304 on the external path uses the same (1, 0) pair.
            case "17003":
                new LsyOrderSuningIntent((Context) target).toWaitPickUpOrderActivity(1, 0);
                break;
            case "17006":
                new LsyOrderSuningIntent((Context) target).toWaitPickUpOrderActivity(1, 1);
                break;
            case "17005":
                toMiningSalesOrderFollow((Context) target, bundle);
                break;
            case "17004":
                toOrderDetailFromBundle((Context) target, bundle);
                break;
            case "17002":
                new LsyOrderSuningIntent((Context) target).toLogisticsServiceEvaluationActivity();
                break;
            case "17007":
                toFreightFreeDetailByItem((Context) target, bundle);
                break;
            case "17008":
                toHsrWaitTodo((Context) target, bundle);
                break;
            case "10008":
                // Unlike most helpers, this case reads bundle without a null check, so internal
                // callers of 10008 must pass a Bundle.
                String orderItemCode = bundle.getString("orderItemCode");
                new LsyOrderSuningIntent((Context) target).toSalesReturnDetail(orderItemCode);
                break;
            case "1064":
                toCustomerService((Context) target);
                break;
            case "1035":
                // The caller's requestCode is replaced by -1 here, while case 2057 passes it
                // through, so only 2057 can deliver a result back to the caller.
                return startActivity(target, bundle, -1,
                        MiningSalesOrderDetailActivity.class);
            case "2033":
                toMiningSalesOrderDetailWithAccess((Context) target, bundle);
                break;
            case "2057":
                return startActivity(target, bundle, requestCode,
                        FreightFreeHomeActivity.class);
            case "1027":
                toMiningSalesOrderDetailByOrderNo((Context) target, bundle);
                break;
            case "17001":
                toMiningSalesListByOrderType((Context) target, bundle);
                break;
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    /**
     * addId is used in two ways. Some cases parse it as a URI and read its addId query parameter;
     * others hand it to YunXinUtils.getAddId or GeneralUtils.getAddIdSplit. The incoming bundle is
     * passed to helpers but not read on this path.
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context context, String functionRoute, Bundle bundle,
                                              String addId, PageCode.PageType pageType) {
        switch (functionRoute) {
            case "2305":
                Bundle keyWordBundle = new Bundle();
                // For addId "page?addId=abc", keyWord becomes "abc". When the query parameter is
                // absent, getQueryParameter returns null and keyWord is stored as null. An empty
                // addId starts the list with no keyword at all.
                if (GeneralUtils.isNotNullOrZeroLenght(addId)) {
                    keyWordBundle.putString("keyWord", Uri.parse(addId).getQueryParameter("addId"));
                }
                return startActivity(context, keyWordBundle, -1, MiningSalesListActivity.class);
            case "6010":
                toFreightFreeDetailByAddId(context, bundle, addId);
                break;
            case "2007":
                toMiningOrderDetailByAddId(context, bundle, addId);
                break;
            case "2008":
                routeMiningSalesOrderDetail(context, bundle, addId);
                break;
            case "2009":
                toMiningOrderDetailFromAddId(context, bundle, addId);
                break;
            case "2012":
                toFreightOrderDetailByAddId(context, bundle, addId);
                break;
            case "2010":
                toPendingPaymentList(context, bundle, addId);
                break;
            case "2303":
                toDetentionOrderDetail(context, bundle, addId);
                break;
            case "2304":
                toWaitPickUpOrder(context, bundle, addId);
                break;
            case "18001":
                Bundle bundle1 = new Bundle();
                // The check-out scene flag and fromFlag are set only when addId is present;
                // otherwise the list opens with an empty Bundle.
                if (ObjectUtils.isNotEmpty(addId)) {
                    String fromFlag = Uri.parse(addId).getQueryParameter("addId");
                    bundle1.putBoolean("MINING_CHECK_OUT_SCENE", true);
                    bundle1.putString("fromFlag", fromFlag);
                }
                return startActivity(context, bundle1, -1, MiningSalesListActivity.class);

            case "18006":
                return startActivity(context, new Bundle(), -1, FreightFreeHomeActivity.class);
            case "17005":
                // A split of [orderNo, urls] fills both keys. A one-element split leaves
                // imageUrlList unset, which the follow screen then reads as "". An empty result is
                // reported as INTENT_NULL and opens nothing.
                String[] strings = GeneralUtils.getAddIdSplit(addId);
                if (ObjectUtils.isNotEmpty(strings)) {
                    Bundle mBundle = new Bundle();
                    if (strings.length > 0) {
                        mBundle.putString("orderItemNo", strings[0]);
                    }
                    if (strings.length > 1) {
                        mBundle.putString("imageUrlList", strings[1]);
                    }
                    toMiningSalesOrderFollow(context, mBundle);
                    return RouterResult.SUCCESS;
                }
                return RouterResult.INTENT_NULL;

            case "1067":
                Bundle bundles = new Bundle();
                // This path does no emptiness check before reading the array length, unlike 17005.
                // The key orederType is written as it stands, and the outcome of startActivity is
                // ignored in favour of SUCCESS.
                String[] strings1 = GeneralUtils.getAddIdSplit(addId);
                bundles.putString("orederType", "1");
                if (strings1.length > 0) {
                    bundles.putString("orderItemCode", strings1[0]);
                }
                if (strings1.length > 1) {
                    bundles.putString("storeCode", strings1[1]);
                }
                startActivity(context, bundles, -1, ViewSalesTransferRecordActivity.class);

                break;
            default:
                return RouterResult.NOT_FOUND;
        }
        return RouterResult.SUCCESS;
    }

    /**
     * Voucher-style detail launch. The detail screen gets the oms id plus the
     * is_from_paltform_voucher flag. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for
     * Android to start an activity outside a task, so the flag is added only then.
     */
    private void toMiningSalesOrderDetailFromVoucher(Context context, String omsOrderId) {
        Intent intent = new Intent(context, MiningSalesOrderDetailActivity.class);
        intent.putExtra("is_from_paltform_voucher", true);
        intent.putExtra("oms_order_id", omsOrderId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void toOrderDetailFromBundle(Context context, Bundle bundle) {
        // A missing bundle or key still launches the detail, with an empty order_id.
        String omsOrderId = "";
        if (bundle != null) {
            omsOrderId = bundle.getString("order_id", "");
        }
        toMiningSalesOrderDetailById(context, omsOrderId);
    }

    private void toCustomerService(Context context) {
        Intent intent = new Intent(context, PSCCustomerServiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the current store's platform code is forwarded. If no store is selected, the screen
     * starts with no extras.
     */
    private void toDetentionOrderDetail(Context context, Bundle bundle, String addId) {
        Intent intent = new Intent();
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null) {
            intent.putExtra("platformCode", storeInfo.getPlatformCode());
        }
        intent.setClass(context, DetentionOrderDetailActivity.class);
        context.startActivity(intent);
    }


    private void toFreightOrderDetailByAddId(Context context, Bundle bundle, String addId) {
        String statusCode;
        // YunXinUtils.getAddId extracts the id. An empty result returns without navigating, and
        // the dispatcher still reports SUCCESS.
        statusCode = YunXinUtils.getAddId(addId);
        if (TextUtils.isEmpty(statusCode)) {
            return;
        }
        new LsyOrderSuningIntent(context).toFreightOrderDetailActivity(statusCode);
    }

    private void toFreightFreeDetailByAddId(Context context, Bundle bundle, String addId) {
        String statusCode;
        statusCode = YunXinUtils.getAddId(addId);
        if (TextUtils.isEmpty(statusCode)) {
            return;
        }
        new LsyOrderSuningIntent(context).toFreightFreeDetailActivity(statusCode);
    }

    /**
     * Both keys default to "", so a null bundle still opens the detail with empty item and allot
     * numbers.
     */
    private void toFreightFreeDetailByItem(Context context, Bundle bundle) {
        String orderItemCode = "";
        String allotNo = "";
        if (bundle != null) {
            orderItemCode = bundle.getString("orderItemCode", "");
            allotNo = bundle.getString("allotNo", "");
        }
        new LsyOrderSuningIntent(context).toFreightFreeDetailActivityByItem(orderItemCode, allotNo);
    }

    private void toFreightOrderDetailByOrderNo(Context context, Bundle bundle) {
        // bundle must not be null here. A missing PARAM_ORDER_NO opens the freight detail with "".
        String orderNo = bundle.getString("PARAM_ORDER_NO", "");
        new LsyOrderSuningIntent(context).toFreightOrderDetailActivity(orderNo);
    }

    /**
     * The whole incoming Bundle is forwarded as extras, so the HSR screen sees exactly the keys
     * the caller supplied.
     */
    private void toHsrWaitTodo(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HSRWaitTodoActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * bundle must not be null. Without the access_control flag, the role check is skipped
     * entirely. The three ids each default to "" and are passed together, so the detail can use
     * whichever one is set.
     */
    private void toMiningSalesOrderDetailWithAccess(Context context, Bundle bundle) {
        // With access control on, only roles whose code contains "null" may open the detail
        if (bundle.getBoolean("access_control",false)) {
            String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            if (TextUtils.isEmpty(roleCode) || !roleCode.contains("null"))
                return;
        }
        String orderId = bundle.getString("order_id", "");
        String b2cOrderNo = bundle.getString("b2c_order_no", "");
        String omsOrderId = bundle.getString("oms_order_id", "");
        new LsyOrderSuningIntent(context).toMiningSalesOrderDetail(orderId, b2cOrderNo, omsOrderId);
    }

    /**
     * fromFlag and orderType are always put as extras, as "" when the bundle lacks them, so the
     * list never reads null for these keys.
     */
    private void toMiningSalesListByOrderType(Context context, Bundle bundle) {
        Context mContext = context;
        String fromFlag = "";
        String orderType = "";
        if (bundle != null) {
            fromFlag = bundle.getString("fromFlag", "");
            orderType =  bundle.getString("orderType", "");
        }
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, MiningSalesListActivity.class);
        mIntent.putExtra("fromFlag", fromFlag);
        mIntent.putExtra("orderType", orderType);
        context.startActivity(mIntent);
    }

    private void toWaitPickUpOrder(Context context, Bundle bundle, String addId) {
        new LsyOrderSuningIntent(context).toWaitPickUpOrderActivity(1, 0);
    }

    private void toMiningSalesOrderDetailByOrderNo(Context context, Bundle bundle) {
        String orderNo = "";
        if (bundle != null) {
            // getString has no default here, so orderNo can be null; TextUtils.isEmpty treats null
            // and "" alike and skips the launch. Unlike toMiningSalesOrderDetailFromVoucher, this
            // launch never adds FLAG_ACTIVITY_NEW_TASK.
            orderNo = bundle.getString("orderNo");
        }
        if (!TextUtils.isEmpty(orderNo)) {
            Intent mIntent = new Intent(context, MiningSalesOrderDetailActivity.class);
            mIntent.putExtra("is_from_paltform_voucher", true);
            mIntent.putExtra("oms_order_id", orderNo);
            context.startActivity(mIntent);
        }
    }

    /**
     * Plain detail launch by order_id. FLAG_ACTIVITY_NEW_TASK is added unconditionally, whatever
     * the context type.
     */
    private void toMiningSalesOrderDetailById(Context context, String orderId) {
        Intent intent = new Intent(context, MiningSalesOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // "<id>_0" and plain 12- or 18-digit ids open the voucher detail; anything else opens by order id
    private void routeMiningSalesOrderDetail(Context context, Bundle bundle, String addId) {
        String omsOrderId;
        omsOrderId = YunXinUtils.getAddId(addId);
        if (TextUtils.isEmpty(omsOrderId)) {
            return;
        }
        // Only the part after the first underscore is tested. For example, "A1_0" opens the
        // voucher detail for "A1". "A1_1" and "A_B_0" fall through and open by order id with the
        // whole string.
        String[] statusCodeArr = omsOrderId.split("_");
        if (statusCodeArr != null && statusCodeArr.length > 1) {
            String voucherOrderId = statusCodeArr[0];
            String isFromPlatformVoucher = statusCodeArr[1];
            if ("0".equals(isFromPlatformVoucher)) {
                toMiningSalesOrderDetailFromVoucher(context, voucherOrderId);
                return;
            }
        } else if (Pattern.compile("[0-9]*").matcher(omsOrderId).matches()) {
            int length = omsOrderId.length();
            if (length == 12 || length == 18) {
                toMiningSalesOrderDetailFromVoucher(context, omsOrderId);
                return;
            }
        }
        // The fallback passes the full unsplit string, suffix included, as order_id.
        toMiningSalesOrderDetailById(context, omsOrderId);
    }

    private void toPendingPaymentList(Context context, Bundle bundle, String addId) {
        String applyId;
        // No emptiness check is made, so the list opens with the fixed fromFlag value even when
        // applyId is empty or null.
        applyId = YunXinUtils.getAddId(addId);
        Intent intent = new Intent();
        intent.setClass(context, MiningSalesListActivity.class);
        intent.putExtra("fromFlag", "待支付");
        intent.putExtra("yunxin_route_apply_id", applyId);
        context.startActivity(intent);
    }

    private void toMiningOrderDetailByAddId(Context context, Bundle bundle, String addId) {
        String orderId;
        orderId = YunXinUtils.getAddId(addId);
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        toMiningSalesOrderDetailById(context, orderId);
    }

    /**
     * Behaves exactly like toMiningOrderDetailByAddId; routes 2007 and 2009 therefore land on the
     * same screen.
     */
    private void toMiningOrderDetailFromAddId(Context context, Bundle bundle, String addId) {
        String orderId;
        orderId = YunXinUtils.getAddId(addId);
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        toMiningSalesOrderDetailById(context, orderId);
    }

    private void toRefundsRecord(Context context){
        Intent intent=new Intent(context,RefundsRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * fromFlag is copied even when null. source_from is copied only when non-empty. The launch
     * casts context to Activity, so callers must pass an Activity.
     */
    protected void toMiningSalesListActivity(Context context, Bundle bundle) {
        Context mContext = context;
        Intent mIntent = new Intent();
        mIntent.setClass( mContext,MiningSalesListActivity.class);
        if (bundle != null) {
            String fromFlag = bundle.getString("fromFlag");
            mIntent.putExtra("fromFlag", fromFlag);
            if(GeneralUtils.isNotNullOrZeroLenght(bundle.getString("source_from"))){
                mIntent.putExtra("source_from",bundle.getString("source_from"));
            }
        }
        ((Activity) mContext).startActivity(mIntent);
    }


    /**
     * The list holds one bean built from orderItemNo and imageUrlList when bundle is present, and
     * is empty otherwise. Both fields default to "". The cast to ArrayList<? extends Parcelable>
     * is unchecked and only changes the static type for putParcelableArrayListExtra.
     */
    public void toMiningSalesOrderFollow(Context context,Bundle bundle){
        List<LogisticGoodsBean> list=new ArrayList<>();
        if (bundle!=null ) {
            LogisticGoodsBean bean=new LogisticGoodsBean();
            bean.setOrderItemNo(bundle.getString("orderItemNo",""));
            bean.setImageUrlList(bundle.getString("imageUrlList",""));
            list.add(bean);
        }
        Intent intent = new Intent(context, MiningSalesOrderFollowActivity.class);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

}
