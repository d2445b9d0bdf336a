/*
 * Mirrors SaveWarrantyInvoiceRequest field for field and keeps its fixed saveInvoiceInfo.do path
 * and Configs.mHostUrl host, but extends JPostParams rather than JGetParams. dhhost still reads
 * DHConfig.isDhYMG on each call, returning DHHOST.CSF when it is true and DHHOST.DEFAULT when it
 * is false, while the path stays the same under either flag value.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class SaveWarrantyInvoiceRequest_DH extends JPostParams {
	private String cartNo;
	// 客户编号 Y
	private String customerNo;

	// 发票抬头 Y
	private String invoiceTitle;

	// 发票类型 Y
	private String invoiceType;

	/**
	 * Setters store values as given, so an empty or null taxPayerNo passes through unchanged.
	 */
	private String taxPayerNo;

	@Override
	public DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHHOST.CSF;
		} else {
			return DHHOST.DEFAULT;
		}
	}

	public String getCartNo() {
		return cartNo;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getTaxPayerNo() {
		return taxPayerNo;
	}

	public void setCartNo(String cartNo) {
		this.cartNo = cartNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setTaxPayerNo(String taxPayerNo) {
		this.taxPayerNo = taxPayerNo;
	}

	@Override
	public String getAction() {
		return "/defer/saveInvoiceInfo.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
