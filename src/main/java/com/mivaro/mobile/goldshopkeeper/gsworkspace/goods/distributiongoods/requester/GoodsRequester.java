/*
 * Turns each goods query into a request object, tags it with a numeric id through setId and passes
 * it to one RequestExecutor that the constructor binds to the given activity. Every public method
 * follows the same build, tag and execute steps. None returns a value: the methods only start
 * execution, and they use the executor as bound at construction.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.requester;

import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionDetailReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.DeliveryGoodsListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.DeliveryPriceDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.ModifyPriceRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.SaleRecordsRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.request.DeliveryGoodsDetailRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.request2.GetFilterRequest;

public class GoodsRequester {

    /**
     * Set once in the constructor and shared by every query method, so each request this object
     * starts runs through the same executor.
     */
    private RequestExecutor executor;

    public GoodsRequester(RequestExecutor executor, SuningActivity responder) {
        this.executor = executor;
        // Binding here comes before any query method can be called, so no request is executed
        // before the executor is tied to the responder.
        this.executor.bindActivity(responder);
    }

    public void queryGoodsList(GsDistributionListReqBean gsDistributionListReqBean) {
        DeliveryGoodsListRequest deliveryRequest = new DeliveryGoodsListRequest(gsDistributionListReqBean);
        // The id is set before execute, so the request already carries it when the executor runs
        // it.
        deliveryRequest.setId(1);
        executor.execute(deliveryRequest);
    }

    public void queryGoodsDetail(GsDistributionDetailReqBean gsDistributionDetailReqBean) {
        DeliveryGoodsDetailRequest distractionRequest = new DeliveryGoodsDetailRequest(gsDistributionDetailReqBean);
        distractionRequest.setId(2);
        executor.execute(distractionRequest);
    }

    public void queryGoodsStatus(String cmmdtyCode, String storeCode, String saleDate, String searchLabel) {
        SaleRecordsRequest request = new SaleRecordsRequest(cmmdtyCode, storeCode, saleDate, searchLabel);
        request.setId(3);
        executor.execute(request);
    }

    /**
     * Despite the query name, this builds a ModifyPriceRequest, passing the store and commodity
     * codes and the three ratio strings straight to its constructor.
     */
    public void queryGoodsPrice(String storeCode, String cmmdtyCode, String retailPriceRatio, String guidePriceRatio, String storeMgrPriceRatio){
        ModifyPriceRequest modifyPriceRequest = new ModifyPriceRequest(storeCode, cmmdtyCode, retailPriceRatio, guidePriceRatio, storeMgrPriceRatio);
        modifyPriceRequest.setId(4);
        executor.execute(modifyPriceRequest);
    }



    /**
     * Takes the same bean type as queryGoodsDetail but builds a DeliveryPriceDetailRequest from
     * it, tagged with id 5.
     */
    public void queryGoodsSaleRecords(GsDistributionDetailReqBean gsDistributionDetailReqBean) {
        DeliveryPriceDetailRequest priceDetailRequest= new DeliveryPriceDetailRequest(gsDistributionDetailReqBean);
        priceDetailRequest.setId(5);
        executor.execute(priceDetailRequest);
    }

    public void queryStockGoods(String storeCode) {
        GetFilterRequest filterRequest = new GetFilterRequest(storeCode);
        filterRequest.setId(3);
        // Only this method sets a loading type; the other requests are executed without one being
        // set here.
        filterRequest.setLoadingType(0);
        executor.execute(filterRequest);
    }
}
