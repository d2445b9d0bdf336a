/*
 * Result with a flag that defaults to "0", an error message that defaults to empty, an error code,
 * and a list of PayInfo payment entries.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class CancelUnusualOrderResult {
    public String flag = "0";
    public String errMsg = "";
    public List<PayInfo> payInfos;
    public String errCode;
    public class PayInfo{
        public String payCode;
        public String payCash;
        public String isPayOnThatDay;
        public String isCard;
    }
}
