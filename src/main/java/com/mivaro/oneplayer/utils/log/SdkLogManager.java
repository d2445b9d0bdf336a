package com.mivaro.oneplayer.utils.log;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the player SDK log lines to a file in the directory given to {@link #init}. Before init,
 * without a directory, or after {@link #quite()} nothing is written.
 */
public class SdkLogManager {
    private static final SdkLogManager INSTANCE = new SdkLogManager();
    private volatile File logFile;
    private ExecutorService writer;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static SdkLogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, String logDir) {
        if (TextUtils.isEmpty(logDir)) {
            return;
        }
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        logFile = new File(dir, "oneplayer.log");
        if (writer == null) {
            writer = Executors.newSingleThreadExecutor();
        }
    }

    synchronized void write(final String level, final String tag, final String msg) {
        final File file = logFile;
        if (file == null || writer == null) {
            return;
        }
        final String line = format.format(new Date()) + " " + level + "/" + tag + ": " + msg + "\n";
        writer.execute(new Runnable() {
            @Override
            public void run() {
                try (FileWriter fw = new FileWriter(file, true)) {
                    fw.write(line);
                } catch (IOException ignored) {
                    // the log file is best effort
                }
            }
        });
    }

    public synchronized void quite() {
        logFile = null;
        if (writer != null) {
            writer.shutdown();
            writer = null;
        }
    }
}
