/*
 * Holds the data for adding extended warranties for a customer: a list of WarrantyInfosBean items
 * plus customer, card, label, query and time-period strings, each behind a getter and setter pair.
 * dhhost reads the static DHConfig.isDhYMG flag on each call and returns DHHOST.CSF when it is set
 * and DHHOST.DEFAULT otherwise. getHost always returns Configs.mHostUrl and getAction a fixed
 * addDeferWarranty.do path. isJson returns true in both modes, and the nested WarrantyOrderInfo
 * type is a plain holder of per-item order and warranty strings.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.WarrantyInfosBean;

import java.util.List;

public class AddWarrantyRequest extends JPostParams {
	/**
	 * The setter stores the list reference as given, so null stays null and nothing here copies
	 * the list; later edits by the caller show through the getter.
	 */
	private List<WarrantyInfosBean> addWarrantyOrderInfos;
	private String channelFlag;
	private String customerCardName;
	private String customerCardNo;
	private String customerNo;
	private String deferWarrantyUuid;
	private String labelType;
	private String queryNo;
	private String timePeriod;

	@Override
	public DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHHOST.CSF;
		} else {
			return DHHOST.DEFAULT;
		}
	}

	public List<WarrantyInfosBean> getAddWarrantyOrderInfos() {
		return addWarrantyOrderInfos;
	}

	public String getChannelFlag() {
		return channelFlag;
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

	public String getDeferWarrantyUuid() {
		return deferWarrantyUuid;
	}

	public String getHost() {
		// Unlike dhhost, the host string does not depend on the DH flag.
		return Configs.mHostUrl;
	}

	public String getLabelType() {
		return labelType;
	}

	public String getQueryNo() {
		return queryNo;
	}

	public String getTimePeriod() {
		return timePeriod;
	}

	public void setAddWarrantyOrderInfos(
			List<WarrantyInfosBean> addWarrantyOrderInfos) {
		this.addWarrantyOrderInfos = addWarrantyOrderInfos;
	}

	public void setChannelFlag(String channelFlag) {
		this.channelFlag = channelFlag;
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

	public void setDeferWarrantyUuid(String deferWarrantyUuid) {
		this.deferWarrantyUuid = deferWarrantyUuid;
	}

	public void setLabelType(String labelType) {
		this.labelType = labelType;
	}

	public void setQueryNo(String queryNo) {
		this.queryNo = queryNo;
	}

	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

	@Override
	public String getAction() {
		
		// The path is the same whichever DHHOST dhhost returns.
		return "/defer/addDeferWarranty.do";
	}

	/**
	 * Declared as a non-static inner class, so each instance needs an enclosing
	 * AddWarrantyRequest, as in request.new WarrantyOrderInfo(); all its fields start null.
	 */
	public class WarrantyOrderInfo{
		//商品编码
		private String cmmdtyCode;
		//商品名称
		private String cmmdtyName;
		//订单号
		private String omsOrderItemNo;
		//下单时间
		private String orderSubmitTime;
		//门店订单号
		private String posOrderNo;
		//门店编码
		private String storeCode;
		//品务码码
		private String warrantyCode;
		//品务码名称
		private String warrantyName;
		//品务码渠道编码
		private String warrantySupplierCode;
		//品务码等级
		private String warrantyType;


		public String getCmmdtyCode() {
			return cmmdtyCode;
		}

		public String getCmmdtyName() {
			return cmmdtyName;
		}

		public String getOmsOrderItemNo() {
			return omsOrderItemNo;
		}

		public String getOrderSubmitTime() {
			return orderSubmitTime;
		}

		public String getPosOrderNo() {
			return posOrderNo;
		}

		public String getStoreCode() {
			return storeCode;
		}

		public String getWarrantyCode() {
			return warrantyCode;
		}

		public String getWarrantyName() {
			return warrantyName;
		}

		public String getWarrantySupplierCode() {
			return warrantySupplierCode;
		}

		public String getWarrantyType() {
			return warrantyType;
		}

		public void setCmmdtyCode(String cmmdtyCode) {
			this.cmmdtyCode = cmmdtyCode;
		}

		public void setCmmdtyName(String cmmdtyName) {
			this.cmmdtyName = cmmdtyName;
		}

		public void setOmsOrderItemNo(String omsOrderItemNo) {
			this.omsOrderItemNo = omsOrderItemNo;
		}

		public void setOrderSubmitTime(String orderSubmitTime) {
			this.orderSubmitTime = orderSubmitTime;
		}

		public void setPosOrderNo(String posOrderNo) {
			this.posOrderNo = posOrderNo;
		}

		public void setStoreCode(String storeCode) {
			this.storeCode = storeCode;
		}

		public void setWarrantyCode(String warrantyCode) {
			this.warrantyCode = warrantyCode;
		}

		public void setWarrantyName(String warrantyName) {
			this.warrantyName = warrantyName;
		}

		public void setWarrantySupplierCode(String warrantySupplierCode) {
			this.warrantySupplierCode = warrantySupplierCode;
		}

		public void setWarrantyType(String warrantyType) {
			this.warrantyType = warrantyType;
		}



	}

	@Override
	public boolean isJson() {
		return true;
	}
	
}
