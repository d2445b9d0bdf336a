/*
 * One page of group-buy listing data: the current page, the PageInfo entries and a total count,
 * with the page and count held as strings.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class GroupBuyData {
	private String currentPage;
	private List<PageInfo> pageInfoList;
	private String totalCount;

	public String getCurrentPage() {
		return currentPage;
	}

	public List<PageInfo> getPageInfoList() {
		return pageInfoList;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageInfoList(List<PageInfo> pageInfoList) {
		this.pageInfoList = pageInfoList;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Builds a debug text from the three fields. The list part comes from the list's own toString,
	 * so its detail depends on PageInfo.toString.
	 */
	@Override
	public String toString() {
		return "Data [pageInfoList=" + pageInfoList + ", totalCount=" + totalCount + ", currentPage=" + currentPage;
	}
}
