/*
 * Describes one work key to write: the index of the master key it belongs to, its type, its
 * algorithm, its data and its stated data length. The length is not derived from keyData, so both
 * must be set together.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/** 写入密码键盘的工作密钥信息 **/
public class WorkKeyEntity implements SDKInterface {
	/** 主密钥索引 **/
	private int mKeyIdx;


	/** 工作密钥类型 **/
	private WorkKeyTypeEnum wKeyType;

	/** 密钥数据长度 **/
	private int keyDataLen;

	/** 密钥数据 **/
	private byte[] keyData;


	/** 密钥算法模式 **/
	private EncryptTypeEnum desType;


	public EncryptTypeEnum getDesType() {
		return desType;
	}

	public byte[] getKeyData() {
		return keyData;
	}

	public int getKeyDataLen() {
		return keyDataLen;
	}

	/**
	 * The lowercase m in the accessor names follows the field name mKeyIdx.
	 */
	public int getmKeyIdx() {
		return mKeyIdx;
	}

	public WorkKeyTypeEnum getwKeyType() {
		return wKeyType;
	}


	public void setDesType(EncryptTypeEnum desType) {
		this.desType = desType;
	}

	public void setKeyData(byte[] keyData) {
		this.keyData = keyData;
	}

	public void setKeyDataLen(int keyDataLen) {
		this.keyDataLen = keyDataLen;
	}

	public void setmKeyIdx(int mKeyIdx) {
		this.mKeyIdx = mKeyIdx;
	}

	public void setwKeyType(WorkKeyTypeEnum wKeyType) {
		this.wKeyType = wKeyType;
	}

}
