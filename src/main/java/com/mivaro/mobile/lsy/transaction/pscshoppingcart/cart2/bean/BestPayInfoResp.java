/*
 * Response bean extending BaseRespBean that pairs order-level string fields (amount, order
 * numbers, time, platform, purchaser, store code and name) with a nested BestPayInfo result in
 * data. The accessors only store and return values. The URL is not a field of its own: callers get
 * it through getData().obtainPayUrl(), which reads it out of the JSON text held in queryUrl.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class BestPayInfoResp extends BaseRespBean {

	private String amount;

	/**
	 * Held as one string; nothing in this class splits it into separate order numbers.
	 */
	private String b2bOrderNos;

	/**
	 * Null until setData is called, so callers must check it before calling
	 * getData().obtainPayUrl().
	 */
	private BestPayInfo data;

	private String orderTime;

	private String payPlatform;

	private String purchaser;

	private String storeCode;

	private String storeName;

	public String getAmount() {
		return amount;
	}

	public String getB2bOrderNos() {
		return b2bOrderNos;
	}

	public BestPayInfo getData() {
		return data;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getPayPlatform() {
		return payPlatform;
	}

	public String getPurchaser() {
		return purchaser;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setB2bOrderNos(String b2bOrderNos) {
		this.b2bOrderNos = b2bOrderNos;
	}

	public void setData(BestPayInfo data) {
		this.data = data;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setPayPlatform(String payPlatform) {
		this.payPlatform = payPlatform;
	}

	public void setPurchaser(String purchaser) {
		this.purchaser = purchaser;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public static class BestPayInfo {

		/**
		 * Expected to hold JSON object text; obtainPayUrl parses it again on every call instead of
		 * caching the result.
		 */
		private String queryUrl;

		private String responseCode;

		private String responseMsg;

		public String getQueryUrl() {
			return queryUrl;
		}

		public String getResponseCode() {
			return responseCode;
		}

		public String getResponseMsg() {
			return responseMsg;
		}

		/**
		 * Parses queryUrl with fastjson and returns its "h5Url" string, falling back to "" when
		 * parsing yields null or the key is absent, so those cases never return null. Example:
		 * queryUrl {"h5Url":"abc"} gives "abc"; queryUrl {} gives "" because getString returns
		 * null.
		 */
		public String obtainPayUrl() {
			JSONObject jsonObject = JSON.parseObject(getQueryUrl());
			String url = jsonObject == null ? "" : jsonObject.getString("h5Url");
			return url == null ? "" : url;
		}

		public void setQueryUrl(String queryUrl) {
			this.queryUrl = queryUrl;
		}

		public void setResponseCode(String responseCode) {
			this.responseCode = responseCode;
		}

		public void setResponseMsg(String responseMsg) {
			this.responseMsg = responseMsg;
		}
	}

}
