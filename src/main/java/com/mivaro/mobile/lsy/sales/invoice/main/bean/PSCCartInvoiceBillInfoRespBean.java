package com.mivaro.mobile.lsy.sales.invoice.main.bean;

import java.io.Serializable;

/**
 * Fields are public with no accessors. invoiceType uses the same "01"/"02" codes that
 * MonthlyInvoiceInfo turns into display text.
 */
public class PSCCartInvoiceBillInfoRespBean implements Serializable {
    public String cartTwoItemId;//购物车整单号

    public String cityCode;//增票市编码-地址

    public String companyName;//单位名称

    public String districtCode;//增票区编码-地址

    public String invoiceDesc;//发票描述，接口返回有数据则展示不为空-客户补票页面

    public String invoiceType;//发票类型 01：增值税电子普通发票	02：增值税专用发票

    public String provCode;//收货人省份code

    public String receiveAddress;//收货地址

    public String receiveName;//收票人

    public String receiveTel;//收票人电话

    public String regAccount;//开户行账号

    public String regAddress;//注册地址-增票

    public String regBank;//开户银行-增票

    public String regTel;//注册电话-增票

    public String taxNo;//纳税人识别号-增票

    public String townCode;//收票街道code

}
