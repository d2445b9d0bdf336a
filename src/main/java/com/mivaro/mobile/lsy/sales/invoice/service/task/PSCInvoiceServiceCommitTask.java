/*
 * Sends a service-invoice submission to the server as name-value form pairs and reduces the reply
 * to a pass or fail result. The constructor copies the values it needs out of the request bean.
 * getRequestBody then reads those fields, adds the merchant customer number taken from the user
 * service when it is called, and flattens the order numbers into one comma-separated value. A
 * reply counts as success only when its "code" equals "000000"; otherwise its "msg" text is
 * carried in the failed result.
 */
package com.mivaro.mobile.lsy.sales.invoice.service.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.sales.invoice.service.bean.PSCInvoiceServiceCommitReq;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提交开服务发票
 *
 */
public class PSCInvoiceServiceCommitTask extends PSCSuningJsonTask {
    /**
     * Each field feeds the same-named form parameter in getRequestBody, except orderNoList, which
     * is joined and sent as "orderIdList".
     */
    private String invoiceType;  //		发票类型
    private String invoiceTitle;    //		发票抬头
    private String taxNo;    //		税号
    private String regTel;    //		注册电话
    private String regAddr;    //		注册地址
    private String regBank;    //		注册开户行
    private String regAccount;    //		银行开户名
    private String receiveName  ;  //		收票人名称
    private String receiveTel;    //		收票人电话
    private String receiveAddr;    //		收票人邮寄地址
    private String provCode;    //		收票人省编号
    private String provName;    //		收票人省名称
    private String cityCode;    //		收票人市编号
    private String cityName;    //		收票人市名称
    private String districtCode;    //		收票人区编号
    private String districtName;    //		收票人区名称
    private String townCode;    //		收票人街道编号
    private String townName;    //		收票人街名称
    private List<String> orderNoList;//      订单号

    /**
     * Every value is read here, so commitReq must not be null; the order list it supplies is the
     * one joinOrderNos later walks.
     */
    public PSCInvoiceServiceCommitTask(PSCInvoiceServiceCommitReq commitReq) {
        this.invoiceType = commitReq.getInvoiceType();
        this.invoiceTitle=commitReq.getInvoiceTitle();
        this.taxNo=commitReq.getTaxNo();
        this.regTel = commitReq.getRegTel();
        this.regAddr =commitReq.getRegAddr();
        this.regBank=commitReq.getRegBank();
        this.regAccount=commitReq.getRegAccount();
        this.receiveName=commitReq.getReceiveName();
        this.receiveTel=commitReq.getReceiveTel();
        this.receiveAddr= commitReq.getReceiveAddr();
        this.provCode=commitReq.getProvCode();
        this.provName=commitReq.getProvName();
        this.cityCode=commitReq.getCityCode();
        this.cityName=commitReq.getCityName();
        this.districtCode=commitReq.getDistrictCode();
        this.districtName=commitReq.getDistrictName();
        this.townCode=commitReq.getTownCode();
        this.townName=commitReq.getTownName();
        this.districtName=commitReq.getDistrictName();
        this.orderNoList=commitReq.getOrderNo();

    }
    @Override
    public int getMethod() {
        return  1;
    }
    /**
     * Appends a comma after every element except the last, so ["A1","B2","C3"] becomes "A1,B2,C3",
     * a single element comes out unchanged, and an empty list gives "". The list must not be null,
     * since size() is called on it.
     */
    private String joinOrderNos(List<String> orderNoList){
        String result;
        StringBuffer orderNo=new StringBuffer();
        for (int i=0;i< orderNoList.size() ;i++){
            if(i== orderNoList.size()-1){
                orderNo.append( orderNoList.get(i));
            }else {

                orderNo.append( orderNoList.get(i)).append(",");
            }

        }
        result=orderNo.toString();
        return  result;
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        // Pairs are added in the order below; "busiLicenseNo" is always sent as an empty string,
        // and field values go out exactly as copied, nulls included.
        List<NameValuePair> params=new ArrayList<>();
        // The merchant number is looked up each time the body is built rather than stored in the
        // task.
        String merchantCustNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo();
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        params.add(new BasicNameValuePair("invoiceType",invoiceType));
        params.add(new BasicNameValuePair("invoiceTitle",invoiceTitle));
        params.add(new BasicNameValuePair("busiLicenseNo",""));
        params.add(new BasicNameValuePair("taxNo",taxNo));
        params.add(new BasicNameValuePair("regAddr",regAddr));
        params.add(new BasicNameValuePair("regTel",regTel));
        params.add(new BasicNameValuePair("regBank",regBank));
        params.add(new BasicNameValuePair("regAccount",regAccount));
        params.add(new BasicNameValuePair("receiveName",receiveName));
        params.add(new BasicNameValuePair("receiveTel",receiveTel));
        params.add(new BasicNameValuePair("receiveAddr",receiveAddr));
        params.add(new BasicNameValuePair("provCode",provCode));
        params.add(new BasicNameValuePair("provName",provName));
        params.add(new BasicNameValuePair("cityCode",cityCode));
        params.add(new BasicNameValuePair("cityName",cityName));
        params.add(new BasicNameValuePair("districtCode",districtCode));
        params.add(new BasicNameValuePair("districtName",districtName));
        params.add(new BasicNameValuePair("townCode",townCode));
        params.add(new BasicNameValuePair("townName",townName));
        String orderNo =joinOrderNos(orderNoList);
        params.add(new BasicNameValuePair("orderIdList",orderNo));

        return params;
    }

    @Override
    public String getUrl() {
        // The endpoint is joined from two constants: the base URL and the service-invoicing path.
        return SuningUrl.PSC_BASE_SRCSKF_URL + InterfaceURL.PSC_PAYMENT_DO_SERVICE_INVOICING;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The superclass handler runs first; the returned result keeps the error's type and
        // message so the caller can show the reason.
        super.onNetErrorResponse(error);
        return new BasicNetResult(error.errorType, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        super.onNetResponse(result);
        BasicNetResult basicNetResult;
        // optString returns "" when "code" is absent, so such a reply takes the failure branch;
        // TextUtils.equals does not throw on null.
        String code=result.optString("code");
        if(TextUtils.equals("000000",code)){
            basicNetResult= new BasicNetResult(true);
        }else {
            // The server's "msg" text becomes the failure message, or "" if the reply has none.
            String msg=result.optString("msg");
            basicNetResult=new BasicNetResult(false,msg);
        }

        return basicNetResult;
    }
}
