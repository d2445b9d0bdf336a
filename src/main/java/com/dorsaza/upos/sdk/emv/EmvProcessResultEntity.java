/*
 * Holds script result bytes as a plain value with a getter and setter.
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

public class EmvProcessResultEntity implements SDKInterface {
	private byte[] scriptResult;

	public byte[] getScriptResult() {
		return scriptResult;
	}

	public void setScriptResult(byte[] scriptResult) {
		this.scriptResult = scriptResult;
	}
}
