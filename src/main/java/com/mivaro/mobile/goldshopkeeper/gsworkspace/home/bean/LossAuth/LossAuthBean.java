/*
 * Payload of GSLossAuthRes describing one loss-authorization application: its id, applicant name,
 * time, status and the distributors involved. Each distributor holds its own Cmmdty list. Time and
 * status are plain Strings with no parsing or validation here.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth;

import java.io.Serializable;
import java.util.List;

public class LossAuthBean implements Serializable{
	private static final long	serialVersionUID	= 5413295387324844428L;
	private String				applyId;
	private String				applyUserName;
	private String				applyTime;
	/**
	 * This list is the top level of the distributor and product tree. It is stored and returned
	 * without copying.
	 */
	private List<Distributor>	distributorList;
	private String				authStatus;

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

	public List<Distributor> getDistributorList() {
		return distributorList;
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

	public void setDistributorList(List<Distributor> distributorList) {
		this.distributorList = distributorList;
	}

	/**
	 * Builds log text under the label Data. The text pulls in every distributor and, through them,
	 * every product.
	 */
	@Override
	public String toString() {
		return "Data [applyId=" + applyId + ", applyUserName=" + applyUserName + ", applyTime=" + applyTime + ", distributorList=" + distributorList + ", authStatus=" + authStatus;
	}

}
