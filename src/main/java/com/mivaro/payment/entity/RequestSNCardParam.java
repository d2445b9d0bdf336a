/*
 * Parameters for two prepaid card actions on the Configs.mHostUrl host, with isJson reporting
 * true. The isQuery flag picks the action path, and the remaining fields carry order, card,
 * amount, store, cashier and collection data.
 */
package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

import java.util.List;

public class RequestSNCardParam extends JPostParams {

    public String partnerOrderNo;
    public String scanOrderNo;
    public String payCode;
    public String confirmStaffId;
    public String cardPayAmount;
    public String allocateRule = "1"; //按面额
    public String storeCode;
    public String cashierId;
    public String systemSource;
    public String mergeNo;
    public boolean isQuery;

    public List<CollectionInfo> collectionInfoList;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        // isQuery defaults to false, so an untouched instance targets
        // /prepaidcard/queryCardUsage.do. Setting isQuery to true switches it to
        // /prepaidcard/queryCardSplit.do.
        return isQuery ? "/prepaidcard/queryCardSplit.do" : "/prepaidcard/queryCardUsage.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
