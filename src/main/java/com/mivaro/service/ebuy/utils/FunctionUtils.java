package com.mivaro.service.ebuy.utils;

import android.content.Context;

import com.mivaro.mobile.sdk.channel.ChannelUtils;

import java.io.File;

/**
 * Channel of this build, read from the bundled channel file.
 */
public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static String getChannelId(Context context) {
        String id = ChannelUtils.getChannelID(ChannelUtils.getChannelJson(context));
        return id == null ? "" : id;
    }

    public static String getChannelName(Context context) {
        String name = ChannelUtils.getChannelName(ChannelUtils.getChannelJson(context));
        return name == null ? "" : name;
    }

    /** Deletes the channel file extracted from the package, so the next read extracts it again. */
    public static void delChannelTmpFile(Context context) {
        File file = new File(context.getDir("chanel", Context.MODE_PRIVATE), ChannelUtils.CONFIG_CHANNEL);
        if (file.exists() && !file.delete()) {
            file.deleteOnExit();
        }
    }
}
