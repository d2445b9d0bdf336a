package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with public fields. Renaming a field changes its serialized form, so earlier
 * serialized instances no longer map onto it.
 */
public class InvoiceInfoBean implements Serializable {
    public String custNo; // 用户code
    public String cartHeadId; // 购物车号
    public List<InvoiceInfo> invoiceInfoList; // 发票信息

    /**
     * The region is held only as codes here, with no names. Every field is a nullable String, and
     * nothing here checks it.
     */
    public static class InvoiceInfo implements Serializable{
        public String invoiceType; // 发票类型
        public String invoiceTitle; // 发票抬头
        public String regAccount; // 开户银行账号
        public String regBank; // 开户银行总行名称
        public String receiveAddress; // 收票地址
        public String receiveName; // 收票地址收件人姓名
        public String regAddress; // 注册地址
        public String regTel; // 注册电话
        public String cartTwoItemId; // 购物车二级订单号
        public String taxNo; // 发票税号
        public String cityCode; // 市code
        public String districtCode; // 区code
        public String provCode; // 省code
        public String companyName; // 公司全称
        public String receiveTel; // 收件人手机号
        public String townCode; // 街道code
        public String invoiceDesc;//发票项目
    }
}
