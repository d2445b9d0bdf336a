package com.mivaro.mobile.paysdk.kernel.utils;

import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 调试日志落盘（应用私有目录下的paysdk_log.txt）
 */
public class FileUtil {

    public static synchronized void writeStringToFile(String tag, String msg) {
        if (PayKernelApplication.getInstance() == null) {
            return;
        }
        File file = new File(PayKernelApplication.getInstance().getFilesDir(), "paysdk_log.txt");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            android.util.Log.e("FileUtil", "writeStringToFile: " + e.getMessage());
        }
    }
}
