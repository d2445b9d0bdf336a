package com.mivaro.service.ebuy.utils;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text file reading; assets as in com.mivaro.mobile.sdk.channel.TxtUtils.
 */
public class TxtUtils extends com.mivaro.mobile.sdk.channel.TxtUtils {

    /** The whole file as UTF-8 text, or null when it cannot be read. */
    public static String getTxtFileContent(Context context, String path) {
        try {
            InputStream in = new FileInputStream(path);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            SuningLog.w("TxtUtils", e);
            return null;
        }
    }
}
