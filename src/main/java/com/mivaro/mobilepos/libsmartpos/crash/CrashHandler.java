/*
 * Replaces the process-wide uncaught-exception handler with a singleton that shows a crash toast
 * and writes the stack trace to a dated log file. It then restarts the app or exits it.
 * getInstance must come first to bind the Context, and init then installs the handler and records
 * the log directory. A counter kept in shared preferences limits automatic restarts. The previous
 * default handler is kept and used only when handleCrash reports it did not handle the throwable.
 */
package com.mivaro.mobilepos.libsmartpos.crash;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.config.Constant;
import com.mivaro.mobilepos.libsmartpos.log.LogHelper;
import com.mivaro.mobilepos.libsmartpos.ui.toast.ToastHelper;
import com.mivaro.mobilepos.libsmartpos.utils.AppUtil;
import com.mivaro.mobilepos.libsmartpos.utils.DateUtil;
import com.mivaro.mobilepos.libsmartpos.utils.FileUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ResourceUtil;
import com.mivaro.mobilepos.libsmartpos.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created once by getInstance; the Context from the first call is kept and later contexts are
     * ignored.
     */
    private static CrashHandler instance; // CrashHandler实例
    private Context context; // 程序的Context对象
    /**
     * Saved by init so crashes this class does not handle can be handed back to the previous
     * handler.
     */
    private Thread.UncaughtExceptionHandler defaultHandler; // 系统默认的UncaughtException处理类
    /**
     * Empty until init runs, so crashes before init write to whatever FileUtil makes of an empty
     * directory.
     */
    private String logDir = "";//日志目录

    private CrashHandler(Context context) {
        this.context = context;
    }

    /**
     * 保证只有⼀个CrashHandler实例
     */
    public static CrashHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler(context);
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param logSavePath 日志目录
     */
    public void init(String logSavePath) {
        // Must be read before installing this handler, otherwise the saved handler would be this
        // object itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this); // 设置该CrashHandler为程序的默认处理器
        logDir = logSavePath;
    }

    /**
     * 任务栈中任何线程未捕获的异常
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {

        if (e != null) {
            LogHelper.e(this, e.toString(), Constant.LibSmartPos);
        }

        // Delegates only when handleCrash returns false (a null throwable) and a previous handler
        // exists; in every other case this class restarts or exits the app itself.
        if (!handleCrash(e) && defaultHandler != null) {// 如果自己处理了异常，则不会弹出错误对话框，则需要手动退出app
            defaultHandler.uncaughtException(t, e);
            return;
        } else {
            try {
                //主线程休眠3s，等待子线程显示提示
                Thread.sleep(3000);
            } catch (InterruptedException ex) {
            }
            // Crash count persisted across restarts: starting from 0 the first crash stores 1 and
            // restarts, the second stores 2 and restarts, and the third reaches 3, resets the
            // count to 0 and only exits.
            int crashTimes = (int) SharedPreferenceUtil.
                    getParam(context, "field_crash_times", 0, "sp_crash_times")
                    + 1;
            if (crashTimes < 3) {
                SharedPreferenceUtil.setParam(context, "field_crash_times", crashTimes, "sp_crash_times");
                AppUtil.restartApp();
            } else {
                SharedPreferenceUtil.setParam(context, "field_crash_times", 0, "sp_crash_times");
            }
        }
        // Reached after the restart request too, so the crashing process is always terminated
        // here.
        AppUtil.exitApp();
    }

    /**
     * 自定义错误处理
     *
     * @param e 异常
     * @return false（异常为空）/true （已处理）
     */
    private boolean handleCrash(Throwable e) {
        if (e == null) {
            return false;
        }
        // 使用Toast提示崩溃
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobilepos.libsmartpos.crash.CrashHandler$1") {
            @Override
            public void run() {
                Looper.prepare();
                ToastHelper.showToast(context, Toast.LENGTH_LONG,
                        ResourceUtil.getString(context, R.string.crash_hint));
                Looper.loop();
            }
        }, "\u200bcom.suning.mobilepos.libsmartpos.crash.CrashHandler").start();
        //判断权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        //写日志
        writeCrashLog(e);
        return true;
    }

    private void writeCrashLog(Throwable e) {
        StringBuffer sb = new StringBuffer();
        //将异常信息放入Buffer
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        printWriter.close();
        String result = stringWriter.toString();
        // Each entry is a millisecond timestamp line followed by the full stack trace.
        sb.append(DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss.SSS")).append("\r\n");
        sb.append(result).append("\r\n");

        //写入文件
        try {
            // One file name per calendar day, so crashes on the same day target the same CrashLog
            // file.
            String logFileName = "CrashLog_"
                    + DateUtil.getCurrentDateTime("yyyy-MM-dd") + ".log";
            File file = FileUtil.createFile(logDir, logFileName);
            FileUtil.write(file.getAbsolutePath(), sb.toString());
        } catch (Exception ex) {
        }
    }
}
