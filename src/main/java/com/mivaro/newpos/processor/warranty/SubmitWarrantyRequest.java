/*
 * Holds the data for submitting a warranty order from a cart: customer and ID-card details,
 * invoice settings, store and employee codes, a list of WarrantyInfosBean items and an order
 * source. Private fields are reached through getter and setter pairs, while regPhone, regAddr,
 * accntBank, bankAccntNum and couponTypeList are public and set directly. The static
 * DHConfig.isDhYMG flag decides both dhhost and getAction, and isJson returns true in either mode.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.WarrantyInfosBean;

import java.util.List;

public class SubmitWarrantyRequest extends JPostParams {
	private String cartNo;// 购物车号 Y
	private String customerCardName;// 身份证姓名
	private String customerCardNo;// 身份证号
	private String customerNo;// 客户编号 Y
	private String employeeNo;// 店员编号
	private String invoiceForm;// 发票形式 Y
	private String invoiceMobile;// 发票电子邮箱
	private String invoiceTitle;// 个人发票抬头 Y
	private String invoiceType;// 发票类型 Y
	private String siteCode;// 门店编号
	/**
	 * The setter stores this list by reference, with no copy and no null check.
	 */
	private List<WarrantyInfosBean> submitOrderList;
	private String systemSource;// 订单渠道

	// 服务单请求json参数
	//========================================================
	public String regPhone; // 电话
	/**
	 * These public fields have no accessors, unlike the private fields above; callers assign them
	 * directly, and they stay null when unset.
	 */
	public String regAddr; // 地址

	public String accntBank;
	public String bankAccntNum;
	public List<String> couponTypeList;

	// ========================================================

	@Override
	public DHHOST dhhost() {
		// Read on each call: true yields DHHOST.CSF and false yields DHHOST.DEFAULT.
		if (DHConfig.isDhYMG) {
			return DHHOST.CSF;
		} else {
			return DHHOST.DEFAULT;
		}
	}

	@Override
	public String getAction() {

		// The same flag picks the path, so true pairs CSF with /defer/submitOrder and false pairs
		// DEFAULT with /defer/submitWarrantyOrder.do; when adding a mode, keep the branches here
		// and in dhhost in step.
		if (DHConfig.isDhYMG) {
			return "/defer/submitOrder";

		} else {
			return "/defer/submitWarrantyOrder.do";
		}
	}

	public String getCartNo() {
		return cartNo;
	}

	public String getCustomerCardName() {
		return customerCardName;
	}

	public String getCustomerCardNo() {
		return customerCardNo;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getEmployeeNo() {
		return employeeNo;
	}

	public String getHost() {
		// The host stays Configs.mHostUrl in both modes.
		return Configs.mHostUrl;
	}

	public String getInvoiceForm() {
		return invoiceForm;
	}

	public String getInvoiceMobile() {
		return invoiceMobile;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getSiteCode() {
		return siteCode;
	}

	public List<WarrantyInfosBean> getSubmitOrderList() {
		return submitOrderList;
	}

	public String getSystemSource() {
		return systemSource;
	}

	public void setCartNo(String cartNo) {
		this.cartNo = cartNo;
	}

	public void setCustomerCardName(String customerCardName) {
		this.customerCardName = customerCardName;
	}

	public void setCustomerCardNo(String customerCardNo) {
		this.customerCardNo = customerCardNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setEmployeeNo(String employeeNo) {
		this.employeeNo = employeeNo;
	}

	public void setInvoiceForm(String invoiceForm) {
		this.invoiceForm = invoiceForm;
	}

	public void setInvoiceMobile(String invoiceMobile) {
		this.invoiceMobile = invoiceMobile;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setSiteCode(String siteCode) {
		this.siteCode = siteCode;
	}

	public void setSubmitOrderList(List<WarrantyInfosBean> submitOrderList) {
		this.submitOrderList = submitOrderList;
	}

	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
