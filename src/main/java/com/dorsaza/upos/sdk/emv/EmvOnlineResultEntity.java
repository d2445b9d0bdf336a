/*
 * Carries the host's online answer (auth code, received field 55 bytes, rejection code) into
 * EmvManager.onSetOnlineProcResponse, which requires a non-null rejection code.
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

public class EmvOnlineResultEntity implements SDKInterface {
	private String authCode;
	private byte[] recvField55;
	private String rejCode;
	
	public String getAuthCode() {
		return authCode;
	}
	public byte[] getRecvField55() {
		return recvField55;
	}
	public String getRejCode() {
		return rejCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	public void setRecvField55(byte[] recvField55) {
		this.recvField55 = recvField55;
	}
	public void setRejCode(String rejCode) {
		this.rejCode = rejCode;
	}
}
