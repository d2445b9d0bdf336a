/*
 * Writes log lines to one file, FloatLayerSDK.log, in a logs directory under the external cache
 * directory, or under the internal cache when that is missing. initialize must run before writing,
 * and LogManager.register calls it; until it opens the file, logWriter stays null and writeLine
 * drops every line. Every level method builds a line in logAtLevel and hands it to writeLine,
 * which adds a timestamp and a line break and flushes. When the file reaches 5 MB it is deleted
 * and initialize opens a fresh one.
 */
package com.mivaro.snplayer.floatlayer.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.mivaro.snplayer.floatlayer.network.DeviceUtils2;
import com.mivaro.snplayer.floatlayer.network.FileUtil2;
import com.mivaro.snplayer.floatlayer.network.StorageUtils;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 处理日志打印到文件的类
 */
public class FileLogger implements Logger2 {

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("");
    private String logPathPrefix;
    private String logFilePath;
    /**
     * Stays null if initialize fails at any step; writeLine checks it before each write.
     */
    private FileWriter logWriter = null;
    private File logFile;
    private Context context;
    private String packageName;

    public FileLogger(Context context) {
        String str = new String();
        this.context = context;
        Calendar calendar = Calendar.getInstance(); // 获得当前系统时间
    }

    @Override
    public void initialize() {
        try {
            // getExternalCacheDir can return null, for example when shared storage is not
            // available, so the internal cache directory is used instead.
            File outDir = context.getExternalCacheDir() == null ? context.getCacheDir() : context.getExternalCacheDir();
            if (Build.VERSION.SDK_INT >= 9 && StorageUtils.isValidDir(outDir)) {
                if (context != null) {
                    String outPath = outDir.getAbsolutePath() + File.separator + "logs";
                    File dirs = new File(outPath);
                    if (!dirs.exists()) {
                        dirs.mkdirs();
                    }
                    // logAtLevel reads this for every line. It is set only here, so a line built
                    // before initialize carries null, though writeLine drops it anyway while
                    // logWriter is null.
                    packageName = DeviceUtils2.getPackageName(context);
                    if (StorageUtils.isValidPath(outPath)) {
                        try {
                            logPathPrefix = outPath + File.separator + "FloatLayerSDK";
                            logFile = new File(logPathPrefix + ".log");
                            if (!logFile.exists()) {
                                logFile.createNewFile();
                            }
                            // 达到5M，清除重写
                            if (logFile.length() < 5 * 1024 * 1024) {
                                logFilePath = logFile.getAbsolutePath();
                                // Opens in append mode, so lines from earlier runs stay until the
                                // 5 MB limit (5 × 1024 × 1024 = 5,242,880 bytes) is reached.
                                logWriter = new FileWriter(logFilePath, true);
                                System.out.println("已创建并打开直播日志文件");
                            } else {
                                // Once the file is deleted, the repeated initialize creates an
                                // empty file and takes the append branch, so the recursion goes
                                // one level deep when the delete succeeds.
                                FileUtil2.deleteRecursively(logPathPrefix + ".log");
                                initialize(); // 最后也要做一次判断，看还是否超标
                            }
                        } catch (Exception ex) {
                            // Any failure here leaves logWriter null, so later writes are skipped
                            // rather than thrown.
                            ex.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void debug(String tag, String log) {
        logAtLevel(Log.DEBUG, tag, log);
    }

    @Override
    public void info(String tag, String log) {
        logAtLevel(Log.INFO, tag, log);
    }

    @Override
    public void warn(String tag, String log) {
        logAtLevel(Log.WARN, tag, log);
    }

    @Override
    public void error(String tag, String log) {
        logAtLevel(Log.ERROR, tag, log);
    }

    @Override
    public void verbose(String tag, String log) {
        logAtLevel(Log.VERBOSE, tag, log);
    }

    public void writeLine(String logLine) {
        if (null != logWriter) {
            try {
                // Checks the size before each write, so the file can go past the limit by at most
                // one line.
                if (logFile.length() < 5 * 1024 * 1024) { // 达到5M，清除重写
                    // Timestamp comes first, then the line, then CRLF; flush after every line
                    // sends it to the file at once.
                    logWriter.write(dateFormat.format(new Date()));
                    logWriter.write(logLine);
                    logWriter.write("\r\n");
                    logWriter.flush();
                } else {
                    // The line passed to this call is not written; initialize replaces logFile and
                    // logWriter, and the next call writes into the new file.
                    FileUtil2.deleteRecursively(logPathPrefix + ".log");
                    initialize();
                    // 最后也要做一次判断，看还是否超标
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * All five known levels build the same text from tag, package name and message. Any other
     * level leaves logLine empty, and writeLine still writes a line holding only the timestamp.
     */
    public void logAtLevel(int level, String tag, String log) {
        String logLine = "";
        switch (level) {
            case Log.VERBOSE:
                logLine += tag + "" + packageName + "" + log;
                break;
            case Log.DEBUG:
                logLine += tag + "" + packageName + "" + log;
                break;
            case Log.INFO:
                logLine += tag + "" + packageName + "" + log;
                break;
            case Log.WARN:
                logLine += tag + "" + packageName + "" + log;
                break;
            case Log.ERROR:
                logLine += tag + "" + packageName + "" + log;
                break;

        }

        writeLine(logLine);
    }
}
