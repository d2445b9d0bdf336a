package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvTermCfgEntity;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONObject;

/**
 * Reads the terminal configuration from the page's JSON (keys are the setting names, byte arrays as hex); a missing key leaves false, 0 or an empty array.
 */
class TermCfgUtils {

    static EmvTermCfgEntity parseTermCfg(JSONObject json) {
        EmvTermCfgEntity entity = new EmvTermCfgEntity();
        entity.setAdditionalTermCap(ByteUtils.hexString2ByteArray(json.optString("additionalTermCap")));
        entity.setCountryCode(ByteUtils.hexString2ByteArray(json.optString("countryCode")));
        entity.setCurCode(ByteUtils.hexString2ByteArray(json.optString("curCode")));
        entity.setEntryModeUsingMagStripe((byte) json.optInt("entryModeUsingMagStripe"));
        entity.setIFDSerialNum(ByteUtils.hexString2ByteArray(json.optString("iFDSerialNum")));
        entity.setTermCap(ByteUtils.hexString2ByteArray(json.optString("termCap")));
        entity.setTermId(ByteUtils.hexString2ByteArray(json.optString("termId")));
        entity.setTermType((byte) json.optInt("termType"));
        entity.setAccountSelect(json.optBoolean("accountSelect"));
        entity.setAdvices(json.optBoolean("advices"));
        entity.setAmountBeforeCVM(json.optBoolean("amountBeforeCVM"));
        entity.setBatchDataCapture(json.optBoolean("batchDataCapture"));
        entity.setBypassPIN(json.optBoolean("bypassPIN"));
        entity.setCAPKChecksum(json.optBoolean("cAPKChecksum"));
        entity.setCAPKFailOperAction(json.optBoolean("cAPKFailOperAction"));
        entity.setCardHolderConfirm(json.optBoolean("cardHolderConfirm"));
        entity.setCardVoiceReferal(json.optBoolean("cardVoiceReferal"));
        entity.setCommonCharset(json.optBoolean("commonCharset"));
        entity.setContainDefaultDDOL(json.optBoolean("containDefaultDDOL"));
        entity.setDefActCodesAfter1stGenAC(json.optBoolean("defActCodesAfter1stGenAC"));
        entity.setDefaultTDOL(json.optBoolean("defaultTDOL"));
        entity.setExceptionFile(json.optBoolean("exceptionFile"));
        entity.setForceAccept(json.optBoolean("forceAccept"));
        entity.setForceOnline(json.optBoolean("forceOnline"));
        entity.setGetDataForPINCounter(json.optBoolean("getDataForPINCounter"));
        entity.setIISVoiceReferal(json.optBoolean("iISVoiceReferal"));
        entity.setIpKCVValidtionCheck(json.optBoolean("ipKCVValidtionCheck"));
        entity.setLimitFloorCheck(json.optBoolean("limitFloorCheck"));
        entity.setMulLanguage(json.optBoolean("mulLanguage"));
        entity.setPartialAID(json.optBoolean("partialAID"));
        entity.setPreferedOrder(json.optBoolean("preferedOrder"));
        entity.setPse(json.optBoolean("pse"));
        entity.setRandomTransSel(json.optBoolean("randomTransSel"));
        entity.setTerminalActionCode(json.optBoolean("terminalActionCode"));
        entity.setTransLog(json.optBoolean("transLog"));
        entity.setTrmBaseOnAIP(json.optBoolean("trmBaseOnAIP"));
        entity.setVelocityCheck(json.optBoolean("velocityCheck"));
        return entity;
    }
}
