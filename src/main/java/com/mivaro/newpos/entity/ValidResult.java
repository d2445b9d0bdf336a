/*
 * Holds a validity boolean, false by default, and a public reviewerId string.
 */
package com.mivaro.newpos.entity;

public class ValidResult {

	private boolean validResult;
	public String reviewerId;

	public boolean isValidResult() {
		return validResult;
	}

	public void setValidResult(boolean validResult) {
		this.validResult = validResult;
	}
}
