package com.mivaro.d;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;

import com.mivaro.sastatistics.StatisticsProcessor;

/**
 * Short-named entry of the page-view and event statistics ("SA"), as SAStatistics calls it. Each
 * call goes to com.mivaro.sastatistics.StatisticsProcessor, which records locally and sends
 * nothing.
 */
public final class a_2 {

    private a_2() {
    }

    /** Settings of the statistics session: channel, location, debug, environment; a(Application) starts it. */
    public static final class Builder {
        private final StatisticsProcessor.Build build = StatisticsProcessor.init();

        public Builder a(String channel) {
            build.setChannel(channel);
            return this;
        }

        public Builder a(boolean locationEnabled) {
            build.enableLocation(locationEnabled);
            return this;
        }

        public Builder b(boolean debug) {
            build.enableDebug(debug);
            return this;
        }

        public Builder a(int environment) {
            build.setUrlsitOrprd(environment);
            return this;
        }

        public void a(Application application) {
            build.start(application);
        }
    }

    public static Builder a() {
        return new Builder();
    }

    /** Type of the handset. */
    public static void a(String cellPhoneType) {
        StatisticsProcessor.setCellPhoneType(cellPhoneType);
    }

    public static void a(String province, String city, String district, String street, String latitude,
                         String longitude) {
        StatisticsProcessor.setLocation(province, city, district, street, latitude, longitude);
    }

    public static void a(Fragment fragment, String pageName) {
        StatisticsProcessor.onResume(fragment, pageName);
    }

    public static void a(Activity activity, String pageName) {
        StatisticsProcessor.onResume(activity, pageName);
    }

    public static void a(Activity activity, String title, String previousTitle, String params, String previousParams) {
        StatisticsProcessor.onPause(activity, title, previousTitle, params, previousParams);
    }

    public static void c(String loginName) {
        StatisticsProcessor.setLoginName(loginName);
    }

    public static void d(String membershipNumber) {
        StatisticsProcessor.setMembershipNumber(membershipNumber);
    }

    public static void b() {
        StatisticsProcessor.setLogout();
    }

    public static void a(String order, String orderDetail) {
        StatisticsProcessor.setOrder(order, orderDetail);
    }

    public static void b(String registration) {
        StatisticsProcessor.setRegistr(registration);
    }

    public static void a(String eventName, String names, String values) {
        StatisticsProcessor.setCustomEvent(eventName, names, values);
    }

    public static void a(String utmSource, String utmMedium, String utmContent, String utmCampaign, String extra) {
        StatisticsProcessor.setAdvertSource(utmSource, utmMedium, utmContent, utmCampaign, extra);
    }
}
