/*
 * Holds paging and filter values for listing a customer's deferred warranties, exposing them both
 * as public fields and through getters and setters. The action is a fixed queryDeferWarList.do
 * path on Configs.mHostUrl, and the static DHConfig.isDhYMG flag drives both dhhost and isJson.
 */
package com.mivaro.newpos.processor.warranty;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.config.DHConfig.DHHOST;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class WarrantyRequest extends JPostParams {
	public String channelFlag;// 渠道标识 Y
	public String customerNo;// 客户编号 Y
	/**
	 * pageNo and pageSize are int fields, so both start at 0 until set.
	 */
	public int pageNo;// 第几页 Y
	public int pageSize;// 每页条数 Y
	public String queryNo;// 卡券号
	public String timePeriod;// 条码有效时长 Y

	@Override
	public DHHOST dhhost() {
		if (DHConfig.isDhYMG) {
			return DHHOST.CSF;
		} else {
			return DHHOST.DEFAULT;
		}
	}

	public String getChannelFlag() {
		return channelFlag;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getHost() {
		return Configs.mHostUrl;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getQueryNo() {
		return queryNo;
	}

	public String getTimePeriod() {
		return timePeriod;
	}

	@Override
	public boolean isJson() {

		// Unlike the other warranty requests, the JSON answer here follows the flag: true gives
		// CSF with isJson true, and false gives DEFAULT with isJson false.
		if (DHConfig.isDhYMG) {
			return true;
		} else {
			return false;
		}
	}

	public void setChannelFlag(String channelFlag) {
		this.channelFlag = channelFlag;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setQueryNo(String queryNo) {
		this.queryNo = queryNo;
	}

	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}

	@Override
	public String getAction() {
		return "/defer/queryDeferWarList.do";
	}

}
