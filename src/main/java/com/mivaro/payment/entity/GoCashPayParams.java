/*
 * Payload for confirming a cash payment on a merged order. It holds identifiers, payment lines and
 * payees, and GoCashPayRequest serializes it with Gson.
 */
package com.mivaro.payment.entity;

import java.util.List;

public class GoCashPayParams {
    public String mergeOrderId;
    public String systemSource;
    public String confirmStaffId;
    public List<PayDetailsItem> payDetails;

    public List<CollectionInfo> collectionInfoList;

    // "payDetails": [{"payId": "021", "payMoney": "900"}] //付款信息列表
    public static class PayDetailsItem{
        /**
         * Starts as an empty string rather than null, so Gson, which skips null fields by default,
         * still writes payCardId.
         */
        public String payCardId = "";  // payCardId为空字符串
        public String payId;
        public String payMoney;

        public PayDetailsItem(String payId, String payMoney) {
            this.payId = payId;
            this.payMoney = payMoney;
        }
    }

}
