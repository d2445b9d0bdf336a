/*
 * Requests projection data for a shared goods entry and reports the GoodsShadowResultEntity from
 * the reply to an OnGetCommodityProjectionListener. post chooses between two request shapes. When
 * the entry's requestUrl contains "carrefourType=1", it first loads stored shop data through
 * ShopPointHelper and sends the request with the merchant, store and city codes of the first store
 * whose format is "Z". Otherwise it sends the request at once with the caller's city code. Both
 * shapes share one result listener, which maps the reply's success flag onto onSuccess or
 * onFailed.
 */
package com.mivaro.mobile.yunxin.ui.network.logical;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.shop.ShopPointHelper;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.bean.GoodsShadowResultEntity;
import com.mivaro.mobile.yunxin.ui.network.task.GetCommodityProjectionTask;

import java.util.List;

/**
 * 获取商品投影业务类
 *
 */
public class GetCommodityProjectionProcessor {
    private static final String TAG = "GetCommodityProjectionProcessor";

    private Context context;

    /**
     * May be null; results are then dropped in notifyListener.
     */
    private OnGetCommodityProjectionListener listener;

    public GetCommodityProjectionProcessor(Context context, OnGetCommodityProjectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private SuningNetTask.OnResultListener onResultListener = new SuningNetTask.OnResultListener() {

        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult suningNetResult) {
            // A null reply returns without calling either listener method, so the caller gets no
            // callback at all in that case.
            if (suningNetResult == null) {
                SuningLog.w(TAG, "_fun#onResult:result is empty");
                return;
            }
            // Both branches cast the reply data to GoodsShadowResultEntity, so a failed reply
            // still hands its data, possibly null, to onFailed.
            if (!suningNetResult.isSuccess()) {
                GoodsShadowResultEntity goodsShadowResultEntity = (GoodsShadowResultEntity) suningNetResult.getData();
                notifyListener(false, goodsShadowResultEntity);
            } else {
                GoodsShadowResultEntity goodsShadowResultEntity = (GoodsShadowResultEntity) suningNetResult.getData();
                notifyListener(true, goodsShadowResultEntity);
            }
        }
    };

    /**
     * 通知监听者结果
     *
     * @param isSuccess
     * @param goodsShadowResultEntity
     */
    private void notifyListener(boolean isSuccess, GoodsShadowResultEntity goodsShadowResultEntity) {
        if (listener != null) {
            if (isSuccess) {
                listener.onSuccess(goodsShadowResultEntity);
            } else {
                listener.onFailed(goodsShadowResultEntity);
            }
        }
    }

    public void post(GoodsShadowResultEntity shadowEntity, String cityCode) {
        // The store-based path is taken only for a non-null entry with a non-empty requestUrl; a
        // null entry goes to the else branch and is passed to the task as is.
        if (shadowEntity != null && !TextUtils.isEmpty(shadowEntity.requestUrl)
                && shadowEntity.requestUrl.contains("carrefourType=1")) {
            // The request is sent from inside this callback, so on this path it happens only after
            // the stored shop data is delivered, and not at all if no store qualifies.
            ShopPointHelper.getLocalShopOneHourAllData(context, new ShopPointHelper.IShopOneHourAllDataListener() {
                @Override
                public void onShopOneHourAllData(ShopOneHourBean allDataHelp, ShopOneHourBean helpData, ShopOneHourBean storeHelpData) {
                    List<ShopOneHourBean.ResultDataBean.StoreListBean> storeListBean = null;
                    // Both helpData and storeHelpData must be non-null, though only the store list
                    // of storeHelpData is read; if either is missing, no request is sent.
                    if (helpData != null && storeHelpData != null) {
                        if (storeHelpData.getResultData() != null) {
                            storeListBean = storeHelpData.getResultData().getStoreList();
                        }
                        if (!YXCollectionUtils.isEmpty(storeListBean)) {
                            for (ShopOneHourBean.ResultDataBean.StoreListBean helpBean : storeListBean) {
                                if (helpBean != null && "Z".equals(helpBean.getStoreFormat())) {
                                    String merchantCode = helpBean.getMerchantCode();
                                    String storeCode = helpBean.getStoreCode();
                                    // This local shadows the cityCode parameter, so the caller's
                                    // city code is not used on this path; the store's own code is
                                    // used, falling back to "025" when it is empty.
                                    String cityCode = helpBean.getCityCode();
                                    if (TextUtils.isEmpty(cityCode)) {
                                        cityCode = "025";
                                    }
                                    GetCommodityProjectionTask getCommodityProjectionTask = new GetCommodityProjectionTask(context);
                                    getCommodityProjectionTask.setParams(shadowEntity, cityCode, merchantCode, storeCode);
                                    SuningLog.i(TAG, "_fun#post:task = " + getCommodityProjectionTask);
                                    getCommodityProjectionTask.setOnResultListener(onResultListener);
                                    getCommodityProjectionTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
                                    getCommodityProjectionTask.execute();
                                    // Stops after the first matching store, so at most one request
                                    // is sent per post call; for stores with formats "A", "Z",
                                    // "Z", one request goes out with the second store's codes.
                                    break;
                                }
                            }
                        }
                    }
                }
            });
        } else {
            GetCommodityProjectionTask getCommodityProjectionTask = new GetCommodityProjectionTask(context);
            getCommodityProjectionTask.setParams(shadowEntity, cityCode);
            SuningLog.i(TAG, "_fun#post:task = " + getCommodityProjectionTask);
            getCommodityProjectionTask.setOnResultListener(onResultListener);
            getCommodityProjectionTask.setPageName("com.mivaro.mobile.yunxin.activity.fragment.ChatFragment");
            getCommodityProjectionTask.execute();
        }

    }

    public interface OnGetCommodityProjectionListener {
        void onSuccess(GoodsShadowResultEntity goodsShadowResultEntity);

        void onFailed(GoodsShadowResultEntity goodsShadowResultEntity);
    }
}
