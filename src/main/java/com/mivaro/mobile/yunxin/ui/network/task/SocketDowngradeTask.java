/*
 * Fetches the remote feature-switch and downgrade-window configuration for the app code and stores
 * what it gets in preferences. onNetResponse first records the fetch time. It then parses the
 * "switchs" value, saves it and applies each flag through handleSwitch. After that it reads "body"
 * to store a start/end window, or clears the window to zero. onNetErrorResponse replays the last
 * saved switch JSON, so flags from the last good fetch stay in effect, and both callbacks hand no
 * result object back.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket降级配置api
 * 软切开关（APP降级）
 */

public class SocketDowngradeTask extends SuningJsonTask {

    private static final String TAG = "SocketDowngradeTask";
    /**
     * Used for every preference write and for the URL lookup, so it must outlive the request.
     */
    private Context context;

    public SocketDowngradeTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        // The app code is the only form parameter sent.
        nameValuePairList.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        // The URL is read from the config singleton on each call rather than cached in this task.
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinDowngradeUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.w(TAG, "_fun#onNetResponse:jsonObject " + jsonObject);
        // Written before the null check, so even a null response counts as a completed fetch.
        YunxinPreferenceUtil.saveDowngradeLastTime(context);
        if (jsonObject == null) {
            return null;
        }
        try {
            // optString also returns a nested object as its JSON text, so "switchs" may arrive as
            // an object or as a JSON string; both parse below, and an absent key gives "" and
            // skips this block.
            String switchs = jsonObject.optString("switchs");
            if (!TextUtils.isEmpty(switchs)) {
                JSONObject switchsObjet = new JSONObject(switchs);
                // The re-serialised text is what onNetErrorResponse later parses again when the
                // network fails.
                YunxinPreferenceUtil.saveYxSwitch(context,switchsObjet.toString());
                // Switches are applied before the body is checked, so they take effect even when
                // the window data is missing.
                handleSwitch(switchsObjet);
            }

            JSONObject bodyObject = jsonObject.optJSONObject("body");
            // A missing "body" returns without touching the stored window, so the previous start
            // and end times stay.
            if (bodyObject == null) {
                return null;
            }
            String code = bodyObject.optString("code");
            // Any code other than "1", including an absent one, clears the window.
            if ("1".equals(code)) {

                String contime = bodyObject.optString("contime");

                if (TextUtils.isEmpty(contime)) {
                    clearDowngradeTime();
                } else {

                    // The window has the form "start|end". fromIndex > 0 requires a non-empty
                    // start, so "|B" gives 0 and clears the window, and a value with no bar gives
                    // -1 and clears it too.
                    int fromIndex = contime.indexOf("|");
                    if (fromIndex > 0) {
                        String start = contime.substring(0, fromIndex);
                        // Everything after the first bar becomes the end text; "A|" yields an
                        // empty end, which the check below clears.
                        String end = contime.substring(0 + fromIndex + 1, contime.length());
                        SuningLog.w(TAG, "_fun#onNetResponse:startTime " + start + ",end time = " + end);
                        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                            long startTime = DataUtils.getDate(start, "yyyy-MM-dd HH:mm:ss");
                            long endTime = DataUtils.getDate(end, "yyyy-MM-dd HH:mm:ss");
                            // Both times must be positive and the end strictly later. Equal times,
                            // or an end before the start, clear the window instead of storing it.
                            if (startTime > 0 && endTime > 0 && endTime > startTime) {
                                YunxinPreferenceUtil.saveDowngradeStartTime(context, startTime);
                                YunxinPreferenceUtil.saveDowngradeEndTime(context, endTime);
                            } else {
                                clearDowngradeTime();
                            }
                        } else {
                            clearDowngradeTime();
                        }
                    } else {
                        clearDowngradeTime();
                    }
                }
            } else {
                clearDowngradeTime();
            }

        } catch (Exception e) {
            // Any exception, for example a "switchs" value that is not valid JSON, clears the
            // window. In that case the switches from this response are neither saved nor applied.
            clearDowngradeTime();
        }
        // The caller never receives a result object; all effects go to preferences.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        // With no saved switches, only the banner and robot2 flags are turned on; every other flag
        // keeps whatever value it already had.
        if (TextUtils.isEmpty(YunxinPreferenceUtil.getYxSwitchs(context))) {
            YunxinPreferenceUtil.saveYxBannerSwitch(context, true);
            YunxinPreferenceUtil.saveYxRobot2Switch(context, true);
        } else {
            try {
                // Re-applies the switches from the last successful fetch so a failed request does
                // not reset them.
                JSONObject obj = new JSONObject(YunxinPreferenceUtil.getYxSwitchs(context));
                handleSwitch(obj);
            } catch (JSONException e) {
                // If the saved text fails to parse, no flag is changed.
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Zero for both times is the stored form of "no downgrade window" and is written on every path
     * that finds no valid window.
     */
    private void clearDowngradeTime() {
        YunxinPreferenceUtil.saveDowngradeStartTime(context, 0L);
        YunxinPreferenceUtil.saveDowngradeEndTime(context, 0L);
    }


    /**
     * For each named key, only the exact string "0" turns a flag off. A missing key, an empty
     * value, "1" or any other text turns it on, so an empty switch object enables all of these
     * flags.
     */
    private void handleSwitch(JSONObject bodyObject) {
        if ("0".equals(bodyObject.optString("robotIISiwtch"))) {
            YunxinPreferenceUtil.saveYxRobot2Switch(context, false);
        } else {
            YunxinPreferenceUtil.saveYxRobot2Switch(context, true);
        }

        if ("0".equals(bodyObject.optString("groupBannerSwitch"))) {
            YunxinPreferenceUtil.saveYxBannerSwitch(context, false);
        } else {
            YunxinPreferenceUtil.saveYxBannerSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("couponSwitch"))) {
            YunxinPreferenceUtil.saveYxCouponSwitch(context, false);
        } else {
            YunxinPreferenceUtil.saveYxCouponSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("showUserPicSwitch"))) {
            YunxinPreferenceUtil.setShowUserPicSwitch(context, false);
        } else {
            YunxinPreferenceUtil.setShowUserPicSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("photoEditSwitch"))) {
            YunxinPreferenceUtil.setPhotoEditSwitch(context, false);
        } else {
            YunxinPreferenceUtil.setPhotoEditSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("albumVideoSwitch_android2"))) {
            YunxinPreferenceUtil.setVideoSendSwitch(context, false);
        } else {
            YunxinPreferenceUtil.setVideoSendSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("globalFloatSwitch_android"))) {
            YunxinPreferenceUtil.setGlobalFloatSwitch(context, false);
        } else {
            YunxinPreferenceUtil.setGlobalFloatSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("newSelfLabelsSwitch"))) {
            YunxinPreferenceUtil.setNewSelfLabelsSwitch(context, false);
        } else {
            YunxinPreferenceUtil.setNewSelfLabelsSwitch(context, true);
        }

        // From here the flags are written through the switch manager instead of directly to
        // preferences, and the keys are read exactly as spelled.
        if ("0".equals(bodyObject.optString("Switch_AllGroupFunc"))) {
            YxSwitchManager.getInstance().setGroupChatSwitch(context, false);
        } else {
            YxSwitchManager.getInstance().setGroupChatSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("Switch_RedRain"))) {
            YxSwitchManager.getInstance().setRedRainSwitch(context, false);
        } else {
            YxSwitchManager.getInstance().setRedRainSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("modifyUserNick_switch"))) {
            YxSwitchManager.getInstance().setNickNameSwitch(context, false);
        } else {
            YxSwitchManager.getInstance().setNickNameSwitch(context, true);
        }

        if ("0".equals(bodyObject.optString("quicklyLabelsSwitch"))) {
            YxSwitchManager.getInstance().setQuicklyLabelsSwitch(context, false);
        } else {
            YxSwitchManager.getInstance().setQuicklyLabelsSwitch(context, true);
        }

        //消息类型小视频开关
        YxSwitchManager.getInstance().setSwitch(context,
                "isNeedVideo_Voice_android", bodyObject.optString("isNeedVideo_Voice_android"));

        //语音识别开关
        YxSwitchManager.getInstance().setSwitch(context,
                "switchYXRecognizer_android", bodyObject.optString("switchYXRecognizer_android"));

        // 排队开关
        YxSwitchManager.getInstance().setSwitch(context,
                "isneedqueue_android", bodyObject.optString("isneedqueue_android"));

        // 阴影
        YxSwitchManager.getInstance().setSwitch(context,
                "isNeedProductShadow_android", bodyObject.optString("isNeedProductShadow_android"));

        // 订阅开关
        YxSwitchManager.getInstance().setSwitch(context,
                "isNeedSubscription_android", bodyObject.optString("isNeedSubscription_android"));

        // 云信消息下沉开关
        YxSwitchManager.getInstance().setSwitch(context,
                "isNeedYXMsgSink_android", bodyObject.optString("isNeedYXMsgSink_android"));

        // 云信链接端口切换开关
        YxSwitchManager.getInstance().setSwitch(context,
                "switchYXConnectPort_android", bodyObject.optString("switchYXConnectPort_android"));

        // 指定路线排序开关
        YxSwitchManager.getInstance().setSwitch(context,
                "switchYXRouteOrder_android", bodyObject.optString("switchYXRouteOrder_android"));

        //是否显示云信未读
        YxSwitchManager.getInstance().setSwitch(context,
                "switchYXShowUnread_android", bodyObject.optString("switchYXShowUnread_android"));

        // 富文本开关
        YxSwitchManager.getInstance().setSwitch(context, "switchYXRichText_android", bodyObject.optString("switchYXRichText_android"));

        // 华为DeepLink开关
        YxSwitchManager.getInstance().setSwitch(context, "isNeedHWDeepLink_android", bodyObject.optString("isNeedHWDeepLink_android"));

        // 消息搜索开关
        YxSwitchManager.getInstance().setSwitch(context, "msgSearchSwitch_android", bodyObject.optString("msgSearchSwitch_android"));

        // 日历开关
        YxSwitchManager.getInstance().setSwitch(context, "calendarSwitch", bodyObject.optString("calendarSwitch"));

        // 店铺码开关
        YxSwitchManager.getInstance().setSwitch(context, "shopCodeSwitch_android", bodyObject.optString("shopCodeSwitch_android"));

        // 批量拉取消息版本开关
        YxSwitchManager.getInstance().setSwitch(context, "batchGetMsgVer_android", bodyObject.optString("batchGetMsgVer_android"));
    }
}
