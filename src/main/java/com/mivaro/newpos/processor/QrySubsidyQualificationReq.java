/*
 * Queries the subsidy amounts a member card can claim, capped by maxRecord. maxRecord starts as
 * the string "10" and holds whatever string is set, unchecked. isJson returns false here, unlike
 * most sibling requests.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

//会员可领补贴额查询接口
public class QrySubsidyQualificationReq extends JPostParams{
	//会员卡号
	private String memberCard;
	//最大查询条数默认10条
	private String maxRecord = "10";
	public String getHost() {
		return Configs.mHostUrl;
	}
	public String getMaxRecord() {
		return maxRecord;
	}
	public String getMemberCard() {
		return memberCard;
	}
	public void setMaxRecord(String maxRecord) {
		this.maxRecord = maxRecord;
	}
	public void setMemberCard(String memberCard) {
		this.memberCard = memberCard;
	}
	@Override
	public String getAction() {
		return "/cart1/querySubsidyQualification.do";
	}
	@Override
	public boolean isJson() {
		return false;
	}
	
}
