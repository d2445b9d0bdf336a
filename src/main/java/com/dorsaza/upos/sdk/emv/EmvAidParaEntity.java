package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * EMV application (AID) parameters.
 */
public class EmvAidParaEntity implements SDKInterface {
    private byte[] AID;
    private int AID_Length;
    private byte AppSelIndicator;
    private byte[] TermAppVer;
    private byte[] TAC_Default;
    private byte[] TAC_Denial;
    private byte[] TAC_Online;
    private long TFL_Domestic;
    private long TFL_International;
    private long ThresholdValueDomestic;
    private long ThresholdValueInt;
    private int MaxTargetDomestic;
    private int MaxTargetPercentageInt;
    private int TargetPercentageDomestic;
    private int TargetPercentageInt;
    private byte[] DDOL;
    private int DDOL_Length;
    private byte[] TDOL;
    private int TDOL_Length;
    private byte[] TermCap;
    private byte[] AddTermCap;
    private byte TermType;
    private byte[] TermCountryCode;
    private byte[] TrnCurrencyCode;
    private byte TrnCurrencyExp;
    private byte[] AcquirerID;
    private byte[] MerCateCode;
    private byte TransCateCode;
    private byte[] TransProp;
    private long EC_TFL;
    private long RFOfflineLimit;
    private long RFTransLimit;
    private long RFCVMLimit;
    private byte StatusCheck;
    private byte TerminalPriority;

    public byte[] getAID() {
        return AID;
    }

    public void setAID(byte[] AID) {
        this.AID = AID;
    }

    public int getAID_Length() {
        return AID_Length;
    }

    public void setAID_Length(int AID_Length) {
        this.AID_Length = AID_Length;
    }

    public byte getAppSelIndicator() {
        return AppSelIndicator;
    }

    public void setAppSelIndicator(byte AppSelIndicator) {
        this.AppSelIndicator = AppSelIndicator;
    }

    public byte[] getTermAppVer() {
        return TermAppVer;
    }

    public void setTermAppVer(byte[] TermAppVer) {
        this.TermAppVer = TermAppVer;
    }

    public byte[] getTAC_Default() {
        return TAC_Default;
    }

    public void setTAC_Default(byte[] TAC_Default) {
        this.TAC_Default = TAC_Default;
    }

    public byte[] getTAC_Denial() {
        return TAC_Denial;
    }

    public void setTAC_Denial(byte[] TAC_Denial) {
        this.TAC_Denial = TAC_Denial;
    }

    public byte[] getTAC_Online() {
        return TAC_Online;
    }

    public void setTAC_Online(byte[] TAC_Online) {
        this.TAC_Online = TAC_Online;
    }

    public long getTFL_Domestic() {
        return TFL_Domestic;
    }

    public void setTFL_Domestic(long TFL_Domestic) {
        this.TFL_Domestic = TFL_Domestic;
    }

    public long getTFL_International() {
        return TFL_International;
    }

    public void setTFL_International(long TFL_International) {
        this.TFL_International = TFL_International;
    }

    public long getThresholdValueDomestic() {
        return ThresholdValueDomestic;
    }

    public void setThresholdValueDomestic(long ThresholdValueDomestic) {
        this.ThresholdValueDomestic = ThresholdValueDomestic;
    }

    public long getThresholdValueInt() {
        return ThresholdValueInt;
    }

    public void setThresholdValueInt(long ThresholdValueInt) {
        this.ThresholdValueInt = ThresholdValueInt;
    }

    public int getMaxTargetDomestic() {
        return MaxTargetDomestic;
    }

    public void setMaxTargetDomestic(int MaxTargetDomestic) {
        this.MaxTargetDomestic = MaxTargetDomestic;
    }

    public int getMaxTargetPercentageInt() {
        return MaxTargetPercentageInt;
    }

    public void setMaxTargetPercentageInt(int MaxTargetPercentageInt) {
        this.MaxTargetPercentageInt = MaxTargetPercentageInt;
    }

    public int getTargetPercentageDomestic() {
        return TargetPercentageDomestic;
    }

    public void setTargetPercentageDomestic(int TargetPercentageDomestic) {
        this.TargetPercentageDomestic = TargetPercentageDomestic;
    }

    public int getTargetPercentageInt() {
        return TargetPercentageInt;
    }

    public void setTargetPercentageInt(int TargetPercentageInt) {
        this.TargetPercentageInt = TargetPercentageInt;
    }

    public byte[] getDDOL() {
        return DDOL;
    }

    public void setDDOL(byte[] DDOL) {
        this.DDOL = DDOL;
    }

    public int getDDOL_Length() {
        return DDOL_Length;
    }

    public void setDDOL_Length(int DDOL_Length) {
        this.DDOL_Length = DDOL_Length;
    }

    public byte[] getTDOL() {
        return TDOL;
    }

    public void setTDOL(byte[] TDOL) {
        this.TDOL = TDOL;
    }

    public int getTDOL_Length() {
        return TDOL_Length;
    }

    public void setTDOL_Length(int TDOL_Length) {
        this.TDOL_Length = TDOL_Length;
    }

    public byte[] getTermCap() {
        return TermCap;
    }

    public void setTermCap(byte[] TermCap) {
        this.TermCap = TermCap;
    }

    public byte[] getAddTermCap() {
        return AddTermCap;
    }

    public void setAddTermCap(byte[] AddTermCap) {
        this.AddTermCap = AddTermCap;
    }

    public byte getTermType() {
        return TermType;
    }

    public void setTermType(byte TermType) {
        this.TermType = TermType;
    }

    public byte[] getTermCountryCode() {
        return TermCountryCode;
    }

    public void setTermCountryCode(byte[] TermCountryCode) {
        this.TermCountryCode = TermCountryCode;
    }

    public byte[] getTrnCurrencyCode() {
        return TrnCurrencyCode;
    }

    public void setTrnCurrencyCode(byte[] TrnCurrencyCode) {
        this.TrnCurrencyCode = TrnCurrencyCode;
    }

    public byte getTrnCurrencyExp() {
        return TrnCurrencyExp;
    }

    public void setTrnCurrencyExp(byte TrnCurrencyExp) {
        this.TrnCurrencyExp = TrnCurrencyExp;
    }

    public byte[] getAcquirerID() {
        return AcquirerID;
    }

    public void setAcquirerID(byte[] AcquirerID) {
        this.AcquirerID = AcquirerID;
    }

    public byte[] getMerCateCode() {
        return MerCateCode;
    }

    public void setMerCateCode(byte[] MerCateCode) {
        this.MerCateCode = MerCateCode;
    }

    public byte getTransCateCode() {
        return TransCateCode;
    }

    public void setTransCateCode(byte TransCateCode) {
        this.TransCateCode = TransCateCode;
    }

    public byte[] getTransProp() {
        return TransProp;
    }

    public void setTransProp(byte[] TransProp) {
        this.TransProp = TransProp;
    }

    public long getEC_TFL() {
        return EC_TFL;
    }

    public void setEC_TFL(long EC_TFL) {
        this.EC_TFL = EC_TFL;
    }

    public long getRFOfflineLimit() {
        return RFOfflineLimit;
    }

    public void setRFOfflineLimit(long RFOfflineLimit) {
        this.RFOfflineLimit = RFOfflineLimit;
    }

    public long getRFTransLimit() {
        return RFTransLimit;
    }

    public void setRFTransLimit(long RFTransLimit) {
        this.RFTransLimit = RFTransLimit;
    }

    public long getRFCVMLimit() {
        return RFCVMLimit;
    }

    public void setRFCVMLimit(long RFCVMLimit) {
        this.RFCVMLimit = RFCVMLimit;
    }

    public byte getStatusCheck() {
        return StatusCheck;
    }

    public void setStatusCheck(byte StatusCheck) {
        this.StatusCheck = StatusCheck;
    }

    public byte getTerminalPriority() {
        return TerminalPriority;
    }

    public void setTerminalPriority(byte TerminalPriority) {
        this.TerminalPriority = TerminalPriority;
    }
}
