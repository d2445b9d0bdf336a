/*
 * Builds the player's on-disk directory layout as static path strings and creates directories on
 * demand. It also offers small file helpers for reading a file, deleting a tree recursively and
 * reading a proxy setting. All paths derive from ROOT_DIR, which starts under shared external
 * storage. init swaps it for the app-specific external files directory when that exists and
 * rebuilds every derived path, so init should run before any getter whose location matters.
 * getPlayerLogDir prefers the log directory set in GlobalConfig and falls back to the cache
 * directory captured by init.
 */
package com.mivaro.oneplayer.commonutils.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.localconfig.GlobalConfig;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class DirectoryManager {
    /**
     * These are relative names only; the absolute directories below append them to ROOT_DIR, so
     * changing one here moves every path built from it.
     */
    public static final String AD_PATH = ".vast_ad/";
    public static final String LOGO_PATH = ".logo/";
    /**
     * Evaluated at class load as the default root; not final because init reassigns it and
     * everything built from it.
     */
    public static String ROOT_DIR = Environment.getExternalStorageDirectory() + "/oneplayer/";
    public static String AD_DIR = ROOT_DIR + AD_PATH;
    public static String LOGO_DIR = ROOT_DIR + LOGO_PATH;

    /**
     * Set only by init from the app cache directory and null until then; getPlayerLogDir returns
     * it when no GlobalConfig log directory is set.
     */
    public static String sPlayerLogDir;

    /**
     * 广告监控，预加载、离线数据
     */
    public static String VAST_AD_MONITOR = AD_DIR + "monitor/";
    public static String VAST_AD_PRELOAD = AD_DIR + "preload/";
    public static String VAST_AD_OFFLINE = AD_DIR + "offline/";
    public static String VAST_AD_OFFLINE_LOG = VAST_AD_OFFLINE + ".log";
    public static String STATS_DAC_FAIL_FILE =
            ROOT_DIR + "statistics/one_player_dac_fail_info_file.txt";
    public static String MEDIA_PATH = "media/";
    public static String MEDIA_CACHE_DIR = ROOT_DIR + MEDIA_PATH;

    private static Context appContext;

    /**
     * If getExternalFilesDir gives an existing directory, rebuilds ROOT_DIR and then recomputes
     * the derived paths in dependency order (ROOT_DIR, AD_DIR, ad subfolders, log file), because
     * each string copies its parent's value when assigned. Example: with external files dir E,
     * ROOT_DIR becomes E/oneplayer/ and VAST_AD_OFFLINE_LOG becomes
     * E/oneplayer/.vast_ad/offline/.log. If no usable directory comes back, the external-storage
     * defaults stay.
     */
    public static void init(Context context) {
        appContext = context;
        File externalDir = null;
        if (null != context) {
            externalDir = context.getExternalFilesDir(null);
        }
        if (null != externalDir && externalDir.exists()) {
            ROOT_DIR = externalDir.getAbsolutePath() + "/oneplayer/";
            AD_DIR = ROOT_DIR + AD_PATH;
            LOGO_DIR = ROOT_DIR + LOGO_PATH;

            VAST_AD_MONITOR = AD_DIR + "monitor/";
            VAST_AD_PRELOAD = AD_DIR + "preload/";
            VAST_AD_OFFLINE = AD_DIR + "offline/";
            VAST_AD_OFFLINE_LOG = VAST_AD_OFFLINE + ".log";
            STATS_DAC_FAIL_FILE =
                    ROOT_DIR + "statistics/one_player_dac_fail_info_file.txt";

            MEDIA_CACHE_DIR = ROOT_DIR + MEDIA_PATH;
        }
        // Runs whether or not the external root changed, so every completed init sets the
        // cache-based log directory.
        sPlayerLogDir = appContext.getCacheDir().getAbsolutePath();
        LogUtils.error("external root dir: " + ROOT_DIR + " ad: " + AD_DIR);
        LogUtils.error("inner playerLogDir: " + sPlayerLogDir);
    }

    /**
     * Reads the whole file into a byte array sized from the channel and decodes it with the
     * platform default charset. Returns null when the file is missing or an IOException occurs; an
     * opened channel is closed in the finally block.
     */
    public static String getContentFrom(String filename) {
        FileChannel fc = null;
        try {
            File mFile = new File(filename);
            if (!mFile.exists()) {
                return null;
            }
            fc = new RandomAccessFile(filename, "rw").getChannel();
            byte[] buffer = new byte[(int) fc.size()];

            fc.read(ByteBuffer.wrap(buffer).order(ByteOrder.nativeOrder()));
            return new String(buffer);
        } catch (IOException e) {
            LogUtils.debug("tester cloud play history " + e);
        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Same pattern as the ad getters below: creates the directory and its parents if missing, then
     * returns the absolute path, which File normalises without the trailing slash, so callers must
     * add a separator before a file name.
     */
    public static String getMediaPath() {
        File dir = new File(MEDIA_CACHE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取广告
     *
     * @return 广告存放地址
     */
    public static final String getVastAdPath() {
        File dir = new File(AD_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取广告监控地址
     *
     * @return 广告监控地址
     */
    public static final String getAdMonitorPath() {
        File dir = new File(VAST_AD_MONITOR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取广告预加载地址
     *
     * @return 广告预加载地址
     */
    public static final String getPreloadAdPath() {
        File dir = new File(VAST_AD_PRELOAD);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取离线广告地址
     *
     * @return 离线广告地址
     */
    public static final String getOfflineAdPath() {
        File dir = new File(VAST_AD_OFFLINE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 获取离线广告监测日志地址
     *
     * @return 离线广告监测日志地址
     */
    public static final String getOfflineAdLogPath() {
        // Creates the offline folder so the log file can live in it, but returns the field string
        // directly: a path to a .log file inside that folder, not a directory.
        File dir = new File(VAST_AD_OFFLINE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return VAST_AD_OFFLINE_LOG;
    }

    /**
     * 程序外部文件目录
     */
    public static void deleteExternalFiles() {
        // Removes ROOT_DIR itself along with everything under it.
        delAllFile(ROOT_DIR);
    }

    /**
     * Deletes a single file, or empties a directory depth-first and then deletes it; a missing
     * path does nothing. Any exception is logged with the path and ends the pass at that level,
     * which can leave part of the tree in place.
     */
    public static void delAllFile(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return;
            }
            if (file.isFile()) {
                file.delete();
                return;
            }
            String[] tempList = file.list();
            File temp;
            for (String aTempList : tempList) {
                temp = new File(file, aTempList);
                if (temp.isFile()) {
                    temp.delete();
                } else if (temp.isDirectory()) {
                    delAllFile(temp.getAbsolutePath());//先删除文件夹里面的文件
                    temp.delete();//再删除空文件夹
                }
            }
            file.delete();
        } catch (Exception e) {
            LogUtils.error(path, e);
        }
    }

    /**
     * 获取httpproxy
     */
    public static final String getHttpproxy() {
        // Reads only the first line of httpProxy.config at the external storage root. Returns an
        // empty string when the file is missing or reading fails, and null when the file is empty,
        // since readLine returns null at end of stream.
        String sdcard = Environment.getExternalStorageDirectory() + File
                .separator + "httpProxy.config";
        File file = new File(sdcard);
        if (!file.exists()) {
            return "";
        }
        FileReader freader = null;
        BufferedReader br = null;
        String line = null;
        String proxyaddr = "";
        try {
            freader = new FileReader(file);
            br = new BufferedReader(freader);
            line = br.readLine();
            return line;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != freader) {
                    freader.close();
                }
                if (null != br) {
                    br.close();
                }
            } catch (IOException e) {
            }
        }
        return proxyaddr;
    }


    /**
     * 获取内部PlayerSDK目录
     */
    public static String getPlayerLogDir(Context appContext) {
        // A non-empty configured directory wins; otherwise the value from init is returned, which
        // is null before init.
        return TextUtils.isEmpty(GlobalConfig.getLogDir(appContext)) ? sPlayerLogDir :
                GlobalConfig.getLogDir(appContext);
    }

    /**
     * Shares the player log directory; no separate location is kept.
     */
    public static String getStreamSdkLogDir(Context appContext) {
        return getPlayerLogDir(appContext);
    }
}
