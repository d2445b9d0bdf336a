/*
 * Holds the notes for one cart line: an item number plus free-text commodity notes, a delivery
 * memo and a service memo, each a plain string with a getter and setter.
 * OnLineEditSettleCartRemarkReq sends a list of these as its memoList.
 */
package com.mivaro.newpos.processor.online;

/**
 * 商品备注、交代信息、服务信息
 * 
 *
 */
public class ItemNoInfo {
	private String cmmdtyNotes;
	private String deliverMemo;
	/**
	 * The item number ties the three memo fields to one line of the cart.
	 */
	private String itemNo;
	private String srvMemo;

	public String getCmmdtyNotes() {
		return cmmdtyNotes;
	}

	public String getDeliverMemo() {
		return deliverMemo;
	}

	public String getItemNo() {
		return itemNo;
	}

	public String getSrvMemo() {
		return srvMemo;
	}

	public void setCmmdtyNotes(String cmmdtyNotes) {
		this.cmmdtyNotes = cmmdtyNotes;
	}

	public void setDeliverMemo(String deliverMemo) {
		this.deliverMemo = deliverMemo;
	}

	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	public void setSrvMemo(String srvMemo) {
		this.srvMemo = srvMemo;
	}

}
