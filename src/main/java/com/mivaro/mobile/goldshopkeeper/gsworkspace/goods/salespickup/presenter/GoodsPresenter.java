/*
 * Builds refund-related requests and hands them to a RequestManager bound to the given activity.
 * Each method fires one request and returns nothing, so any result arrives outside this class.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.request.RequestManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.request.RefundOrderDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.request.SaveInStockRefundRequest;

public class GoodsPresenter {

    private RequestManager requestManager;

    public GoodsPresenter(RequestManager requestManager, SuningActivity activity) {
        this.requestManager = requestManager;
        // Binds the passed manager to the activity before any request can be executed.
        this.requestManager.setActivity(activity);
    }


    /**
     * 退货商品信息请求
     */
    public void requestGoodsDetail(String outInId) {
        RefundOrderDetailRequest request = new RefundOrderDetailRequest(outInId);
        // The fixed id is set before execute, and it differs from every other id set in these
        // presenters.
        request.setId(9);
        requestManager.execute(request);
    }

    /**
     * 提交退货信息
     */
    public void submitSalesReturn(String outInStockId, String orderId ,String storeCode, String userCode, String imeiPartten) {
        SaveInStockRefundRequest request = new SaveInStockRefundRequest(outInStockId, orderId, storeCode, userCode, imeiPartten);
        request.setId(17);
        requestManager.execute(request);
    }
}
