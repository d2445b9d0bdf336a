/*
 * Serializable complaint record: id, time, reason code and detail, status, free-text detail, image
 * list and the complained items (ComplainItem). isExpand is extra state that starts false. It is
 * not marked transient, so it is serialized together with the data. Apart from toString there are
 * only plain accessors, with no validation.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeComplain implements Serializable{
	private static final long serialVersionUID = -1542022043714624453L;
	private String complainId;
	private String complainTime;
	private String reasonCode;
	private String reasonDetail;
	private String status;
	private String complainDetail;
	/**
	 * Starts false and changes only through setExpand; since it is not transient, a serialized
	 * copy keeps its current value.
	 */
	private boolean isExpand = false;
	/**
	 * Image entries as strings; may be null if never set.
	 */
	private List<String> imageList;
	/**
	 * Items this complaint covers, each carrying its own result history.
	 */
	private List<ComplainItem> complainItems;
	public String getComplainDetail() {
		return complainDetail;
	}
	public void setComplainDetail(String complainDetail) {
		this.complainDetail = complainDetail;
	}

	public List<String> getImageList() {
		return imageList;
	}
	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}
	public String getComplainId() {
		return complainId;
	}
	public void setComplainId(String complainId) {
		this.complainId = complainId;
	}
	public String getComplainTime() {
		return complainTime;
	}
	public void setComplainTime(String complainTime) {
		this.complainTime = complainTime;
	}
	public String getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}
	public String getReasonDetail() {
		return reasonDetail;
	}
	public void setReasonDetail(String reasonDetail) {
		this.reasonDetail = reasonDetail;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public List<ComplainItem> getComplainItems() {
		return complainItems;
	}
	public void setComplainItems(List<ComplainItem> complainItems) {
		this.complainItems = complainItems;
	}
	@Override
	public String toString() {
		// Prints the id, time, reason, status and items, but leaves out complainDetail, imageList
		// and isExpand.
		return "ChargeComplain [complainId=" + complainId + ", complainTime=" + complainTime + ", reasonCode="
				+ reasonCode + ", reasonDetail=" + reasonDetail + ", status=" + status + ", complainItems="
				+ complainItems + "]";
	}
	public boolean isExpand() {
		return isExpand;
	}
	/**
	 * The parameter is named expand while the field is isExpand, so the getter is isExpand().
	 */
	public void setExpand(boolean expand) {
		isExpand = expand;
	}
	
}
