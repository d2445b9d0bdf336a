/*
 * Pages through village records under a region code at a chosen level, optionally checked against
 * a customer number. Callers set the region, level, start index and page size. The paging fields
 * are ints that default to 0 when their setters are not called, while the string fields default to
 * null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 输入合肥市区域编码及相关请求参数，返回该区域相关村庄信息
 */
public class QryVillageInfoReq extends JPostParams {

	// [o]客户号；空串无需校验
	private String customerNo;
	// [m]查询的级别，1-区编码，2-乡镇编码，3、-村编码
	private String regionalLevel;
	// [m]区域编码（合肥市）
	private String regionCode;
	// [m]起始下标
	private int startIndex;
	// [m]每页大小
	private int pageSize;

	/**
	 * Marked as an override; it returns the shared Configs host like its siblings.
	 */
	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public String getRegionCode() {
		return regionCode;
	}

	public String getRegionalLevel() {
		return regionalLevel;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public void setRegionalLevel(String regionalLevel) {
		this.regionalLevel = regionalLevel;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	@Override
	public String getAction() {
		return "/cart1/queryVillageInfo.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}

}
