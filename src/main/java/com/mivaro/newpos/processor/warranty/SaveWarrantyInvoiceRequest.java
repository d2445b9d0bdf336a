/*
 * Holds invoice details for a cart's warranty order (cart number, customer number, invoice title
 * and type, taxpayer number), each behind a getter and setter, on a JGetParams base. The action is
 * a fixed saveInvoiceInfo.do path and getHost always returns Configs.mHostUrl. Only dhhost varies,
 * giving DHHOST.CSF when DHConfig.isDhYMG is set and DHHOST.DEFAULT otherwise.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Configs;

public class SaveWarrantyInvoiceRequest extends JGetParams {
	private String cartNo;
	// 客户编号 Y
	private String customerNo;

	// 发票抬头 Y
	private String invoiceTitle;

	// 发票类型 Y
	private String invoiceType;

	/**
	 * All five fields start null, and nothing in this class checks the ones marked Y before the
	 * request is used.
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
