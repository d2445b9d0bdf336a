/*
 * Request parameters for submitting a refund that covers several commodities at once, posted to
 * the multiMaterial path with isJson true. All fields are public and assigned directly. The
 * commodity lines travel as a list of Commodity entries alongside the approvers, the document
 * maker details, the refund reason and a receipt picture URL.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.Commodity;
import com.mivaro.newpos.entity.Employee;

import java.util.List;

/**
 * 商品多份提交调取
 *
 */
public class CommitMultiReturnRequest extends JPostParams {

    public List<Employee> approvalNews;
    public List<Commodity> scheduleOrderInfoRespDtoList;
    public String documentMakerEmpNo;
    public String documentMakerName;
    public String documentMakerPosId;
    public String isReceipt;
    public String memInCardNo;
    public String operateType;
    public String orderNo;
    public String reason;
    public String storeCode;
    public String voucherAmt;
    public String receiptPicUrl;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/multiMaterial/submitMultiRefundOrdInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

}
