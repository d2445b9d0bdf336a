/*
 * Fetches a cart count for the customer number supplied by the user service and hands it to a
 * caller-supplied callback. getShopCartNum stores the callback and starts a PSCGetShopCartNumTask,
 * and the task reports back through onResult. onResult checks the task id, the parsed response and
 * its code before calling the callback. The bridge serve methods only return false, and the
 * lifecycle hooks do nothing.
 */
package com.mivaro.mobile.lsy.base.service.sale;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumData;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.service.sale.task.PSCGetShopCartNumTask;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;

import org.json.JSONObject;

public class PSCSaleService implements BridgeLifeCycleListener, SuningNetTask.OnResultListener {
    /**
     * Task id set on the request so onResult can route the reply; no other id is handled here.
     */
    private static final int GET_CART_NUM_TASK = 4;
    /**
     * Holds the callback from the most recent getShopCartNum call, so a reply to an earlier
     * request also goes to this latest callback.
     */
    private ShopCartNumCallback shopCartNumCallback;

    private void requestShopCartNum() {
        SuningNetTask<JSONObject> netTask = new PSCGetShopCartNumTask();
        netTask.setLoadingType(0);
        netTask.setId(GET_CART_NUM_TASK);
        netTask.setOnResultListener(this);
        netTask.execute();
    }

    public void getShopCartNum(ShopCartNumCallback callback) {
        // Must be set before the request starts, because onResult reads this field when the reply
        // arrives.
        this.shopCartNumCallback = callback;
        requestShopCartNum();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        if (result == null && task != null) {
            return;
        }
        switch (task.getId()) {
            case GET_CART_NUM_TASK:
                // The callback fires only when every check passes: a successful result, data of
                // type PSCShopCartNumResp, code "000000", non-null data and a non-empty count.
                // Otherwise the caller is never called back.
                if (result != null && result.isSuccess() && result.getData() != null && result.getData() instanceof PSCShopCartNumResp) {
                    PSCShopCartNumResp response = (PSCShopCartNumResp) result.getData();
                    if ("000000".equals(response.getCode())) {
                        PSCShopCartNumData data = response.getData();
                        if (data != null && !TextUtils.isEmpty(data.getCartOneCount())) {
                            shopCartNumCallback.onShopCartNumResult(data.getCartOneCount());
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean serve(Context context, String actionName, Bundle msg) {
        return false;
    }

    @Override
    public boolean serve(Context context, String actionName, Bundle msg, ServeCallback callback) {
        return false;
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {

    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {

    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {

    }

    public interface ShopCartNumCallback {
        void onShopCartNumResult(String result);
    }
}
