/*
 * Request that asks which coupons a small settle cart can use. It carries the cart id, the
 * channel, city code, customer number, member label, saleOrg, source system, storeCode and a list
 * of MainProduct lines, each of which may nest accessories and after-sale items. It extends
 * JPostParams directly and posts as JSON to queryAvailableCoupon on Configs.YMG_URL. No field is
 * required or checked here.
 */
package com.mivaro.newpos.processor.online;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 查询可用优惠券请求
 * 
 *
 */
public class OnLineQryCouponReq extends JPostParams {

	/**
	 *小购物车ID
	 */
	private String cart2No;

	/**
	 *渠道ID
	 */
	private String channelId;

	/**
	 *城市编码
	 */
	private String cityCode;

	/**
	 *客户号
	 */
	private String customerNo;

	/**
	 *主商品信息
	 */
	private List<MainProduct> mainProductList;
	
	/**
     *会员标签
     */
    private String membertLabel;
    
    /**
     * saleOrg has no documented meaning in this class and is sent as set.
     */
    private String saleOrg;
    
    /**
     * 源系统
     */
    private String sourceSystemType;
    
    private String storeCode;

	public String getCart2No() {
		return cart2No;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	@Override
	public String getHost() {
		return Configs.YMG_URL;
	}

	/**
	 * The product list is returned by reference, so nested children and after-sale entries can be
	 * changed in place before sending.
	 */
	public List<MainProduct> getMainProductList() {
		return mainProductList;
	}

	public String getMembertLabel() {
		return membertLabel;
	}

	public String getSaleOrg() {
		return saleOrg;
	}

	public String getSourceSystemType() {
		return sourceSystemType;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setCart2No(String cart2No) {
		this.cart2No = cart2No;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	/**
	 * Each MainProduct in this list may carry its own channel and shopCode, apart from the
	 * request-level channelId and storeCode.
	 */
	public void setMainProductList(List<MainProduct> mainProductList) {
		this.mainProductList = mainProductList;
	}

	public void setMembertLabel(String membertLabel) {
		this.membertLabel = membertLabel;
	}

	public void setSaleOrg(String saleOrg) {
		this.saleOrg = saleOrg;
	}

	public void setSourceSystemType(String sourceSystemType) {
		this.sourceSystemType = sourceSystemType;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	@Override
	public String getAction() {
		return "nsfcsf-web/onlineSettleCartRsfService/queryAvailableCoupon";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
