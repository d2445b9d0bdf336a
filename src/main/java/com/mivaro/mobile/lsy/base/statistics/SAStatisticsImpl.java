/*
 * Forwards app statistics to StatisticsProcessor. init picks an environment index, sets the
 * channel and app key and starts the processor. It then reports the phone type, a fixed default
 * location and a fixed previous version. The other overrides read Bundle arguments by fixed keys
 * and pass them on; non-Bundle input is dropped. Page pause callbacks use getNewPageName to turn
 * the page's "_"-separated statistics string into "key=value;" form, filling three known tokens
 * from the current store and the user service. Login and logout arrive through
 * onSuningEvent(SrcUserEvent).
 */
package com.mivaro.mobile.lsy.base.statistics;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ChannelUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.AbstractSAStatistics;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;
import com.mivaro.service.ebuy.service.statistics.SendResultCallback;

/**
 * Description: sdk的统计功能
 */

public class SAStatisticsImpl extends AbstractSAStatistics {

    private String TAG = "SAStatisticsImpl";

    /**
     * 将以"_"分隔的页面参数转换为 key=value; 格式
     *
     * @param oriStr
     * @return
     */
    public static String getNewPageName(String oriStr) {

        // Returns "" for null or empty input; the pause callbacks treat "" as nothing to report.
        if (GeneralUtils.isNullOrZeroLenght(oriStr)) {
            return "";
        }

        String[] list = oriStr.split("_");
        if (list == null || list.length == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Each "_" part is split on ":". "a:1" becomes "a=1;", a lone token goes to setParams, and
        // text after a second ":" is dropped. Example: "page:home_lsyshopid_x" gives
        // "page=home;lsyshopid=<store code>;", because "x" is not a known token and adds nothing.
        for (int i = 0; i < list.length; i++) {
            if (GeneralUtils.isNotNullOrZeroLenght(oriStr)) {
                String param = list[i];
                String[] vs = param.split(":");
                if (vs != null && vs.length > 0) {
                    if (vs.length == 1) {
                        setParams(vs[0], stringBuilder);
                    } else {
                        stringBuilder.append(vs[0]);
                        stringBuilder.append("=");
                        stringBuilder.append(vs[1]);
                        stringBuilder.append(";");
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Only "lsyshopid", "roleid" and "companyid" produce output. They append the current store's
     * code (empty when no store is saved), the user service's max role code or its merchant code.
     */
    private static void setParams(String vs, StringBuilder stringBuilder) {
        if (GeneralUtils.isNotNullOrZeroLenght(vs)) {
            if ("lsyshopid".equals(vs)) {
                StoreInfo si = AddressUtil.getCurrentStoreInfo();
                String shopID = "";
                if (si != null) {
                    shopID = si.getStoreCode();
                }
                stringBuilder.append("lsyshopid");
                stringBuilder.append("=");
                stringBuilder.append(shopID);
                stringBuilder.append(";");
            }
            if ("roleid".equals(vs)) {
                stringBuilder.append("roleid");
                stringBuilder.append("=");
                stringBuilder.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMaxRoleCode());
                stringBuilder.append(";");
            }
            if ("companyid".equals(vs)) {
                stringBuilder.append("companyid");
                stringBuilder.append("=");
                stringBuilder.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCode());
                stringBuilder.append(";");
            }
        }
    }

    @Override
    public void advertSource(Object advert) {
        // The five utm_* values are read by name; a missing key yields null, which is passed on
        // unchanged.
        if ((advert != null) && (advert instanceof Bundle)) {
            Bundle bundle = (Bundle) advert;
            String utm_source = bundle.getString("utm_source");
            String utm_medium = bundle.getString("utm_medium");
            String utm_content = bundle.getString("utm_content");
            String utm_campaign = bundle.getString("utm_campaign");
            String utm_term = bundle.getString("utm_term");
            StatisticsProcessor.setAdvertSource(utm_source, utm_medium, utm_content, utm_campaign, utm_term);
        }
    }

    @Override
    public void customEvent(Object custom) {
        if ((custom != null) && (custom instanceof Bundle)) {
            Bundle bundle = (Bundle) custom;
            // The values string is read under the key "valus". All three strings are forwarded
            // first and then logged.
            String eventname = bundle.getString("eventname");
            String names = bundle.getString("names");
            String valus = bundle.getString("valus");
            StatisticsProcessor.setCustomEvent(eventname, names, valus);

            SuningLog.d(TAG, " customEvent event: " + eventname + " names: " + names + " values: " + valus);
        }
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    @Override
    public void init(Application context) {
        // "sit" or "pre" gives 0, "prexg" gives 2 and anything else gives 1. The index goes only
        // to setUrlsitOrprd; the app key here does not depend on it.
        int index = 1;
        if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT) || "pre".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            index = 0;
        } else if ("prexg".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            index = 2;
        } else {
            index = 1;
        }
        //初始化
        StatisticsProcessor.init()
                .setChannel(ChannelUtil.getChannelID(context.getApplicationContext()))
                .enableLocation(true) // 是否抓取地址
                .setAppKey(new KeyFactory(KeyConfig.APPNAME).getSuningKey().getSAStatisticsKey())
                .setUrlsitOrprd(index)  // 测试环境“0”正式环境“1”
                .enableDebug(false)
                .enableH5PV(true)
                .start(context);
        //上报手机类别。
        StatisticsProcessor.setCellPhoneType("android");
        // After start, a fixed default location is reported; location() reports values from a
        // Bundle whenever it is called.
        StatisticsProcessor.setLocation("江苏省", "南京市", "玄武区", "环园西路",
                "32.094472", "118.898702");

        // The previous version name is a fixed literal, not read from the installed package.
        StatisticsProcessor.setPreviousVersionName("2.5.2");
    }

    @Override
    public void location(Object location) {
        if ((location != null) && (location instanceof Bundle)) {
            Bundle bundle = (Bundle) location;
            // 上报地理位置及经纬度
            String province = bundle.getString("province");
            // The city is read from the "city_list" key, while the other fields use their own
            // names; missing keys pass null.
            String cityList = bundle.getString("city_list");
            String district = bundle.getString("district");
            String street = bundle.getString("street");
            String latitude = bundle.getString("latitude");
            String longitude = bundle.getString("longitude");
            StatisticsProcessor.setLocation(province, cityList, district, street, latitude, longitude);
        }
    }

    @Override
    public void login(Object login) {
        if ((login != null) && (login instanceof Bundle)) {
            Bundle bundle = (Bundle) login;
            String applicationId = bundle.getString("application");
            // Only a login whose "application" value equals KeyConfig.APPNAME is reported; any
            // other Bundle is ignored.
            if (GeneralUtils.isNotNullOrZeroLenght(applicationId) && KeyConfig.APPNAME.equals(applicationId)) {
                String loginId = bundle.getString("loginName"); // 登录名
                String userId = bundle.getString("membershipNumber"); // 会员号
                StatisticsProcessor.setLoginName(loginId);
                StatisticsProcessor.setMembershipNumber(userId);
            }
        }
    }

    @Override
    public void loginOut(Object logout) {
        // The argument is ignored, which lets onSuningEvent call loginOut(null).
        StatisticsProcessor.setLogout();
    }

    /**
     * Event type 0 reports the current user through the private login(), and type 1 reports a
     * logout; other types do nothing. The event must be non-null, since it is dereferenced
     * unconditionally.
     */
    public void onSuningEvent(SrcUserEvent event) {
        // 0 登录, 1 退出登录
        if (event.getEventType() == 0) {
            login();
        } else if (1 == event.getEventType()) {
            SuningLog.d(TAG, " onSuningEvent onProfileSignOff");
            loginOut(null);
        }

    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    @Override
    public void onSuningEvent(UserEvent event) {

    }

    @Override
    public void order(Object order) {
        if ((order != null) && (order instanceof Bundle)) {
            Bundle bundle = (Bundle) order;
            String orderJsonStr = bundle.getString("order");
            String orderDetail = bundle.getString("orderDetail");
            StatisticsProcessor.setOrder(orderJsonStr, orderDetail);
        }
    }

    /**
     * All six page callbacks are synchronized on this instance, so their reports do not
     * interleave. A null page is skipped, and the IPagerStatistics argument must be non-null.
     */
    @Override
    public synchronized void pagerOnPause(Fragment fragment, IPagerStatistics iPagerStatistics) {
        if (fragment == null) {
            return;
        }

        // Pause is reported only when statistics are enabled and the converted string is
        // non-empty; the raw string is logged either way. getNewPageName runs outside the try, so
        // only exceptions from the SDK call or the logging are caught and logged.
        if (iPagerStatistics.isPagerStatisticsEnable()) {
            String pvParams = iPagerStatistics.getPagerStatistics();
            String pvParamsNew = getNewPageName(pvParams);
            try {
                if (GeneralUtils.isNotNullOrZeroLenght(pvParamsNew)) {
                    StatisticsProcessor.onPause(fragment, "", "", pvParamsNew, fragment.getClass().getName());
                }
                SuningLog.d(this, "pagerOnPause " + fragment.getClass().getName() + " fragment " + pvParams);
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }

    }

    @Override
    public synchronized void pagerOnResume(Fragment fragment, IPagerStatistics iPagerStatistics) {
        if (fragment == null) {
            return;
        }

        iPagerStatistics.getPagerStatistics();
        // Resume passes only the fragment; the page string is sent only by pause.
        if (iPagerStatistics.isPagerStatisticsEnable()) {
            try {
                StatisticsProcessor.onResume(fragment);
                SuningLog.d(this, "pagerOnResume " + fragment.getClass().getName() + " fragment " + iPagerStatistics.getPagerStatistics());
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
    }

    @Override
    public void register(Object register) {
        if ((register != null) && (register instanceof Bundle)) {
            Bundle bundle = (Bundle) register;
            // The registered user's ID is read from the "registration" key.
            String userId = bundle.getString("registration");
            StatisticsProcessor.setRegistr(userId);
        }
    }

    /**
     * 上报搜索。埋点
     */
    @Override
    public void search(Object search) {

        if ((search != null) && (search instanceof Bundle)) {
            Bundle bundle = (Bundle) search;
            String searchWord = bundle.getString("keyWord");
            String resultCount = bundle.getString("result");
            String searchType = bundle.getString("searchType");
            // Only keyword, result count and search type are forwarded; the five remaining SDK
            // arguments are empty strings.
            StatisticsProcessor.setSearch(searchWord, resultCount, searchType, "", "", "", "", "");
        }
    }

    /**
     * Ad type, play, streaming and timely custom events are accepted without reporting anything.
     */
    @Override
    public void setADType(Object type) {

    }

    @Override
    public void setPlay(Object play, Object extra) {

    }

    @Override
    public void setPlaying(Object playing, Object extra) {

    }

    @Override
    public void setPushStreaming(Object streaming, Object extra) {

    }

    @Override
    public void setTimelyCustomEvent(SendResultCallback callback, String eventName, String names, String values, String extra) {

    }

    /**
     * Builds the Bundle that login(Object) expects from the user service's account and customer
     * number. It tags the Bundle with KeyConfig.APPNAME so the application check there passes.
     */
    private void login() {
        Bundle bundle = new Bundle();
        String loginName = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
        String memberID = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getSnCustNum();
        bundle.putString("loginName", loginName);
        bundle.putString("membershipNumber", memberID);
        bundle.putString("application", KeyConfig.APPNAME);
        login(bundle);
    }
    @Override
    public String getSASPName() {
        return null;
    }

    @Override
    public synchronized void pagerOnResume(Activity activity, IPagerStatistics statistics) {
        if (activity == null) {
            return;
        }

        statistics.getPagerStatistics();
        // Activity resume mirrors the fragment version: enabled pages are reported, and failures
        // are logged.
        if (statistics.isPagerStatisticsEnable()) {
            try {
                StatisticsProcessor.onResume(activity);
                SuningLog.d(this, "pagerOnResume " + activity.getClass().getName() + " activity " + statistics.getPagerStatistics());
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }

    }

    @Override
    public synchronized void pagerOnPause(androidx.fragment.app.Fragment fragment, IPagerStatistics statistics) {
        if (fragment == null) {
            return;
        }

        // Same pause logic as the framework Fragment overload, for AndroidX fragments.
        if (statistics.isPagerStatisticsEnable()) {
            String pvParams = statistics.getPagerStatistics();
            String pvParamsNew = getNewPageName(pvParams);
            try {
                if (GeneralUtils.isNotNullOrZeroLenght(pvParamsNew)) {
                    StatisticsProcessor.onPause(fragment, "", "", pvParamsNew, fragment.getClass().getName());
                }
                SuningLog.d(this, "pagerOnPause " + fragment.getClass().getName() + " fragment " + pvParams);
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }

    }

    @Override
    public synchronized void pagerOnResume(androidx.fragment.app.Fragment fragment, IPagerStatistics statistics) {
        if (fragment == null) {
            return;
        }

        statistics.getPagerStatistics();
        // Same resume logic as the framework Fragment overload, for AndroidX fragments.
        if (statistics.isPagerStatisticsEnable()) {
            try {
                StatisticsProcessor.onResume(fragment);
                SuningLog.d(this, "pagerOnResume " + fragment.getClass().getName() + " fragment " + statistics.getPagerStatistics());
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }
    }

    @Override
    public synchronized void pagerOnPause(Activity activity, IPagerStatistics iPagerStatistics) {


        if (activity == null) {
            return;
        }

        // The activity counterpart of pause: the converted page string and the activity class name
        // are sent only when the string is non-empty.
        if (iPagerStatistics.isPagerStatisticsEnable()) {
            String pvParams = iPagerStatistics.getPagerStatistics();
            String pvParamsNew = getNewPageName(pvParams);
            try {
                if (GeneralUtils.isNotNullOrZeroLenght(pvParamsNew)) {
                    StatisticsProcessor.onPause(activity, "", "", pvParamsNew,activity.getClass().getName());
                }
                SuningLog.d(this, "pagerOnPause " + activity.getClass().getName() + " activity " + pvParams);
            } catch (Exception e) {
                SuningLog.e(TAG, e);
            }
        }

    }
}
