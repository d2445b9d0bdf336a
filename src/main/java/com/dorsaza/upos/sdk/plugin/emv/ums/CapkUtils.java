package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvCapkEntity;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts CA public keys between the page's JSON (keys are the field names, byte arrays as hex) and EmvCapkEntity.
 */
class CapkUtils {

    static EmvCapkEntity parseJsCapk(JSONObject json) {
        EmvCapkEntity entity = new EmvCapkEntity();
        entity.setRID(ByteUtils.hexString2ByteArray(json.optString("RID")));
        entity.setCA_PKIndex((byte) json.optInt("CA_PKIndex"));
        entity.setCA_HashAlgoIndicator((byte) json.optInt("CA_HashAlgoIndicator"));
        entity.setCA_PKAlgoIndicator((byte) json.optInt("CA_PKAlgoIndicator"));
        entity.setLengthOfCAPKModulus(json.optInt("LengthOfCAPKModulus"));
        entity.setCAPKModulus(ByteUtils.hexString2ByteArray(json.optString("CAPKModulus")));
        entity.setLengthOfCAPKExponent(json.optInt("LengthOfCAPKExponent"));
        entity.setCAPKExponent(ByteUtils.hexString2ByteArray(json.optString("CAPKExponent")));
        entity.setChecksumHash(ByteUtils.hexString2ByteArray(json.optString("ChecksumHash")));
        entity.setCAPKExpDate(ByteUtils.hexString2ByteArray(json.optString("CAPKExpDate")));
        return entity;
    }

    static JSONObject genJsCapk(EmvCapkEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("RID", ByteUtils.byteArray2HexString(entity.getRID()));
            json.put("CA_PKIndex", entity.getCA_PKIndex());
            json.put("CA_HashAlgoIndicator", entity.getCA_HashAlgoIndicator());
            json.put("CA_PKAlgoIndicator", entity.getCA_PKAlgoIndicator());
            json.put("LengthOfCAPKModulus", entity.getLengthOfCAPKModulus());
            json.put("CAPKModulus", ByteUtils.byteArray2HexString(entity.getCAPKModulus()));
            json.put("LengthOfCAPKExponent", entity.getLengthOfCAPKExponent());
            json.put("CAPKExponent", ByteUtils.byteArray2HexString(entity.getCAPKExponent()));
            json.put("ChecksumHash", ByteUtils.byteArray2HexString(entity.getChecksumHash()));
            json.put("CAPKExpDate", ByteUtils.byteArray2HexString(entity.getCAPKExpDate()));
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number, which these fields never are
            throw new IllegalStateException(e);
        }
        return json;
    }
}
