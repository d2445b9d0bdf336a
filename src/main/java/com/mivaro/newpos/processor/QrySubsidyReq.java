/*
 * Computes the trade-in subsidy for a new commodity. Callers set the commodity code, sale price,
 * member id, store, city and supplier, plus the flags isYueLife and groupRetail. Prices and flags
 * are all strings, so nothing here checks their format or range. The two flags are public fields
 * that also have setters, so callers can fill them either way; the other six fields are private
 * and reachable only through accessors.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

//旧换新获得补贴计算
public class QrySubsidyReq extends JPostParams {
	/**
	 * 新品商品编码
	 */
	private String cmmdtyCode;

	/**
	 * 商品售价
	 */
	private String productPrice;

	/**
	 * 会员卡号或手机号
	 */
	private String memberId;

	/**
	 * 门店号
	 */
	private String storeCode;
	
	/**
	 * 市代码
	 */
	private String cityCode;
	
	/**
	 * 供应商编码
	 */
	private String supplierCode;
	
	/**
	 * 请求来源标识交付助手传""0否则传1
	 */
	public String isYueLife;
	
	/**
	 * 0-正常订单;1-裸机组合套装订单标识
	 */
	public String groupRetail;
	
	public String getCityCode() {
		return cityCode;
	}

	public String getCmmdtyCode() {
		return cmmdtyCode;
	}
	
	public String getGroupRetail() {
		return groupRetail;
	}

	/**
	 * Like its siblings, this reads the host from the shared Configs value rather than from a
	 * per-request field.
	 */
	public String getHost() {
		return Configs.mHostUrl;
	}
	
	public String getIsYueLife() {
		return isYueLife;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public String getSupplierCode() {
		return supplierCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	public void setCmmdtyCode(String cmmdtyCode) {
		this.cmmdtyCode = cmmdtyCode;
	}
	public void setGroupRetail(String groupRetail) {
		this.groupRetail = groupRetail;
	}
	public void setIsYueLife(String isYueLife) {
		this.isYueLife = isYueLife;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	@Override
	public String getAction() {
		return "/oldChangeNew/query3CSubsidy.do ";
	}

	@Override
	public boolean isJson() {
		return true;
	}


}
