/*
 * Holds price-trial results: the reference, limited, original and activity prices as strings, plus
 * vouchers reusing CreatePresaleOrderResult.Voucher.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QryHotSalesTrialPriceResult {
    public String referencePrice;//商品建议零售价
    public String limitedPrice;//限价
    public String origLmtPrice;//原价
    public String realPrice;//活动价
    public List<CreatePresaleOrderResult.Voucher> voucherList;// 该活动下平台优惠劵
}
