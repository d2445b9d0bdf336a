/*
 * Drives the pickup flow through an activity-bound manager: one method fetches sale-order detail
 * for an out/in-stock id, the other submits the out-stock save with order, store, user and pattern
 * values. Both build a request, give it a fixed id and execute it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.request.RequestManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request.SaleOrderDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request.SaveOutStockRequest;

public class StoragePresenter {

    private RequestManager requestManager;

    public StoragePresenter(RequestManager requestManager, SuningActivity activity) {
        this.requestManager = requestManager;
        this.requestManager.setActivity(activity);
    }

    /**
     * 提货商品信息请求
     */
    public void requestStorageDetail(String outInId) {
        SaleOrderDetailRequest request = new SaleOrderDetailRequest(outInId);
        request.setId(8);
        requestManager.execute(request);
    }

    /**
     * 提交提货信息
     */
    public void submitStorage(String outInStockId, String orderId, String storeCode, String userCode, String imeiPartten) {
        // Arguments pass straight through in constructor order; keep them aligned if either
        // signature changes.
        SaveOutStockRequest request = new SaveOutStockRequest(outInStockId, orderId, storeCode, userCode, imeiPartten);
        request.setId(16);
        requestManager.execute(request);
    }
}
