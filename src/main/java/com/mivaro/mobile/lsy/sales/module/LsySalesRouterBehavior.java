/*
 * Maps router action codes to sales screens and starts them. dispatchOutSideRouter handles codes
 * that arrive with a path; getAddId pulls a value out of that path, and some routes split it on
 * underscores into intent extras. dispatchInternalRouter handles in-app codes by starting
 * activities directly, through the intent helper classes, or through startActivity with a request
 * code. Both dispatchers return SUCCESS when they launch something and NOT_FOUND for unknown codes
 * or unusable input, and screens built here start through launch.
 */
package com.mivaro.mobile.lsy.sales.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.sales.achievements.ui.MajorRewardActivity;
import com.mivaro.mobile.lsy.sales.achievements.ui.activity.MainPushCommissionActivity;
import com.mivaro.mobile.lsy.sales.attention.ui.ReservationGoodsListActivity;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensationFeesActivity;
import com.mivaro.mobile.lsy.sales.compensatorypool.ui.CompensatoryPoolActivity;
import com.mivaro.mobile.lsy.sales.invoice.InvoiceToBatchBillingSuningIntent;
import com.mivaro.mobile.lsy.sales.pickup.ui.CloudWarehouseSelfPickupActivity;
import com.mivaro.mobile.lsy.sales.pickup.ui.SelfPickupDetailsActivity;
import com.mivaro.mobile.lsy.sales.pickup.ui.SelfPickupRecordsActivity;
import com.mivaro.mobile.lsy.sales.purchaselist.ui.PurchaseListActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.AnnouncementDetailActivity;
import com.mivaro.mobile.lsy.sales.rebate.ui.AppRuleRebateActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

public class LsySalesRouterBehavior implements IRouterDispatchBehavior {

    /**
     * Codes 18002 and 6019 report SUCCESS without checking their input. Codes 2022, 2011 and 2005
     * return NOT_FOUND when the path yields no usable id.
     */
    @Override
    public RouterResult dispatchOutSideRouter(Context context, String action, Bundle bundle, String path, PageCode.PageType pageType) {
        RouterResult result;
        switch (action) {
            case "2022":
                result = toBookGoodsPageYX(context, bundle, path);
                break;

            case "2011":
                result = toRebateRuleYX(context, bundle, path);
                break;

            case "2005":
                result = toRebateDetailYX(context, bundle, path);
                break;
            case "18002":
                SelfPickupRecordsActivity.startAct(context);
                result = RouterResult.SUCCESS;
                break;

            case "6019":
                toMajorReward(context,bundle,path);
                result = RouterResult.SUCCESS;
                break;
            case "2301":
                // Passes a fixed request code of -1, since the outside dispatcher has no request
                // code of its own.
                result = startActivity(context, bundle, -1, PurchaseListActivity.class);
                break;

            default:
                result = RouterResult.NOT_FOUND;
                break;
        }
        return result;
    }

    /**
     * Most codes here cast object to Context, so those codes need a Context. The startActivity
     * cases pass object on unchanged, together with the request code.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object object, String action, Bundle bundle, int requestCode) {
        RouterResult result;
        switch (action) {
            case "14118":
                result = startActivity(object, bundle, requestCode, CloudWarehouseSelfPickupActivity.class);
                break;

            case "14119":
                result = startActivity(object, bundle, requestCode, SelfPickupDetailsActivity.class);
                break;

            case "14117":
                result = startActivity(object, bundle, requestCode, CompensationFeesActivity.class);
                break;

            case "14116":
                result = startActivity(object, bundle, requestCode, CompensatoryPoolActivity.class);
                break;

            case "2058":
                openInvoiceInformation((Context) object, bundle);
                result = RouterResult.SUCCESS;
                break;

            case "1026":
                toAttentionGoodsListActivity((Context) object, bundle);
                result = RouterResult.SUCCESS;
                break;
            case "14113":
                new SuningIntent((Context) object).toPSCAlwaysBuyActivity();
                result = RouterResult.SUCCESS;
                break;
            case "14111":
                new SuningIntent((Context) object).toPSCInvoiceMainActivity();
                result = RouterResult.SUCCESS;
                break;
            case "14110"://我的关注
                new SuningIntent((Context) object).toAttentionListActivity(1);
                result = RouterResult.SUCCESS;
                break;
            case "14112"://服务单
                // Reads errorMsg from bundle without a null check, so this code needs a bundle.
                // The two permission results for SERVICE_ORDER and INVOICE are passed along with
                // it.
                new SuningIntent((Context) object).toServiceOrderAndInvoiceActivity(PSCPermissionUtils.hasPermission("SERVICE_ORDER"), PSCPermissionUtils.hasPermission("INVOICE"), bundle.getString("errorMsg"));
                result = RouterResult.SUCCESS;
                break;
            case "14114"://返利
                new SuningIntent((Context) object).toStoreRrebateActivity();
                result = RouterResult.SUCCESS;
                break;
            case "14115"://开具发票
                new SuningIntent((Context) object).toPSCOpenInvoiceNewActivity();
                result = RouterResult.SUCCESS;
                break;
            case "21010":// 发票设置
                new SuningIntent((Context) object).toInvoiceSettingActivity();
                result = RouterResult.SUCCESS;
                break;
            case "21013":
                MainPushCommissionActivity.start((Context) object);
                result = RouterResult.SUCCESS;
                break;
            case "2055":
                // Unlike the other intent-helper cases, the result here depends on the bundle, and
                // only a cart invoice request yields SUCCESS.
                result = toInvoiceBatchBilling((Context) object, bundle);
                break;
            case "30001":
                // Opens the same reward screen as outside code 6019, but with the caller's bundle
                // unchanged and no addId. It passes -1 instead of requestCode.
                result = startActivity(object,bundle,-1,MajorRewardActivity.class);
                break;

            default:
                result = RouterResult.NOT_FOUND;
                break;
        }
        return result;
    }

    /**
     * 打开发票信息
     */
    private void openInvoiceInformation(Context context, Bundle bundle) {
        SuningIntent intent = new SuningIntent(context);
        intent.toInvoiceInformation(bundle);
    }

    /**
     * The tab index comes from fragment_index. A null bundle or a missing key gives 0, because
     * Bundle.getInt defaults to 0.
     */
    protected void toAttentionGoodsListActivity(Context context, Bundle bundle) {
        int fragmentIndex = 0;
        if (bundle != null) {
            fragmentIndex = bundle.getInt("fragment_index");
        }
        SuningIntent intent = new SuningIntent(context);
        intent.toAttentionListActivity(fragmentIndex);
    }
    /**
     * The bundle must not be null. Only isCartInvoice equal to cart2 starts batch billing for a
     * result: cart2 with head id H1 and request 5 starts it with H1 and 5, and anything else
     * returns NOT_FOUND. A missing requestCode reads as 0.
     */
    public RouterResult toInvoiceBatchBilling(Context context, Bundle bundle){
        String cartHeadId = bundle.getString("CART_HEAD_ID");
        String isCartInvoice = bundle.getString("isCartInvoice");
        int requestCode = bundle.getInt("requestCode");
        if("cart2".equals(isCartInvoice)){
            InvoiceToBatchBillingSuningIntent intent = new InvoiceToBatchBillingSuningIntent(context);
            intent.cartToBatchBillingActivityForResult(cartHeadId , requestCode);
            return RouterResult.SUCCESS;
        }else {
            return RouterResult.NOT_FOUND;
        }
    }

    /**
     * The id that getAddId pulls from path becomes the soaNo extra of the reservation goods list.
     * A null or empty id gives NOT_FOUND and starts nothing.
     */
    protected RouterResult toBookGoodsPageYX(Context context, Bundle bundle, String path) {
        String urlStr = YunXinUtils.getAddId(path);
        if (TextUtils.isEmpty(urlStr)) {
            return RouterResult.NOT_FOUND;
        }
        toReservationGoodsListActivity(context, urlStr);
        return RouterResult.SUCCESS;
    }

    public void toReservationGoodsListActivity(Context context, String SoaNo) {
        Intent intent = new Intent(context, ReservationGoodsListActivity.class);
        intent.putExtra("soaNo", SoaNo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, intent);
    }

    /**
     * Takes the last two underscore-separated parts as the announcement id and node type: a_123_2
     * gives id 123 and type 2. Plain 123, or 123_ (split drops the trailing empty part), has one
     * part and gives NOT_FOUND.
     */
    protected RouterResult toRebateRuleYX(Context context, Bundle bundle, String path) {
        String urlStr = YunXinUtils.getAddId(path);
        if (TextUtils.isEmpty(urlStr)) {
            return RouterResult.NOT_FOUND;
        }
        String[] urlArr = urlStr.split("_");
        if (urlArr == null || urlArr.length <= 0) {
            return RouterResult.NOT_FOUND;
        }
        try {
            int idLength = urlArr.length;
            if (idLength > 1) {
                String id = urlArr[idLength - 2];//公告id
                String nodeType = urlArr[idLength - 1];//公告类型
                return toAppRuleRebateActivity(context, id, nodeType, "公告详情");
            }
            return RouterResult.NOT_FOUND;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RouterResult.NOT_FOUND;
    }

    /**
     * Stores applicationScene under the status key and reports SUCCESS once startActivity returns.
     */
    public RouterResult toAppRuleRebateActivity(Context context, String soaNo, String applicationScene, String title) {
        Intent intent = new Intent(context, AppRuleRebateActivity.class);
        intent.putExtra("soaNo", soaNo);
        intent.putExtra("status", applicationScene);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, intent);
        return RouterResult.SUCCESS;
    }

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
     * Activity, so the flag is added only in that case. Callers that already set it are
     * unaffected.
     */
    private void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts the getAddId value into the extras as addId, even when it is null. A given bundle is
     * written to directly, so the caller's own bundle gains the addId key. No NEW_TASK flag is set
     * here; launch adds it only for non-Activity contexts.
     */
    protected void toMajorReward(Context context, Bundle bundle, String path) {
        Intent intent = new Intent(context,MajorRewardActivity.class);
        Bundle properties = null;
        if (bundle == null){
            properties = new Bundle();
        }else {
            properties = bundle;
        }
        properties.putString("addId",YunXinUtils.getAddId(path));
        intent.putExtras(properties);
        launch(context, intent);
    }

    /**
     * Accepts the id only when it splits into exactly four parts, read in order as soaNo, status,
     * amount and time: S1_1_9.90_20 opens the detail with those four. Three or five parts leave
     * soaNo null and return NOT_FOUND.
     */
    protected RouterResult toRebateDetailYX(Context context, Bundle bundle, String path) {
        String urlStr = YunXinUtils.getAddId(path);
        String soaNo = null;
        String status = null;
        String amount = null;
        String time = null;
        if (!TextUtils.isEmpty(urlStr) && urlStr.contains("_")) {
            String[] urlArr = urlStr.split("_");
            // Logs the part count at error level before the count check, including counts that
            // will be rejected.
            SuningLog.e("urlStr.length",urlArr.length + "");
            if (urlArr != null && urlArr.length == 4) {
                try {
                    soaNo = urlArr[0];
                    status = urlArr[1];
                    amount = urlArr[2];
                    time = urlArr[3];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Also rejects a four-part id whose first part is empty, such as _1_2_3.
        if(TextUtils.isEmpty(soaNo)){
            return RouterResult.NOT_FOUND;
        }
        toAnnouncementActivity(context, soaNo, status, amount, time, null);
        return RouterResult.SUCCESS;
    }

    /**
     * Every value goes in as a string extra, nulls included; toRebateDetailYX always passes a null
     * title.
     */
    public void toAnnouncementActivity(Context context, String soaNo, String efficacyStatus, String amount, String time, String title) {
        Intent intent = new Intent(context, AnnouncementDetailActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("status", efficacyStatus);
        intent.putExtra("soaNo", soaNo);
        intent.putExtra("time", time);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, intent);
    }


}
