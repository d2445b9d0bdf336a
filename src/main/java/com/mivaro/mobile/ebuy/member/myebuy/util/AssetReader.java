/*
 * Reads a text file from the app's assets into one string, decoding it as UTF-8. When no context
 * is given, it uses the application context from AppEnvironment. Any IOException is logged and an
 * empty string is returned instead of being thrown.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;

import com.mivaro.mobile.ebuy.member.myebuy.AppEnvironment;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {

    /** 读取assets中的文本，支持UTF-8 自定义传入context */
    public static String readAssetText(Context context, String path) {
        InputStream input = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        String jsonStr = "";
        // A null context is replaced by the application context, so callers outside a component
        // can pass null.
        if (context == null) {
            context = AppEnvironment.getInstance().getApplication();
        }
        try {
            input = context.getAssets().open(path);
            br = new BufferedReader(new InputStreamReader(input, "utf-8"));
            // Each line read is followed by "\n", so the result ends with a newline whenever at
            // least one line was read.
            while (br.ready()) {
                sb.append(br.readLine());
                sb.append("\n");
            }
            jsonStr = sb.toString();
            input.close();
        } catch (IOException e) {
            SuningLog.e("error = " + e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    SuningLog.e("error = " + e);
                }
            }
        }
        return jsonStr;
    }
}
