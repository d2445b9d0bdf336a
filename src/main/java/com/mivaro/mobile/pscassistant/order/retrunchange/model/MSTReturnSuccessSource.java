/*
 * Abstraction over the pass-generation request, implemented by MSTReturnSuccessRepository.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.model;

public interface MSTReturnSuccessSource {

    void generateWechatPassReq(String payDocuments, String commodityName, String imgDir, String returnFee, int taskID);
}
