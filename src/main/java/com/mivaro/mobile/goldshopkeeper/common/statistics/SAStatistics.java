/*
 * Passes page views, login, logout, orders, registration, custom events, campaign parameters and
 * location to static methods of com.mivaro.d.a_2, taking the values from Bundles supplied by
 * callers. init must run first to configure that chain with the channel id, the log flag and
 * isOnline. Page callbacks report only when their IPagerStatistics says reporting is enabled, and
 * they log exceptions instead of propagating them. Login reporting follows LoginStatusEvent: type
 * 0 builds a Bundle from UserPrefs and goes through login, and type 1 goes through loginOut.
 */
package com.mivaro.mobile.goldshopkeeper.common.statistics;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.event.LoginStatusEvent;
import com.mivaro.mobile.goldshopkeeper.common.utils.ChannelUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.service.ebuy.service.base.event.ExitAppEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.AbstractSAStatistics;
import com.mivaro.service.ebuy.service.statistics.IPagerStatistics;

public class SAStatistics extends AbstractSAStatistics {
    private String TAG = "SAStatisticsImpl";

    /**
     * 启动配置
     */
    @Override
    public void init(Application application) {
        // isOnline becomes 1 or 0 from EnvConfig.env and enters the configuration chain after the
        // channel id and SuningLog.logEnabled.
        int isOnline = "".equalsIgnoreCase(EnvConfig.env) ? 1 : 0;
        com.mivaro.d.a_2.a()
                .a(ChannelUtil.getChannelID(application.getApplicationContext())).a(
                true).b(SuningLog.logEnabled).a(isOnline)
                .a(application);
        com.mivaro.d.a_2.a("");
        com.mivaro.d.a_2.a("", "",
                "", "", "", "");
    }


    /**
     * 上报fragment的启动情况
     */
    @Override
    public void pagerOnResume(Fragment fragment, IPagerStatistics statistics) {
        if (fragment != null) {
            // statistics is dereferenced without a null check, so callers must pass a non-null
            // IPagerStatistics. When reporting is disabled, nothing is sent.
            if (statistics.isPagerStatisticsEnable()) {
                try {
                    // Any exception from the report call is caught and logged, so page display
                    // continues.
                    com.mivaro.d.a_2.a(fragment,
                            statistics.getPagerStatistics());
                    SuningLog.d(this, "pagerOnResume fragment "
                            + statistics.getPagerStatistics());
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                }
            }
        }
    }

    /**
     * 上报activity的启动情况
     */
    @Override
    public void pagerOnResume(Activity activity, IPagerStatistics statistics) {
        if (activity != null) {
            // Follows the same flow as the fragment overload, keyed by the activity instead of the
            // fragment.
            if (statistics.isPagerStatisticsEnable()) {
                try {
                    com.mivaro.d.a_2.a(activity,
                            statistics.getPagerStatistics());
                    SuningLog.d(this, "pagerOnResume activity "
                            + statistics.getPagerStatistics());
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                }
            }
        }
    }

    /**
     * 上报fragment的离屏情况
     */
    @Override
    public void pagerOnPause(Fragment fragment, IPagerStatistics statistics) {
        if (fragment != null) {
            // The pause report uses the fragment's activity together with the page id, unlike
            // resume, which passes the fragment itself.
            Activity activity = fragment.getActivity();
            if (statistics.isPagerStatisticsEnable()) {
                String pagerID = statistics.getPagerStatistics();
                if (activity instanceof SuningActivity) {
                }
                try {
                    com.mivaro.d.a_2.a(activity ,pagerID ,"" ,"" ,"");
                    SuningLog.d(this, "pagerOnPause fragment " + pagerID);
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                }
            }
        }
    }

    /**
     * 上报activity的离屏情况
     */
    @Override
    public void pagerOnPause(Activity activity, IPagerStatistics statistics) {
        if (activity != null) {
            if (statistics.isPagerStatisticsEnable()) {
                String pagerID = statistics.getPagerStatistics();
                if (activity instanceof SuningActivity) {
                }
                try {
                    com.mivaro.d.a_2.a(activity ,pagerID ,"" ,"" ,"");
                    SuningLog.d(this, "pagerOnPause activity " + pagerID);
                } catch (Exception e) {
                    SuningLog.e(TAG, e);
                }
            }
        }
    }

    /**
     * 上报登录统计
     */
    @Override
    public void login(Object object) {
        // Only a Bundle whose "application" entry is exactly "master" reports its "loginName" and
        // "membershipNumber" values. Any other input is ignored.
        if (null != object && object instanceof Bundle) {
            Bundle bundle = (Bundle) object;
            String logonid = bundle.getString("application");
            if (GeneralUtils.isNotNullOrZeroLenght(logonid) && "master".equals(logonid)) {
                com.mivaro.d.a_2.c(bundle.getString("loginName"));
                com.mivaro.d.a_2.d(bundle.getString("membershipNumber"));
            }
        }
    }

    /**
     * 上报登出统计
     */
    @Override
    public void loginOut(Object logoutEvent) {
        // Reports whatever the argument is, which is why onSuningEvent can call it with null.
        com.mivaro.d.a_2.b();
    }


    /**
     * 上报终端订单信息
     */
    @Override
    public void order(Object order) {
        // Passes the "order" and "orderDetail" strings. Null or non-Bundle input sends nothing.
        if (null != order && order instanceof Bundle) {
            Bundle bundle = (Bundle) order;
            com.mivaro.d.a_2.a(bundle.getString("order"),
                    bundle.getString("orderDetail"));
        }
    }

    /**
     * 上报注册信息
     */
    @Override
    public void register(Object register) {
        if (null != register && register instanceof Bundle) {
            Bundle bundle = (Bundle) register;
            // Only the "registration" string is sent.
            com.mivaro.d.a_2.b(bundle.getString("registration"));
        }
    }

    /**
     * 上报搜索信息
     */
    @Override
    public void search(Object search) {
        if (null != search && search instanceof Bundle) {
            Bundle bundle = (Bundle) search;
        }
    }

    /**
     * 上报自定义事件数据
     */
    @Override
    public void customEvent(Object custom) {
        if (null != custom && custom instanceof Bundle) {
            Bundle bundle = (Bundle) custom;
            String event = bundle.getString("eventname");
            String names = bundle.getString("names");
            // Values are read from the key "valus", so callers must store them under that exact
            // key. The names string and the values string are sent together with the event name.
            String values = bundle.getString("valus");
            com.mivaro.d.a_2
                    .a(event, names, values);
            SuningLog.d(TAG, " customEvent event: "
                    + event + " names: " + names + " values: " + values);
        }
    }

    /**
     * 上报标准推广数据
     */
    @Override
    public void advertSource(Object advert) {
        if (null != advert && advert instanceof Bundle) {
            Bundle bundle = (Bundle) advert;
            // Sends the utm_source, utm_medium, utm_content and utm_campaign strings in that
            // order. A missing key gives null for that position.
            com.mivaro.d.a_2
                    .a(bundle.getString("utm_source"),
                            bundle.getString("utm_medium"),
                            bundle.getString("utm_content"),
                            bundle.getString("utm_campaign"),
                            bundle.getString(""));
        }
    }

    /**
     * 上报定位数据
     */
    @Override
    public void location(Object location) {
        if (null != location && location instanceof Bundle) {
            Bundle bundle = (Bundle) location;
            // Every location field, latitude and longitude included, is passed as a string in
            // province, city_list, district, street, latitude, longitude order.
            com.mivaro.d.a_2
                    .a(bundle.getString("province"),
                            bundle.getString("city_list"),
                            bundle.getString("district"),
                            bundle.getString("street"),
                            bundle.getString("latitude"),
                            bundle.getString("longitude"));
        }
    }

    @Override
    public void onSuningEvent(UserEvent event) {
    }


    /**
     * The event must be non-null because getType is called directly. Type values other than 0 and
     * 1 do nothing.
     */
    public void onSuningEvent(LoginStatusEvent loginEvent){

        if (loginEvent.getType() == 0) {
            // 登录成功
            reportLogin();
        }else if(1 == loginEvent.getType()){
            SuningLog.d(TAG, " onSuningEvent onProfileSignOff");
            loginOut(null);
        }
    }

    @Override
    public void onSuningEvent(ExitAppEvent event) {

    }

    /**
     * The account and customer number from UserPrefs go under "loginName" and "membershipNumber"
     * with application "master", so the check in login passes and both values are reported.
     */
    private void reportLogin() {
        Bundle paramsData = new Bundle();
        paramsData.putString("loginName", UserPrefs.getLogonAccount());
        paramsData.putString("membershipNumber", UserPrefs.getCustNo());
        paramsData.putString("application", "master");
        login(paramsData);
    }

}
