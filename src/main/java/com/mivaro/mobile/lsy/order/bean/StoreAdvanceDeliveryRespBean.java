/*
 * Extends BaseRespBean and adds one data node holding a store's advance delivery contact:
 * consignee name and mobile, ID card number, plate number and store code. All values are Strings
 * with no format checks. data stays null until set, so readers must handle a missing node.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class StoreAdvanceDeliveryRespBean extends BaseRespBean {

	private StoreAdvanceDeliveryBean data;

	public StoreAdvanceDeliveryBean getData() {
		return data;
	}

	public void setData(StoreAdvanceDeliveryBean data) {
		this.data = data;
	}

	/**
	 * Plain holder whose fields stay null until their setters run.
	 */
	public static class StoreAdvanceDeliveryBean {
		private String consignee;
		private String consigneeMobile;
		private String idcardNo;
		private String plateNum;
		private String storeCode;

		public String getConsignee() {
			return consignee;
		}

		public String getConsigneeMobile() {
			return consigneeMobile;
		}

		public String getIdcardNo() {
			return idcardNo;
		}

		public String getPlateNum() {
			return plateNum;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public void setConsignee(String consignee) {
			this.consignee = consignee;
		}

		public void setConsigneeMobile(String consigneeMobile) {
			this.consigneeMobile = consigneeMobile;
		}

		public void setIdcardNo(String idcardNo) {
			this.idcardNo = idcardNo;
		}

		public void setPlateNum(String plateNum) {
			this.plateNum = plateNum;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

	}
}
