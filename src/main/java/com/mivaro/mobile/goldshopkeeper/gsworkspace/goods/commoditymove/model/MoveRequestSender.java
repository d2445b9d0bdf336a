/*
 * Sends two kinds of commodity-move requests through one RequestExecutor bound to an activity at
 * construction. One is an inventory list query built from name-value pairs, and the other is a
 * transfer request built from codes, repositories and a quantity.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.task.RequestExecutor;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.InventoryListRequest;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.MoveGoodsRequest;

import java.util.List;

public class MoveRequestSender {
    private RequestExecutor handler;
    public MoveRequestSender(RequestExecutor handler, SuningActivity activity) {
        this.handler = handler;
        handler.bindActivity(activity);
    }

    public void requestSellList(List<NameValuePair> nameValuePairs){
        InventoryListRequest inventoryListRequest = new InventoryListRequest();
        inventoryListRequest.setRequestBody(nameValuePairs);
        // Id 1 differs from the 3 used for transfers here and the 2 used by MoveListRequest.
        inventoryListRequest.setId(1);
        handler.execute(inventoryListRequest);
    }
    /**
     * All five values reach MoveGoodsRequest unchecked, including moveNum as a string, so
     * validation happens elsewhere.
     */
    public void requestTransfer(String cmmdtyCode, String goodsCode, String outRepository, String inRepository, String moveNum) {
        MoveGoodsRequest moveGoodsRequest = new MoveGoodsRequest(cmmdtyCode, goodsCode, outRepository, inRepository, moveNum);
        moveGoodsRequest.setId(3);
        handler.execute(moveGoodsRequest);
    }

}
