/*
 * Builds stock requests and hands each one to a RequestExecutor that is bound to an activity at
 * construction. queryStock sends a paged stock query, and queryGoodsStock asks for the stock query
 * types of one goods code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetFilterRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.request.StockQueryRequest;

/**
 * @ClassName: StockQueryRequester
 * @Description: 发起库存查询相关请求
 */
public class StockQueryRequester {
    private RequestExecutor requester;

    public StockQueryRequester(RequestExecutor requester, SuningActivity host) {
        this.requester = requester;
        // Binds the executor to the activity before any request can run through it.
        requester.setActivity(host);
    }

    /**
     * All paging values are passed as strings, unchanged, into the request.
     */
    public void queryStock(String StoreCode,String proFileCode, String searchKey, String pageCount, String curPage, String stockType){
        StockQueryRequest request = new StockQueryRequest(StoreCode,proFileCode, searchKey, pageCount, curPage, stockType);
        // Id 1 here and id 3 on the filter request keep the two kinds of request apart.
        request.setId(1);
        requester.execute(request);
    }

    public void queryGoodsStock(String goodsCode){
//        请求库存查询类型
        GetFilterRequest filterRequest = new GetFilterRequest(goodsCode);
        filterRequest.setId(3);
        filterRequest.setLoadingType(0);
        requester.execute(filterRequest);
    }

}
