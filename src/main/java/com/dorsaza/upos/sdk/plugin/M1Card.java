/*
 * Exposes M1 card block operations to a script bridge. execute routes an action name to authority,
 * readBlock, writeBlock or operateBlock. Each handler pulls positional arguments from the
 * JSONArray, converts Base64 text to bytes, calls the shared M1CardManager and maps the outcome to
 * a HermesPluginResult. init must run first, because it creates the manager and the operation-name
 * map that the handlers dereference. Codes used are 0 for success, 2 for bad arguments, 4 for
 * SdkException, 5 for CallServiceException and 8 for an unknown action, and any other nonzero
 * manager return code is passed through unchanged.
 */
package com.dorsaza.upos.sdk.plugin;

import android.util.Base64;
import android.util.Log;

import com.dorsaza.upos.sdk.card.m1.AuthEntity;
import com.dorsaza.upos.sdk.card.m1.BlockEntity;
import com.dorsaza.upos.sdk.card.m1.KeyTypeEnum;
import com.dorsaza.upos.sdk.card.m1.M1CardManager;
import com.dorsaza.upos.sdk.card.m1.OperateTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each handler catches JSON, Base64 and SDK exceptions and turns them into result codes, so a
 * malformed call from script comes back as a result object and is not thrown.
 */
public class M1Card extends BaseCard {

    /**the card slot type*/
    private CardSlotTypeEnum cardSlotType;
    /**the m1 card manager*/
    private M1CardManager cardManager;
    /**the string to enum map*/
    private HashMap<String, OperateTypeEnum> operateTypeMap;


    /**
     * 密钥认证
     */
    private HermesPluginResult authority(JSONArray param, JsCallbackContext callbackContext) {
        // Expects param as [serialNo, keyType, blockNum, pwdBase64], for example ["01", "TYPEB",
        // 4, base64 key]. A missing index or a non-integer at index 2 makes the JSONArray getter
        // throw, and the method returns code 2 before the card is touched.
        HermesPluginResult pluginResult = new HermesPluginResult();
        String serialNo;
        String keyType;
        String pwdBase64;
        int blockNum;

        try {
            serialNo = param.getString(0);
            keyType = param.getString(1);
            blockNum = param.getInt(2);
            pwdBase64 = param.getString(3);
        } catch (JSONException e) {
            Log.e("M1Card", "authority failed: Bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        if(pwdBase64 == null) {
            Log.e("M1Card", "authority failed: serial number is null");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // The key type must be exactly "TYPEA" or "TYPEB"; anything else, including lower case,
        // yields code 2.
        KeyTypeEnum keyTypeEnum = parseKeyType(keyType);
        if(keyTypeEnum == null) {
            Log.e("M1Card", "authority failed: unknown key type");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        byte[] pwd;
        try {
            // Decoding with Base64.DEFAULT rejects bad padding or bad characters with
            // IllegalArgumentException, which is reported as a bad parameter and not propagated.
            pwd = Base64.decode(pwdBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.e("M1Card", "authority failed: Bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }
        //第一步构造AuthEntity
        AuthEntity authEntity = new AuthEntity();
        authEntity.setSerialNo(serialNo);//设置serialNo
        authEntity.setKeyType(keyTypeEnum);//设置keyType
        authEntity.setBlkNo(blockNum);//设置block No
        authEntity.setPwd(pwd);//设置密码
        // The manager call has no return value, so success is only the absence of an exception. On
        // that path the result's code and message are never set and keep whatever a new
        // HermesPluginResult starts with.
        try {

            //第二步调用manager认证相应的扇区
            cardManager.authority(authEntity);

        } catch (SdkException e) {
            Log.e("M1Card", "authority failed: sdk exception");
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("M1Card", "authority failed: call service exception");
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }

        return pluginResult;
    }

    /**
     * Uses an exact, case-sensitive match: "TYPEA" gives KEY_A and "TYPEB" gives KEY_B, while
     * "typea" or "" give null, which authority treats as a bad parameter.
     */
    private KeyTypeEnum parseKeyType(String keyType) {
        KeyTypeEnum result = null;
        if(keyType.equals("TYPEA")) {
            result = KeyTypeEnum.KEY_A;
        } else if(keyType.equals("TYPEB")) {
            result = KeyTypeEnum.KEY_B;
        }
        return result;
    }

    /**
     * initial the string to operateType enum map
     */
    private void initOperateTypeMap() {
        // The keys are the operation names seen by script, and lookups are case-sensitive, so
        // "INCREMENT" maps to PLUS but "increment" finds nothing. The map is built in init, so
        // operateBlock called before a successful init would dereference a null map.
        operateTypeMap = new HashMap<String, OperateTypeEnum>();
        operateTypeMap.put("INCREMENT", OperateTypeEnum.PLUS);
        operateTypeMap.put("DECREMENT", OperateTypeEnum.SUB);
        operateTypeMap.put("RESTORE", OperateTypeEnum.BACKUP);
    }

    /**
     * operate block func
     */
    private HermesPluginResult operateBlock(JSONArray param, JsCallbackContext callbackContext) {
        // Expects [operateType, sourceBlkNo, targetBlkNo, dataBase64]; for example ["DECREMENT",
        // 5, 5, base64 value] passes SUB to the manager with both block numbers set to 5.
        HermesPluginResult pluginResult = new HermesPluginResult();
        String operateTypeStr;
        int sourceBlkNo;
        int targetBlkNo;
        String dataBase64;

        try {
            operateTypeStr = param.getString(0);
            sourceBlkNo = param.getInt(1);
            targetBlkNo = param.getInt(2);
            dataBase64 = param.getString(3);
        } catch (JSONException e) {
            Log.e("M1Card", "operateBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        if(dataBase64 == null) {
            Log.e("M1Card", "operateBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        // An unknown name returns code 2 with the message "unknown operate type", distinct from
        // the generic "Bad param" text, so the caller can tell the cases apart.
        OperateTypeEnum operateType = operateTypeMap.get(operateTypeStr);
        if(operateType == null) {
            Log.e("M1Card", "operateBlock failed: unknown operate type");
            pluginResult.setCode(2);
            pluginResult.setMessage("unknown operate type");
            return pluginResult;
        }

        // The Base64 decode sits inside the SDK try, yet a decoding failure still returns early
        // with code 2 before any manager call.
        try {
            byte[] data;
            try {
                data = Base64.decode(dataBase64, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                Log.e("M1Card", "operateBlock failed: bad param");
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
                return pluginResult;
            }
            //第一步调用manager操作指定的block
            int retCode = cardManager.operateBlock(operateType,  sourceBlkNo,  targetBlkNo,  data);

            //第二步判断结果
            if(retCode == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                Log.e("M1Card", "operateBlock failed: retCode=" + retCode);
                pluginResult.setCode(retCode);
                pluginResult.setMessage("operateBlock fail");
            }
        } catch (SdkException e) {
            Log.e("M1Card", "operateBlock failed: sdk exception");
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("M1Card", "operateBlock failed: call service exception");
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }
        return pluginResult;
    }

    /**
     * Read a block
     */
    private HermesPluginResult readBlock(JSONArray param, JsCallbackContext callbackContext) {
        // Expects [blockNum] only. The manager fills the BlockEntity in place, and the data is
        // read back from that same entity afterwards.
        HermesPluginResult pluginResult = new HermesPluginResult();
        int blockNum;

        try {
            blockNum = param.getInt(0);
        } catch (JSONException e) {
            Log.e("M1Card", "readBlock failed: Bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        //第一步构造BlockEntity
        BlockEntity blockEntity = new BlockEntity();
        //设置block No
        blockEntity.setBlkNo(blockNum);

        try {
            //第二步调用manager读取指定的block
            int retCode = cardManager.readBlock(blockEntity);

            //第三步判断结果，存储数据
            if(retCode == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");

                byte[] data = blockEntity.getBlkData();
                // The DEFAULT flags do not include NO_WRAP, so the text carries line breaks,
                // including a trailing newline, which script consumers may need to trim.
                String strData = Base64.encodeToString(data, Base64.DEFAULT);
                pluginResult.setData(strData);
            } else {
                Log.e("M1Card", "readBlock failed: retCode=" + retCode);
                pluginResult.setCode(retCode);
                pluginResult.setMessage("readBlock fail");
            }
        } catch (SdkException e) {
            Log.e("M1Card", "readBlock failed: sdk exception");
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            Log.e("M1Card", "readBlock failed: call service exception");
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }

        return pluginResult;
    }

    private HermesPluginResult writeBlock(JSONArray param, JsCallbackContext callbackContext) {
        // Expects [blockNum, dataBase64]. The decoded bytes are passed on as given, with no length
        // check here.
        HermesPluginResult pluginResult = new HermesPluginResult();
        int blockNum;
        String dataBase64;

        try {
            blockNum = param.getInt(0);
            dataBase64 = param.getString(1);
        } catch (JSONException e) {
            Log.e("M1Card", "writeBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        byte[] data;
        try {
            data = Base64.decode(dataBase64, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.e("M1Card", "writeBlock failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }

        BlockEntity blockEntity = new BlockEntity();
        //block number
        blockEntity.setBlkNo(blockNum);
        //set value
        blockEntity.setBlkData(data);

        // Maps results as readBlock does: 0 is success and other return codes pass through, while
        // the exception branches set codes 4 and 5 without logging.
        try {
            //第一步调用manager写入指定的block
            int retCode = cardManager.writeBlock(blockEntity);

            //第二步判断结果
            if(retCode == 0) {
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                Log.e("M1Card", "writeBlock failed: retCode=" + retCode);
                pluginResult.setCode(retCode);
                pluginResult.setMessage("writeBlock fail");
            }
        } catch (SdkException e) {
            pluginResult.setCode(4);
            pluginResult.setMessage("Sdk Exception");
        } catch (CallServiceException e) {
            pluginResult.setCode(5);
            pluginResult.setMessage("Call Service Exception");
        }

        return pluginResult;
    }

    @Override
    public HermesPluginResult execute(String action, JSONArray param, JsCallbackContext callbackContext) {
        // Matches action names exactly and case-sensitively; for example "readBlock" dispatches,
        // but "readblock" falls through to code 8.
        HermesPluginResult pluginResult;

        if(action.equals("authority")) {
            pluginResult = authority(param, callbackContext);
        } else if(action.equals("readBlock")) {
            pluginResult = readBlock(param, callbackContext);
        } else if(action.equals("writeBlock")) {
            pluginResult = writeBlock(param, callbackContext);
        } else if(action.equals("operateBlock")) {
            pluginResult = operateBlock(param, callbackContext);
        } else {
            pluginResult = new HermesPluginResult();
            pluginResult.setCode(8);
            pluginResult.setMessage("Command not support");
        }

        return pluginResult;
    }

    @Override
    public int init(String slotType, byte[] extra) {

        // Converts the script's slot name to the SDK enum. A null conversion result returns 2
        // before the manager and map are created, leaving both null.
        this.cardSlotType = CardUtils.getNativeCardSlotType(slotType);
        CardUtils.getProwUpFlag();
        if(cardSlotType == null) {
            return 2;
        }

        // Because the manager and map are created here and not in a constructor, each successful
        // init replaces them with fresh instances.
        cardManager = new M1CardManager();
        initOperateTypeMap();
        return 0;
    }

}
