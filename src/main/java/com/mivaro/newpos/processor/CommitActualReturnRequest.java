/*
 * Request parameters for submitting a physical-goods refund order to the material path on
 * Configs.mHostUrl, with isJson true. Every field is public and set directly. The fields cover
 * order and store identifiers, outer store and commodity data, customer and points details, the
 * document maker, the commodity line itself, and a list of Employee approvers.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.Employee;

import java.util.List;

/**
 * 执行实物退货
 *
 */
public class CommitActualReturnRequest extends JPostParams {

    public String orderNo;
    public String outerStoreCode;
    public String outerCommodityCode;
    /**
     * A count kept as a String, like cmmdtyQty, cmmdtyAmt and the other numeric-looking fields.
     */
    public String outerCommodityNum;
    public String outerShopCode;
    public String cmmdtyCode;
    public String storeCode;
    public String reason;
    public String operateType;
    public String isReceipt;
    public String voucherAmt;
    public String customerCardNo;
    public String customerNo;
    public String points;
    public String couponAmount;
    public String couponAmountSupplier;
    public String memInCardNo;
    public String deductionRate;
    /**
     * Approvers as Employee objects. The field holds a reference, so the list a caller assigns is
     * the same one read later.
     */
    public List<Employee> approvalNews;
    public String documentMakerEmpNo;
    public String documentMakerName;
    public String documentMakerPosId;
    public String invNo;
    public String rowNo;
    public String provideAddress;
    public String macStand;
    public String cashierNum;
    public String cmmdtyName;
    public String cmmdtyPrice;
    public String businessUnit;
    public String cmmdtyCtgry;
    public String cmmdtyQty;
    public String cmmdtyBand;
    public String cmmdtyAmt;
    public String supplierCode;
    public String supProvideAddress;
    public String approvalType;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/material/submitRefundOrdInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
