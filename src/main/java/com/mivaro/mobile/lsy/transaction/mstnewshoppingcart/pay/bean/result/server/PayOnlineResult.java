/*
 * Models a pay-online response whose data object carries a trade status, a failure message, a
 * polling time and a serial number. The nested bean has getters only, so callers cannot set its
 * fields directly, and pollingTime is kept as an unparsed String.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class PayOnlineResult extends BaseRespBean {

    private PayOnlineResultBean data;



    public PayOnlineResultBean getData() {
        return data;
    }

    public void setData(PayOnlineResultBean data) {
        this.data = data;
    }

    public  static  class  PayOnlineResultBean{

        private String tradeStatus;
        private String eppPayFailedTips;
        private String pollingTime;
        private String serialNo;

        public String getEppPayFailedTips() {
            return eppPayFailedTips;
        }

        public String getPollingTime() {
            return pollingTime;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getTradeStatus() {
            return tradeStatus;
        }
    }
}
