/*
 * Queries the account coupons for a customer at a store. It carries the system source, customer
 * number, member level, store, city and both order identifiers. All seven fields are strings that
 * start null and are filled only by setters, and nothing here checks the member level against the
 * listed values. The request targets the shared host with isJson returning true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class QueryAccCouponReq extends JPostParams {
	
	/**
	 * 渠道和系统来源标识字段（渠道：系统来源，必传）
	 */
	private String systemSource;
	
	/**
	 * 客户号 加密手机号，Y
	 */
	private String custNum;
	/**
	 * 会员级别 Y 芒果会员级别：1黄金会员 、2钻石会员、3铂金会员
	 */
	private String membertLabel;
	/**
	 * 门店编码 日8门店编码
	 */
	private String saleOrg;
	/**
	 * 城市编码
	 */
	private String cityCode;

	/**
	 * 订单号 芒果交易流水
	 */
	private String payOrderId;
	
	/**
	 * 芒果返回的omsOrderId
	 */
	private String omsOrderId;

	public String getCityCode() {
		return cityCode;
	}

	public String getCustNum() {
		return custNum;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getMembertLabel() {
		return membertLabel;
	}

	public String getOmsOrderId() {
		return omsOrderId;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public String getSaleOrg() {
		return saleOrg;
	}

	public String getSystemSource() {
		return systemSource;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCustNum(String custNum) {
		this.custNum = custNum;
	}

	public void setMembertLabel(String membertLabel) {
		this.membertLabel = membertLabel;
	}

	public void setOmsOrderId(String omsOrderId) {
		this.omsOrderId = omsOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public void setSaleOrg(String saleOrg) {
		this.saleOrg = saleOrg;
	}

	public void setSystemSource(String systemSource) {
		this.systemSource = systemSource;
	}


	@Override
	public String getAction() {
		// This path sits under /formats/cart, unlike the /cart1 paths used by some sibling
		// requests.
		return "/formats/cart/queryAccCoupon.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
