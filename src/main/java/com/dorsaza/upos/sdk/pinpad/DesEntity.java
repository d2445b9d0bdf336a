/*
 * Carries one encrypt or decrypt request and its result. Callers set the key group index, the
 * algorithm type and the input data with its length, and the output data and its length are stored
 * back through the setters. The lengths are separate fields, and nothing here checks that they
 * match the arrays.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * Every array is stored by reference, so later changes to a caller's array show through this
 * object.
 */
public class DesEntity implements SDKInterface {
	/** 使用第几组密钥加解密 **/
	private int dkeyIdx;

	/** 加/解密原始数据 **/
	private byte[] orgData;

	/** 加/解密原始数据长度 **/
	private int orgDataLen;

	/** 加/解密后数据 **/
	private byte[] desData;
	/** 加/解密后数据长**/
	private int desDataLen;

	/** 密钥算法模式 **/
	private EncryptTypeEnum desType;

	public byte[] getDesData() {
		return desData;
	}

	public int getDesDataLen() {
		return desDataLen;
	}

	public EncryptTypeEnum getDesType() {
		return desType;
	}

	public int getDkeyIdx() {
		return dkeyIdx;
	}

	public byte[] getOrgData() {
		return orgData;
	}

	public int getOrgDataLen() {
		return orgDataLen;
	}

	public void setDesData(byte[] desData) {
		this.desData = desData;
	}

	public void setDesDataLen(int desDataLen) {
		this.desDataLen = desDataLen;
	}

	public void setDesType(EncryptTypeEnum desType) {
		this.desType = desType;
	}

	public void setDkeyIdx(int dkeyIdx) {
		this.dkeyIdx = dkeyIdx;
	}

	public void setOrgData(byte[] orgData) {
		this.orgData = orgData;
	}

	public void setOrgDataLen(int orgDataLen) {
		this.orgDataLen = orgDataLen;
	}

}
