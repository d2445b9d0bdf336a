/*
 * Holds a response whose data payload describes one apply for a store: apply id, time, applicant,
 * authorization status, store code and name, an apply-state object, and a list of distributors
 * that each hold commodity rows with price, coupon, tip and flag values. The types nest
 * GSApplyInfoBean, DataBean, Distributor and Cmmdty, with ApplyInfo under DataBean. Each nested
 * type is static and implements Serializable, so the tree can be serialized as one object graph.
 * Every leaf value is a String, and no method here parses, checks or copies anything.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GSApplyInfoBean extends BaseRespBean implements Serializable {

	/**
	 * Stays null until something sets it, so every reader should check it before going down into
	 * DataBean.
	 */
	private GSApplyInfoBean.DataBean data;

	public GSApplyInfoBean.DataBean getData() {
		return data;
	}

	public void setData(GSApplyInfoBean.DataBean data) {
		this.data = data;
	}

	/**
	 * Static, so it can be created without an outer GSApplyInfoBean, and Serializable, so it is
	 * written along with the outer bean.
	 */
	public static class DataBean implements Serializable{

		private String applyId;
		private String applyTime;
		private String applyUserName;
		private String authStatus;
		/**
		 * Declared as ArrayList rather than List, so the field type itself is Serializable; it may
		 * be null or empty, and callers must handle both.
		 */
		private ArrayList<Distributor> distributorList;
		private String storeCode;
		private String storeName;
		private ApplyInfo applyInfo;


		public String getApplyId() {
			return applyId;
		}

		public String getApplyTime() {
			return applyTime;
		}

		public String getApplyUserName() {
			return applyUserName;
		}

		public String getAuthStatus() {
			return authStatus;
		}

		/**
		 * Returns the stored list itself, not a copy: adding or removing distributors through the
		 * result changes this bean.
		 */
		public ArrayList<Distributor> getDistributorList() {
			return distributorList;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public String getStoreName() {
			return storeName;
		}

		public void setApplyId(String applyId) {
			this.applyId = applyId;
		}

		public void setApplyTime(String applyTime) {
			this.applyTime = applyTime;
		}

		public void setApplyUserName(String applyUserName) {
			this.applyUserName = applyUserName;
		}

		public void setAuthStatus(String authStatus) {
			this.authStatus = authStatus;
		}

		/**
		 * Keeps the caller's list reference, so later changes the caller makes to that list are
		 * seen here too.
		 */
		public void setDistributorList(ArrayList<Distributor> distributorList) {
			this.distributorList = distributorList;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

		public void setStoreName(String storeName) {
			this.storeName = storeName;
		}

		/**
		 * There is no matching setter in this class, so code here can read applyInfo but not
		 * replace it; it stays null unless the field is written directly.
		 */
		public ApplyInfo getApplyInfo() {
			return applyInfo;
		}

		/**
		 * State of the scanned apply; the scan pages refuse to open it when applyStatus is "1".
		 */
		public static class ApplyInfo implements Serializable {

			/**
			 * Only a getter exists, and the status is a raw String, so a check should compare
			 * strings, e.g. "1".equals(getApplyStatus()), which also copes with null.
			 */
			private String applyStatus;

			public String getApplyStatus() {
				return applyStatus;
			}
		}

		/**
		 * One distributor entry of the apply: code, name, display group, type and flag Strings,
		 * and the commodity rows under it.
		 */
		public static class Distributor implements Serializable {

			/**
			 * Same rules as distributorList: the getter hands out this list itself and the setter
			 * keeps the given reference.
			 */
			private ArrayList<Cmmdty> cmmdtyList;
			private String displayGroupName;
			private String distributorCode;
			private String distributorName;
			private String newGoodsType;
			private String selfSupportFlag;
			private String storeFlag;

			public ArrayList<Cmmdty> getCmmdtyList() {
				return cmmdtyList;
			}

			public String getDisplayGroupName() {
				return displayGroupName;
			}

			public String getDistributorCode() {
				return distributorCode;
			}

			public String getDistributorName() {
				return distributorName;
			}

			public String getNewGoodsType() {
				return newGoodsType;
			}

			public String getSelfSupportFlag() {
				return selfSupportFlag;
			}

			public String getStoreFlag() {
				return storeFlag;
			}

			public void setCmmdtyList(ArrayList<Cmmdty> cmmdtyList) {
				this.cmmdtyList = cmmdtyList;
			}

			public void setDisplayGroupName(String displayGroupName) {
				this.displayGroupName = displayGroupName;
			}

			public void setDistributorCode(String distributorCode) {
				this.distributorCode = distributorCode;
			}

			public void setDistributorName(String distributorName) {
				this.distributorName = distributorName;
			}

			public void setNewGoodsType(String newGoodsType) {
				this.newGoodsType = newGoodsType;
			}

			public void setSelfSupportFlag(String selfSupportFlag) {
				this.selfSupportFlag = selfSupportFlag;
			}

			public void setStoreFlag(String storeFlag) {
				this.storeFlag = storeFlag;
			}

			/**
			 * One commodity row; static and Serializable, so it can exist and be serialized apart
			 * from its Distributor.
			 */
			public static class Cmmdty implements Serializable {

				/**
				 * The price fields are Strings, so comparing or summing them needs parsing first;
				 * e.g. "12.50" must become a number or BigDecimal, and null or empty values must
				 * be handled before that.
				 */
				private String applyPrice;
				private String authPriceTips;
				private String blueACoupon;
				private String blueAMsg;
				/**
				 * blueFlag, priceDeficitFlag and showPriceTipsFlag hold raw flag strings; this
				 * class gives them no meaning, so callers decide which values count as set.
				 */
				private String blueFlag;
				private String cmmdtyCode;
				private String cmmdtyName;
				private String empPrice;
				private String imUrl;
				private String limitPrice;
				private String lossCoupon;
				private String priceDeficitFlag;
				private String priceTips;
				private String purchasePrice;
				/**
				 * Quantity is also a String; parse it before doing arithmetic, and expect null if
				 * the payload left it out.
				 */
				private String quantity;
				private String retailPrice;
				private String sellingPrice;
				private String showPriceTipsFlag;
				private String storeMgrPrice;
				public String getApplyPrice() {
					return applyPrice;
				}
				public String getAuthPriceTips() {
					return authPriceTips;
				}

				public String getBlueACoupon() {
					return blueACoupon;
				}

				public String getBlueAMsg() {
					return blueAMsg;
				}

				public String getBlueFlag() {
					return blueFlag;
				}

				public String getCmmdtyCode() {
					return cmmdtyCode;
				}

				public String getCmmdtyName() {
					return cmmdtyName;
				}

				public String getEmpPrice() {
					return empPrice;
				}

				public String getImUrl() {
					return imUrl;
				}

				public String getLimitPrice() {
					return limitPrice;
				}

				public String getLossCoupon() {
					return lossCoupon;
				}

				public String getPriceDeficitFlag() {
					return priceDeficitFlag;
				}

				public String getPriceTips() {
					return priceTips;
				}

				public String getPurchasePrice() {
					return purchasePrice;
				}

				public String getQuantity() {
					return quantity;
				}

				public String getRetailPrice() {
					return retailPrice;
				}

				public String getSellingPrice() {
					return sellingPrice;
				}

				public String getShowPriceTipsFlag() {
					return showPriceTipsFlag;
				}

				public String getStoreMgrPrice() {
					return storeMgrPrice;
				}

				public void setApplyPrice(String applyPrice) {
					this.applyPrice = applyPrice;
				}

				public void setAuthPriceTips(String authPriceTips) {
					this.authPriceTips = authPriceTips;
				}

				public void setBlueACoupon(String blueACoupon) {
					this.blueACoupon = blueACoupon;
				}

				public void setBlueAMsg(String blueAMsg) {
					this.blueAMsg = blueAMsg;
				}

				public void setBlueFlag(String blueFlag) {
					this.blueFlag = blueFlag;
				}

				public void setCmmdtyCode(String cmmdtyCode) {
					this.cmmdtyCode = cmmdtyCode;
				}

				public void setCmmdtyName(String cmmdtyName) {
					this.cmmdtyName = cmmdtyName;
				}

				public void setEmpPrice(String empPrice) {
					this.empPrice = empPrice;
				}

				public void setImUrl(String imUrl) {
					this.imUrl = imUrl;
				}

				public void setLimitPrice(String limitPrice) {
					this.limitPrice = limitPrice;
				}

				public void setLossCoupon(String lossCoupon) {
					this.lossCoupon = lossCoupon;
				}

				public void setPriceDeficitFlag(String priceDeficitFlag) {
					this.priceDeficitFlag = priceDeficitFlag;
				}

				public void setPriceTips(String priceTips) {
					this.priceTips = priceTips;
				}

				public void setPurchasePrice(String purchasePrice) {
					this.purchasePrice = purchasePrice;
				}

				public void setQuantity(String quantity) {
					this.quantity = quantity;
				}

				public void setRetailPrice(String retailPrice) {
					this.retailPrice = retailPrice;
				}

				public void setSellingPrice(String sellingPrice) {
					this.sellingPrice = sellingPrice;
				}

				public void setShowPriceTipsFlag(String showPriceTipsFlag) {
					this.showPriceTipsFlag = showPriceTipsFlag;
				}

				public void setStoreMgrPrice(String storeMgrPrice) {
					this.storeMgrPrice = storeMgrPrice;
				}
			}
		}
	}
}
