/*
 * Answers feature-switch queries for the chat UI through a lazily created singleton, drawing on
 * three sources. Many getters delegate to YunXinSwitch. Two read remote values from SwitchManager
 * once, cache the string in an instance field, and treat "1" as on. The rest read and write
 * booleans in the private "group_sp" SharedPreferences file, most under a name with the current
 * login id appended so each account keeps its own value. The preference methods catch any
 * exception and fall back to a fixed value, and many getters answer a null Context with a fixed
 * value, usually true.
 */
package com.mivaro.mobile.yunxin.ui.helper.switcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;

/**
 * @class describe 云信开关管理类
 */
public class YxSwitchManager {

    private static String TAG = "YxSwitchManager";
    /**
     * This is the one preference file name used by every read and write below, so changing it
     * orphans values already stored.
     */
    private static String GROUP_SP_NAME = "group_sp";

    private static YxSwitchManager instance;

    /**
     * Creates the instance on first use. The class lock is taken only while instance is still
     * null, and the inner second check stops two threads that both passed the outer check from
     * each building an instance.
     */
    public static YxSwitchManager getInstance() {
        if (null == instance) {
            synchronized (YxSwitchManager.class) {
                if (null == instance) {
                    instance = new YxSwitchManager();
                }
            }
        }
        return instance;
    }

    /**
     * An empty string marks a cache field as not yet loaded. Of these fields, only
     * needDynAssessSwitch and needShowOrderListSwitch are filled by the code here.
     */
    private String needVideoAndVoiceSwitch = "";
    private String needCouponSwitch = "";
    private String needDynExpSwitch = "";
    private String needCheckNickSwitch = "";
    private String needShowQueueSwitch = "";
    private String needProductShadowSwitch = "";
    private String needDynAssessSwitch = "";
    private String needShowPopMessageSwitch = "";
    private String needEffectSocketDowngrade = "";
    private String needCloseTemplate = "";
    private String needSwitchConnectPort = "";
    private String needShowNewChannelFragment = "";
    private String needRouteOrderSwitch = "";
    private String needYXAssociateSwitch = "";
    private String isNeedNewRobot = "";
    private String needYXRichTextSwitch = "";
    private String needProductIconSwitch = "";
    private String needShowUnReadSwitch = "";
    private String needShowOrderListSwitch = "";
    private String needActivityAnimSwitch = "";
    private String useRecognizeVoice;
    private String useNewUploader = "";

    /**
     * There is no null check here, so null-Context behaviour is whatever YunXinSwitch does, unlike
     * the guarded getters below.
     */
    public boolean getNeedVideoSwitch(Context mContext) {
        return YunXinSwitch.getConfigVideoSwitch(mContext);
    }

    public boolean getNeedVoiceSwitch(Context mContext) {
        return YunXinSwitch.getConfigVoiceSwitch(mContext);
    }

    /**
     * @return 是否需要显示排队
     */
    public boolean getNeedShowQueueSwitch(Context mContext) {
        // This reads a local preference with a false default, not a remote switch. The key is not
        // suffixed with the login id, so it is shared across accounts.
        return getSwitch(mContext, YxSwitchContants.SWITCH_NEED_SHOW_QUEUE_KEY);
    }

    public boolean getNeedProductShadowSwitch(Context mContext) {
        return YunXinSwitch.getConfigProductShadowSwitch(mContext);
    }

    /**
     * @return 是否开启动态化评价
     */
    public boolean getNeedDynAssessSwitch(Context mContext) {
        // The remote value is fetched only while the cache is empty. After a non-empty answer,
        // this singleton keeps returning that answer for the life of the process. For example, a
        // fetched "0" is cached and gives false, "1" gives true, and any other text such as "true"
        // also gives false.
        if (TextUtils.isEmpty(needDynAssessSwitch)) {
            needDynAssessSwitch = SwitchManager.getInstance(mContext)
                    .getSwitchValue(YxSwitchContants.SWITCH_NEED_DYN_ASSESS_KEY, YxSwitchContants.SWITCH_NEED_DYN_ASSESS_DEFAULT);
        }
        return YxSwitchContants.SWITCH_NEED_DYN_ASSESS_DEFAULT.equals(needDynAssessSwitch);
    }

    /**
     * @return 是否开启POP消息提醒功能
     */
    public boolean getNeedShowPopMessageSwitch(Context mContext) {
        // A null Context yields true, the switch's default-on state, rather than failing.
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedShowPopMsgSwitch(mContext);
    }

    public boolean getNeedEffectSocketDowngradeSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedSocketDowngradeSwitch(mContext);
    }

    public boolean getNeedSessionIdSwitch(Context mContext) {
        return YunXinSwitch.getConfigNeedSessionId(mContext);
    }

    public boolean getNeedSwitchConnectPort(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedConnectPort(mContext);
    }

    public boolean getNeedRouteOrderSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedRouteOrder(mContext);
    }

    public boolean getNeedShowUnReadSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedShowUnRead(mContext);
    }

    /**
     * This returns a boxed Boolean, and every path here produces TRUE or FALSE, never null.
     */
    public Boolean getNeedShowOrderListSwitch(Context mContext) {
        if (mContext == null) {
            return Boolean.TRUE;
        }
        // This uses the same load-once caching as getNeedDynAssessSwitch, so the log below shows
        // the cached value on every later call.
        if (TextUtils.isEmpty(needShowOrderListSwitch)) {
            needShowOrderListSwitch = SwitchManager
                    .getInstance(mContext)
                    .getSwitchValue(YxSwitchContants.SWITCH_OREDER_LIST,
                            YxSwitchContants.SWITCH_OREDER_LIST_DEFAULT);
        }
        SuningLog.i(TAG, "_fun#getNeedShowOrderListSwitch: needShowOrderListDialogSwitch = " + needShowOrderListSwitch);
        return YxSwitchContants.SWITCH_OREDER_LIST_DEFAULT.equals(needShowOrderListSwitch);
    }

    public boolean getNeedProductUrlSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedProductUrl(mContext);
    }

    public boolean getNeedYXRichTextSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedYXRichText(mContext);
    }

    public boolean getNeedActivityAnimSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedActivityAnim(mContext);
    }

    public boolean getNeedUseRecognizeVoiceSwitch(Context mContext) {
        if (mContext == null) {

            return true;
        }

        return YunXinSwitch.getConfigNeedUseRecognizeVoice(mContext);
    }

    public boolean getNeedUseNewUploaderSwitch(Context mContext) {
        if (mContext == null) {
            return true;
        }
        return YunXinSwitch.getConfigNeedUseNewUploader(mContext);
    }


    /**
     * The preference name joins a fixed prefix with the login id, so each account has its own
     * flag. For example, login id "abc" reads "modifyUserNick_switchabc". An absent value, a null
     * Context or any exception all give true.
     */
    public boolean getNickNameSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("modifyUserNick_switch" + DataBaseManager.getLoginId(context), true);
        } catch (Exception e) {
            return true;
        }
    }

    public void setNickNameSwitch(Context context, boolean flag) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            // commit writes synchronously and its result is ignored. Any exception, including one
            // from fetching the login id, is swallowed, leaving the stored value unchanged.
            settings.edit().putBoolean("modifyUserNick_switch" + DataBaseManager.getLoginId(context), flag).commit();
        } catch (Exception e) {
        }
    }

    /**
     * This follows the same per-account pattern as the nickname switch, defaulting to true.
     */
    public boolean getQuicklyLabelsSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("quicklyLabelsSwitch" + DataBaseManager.getLoginId(context), true);
        } catch (Exception e) {
            return true;
        }
    }

    public void setQuicklyLabelsSwitch(Context context, boolean flag) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            settings.edit().putBoolean("quicklyLabelsSwitch" + DataBaseManager.getLoginId(context), flag).commit();
        } catch (Exception e) {
        }
    }


    /**
     * This is also per account and defaults to true. It pairs with setRedRainSwitch, which writes
     * under the same name.
     */
    public boolean getRedRainSwitch(Context context) {
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("red_rain_switch" + DataBaseManager.getLoginId(context), true);
        } catch (Exception e) {
            return true;
        }
    }

    public void setRedRainSwitch(Context context, boolean flag) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            settings.edit().putBoolean("red_rain_switch" + DataBaseManager.getLoginId(context), flag).commit();
        } catch (Exception e) {
        }
    }


    /**
     * Unlike the switches above, this one defaults to false on every fallback path. This class has
     * no matching setter.
     */
    public boolean getSpringFestivalSwitch(Context context) {
        if (context == null) {
            return false;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("SpringFestivalSwitch" + DataBaseManager.getLoginId(context), false);
        } catch (Exception e) {
            return false;
        }
    }

    //获取群聊管理的开关
    public boolean getGroupChatSwitch(Context context) {
        // The value is stored per account under "group_switch" plus the login id and defaults to
        // true.
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("group_switch" + DataBaseManager.getLoginId(context), true);
        } catch (Exception e) {
            return true;
        }
    }

    //设置群聊管理的开关
    public void setGroupChatSwitch(Context context, boolean isShow) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            settings.edit().putBoolean("group_switch" + DataBaseManager.getLoginId(context), isShow).commit();
        } catch (Exception e) {
        }
    }

    //获取群抽奖的开关
    public boolean getGroupLotterySwitch(Context context) {
        // A null Context gives true, while an absent value or a failed read gives false. Callers
        // therefore see different answers for these two cases.
        if (context == null) {
            return true;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean("groupLottery_switch" + DataBaseManager.getLoginId(context), false);
        } catch (Exception e) {
            return false;
        }
    }

    //设置群抽奖的开关
    public void setGroupLotterySwitch(Context context, boolean isShow) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            settings.edit().putBoolean("groupLottery_switch" + DataBaseManager.getLoginId(context), isShow).commit();
        } catch (Exception e) {
        }
    }

    //读取指定键的开关
    public boolean getSwitch(Context context, String key) {
        // The key is used exactly as given, with no login id suffix, so values set through
        // setSwitch are shared by all accounts on the device. A null Context, a missing key or an
        // error all give false.
        if (context == null) {
            return false;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean(key, false);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The caller's default applies only when the key is absent. A null Context or an exception
     * still returns false regardless of defValue.
     */
    public boolean getSwitch(Context context, String key, boolean defValue) {
        if (context == null) {
            return false;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            return settings.getBoolean(key, defValue);
        } catch (Exception e) {
            return false;
        }
    }

    //设置指定键的开关，"0"为关闭
    public void setSwitch(Context context, String key, String isUse) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences settings = context.getSharedPreferences(GROUP_SP_NAME, Context.MODE_PRIVATE);
            boolean isOpen = true;
            // Only the exact string "0" turns the switch off. Null, "", "1" and "false" all store
            // true.
            if ("0".equals(isUse)) {
                isOpen = false;
            }
            // The key is unsuffixed, matching how getSwitch reads it back.
            settings.edit().putBoolean(key, isOpen).commit();
        } catch (Exception e) {
        }
    }
}
