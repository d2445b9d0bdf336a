/*
 * Holds a master key's index, data and stated length. The length is a separate field, not derived
 * from keyData, so callers must set both and keep them consistent.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/** 用于注入、更新工作密钥的主密钥，注意区分加解密数据用的密钥 **/
public class MainKeyEntity implements SDKInterface {
	/** 主密钥索引 **/
	private int keyIdx;
	/** 主密钥长度 **/
	private int keyDataLen;


	/** 主密钥数据 **/
	private byte[] keyData;
	public byte[] getKeyData() {
		return keyData;
	}
	public int getKeyDataLen() {
		return keyDataLen;
	}
	public int getKeyIdx() {
		return keyIdx;
	}
	
	public void setKeyData(byte[] keyData) {
		this.keyData = keyData;
	}
	public void setKeyDataLen(int keyDataLen) {
		this.keyDataLen = keyDataLen;
	}
	public void setKeyIdx(int keyIdx) {
		this.keyIdx = keyIdx;
	}

}
