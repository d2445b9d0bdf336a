/*
 * Wraps BusyStatistic reporting so callers pass string resource ids or a SuningJsonTask instead of
 * building task names and error texts themselves. Several helpers send a start and then a success
 * or fail under the same task name and service name. reportFailWithCodes and reportFailWithMessage
 * send only a fail. reportStart, reportFailure and reportSuccessWithUrl expose single steps, so a
 * caller can start a task and report its outcome at different times. checkJumpUrl also reads a
 * stored floors version from SuningSP to describe an empty jump link.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.statistics.BusyStatistic;

public class BusyStatHelper {

    /** 报告请求成功 */
    public static void reportSuccess(String serviceName, @StringRes int bpsTaskName) {
        BusyStatistic.start(StringResUtil.getString(bpsTaskName), serviceName);
        BusyStatistic.success(StringResUtil.getString(bpsTaskName), serviceName, "", "", null);
    }
    /** 报告请求失败，错误码和错误描述均取自字符串资源 */
    public static void reportFailWithCodes(String serviceName, @StringRes int bpsTaskName,
            @StringRes int bpsErrCode, @StringRes int bpsErrCodeCorrect) {
        BusyStatistic.fail(StringResUtil.getString(bpsTaskName), serviceName,
                "", StringResUtil.getString(bpsErrCode), StringResUtil.getString(bpsErrCodeCorrect), null);
    }
    /** 先开始 */
    public static void reportStartAndFail(String serviceName, @StringRes int bpsTaskName,
            @StringRes int bpsErrCode, @StringRes int bpsErrCodeCorrect) {
        BusyStatistic.start(StringResUtil.getString(bpsTaskName), serviceName);
        BusyStatistic.fail(StringResUtil.getString(bpsTaskName), serviceName,
                "", StringResUtil.getString(bpsErrCode), StringResUtil.getString(bpsErrCodeCorrect), null);
    }
    /**
     * 报告请求失败，错误描述直接传入
     * @param errMessage    错误描述
     */
    public static void reportFailWithMessage(String serviceName, @StringRes int bpsTaskName,
            @StringRes int bpsErrCode, String errMessage) {
        BusyStatistic.fail(StringResUtil.getString(bpsTaskName), serviceName,
                "", StringResUtil.getString(bpsErrCode), errMessage, null);
    }


    /**
     * 跳转链接为空时上报失败并返回false
     * @param bpsTaskName   后缀:获得楼层中跳转连接，添加唯一加以区分，如 “_HOT”
     */
    public static boolean checkJumpUrl(String jumpUrl, String bpsTaskName, String modelCode, Object obj) {
        int stringId = R.string.myebuy_bps_name_jumpurl;
        BusyStatistic.start(StringResUtil.getString(stringId) + bpsTaskName, "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment");
        if (TextUtils.isEmpty(jumpUrl)) {
            String floorVer = SuningSP.getInstance().getPreferencesVal("myebuy_floors_version", "-1");
            BusyStatistic.fail(StringResUtil.getString(stringId) + bpsTaskName
                    , "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment"
                    , StringResUtil.getString(R.string.myebuy_bps_name_jump_interface)
                    , StringResUtil.getString(R.string.myebuy_bps_errcode_jump_interface)
                    , StringResUtil.getString(R.string.myebuy_bps_empty_url)
                        + StringResUtil.getString(R.string.myebuy_bps_modelFullCode)  + modelCode
                        + StringResUtil.getString(R.string.myebuy_bps_floor_version) + floorVer, null);
            return false;
        } else {
            BusyStatistic.success(StringResUtil.getString(stringId) + bpsTaskName
                    , "com.mivaro.mobile.ebuy.member.myebuy.entrance.ui.MyEbuyFragment"
                    , "", "", null);
        }
        return true;
    }


    /**
     * @param serviceName 方法路径
     */
    public static void reportTaskFail(String bpsName, String errCode, String errDesc, SuningJsonTask suningNetTask,
            String serviceName) {
        // The task's URL fills the URL field and the task itself is passed along. suningNetTask
        // must be non-null because getUrl is called on it.
        BusyStatistic.start(bpsName, serviceName);
        BusyStatistic.fail(bpsName, serviceName, suningNetTask.getUrl(), errCode, errDesc, suningNetTask);
    }

    /**
     * @param serviceName 方法路径
     */
    public static void reportTaskSuccess(String bpsName, SuningJsonTask suningNetTask,
            String serviceName) {
        // Mirrors reportTaskFail: it sends start then success with the task's URL and no error
        // code, so suningNetTask must be non-null.
        BusyStatistic.start(bpsName, serviceName);
        BusyStatistic.success(bpsName, serviceName, suningNetTask.getUrl(), "", suningNetTask);
    }




    /**
     * Single-step helpers. The paired helpers above use the same bpsName and serviceName for the
     * start and the outcome call, and these should be called with matching values in the same way.
     */
    public static void reportStart(String bpsName, String serviceName) {
        BusyStatistic.start(bpsName,
                serviceName);
    }
    public static void reportFailure(String bpsName, String serviceName, String jumpUrl, String errorCode, String errorDesc) {
        BusyStatistic.fail(bpsName,
                serviceName, jumpUrl, errorCode, errorDesc, null);

    }
    public static void reportSuccessWithUrl(String bpsName, String serviceName, String jumpUrl) {
        BusyStatistic.success(bpsName,
                serviceName, jumpUrl, "", null);
    }
}
