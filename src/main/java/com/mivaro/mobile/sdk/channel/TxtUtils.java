/*
 * Reads a whole asset file into a string by copying it 1024 bytes at a time into an in-memory
 * buffer. Returns null when the asset cannot be opened or read.
 */
package com.mivaro.mobile.sdk.channel;

import android.content.Context;

import com.mivaro.mobile.sdk.logger.LogX;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TxtUtils {
    private static final String TAG = "TxtUtils";

    public static String getAssetsFileContent(Context context, String fileName) {
        String assetsFileContent = null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            int len = 0;
            // read returns -1 at end of stream, and each pass writes only the len bytes that were
            // actually filled.
            while ((len = inputStream.read(buffer)) != -1) {
                stream.write(buffer, 0, len);
            }
            // Decodes the collected bytes with the platform default charset.
            assetsFileContent = stream.toString();
        } catch (IOException e) {
            LogX.je(TAG, e);
        } finally {
            // Closes both streams; inputStream is still null here when open itself failed.
            try {
                stream.close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                LogX.je(TAG, e);
            }
        }
        return assetsFileContent;
    }

}
