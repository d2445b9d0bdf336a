/*
 * Holds one commission lookup reply as four strings: custNo, employeeId, employeeName and
 * estimatedCommission. Plain getters and setters store and return the values unchanged, so a field
 * never set reads as null.
 */
package com.mivaro.newpos.entity;

public class OnlineCommissionResult {
	private String custNo;
	private String employeeId;
	private String employeeName;
	/**
	 * Kept as a string and never parsed here.
	 */
	private String estimatedCommission;

	public String getCustNo() {
		return custNo;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getEstimatedCommission() {
		return estimatedCommission;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public void setEstimatedCommission(String estimatedCommission) {
		this.estimatedCommission = estimatedCommission;
	}
	
	
}
