/*
 * Gathers the filter fields of a JGetParams request as public fields. start and size are the only
 * numeric ones and read 0 until assigned; every other field is a string and stays null until
 * assigned.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JGetParams;

public class QueryMissRequest extends JGetParams {
    public String storeCode;//门店code
    public String startDate;//开始时间
    public String endDate;//结束时间
    public String posTraceNo;//3位新凭证号
    public String payId;//凭证id
    public String stepNo;//查询步骤no: 最后支付为4 ,新增PAYID为10，新增退货为20
    public String cashierId;//收银员id
    public String cashierNo;//收银员编号
    public String mergeNo;//合并支付商户号
    public int start;
    public int size;

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public String getAction() {
        return null;
    }
}
