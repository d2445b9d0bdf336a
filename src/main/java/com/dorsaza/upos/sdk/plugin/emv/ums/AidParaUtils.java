package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts AID parameters between the page's JSON (keys are the field names, byte arrays as hex) and EmvAidParaEntity.
 */
class AidParaUtils {

    static EmvAidParaEntity parseJsAidPara(JSONObject json) {
        EmvAidParaEntity entity = new EmvAidParaEntity();
        entity.setAID(ByteUtils.hexString2ByteArray(json.optString("AID")));
        entity.setAID_Length(json.optInt("AID_Length"));
        entity.setAppSelIndicator((byte) json.optInt("AppSelIndicator"));
        entity.setTermAppVer(ByteUtils.hexString2ByteArray(json.optString("TermAppVer")));
        entity.setTAC_Default(ByteUtils.hexString2ByteArray(json.optString("TAC_Default")));
        entity.setTAC_Denial(ByteUtils.hexString2ByteArray(json.optString("TAC_Denial")));
        entity.setTAC_Online(ByteUtils.hexString2ByteArray(json.optString("TAC_Online")));
        entity.setTFL_Domestic(json.optLong("TFL_Domestic"));
        entity.setTFL_International(json.optLong("TFL_International"));
        entity.setThresholdValueDomestic(json.optLong("ThresholdValueDomestic"));
        entity.setThresholdValueInt(json.optLong("ThresholdValueInt"));
        entity.setMaxTargetDomestic(json.optInt("MaxTargetDomestic"));
        entity.setMaxTargetPercentageInt(json.optInt("MaxTargetPercentageInt"));
        entity.setTargetPercentageDomestic(json.optInt("TargetPercentageDomestic"));
        entity.setTargetPercentageInt(json.optInt("TargetPercentageInt"));
        entity.setDDOL(ByteUtils.hexString2ByteArray(json.optString("DDOL")));
        entity.setDDOL_Length(json.optInt("DDOL_Length"));
        entity.setTDOL(ByteUtils.hexString2ByteArray(json.optString("TDOL")));
        entity.setTDOL_Length(json.optInt("TDOL_Length"));
        entity.setTermCap(ByteUtils.hexString2ByteArray(json.optString("TermCap")));
        entity.setAddTermCap(ByteUtils.hexString2ByteArray(json.optString("AddTermCap")));
        entity.setTermType((byte) json.optInt("TermType"));
        entity.setTermCountryCode(ByteUtils.hexString2ByteArray(json.optString("TermCountryCode")));
        entity.setTrnCurrencyCode(ByteUtils.hexString2ByteArray(json.optString("TrnCurrencyCode")));
        entity.setTrnCurrencyExp((byte) json.optInt("TrnCurrencyExp"));
        entity.setAcquirerID(ByteUtils.hexString2ByteArray(json.optString("AcquirerID")));
        entity.setMerCateCode(ByteUtils.hexString2ByteArray(json.optString("MerCateCode")));
        entity.setTransCateCode((byte) json.optInt("TransCateCode"));
        entity.setTransProp(ByteUtils.hexString2ByteArray(json.optString("TransProp")));
        entity.setEC_TFL(json.optLong("EC_TFL"));
        entity.setRFOfflineLimit(json.optLong("RFOfflineLimit"));
        entity.setRFTransLimit(json.optLong("RFTransLimit"));
        entity.setRFCVMLimit(json.optLong("RFCVMLimit"));
        entity.setStatusCheck((byte) json.optInt("StatusCheck"));
        entity.setTerminalPriority((byte) json.optInt("TerminalPriority"));
        return entity;
    }

    static JSONObject genJsAidPara(EmvAidParaEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("AID", ByteUtils.byteArray2HexString(entity.getAID()));
            json.put("AID_Length", entity.getAID_Length());
            json.put("AppSelIndicator", entity.getAppSelIndicator());
            json.put("TermAppVer", ByteUtils.byteArray2HexString(entity.getTermAppVer()));
            json.put("TAC_Default", ByteUtils.byteArray2HexString(entity.getTAC_Default()));
            json.put("TAC_Denial", ByteUtils.byteArray2HexString(entity.getTAC_Denial()));
            json.put("TAC_Online", ByteUtils.byteArray2HexString(entity.getTAC_Online()));
            json.put("TFL_Domestic", entity.getTFL_Domestic());
            json.put("TFL_International", entity.getTFL_International());
            json.put("ThresholdValueDomestic", entity.getThresholdValueDomestic());
            json.put("ThresholdValueInt", entity.getThresholdValueInt());
            json.put("MaxTargetDomestic", entity.getMaxTargetDomestic());
            json.put("MaxTargetPercentageInt", entity.getMaxTargetPercentageInt());
            json.put("TargetPercentageDomestic", entity.getTargetPercentageDomestic());
            json.put("TargetPercentageInt", entity.getTargetPercentageInt());
            json.put("DDOL", ByteUtils.byteArray2HexString(entity.getDDOL()));
            json.put("DDOL_Length", entity.getDDOL_Length());
            json.put("TDOL", ByteUtils.byteArray2HexString(entity.getTDOL()));
            json.put("TDOL_Length", entity.getTDOL_Length());
            json.put("TermCap", ByteUtils.byteArray2HexString(entity.getTermCap()));
            json.put("AddTermCap", ByteUtils.byteArray2HexString(entity.getAddTermCap()));
            json.put("TermType", entity.getTermType());
            json.put("TermCountryCode", ByteUtils.byteArray2HexString(entity.getTermCountryCode()));
            json.put("TrnCurrencyCode", ByteUtils.byteArray2HexString(entity.getTrnCurrencyCode()));
            json.put("TrnCurrencyExp", entity.getTrnCurrencyExp());
            json.put("AcquirerID", ByteUtils.byteArray2HexString(entity.getAcquirerID()));
            json.put("MerCateCode", ByteUtils.byteArray2HexString(entity.getMerCateCode()));
            json.put("TransCateCode", entity.getTransCateCode());
            json.put("TransProp", ByteUtils.byteArray2HexString(entity.getTransProp()));
            json.put("EC_TFL", entity.getEC_TFL());
            json.put("RFOfflineLimit", entity.getRFOfflineLimit());
            json.put("RFTransLimit", entity.getRFTransLimit());
            json.put("RFCVMLimit", entity.getRFCVMLimit());
            json.put("StatusCheck", entity.getStatusCheck());
            json.put("TerminalPriority", entity.getTerminalPriority());
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number, which these fields never are
            throw new IllegalStateException(e);
        }
        return json;
    }
}
