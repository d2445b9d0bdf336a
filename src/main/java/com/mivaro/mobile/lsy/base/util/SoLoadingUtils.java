/*
 * Lists the shared libraries mapped into the current process by reading that process's
 * /proc/<pid>/maps file, then logs them. AllLoad and CurrLoad both clear the shared list, fill it
 * through readFileByLines, and log either every entry or only the paths under /data/app/ together
 * with a count. readFileByLines only appends, so calling it directly adds to whatever the previous
 * scan left.
 */
package com.mivaro.mobile.lsy.base.util;

import com.blankj.utilcode.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoLoadingUtils {
    /**
     * Shared by all three methods. Each entry is one .so path, and a path repeats when the library
     * is mapped in several regions, because nothing removes duplicates.
     */
    private static List<String> allSOLists = new ArrayList<String>();

    /**
     * 获取全部已经加载的so lib
     */
    public static void AllLoad() {
        allSOLists.clear();
        int pID = android.os.Process.myPid();
        String mapPath = "/proc/" + pID + "/maps";
        File file = new File(mapPath);
        if (file.exists() && file.isFile()) {
            readFileByLines(file.getAbsolutePath());
        } else {
            LogUtils.dTag("So读取", "无法读取so lib" + file.exists());
        }
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < allSOLists.size(); i++) {
            stringBuffer.append(allSOLists.get(i) + "\n");
        }
        LogUtils.dTag("So读取:全部已加载的的so:::", stringBuffer.toString());
    }

    /**
     * 读取当前应用的so lib
     */
    public static void CurrLoad() {
        allSOLists.clear();
        int pID = android.os.Process.myPid();
        String mapPath = "/proc/" + pID + "/maps";
        File file = new File(mapPath);
        if (file.exists() && file.isFile()) {
            readFileByLines(file.getAbsolutePath());
        } else {
            LogUtils.dTag("So读取", "无法读取so lib" + file.exists());
        }
        StringBuilder stringBuffer = new StringBuilder();
        int count = 0;
        for (int i = 0; i < allSOLists.size(); i++) {
            // Keeps only paths under /data/app/, where installed apps' native libraries live;
            // system libraries under /system are skipped.
            if (allSOLists.get(i).startsWith("/data/app/")) {
                stringBuffer.append(allSOLists.get(i));
                stringBuffer.append("\n");
                count++;
            }
        }
        LogUtils.dTag("So读取:当前app加载的so:::", stringBuffer.toString(), "\nSo库数量:::" + count + "个");
    }


    /**
     * 以行为单位读取文件，常用于读面向行的格式化文件
     *
     * @param fileName 文件名
     */
    public static void readFileByLines(String fileName) {
        File file = new File(fileName);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                //读取对应so的信息
                if (tempString.endsWith(".so")) {
                    // A maps line ends with its pathname, so the text from the first '/' onward is
                    // the file path: a line ending "r-xp ... /system/lib64/libc.so" yields
                    // "/system/lib64/libc.so".
                    int index = tempString.indexOf("/");
                    if (index != -1) {
                        String substring = tempString.substring(index);
                        allSOLists.add(substring);
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
    }

}
