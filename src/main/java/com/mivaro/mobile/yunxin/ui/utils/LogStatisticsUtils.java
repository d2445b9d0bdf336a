package com.mivaro.mobile.yunxin.ui.utils;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;

/**
 * Reports failures of the chat to the error statistics of the host app.
 */
public class LogStatisticsUtils {

    private static final String TAG = "LogStatisticsUtils";
    private static volatile LogStatisticsUtils instance;

    private final Context context;

    private LogStatisticsUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LogStatisticsUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LogStatisticsUtils.class) {
                if (instance == null) {
                    instance = new LogStatisticsUtils(context);
                }
            }
        }
        return instance;
    }

    /** The error code of a business and its failure number, as "business-number". */
    public static String getLogCode(String bizKey, String code) {
        return bizKey + "-" + code;
    }

    /** The customer number of the signed-in user, "" when none. */
    public static String getCustNum(Context context) {
        String custNum = DataBaseManager.getLoginId(context);
        return custNum == null ? "" : custNum;
    }

    public void doLogStatisticsFail(Context context, String bizName, String errInterface, String errorCode,
                                    String errorDesc) {
        Context ctx = context != null ? context : this.context;
        String bizKey = errorCode == null ? "" : errorCode.split("-")[0];
        SuningLog.w(TAG, "_fun#doLogStatisticsFail:" + bizName + " " + errorCode + " " + errorDesc);
        YunXinDepend.getInstance().statisticsErrorLog(ctx, YunXinPluginRelyOnConstant.CONFIG_APP_CODE + "-" + bizKey,
                bizName, errInterface, errorCode, errorDesc);
    }

    /** As above, with the reporting class named in the description. */
    public void doLogStatisticsFail(Context context, String bizName, String errInterface, String errorCode,
                                    String errorDesc, Class<?> from) {
        doLogStatisticsFail(context, bizName, errInterface, errorCode,
                from == null ? errorDesc : errorDesc + "#" + from.getSimpleName());
    }
}
