/*
 * Sends a pay-result notice carrying eight caller-supplied identifiers plus a merchant number from
 * configuration. setParams fills the fields strictly by position. fillRequestData then adds each
 * field, followed by the merchant number, in a fixed order under the same names.
 */
package com.mivaro.payment.processor.request;

import com.mivaro.framework.http.IHttpListener;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.processor.BaseRequest;

import java.util.List;

import org.apache.http.NameValuePair;

public class SendUnionNoticeRequest extends BaseRequest {

    /*
     * 请求类型
     */
    private String requestType;

    /*
     * 批次号
     */
    private String batchnum;

    /*
     * 外部订单号
     */
    private String extOrderNo;

    /*
     * 原外部订单号
     */
    private String oldPosOrderNo;

    /*
     * 订单号
     */
    private String orderNo;

    /*
     * 终端交易流水号
     */
    private String postracenum;

    /*
     * POS操作员号
     */
    private String transcard;

    /*
     * 终端号
     */
    private String zdnum;

    public SendUnionNoticeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    protected void fillRequestData(List<NameValuePair> params) {
        // Fields left unset by setParams go out as null values. merchantNo is never taken from
        // args.
        params.add(genNameFilePair("requestType", requestType));
        params.add(genNameFilePair("batchnum", batchnum));
        params.add(genNameFilePair("extOrderNo", extOrderNo));
        params.add(genNameFilePair("oldPosOrderNo", oldPosOrderNo));
        params.add(genNameFilePair("orderNo", orderNo));
        params.add(genNameFilePair("postracenum", postracenum));
        params.add(genNameFilePair("transcard", transcard));
        params.add(genNameFilePair("zdnum", zdnum));
        params.add(genNameFilePair("merchantNo", UnionKey.MERCHANT_NO));
    }

    @Override
    protected void setParams(String... args) {
        // Position matters. args must hold at least eight entries, in the order requestType,
        // batchnum, extOrderNo, oldPosOrderNo, orderNo, postracenum, transcard, zdnum. With fewer,
        // it throws ArrayIndexOutOfBoundsException partway through, and the fields already
        // assigned stay overwritten.
        requestType = args[0];
        batchnum = args[1];
        extOrderNo = args[2];
        oldPosOrderNo = args[3];
        orderNo = args[4];
        postracenum = args[5];
        transcard = args[6];
        zdnum = args[7];
    }

    @Override
    public String getAction() {
        return "/pospay/sendPayResultNotice.do";
    }

}
