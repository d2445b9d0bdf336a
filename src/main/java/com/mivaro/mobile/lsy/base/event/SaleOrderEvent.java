/*
 * Mutable event describing a change on a sales-order screen. It carries an id, the current item
 * index, a string tag from the ORDER_ constants and an optional search keyword.
 */
package com.mivaro.mobile.lsy.base.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class SaleOrderEvent extends SuningEvent {
	private String id;
	private int curItem;
	/**
	 * The tag stays null until setTag is called, because neither constructor sets it.
	 * searchKeyWord likewise starts as null.
	 */
	private String tag;
	public static final String ORDER_CHANGE_STORE_TAG = "1";
	public static final String ORDER_REFRESH_TAG = "2";
	public static final String ORDER_SEARCH_TAG = "3";
	public static final String ORDER_FILTER_TAG = "3";
	public static final String ORDER_VIEWPAPER_CHANGE="0";
	private String searchKeyWord;

	public SaleOrderEvent(String id, int curItem) {
		this.id = id;
		this.curItem = curItem;
	}

	public int getCurItem() {
		return curItem;
	}

	public String getId() {
		return id;
	}

	public String getSearchKeyWord() {
		return searchKeyWord;
	}

	public String getTag() {
		return tag;
	}

	public void setCurItem(int curItem) {
		this.curItem = curItem;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setSearchKeyWord(String searchKeyWord) {
		this.searchKeyWord = searchKeyWord;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * This form leaves id null and curItem at 0.
	 */
	public SaleOrderEvent() {
	}

}
