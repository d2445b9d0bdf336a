/*
 * Bundles the inputs of a MAC calculation: the key group index, the key algorithm type, the MAC
 * mode, the initial vector and the source data with its length. It also holds the macData slot
 * that receives the result. Unlike DesEntity, it keeps no separate length for the output.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

public class MacEntity implements SDKInterface {
	/** 使用第几组密钥计算 **/
	private int wkeyIdx;

	/** 原始数据 **/
	private byte[] orgData;

	/** 原始数据长度 **/
	private int orgDataLen;

	/** 计算出的MAC数据 **/
	private byte[] macData;

	/** 密钥算法模式 **/
	private EncryptTypeEnum desType;

	/** Mac生成算法 **/
	private MacAlgModeEnum algMode;

	/** 初始向量数据 **/
	private byte[] initVctData;

	public MacAlgModeEnum getAlgMode() {
		return algMode;
	}

	public EncryptTypeEnum getDesType() {
		return desType;
	}

	/**
	 * Returned as stored, possibly null if it was never set.
	 */
	public byte[] getInitVctData() {
		return initVctData;
	}

	public byte[] getMacData() {
		return macData;
	}

	public byte[] getOrgData() {
		return orgData;
	}

	public int getOrgDataLen() {
		return orgDataLen;
	}

	public int getWkeyIdx() {
		return wkeyIdx;
	}

	public void setAlgMode(MacAlgModeEnum algMode) {
		this.algMode = algMode;
	}

	public void setDesType(EncryptTypeEnum desType) {
		this.desType = desType;
	}

	/**
	 * Stored by reference, so later changes to the caller's array change what this object holds.
	 */
	public void setInitVctData(byte[] initVctData) {
		this.initVctData = initVctData;
	}

	

	public void setMacData(byte[] macData) {
		this.macData = macData;
	}

	public void setOrgData(byte[] orgData) {
		this.orgData = orgData;
	}

	public void setOrgDataLen(int orgDataLen) {
		this.orgDataLen = orgDataLen;
	}

	

	public void setWkeyIdx(int wkeyIdx) {
		this.wkeyIdx = wkeyIdx;
	}

}
