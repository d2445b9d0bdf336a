/*
 * Asks for the details of a recycled old machine, identified by its old-machine order number and
 * the member's card. Both fields start null until set. The request targets the oldChangeNew path
 * on the shared host, with isJson returning true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 机器回收详情	queryOldMachineDetail
 */

public class QryRecyclingDetailReq extends JPostParams {

	/**
	 * 旧机器订单号
	 */
	private String asomOrderId;

	/**
	 * 会员卡号
	 */
	private String memberCard;

	public String getAsomOrderId() {
		return asomOrderId;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getMemberCard() {
		return memberCard;
	}

	public void setAsomOrderId(String asomOrderId) {
		this.asomOrderId = asomOrderId;
	}

	public void setMemberCard(String memberCard) {
		this.memberCard = memberCard;
	}

	@Override
	public String getAction() {
		return "/oldChangeNew/queryOldMachineDetail.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
