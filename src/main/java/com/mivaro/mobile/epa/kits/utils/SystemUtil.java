package com.mivaro.mobile.epa.kits.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 执行shell命令
 */
public class SystemUtil {

    /**
     * 返回命令的标准输出，失败时返回""
     */
    public static String exec(String command) {
        StringBuilder out = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return out.toString();
    }
}
