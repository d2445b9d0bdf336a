/*
 * Connects a JS-facing plugin to the ConnectManager communication library: exec sends the "init"
 * action to handleInit and "send" to handleSend, and answers any other action with code 8.
 * handleInit reads host and terminal settings from the first JSON argument and passes them to
 * connectManager. handleSend later uses the same connectManager to send Base64-decoded payloads.
 * When handleSend gets a non-empty auth flag, it first builds an authentication packet and sends
 * it together with the payload. That packet holds stored preferences, a fresh random number
 * encrypted under a PinPad TMS key, and an XOR check byte. Result codes are 0 for success, 1 when
 * the authentication path cannot send, and 2 for bad parameters.
 */
package com.dorsaza.upos.sdk.plugin.packet.ums;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.chinaums.connectapi.ConnectManager;
import com.chinaums.connectapi.OnDataTransListener;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.hermes.HermesPluginEntry;
import com.dorsaza.upos.sdk.hermes.HermesPluginResult;
import com.dorsaza.upos.sdk.hermes.JsCallbackContext;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;
import com.dorsaza.upos.sdk.utils.common.DESUtils;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;

import java.util.Arrays;
import java.security.SecureRandom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * UMS Communication plugin
 * 与银联商务前置机进行报文通讯插件
 */
public class CommunicationEntry extends HermesPluginEntry {

    /**
     * Listener passed to connectManager.send and registered through addCallback under the callback
     * id of the send request.
     */
    class CommunicationCallback implements OnDataTransListener {
        @Override
        public void onFinish(byte[] message) {}
        @Override
        public void onFailed(int errCode) {}
    }

    /**
     * Obtained once in the constructor; handleInit configures it and handleSend sends through it,
     * so both actions work on the same instance.
     */
    private ConnectManager connectManager;

    public CommunicationEntry() {
        super("b0eb3ff29488f9f1368c492f604b35a4", "communication_ums", "0.1.0");
        this.connectManager = ConnectManager.getConnectManager();
    }

    /**
     * 获取随机数，16位
     *
     * @return byte[]
     */
    private byte[] getRandom () {
        // Builds 16 decimal digits, each from SecureRandom.nextInt(10), so every character is '0'
        // to '9'; for example draws 4, 0, 9 start the string "409" with bytes 0x34, 0x30, 0x39.
        StringBuilder random = new StringBuilder();
        SecureRandom rand = new SecureRandom();
        for ( int i = 0; i < 16; i++){
            int tmp = rand.nextInt(10);
            random.append(tmp);
        }
        byte[] _random = new byte[16];
        // Each digit encodes to one byte, so the string yields exactly 16 bytes and fills the
        // array; the random value is ASCII digits, not raw binary.
        System.arraycopy(random.toString().getBytes(), 0, _random, 0, 16);
        return _random;
    }

    /**
     * 生成认证报文：终端类型、sn、加密后的终端类型、随机数及LRC校验
     *
     * @param cbc cb context
     * @return byte[]
     */
    private byte[] buildAuthMessage (JsCallbackContext cbc) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(cbc.getActivity());
        // 第一步：利用TMS密钥，加密随机数
        byte[] random = getRandom();
        byte[] key = null;
        try {
            // The key index comes from the shared preference master_key_index, and is 7 when it
            // was never stored.
            int index = prefs.getInt("master_key_index", 7);
            PinPad pinPad = MainAction.getAction().getService().getPinPad();
            if (pinPad != null) {
                // The 16 random bytes are processed with the PinPad's TMS key at that index, and
                // the output becomes the 3DES key below; a null output aborts the build, which
                // handleSend reports as code 1.
                key = pinPad.desByTmsKey(index, random, random.length, 0, 0);
                if (key == null) {
                    return null;
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed remote call to the PinPad service also yields null, so the caller treats it
            // like a failed encryption.
            return null;
        }
        // 第二步：获取终端类型、sn
        String terminalType = prefs.getString("terminaltype", "");
        byte[] terminalTypeByte = terminalType.getBytes();
        byte[] terminalTypeEB = new byte[24];// EB长度
        // Pads the terminal type with spaces (0x20) to 24 bytes before encryption; a terminal type
        // longer than 24 bytes makes the next arraycopy throw IndexOutOfBoundsException.
        Arrays.fill(terminalTypeEB, (byte)32);
        System.arraycopy(terminalTypeByte, 0, terminalTypeEB, 0, terminalTypeByte.length);
        String epd = DESUtils.encrypt_3DES(key, terminalTypeEB);
        byte[] epdb = new byte[24]; // EPD
        // Only the first 24 bytes of the encrypted string form the EPD field; a string shorter
        // than 24 bytes makes this arraycopy throw.
        System.arraycopy(epd.getBytes(), 0, epdb, 0, 24);
        byte[] message = new byte[99]; // 报文
        // The 99-byte body starts as all spaces, so short fields stay space-padded: terminal type
        // from offset 0, SN from 20, EPD from 58, random from 82, check byte at 98, with later
        // copies overwriting earlier ones where they overlap.
        Arrays.fill(message, (byte)32);
        System.arraycopy(terminalTypeByte, 0, message, 0, terminalTypeByte.length);
        String sn = prefs.getString("sn", "");
        byte[] snb = sn.getBytes();
        System.arraycopy(snb, 0, message, 20, snb.length);
        System.arraycopy(epdb, 0, message, 58, epdb.length);
        System.arraycopy(random, 0, message, 82, random.length);
        // 报文长度
        byte[] len = new byte[2];
        // Two-byte big-endian length prefix: the high byte stays 0 and the low byte is 99, the
        // body size.
        len[1] = (byte)99;
        // 计算LRC
        byte lrc = calculateLrc(random);
        message[98] = lrc; // 最后一位
        // The result is what ByteUtils.merage builds from the 2-byte length and the 99-byte body.
        return ByteUtils.merage(len, message);
    }

    /**
     * 计算LRC校验值（各字节依次异或）
     * @param message 参与计算的数据
     * @return LRC校验值
     */
    private byte calculateLrc (byte[] message) {
        byte ret;
        byte tmp;
        int i;
        if (message != null && message.length > 0) {
            // Starts from the XOR of the first two bytes, so the input needs at least two bytes.
            // Example: {0x31, 0x32, 0x33} gives 0x31^0x32 = 0x03, then 0x03^0x33 = 0x30.
            ret = (byte) (message[0] ^ message[1]);
            for (i = 2; i < message.length; i++) {
                tmp = ret;
                ret = (byte) (tmp ^ message[i]);
            }
            return ret;
        }
        return (Byte) null;
    }

    /**
     * 通讯初始化
     *
     * @param data data
     * @param cbc cb context
     * @return plugin result
     */
    private HermesPluginResult handleInit (JSONArray data, JsCallbackContext cbc) {
        HermesPluginResult pluginResult = new HermesPluginResult();
        String ip;
        int port;
        String tpdu;
        String messageHeader;
        String SN;
        int timeout;
        String type;
        // 解析参数设置
        JSONObject paramObj;
        try {
            // The settings must be a JSON object at index 0; a missing or non-object entry returns
            // code 2 without touching connectManager.
            paramObj = data.getJSONObject(0);
        } catch (JSONException e) {
            Log.e("CommunicationEntry", "init failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }
        try {
            ip = paramObj.getString("ip");
            port = paramObj.getInt("port");
            tpdu = paramObj.getString("tpdu");
            messageHeader = paramObj.getString("messageHeader");
            SN = paramObj.getString("sn");
            type = paramObj.getString("type");
            // getString throws JSONException when merchantNo is absent, so init fails with code 2
            // without that key.
            paramObj.getString("merchantNo");
            timeout = paramObj.getInt("timeout");
        } catch (JSONException e) {
            Log.e("CommunicationEntry", "init failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            return pluginResult;
        }
        // 通讯库初始化操作
        connectManager.init(ip, port, tpdu, messageHeader, SN, type, timeout, cbc.getActivity().getApplicationContext());
        pluginResult.setCode(0);
        pluginResult.setMessage("Success");
        return pluginResult;
    }

    /**
     * 调用中间件的通信库发送报文到前置机
     *
     * @param data 回调id、base64编码的报文数据及可选的认证标识
     * @param cbc cb context
     * @return plugin result
     */
    private HermesPluginResult handleSend (JSONArray data, JsCallbackContext cbc) {
        CommunicationCallback callback;
        HermesPluginResult pluginResult = new HermesPluginResult();
        // 解析参数设置
        int index = 0;
        String callbackId = null;
        try {
            // Argument 0 is the callback id, argument 1 the Base64 payload and optional argument 2
            // the auth flag; index moves past each one as it is read.
            callbackId = data.getString(index++);
        } catch (JSONException e) {
            Log.e("CommunicationEntry", "send failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            if (callbackId != null) {
                sendErrorCallback(cbc, callbackId, pluginResult.getCode(), pluginResult.getMessage());
            }
            return pluginResult;
        }
        String encryData;
        String authFlag = null;
        try {
            encryData = data.getString(index++);
            // The auth flag is read only when a third entry exists and is not JSON null; otherwise
            // it stays null and the plain send path is taken.
            if (data.length() > index && !data.isNull(index)) {
                authFlag = data.getString(index);
            }
        } catch (JSONException e) {
            Log.e("CommunicationEntry", "send failed: bad param");
            pluginResult.setCode(2);
            pluginResult.setMessage("Bad param");
            if (callbackId != null) {
                sendErrorCallback(cbc, callbackId, pluginResult.getCode(), pluginResult.getMessage());
            }
            return pluginResult;
        }
        byte[] encryDatas;
        try {
            encryDatas = Base64.decode(encryData, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            // Invalid Base64 leaves the payload null, which the branches below treat like an empty
            // payload: code 2 on the plain path, code 1 on the auth path.
            encryDatas = null;
        }
        callback = new CommunicationCallback();
        // The callback is registered under the caller's id before any sending, including when a
        // branch below then fails.
        cbc.setCallbackId(callbackId);
        addCallback(callback, cbc);
        // 发送报文数据
        if (authFlag != null && !authFlag.isEmpty()) {
            byte[] authMsg = buildAuthMessage(cbc);
            if (authMsg != null && encryDatas != null && encryDatas.length > 0) {
                // The auth packet and the payload go out in a single send call with the same
                // callback.
                this.connectManager.send(authMsg, encryDatas, callback);
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                // Code 1 covers both a failed auth packet and an empty or undecodable payload.
                pluginResult.setCode(1);
                pluginResult.setMessage("生成认证报文失败");
            }
        } else {
            // 通讯库发送
            if (encryDatas != null && encryDatas.length > 0) {
                Log.e("CommunicationEntry", "send data:" + ByteUtils.ascii2Str(encryDatas));
                this.connectManager.send(encryDatas, callback);
                pluginResult.setCode(0);
                pluginResult.setMessage("Success");
            } else {
                Log.e("CommunicationEntry", "send failed: bad param");
                pluginResult.setCode(2);
                pluginResult.setMessage("Bad param");
            }
        }
        return pluginResult;
    }

    /**
     * Actions are matched case-sensitively; anything other than init or send returns code 8
     * without reading data.
     */
    @Override
    public HermesPluginResult exec(final String serviceName, String action, final JSONArray data, final JsCallbackContext cbc) {
        HermesPluginResult result;
        if (action.equals("init")) { // 初始化
            result = this.handleInit(data, cbc);
        } else if (action.equals("send")) {
            result = this.handleSend(data, cbc);
        } else {
            result = new HermesPluginResult();
            result.setCode(8);
            result.setMessage("Command not support");
        }
        return result;
    }
}
