/*
 * Plain request holder for a recommendation page query. The page number is an int that is 0 until
 * set, while page size, shared floor and store code are strings that stay null until set.
 */
package com.mivaro.mobile.market.bean;

public class RecommendRequestBean {

	private int pageNum;
	private String pageSize;
	private String sharedFloor;
	private String storeCode;

	public int getPageNum() {
		return pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public String getSharedFloor() {
		return sharedFloor;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setSharedFloor(String sharedFloor) {
		this.sharedFloor = sharedFloor;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}


}
