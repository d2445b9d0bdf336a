/*
 * Fetches the invoicing detail for a set of order items before an invoice is issued. The
 * constructor fixes three things: the invoice type, the item numbers, and whether goods or freight
 * is invoiced. getUrl picks the endpoint from that last choice, and getRequestBody sends the type
 * plus the item numbers joined into one comma-separated value. onNetResponse converts the reply
 * into a PSCAffirmInvoiceDetailRespNew and reports success, carrying that bean, only when its code
 * is "000000". Any other code, a null conversion, a conversion exception or a network error yields
 * a plain failed result with no message.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.sales.common.config.InterfaceURL;
import com.mivaro.mobile.user.config.GsonHelper;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailRespNew;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 开票明细页面信息 - 新接口
 */
public class PSCAffirmInvoiceDetailTask extends PSCSuningJsonTask {

    private String invoiceType;//发票类型
    private ArrayList<String> orderItemNos;//订单号


    /**
     * Only 1 and 2 select an endpoint in getUrl; the default of 1 is always overwritten by the
     * constructor.
     */
    private int type = 1;//1 开具商品发票 2 开具运费发票

    /**
     * 添加商品时的构造方法
     * @param type        1 开具商品发票 2 开具运费发票
     * @param invoiceType 发票类型
     * @param orderItemNos   开票订单号
     */
    public PSCAffirmInvoiceDetailTask(int type, String invoiceType, ArrayList<String> orderItemNos) {
        this.type = type;
        this.invoiceType = invoiceType;
        this.orderItemNos = orderItemNos;
    }

    /**
     * Builds the omsOrderItemNos value: each item is followed by a comma and the trailing comma is
     * then cut, so ["A1","B2"] becomes "A1,B2". A null or empty list gives "", and a null element
     * is appended as the text "null" by StringBuilder.
     */
    private String joinOrderItemNos(ArrayList<String> orderItemNos) {
        StringBuilder orderNumbStr = new StringBuilder();
        if (orderItemNos != null) {
            for (int i = 0; i < orderItemNos.size(); i++) {
                orderNumbStr.append(orderItemNos.get(i));
                orderNumbStr.append(",");
            }
        }
        // 去掉末尾的逗号
        if (orderNumbStr.length() > 0) {
            orderNumbStr.deleteCharAt(orderNumbStr.toString().length() - 1);
        }
        return orderNumbStr.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValues = new ArrayList<>();
        nameValues.add(new BasicNameValuePair("invoiceType", invoiceType));
        nameValues.add(new BasicNameValuePair("omsOrderItemNos", joinOrderItemNos(orderItemNos)));
        return nameValues;
    }

    @Override
    public String getUrl() {
        StringBuffer urlBuffer = new StringBuffer();
        // For a type other than 1 or 2 neither branch runs and the URL is an empty string.
        if (2 == type) { // 运费开票，type=2
            urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                    InterfaceURL.PSC_INVOICE_GET_FREIGHT_INVOICING_DETAIL);
        } else if (1 == type) { // 商品开票，type=1
            urlBuffer.append(SuningUrl.PSC_BASE_ORDER_URL).append(
                    InterfaceURL.PSC_INVOICE_GET_ORDER_ITEM_INVOICEING_DETAIL);
        }
        return urlBuffer.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult netResult;
        try {
            PSCAffirmInvoiceDetailRespNew response = GsonHelper.toType(json, PSCAffirmInvoiceDetailRespNew.class);
            if (response != null) {
                if ("000000".equals(response.getCode())) {
                    netResult = new BasicNetResult(true, response);
                } else {
                    netResult = new BasicNetResult(false);
                }
            } else {
                netResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            // Conversion exceptions are printed and reported as a failed result rather than thrown
            // to the caller.
            e.printStackTrace();
            netResult = new BasicNetResult(false);
        }
        return netResult;
    }

    @Override
    public int getMethod() {
        return 0;
    }

}
