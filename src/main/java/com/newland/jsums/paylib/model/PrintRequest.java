/*
 * Holds the bill text and an extra message for a print request; both fields, like the version
 * field, are annotated with joinSign false, and the class has no constructor without arguments.
 */
package com.newland.jsums.paylib.model;

public class PrintRequest extends NLRequest {

	@OrdReq(joinSign = false)
	private static final long serialVersionUID = 7866890555218793956L;
	@OrdReq(joinSign = false)
	public String billInfo; // 账单信息
	@OrdReq(joinSign = false)
	public String attachMsg; // 附加信息

	/**
	 * @param billInfo
	 *            账单信息
	 * @param attachMsg
	 *            附加信息
	 */
	public PrintRequest(String billInfo, String attachMsg) {
		// Both values are stored as given, with no null check.
		super();
		this.billInfo = billInfo;
		this.attachMsg = attachMsg;
	}

	/**
	 * @return the attachMsg 附加信息
	 */
	public String getAttachMsg() {
		return attachMsg;
	}

	/**
	 * @return the billInfo 账单信息
	 */
	public String getBillInfo() {
		return billInfo;
	}

	public void setAttachMsg(String attach_msg) {
		this.attachMsg = attach_msg;
	}

	public void setBillInfo(String bill_info) {
		this.billInfo = bill_info;
	}

	@Override
	public String toString() {
		return "PrintRequest [billInfo=" + billInfo + ", attachMsg="
				+ attachMsg + "]";
	}

}
