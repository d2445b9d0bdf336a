/*
 * Asks for the store prices of several commodities in one call. It holds a store code plus a list
 * of PriceReqItem entries, each pairing a commodity code with its item type. The list is held by
 * reference and starts null. getHost is marked as an override here but returns the same shared
 * host as its siblings.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QrySeniorStorePriceReq extends JPostParams {
	/**
	 * 门店编码 String 必填 1.长度<=20，用于获取库存; 2. 当有SN时，本字段置空;
	 */
	// [m]门店编码
	private String storeCode;
	/**
	 * [m]请求items {@link PriceReqItem}
	 */
	private List<PriceReqItem> priceReqItem;

	/**
	 * One priced line; both fields are strings, and nothing here checks that itemNo is one of the
	 * listed type codes.
	 */
	public static class PriceReqItem {
		/**
		 * [m]商品编码
		 */
		private String cmmdtyCode;
		/**
		 * [m]类型：1-无SN商品,6-有SN商品,9-卡类商品 Y index 类型：1-无SN商品,6-有SN商品,9-卡类商品;
		 */
		private String itemNo;

		public String getCmmdtyCode() {
			return cmmdtyCode;
		}

		public String getItemNo() {
			return itemNo;
		}

		public void setCmmdtyCode(String cmmdtyCode) {
			this.cmmdtyCode = cmmdtyCode;
		}

		public void setItemNo(String itemNo) {
			this.itemNo = itemNo;
		}
	}

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public List<PriceReqItem> getPriceReqItem() {
		return priceReqItem;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setPriceReqItem(List<PriceReqItem> priceReqItem) {
		this.priceReqItem = priceReqItem;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public String getAction() {
		return "/price/querySeniorStorePrice.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
