/*
 * Lets callers start stock-goods requests by passing plain string arguments. Each public method
 * builds one request object from its arguments, stamps it with a fixed numeric id and hands it to
 * the shared executor. Nothing is returned, and the executor is the only state kept. The
 * constructor binds that executor to an activity before any request can run.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetFilterRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetPriceDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetPurchaseRecordsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetSaleRecordsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetHisPriceListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.ModifyPriceRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.SaveBarCodeRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.StockGoodsCodeRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.StockGoodsListRequest;

public class StockGoodsRequester
{
    /**
     * This is the only field. Every method sends through it, and it is not reassigned after
     * construction.
     */
    private RequestExecutor presenter;

    public StockGoodsRequester(RequestExecutor executor, SuningActivity mActivity)
    {
        this.presenter = executor;
        // This mutates the caller's executor, so anything else holding the same executor sees this
        // activity too. A null executor throws NullPointerException here.
        executor.setActivity(mActivity);
    }

    public void queryStockGoodsList(String storeCode, String cmmdtyCode, String publishStatus, String categoryCode, String pageNumber, String pageSize)
    {
        StockGoodsListRequest request = new StockGoodsListRequest(storeCode, cmmdtyCode,
                publishStatus, categoryCode, pageNumber, pageSize);
        // The id is set before execute so the request carries it when it runs. The ids used in
        // this class (2, 3, 4, 5, 7, 8, 16, 17, 18) are all distinct, so reusing one would leave
        // two request kinds with the same id.
        request.setId(2);
        presenter.execute(request);
    }

    public void queryGoodsDetail(String goodsCode)
    {
        // Unlike the other queries, this request is built from the goods code alone, with no store
        // code.
        GetFilterRequest request = new GetFilterRequest(goodsCode);
        request.setId(3);
        // Only this method sets a loading type. The other requests keep whatever default their
        // class gives.
        request.setLoadingType(0);
        presenter.execute(request);
    }

    public void queryGoodsCodes(String storeCode, String cmmdtyCode)
    {
        StockGoodsCodeRequest request = new StockGoodsCodeRequest(storeCode, cmmdtyCode);
        request.setId(4);
        presenter.execute(request);
    }

    public void queryGoodsStatus(String storeCode, String cmmdtyCode)
    {
        GetHisPriceListRequest request = new GetHisPriceListRequest(storeCode, cmmdtyCode);
        request.setId(5);
        presenter.execute(request);
    }

    public void queryPurchaseRecords(String storeCode, String cmmdtyCode, String pageNum, String pageSize)
    {
        // The page number and size stay strings and are not range-checked here.
        GetPurchaseRecordsRequest request = new GetPurchaseRecordsRequest(storeCode, cmmdtyCode, pageNum, pageSize);
        request.setId(7);
        presenter.execute(request);
    }

    public void querySaleRecords(String storeCode, String cmmdtyCode, String pageNum, String pageSize)
    {
        GetSaleRecordsRequest request = new GetSaleRecordsRequest(storeCode, cmmdtyCode, pageNum, pageSize);
        request.setId(8);
        presenter.execute(request);
    }

    public void updatePrice(String storeCode, String cmmdtyCode, String priceStamp,
                            String guidePrice, String storePrice)
    {
        // No value is checked here; all five strings go into the request as given.
        ModifyPriceRequest request = new ModifyPriceRequest(storeCode, cmmdtyCode, priceStamp,
                guidePrice, storePrice);
        request.setId(16);
        presenter.execute(request);
    }

    public void publishGoods(String storeCode, String cmmdtyCode,String barCode)
    {
        SaveBarCodeRequest request = new SaveBarCodeRequest(storeCode, cmmdtyCode,barCode);
        request.setId(17);
        presenter.execute(request);
    }

    public void queryGoodsCode(String storeCode, String cmmdtyCode)
    {
        // This is separate from queryGoodsCodes: it builds a different request class and uses id
        // 18 rather than 4.
        GetPriceDetailRequest request = new GetPriceDetailRequest(storeCode, cmmdtyCode);
        request.setId(18);
        presenter.execute(request);
    }
}
