/*
 * Decides whether to offer a dialog asking the user to enable app notifications, and shows it with
 * remotely configured pictures and text. showDialog returns at once and, when notifications are
 * off, runs the CMS check, which uses a cached or freshly requested JSON array and falls back to
 * the switch-config path in getCanPush. Both paths end in accessData or accessPushCmsData, which
 * fill the picture and text fields, probe the close picture and call IShowCallback when the reopen
 * interval has passed. A stored closed flag and close time gate every path, and displayDialog must
 * follow that callback because onCreate reads those fields.
 */
package com.mivaro.mobile.components.push;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.components.R;
import com.mivaro.mobile.components.model.PushContentModel;
import com.mivaro.mobile.components.task.PushCmsConfigTask;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.task.SwitchConfigTask;
import com.mivaro.service.ebuy.service.switchs.util.SwitchConfigManager;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The picture and text fields filled during the check are what onCreate displays, so the same
 * instance must carry a check through to display.
 */
public class PushNotifiDialog extends Dialog {

    private static final String TAG = "PushNotifiDialog";
    /**
     * Used for the switch managers, image loading, string lookups and starting settings screens;
     * the show callback fires only when it is an Activity that is not finishing.
     */
    private Context mContext;

    private ImageView imgClose, imgOpen;
    private ImageView imgBg;
    private TextView tvText;
    /**
     * The value "yes" means a dismissal happened or a check path already called setSPOnDismiss;
     * while it is unset, the checks only set it and cache config instead of offering the dialog.
     */
    public static final String SP_HAS_CLOSED = "dialog_remind_open_has_closed";
    /**
     * Millisecond timestamp written on display, on the close button, on dismiss and by
     * setSPOnDismiss; every reopen interval is measured from it, with 0 as the unset default so
     * the first comparison passes.
     */
    private static final String SP_CLOSED_TIME = "dialog_remind_open_closed_time";
    /**
     * 获取数据的时间
     */
    private static final String SP_CMS_REQUEST_TIME = "dialog_remind_cms_request_time";
    /**
     * cms配置数据
     */
    private static final String SP_RETURN_CMS_DATA = "dialog_remind_return_cms_data";
    /**
     * 非cms配置数据
     */
    private static final String SP_RETURN_DATA = "dialog_remind_return_data";
    /**
     * push弹窗开关
     */
    private static final String SWITCH_KEY_PUSH_NOTIFI = "CIFPushOpen";
    /**
     * 配置(非cms) 默认时间间隔
     */
    private static final String KEY_CONFIGGED_REOPEN_DAYS = "PushNotifiDialog_configged_reopen_days";
    /**
     * 配置(cms) 默认时间间隔
     */
    private static final String KEY_CONFIGGED_REOPEN_CMS_DAYS = "PushNotifiDialog_configged_reopen_cms_days";
    /**
     * 默认时间间隔为3天
     */
    private static final int DEF_DAYS_FOR_REOPEN = 3;

    /**
     * Same values as the literals 1, 2 and 3 that checkAppNofityStatus assigns internally; only
     * status 1 makes it return true.
     */
    public static final int STATUS_OPENED = 1;
    public static final int STATUS_CLOESED = 2;
    public static final int STATUS_UNKNOWN = 3;


    /**
     * Filled by accessData or accessPushCmsData and read in onCreate; they stay null until a check
     * has parsed a config.
     */
    private String closepic;
    private String backgroundpic;
    private String openpic;
    private String text;
    /**
     * pageId is sent with every statistic; prePageId is its first two characters and selects
     * page-specific config, and "00" is also the key of the default config in the switch data.
     */
    private String pageId = "00";
    private String prePageId = "00";
    /**
     * Set only by the four-argument showDialog; when it equals
     * PushNotifiHelper.FREQUENCY_CONTROL_NO it forces a fresh CMS request and makes the reopen
     * interval zero days.
     */
    private String frequencyControl = "";

    /**
     * Becomes true only inside the image-load callbacks, after a picture has loaded; the methods
     * that return it may return before that happens, so IShowCallback carries the outcome.
     */
    private boolean canPush = false;
    private IDismissCallback mIDismissCallback;
    private View.OnClickListener lsnOpen, lsnCloseButton;

    private IShowCallback mIShowCallback;

    /**
     * 点击打开设置，默认false;当点击后，true，关闭弹窗
     */
    private boolean mClickToPrmSetting = false;

    /**
     * Uses the float-up dialog style; the context is kept because the show callback only fires
     * when it is a live Activity.
     */
    public PushNotifiDialog(Context context) {
        super(context, R.style.cpt_dialog_float_up);
        mContext = context;
    }

    /**
     * 缓存非cms配置及重新打开的时间间隔
     */
    public void cacheSwitchInfo() {
        SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
        SuningNetTask<JSONObject> task = new SwitchConfigTask("ApushAlertTimeInterval");
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                if (suningNetResult != null && suningNetResult.isSuccess()) {
                    JSONObject data = (JSONObject) suningNetResult.getData();
                    scManager.putString(SP_RETURN_DATA, data.toString());
                    String timeInterval = data.optString("timeInterval");
                    scManager.putString(KEY_CONFIGGED_REOPEN_DAYS, timeInterval);
                    scManager.saveSwitchConfigPreference();
                } else {
                    BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                            "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                }
            }
        });
        task.execute();
    }

    /**
     * 缓存cms配置及重新打开的时间间隔
     */
    public void cacheCMSSwitchInfo() {
        SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
        SuningNetTask<JSONArray> task = new PushCmsConfigTask();
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                if (suningNetResult != null && suningNetResult.isSuccess()) {
                    JSONArray data = (JSONArray) suningNetResult.getData();
                    if (null != data && data.length() > 1) {
                        scManager.putString(SP_RETURN_CMS_DATA, data.toString());
                        // The interval is the elementDesc of the first tag under push_control in
                        // element 0; when that tag is absent the previously stored interval is
                        // kept.
                        PushContentModel.TagBean tagBean = getCMSFirstTag(data.optJSONObject(0), "push_control");
                        if (tagBean != null) {
                            String nextInterVal = tagBean.getElementDesc();
                            scManager.putString(KEY_CONFIGGED_REOPEN_CMS_DAYS, nextInterVal);
                        }
                        scManager.saveSwitchConfigPreference();
                    }
                } else {
                    BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                            "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                }
            }
        });
        task.execute();
    }


    /**
     * Records the page, derives its two-character prefix and, only when notifications are not
     * enabled, starts the CMS check; the return value is false on every path, so callers learn the
     * outcome from IShowCallback.onCanPush, which this class calls only with true.
     */
    public boolean showDialog(Context context, String pageId, IShowCallback showCallback) {
        this.pageId = pageId;
        this.prePageId = getPre2Page(pageId);
        setShowCallback(showCallback);
        if (!checkAppNofityStatus(context)) {
            getCMSCanPush();
        }
        return false;
    }

    public void setShowCallback(IShowCallback showCallback) {
        this.mIShowCallback = showCallback;
    }

    public void setDismissCallback(IDismissCallback cb) {
        mIDismissCallback = cb;
    }

    /**
     * 获取CMS如果push不显示，则判断switch 历史数据
     */
    public boolean getCMSCanPush() {
        if ("1".equals(SwitchManager.getInstance(mContext).getSwitchValue(SWITCH_KEY_PUSH_NOTIFI, "1"))) {
            final String hasClosed = SuningSP.getInstance().getPreferencesVal(SP_HAS_CLOSED, "");
            final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
            final long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
            if ("yes".equals(hasClosed)) {
                long currentTime = System.currentTimeMillis();
                long requestTime = SuningSP.getInstance().getPreferencesVal(SP_CMS_REQUEST_TIME, 0L);
                // A request is forced when frequency control is off or the last usable CMS
                // response is more than one day old; SP_CMS_REQUEST_TIME is written only after
                // such a response.
                if (PushNotifiHelper.FREQUENCY_CONTROL_NO.equals(frequencyControl) || currentTime - requestTime > DateUtils.DAY_IN_MILLIS) {
                    //请求CMS
                    getCMSSwitchInfo();
                } else {
                    getCMSSwitchInfoFromLocal(scManager, lastCloseTime, currentTime);
                }
            } else {
                // Marking closed here starts the reopen interval at this moment, so the dialog
                // cannot be offered on a later call until that interval has passed.
                canPush = false;
                setSPOnDismiss();
                cacheCMSSwitchInfo();
            }
        }
        return canPush;
    }

    /**
     * Replays the cached CMS array through the same selection as a fresh response: an empty cache
     * triggers a request, an array of one element or fewer falls back to the switch-config path,
     * and a parse error is only printed.
     */
    private void getCMSSwitchInfoFromLocal(SwitchConfigManager scManager, long lastCloseTime, long currentTime) {
        String switchValue = scManager.getSwitchValue(SP_RETURN_CMS_DATA);
        JSONArray jsonArray;
        if (!TextUtils.isEmpty(switchValue)) {
            try {
                jsonArray = new JSONArray(switchValue);
                final String nextInterVal;
                if (jsonArray.length() > 1) {
                    PushContentModel.TagBean tagBean = getCMSFirstTag(jsonArray.optJSONObject(0), "push_control");
                    if (tagBean != null) {
                        nextInterVal = tagBean.getElementDesc();
                    } else {
                        nextInterVal = "";
                    }
                    JSONObject jsonObject = jsonArray.optJSONObject(1);
                    List<PushContentModel.TagBean> tagBeanList = getRealSortCMSData(jsonObject, "push");
                    // Page-specific tags are used only when the two-character prefix maps to a key
                    // in PushNotifiHelper.pushKeyMap and that key exists in element 1; the default
                    // push tags are then passed as the fallback if the page pictures fail to load.
                    if (!TextUtils.isEmpty(prePageId) && PushNotifiHelper.pushKeyMap.containsKey(prePageId)
                            && jsonObject.has(PushNotifiHelper.pushKeyMap.get(prePageId))) {
                        List<PushContentModel.TagBean> tagBeans = getRealSortCMSData(jsonObject, PushNotifiHelper.pushKeyMap.get(prePageId));
                        // A list of at least three means getRealSortCMSData found background, open
                        // and close tags; otherwise the page config is dropped in favour of the
                        // default push tags.
                        if (tagBeans != null && tagBeans.size() >= 3) {
                            accessPushCmsData(tagBeans, nextInterVal, currentTime, lastCloseTime, tagBeanList, scManager);
                        } else {
                            accessPushCmsDowngradeData(tagBeanList, nextInterVal, currentTime, lastCloseTime, scManager);
                        }
                    } else {
                        accessPushCmsDowngradeData(tagBeanList, nextInterVal, currentTime, lastCloseTime, scManager);
                    }
                } else {
                    getCanPush();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            getCMSSwitchInfo();
        }
    }

    /**
     * Requests the CMS array, caches it and its interval, then runs the same page-or-default
     * selection as the local path. Close time and current time are captured before the request, so
     * elapsed time is measured up to the call, not the response. A failed request, or an array
     * with fewer than two elements, falls back to getCanPush.
     */
    private void getCMSSwitchInfo() {
        final long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
        final long currentTime = System.currentTimeMillis();
        final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
        SuningNetTask<JSONArray> task = new PushCmsConfigTask();
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                if (suningNetResult != null && suningNetResult.isSuccess()) {
                    JSONArray data = (JSONArray) suningNetResult.getData();
                    final String nextInterVal;
                    if (null != data && data.length() > 1) {
                        scManager.putString(SP_RETURN_CMS_DATA, data.toString());
                        scManager.saveSwitchConfigPreference();
                        PushContentModel.TagBean tagBean = getCMSFirstTag(data.optJSONObject(0), "push_control");
                        if (tagBean != null) {
                            nextInterVal = tagBean.getElementDesc();
                            scManager.putString(KEY_CONFIGGED_REOPEN_CMS_DAYS, nextInterVal);
                            scManager.saveSwitchConfigPreference();
                        } else {
                            nextInterVal = "";
                        }

                        JSONObject jsonObject = data.optJSONObject(1);
                        List<PushContentModel.TagBean> tagBeanList = getRealSortCMSData(jsonObject, "push");
                        if (!TextUtils.isEmpty(prePageId) && PushNotifiHelper.pushKeyMap.containsKey(prePageId)
                                && jsonObject.has(PushNotifiHelper.pushKeyMap.get(prePageId))) {
                            List<PushContentModel.TagBean> tagBeans = getRealSortCMSData(jsonObject, PushNotifiHelper.pushKeyMap.get(prePageId));
                            if (tagBeans != null && tagBeans.size() >= 3) {
                                accessPushCmsData(tagBeans, nextInterVal, currentTime, lastCloseTime, tagBeanList, scManager);
                            } else {
                                accessPushCmsDowngradeData(tagBeanList, nextInterVal, currentTime, lastCloseTime, scManager);
                            }
                        } else {
                            accessPushCmsDowngradeData(tagBeanList, nextInterVal, currentTime, lastCloseTime, scManager);
                        }
                        // Stamping the request time only on a usable response means a failed
                        // request leaves the one-day window unstarted, so the next check requests
                        // again.
                        SuningSP.getInstance().putPreferencesVal(SP_CMS_REQUEST_TIME, System.currentTimeMillis());
                    } else {
                        getCanPush();
                    }
                } else {
                    getCanPush();
                    BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                            "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                }
            }
        });
        task.execute();
    }

    /**
     * Switch-config counterpart: in the response "00" holds the default config string,
     * "timeInterval" the reopen days, and a two-character page prefix may hold a page-specific
     * string. The page string is tried first with the "00" string as fallback; without a page
     * match the default is tried with no fallback.
     */
    private void getSwitchInfo() {
        final long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
        final long currentTime = System.currentTimeMillis();
        final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
        SuningNetTask<JSONObject> task = new SwitchConfigTask("ApushAlertTimeInterval");
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {

            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                if (suningNetResult != null && suningNetResult.isSuccess()) {
                    JSONObject data = (JSONObject) suningNetResult.getData();
                    if (data != null) {
                        scManager.putString(SP_RETURN_DATA, data.toString());
                        String temp = data.optString("00");
                        String nextInterVal = data.optString("timeInterval");
                        scManager.putString(KEY_CONFIGGED_REOPEN_DAYS, nextInterVal);
                        scManager.saveSwitchConfigPreference();
                        if (!TextUtils.isEmpty(prePageId) && data.has(prePageId)) {
                            String focusMiddleConfigStr = data.optString(prePageId);
                            accessData(focusMiddleConfigStr, nextInterVal, currentTime, lastCloseTime, temp, scManager);
                        } else {
                            accessData(temp, nextInterVal, currentTime, lastCloseTime, null, scManager);
                        }
                    }
                } else {
                    BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                            "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                }
            }
        });
        task.execute();
    }

    /**
     * Uses only the default push tags, passing null as fallback so a failed picture load ends in a
     * failure report; with fewer than three tags it drops to the switch-config path.
     */
    private void accessPushCmsDowngradeData(List<PushContentModel.TagBean> tagBeanList, final String nextInterVal, long currentTime, long lastCloseTime,
                                            SwitchConfigManager scManager) {
        if (tagBeanList != null && tagBeanList.size() >= 3) {
            accessPushCmsData(tagBeanList, nextInterVal, currentTime, lastCloseTime, null, scManager);
        } else {
            getCanPush();
        }
    }

    /**
     * Returns exactly three tags in the order background, open, close, which is the order
     * accessPushCmsData indexes, or an empty list when the key is missing, the tag list has fewer
     * than three entries or any of the three element names is absent. When a name appears twice
     * the later tag wins.
     */
    private List<PushContentModel.TagBean> getRealSortCMSData(JSONObject jsonObject, String key) {
        List<PushContentModel.TagBean> tagBeans = new ArrayList<>();
        if (jsonObject != null && jsonObject.has(key)) {
            JSONObject jsonObject1 = jsonObject.optJSONObject(key);
            if (jsonObject1 != null) {
                PushContentModel pushContentModel = new PushContentModel(jsonObject1);
                List<PushContentModel.TagBean> tagBeanList = pushContentModel.getTagList();
                if (tagBeanList == null || tagBeanList.size() < 3) {
                    return tagBeans;
                }
                PushContentModel.TagBean bgTag = null, openTag = null, closeTag = null;
                for (int i = 0; i < tagBeanList.size(); i++) {
                    PushContentModel.TagBean tagBean = tagBeanList.get(i);
                    if (tagBean != null) {
                        if ("backgroundpic".equals(tagBean.getElementName())) {
                            bgTag = tagBean;
                        } else if ("openpic".equals(tagBean.getElementName())) {
                            openTag = tagBean;
                        } else if ("closepic".equals(tagBean.getElementName())) {
                            closeTag = tagBean;
                        }
                    }
                }
                if (bgTag != null && openTag != null && closeTag != null) {
                    tagBeans.add(bgTag);
                    tagBeans.add(openTag);
                    tagBeans.add(closeTag);
                }
            }
        }
        return tagBeans;
    }

    /**
     * Returns the first tag of the named sub-object, or null when the object, key, sub-object or
     * tag list is missing or empty.
     */
    private PushContentModel.TagBean getCMSFirstTag(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.has(key)) {
            return null;
        }
        JSONObject jsonObject1 = jsonObject.optJSONObject(key);
        if (jsonObject1 == null) {
            return null;
        }
        PushContentModel pushContentModel = new PushContentModel(jsonObject1);
        List<PushContentModel.TagBean> tagBeanList = pushContentModel.getTagList();
        if (tagBeanList == null || tagBeanList.size() <= 0) {
            return null;
        }
        PushContentModel.TagBean tagBean = tagBeanList.get(0);
        if (tagBean != null) {
            return tagBean;
        }
        return null;
    }

    /**
     * 获取最终是否showPush
     */
    public boolean getCanPush() {
        if ("1".equals(SwitchManager.getInstance(mContext).getSwitchValue(SWITCH_KEY_PUSH_NOTIFI, "1"))) {
            final String hasClosed = SuningSP.getInstance().getPreferencesVal(SP_HAS_CLOSED, "");
            final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
            final long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
//获取 switch
            if ("yes".equals(hasClosed)) {
                long currentTime = System.currentTimeMillis();
                String nextInterVal = scManager.getSwitchValue(KEY_CONFIGGED_REOPEN_DAYS, "");
                if (!TextUtils.isEmpty(nextInterVal)) {
                    // The long cast applies to the day count before the multiplication, so the
                    // product of days and 86,400,000 ms is computed in long and cannot overflow
                    // int.
                    if (currentTime - lastCloseTime > (long) accessReopenOverDays(nextInterVal) * 24 * 60 * 60 * 1000) {
                        //          去Switch 找下
                        String switchValue = scManager.getSwitchValue(SP_RETURN_DATA);
                        JSONObject jsonObject;
                        if (!TextUtils.isEmpty(switchValue)) {
                            try {
                                jsonObject = new JSONObject(switchValue);
                                String temp = jsonObject.optString("00");
                                // The interval passed on is the one inside the cached JSON, and
                                // accessData compares it against the elapsed time again.
                                final String nextInterVal1 = jsonObject.optString("timeInterval");
                                if (!TextUtils.isEmpty(prePageId) && jsonObject.has(prePageId)) {
                                    String focusMiddleConfigStr = jsonObject.optString(prePageId);
                                    accessData(focusMiddleConfigStr, nextInterVal1, currentTime, lastCloseTime, temp, scManager);
                                } else {
                                    accessData(temp, nextInterVal1, currentTime, lastCloseTime, null, scManager);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            //本地没有
                            //请求
                            getSwitchInfo();
                        }
                    }
                } else {
                    //没有配置间隔，重新请求
                    getSwitchInfo();
                }
            } else {
                canPush = false;
                setSPOnDismiss();
                cacheSwitchInfo();
            }
        }
        return canPush;
    }


    /**
     * Turns the configured interval into whole days: the floor of the parsed float, or
     * DEF_DAYS_FOR_REOPEN when parsing fails or the floor is below 1. Examples: "2.7" gives 2,
     * "0.5" floors to 0 and so gives 3, "abc" keeps 3.0 and gives 3. With frequency control off it
     * gives 0 days, so any positive elapsed time passes.
     */
    private int accessReopenOverDays(String nextInterVal) {
        if (PushNotifiHelper.FREQUENCY_CONTROL_NO.equals(frequencyControl)) {
            // 频次不管控，间隔为0
            return 0;
        }
        float parseFloat = DEF_DAYS_FOR_REOPEN;
        try {
            parseFloat = Float.parseFloat(nextInterVal);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        int overDays = Double.valueOf(Math.floor(parseFloat)).intValue();
        if (overDays < 1) {
            overDays = DEF_DAYS_FOR_REOPEN;
        }
        return overDays;
    }

    /**
     * 非CMS
     */
    private void accessData(String focusMiddleConfigStr, final String nextInterVal, final long currentTime, final long lastCloseTime, final String defaultParam,
                            final SwitchConfigManager scManager) {
        // Parses the config string into a Bundle holding closepic, backgroundpic, openpic and
        // text; all three pictures must pass isPicUrl and the text must be non-empty before the
        // close picture is loaded as a probe. A successful probe with the interval elapsed and a
        // live Activity sets canPush and calls back; the interval is stored whatever the elapsed
        // time.
        if (!TextUtils.isEmpty(focusMiddleConfigStr)) {
            Bundle imgPath = PushNotifiHelper.parserParamsInBundle(focusMiddleConfigStr);
            closepic = imgPath.getString("closepic");
            backgroundpic = imgPath.getString("backgroundpic");
            openpic = imgPath.getString("openpic");
            text = imgPath.getString("text");
            if (isPicUrl(closepic) && isPicUrl(backgroundpic) && isPicUrl(openpic) && !TextUtils.isEmpty(text)) {
                // Only the close picture is loaded here; the background and open pictures are
                // loaded later in onCreate.
                Meteor.with(mContext).loadImage(closepic, new LoadListener() {

                    @Override
                    public void onLoadCompleted(View view, ImageInfo imageInfo) {
                        if (imageInfo != null && imageInfo.isLoadSuccess()) {
                            if (currentTime - lastCloseTime > (long) accessReopenOverDays(nextInterVal) * 24 * 60 * 60 * 1000) {
                                //                           判断
                                // 时间是否过了
                                if (mContext instanceof Activity) {
                                    Activity activity = (Activity) mContext;
                                    if (!activity.isFinishing()) {
                                        canPush = true;
                                        if (mIShowCallback != null) {
                                            mIShowCallback.onCanPush(true);
                                        }
                                    }
                                }
                            }
                            scManager.putString(KEY_CONFIGGED_REOPEN_DAYS, nextInterVal);
                            scManager.saveSwitchConfigPreference();
                        } else {
                            // The fallback is called with an empty default, so at most one retry
                            // happens and a second failure ends in a report.
                            if (!TextUtils.isEmpty(defaultParam)) {
                                accessData(defaultParam, nextInterVal, currentTime, lastCloseTime, "", scManager);
                            } else {
                                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                                        "basic-pushpop-20002", mContext.getString(R.string.push_fail_fail2), null);
                            }
                        }
                    }
                });
            } else {
                // Invalid fields also try the default config, and the failure event is sent
                // whether or not a default exists.
                if (!TextUtils.isEmpty(defaultParam)) {
                    accessData(defaultParam, nextInterVal, currentTime, lastCloseTime, "", scManager);
                }
                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                        "basic-pushpop-20002", mContext.getString(R.string.push_fail_fail2), null);
            }
        } else {
            // An empty config string is reported with the same code the request failures use.
            BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                    "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
        }
    }

    /**
     * CMS配置文档
     */
    private void accessPushCmsData(List<PushContentModel.TagBean> tagBeanList, final String nextInterVal, final long currentTime, final long lastCloseTime,
                                   List<PushContentModel.TagBean> defaultParam, final SwitchConfigManager scManager) {
        // Reads the three sorted tags: background URL and text both come from tag 0 (newbj and
        // productSpecialFlag), the open and close URLs from the domainPicUrl of tags 1 and 2. With
        // fewer than three tags nothing happens. On a failed probe or invalid fields it retries
        // once with defaultParam, passing null so the retry has no further fallback.
        if (tagBeanList != null && tagBeanList.size() >= 3) {
            backgroundpic = tagBeanList.get(0).getNewbj();
            text = tagBeanList.get(0).getProductSpecialFlag();
            openpic = tagBeanList.get(1).getDomainPicUrl();
            closepic = tagBeanList.get(2).getDomainPicUrl();
            if (isPicUrl(closepic) && isPicUrl(backgroundpic) && isPicUrl(openpic) && !TextUtils.isEmpty(text)) {

                Meteor.with(mContext).loadImage(closepic, new LoadListener() {

                    @Override
                    public void onLoadCompleted(View view, ImageInfo imageInfo) {
                        if (imageInfo != null && imageInfo.isLoadSuccess()) {
                            if (currentTime - lastCloseTime > (long) accessReopenOverDays(nextInterVal) * 24 * 60 * 60 * 1000) {
                                //                           判断
                                // 时间是否过了
                                if (mContext instanceof Activity) {
                                    Activity activity = (Activity) mContext;
                                    if (!activity.isFinishing()) {
                                        canPush = true;
                                        if (mIShowCallback != null) {
                                            mIShowCallback.onCanPush(true);
                                        }
                                    }
                                }
                            }
                            // Stores the interval under the CMS key, unlike accessData which uses
                            // the switch key; needCMSShowPush reads this key.
                            scManager.putString(KEY_CONFIGGED_REOPEN_CMS_DAYS, nextInterVal);
                            scManager.saveSwitchConfigPreference();
                        } else {
                            if (defaultParam != null && defaultParam.size() >= 3) {
                                accessPushCmsData(defaultParam, nextInterVal, currentTime, lastCloseTime, null, scManager);
                            } else {
                                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                                        "basic-pushpop-20002", mContext.getString(R.string.push_fail_fail2), null);
                            }
                        }
                    }
                });
            } else {
                if (defaultParam != null && defaultParam.size() >= 3) {
                    accessPushCmsData(defaultParam, nextInterVal, currentTime, lastCloseTime, null, scManager);
                }
                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                        "basic-pushpop-20002", mContext.getString(R.string.push_fail_fail2), null);
            }
        }
    }


    /**
     * Delegates to the CMS variant, which falls back to needConfigShowPush when no CMS interval
     * was ever stored.
     */
    public boolean needShowPush(Context context) {
        return needCMSShowPush(context);
    }

    /**
     * Synchronous interval check. The "Default" sentinel means the CMS key was never written; an
     * empty stored value, with the switch on, marks closed, starts a request to refetch the
     * interval and returns true without waiting. Otherwise true is returned only when the time
     * since the last close exceeds the interval, and that call also restarts the interval by
     * marking closed.
     */
    public boolean needCMSShowPush(Context context) {
        if (!checkAppNofityStatus(context)) {
            //检查是否有配置的时间间隔

            final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
            String nextInterVal = scManager.getSwitchValue(KEY_CONFIGGED_REOPEN_CMS_DAYS, "Default");
            if (DEFAULT.equals(nextInterVal)) {
                return needConfigShowPush(context);
            }
            if (TextUtils.isEmpty(nextInterVal)) {
                if ("1".equals(SwitchManager.getInstance(mContext).getSwitchValue(SWITCH_KEY_PUSH_NOTIFI, "1"))) {
                    setSPOnDismiss();
                    SuningNetTask<JSONArray> task = new PushCmsConfigTask();
                    task.setLoadingType(0);
                    task.setOnResultListener(new SuningNetTask.OnResultListener() {

                        @Override
                        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                            if (suningNetResult != null && suningNetResult.isSuccess()) {
                                JSONArray data = (JSONArray) suningNetResult.getData();
                                if (null != data && data.length() > 1) {
                                    PushContentModel.TagBean tagBean = getCMSFirstTag(data.optJSONObject(0), "push_control");
                                    if (tagBean != null) {
                                        String nextInterVal = tagBean.getElementDesc();
                                        scManager.putString(KEY_CONFIGGED_REOPEN_CMS_DAYS, nextInterVal);
                                        scManager.saveSwitchConfigPreference();
                                    }
                                }
                            } else {
                                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                                        "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                            }
                        }
                    });
                    task.execute();
                    return true;
                }
            } else {
                long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastCloseTime > (long) accessReopenOverDays(nextInterVal) * 24 * 60 * 60 * 1000) {
                    setSPOnDismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same check against the switch-config interval key; an empty or unset value, with the switch
     * on, marks closed, starts a request that stores timeInterval and returns true without waiting
     * for it.
     */
    public boolean needConfigShowPush(Context context) {
        if (!checkAppNofityStatus(context)) {
            //检查是否有配置的时间间隔

            final SwitchConfigManager scManager = SwitchConfigManager.getInstance(mContext);
            String nextInterVal = scManager.getSwitchValue(KEY_CONFIGGED_REOPEN_DAYS, "");
            if (TextUtils.isEmpty(nextInterVal)) {
                if ("1".equals(SwitchManager.getInstance(mContext).getSwitchValue(SWITCH_KEY_PUSH_NOTIFI, "1"))) {
                    setSPOnDismiss();
                    SuningNetTask<JSONObject> task = new SwitchConfigTask("ApushAlertTimeInterval");
                    task.setLoadingType(0);
                    task.setOnResultListener(new SuningNetTask.OnResultListener() {

                        @Override
                        public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult suningNetResult) {
                            if (suningNetResult != null && suningNetResult.isSuccess()) {
                                JSONObject data = (JSONObject) suningNetResult.getData();
                                if (data != null) {
                                    String nextInterVal = data.optString("timeInterval");
                                    scManager.putString(KEY_CONFIGGED_REOPEN_DAYS, nextInterVal);
                                    scManager.saveSwitchConfigPreference();
                                }
                            } else {
                                BusyStatistic.fail("push", PushNotifiDialog.class.getName(), null,
                                        "basic-pushpop-20001", mContext.getString(R.string.push_fail_fail1), null);
                            }
                        }
                    });
                    task.execute();
                    return true;
                }
            } else {
                long lastCloseTime = SuningSP.getInstance().getPreferencesVal(SP_CLOSED_TIME, 0L);
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastCloseTime > (long) accessReopenOverDays(nextInterVal) * 24 * 60 * 60 * 1000) {
                    setSPOnDismiss();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the dialog and stamps the close time at once, so the reopen interval counts from
     * display even if the user never closes it.
     */
    public void displayDialog() {
        super.show();
        //展示后记录本次时间
        SuningSP.getInstance().putPreferencesVal(SP_CLOSED_TIME, System.currentTimeMillis());
    }


    /**
     * Default for reading the CMS interval key, so a key never written can be told apart from one
     * written empty.
     */
    private static final String DEFAULT = "Default";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater li = LayoutInflater.from(mContext);
        View view = li.inflate(R.layout.cpt_push_dialog, null, false);

        imgClose = (ImageView) view.findViewById(R.id.img_close);
        imgOpen = (ImageView) view.findViewById(R.id.iv_open);
        imgBg = (ImageView) view.findViewById(R.id.cpt_bg_push);
        tvText = (TextView) view.findViewById(R.id.tv_text_push);
        Meteor.with(mContext).loadImage(closepic, imgClose);
        Meteor.with(mContext).loadImage(backgroundpic, imgBg);
        Meteor.with(mContext).loadImage(openpic, imgOpen);
        tvText.setText(text);
        exposureClickStatistic("ARsTHfAaaa", "PushPopUp", "show", pageId);
        exposureClickStatistic("ARsTHfAaaa", "PushPopUp", "open", pageId);
        exposureClickStatistic("ARsTHfAaaa", "PushPopUp", "close", pageId);
        // The external listener runs first, then the close time is stored and the click is
        // reported; dismissal is skipped when the Activity is finishing, and an exception from
        // dismiss is swallowed.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lsnCloseButton != null) {
                    lsnCloseButton.onClick(v);
                }
                //点击关闭之后，设置本次关闭时间
                SuningSP.getInstance().putPreferencesVal(SP_CLOSED_TIME, System.currentTimeMillis());
                setClickStatistic("ARsTHfAaaa", "PushPopUp", "close", pageId);
                if (mContext == null) {
                    return;
                }
                if (mContext != null && mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    return;
                }
            }
        });
        imgOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setClickStatistic("ARsTHfAaaa", "PushPopUp", "open", pageId);

                // The flag read by isClickToPrmSetting is set before the settings screen is
                // started, so a caller checking it after dismissal sees true.
                mClickToPrmSetting = true;
                toAppNotificationSettings(mContext);

                if (lsnOpen != null) {
                    lsnOpen.onClick(v);
                }

                if (mContext == null) {
                    return;
                }
                if (mContext != null && mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
                    return;
                }
                try {
                    dismiss();
                } catch (Exception e) {
                    return;
                }
            }
        });
        this.setContentView(view);
        if (this.getWindow() != null) {
            this.getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        setCanceledOnTouchOutside(false);

        dealDismiss();
    }

    /**
     * Every dismissal, by button or otherwise, goes through this listener, so the closed flag and
     * close time are written before the external callback runs; another setOnDismissListener call
     * would replace it.
     */
    private void dealDismiss() {
        PushNotifiDialog.this.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setSPOnDismiss();

                if (mIDismissCallback != null) {
                    mIDismissCallback.onDismiss(dialog);
                }

            }
        });
    }

    /**
     * Marks the dialog closed and restarts the reopen interval from now; several check paths call
     * it before anything is shown, so the interval can start without a display.
     */
    public void setSPOnDismiss() {
        SuningSP.getInstance().putPreferencesVal(SP_HAS_CLOSED, "yes");
        SuningSP.getInstance().putPreferencesVal(SP_CLOSED_TIME, System.currentTimeMillis());
    }

    /**
     * Substring test only: "a.jpg?w=100" passes, while "a.jpeg" and "a.webp" fail, which makes the
     * whole config count as invalid.
     */
    private boolean isPicUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.contains(".png") || url.contains(".jpg"))) {
            return true;
        }
        return false;
    }

    public void setLsnOpen(View.OnClickListener lsn) {
        lsnOpen = lsn;
    }

    public void setLsnCloseButton(View.OnClickListener lsn) {
        lsnCloseButton = lsn;
    }

    /**
     * 判断当前App通知权限是否开启
     */
    public static boolean checkAppNofityStatus(Context context) {
        int status = 3;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    status = 2;
                } else {
                    status = 1;
                    //已经开启通知
                }
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
            return (status == 1);
        }

        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getPackageName();
        int uid = appInfo.uid;

        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method opPostNotification = appOpsClass.getMethod("checkOpNoThrow", new Class[]{int.class, int.class, String.class});
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            status = ((Integer) opPostNotification.invoke(appOps, value, uid, pkg)) == AppOpsManager.MODE_ALLOWED ? 1 : 2;
        } catch (ClassNotFoundException e) {
            SuningLog.e(TAG, e);
        } catch (NoSuchMethodException e) {
            SuningLog.e(TAG, e);
        } catch (NoSuchFieldException e) {
            SuningLog.e(TAG, e);
        } catch (InvocationTargetException e) {
            SuningLog.e(TAG, e);
        } catch (IllegalAccessException e) {
            SuningLog.e(TAG, e);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        SuningLog.e(TAG, "status = " + status);
        return (status == 1);

    }

    /***关闭弹框回调
     */
    public interface IDismissCallback {
        /**
         * Called from the dismiss listener after the closed flag and time are stored.
         */
        void onDismiss(DialogInterface dialog);
    }

    /**返回弹框是否展示的回调
     */
    public interface IShowCallback {
        /**
         * Receives true once a config's close picture loaded and the reopen interval passed; this
         * class never calls it with false, so no call means no dialog.
         */
        void onCanPush(boolean canPush);
    }

    /**
     * 统计上报
     */
    public static void exposureClickStatistic(String event, String viewType, String action, String view) {
        // Joins the four field names and the four values with "$@$" in matching order; for example
        // action "show" and view "1201" end the value string with "show$@$1201".
        StatisticsTools.customEvent("exposure", "pageid" + "$@$" + "modid" + "$@$" + "eleid" + "$@$" + "text",
                event + "$@$" + viewType + "$@$" + action + "$@$" + view);
    }

    public static void setClickStatistic(String event, String viewType, String action, String view) {
        // Same format as the exposure event but sent as a click event.
        StatisticsTools.customEvent("comclick", "pageid" + "$@$" + "modid" + "$@$" + "eleid" + "$@$" + "text",
                event + "$@$" + viewType + "$@$" + action + "$@$" + view);
    }


    public boolean isClickToPrmSetting() {
        // True once the open button was tapped on this instance; nothing resets it.
        return mClickToPrmSetting;
    }

    /**
     * 跳转应用通知设置界面
     *
     * @param context
     *            上下文
     * @see android.provider.Settings#ACTION_APP_NOTIFICATION_SETTINGS
     */
    protected void toAppNotificationSettings(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            // From O the standard package extra is used; from Lollipop up to O the older
            // app_package and app_uid extras; on KitKat the app details screen; any other level or
            // any exception falls back to toAppSettings.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
            } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
            } else {
                toAppSettings(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toAppSettings(context);
        }
    }

    /**
     * 跳转应用设置界面
     *
     * @param context
     *            上下文
     * @see android.provider.Settings#ACTION_APPLICATION_DETAILS_SETTINGS
     */
    protected void toAppSettings(Context context) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            // If starting the app details screen throws, the general settings screen is opened
            // instead.
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            toNotificationSettings();
        }
    }

    /**
     * 跳转设置界面
     *
     * @see android.provider.Settings#ACTION_SETTINGS
     */
    protected void toNotificationSettings() {
        // Uses mContext rather than a passed context and adds FLAG_ACTIVITY_NEW_TASK, which lets
        // the start succeed from a non-Activity context.
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    /**
     * 带频控参数的展示入口
     */
    public boolean showDialog(Context context, String instanceId, String frequencyControl, IShowCallback callback) {
        // Unlike the three-argument overload, it also stores frequencyControl before the check,
        // where it affects both the request decision and the interval.
        this.pageId = instanceId;
        this.prePageId = getPre2Page(pageId);
        this.frequencyControl = frequencyControl;
        setShowCallback(callback);
        if (!checkAppNofityStatus(context)) {
            getCMSCanPush();
        }
        return false;
    }

    /**
     * 获取上2级页面信息
     */
    public String getPre2Page(String pageId) {
        // Examples: "1203" gives "12"; null, empty or "1" gives "", which disables page-specific
        // config.
        if (TextUtils.isEmpty(pageId) || pageId.length() < 2) {
            return "";
        }
        return pageId.substring(0, 2);
    }

    public boolean hasDialogClosed() {
        // Reads the same flag that setSPOnDismiss writes, so it is true after any check path
        // called that method, not only after a real dismissal.
        final String hasClosed = SuningSP.getInstance().getPreferencesVal(SP_HAS_CLOSED, "");
        if ("yes".equals(hasClosed)) {
            return true;
        }
        return false;
    }
}
