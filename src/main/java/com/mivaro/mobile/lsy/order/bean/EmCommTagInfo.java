/*
 * Serializable holder for one tag's code, content, type and display sort, all strings, with a
 * toString that names each field.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

public class EmCommTagInfo implements Serializable {
	private static final long serialVersionUID = 4777632797730626956L;
	private String tagCode;
	private String tagContent;
	private String tagType;
	/**
	 * Kept as text, so sorting by it directly compares characters unless it is parsed first: "10"
	 * sorts before "9".
	 */
	private String displaySort;
	public String getDisplaySort() {
		return displaySort;
	}
	public String getTagCode() {
		return tagCode;
	}
	public String getTagContent() {
		return tagContent;
	}
	public String getTagType() {
		return tagType;
	}
	public void setDisplaySort(String displaySort) {
		this.displaySort = displaySort;
	}
	public void setTagCode(String tagCode) {
		this.tagCode = tagCode;
	}
	public void setTagContent(String tagContent) {
		this.tagContent = tagContent;
	}
	public void setTagType(String tagType) {
		this.tagType = tagType;
	}
	/**
	 * Concatenates each field directly, so a null field prints as the text "null".
	 */
	@Override
	public String toString() {
		return "CommTagInfo [tagCode=" + tagCode + ", tagContent=" + tagContent + ", tagType=" + tagType
				+ ", displaySort=" + displaySort;
	}
}
