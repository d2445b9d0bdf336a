/*
 * Groups the products of one distributor in a loss-authorization request: a name, a code, two flag
 * strings and the list of Cmmdty items. LossAuthBean holds a list of these objects.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth;

import java.io.Serializable;
import java.util.List;

public class Distributor implements Serializable{
	private static final long	serialVersionUID	= 3518513745413823192L;
	private String				distributorName;
	/**
	 * The list is not copied on set or get. The caller's list is stored and returned as is, so a
	 * change made through either side shows in both.
	 */
	private List<Cmmdty>		cmmdtyList;
	private String				distributorCode;
	/**
	 * Both flags are kept as text, and this class gives no meaning to their values.
	 */
	private String				storeFlag;
	private String				selfSupportFlag;

	public List<Cmmdty> getCmmdtyList() {
		return cmmdtyList;
	}

	public String getDistributorCode() {
		return distributorCode;
	}

	public String getDistributorName() {
		return distributorName;
	}

	public String getSelfSupportFlag() {
		return selfSupportFlag;
	}

	public String getStoreFlag() {
		return storeFlag;
	}

	public void setCmmdtyList(List<Cmmdty> cmmdtyList) {
		this.cmmdtyList = cmmdtyList;
	}

	public void setDistributorCode(String distributorCode) {
		this.distributorCode = distributorCode;
	}

	public void setDistributorName(String distributorName) {
		this.distributorName = distributorName;
	}

	public void setSelfSupportFlag(String selfSupportFlag) {
		this.selfSupportFlag = selfSupportFlag;
	}

	public void setStoreFlag(String storeFlag) {
		this.storeFlag = storeFlag;
	}

	/**
	 * The text includes cmmdtyList, so it grows with the number of products, and each product is
	 * rendered through Cmmdty.toString().
	 */
	@Override
	public String toString() {
		return "Distributor [distributorName=" + distributorName + ", cmmdtyList=" + cmmdtyList + ", distributorCode=" + distributorCode + ", storeFlag=" + storeFlag + ", selfSupportFlag=" + selfSupportFlag;
	}

}
