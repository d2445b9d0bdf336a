/*
 * Reads the channel configuration text bundled as an asset, then takes the channel name and
 * channel id out of it as JSON string fields. getChannelJson supplies the text that the two
 * getters parse, and read or parse failures are logged and come back as null.
 */
package com.mivaro.mobile.sdk.channel;

import android.content.Context;

import com.mivaro.mobile.sdk.logger.LogX;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUtils {
    private static final String TAG = "ChannelUtils";

    public static final String CONFIG_CHANNEL = "config_channel.txt";

    public static final String CHANNEL_NAME = "CHANNEL_NAME";

    public static final String CHANNEL_ID = "CHANNEL_ID";

    public static String getChannelJson(Context context) {
        String json = TxtUtils.getAssetsFileContent(context, CONFIG_CHANNEL);
        LogX.d(TAG, "json==" + json);
        if (json == null) {
            return null;
        }
        try {
            // Re-encodes the text with the platform default charset and decodes those bytes as
            // UTF-8. The catch runs only if the charset name were unsupported.
            json = new String(json.getBytes(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogX.je(TAG, e);
        }
        return json;
    }

    public static String getChannelName(String json) {
        String channelName = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString throws JSONException when the key is absent, so a missing key makes this
            // method return null.
            channelName = jsonObject.getString(ChannelUtils.CHANNEL_NAME);
        } catch (JSONException e) {
            LogX.je(TAG, e);
        }
        return channelName;
    }

    public static String getChannelID(String json) {
        String channelID = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            channelID = jsonObject.getString(ChannelUtils.CHANNEL_ID);
        } catch (JSONException e) {
            LogX.je(TAG, e);
        }
        return channelID;
    }
}
