/*
 * Opens app screens from the wrapped Context. startActivity launches a caller-built Intent
 * directly. Each to* method instead puts string extras in a Bundle and passes it, with a numeric
 * page code, to the module manager's pageRouter from BridgeFactory. The finish flag is read only
 * by startActivity.
 */
package com.mivaro.mobile.lsy.pageguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public class LsyGuideIntent {

    private Context context;
    /**
     * Read only by startActivity; the to* routing methods never finish the caller.
     */
    private boolean finishAfterLaunch;

    public LsyGuideIntent(Context context) {
        this(context, false);
    }

    public LsyGuideIntent(Context context,boolean finishAfterLaunch){
        this.context = context;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    public void startActivity( Intent intent){
        // The name aside, this only tests whether the context is an Activity. Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting an activity from any other Context, such as an
        // Application.
        boolean isResumed = context instanceof Activity;
        if(!isResumed){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Finishes only after the launch call and only for an Activity context; a non-Activity
        // context with the flag set is left alone.
        if(finishAfterLaunch&&isResumed ){
            ((Activity)context).finish();
        }
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode){
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        // A null or empty searchText leaves the key out of the Bundle instead of storing an empty
        // value.
        if (!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
    }

    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }

    public void toShopCartActivity(){
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1006", null);
    }

    public void toPSCDetail(String distributorCode, @NonNull String cmmdtyCode,String searchText) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        if (!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
    }


    public void toHome() {
        Bundle bundle = new Bundle();
        // Sends an empty Bundle, while toShopCartActivity and toCommonScanPage send null.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1008", bundle);
    }

    public void toPageReoute(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1021", bundle);
    }

    public void toCommonScanPage() {
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1015", null);
    }
}
