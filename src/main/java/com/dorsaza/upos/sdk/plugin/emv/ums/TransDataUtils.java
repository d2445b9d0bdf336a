package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvTransDataEntity;
import com.dorsaza.upos.sdk.emv.EmvTransFlowEnum;

import org.json.JSONObject;

/**
 * Reads EMV transaction data from the page's JSON (keys are the field names). channelType and
 * procType are given by enum name; an unknown name leaves the value null, which EmvManager
 * rejects.
 */
class TransDataUtils {

    static EmvTransDataEntity parseJsTransData(JSONObject json) {
        EmvTransDataEntity transData = new EmvTransDataEntity();
        transData.setProcType(getNativeProcType(json.optString("procType")));
        transData.setChannelType(getNativeChannelType(json.optString("channelType")));
        transData.setTransAmt(json.optString("transAmt"));
        transData.setCashbackAmt(json.optString("cashbackAmt"));
        transData.setPosSer(json.optString("posSer"));
        transData.setMerName(json.optString("merName"));
        transData.setMerId(json.optString("merId"));
        transData.setTermId(json.optString("termId"));
        transData.setB9C((byte) json.optInt("b9c"));
        transData.setTransDate(json.optString("transDate"));
        transData.setTransTime(json.optString("transTime"));
        transData.setSupportEC(json.optBoolean("supportEC"));
        transData.setNeedPan(json.optBoolean("needPan"));
        transData.setQpbocForceLine(json.optBoolean("qpbocForceLine"));
        transData.setmKeyIdx(json.optInt("mKeyIdx"));
        transData.setOrderNo(json.optString("orderNo"));
        transData.setRandVal(json.optString("randVal"));
        return transData;
    }

    /**
     * The channel of the given enum name ("CONTACT", "CONTACTLESS"), or null.
     */
    static EmvChannelTypeEnum getNativeChannelType(String name) {
        for (EmvChannelTypeEnum type : EmvChannelTypeEnum.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    private static EmvTransFlowEnum getNativeProcType(String name) {
        for (EmvTransFlowEnum type : EmvTransFlowEnum.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
