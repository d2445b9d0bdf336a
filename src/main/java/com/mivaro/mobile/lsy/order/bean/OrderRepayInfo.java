/*
 * Models the data returned for repaying an order. It holds the receiver's contact and address, a
 * list of items awaiting repayment with their delivery mode and selectable time slots, and flags
 * for credit pay and for which receiver details may change. WaitRepay ties an item
 * (CmmdtyItemInfo) to its day choices (PreTime), and each PreTime holds its time ranges
 * (PreTimeDuration). WaitRepay.selectPreTime, selected and editCount, like PreTime.selectDuration,
 * are public fields with defaults outside the accessor pattern used elsewhere. PreTime and
 * PreTimeDuration compare equal by name only, so list searches match slots by name.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 重新支付
 **/
public class OrderRepayInfo {

	/**
	 * Receiver details as returned; OrderRepayParam sends the same Receiver type back in the
	 * request.
	 */
	private Receiver receiverInfo;
    private List<WaitRepay> waitRepayList;
    /**
     * Raw credit-pay flag, read by isQuickCreditPay at the end of the class.
     */
    private String creditPayOrder;
	/**
	 * These three modify flags are public and also have accessors further down, so they can be
	 * read or written either way.
	 */
	public String addressModifyFlag;
	public String mobileModifyFlag;
	public String nameModifyFlag;
	/**
	 * No interpretation of this value is made in this class.
	 */
	private String noChangeOrder;
	public Receiver getReceiverInfo() {
		return this.receiverInfo;
	}

	public List<WaitRepay> getWaitRepayList() {
		return this.waitRepayList;
	}

	public void setReceiverInfo(Receiver receiverInfo) {
		this.receiverInfo = receiverInfo;
	}

	public void setWaitRepayList(List<WaitRepay> waitRepayList) {
		this.waitRepayList = waitRepayList;
	}

	/**
	 * Prints only the receiver and the wait list; the flags are left out.
	 */
	@Override
	public String toString() {
		return "Data [receiverInfo=" + receiverInfo + ", waitRepayList="
				+ waitRepayList;
	}

	/**
	 * 重新支付收货人信息
	 */
	public static class Receiver implements Serializable {
		/**
		 * Serializable, so a Receiver can be put in an Intent or Bundle. All its fields are
		 * strings, with names kept private behind accessors.
		 */
		private String linkerName;
		private String linkerMobile;
		private String provName;
		private String cityName;
		private String distName;
		private String townName;
		private String addrDetail;

		public String getAddrDetail() {
			return this.addrDetail;
		}

		public String getCityName() {
			return this.cityName;
		}

		public String getDistName() {
			return this.distName;
		}

		public String getLinkerMobile() {
			return this.linkerMobile;
		}

		public String getLinkerName() {
			return this.linkerName;
		}

		public String getProvName() {
			return this.provName;
		}

		public String getTownName() {
			return this.townName;
		}

		/**
		 * Region codes that pair with the names above; these are public, have no accessors and are
		 * left out of toString.
		 */
		public String cityCode;
		public String distCode;
		public String townCode;
		public String provCode;

		public void setAddrDetail(String addrDetail) {
			this.addrDetail = addrDetail;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setDistName(String distName) {
			this.distName = distName;
		}

		public void setLinkerMobile(String linkerMobile) {
			this.linkerMobile = linkerMobile;
		}

		public void setLinkerName(String linkerName) {
			this.linkerName = linkerName;
		}

		public void setProvName(String provName) {
			this.provName = provName;
		}

		public void setTownName(String townName) {
			this.townName = townName;
		}

		/**
		 * Prints contact and address names but not the region codes.
		 */
		@Override
		public String toString() {
			return "Receiver [linkerName=" + linkerName + ", linkerMobile="
					+ linkerMobile + ", provName=" + provName + ", cityName="
					+ cityName + ", distName=" + distName + ", townName="
					+ townName + ", addrDetail=" + addrDetail;
		}

	}

	/**
	 * One item awaiting repayment, with its delivery mode and the days and time ranges offered for
	 * it.
	 */
	public static class WaitRepay {
		private String deliveryMode;
		/**
		 * Chosen day. Because PreTime.equals compares names, timeList.indexOf(selectPreTime) finds
		 * the entry with the same name even when it is a different object.
		 */
		public PreTime selectPreTime;
		/**
		 * Starts false; nothing in this class changes it.
		 */
		public boolean selected = false;
		/**
		 * Starts at 1 rather than 0; nothing in this class changes it.
		 */
		public int editCount = 1;

		private List<PreTime> timeList;
		private CmmdtyItemInfo cmmdtyItemInfo;

		public CmmdtyItemInfo getCmmdtyItemInfo() {
			return this.cmmdtyItemInfo;
		}

		public String getDeliveryMode() {
			return this.deliveryMode;
		}

		public List<PreTime> getTimeList() {
			return this.timeList;
		}

		public void setCmmdtyItemInfo(CmmdtyItemInfo cmmdtyItemInfo) {
			this.cmmdtyItemInfo = cmmdtyItemInfo;
		}

		public void setDeliveryMode(String deliveryMode) {
			this.deliveryMode = deliveryMode;
		}

		public void setTimeList(List<PreTime> timeList) {
			this.timeList = timeList;
		}

		@Override
		public String toString() {
			return "WaitRepay [deliveryMode=" + deliveryMode + ", timeList="
					+ timeList + ", cmmdtyItemInfo=" + cmmdtyItemInfo;
		}

	}

	/**
	 * Item details for one waiting line; price, quantity and balance are strings as received.
	 */
	public static class CmmdtyItemInfo {
		private List<String> b2bOrderItemNoList;
		private String cmmdtyName;
		private String imageUrl;
		private String unitPrice;
		private String quantity;
		private String balanceAmount;
		public String suningInstallFlag; // 是否需要home+安装,String未知 0苏宁不需要 ，1

		public String receiverModifyFlag; //是否修改配送地址标识 0可修改 1不可修改
		public String receiverModifyMsg; //修改配送地址提示信息


		public List<String> getB2bOrderItemNoList() {
			return this.b2bOrderItemNoList;
		}

		public String getBalanceAmount() {
			return this.balanceAmount;
		}

		public String getCmmdtyName() {
			return this.cmmdtyName;
		}

		public String getImageUrl() {
			return this.imageUrl;
		}

		public String getQuantity() {
			return this.quantity;
		}

		public String getSuningInstallFlag() {
			return suningInstallFlag;
		}

		public String getUnitPrice() {
			return this.unitPrice;
		}

		public String getReceiverModifyFlag() {
			return receiverModifyFlag;
		}

		public String getReceiverModifyMsg() {
			return receiverModifyMsg;
		}

		public void setB2bOrderItemNoList(List<String> b2bOrderItemNoList) {
			this.b2bOrderItemNoList = b2bOrderItemNoList;
		}

		public void setBalanceAmount(String balanceAmount) {
			this.balanceAmount = balanceAmount;
		}

		public void setCmmdtyName(String cmmdtyName) {
			this.cmmdtyName = cmmdtyName;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public void setQuantity(String quantity) {
			this.quantity = quantity;
		}

		public void setSuningInstallFlag(String suningInstallFlag) {
			this.suningInstallFlag = suningInstallFlag;
		}

		public void setUnitPrice(String unitPrice) {
			this.unitPrice = unitPrice;
		}

		public void setReceiverModifyFlag(String receiverModifyFlag) {
			this.receiverModifyFlag = receiverModifyFlag;
		}

		public void setReceiverModifyMsg(String receiverModifyMsg) {
			this.receiverModifyMsg = receiverModifyMsg;
		}

		/**
		 * Omits the install and receiver-modify fields.
		 */
		@Override
		public String toString() {
			return "CmmdtyItemInfo [b2bOrderItemNoList=" + b2bOrderItemNoList
					+ ", cmmdtyName=" + cmmdtyName + ", imageUrl=" + imageUrl
					+ ", unitPrice=" + unitPrice + ", quantity=" + quantity
					+ ", balanceAmount=" + balanceAmount;
		}

	}

	/**
	 * One selectable day whose time ranges are in time; selectDuration holds the range chosen
	 * within it.
	 */
	public static class PreTime {
		private String name;

		public PreTimeDuration selectDuration;
		private List<PreTimeDuration> time;

		public String getName() {
			return this.name;
		}

		public List<PreTimeDuration> getTime() {
			return this.time;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setTime(List<PreTimeDuration> time) {
			this.time = time;
		}

		/**
		 * Equal when both names match via TextUtils.equals. Two PreTime objects with null names
		 * are therefore equal, and time and selectDuration are ignored.
		 */
		@Override
		public boolean equals(Object o) {
			if (null == o) {
				return false;
			} else if (o instanceof PreTime) {
				return TextUtils.equals(name, ((PreTime) o).getName());
			} else {
				return false;
			}
		}
	}

	/**
	 * One time range within a PreTime day; pickDate is null when the response omits it.
	 */
	public static class PreTimeDuration {
		private String name;
		private String pickDate;

		public String getName() {
			return this.name;
		}

		public String getPickDate() {
			return this.pickDate;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPickDate(String pickDate) {
			this.pickDate = pickDate;
		}

		/**
		 * 苏宁即日达时没有pickDate
		 * 苏宁次日达时是配送时间，如今天并且当场购买即时配送无pickDate字段，次日达未选OR次日达选中
		 */
		@Override
		public boolean equals(Object o) {
			// Compares by name alone, so two ranges with the same name but different pickDate
			// values count as equal; this suits the note above that pickDate can be absent.
			if (null == o) {
				return false;
			} else if (o instanceof PreTimeDuration) {
				return name.equals(((PreTimeDuration)o).getName());
			} else {
				return false;
			}
		}
	}

	public String getAddressModifyFlag() {
		return addressModifyFlag;
	}

	public String getMobileModifyFlag() {
		return mobileModifyFlag;
	}

	public String getNameModifyFlag() {
		return nameModifyFlag;
	}

	public String getNoChangeOrder() {
		return noChangeOrder;
	}

	public void setAddressModifyFlag(String addressModifyFlag) {
		this.addressModifyFlag = addressModifyFlag;
	}

	public void setMobileModifyFlag(String mobileModifyFlag) {
		this.mobileModifyFlag = mobileModifyFlag;
	}

	public void setNameModifyFlag(String nameModifyFlag) {
		this.nameModifyFlag = nameModifyFlag;
	}

	public void setNoChangeOrder(String noChangeOrder) {
		this.noChangeOrder = noChangeOrder;
	}

	public String getCreditPayOrder() {
		return creditPayOrder;
	}

	public void setCreditPayOrder(String creditPayOrder) {
		this.creditPayOrder = creditPayOrder;
	}

	/**
	 * True only for a creditPayOrder of exactly "1"; null or any other text gives false without
	 * throwing.
	 */
	public boolean isQuickCreditPay(){
		return TextUtils.equals("1",getCreditPayOrder());
	}
}
