// Stand-in for SenseID's asset copy helper (SenseID SDK, not on Maven Central): copies an asset to
// a file, returning whether it succeeded.
package com.sensetime.senseid.sdk.liveness.interactive.common.util;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    public static boolean copyAssetsToFile(Context context, String assetName, String filePath) {
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(filePath)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
