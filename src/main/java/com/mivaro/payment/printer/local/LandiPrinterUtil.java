/*
 * Turns a numeric error code from the printer into a localized message read from string resources,
 * through a lazily created singleton.
 */
package com.mivaro.payment.printer.local;

import android.content.Context;

import com.mivaro.payment.R;

/**
 * Description: 联迪设备工具类
 */

public class LandiPrinterUtil {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LandiPrinterUtil instance;

    private LandiPrinterUtil() {

    }

    public static LandiPrinterUtil getInstance() {
        if (instance == null) {
            synchronized (LandiPrinterUtil.class) {
                if (instance == null) {
                    instance = new LandiPrinterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取联迪打印机执行错误消息
     */
    public String getLandiPrinterErrorMes(Context context, int errorCode) {
        // Without a context no resource can be read, so the fixed default text is returned for
        // every code.
        if (context == null) {
            return "打印机未知异常";
        }
        // This is the default for any unlisted code. For example, 240 replaces it with the
        // print_error_nopaper resource, while 241 or a negative code keeps this text.
        String errorString = "打印机未知异常";
        // Only sixteen codes between 224 and 252 map to resources. The range has gaps: 228, 229,
        // 231 to 237 and others fall through to the default.
        switch (errorCode) {
            case 224:
                errorString = context.getString(R.string.print_error_dyttq);
                break;
            case 225:
                errorString = context.getString(R.string.print_error_dybh);
                break;
            case 226:
                errorString = context.getString(R.string.print_error_qzd);
                break;
            case 227:
                errorString = context.getString(R.string.print_error_ad);
                break;
            case 230:
                errorString = context.getString(R.string.print_error_noelectr);
                break;
            case 238:
                errorString = context.getString(R.string.print_error_kz);
                break;
            case 240:
                errorString = context.getString(R.string.print_error_nopaper);
                break;
            case 242:
                errorString = context.getString(R.string.print_error_device);
                break;
            case 243:
                errorString = context.getString(R.string.print_error_hot);
                break;
            case 244:
                errorString = context.getString(R.string.print_error_paper);
                break;
            case 245:
                errorString = context.getString(R.string.print_error_hcrange);
                break;
            case 246:
                errorString = context.getString(R.string.print_error_nohb);
                break;
            case 247:
                errorString = context.getString(R.string.print_error_fm);
                break;
            case 248:
                errorString = context.getString(R.string.print_error_hsxh);
                break;
            case 251:
                errorString = context.getString(R.string.print_error_bad);
                break;
            case 252:
                errorString = context.getString(R.string.print_error_dqwz);
                break;
            default:
                break;
        }
        return errorString;
    }
}
