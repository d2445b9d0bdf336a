package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvCardLogEntity;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a card log record into the page's JSON (keys are the field names, byte arrays as hex).
 */
class CardLogUtils {

    static JSONObject genJsCardLog(EmvCardLogEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("amt", ByteUtils.byteArray2HexString(entity.getAmt()));
            json.put("amtExist", entity.isAmtExist());
            json.put("otherAmt", ByteUtils.byteArray2HexString(entity.getOtherAmt()));
            json.put("otherAmtExist", entity.isOtherAmtExist());
            json.put("transDate", ByteUtils.byteArray2HexString(entity.getTransDate()));
            json.put("dateExist", entity.isDateExist());
            json.put("transTime", ByteUtils.byteArray2HexString(entity.getTransTime()));
            json.put("timeExist", entity.isTimeExist());
            json.put("cntCode", ByteUtils.byteArray2HexString(entity.getCntCode()));
            json.put("cntCodeExist", entity.isCntCodeExist());
            json.put("curCode", ByteUtils.byteArray2HexString(entity.getCurCode()));
            json.put("curExist", entity.isCurExist());
            json.put("merName", entity.getMerName());
            json.put("merNameExist", entity.isMerNameExist());
            json.put("serveType", entity.getServeType());
            json.put("is9Cexist", entity.isIs9Cexist());
            json.put("atc", ByteUtils.byteArray2HexString(entity.getAtc()));
            json.put("atcExist", entity.isAtcExist());
            json.put("tlv", ByteUtils.byteArray2HexString(entity.getTlv()));
            json.put("tlvLen", entity.getTlvLen());
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number, which these fields never are
            throw new IllegalStateException(e);
        }
        return json;
    }
}
