/*
 * Maps numeric page codes to screens of the user module. Internal codes arrive with a Bundle and a
 * request code, and most open one Activity each. Outside links carry a URL whose id part selects
 * either a questionnaire or a penalty notice. Any code not listed leaves the result as NOT_FOUND.
 */
package com.mivaro.mobile.user.config;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.user.accoutsecurity.AccountSecurityActivity;
import com.mivaro.mobile.user.accoutsecurity.widget.BoundDevicesDialog;
import com.mivaro.mobile.user.advance.ui.AdvanceListActivity;
import com.mivaro.mobile.user.payment.ui.PaymentOrToPayActivity;
import com.mivaro.mobile.user.payment.ui.ToBePaidActivity;
import com.mivaro.mobile.user.personcenter.ui.MemberInfoActivity;
import com.mivaro.mobile.user.questions.ui.QuestionStartActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddrListActivity;
import com.mivaro.mobile.user.receiveaddr.ReceiveAddressStoreListActivity;
import com.mivaro.mobile.user.shippingaddress.ui.ChooseAddressActivity;
import com.mivaro.mobile.user.shippingaddress.ui.ShippingAddressListActivity;
import com.mivaro.mobile.user.withhold.ui.WithHoldSettingActivity;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import org.jetbrains.annotations.NotNull;

public class LsyUserRouterBehavior implements IRouterDispatchBehavior {

    /**
     * Every internal case except 11009 passes -1 instead of requestCode. Codes 11010 and 1075 read
     * extras from params, so params must be non-null for them.
     */
    @Override
    public RouterResult dispatchInternalRouter(Object context, String suningProtocolPath, Bundle params, int requestCode) {
        // Stays NOT_FOUND for any code without a case, since the switch has no default branch; a
        // null code throws NullPointerException at the switch on a String.
        RouterResult result = RouterResult.NOT_FOUND;
        switch (suningProtocolPath){
            case "11001":
                result = startActivity((Context) context, params, -1, MemberInfoActivity.class);
                break;
            case "11002":
                result = startActivity((Context) context, params, -1, AccountSecurityActivity.class);
                break;
            case "11003":
                result = startActivity((Context) context, params, -1, PaymentOrToPayActivity.class);
                break;
            case "11004":
                result = startActivity((Context) context, params, -1, ShippingAddressListActivity.class);
                break;
            case "11005":
                result = startActivity((Context) context, params, -1, ReceiveAddressStoreListActivity.class);
                break;
            case "11006":
                result = startActivity((Context) context, params, -1, AdvanceListActivity.class);
                break;
            case "11007":
                result = startActivity((Context) context, params, -1, WithHoldSettingActivity.class);
                break;
            case "11008":
                result = startActivity((Context) context, params, -1, ToBePaidActivity.class);
                break;
            case "11009":
                // The only case that forwards the caller's requestCode rather than -1.
                result = startActivity((Context) context, params, requestCode, ChooseAddressActivity.class);
                break;
            case "11010":
                toShopPenalty((Context) context, params, params.getString("url"));
                result = RouterResult.SUCCESS;
                break;
            case "1090":
                // The dialog is shown on whatever Activity is on top, not on the passed context;
                // if that Activity is not a SuningLsyBaseActivity, nothing is shown, yet SUCCESS
                // is still returned.
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity instanceof SuningLsyBaseActivity) {
                    BoundDevicesDialog.showDialog((SuningLsyBaseActivity) topActivity);
                }
                result = RouterResult.SUCCESS;
                break;
            case "1075":
                // The helper copies only two extras and takes the request code from params, not
                // from the requestCode argument.
                toReceiveAddressListActivity((Context) context, params);
                result = RouterResult.SUCCESS;
                break;
        }

        return result;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String suningProtocolPath, Bundle params, String urlForSchema, PageCode.PageType schemaType) {
        RouterResult result = RouterResult.NOT_FOUND;
        switch (suningProtocolPath){
            case "2019":
                result = toQuestionStartActivity(context, params, urlForSchema);
                break;
            case "2023":
                toShopPenalty(context, params, urlForSchema);
                result = RouterResult.SUCCESS;
                break;
        }
        return result;
    }

    private RouterResult toQuestionStartActivity(Context context, Bundle params, String url) {
        // An empty or missing id makes the route NOT_FOUND instead of opening a questionnaire with
        // no id.
        String id = YunXinUtils.getAddId(url);
        if(TextUtils.isEmpty(id)){
            return RouterResult.NOT_FOUND;
        }
        // A fresh Bundle carries only questionnaireId, so the incoming params are not passed on.
        Bundle bundle = new Bundle();
        bundle.putString("questionnaireId", id);

        return startActivity(context, bundle, -1, QuestionStartActivity.class);
    }


    /**
     * Example: an id of "12_3456_1" yields currentId "12", storeNo "3456" and styleType "1"; an id
     * of "12_3456" keeps all three values empty, and the notice screen still opens with them.
     */
    protected void toShopPenalty(Context context, Bundle params, String url) {
        String id = YunXinUtils.getAddId(url);
        String currentId = "";
        String storeNo = "";
        String styleType = "";
        // the id is expected as three parts joined by "_"
        if(!TextUtils.isEmpty(id) && id.contains("_")) {
            String[] urlStr = id.split("_");

            SuningLog.e("urlStr.length",  urlStr.length+"");

            // Exactly three parts are required; split drops trailing empty strings, so "a_b_"
            // gives two parts and leaves all three values empty.
            if(urlStr != null && urlStr.length == 3){
                try {
                    currentId = urlStr[0];
                    storeNo = urlStr[1];
                    styleType = urlStr[2];
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        new UserSuningIntent(context).toFineNoticeDetailActivity(currentId, storeNo, styleType);

    }

    /**
     * Builds a new Bundle with just "type" and "address_selected_addresscode"; getInt returns 0
     * when "requestCode" is absent, and that 0 is then used as the request code.
     */
    public void toReceiveAddressListActivity(Context context, @NotNull Bundle params) {

        Bundle b = new Bundle();
        b.putString("type", params.getString("type"));
        b.putString("address_selected_addresscode", params.getString("address_selected_addresscode"));
        startActivity(context, b, params.getInt("requestCode"), ReceiveAddrListActivity.class);
    }
}
