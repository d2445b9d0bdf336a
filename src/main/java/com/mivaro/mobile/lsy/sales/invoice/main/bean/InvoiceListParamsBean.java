/*
 * Request parameters for issuing shop invoices: each Invoice groups order item numbers under one
 * supplierCode with one InvoiceVo of invoice details, and cShopInvoiceVoList holds these groups.
 * All types use public fields and implement Serializable, so every nested object must be
 * serializable too, including the runtime List implementations.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceListParamsBean implements Serializable {
    public List<Invoice> cShopInvoiceVoList;

    public static class InvoiceVo implements Serializable {
        public String invoiceType; // 发票类型
        public String invoiceTitle; // 发票抬头，资质公司名称
        public String taxNo; // 纳税人识别号
        public String cityCode; // 市code
        public String districtCode; // 区code
        public String provCode; // 省code
        public String receiveName; // 收件人
        public String receiveTel; // 手机号
        public String receiveAddr; // 详细地址
        public String regAccount; // 银行账号
        public String regBank; // 开户行总行名称
        public String regAdd; // 注册地址
        public String regTel; //注册电话
        public String townCode; // 区县街道code
    }

    public static class Invoice implements Serializable {
        public List<String> omsOrderItemNos; // 订单号列表
        public String supplierCode; // 供应商编码
        public InvoiceVo invoiceVo; // 发票信息
    }
}
