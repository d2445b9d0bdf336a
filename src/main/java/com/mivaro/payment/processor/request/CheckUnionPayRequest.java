/*
 * Sends a payment-message check to the checkPay endpoint. It combines six caller values with a
 * fixed pay code and the merchant number from UnionKey.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 校验银联报文实体类
 * <p>
 * 参数：
 * mergeOrderNo	聚合订单号
 * payAmount	清算交易金额
 * payCode	    支付方式编码
 * refundMoney	退款金额
 * refundOrderNo	退款订单
 * requestType	请求类型
 * saleDate	交易时间
 */
public class CheckUnionPayRequest extends BaseRequest {

    private String mergeOrderNo;
    private String payAmount;
    private String payCode;
    private String refundMoney;
    private String refundOrderNo;
    private String requestType;
    private String saleDate;

    public CheckUnionPayRequest(IHttpListener listener) {
        super(listener);
    }

    /**
     * Reads six arguments in the order mergeOrderNo, payAmount, refundMoney, refundOrderNo,
     * requestType, saleDate, which differs from the order in the class comment. payCode never
     * comes from params and is reset to the constant on each call.
     */
    @Override
    public void setParams(String... params) {
        mergeOrderNo = params[0];
        payAmount = params[1];
        refundMoney = params[2];
        refundOrderNo = params[3];
        requestType = params[4];
        saleDate = params[5];
        payCode = "2056";
    }

    @Override
    protected void fillRequestData(List<NameValuePair> list) {
        // genNameFilePair comes from BaseRequest. All eight pairs are added unconditionally, with
        // merchantNo last.
        list.add(genNameFilePair("mergeOrderNo", mergeOrderNo));
        list.add(genNameFilePair("payAmount", payAmount));
        list.add(genNameFilePair("payCode", payCode));
        list.add(genNameFilePair("refundMoney", refundMoney));
        list.add(genNameFilePair("refundOrderNo", refundOrderNo));
        list.add(genNameFilePair("requestType", requestType));
        list.add(genNameFilePair("saleDate", saleDate));
        list.add(genNameFilePair("merchantNo", UnionKey.MERCHANT_NO));
    }

    @Override
    public String getAction() {
        return "/pospay/check/checkPay.do";
    }
}
