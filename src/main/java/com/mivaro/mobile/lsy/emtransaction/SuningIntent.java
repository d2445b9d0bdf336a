/*
 * Navigation helpers that open other app pages through the bridge module manager. Each method
 * packs its arguments into a fresh Bundle under fixed keys, then calls pageRouter with the stored
 * context and a numeric page code string. The home helpers also finish the Activity passed in. The
 * context comes only from the constructors and is shared by all calls.
 */
package com.mivaro.mobile.lsy.emtransaction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;

import org.jetbrains.annotations.NotNull;

public class SuningIntent {
    /**
     * Passed as the first argument of every pageRouter call; it is separate from the Activity that
     * some methods finish.
     */
    private Context context;

    /**
     * Leaves context null, so every later router call receives null as its context.
     */
    public SuningIntent() {
    }

    /**
     * Delegates with false; only the context is stored.
     */
    public SuningIntent(Context context) {
        this(context, false);
    }

    public SuningIntent(Context context, boolean isTransactionNo) {
        this.context = context;

    }


    /**
     * 地址选择
     */
    public void toAddressListActivityForResult(@NotNull String type, String addressSelectedNo, int requestCode) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("address_selected_addresscode", addressSelectedNo);
        // The request code travels only as a bundle entry under requestCode; this method starts
        // nothing for a result itself.
        bundle.putInt("requestCode", requestCode);

        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1075", bundle);

    }

    /**
     * POS-商品详情
     */
    public void toPOSCommodityDetail(String funcKey, String goodsCode, String supplierCode, String keyWord) {
        Bundle bundle = new Bundle();
        bundle.putString("funcKey", funcKey);
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("supplierCode", supplierCode);
        bundle.putString("keyWord", keyWord);
        // sourceType is always the fixed string 0 here, whatever the caller passes.
        bundle.putString("sourceType", "0");
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2006", bundle);
    }

    /**
     * POS-购物车输入码界面
     */
    public void toPOSInputCode(String cartItemCode) {
        Bundle bundle = new Bundle();
        bundle.putString("cartItemCode", cartItemCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2019", bundle);
    }

    /**
     * POS-扫一扫界面
     */
    public void toPOConfirmOrderScan(String QR_flag) {
        Bundle bundle = new Bundle();
        bundle.putString("QR_flag", QR_flag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2020", bundle);
    }

    /**
     * POS-退货成功界面
     */
    public void toReturnMoneySuccess(String returnMoneyOrderCode) {
        Bundle bundle = new Bundle();
        bundle.putString("returnMoneyOrderCodeKey", returnMoneyOrderCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2022", bundle);
    }

    /**
     * 回到首页
     */
    public void toPosHome(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from",true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2028", bundle);
        // finish runs after the route call returns and closes the caller's screen; the from flag
        // set to true is the only extra data sent.
        activity.finish();
    }

    /**
     * 回到首页
     */
    public void toPSCHome(Activity activity) {
        Bundle bundle = new Bundle();
        // Calling equals on the literal keeps a null APPNAME from throwing. For masterplus the app
        // routes to 2029 and closes the activity; otherwise it routes to 1008 and leaves the
        // activity open.
        if ("masterplus".equals(KeyConfig.APPNAME)) {
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2029", bundle);
            activity.finish();
        } else {
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1008", bundle);
        }
    }

    /**
     * 去购物车
     */
    public void toTabShopCart() {
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1023", bundle);
    }

    /**
     * 通用webview
     */
    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }

    /**
     * 跳转LS详情页
     */
    public void toLSDetail(String filepath) {
        Bundle bundle = new Bundle();
        // The filepath argument is stored under the courseId key.
        bundle.putString("courseId", filepath);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2034", bundle);
    }

    /**
     * 跳转商品详情页
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1004", bundle);
    }

    /**
     * 去首页
     */
    public void toHome(Activity activity) {
        Bundle bundle = new Bundle();
        // Unlike toPosHome, this sends an empty bundle, to page 2031.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2031", bundle);
        activity.finish();
    }
}
