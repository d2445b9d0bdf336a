/*
 * Builds the POST request that saves a delivery address for a sample cart, JSON-encoded.
 * DHConfig.isDhYMG is read on each call to choose both the host type and the action path, so the
 * two agree only as long as the flag does not change between the calls.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveSampleAddressParam extends JPostParams {

    public String shoppingCartUuid;
    public SampleAddress reviceAddressInfo;
    public String customerNo;

    public static class SampleAddress {
        public String addrNum;
        public String alternatePhone;
        public String cityCode;
        public String cityName;
        public String detailAddress;
        public String districtCode;
        public String districtName;
        public String receiverMobile;
        public String receiverName;
        public String townCode;
        public String townName;
    }

    @Override
    public DHConfig.DHHOST dhhost() {
        // Example: with isDhYMG true the request goes to the CSF host type and
        // /postSample/saveDeliveryInfo; with it false, to the DEFAULT host type and
        // /sample/saveDelivery.do.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        } else {
            return DHConfig.DHHOST.DEFAULT;
        }
    }

    @Override
    public String getAction() {
        return DHConfig.isDhYMG ? "/postSample/saveDeliveryInfo" : "/sample/saveDelivery.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
