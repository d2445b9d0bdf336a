/*
 * Describes the JSON request for registering a trade-in service, sent as a POST to a fixed path on
 * Configs.mHostUrl. The request nests a head object (cart, customer, store) and a body holding
 * item flags plus a list of old-machine entries, each of which carries its own delivery Address.
 * All fields are public and are filled in directly by callers before the request is sent.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * @描述 旧换新登记办理服务登记
 */

public class SaveOldMachineParam extends JPostParams {

    public HeadInfo saveOldForNewInfoHeadReqDto;
    public BodyInfo saveOldForNewInfoItemReqDto;

    public static class HeadInfo {
        public String cartNo;
        public String customerNo;
        public String storeCode;
    }

    public static class BodyInfo {
        public String deleteFlag;
        public String itemNo;
        public String oldToNewFlag;
        /**
         * One entry per old machine; the list stays null if never assigned.
         */
        public List<MachineInfo> saveOldForNewOldMachineInfoDtos;
    }

    public static class MachineInfo {
        public Address address;
        public String brand;
        public String categoryCode;
        public String djdItemCode;
        public String djdItemName;
        public String djdOldOrderId;
        public String djdRecyclePrice;
        public String djdSuppCode;
        /**
         * evaluatePrice is the only numeric field here; the other price fields, such as
         * recyclePrice and djdRecyclePrice, are Strings.
         */
        public double evaluatePrice;
        public String evaluationCode;
        public String isGoldRepairOrder;
        public String itemCode;
        public String itemName;
        public String oldBrandCode;
        public String oldBrandCodeDesc;
        public String oldOrderId;
        public String oldToNewSign;
        public String recyclePrice;
        public String reserveTime;
        public String suppCode;
        public String workMode;
    }

    public static class Address {
        public String addressID;
        public String cityCode;
        public String cityName;
        public String deliverRegionCode;
        public String detailAddress;
        public String districtCode;
        public String districtName;
        public String provinceCode;
        public String provinceName;
        public String receiverMobile;
        public String receiverName;
        public String receiverTel;
        public String townCode;
        public String townName;
    }

    @Override
    public String getAction() {
        // Unlike the sample requests in this package, the path does not depend on DHConfig.isDhYMG
        // and no dhhost override is given.
        return "/oldChangeNew/saveOldChangeNewInfo.do";
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public boolean isJson() {
        // Flags the request as JSON for the request framework.
        return true;
    }
}
