/*
 * Holds the terminal configuration given to EmvManager.initTermCfg: a set of boolean option flags,
 * two single-byte values and six byte arrays of fixed length. Flags and single bytes are plain
 * fields with getters and setters. The arrays are allocated once at fixed sizes, and their setters
 * copy into them through copyBytes instead of replacing them. Because of this, each array keeps
 * its length whatever is passed in.
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

public class EmvTermCfgEntity implements SDKInterface {
	
	/**
	 * Boolean options default to false until their setter is called.
	 */
	private boolean terminalActionCode;
	private boolean defActCodesAfter1stGenAC;
	private boolean forceOnline;
	private boolean forceAccept;
	private boolean advices;
	private boolean iisVoiceReferal;
	private boolean cardVoiceReferal;
	private boolean batchDataCapture;
	private boolean defaultTDOL;
	
	/**
	 * Single-byte fields default to 0 until set.
	 */
	private byte    entryModeUsingMagStripe;
	private boolean accountSelect;
	private byte    termType;
	private boolean pse;
	private boolean cardHolderConfirm;
	private boolean preferedOrder;
	private boolean partialAID;
	private boolean mulLanguage;
	private boolean commonCharset;
	private boolean ipKCVValidtionCheck;
	
	private boolean containDefaultDDOL;	
	
	private boolean CAPKFailOperAction;
	
	private boolean CAPKChecksum;
	private boolean bypassPIN;
	private boolean getDataForPINCounter;
	private boolean amountBeforeCVM;

	private boolean limitFloorCheck;
	private boolean randomTransSel;
	private boolean velocityCheck;
	
	private boolean transLog;
	private boolean exceptionFile;
	
	private boolean trmBaseOnAIP; 

	
    /**
     * Sizes are 3, 5, 9, 2, 9 and 2 bytes, all zero at first. Getters return these same arrays, so
     * writing through a returned array changes the entity.
     */
    private byte[]  termCap         = new byte[3];
    private byte[]  additionalTermCap      = new byte[5];
    private byte[]  iFDSerialNum    = new byte[9];
    private byte[]  countryCode     = new byte[2];
    private byte[]  termId          = new byte[9];
    private byte[]  curCode         = new byte[2];
    
    
    /**
     * Copies at most dest.length bytes from the start of src into dest. A null src leaves dest
     * unchanged. A shorter src overwrites only its own length and keeps dest's remaining bytes. A
     * longer src is cut off. Example: a 3-byte src into the 2-byte countryCode copies only bytes 0
     * and 1.
     */
    private void copyBytes(byte[] src, byte[] dest) {
    	if (null == src) {
    		return;
    	}
    	int len = dest.length;
    	if (src.length < dest.length) {
    		len = src.length;
    	}  	
    	System.arraycopy(src, 0, dest, 0, len);
    }
	
    /**
     * Returns the internal 5-byte array, not a copy.
     */
    public byte[] getAdditionalTermCap() {
		return additionalTermCap;
	}

	public byte[] getCountryCode() {
		return countryCode;
	}

	public byte[] getCurCode() {
		return curCode;
	}

	public byte getEntryModeUsingMagStripe() {
		return entryModeUsingMagStripe;
	}

	public byte[] getIFDSerialNum() {
		return iFDSerialNum;
	}

	public byte[] getTermCap() {
		return termCap;
	}

	public byte[] getTermId() {
		return termId;
	}

	public byte getTermType() {
		return termType;
	}

	public boolean isAccountSelect() {
		return accountSelect;
	}

	public boolean isAdvices() {
		return advices;
	}

	public boolean isAmountBeforeCVM() {
		return amountBeforeCVM;
	}

	public boolean isBatchDataCapture() {
		return batchDataCapture;
	}

	public boolean isBypassPIN() {
		return bypassPIN;
	}

	public boolean isCAPKChecksum() {
		return CAPKChecksum;
	}

	public boolean isCAPKFailOperAction() {
		return CAPKFailOperAction;
	}

	public boolean isCardHolderConfirm() {
		return cardHolderConfirm;
	}

	public boolean isCardVoiceReferal() {
		return cardVoiceReferal;
	}

	public boolean isCommonCharset() {
		return commonCharset;
	}

	public boolean isContainDefaultDDOL() {
		return containDefaultDDOL;
	}

	public boolean isDefActCodesAfter1stGenAC() {
		return defActCodesAfter1stGenAC;
	}

	public boolean isDefaultTDOL() {
		return defaultTDOL;
	}

	public boolean isExceptionFile() {
		return exceptionFile;
	}

	public boolean isForceAccept() {
		return forceAccept;
	}

	public boolean isForceOnline() {
		return forceOnline;
	}

	public boolean isGetDataForPINCounter() {
		return getDataForPINCounter;
	}

	public boolean isIISVoiceReferal() {
		return iisVoiceReferal;
	}

	public boolean isIpKCVValidtionCheck() {
		return ipKCVValidtionCheck;
	}

	public boolean isLimitFloorCheck() {
		return limitFloorCheck;
	}

	public boolean isMulLanguage() {
		return mulLanguage;
	}

	public boolean isPartialAID() {
		return partialAID;
	}

	public boolean isPreferedOrder() {
		return preferedOrder;
	}

	public boolean isPse() {
		return pse;
	}

	public boolean isRandomTransSel() {
		return randomTransSel;
	}

	public boolean isTerminalActionCode() {
		return terminalActionCode;
	}

	public boolean isTransLog() {
		return transLog;
	}

	public boolean isTrmBaseOnAIP() {
		return trmBaseOnAIP;
	}

	public boolean isVelocityCheck() {
		return velocityCheck;
	}

	public void setAccountSelect(boolean accountSelect) {
		this.accountSelect = accountSelect;
	}

	/**
	 * Copies into the existing 5-byte array. Passing null keeps the earlier contents.
	 */
	public void setAdditionalTermCap(byte[] additionalTermCap) {
		copyBytes(additionalTermCap, this.additionalTermCap);
	}

	public void setAdvices(boolean advices) {
		this.advices = advices;
	}

	public void setAmountBeforeCVM(boolean amountBeforeCVM) {
		this.amountBeforeCVM = amountBeforeCVM;
	}

	public void setBatchDataCapture(boolean batchDataCapture) {
		this.batchDataCapture = batchDataCapture;
	}

	public void setBypassPIN(boolean bypassPIN) {
		this.bypassPIN = bypassPIN;
	}

	public void setCAPKChecksum(boolean checksum) {
		CAPKChecksum = checksum;
	}

	public void setCAPKFailOperAction(boolean failOperAction) {
		CAPKFailOperAction = failOperAction;
	}

	public void setCardHolderConfirm(boolean cardHolderConfirm) {
		this.cardHolderConfirm = cardHolderConfirm;
	}

	public void setCardVoiceReferal(boolean cardVoiceReferal) {
		this.cardVoiceReferal = cardVoiceReferal;
	}

	public void setCommonCharset(boolean commonCharset) {
		this.commonCharset = commonCharset;
	}

	public void setContainDefaultDDOL(boolean containDefaultDDOL) {
		this.containDefaultDDOL = containDefaultDDOL;
	}

	/**
	 * A 2-byte input fills the field fully. A 1-byte input replaces only byte 0 and keeps byte 1
	 * from before.
	 */
	public void setCountryCode(byte[] countryCode) {
		copyBytes(countryCode, this.countryCode);
	}

	public void setCurCode(byte[] curCode) {
		copyBytes(curCode, this.curCode);
	}

	public void setDefActCodesAfter1stGenAC(boolean actCodesAfter1stGenAC) {
		this.defActCodesAfter1stGenAC = actCodesAfter1stGenAC;
	}

	public void setDefaultTDOL(boolean defaultTDOL) {
		this.defaultTDOL = defaultTDOL;
	}

	public void setEntryModeUsingMagStripe(byte entryModeUsingMagStripe) {
		this.entryModeUsingMagStripe = entryModeUsingMagStripe;
	}

	public void setExceptionFile(boolean exceptionFile) {
		this.exceptionFile = exceptionFile;
	}

	public void setForceAccept(boolean forceAccept) {
		this.forceAccept = forceAccept;
	}

	public void setForceOnline(boolean forceOnline) {
		this.forceOnline = forceOnline;
	}

	public void setGetDataForPINCounter(boolean getDataForPINCounter) {
		this.getDataForPINCounter = getDataForPINCounter;
	}

	/**
	 * Copies up to 9 bytes. A longer serial number is cut to its first 9 bytes.
	 */
	public void setIFDSerialNum(byte[] serialNum) {
		copyBytes(serialNum, this.iFDSerialNum);
	}

	public void setIISVoiceReferal(boolean iisVoiceReferal) {
		this.iisVoiceReferal = iisVoiceReferal;
	}

	public void setIpKCVValidtionCheck(boolean ipKCVValidtionCheck) {
		this.ipKCVValidtionCheck = ipKCVValidtionCheck;
	}

	public void setLimitFloorCheck(boolean limitFloorCheck) {
		this.limitFloorCheck = limitFloorCheck;
	}

	public void setMulLanguage(boolean mulLanguage) {
		this.mulLanguage = mulLanguage;
	}

	public void setPartialAID(boolean partialAID) {
		this.partialAID = partialAID;
	}

	public void setPreferedOrder(boolean preferedOrder) {
		this.preferedOrder = preferedOrder;
	}

	public void setPse(boolean pse) {
		this.pse = pse;
	}

	public void setRandomTransSel(boolean randomTransSel) {
		this.randomTransSel = randomTransSel;
	}

	/**
	 * A 3-byte input fills termCap. A 1-byte input replaces only the first byte and keeps the
	 * other two from earlier calls.
	 */
	public void setTermCap(byte[] termCap) {
		copyBytes(termCap, this.termCap);
	}

	/**
	 * Copies up to 9 bytes into termId. Shorter input leaves the trailing bytes as they were, zero
	 * if never set.
	 */
	public void setTermId(byte[] termId) {
		copyBytes(termId,this.termId);
	}

	public void setTermType(byte termType) {
		this.termType = termType;
	}

	public void setTerminalActionCode(boolean terminalActionCode) {
		this.terminalActionCode = terminalActionCode;
	}

	public void setTransLog(boolean transLog) {
		this.transLog = transLog;
	}

	public void setTrmBaseOnAIP(boolean trmBaseOnAIP) {
		this.trmBaseOnAIP = trmBaseOnAIP;
	}

	public void setVelocityCheck(boolean velocityCheck) {
		this.velocityCheck = velocityCheck;
	}
}
