package com.mivaro.mobile.ebuy.transaction.service;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.ebuy.transaction.service.callback.GetEbuyCouponCallback;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponParams;
import com.mivaro.mobile.ebuy.transaction.service.model.GetEbuyCouponResult;
import com.mivaro.mobile.ebuy.transaction.service.model.TSInjectSource;
import com.mivaro.mobile.ebuy.transaction.service.task.GetEbuyCouponTask;

/**
 * Transaction operations offered to other modules (receiving coupons).
 */
public final class TSService {

    private final TSInjectSource source;

    private TSService(TSInjectSource source) {
        this.source = source;
    }

    public static TSService with(TSInjectSource source) {
        return new TSService(source);
    }

    /** Receives the coupon; the callback is called on the main thread. */
    public void getEbuyCoupon(final Context context, GetEbuyCouponParams params, final GetEbuyCouponCallback callback) {
        GetEbuyCouponTask task = new GetEbuyCouponTask(params);
        task.setPageName(source.name());
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                GetEbuyCouponResult couponResult = (GetEbuyCouponResult) result.getData();
                boolean handled = callback != null && callback.result(couponResult);
                if (!handled && context != null && !TextUtils.isEmpty(couponResult.getResultMsg())) {
                    SuningToast.showMessage(context, couponResult.getResultMsg());
                }
            }
        });
        task.execute();
    }
}
