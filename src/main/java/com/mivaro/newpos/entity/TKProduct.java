/*
 * Holds one product row as plain public string fields, plus a separate boolean selection flag.
 * Every value is kept as an unparsed string, including prices, rates and the status codes listed
 * below.
 */
package com.mivaro.newpos.entity;

public class TKProduct {
    /* 佣金 */
    public String commission;

    public String pgType;

    /* 佣金比例 */
    public String commissionRate;

    /* 商品名称 */
    public String cmmdtyName;

    public String supplierName;

    /* 基准价 */
    public String basePrice;

    /* 1=商品;2:服务;3:保险；4:质保 */
    public String priceType;

    /* 成交量 */
    public String salesVolume;

    /* 商品单价 */
    public String cmmdtyPrice;

    /* 推广活动Id */
    public String pgActivityId;

    /* 平台码 */
    public String bizCode;

    /* 商品ID */
    public String cmmdtyCode;
    /* 0-正常；1-暂停销售；2-删除暂停允许恢复 */
    public String saleStatus;
    public boolean isSelected;
}
