package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.network.task.CouponsTask;

import java.util.List;

/**
 * Loads the coupons of a store in a chat, or the member's own. isUpdate tells the callback that a
 * list was delivered before (the answer replaces it).
 */
public class CouponsProcessor {

    private final Context context;
    private final CouponsProcessorBack callBack;
    private boolean mHasResult;

    public interface CouponsProcessorBack {
        void success(List<Template2MsgEntity.CouponObj> couponList, boolean isUpdate);

        void failure(String msg, boolean isUpdate);
    }

    public CouponsProcessor(Context context, CouponsProcessorBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * The store's coupons for the chat and product.
     */
    public void post(String chatId, String storeId, String productId) {
        request(chatId, storeId, productId, "");
    }

    /**
     * The member's own coupons.
     */
    public void post(String memberId) {
        request("", "", "", memberId);
    }

    private void request(String chatId, String storeId, String productId, String memberId) {
        CouponsTask task = new CouponsTask(context);
        task.setParams(chatId, storeId, productId, memberId);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> t, SuningNetResult result) {
                boolean isUpdate = mHasResult;
                mHasResult = mHasResult || (result != null && result.isSuccess());
                if (callBack == null) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    callBack.success((List<Template2MsgEntity.CouponObj>) result.getData(), isUpdate);
                } else {
                    callBack.failure("获取优惠券失败，请稍后重试", isUpdate);
                }
            }
        });
        task.execute();
    }
}
