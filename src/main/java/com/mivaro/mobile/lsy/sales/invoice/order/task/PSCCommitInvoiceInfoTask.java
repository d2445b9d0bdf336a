/*
 * Submits an invoice request for a set of order items, either for goods (type 1) or freight (type
 * 2). The constructor captures every form value once. getRequestBody then assembles the receiver,
 * address-code and item-number fields for every invoice type, and adds tax and company fields
 * depending on invoiceType. getUrl chooses the submit endpoint from type. Unlike the sibling query
 * tasks, both response paths keep a message: a network error passes its error type and message
 * through, and a reply whose code is not "000000" carries the reply's msg text.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceResultResp;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCTaxInvoiceResp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 开具发票 - 新接口
 */
public class PSCCommitInvoiceInfoTask extends PSCSuningJsonTask {
    /**
     * Compared with the strings "0" and "1" in getRequestBody, which decide which tax fields are
     * sent.
     */
    private String invoiceType;//发票类型 1-公司
    private String taxNo;//纳税人识别号
    private String invoiceTitle;//发票抬头
    private String receiveName;//收件人姓名
    private String receiveTel;//收件人电话
    private String receiveAddr;//收件人地址
    private String provCode;// 省编码
    private String cityCode;// 市编码
    private String districtCode;// 区/县编码
    private String townCode;// 镇编码
    private ArrayList<String> orderItemNos;

    /**
     * Read only when invoiceType is "1"; it then supplies the company fields and the tax number.
     */
    private PSCTaxInvoiceResp.TaxInvoiceInfo taxInvoiceInfo;

    private int type = 1;//1 开具商品发票 2 开具运费发票

    /**
     * 添加商品时的构造方法
     * @param type        1 开具商品发票 2 开具运费发票
     * @param invoiceType 发票类型
     * @param taxNo       纳税人识别号
     * @param invoiceTitle 发票抬头
     * @param receiveName 收件人姓名
     * @param receiveTel  收件人电话
     * @param orderItemNos 未使用
     * @param receiveAddr 收件人地址
     * @param taxInvoiceInfo 通用机打发票内容信息
     * @param provCode the prov code
     * @param cityCode the city code
     * @param districtCode the district code
     * @param townCode the town code
     */
    public PSCCommitInvoiceInfoTask(int type, String invoiceType, String invoiceTitle, String taxNo, String receiveName,
                                    String receiveTel, String orderItemNos, String receiveAddr,
                                    ArrayList<String> orderitemList, PSCTaxInvoiceResp.TaxInvoiceInfo taxInvoiceInfo,
                                    String provCode, String cityCode, String districtCode, String townCode) {
        // Callers pass invoiceTitle before taxNo. The item numbers sent come from orderitemList,
        // and the String orderItemNos argument is not kept.
        this.type = type;
        this.invoiceType = invoiceType;
        this.invoiceTitle = invoiceTitle;
        this.taxNo = taxNo;
        this.receiveName = receiveName;
        this.receiveTel = receiveTel;
        this.receiveAddr = receiveAddr;
        this.orderItemNos = orderitemList;
        this.taxInvoiceInfo = taxInvoiceInfo;
        this.provCode = provCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.townCode = townCode;
    }

    /**
     * Same comma join as in PSCAffirmInvoiceDetailTask, but guarded by
     * GeneralUtils.isNotNullOrZeroSize. When that check rejects the list the value is "";
     * otherwise ["A1","B2"] becomes "A1,B2" once the last comma is cut.
     */
    private String joinOrderItemNos(ArrayList<String> orderItemNos) {
        StringBuilder orderNumbStr = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
            for (int i = 0; i < orderItemNos.size(); i++) {
                orderNumbStr.append(orderItemNos.get(i));
                orderNumbStr.append(",");
            }
            orderNumbStr.deleteCharAt(orderNumbStr.toString().length() - 1);
        }
        return orderNumbStr.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        nameValues.add(new BasicNameValuePair("invoiceType", invoiceType));
        // For invoiceType "0" the tax number passed to the constructor is sent. For "1" the number
        // comes from taxInvoiceInfo instead, and any other type sends no taxNo.
        if ("0".equals(invoiceType)) {
            nameValues.add(new BasicNameValuePair("taxNo", taxNo));//纳税人号码
        }
        nameValues.add(new BasicNameValuePair("invoiceTitle", invoiceTitle));//发票抬头
        nameValues.add(new BasicNameValuePair("receiveName", receiveName));//收件人姓名
        nameValues.add(new BasicNameValuePair("receiveTel", receiveTel));//收件人电话
        nameValues.add(new BasicNameValuePair("receiveAddr", receiveAddr));//收件人地址
        nameValues.add(new BasicNameValuePair("provCode", provCode));//省编码
        nameValues.add(new BasicNameValuePair("cityCode", cityCode));//市编码
        nameValues.add(new BasicNameValuePair("districtCode", districtCode));//区/县编码
        nameValues.add(new BasicNameValuePair("townCode", townCode));//镇编码

        // The joined item numbers are sent for every invoice type.
        nameValues.add(new BasicNameValuePair("omsOrderItemNos", joinOrderItemNos(orderItemNos)));

        if ("1".equals(invoiceType)) {
            // With invoiceType "1" but a null taxInvoiceInfo, none of the company fields and no
            // taxNo are sent.
            if (taxInvoiceInfo != null) {
                nameValues.add(new BasicNameValuePair("companyName", taxInvoiceInfo.getCompanyName()));//单位名称
                nameValues.add(new BasicNameValuePair("orgAddress", taxInvoiceInfo.getRegAdd()));//公司注册地址
                nameValues.add(new BasicNameValuePair("orgPhone", taxInvoiceInfo.getRegTel()));//公司注册电话
                nameValues.add(new BasicNameValuePair("orgBank", taxInvoiceInfo.getRegBank()));//开户银行
                nameValues.add(new BasicNameValuePair("orgAccount", taxInvoiceInfo.getRegAccount()));//银行开户账号
                nameValues.add(new BasicNameValuePair("taxNo", taxInvoiceInfo.getTaxNo()));//纳税人识别号
            }

        }
        return nameValues;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        // Any type other than 1 or 2 leaves the URL empty.
        if (2 == type) {  //运费开票
            urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                    InterfaceURL.PSC_INVOICE_DO_FREIGHT_ITEM_INVOICEING);
        } else if (1 == type) { //商品开票
            urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                    InterfaceURL.PSC_INVOICE_DO_ORDER_ITEM_INVOICEING);

        }
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        // Keeps the error type and message so the caller can tell failures apart and display them.
        return new BasicNetResult(error.errorType, error.getMessage());
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        // Success is judged from the raw code field rather than the parsed bean. optString yields
        // "" when the field is missing, which counts as failure.
        String rCode = json.optString("code");
        PSCAffirmInvoiceResultResp response = GsonHelper.toType(json, PSCAffirmInvoiceResultResp.class);
        if (TextUtils.equals("000000", rCode)) {
            return new BasicNetResult(true, response);
        } else {
            // On failure the reply's msg text is returned, or "" when it has none, and the parsed
            // bean is dropped.
            return new BasicNetResult(false, json.optString("msg"));
        }
    }

}
