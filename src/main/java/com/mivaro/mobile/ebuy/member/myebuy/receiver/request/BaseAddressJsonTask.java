/*
 * Base class for the address requests. Subclasses supply the URL, the reply parser, the network
 * error result, a statistics name and a target activity name. This class routes responses and
 * errors to them and records timing and outcome with the statistics helper. The statistics name
 * comes from createStatName when the task is built, and onStart stamps the start time. The report
 * methods then send either success with the elapsed time, or failure with a code and message. An
 * empty statistics name turns off every report except reportFail.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.request;

import android.os.SystemClock;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.statistics.BusyStatistic;

import org.json.JSONObject;

public abstract class BaseAddressJsonTask extends SuningJsonTask {

    /**
     * Can be replaced with setStatName; setting it empty before the task starts disables the
     * start, success and defaulted failure reports.
     */
    protected String statName;
    private long startTime;

    protected abstract String getTargetActivity();

    protected abstract String createStatName();

    public String getPageName() {
        return "ModuleMember";
    }

    @Override
    public abstract String getUrl();

    public abstract SuningNetResult parseResult(JSONObject json);

    public void setStatName(String statName) {
        this.statName = statName;
    }

    /**
     * createStatName is called from this constructor, before any subclass field initializer has
     * run, so implementations must return a value that does not depend on instance fields.
     */
    public BaseAddressJsonTask() {
        statName = createStatName();
        setPageName(getPageName());
    }

    @Override
    public SuningNetResult onNetResponse(Object s) {
        return parseResult((JSONObject) s);
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return buildErrorResult(error);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!TextUtils.isEmpty(statName)) {
            // Uses a monotonic clock, so the elapsed time is not affected by wall-clock changes.
            startTime = SystemClock.elapsedRealtime();
            BusyStatistic.start(statName, getTargetActivity());
        }

    }

    protected void reportSuccess() {
        if (!TextUtils.isEmpty(statName)) {
            // Elapsed milliseconds as text: a start at 10000 and a finish at 10350 reports "350".
            BusyStatistic.success(statName, getTargetActivity(), getUrl(), String.valueOf(SystemClock.elapsedRealtime() - startTime), this);
        }
    }

    protected void reportFail(String errCode, String msg) {
        BusyStatistic.fail(statName, getTargetActivity(), getUrl(), errCode, msg, this);
    }

    protected void reportNullDataFail(String prefix) {
        reportFailWithPrefix(prefix, ResourceUtil2.getString2(R.string.myebuy_new_bps_json_null),
                ResourceUtil2.getString2(R.string.myebuy_new_bps_data_null));
    }

    protected void reportFailWithPrefix(String prefix, String errCode, String msg) {
        if (!TextUtils.isEmpty(statName)) {
            if (TextUtils.isEmpty(errCode)) {
                errCode = ResourceUtil2.getString2(R.string.myebuy_new_bps_json_null);
            }

            if (TextUtils.isEmpty(msg)) {
                msg = ResourceUtil2.getString2(R.string.myebuy_new_bps_data_null);
            }
            // The prefix is joined straight onto the code: "msi-dzgl-20002_" and "E01" give
            // "msi-dzgl-20002_E01".
            BusyStatistic.fail(statName, getTargetActivity(), getUrl(), prefix + errCode, msg, this);
        }
    }

    protected void reportFailWithDefaults(String errCode, String msg) {
        if (!TextUtils.isEmpty(statName)) {
            if (TextUtils.isEmpty(errCode)) {
                errCode = ResourceUtil2.getString2(R.string.myebuy_new_bps_json_null);
            }

            if (TextUtils.isEmpty(msg)) {
                msg = ResourceUtil2.getString2(R.string.myebuy_new_bps_data_null);
            }
            BusyStatistic.fail(statName, getTargetActivity(), getUrl(), errCode, msg, this);
        }
    }

    protected void reportJsonFail(JSONObject root, String prefix, String defaultErrCode, String defaultMsg) {
        if (root == null) {
            String errCode = "JSON VALUE FAILED";
            String msg = "数据异常:json数据为空";
            reportFailWithPrefix(prefix, errCode, msg);
        } else {
            String defaultErrorCode = "JSON VALUE FAILED";
            String defaultErrorMsg = "数据异常";
            // The last two arguments are keys looked up in root, not values. Missing or empty
            // entries fall back to the fixed code and message.
            String errCode = root.optString(defaultErrCode);
            String msg = root.optString(defaultMsg);
            if (TextUtils.isEmpty(errCode)) {
                errCode = defaultErrorCode;
            }
            if (TextUtils.isEmpty(msg)) {
                msg = defaultErrorMsg;
            }
            reportFailWithPrefix(prefix, errCode, msg);
        }
    }

    protected abstract SuningNetResult buildErrorResult(SuningNetError error);
}
