/*
 * Writes log lines to a single file in the app's cache directory. Each line is a timestamp, a
 * level letter, the tag, the package name and the message. open must run first: it resolves the
 * directory, creates the file and opens an appending writer, and until then every println does
 * nothing. Both open and println keep the file under 5 MiB by deleting it and calling open again,
 * so the log starts over rather than growing. close shuts the writer, and all the level methods
 * funnel into println(int, String, String).
 */
package com.mivaro.player.commonlib.log;

import android.content.Context;
import android.os.Build;

import com.mivaro.player.commonlib.util.CommonUtil;
import com.mivaro.player.commonlib.util.FileUtil;
import com.mivaro.player.commonlib.util.SDCardUtil;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FileLiveLogger implements ILogger {

    public static final String logsDirName = "logs";//日志存放路径
    public static final String fileName = "PlayerControler";//直播日志文件名称
    /**
     * Only the application context is kept, so the logger does not hold on to an activity.
     */
    private Context appContext = null;

    /**
     * These values match android.util.Log's priority constants, VERBOSE 2 through ASSERT 7.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    private File logFile;
    private String logFilePath;
    private String logFileBasePath;

    private FileWriter logWriter = null;
    private String packageName;
    /**
     * Timestamp prefix for every line; the pattern ends in a space before the message.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("[yyyy-MM-dd HH:mm:ss.SSS] ");

    public FileLiveLogger(Context context) {
        String logsPath = new String();
        appContext = context.getApplicationContext();
        Calendar calendar = Calendar.getInstance();
    }

    @Override
    public void e(String tag, String msg) {
        println(ERROR, tag, msg);
    }

    @Override
    public void close() {
        if (logWriter != null) {
            try {
                logWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void open() {
        try {
            // Returns early below SDK 9 or without a context; no writer is opened and the logger
            // stays silent.
            if (Build.VERSION.SDK_INT < 9 || appContext == null) {
                return;
            }

            File externalCacheDir;
            String logsPath;
            // Falls back to the internal cache directory when the external one is unavailable.
            externalCacheDir = appContext.getExternalCacheDir() == null ? appContext.getCacheDir() : appContext.getExternalCacheDir();
            logsPath = externalCacheDir.getAbsolutePath() + File.separator + logsDirName;
            File dir = new File(logsPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Set here, before the writer exists, so every line that does get written carries it.
            packageName = CommonUtil.getPackageName(appContext);

            // If SDCardUtil.detectStorage rejects the path, no writer is opened and all logging is
            // skipped.
            if (!SDCardUtil.detectStorage(logsPath)) {
                return;
            }

            try {
                logFileBasePath = logsPath + File.separator + fileName;
                this.logFile = new File(logFileBasePath + ".log");

                if (!this.logFile.exists()) {
                    this.logFile.createNewFile();
                }

                // 5 * 1024 * 1024 = 5,242,880 bytes. A smaller file is appended to; a larger one
                // is deleted, and open runs again to create an empty file.
                if (this.logFile.length() < 5 * 1024 * 1024) {
                    logFilePath = logFile.getAbsolutePath();
                    // The true flag appends, so lines from earlier runs stay until the size limit
                    // is reached.
                    logWriter = new FileWriter(logFilePath, true);
                    System.out.println("已创建并打开直播日志文件");
                } else {
                    FileUtil.deleteFile(logFileBasePath + ".log");
                    open();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void println(String log) {
        if (logWriter != null) {
            try {
                // Checked before each write. Once the file reaches 5,242,880 bytes, this branch
                // deletes and reopens it, and the message in hand is not written.
                if (this.logFile.length() < 5 * 1024 * 1024) {
                    logWriter.write(dateFormat.format(new Date()));
                    logWriter.write(log);
                    logWriter.write("\r\n");
                    // Flushing each line puts it on disk right away, at the cost of one flush per
                    // call.
                    logWriter.flush();
                } else {
                    FileUtil.deleteFile(logFileBasePath + ".log");
                    open();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void println(int type, String tag, String log) {
        // For ASSERT or any other unlisted type no case matches, msg stays empty, and println
        // writes only the timestamp and the line break.
        String msg = "";
        switch (type) {
            case VERBOSE:
                // Example: v("Net", "ok") gives "[V]|Net|", then the package name, then "|ok",
                // after the timestamp.
                msg += "[V]|" + tag + "|" + packageName + "|" + log;
                break;
            case DEBUG:
                msg += "[D]|" + tag + "|" + packageName + "|" + log;
                break;
            case INFO:
                msg += "[I]|" + tag + "|" + packageName + "|" + log;
                break;
            case WARN:
                msg += "[W]|" + tag + "|" + packageName + "|" + log;
                break;
            case ERROR:
                msg += "[E]|" + tag + "|" + packageName + "|" + log;
                break;
        }
        println(msg);
    }

    @Override
    public void v(String tag, String msg) {
        println(VERBOSE, tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        println(WARN, tag, msg);
    }

    @Override
    public void d(String tag, String msg) {
        println(DEBUG, tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        println(INFO, tag, msg);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        // The format variants build the text with SnSLogger.buildMessage, then take the same path
        // as the plain ones.
        println(ERROR, tag, SnSLogger.buildMessage(format, args));
    }

    @Override
    public void w(String tag, String format, Object... args) {
        println(WARN, tag, SnSLogger.buildMessage(format, args));
    }

    @Override
    public void d(String tag, String format, Object... args) {
        println(DEBUG, tag, SnSLogger.buildMessage(format, args));
    }

    @Override
    public void i(String tag, String format, Object... args) {
        println(INFO, tag, SnSLogger.buildMessage(format, args));
    }

    @Override
    public void v(String tag, String format, Object... args) {
        println(VERBOSE, tag, SnSLogger.buildMessage(format, args));
    }
}
