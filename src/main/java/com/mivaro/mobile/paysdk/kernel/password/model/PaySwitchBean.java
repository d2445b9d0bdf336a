/*
 * Holds payment switch settings as plain values: signature and algorithm choices, keyboard
 * options, permission flags and several page or tip strings, each with a getter and setter. Only
 * two members add behavior: kbType starts at "1", and setEncryptAlgorithm puts "MD5" in place of a
 * null or empty value. Nothing here parses input; callers fill the bean through the setters.
 */
package com.mivaro.mobile.paysdk.kernel.password.model;

import android.text.TextUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 参数信息
 * 
 */
public class PaySwitchBean {
	/**
	 * Several constants share a string (three are "1", two are "0"), so the constant names, not
	 * the values, tell the groups apart when comparing.
	 */
	public static final String HAVE_OEDER_KEYBOARD = "2";
	public static final String NO_OEDER_KEYBOARD = "1";

	public static final String NO_SUPPORTSAFE_KEYBOARD = "0";

	public static final String SAFE_KEYBOARD_SN = "0";

	public static final String SAFE_KEYBOARD_WT = "1";

	public static final String SUPPORTSAFE_KEYBOARD = "1";
	private String cardFourMessagePag;
	/**
	 * The setter stores the caller's list reference itself, so later changes to that list show
	 * through getConfigInfo.
	 */
	private ArrayList<PermissionConfigInfo> configInfo;
	/**
	 * No initializer: null until setEncryptAlgorithm is called, and never null or empty after
	 * that.
	 */
	private String encryptAlgorithm;
	private String enterCardNumPag;
	/**
	 * Starts at "1", the same string as NO_OEDER_KEYBOARD, so a bean whose setKbType is never
	 * called reports that value; setKbType stores any value, null included.
	 */
	private String kbType = "1";
	private String modifyCardPhonenumPag;
	private boolean permissionFlag;
	private String securityKeyboardType;
	private boolean shuMeiFlag;
	private String signatureConfig;
	private boolean silenceFlag;
	private String singleClickPayCartoonTypeConfigs;
	private String singleClickPayLoadTips;
	private boolean stateSecretAlgorithm;
	private String suningPayLoadTips;
	private String supportSecurityKeyboard;
	private boolean symmetrySecretAlgorithm;
	private String usbKeyPag;

	public String getCardFourMessagePag() {
		return this.cardFourMessagePag;
	}

	public ArrayList<PermissionConfigInfo> getConfigInfo() {
		return this.configInfo;
	}

	/**
	 * 获取密码加密算法
	 * 
	 * @return
	 */
	public String getEncryptAlgorithm() {
		return this.encryptAlgorithm;
	}

	public String getEnterCardNumPag() {
		return this.enterCardNumPag;
	}

	public String getKbType() {
		return this.kbType;
	}

	public String getModifyCardPhonenumPag() {
		return this.modifyCardPhonenumPag;
	}

	public String getSecurityKeyboardType() {
		return this.securityKeyboardType;
	}

	public String getSignatureConfig() {
		return this.signatureConfig;
	}

	public String getSingleClickPayCartoonTypeConfigs() {
		return this.singleClickPayCartoonTypeConfigs;
	}

	public String getSingleClickPayLoadTips() {
		return this.singleClickPayLoadTips;
	}

	public String getSuningPayLoadTips() {
		return this.suningPayLoadTips;
	}

	public String getSupportSecurityKeyboard() {
		return this.supportSecurityKeyboard;
	}

	public String getUsbKeyPag() {
		return this.usbKeyPag;
	}

	/**
	 * The boolean flags read false until their setters run.
	 */
	public boolean isPermissionFlag() {
		return this.permissionFlag;
	}

	public boolean isShuMeiFlag() {
		return this.shuMeiFlag;
	}

	public boolean isSilenceFlag() {
		return this.silenceFlag;
	}

	public boolean isStateSecretAlgorithm() {
		return this.stateSecretAlgorithm;
	}

	public boolean isSymmetrySecretAlgorithm() {
		return this.symmetrySecretAlgorithm;
	}

	public void setCardFourMessagePag(String paramString) {
		this.cardFourMessagePag = paramString;
	}

	public void setConfigInfo(ArrayList<PermissionConfigInfo> configInfo) {
		this.configInfo = configInfo;
	}

	public void setEncryptAlgorithm(String paramString) {
		// TextUtils.isEmpty is true for null and "", so setEncryptAlgorithm(null) and
		// setEncryptAlgorithm("") both store "MD5", while setEncryptAlgorithm("X") stores "X"
		// unchanged.
		if (TextUtils.isEmpty(paramString)) {
			this.encryptAlgorithm = "MD5";
			return;
		}
		this.encryptAlgorithm = paramString;
	}

	public void setEnterCardNumPag(String paramString) {
		this.enterCardNumPag = paramString;
	}

	public void setKbType(String kbType) {
		this.kbType = kbType;
	}

	public void setModifyCardPhonenumPag(String paramString) {
		this.modifyCardPhonenumPag = paramString;
	}

	public void setPermissionFlag(boolean paramBoolean) {
		this.permissionFlag = paramBoolean;
	}

	public void setSecurityKeyboardType(String paramString) {
		this.securityKeyboardType = paramString;
	}

	public void setShuMeiFlag(boolean paramBoolean) {
		this.shuMeiFlag = paramBoolean;
	}

	public void setSignatureConfig(String paramString) {
		this.signatureConfig = paramString;
	}

	public void setSilenceFlag(boolean silenceFlag) {
		this.silenceFlag = silenceFlag;
	}

	public void setSingleClickPayCartoonTypeConfigs(String paramString) {
		this.singleClickPayCartoonTypeConfigs = paramString;
	}

	public void setSingleClickPayLoadTips(String singleClickPayLoadTips) {
		this.singleClickPayLoadTips = singleClickPayLoadTips;
	}

	public void setStateSecretAlgorithm(boolean stateSecretAlgorithm) {
		this.stateSecretAlgorithm = stateSecretAlgorithm;
	}

	public void setSuningPayLoadTips(String suningPayLoadTips) {
		this.suningPayLoadTips = suningPayLoadTips;
	}

	public void setSupportSecurityKeyboard(String supportSecurityKeyboard) {
		this.supportSecurityKeyboard = supportSecurityKeyboard;
	}

	public void setSymmetrySecretAlgorithm(boolean paramBoolean) {
		this.symmetrySecretAlgorithm = paramBoolean;
	}

	public void setUsbKeyPag(String paramString) {
		this.usbKeyPag = paramString;
	}

	/**
	 * Covers only the signature, algorithm, permission and keyboard settings plus the cartoon type
	 * configs; the page strings, tip strings, configInfo and the remaining flags are left out.
	 */
	@NotNull
	@Override
	public String toString() {
		// A null field prints as the text null.
		return "signatureConfig: " + signatureConfig + ", stateSecretAlgorithm: " + stateSecretAlgorithm + ", symmetrySecretAlgorithm: "
				+ symmetrySecretAlgorithm + ", encryptAlgorithm: " + encryptAlgorithm + ", permissionFlag: " + permissionFlag
				+ ", supportSecurityKeyboard: " + supportSecurityKeyboard + ", securityKeyboardType: " + securityKeyboardType
				+ ", kbType: " + kbType + ", singleClickPayCartoonTypeConfigs: " + singleClickPayCartoonTypeConfigs;
	}

}
