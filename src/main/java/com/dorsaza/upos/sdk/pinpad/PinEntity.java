/*
 * Gathers the settings for one PIN entry: the PAN, the allowed PIN length range, the PIN and PAN
 * algorithm, the key algorithm, the timeout and the amount to show. It also holds the pinData slot
 * for the encrypted result. The timeout starts at -1 and the amount at "0.00", while the other
 * fields stay null until set.
 */
package com.dorsaza.upos.sdk.pinpad;

import com.dorsaza.upos.sdk.SDKInterface;

public class PinEntity implements SDKInterface {
	/** PAN数据 **/
	private byte[] panData;

	/** PIN长度范围 **/
	private int[] pinLenScope;

	/** PIN和PAN计算算法 **/
	private PinAlgorithmModeEnum pinMode;

	/** 加密后PIN数据 **/
	private byte[] pinData;

	/** 密钥算法 **/
	private EncryptTypeEnum desType;

	/** 输入PIN超时时间，默认-1 **/
	private int timeout=-1;

	/**
	 * The amount is a preformatted string, so no number formatting is done here.
	 */
	public String getAmount() {
		return amount;
	}

	/** 输入PIN时显示的交易金额 **/
	private String amount="0.00";

	public EncryptTypeEnum getDesType() {
		return desType;
	}

	public byte[] getPanData() {
		return panData;
	}

	public byte[] getPinData() {
		return pinData;
	}

	public int[] getPinLenScope() {
		return pinLenScope;
	}

	public PinAlgorithmModeEnum getPinMode() {
		return pinMode;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setDesType(EncryptTypeEnum desType) {
		this.desType = desType;
	}

	public void setPanData(byte[] panData) {
		this.panData = panData;
	}

	public void setPinData(byte[] pinData) {
		this.pinData = pinData;
	}

	/**
	 * The array is stored as given, and neither its size nor the order of its bounds is checked
	 * here.
	 */
	public void setPinLenScope(int[] pinLenScope) {
		this.pinLenScope = pinLenScope;
	}

	public void setPinMode(PinAlgorithmModeEnum pinMode) {
		this.pinMode = pinMode;
	}

	/**
	 * Any int is accepted, and -1 is the initial value.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}
