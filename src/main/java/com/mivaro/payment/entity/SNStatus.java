/*
 * Two public strings, an error message and a status, with no methods.
 */
package com.mivaro.payment.entity;

public class SNStatus {
	public String errMsg;
	public String status;
}
