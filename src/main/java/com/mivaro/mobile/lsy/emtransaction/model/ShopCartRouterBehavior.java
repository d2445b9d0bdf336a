/*
 * Opens the cart screen for two routing paths. Internal routing matches page code 2049 and
 * forwards the caller's Bundle as it is. Outside routing matches 6004 and builds extras from the
 * URL's addId parameter. Any other code returns NOT_FOUND, and a match returns SUCCESS once
 * startActivity has been called.
 */
package com.mivaro.mobile.lsy.emtransaction.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.emtransaction.ui.EMShopcartActivity;

class ShopCartRouterBehavior implements IRouterDispatchBehavior {
    @Override
    public RouterResult dispatchInternalRouter(Object obj, String pageCode, Bundle bundle, int requestCode) {
        RouterResult result = RouterResult.SUCCESS;
        // pageCode must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (pageCode) {
            //采购车
            case "2049":
                // obj must be a Context, or this cast throws ClassCastException.
                startShopCartActivity((Context) obj, bundle);
                break;

            default:
                result = RouterResult.NOT_FOUND;
                break;
        }
        return result;
    }

    private void startShopCartActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EMShopcartActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, String pageCode, Bundle bundle, String url, PageCode.PageType type) {
        RouterResult result = RouterResult.SUCCESS;
        switch (pageCode) {

            case "6004":
                startShopCartFromUri(context, bundle, url);
                break;

            default:
                result = RouterResult.NOT_FOUND;
                break;
        }
        return result;
    }

    private void startShopCartFromUri(Context context, Bundle bundle, String url) {
        Uri uri = Uri.parse(url);
        /**
         * 传参
         */
        String addId = uri.getQueryParameter("addId");
        Intent intent = new Intent(context, EMShopcartActivity.class);
        if (!TextUtils.isEmpty(addId)) {
            Bundle bData = new Bundle();
            bData.putString("boCode", addId);
            intent.putExtras(bData);
        }
        // The bundle argument is not used on this path; only the URL supplies data.
        context.startActivity(intent);
    }
}
