/*
 * Batches commission lookups into one request holding a list of YueLifeCommission lines. Each line
 * names a supplier, commodity, sale amount, distribution channel, store and bonus price as
 * strings. Callers fill each line with its setters, collect the lines in a list and pass it to
 * setParams. The list is held by reference and starts null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QryYueLifeCommissionReq extends JPostParams {

	private List<YueLifeCommission> params;

	public String getHost() {
		return Configs.mHostUrl;
	}

	public List<YueLifeCommission> getParams() {
		return params;
	}

	public void setParams(List<YueLifeCommission> params) {
		this.params = params;
	}

	@Override
	public String getAction() {
		return "/price/queryYueLifeCommission.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

	/**
	 * One commission line. All six fields start null, and the amounts stay strings, so nothing
	 * here parses or range-checks saleAmount or bonusPrice.
	 */
	public static class YueLifeCommission {
		private String supplierCode;
		private String cmmdtyCode;
		private String saleAmount;
		private String distChannel;
		private String storeCode;
		private String bonusPrice;

		public String getBonusPrice() {
			return bonusPrice;
		}

		public String getCmmdtyCode() {
			return cmmdtyCode;
		}

		public String getDistChannel() {
			return distChannel;
		}

		public String getSaleAmount() {
			return saleAmount;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public String getSupplierCode() {
			return supplierCode;
		}

		public void setBonusPrice(String bonusPrice) {
			this.bonusPrice = bonusPrice;
		}

		public void setCmmdtyCode(String cmmdtyCode) {
			this.cmmdtyCode = cmmdtyCode;
		}

		public void setDistChannel(String distChannel) {
			this.distChannel = distChannel;
		}

		public void setSaleAmount(String saleAmount) {
			this.saleAmount = saleAmount;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

		public void setSupplierCode(String supplierCode) {
			this.supplierCode = supplierCode;
		}
	}

}
