/*
 * JSON parameters for saving an operator package into a cart on the configured host. A header
 * names the cart, customer and operation type, and a commodity entry holds the contract info and
 * item number.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.OperatorContractInfo;

public class AddOperatorPackageRequest extends JPostParams {

    public HeaderInfo headerInfo;

    public CmmdtyInfo cmmdtyInfo;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/saveOperatorPackage.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    public static class HeaderInfo {
        public String cart1No;
        public String customerNo;
        public String opType; // 0: 运营商套餐; 2: 视频包月

    }

    /**
     * Holds a single commodity entry per request, linking the contract info to one item number.
     */
    public static class CmmdtyInfo {

        public OperatorContractInfo operatorContractInfo;
        public String itemNo;

    }
}
