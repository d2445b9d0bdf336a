/*
 * Holds one page of CourseVO items plus the overall item and page totals, which are kept as
 * strings, unlike the int totals in RecommendResp.
 */
package com.mivaro.mobile.study.base.main.bean;

import java.util.List;

public class PaginationVO {
	private List<CourseVO> dataList;
	/**
	 * Both totals are null until their setters run.
	 */
	private String totalCount;
	private String totalPageCount;

	public List<CourseVO> getDataList() {
		return dataList;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public String getTotalPageCount() {
		return totalPageCount;
	}

	public void setDataList(List<CourseVO> dataList) {
		this.dataList = dataList;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPageCount(String totalPageCount) {
		this.totalPageCount = totalPageCount;
	}

}
