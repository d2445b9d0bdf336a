/*
 * Paged order query request: startIndex and pageSize select a slice of results, and orderStatus
 * filters them by status. It redeclares appAccessKeyId, extOrderNo, mrchNo, ext01 to ext03 and
 * signData. These hide the NLRequest fields of the same names, and the overridden getters and
 * setters work on the copies declared here. orderWay, ext05 and ext06 are still the inherited
 * fields.
 */
package com.newland.jsums.paylib.model;

public class OrderQueryRequest extends NLRequest {
	@OrdReq(joinSign = false)
	private static final long serialVersionUID = -4713689509495046344L;

	/**
	 * This field hides NLRequest.appAccessKeyId, and the other redeclared fields below do the
	 * same. Reading any of them as a field through an NLRequest-typed reference gives the
	 * superclass copy, which this class's constructor and setters leave null. Use the getters,
	 * which are overridden to return this class's copies.
	 */
	@OrdReq(joinSign = true)
	public String appAccessKeyId;

	@OrdReq(joinSign = true)
	public String extOrderNo;

	@OrdReq(joinSign = true)
	public String mrchNo;

	@OrdReq(joinSign = true)
	public String ext01;

	@OrdReq(joinSign = true)
	public String ext02;

	@OrdReq(joinSign = true)
	public String ext03;

	/**
	 * 起始下标
	 */
	@OrdReq(joinSign = true)
	public int startIndex;

	/**
	 * 每页记录数量
	 */
	@OrdReq(joinSign = true)
	public int pageSize;
	
	/**
	 * 订单状态
	 */
	@OrdReq(joinSign = true)
	public String orderStatus;

	/**
	 * Also hides NLRequest.signData. getSignature is overridden to return this copy, while the
	 * inherited getSignData still computes its bytes from the whole object.
	 */
	@OrdReq(joinSign = false)
	public String signData;

	@Override
    public String getAppAccessKeyId() {
    	return appAccessKeyId;
    }

	@Override
    public String getExt01() {
    	return ext01;
    }

	@Override
    public String getExt02() {
    	return ext02;
    }

	@Override
    public String getExt03() {
    	return ext03;
    }

	@Override
    public String getExtOrderNo() {
    	return extOrderNo;
    }

	@Override
    public String getMrchNo() {
    	return mrchNo;
    }

	public String getOrderStatus() {
    	return orderStatus;
    }

	public int getPageSize() {
    	return pageSize;
    }

	@Override
    public String getSignature() {
    	return signData;
    }

	public int getStartIndex() {
    	return startIndex;
    }

	@Override
    public void setAppAccessKeyId(String appAccessKeyId) {
    	this.appAccessKeyId = appAccessKeyId;
    }

	@Override
    public void setExt01(String ext01) {
    	this.ext01 = ext01;
    }

	@Override
    public void setExt02(String ext02) {
    	this.ext02 = ext02;
    }

	@Override
    public void setExt03(String ext03) {
    	this.ext03 = ext03;
    }

	@Override
    public void setExtOrderNo(String extOrderNo) {
    	this.extOrderNo = extOrderNo;
    }

	@Override
    public void setMrchNo(String mrchNo) {
    	this.mrchNo = mrchNo;
    }

	public void setOrderStatus(String orderStatus) {
    	this.orderStatus = orderStatus;
    }

	/**
	 * startIndex and pageSize are ints, so they default to 0 rather than null when never set.
	 * Neither setter checks for negative or zero values.
	 */
	public void setPageSize(int pageSize) {
    	this.pageSize = pageSize;
    }

	@Override
    public void setSignature(String signData) {
    	this.signData = signData;
    }

	public void setStartIndex(int startIndex) {
    	this.startIndex = startIndex;
    }

	@Override
    public String toString() {
	    return "OrderQueryRequest [appAccessKeyId=" + appAccessKeyId
	            + ", extOrderNo=" + extOrderNo + ", mrchNo=" + mrchNo
	            + ", ext01=" + ext01 + ", ext02=" + ext02 + ", ext03=" + ext03
	            + ", startIndex=" + startIndex + ", pageSize=" + pageSize
	            + " , signData=" + signData + " , orderStatus=" + orderStatus + "]";
    }

	/**
	 * Sets every redeclared field plus the paging and status fields. ext05 and ext06 stay null,
	 * orderWay keeps "1", and the hidden NLRequest fields of the same names are left untouched.
	 */
	public OrderQueryRequest(String appAccessKeyId, String extOrderNo,
			String mrchNo, String ext01, String ext02, String ext03,
			int startIndex, int pageSize, String orderStatus, String signData) {
		super();
		this.orderStatus = orderStatus;
		this.appAccessKeyId = appAccessKeyId;
		this.extOrderNo = extOrderNo;
		this.mrchNo = mrchNo;
		this.ext01 = ext01;
		this.ext02 = ext02;
		this.ext03 = ext03;
		this.startIndex = startIndex;
		this.pageSize = pageSize;
		this.signData = signData;
	}

	/**
	 * Empty query; paging fields start at 0 and the string fields other than orderWay start null.
	 */
	public OrderQueryRequest() {
		super();
	}
	
}
