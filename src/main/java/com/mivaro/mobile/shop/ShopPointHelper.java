/*
 * Keeps the nearby-store ("one hour") results for the shop feature, choosing among a startup/GPS
 * result, a delivery-address result, a POI result and an O2O result. Each result lives in a static
 * field and is mirrored in its own SharedPreferences file. Requests go out through
 * ShopTaskUtil.requestWithSwitch in three flavours: a normal query that releases startup and
 * real-time listeners and posts a ShopOneHourEvent, a one-shot query used while auto-login is
 * pending, and a prefetch made before a city switch whose result is applied once the city change
 * arrives. The city watcher, user events, GPS errors and O2O state updates drive these queries,
 * while static flags such as autoLoginWaiting, taskWaitType and citySelectState decide when
 * waiting listeners are released. Readers call the getLocal methods, which load the cached beans
 * once per process and then pick the active type.
 */
package com.mivaro.mobile.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.R;
import com.mivaro.mobile.bean.shop.ShopOneHourBean;
import com.mivaro.mobile.bean.shop.ShopOneHourEvent;
import com.mivaro.mobile.bean.shop.ShopPointBean;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.shop.napa.NapaStoreHelper;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;
import com.mivaro.service.ebuy.utils.PBECoder;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import static com.mivaro.mobile.module.Module.getApplication;

public final class ShopPointHelper {
    /**
     * Values held in o2oInitState; while it equals "doing", completion of the startup flow is
     * parked until setO2OState is called again.
     */
    public static final String O2O_STATE_INITING = "doing";
    public static final String O2O_STATE_OK = "ok";
    public static final String O2O_STATE_ERROR = "error";
    /**
     * SharedPreferences file names, one per cached bean type; each file stores the bean JSON under
     * a key equal to the type string, because getSPKey always returns an empty prefix.
     */
    private static final String SHP_FILE_ONEADDRESS_SNA = "shop_one_hour_sp";
    private static final String SHP_FILE_ONEADDRESS_SNA_INIT = "shop_one_hour_sp_init";
    private static final String SHP_FILE_ONEADDRESS_SNA_GPS = "shop_one_hour_sp_gps";

    private static final String SHP_FILE_ONEADDRESS_POI = "shop_one_hour_poi_sp";

    /**
     * File holding the stored POI address JSON under key "POI", written by saveSPAddress and read
     * back by getSPAddress and queryPoiAddressOnce.
     */
    private static final String SHP_FILE_ONEADDRESS_ONEHOURBEAN = "shop_one_hour_address";

    /**
     * 保存 first / gps / POI 标记
     */
    private static final String SHP_FILE_ONEADDRESS_GPS = "shop_one_hour_gps";
    /**
     * Type keys used both as SharedPreferences keys and as the type discriminator in every branch;
     * the two address constants share the value "address", so a check against either matches the
     * same string.
     */
    private static final String SHP_KEY_ONEADDRESS_GPS = "gps";
    private static final String SHP_KEY_ONEADDRESS_ADDRESS = "address";
    private static final String SHP_KEY_ONEADDRESS_ONEHOURBEAN = "address";
    private static final String SHP_KEY_ONEADDRESS_POI = "POI";

    /**
     * 启动首页接口
     */
    private static final String SHP_KEY_ONEADDRESS_INIT = "init";

    /**
     * File for the single shop point record under "shop_point_data", written by saveShopPoint and
     * read by getLocalShopPoint.
     */
    private static final String SHP_FILE_SHOP_POINT = "shop_point_sp";
    /**
     * Set once startup listeners have been released; later registrations are answered immediately
     * from cache unless O2O init is still "doing".
     */
    private static boolean enterAppCompleted = false;
    /**
     * Startup listeners queued until onEnterAppShopOneHourCompleted runs; created lazily and
     * cleared after one delivery.
     */
    private static ArrayList<IEnterAppOneHourAllDataListener> enterAppListeners;
    /**
     * In-memory copies of the cached results; bindOneHourBean sets initOneHour and gpsOneHour
     * together, and o2oOneHour follows them unless O2O init reported "error".
     */
    private static ShopOneHourBean addressOneHour = null;
    private static ShopOneHourBean gpsOneHour = null;
    private static ShopOneHourBean initOneHour = null;
    private static ShopOneHourBean poiOneHour = null;
    private static ShopOneHourBean o2oOneHour = null;
    /**
     * Set by an auto-login that found a saved receiver, so the next queryReceiverOneHour call uses
     * the one-shot query instead of the normal one; reset as soon as it is used.
     */
    private static boolean queryOnceOnAutoLogin = false;
    /**
     * Records whether a saved receiver existed at the last auto-login event; here it is only
     * written to the log.
     */
    private static boolean ignoreAutoLoginSend;
    /**
     * Last receiver and POI address used for a query; passed to the tracking helpers in
     * ShopOneHourUtil with every result.
     */
    private static SNReceiver currentReceiver = null;
    private static SNAddress currentPoiAddress = null;
    /**
     * Type of the last auto-login event, success or failure; stays -1 until one arrives, and in
     * that case checkAutoLoginState keeps the wait open.
     */
    private static int lastLoginEventType = -1;
    private static String o2oInitState;
    /**
     * autoLoginWaitType follows the one-shot auto-login query and taskWaitType follows the normal
     * query; while taskWaitType is Tasking, real-time listeners are held back.
     */
    private static WaitType autoLoginWaitType;
    private static WaitType taskWaitType;
    /**
     * Listeners waiting for the next real-time result; created in the static block, so it is never
     * null, unlike enterAppListeners.
     */
    private static ArrayList<IShopOneHourRealTimeDataListener> realTimeListeners;

    static {
        // Both wait states start at Init; the real-time gate treats Init as not running, while
        // checkAutoLoginState treats it like Tasking and keeps waiting.
        taskWaitType = WaitType.Init;
        autoLoginWaitType = taskWaitType;
        realTimeListeners = new ArrayList<>();
    }

    /**
     * Flags refreshed from SharedPreferences by each getOneHourType call; isGps is also set
     * directly by the city watcher.
     */
    private static boolean isGps = false;
    private static boolean isFirst = false;
    private static boolean isPoi = false;
    /**
     * Marks that startup completion is being held for the auto-login result; the one-shot query
     * result and the auto-login event handler release it.
     */
    private static boolean autoLoginWaiting = false;
    /**
     * oneHourBeanInited makes initOneHourBean load the caches only once per process;
     * pendingEnterAppComplete stores a completion that arrived while O2O init was "doing".
     */
    private static boolean oneHourBeanInited = false;
    private static boolean pendingEnterAppComplete = false;
    /**
     * 切换城市前的请求状态
     * 0 初始
     * 1 请求中
     * 2 已返回
     * 3 未请求
     */
    private static String citySelectState = "0";
    /**
     * Set when the city change arrives while the prefetch is still in flight (state "1"), so its
     * result is applied the moment it returns.
     */
    private static boolean pendingCitySelectApply = false;
    /**
     * Prefetched bean and its type, kept from the prefetch result until applyCitySelectResult uses
     * and clears them.
     */
    private static ShopOneHourBean citySelectOneHour = null;
    private static String citySelectType = "";
    /**
     * True until the first shop point is saved; saveShopPoint and the GPS-error and restart paths
     * clear it, after which only the compensation case in queryOneHourTask saves again.
     */
    private static boolean needSaveShopPoint = true;
    /**
     * 上次选中的收货地址
     */
    private static String lastTotalAddress = "";
    /**
     * Paired with lastTotalAddress to detect a change of the selected receiver in
     * isReceiverChanged; both are seeded on auto-login and reset on logout.
     */
    private static String lastAddressNo = "";
    /**
     * Main-thread handler, used only for the one-second retry in waitingForAutoLogin.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 城市变化监听
     */
    private static LocationService.CityWatcher cityWatcher = new LocationService.CityWatcher() {
        // Two paths: when the new address has search mode "no", the change comes from a city
        // switch and only citySelectState decides what happens; otherwise a query starts only if
        // the receiver changed or enough time passed, and its source is the selected receiver
        // first, then a usable POI id, else the caches are cleared and listeners are released with
        // event 3.
        @Override
        public void onCityChanged(SNAddress newAddress, SNAddress oldAddress) {
            String snAddressType = newAddress.getAddressType();
            // An O2O address drops the O2O bean before anything else, so this happens on every
            // path, including the early returns.
            if ("o2o".equals(snAddressType)) {
                o2oOneHour = null;
            }
            SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---SEARCH_STORE_NO---  new  ---//////////////////-----> " + newAddress.getSearchStoreMode());
            if ("no".equals(newAddress.getSearchStoreMode())) {
                // Prefetch still in flight: remember to apply it on return, and drop the stale
                // address cache now.
                if ("1".equals(citySelectState)) {
                    pendingCitySelectApply = true;
                    clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
                } else if ("2".equals(citySelectState)) {
                    pendingCitySelectApply = false;
                    applyCitySelectResult(true, citySelectOneHour, citySelectType, snAddressType, getApplication(), "", "", "");
                } else if ("3".equals(citySelectState)) {
                    clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
                    onEnterAppShopOneHourCompleted(getApplication(), false, 3, true);
                    onRealTimeShopOneHourComplete(getApplication());
                    postShopOneHourEvent(true, 3);
                } else {
                    pendingCitySelectApply = false;
                }
                // A city switch never falls through to the normal query path below.
                return;
            }
            String snAddress = oldAddress.toJSONString();
            String snAddress1 = newAddress.toJSONString();
            String snAddress2 = oldAddress.getAddressType();

            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---old------//////////////////-----> " + snAddress2 + "  " + snAddress);
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---new-----//////////////////-----> " + snAddressType + "  " + snAddress1);
            // Both checks run before the test so their side effects always happen:
            // isReceiverChanged stores the current receiver and checkTimeInterval always moves
            // lastQueryTime. For example, with the same receiver, a change arriving 1 s after the
            // previous one is dropped here.
            boolean receiver = isReceiverChanged();
            boolean timeInterval = checkTimeInterval();
            SuningLog.e(" --- ShopPointHelper", "-----ShopOneHour----------onCityChanged----  checkTimeInterval()--- ----//////////////////-----> timeInterval = " + timeInterval + "     -isSnReceiver Changed = " + receiver + " ---- " + lastTotalAddress);
            SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour----------onCityChanged----   newAddress    poi = " + newAddress.getPoiName() + "   " + newAddress.getPoiId() + "     -  getLongitude = " + newAddress.getLongitude() + " ---- ");
            if (!receiver && !timeInterval) {
                SuningLog.e(" --- ShopPointHelper", "-----ShopOneHour----------onCityChanged----  checkDoubleRequest()--- ----//////////////////-----> return ");
                return;
            }
            boolean useGps;
            boolean usePOI;
            // A different receiver invalidates both the address and POI caches and blanks the
            // stored POI address, so queryPoiAddressOnce cannot reuse it.
            if (receiver) {
                clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
                //清除地址
                clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_POI);
                saveSPAddress(getApplication(), SHP_KEY_ONEADDRESS_POI, "");
            }
            // The GPS flag follows the new address type, e.g. type "gps" stores gps=true, before
            // the branches below may overwrite it.
            useGps = "gps".equals(snAddressType);
            boolean snAddressType3 = "gps".equals(snAddress2);
            isGps = useGps;
            saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_GPS, isGps);

            // A POI id on either the new or the old address also invalidates the address and POI
            // caches.
            usePOI = hasPoiId(newAddress, oldAddress);
            if (usePOI) {
                clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
                //清除地址
                clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_POI);
                saveSPAddress(getApplication(), SHP_KEY_ONEADDRESS_POI, "");
            }

            UserService userService = (UserService) Module.getService("user");
            if (userService != null) {
                // A selected receiver wins: the flags become first=true, gps=false, POI=false, so
                // getOneHourType later reports "address".
                if (userService.getSelectedReceiver() != null) {//选择收货人
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_GPS, false);
                    saveIsGPS2SP(getApplication(), "first", true);
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_POI, false);
                    SNReceiver snReceiver = userService.getSelectedReceiver();
                    SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---upgrade ---->>>----> " + snReceiver.toJSONString());

                    String s = ShopOneHourUtil.checkPoiFusion(snReceiver);
                    currentReceiver = snReceiver;
                    // checkPoiFusion results "1" and "2" both query by receiver; any other value
                    // releases real-time listeners with event 3 without a request.
                    if ("1".equals(s)) {
                        queryReceiverOneHour(getApplication(), snReceiver, false, null);
                    } else if ("2".equals(s)) {
                        queryReceiverOneHour(getApplication(), snReceiver, false, null);
                    } else {
                        onRealTimeShopOneHourComplete(getApplication());
                        postShopOneHourEvent(true, 3);
                    }
                } else if (usePOI && !TextUtils.isEmpty(newAddress.getPoiId())
                        && !"9999999999999999".equals(newAddress.getPoiId())) {
                    // A POI id that is neither empty nor 9999999999999999 queries by POI, after
                    // setting POI=true so cached reads pick the POI bean.
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_GPS, false);
                    saveIsGPS2SP(getApplication(), "first", true);
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_POI, true);
                    queryPoiOneHour(getApplication(), newAddress, false);
                } else {
                    // No usable source: keep the GPS flag, clear the init, address and POI caches
                    // and release listeners with event 3.
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_GPS, isGps);
                    saveIsGPS2SP(getApplication(), "first", true);
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_POI, false);
                    //清除地址
                    clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_INIT);
                    //清除地址
                    clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
                    //清除地址
                    clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_POI);
                    onRealTimeShopOneHourComplete(getApplication());
                    postShopOneHourEvent(true, 3);
                }
            } else {
                // Without a user service nothing is queried; listeners are still released so
                // callers do not wait indefinitely.
                SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---userService---- null--> ");
                onRealTimeShopOneHourComplete(getApplication());
                postShopOneHourEvent(true, 3);
            }

            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ---- ------------CityWatcher--------- end -----------===========////////////////=-> ");

        }
    };
    /**
     * lastQueryTime is the reference point for checkTimeInterval and is also reset by
     * queryOneHourTaskOnce; firstTimeCheck selects the longer 5 s window for the first check only.
     */
    private static long lastQueryTime = 0;
    private static boolean firstTimeCheck = true;

    /**
     * 等待自动登录结果
     */
    private static void waitingForAutoLogin(final String source, final boolean forceWait) {
        // If the user service is not yet available, checks once more after 1000 ms on the main
        // thread; checkAutoLoginState then releases listeners if it is still missing.
        UserService userService = (UserService) Module.getService("user");
        if (userService != null) {
            checkAutoLoginState(source, forceWait, userService);
        } else {
            SuningLog.e(" --- ShopPointHelper", "-----ShopOneHourTask----  waitingForAutoLogin--- ---- postDelayed  ---> 1000 ms ");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkAutoLoginState(source, forceWait, (UserService) Module.getService("user"));
                }
            }, 1000);
        }
    }

    /**
     * Decides whether startup completion is released now or waits for the auto-login result. A
     * user who is not logged in and has isIdRmeSetted false gets a one-shot POI query or an
     * immediate release; otherwise, for sources "loc" and "gps_error", the wait ends now only if
     * auto-login already finished with NoAddress or TaskFinish, or failed. With Tasking, POI, Init
     * or no login event yet, autoLoginWaiting stays true for a later release.
     */
    private static void checkAutoLoginState(String source, boolean forceWait, UserService userService1) {
        if (userService1 == null) {
            autoLoginWaiting = false;
            onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
            SuningLog.e(" --- ShopPointHelper", "-----ShopOneHourTask----  waitingForAutoLogin--- ---- userService ==null   ---> return ");
            return;
        }

        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHourTask----  waitingForAutoLogin--- ---- userService  isLogin  --->   " + userService1.isLogin());
        if (!userService1.isLogin() && !userService1.isIdRmeSetted) {

            // A started query leaves the wait open; queryOneHourTaskOnce closes it when the result
            // arrives.
            if (queryPoiAddressOnce(source, forceWait)) {

            } else {
                autoLoginWaiting = false;
                onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
            }
        } else if ("loc".equals(source) || "gps_error".equals(source)) {
            autoLoginWaiting = true;
            if (lastLoginEventType == UserEvent.TYPE_AUTO_LOGIN) {
                if (autoLoginWaitType != WaitType.Tasking
                        && autoLoginWaitType != WaitType.POI) {
                    if (autoLoginWaitType == WaitType.NoAddress) {
                        autoLoginWaiting = false;
                        onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
                    } else if (autoLoginWaitType == WaitType.TaskFinish) {
                        autoLoginWaiting = false;
                        onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
                    }
                } else {

                }
            } else if (lastLoginEventType == UserEvent.TYPE_AUTO_LOGIN_FAIL) {
                autoLoginWaiting = false;
                onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
            }
        }
    }

    /**
     * Starts a one-shot POI query when the o2oAddress switch is on and returns true if one was
     * started. The stored POI address is used first when its id is usable; otherwise the send-to
     * address from ShopOneHourUtil is used and the POI flag is set. Evaluating all three switches
     * also clears the cache of any switch that is off.
     */
    private static boolean queryPoiAddressOnce(String source, boolean forceWait) {
        boolean lookfor1timedizhi = checkSwitch(getApplication(), "lookfor1timedizhi");
        boolean lookfor1timegps = checkSwitch(getApplication(), "lookfor1timegps");
        boolean o2oAddress = checkSwitch(getApplication(), "o2oAddress");
        if (o2oAddress) {
            // forceWait keeps startup completion held until the one-shot result arrives.
            if (forceWait) {
                autoLoginWaiting = true;
            }
            SNAddress poiAddress = SNAddress.getSNAddress(getSPAddress(getApplication(), SHP_KEY_ONEADDRESS_POI));
            if (poiAddress != null && !TextUtils.isEmpty(poiAddress.getPoiId())
                    && !"9999999999999999".equals(poiAddress.getPoiId())) {
                String provinceCode = poiAddress.getProvincePDCode();
                String cityCode = poiAddress.getCityPDCode();
                String districtName = ShopOneHourUtil.getDistrictCode5Num(poiAddress);
                String townId = poiAddress.getTownPDCode();

                String poiId = poiAddress.getPoiId();
                String latitude = "";
                String longitude = "";
                if (!TextUtils.isEmpty(poiAddress.getLatitude()) && !TextUtils.isEmpty(poiAddress.getLongitude())) {
                    latitude = poiAddress.getLongitude();
                    longitude = poiAddress.getLatitude();
                }

                queryOneHourTaskOnce(getApplication(), poiId, latitude, longitude, "", "", provinceCode, cityCode,
                        districtName, townId, "58", "android", getVersionName(getApplication()), SHP_KEY_ONEADDRESS_POI, "", null);

                return true;
            } else {
                SNAddress sendToSNAddress = ShopOneHourUtil.getSendToSNAddress();
                if (sendToSNAddress != null) {
                    String totalAddress = ShopOneHourUtil.getTotalAddress(sendToSNAddress);

                    String provinceCode = sendToSNAddress.getProvincePDCode();
                    String cityCode = sendToSNAddress.getCityPDCode();
                    String districtName = ShopOneHourUtil.getDistrictCode5Num(sendToSNAddress);
                    String townId = sendToSNAddress.getTownPDCode();

                    String poiId = sendToSNAddress.getPoiId();
                    String latitude = "";
                    String longitude = "";
                    if (!TextUtils.isEmpty(sendToSNAddress.getLatitude()) && !TextUtils.isEmpty(sendToSNAddress.getLongitude())) {
                        latitude = sendToSNAddress.getLongitude();
                        longitude = sendToSNAddress.getLatitude();
                    }

                    // Marks POI as the active type so cached reads pick the POI bean once it is
                    // bound.
                    saveIsGPS2SP(getApplication(), SHP_KEY_ONEADDRESS_POI, true);
                    queryOneHourTaskOnce(getApplication(), poiId, latitude, longitude, totalAddress, "", provinceCode, cityCode,
                            districtName, townId, "58", "android", getVersionName(getApplication()), SHP_KEY_ONEADDRESS_POI, "", null);

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers a startup listener, or answers it at once from cache if startup already completed
     * and O2O init is not "doing". It holds the class lock that onEnterAppShopOneHourCompleted
     * holds while delivering and clearing the queue, so a listener cannot slip in between those
     * two steps.
     */
    public static void addIEnterAppShopOneHourAllDataListener(final Context context, final IEnterAppOneHourAllDataListener listener) {
        synchronized (ShopPointHelper.class) {
            final Context appContext=context.getApplicationContext();
            if (enterAppCompleted && !O2O_STATE_INITING.equals(o2oInitState)) {
                if (null != listener) {
                    getLocalShopOneHourAllData(appContext, new IShopOneHourAllDataListener() {
                        @Override
                        public void onShopOneHourAllData(ShopOneHourBean gpsBean, ShopOneHourBean addressBean, ShopOneHourBean recommendBean) {
                            listener.onEnterAppShopOneHourAllData(gpsBean, addressBean, recommendBean, ShopOneHourUtil.getOcStoreBean(gpsBean,addressBean),ShopOneHourUtil.getO2oAddressStoreBean(appContext));
                        }
                    });
                }
                SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour ---- -----addIEnterAppShopOneHourListener--------Completed  -  -- --------return-------> ");
                return;
            }

            if (null == enterAppListeners) {
                enterAppListeners = new ArrayList<>();
            }
            // Duplicates are ignored, so a listener is called at most once per delivery.
            if (!enterAppListeners.contains(listener)) {
                enterAppListeners.add(listener);
            }
            SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour ---- -----addIEnterAppShopOneHourListener---------  --> " + enterAppListeners.size());
        }
    }

    /**
     * Duplicates are not filtered here, so registering the same listener twice means two
     * callbacks.
     */
    private static void addRealTimeListener(IShopOneHourRealTimeDataListener listener) {
        if (null != listener) {
            realTimeListeners.add(listener);
        }
    }

    /**
     * Stores a fresh bean into the matching static fields. Types init and gps each set both
     * initOneHour and gpsOneHour, plus o2oOneHour unless O2O init reported "error". An addressType
     * of "o2o" then sets o2oOneHour for any type, so a POI result with addressType "o2o" fills
     * both poiOneHour and o2oOneHour. A null bean clears the targeted fields.
     */
    private static void bindOneHourBean(ShopOneHourBean bean, String mType, String addressType) {
        SuningLog.w(" --- ShopPointHelper", "------ ----bindOneHourBean() called with: oneHour = [" + (bean == null) + "], mType = [" + mType + "], addressType = [" + addressType + "], o2oInitState = [" + o2oInitState + "]");
        if (SHP_KEY_ONEADDRESS_INIT.equals(mType)) {
            initOneHour = bean;
            gpsOneHour = bean;
            if (!O2O_STATE_ERROR.equals(o2oInitState)) {
                o2oOneHour = bean;
            }
        } else if (SHP_KEY_ONEADDRESS_GPS.equals(mType)) {
            initOneHour = bean;
            gpsOneHour = bean;
            if (!O2O_STATE_ERROR.equals(o2oInitState)) {
                o2oOneHour = bean;
            }
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(mType)) {
            addressOneHour = bean;
        } else if (SHP_KEY_ONEADDRESS_POI.equals(mType)) {
            poiOneHour = bean;
        }
        if ("o2o".equals(addressType)) {
            o2oOneHour = bean;
        }
    }

    /**
     * 设置门店列表类型
     *
     * @param bean 数据实体
     * @param type gps、init、address、POI
     */
    private static void setShopListType(ShopOneHourBean bean, String type) {
        // Null beans from failed requests are left alone; unknown types set nothing.
        if (bean == null) {
            return;
        }
        if (SHP_KEY_ONEADDRESS_INIT.equals(type)) {
            bean.setShopListType("GPS");
        } else if (SHP_KEY_ONEADDRESS_GPS.equals(type)) {
            bean.setShopListType("GPS");
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            bean.setShopListType("deliverAddress");
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            bean.setShopListType("deliverAddress");
        }
    }

    /**
     * 判断是否首次启动
     */
    private static boolean checkFirstLaunch(Context context) {

        //2.判断是否首次启动
        boolean agingDeliverGetOnline = !getIsGPSInSp(context, "first");
        // Only when the first flag is unset, compares the location service's region with the GPS
        // fix; a mismatch in province, city or district sets first=true. The returned value is
        // still the state read before that write.
        if (agingDeliverGetOnline) {
            LocationService locationService = (LocationService) Module.getService("location");
            if (locationService != null) {
                EBuyLocation buyLocation = locationService.getLocation();
                SNAddress region = locationService.getAddress();
                if (buyLocation != null && region != null) {
                    if (!region.getProvinceName().equals(buyLocation.province)
                            || !region.getCityName().equals(buyLocation.cityName)
                            || !region.getDistrictName().equals(buyLocation.district)) {
                        saveIsGPS2SP(getApplication(), "first", true);
                    }
                }
            }
        }
        return agingDeliverGetOnline;
    }

    /**
     * 首次间隔超过5s、之后间隔超过2.5s才返回true
     *
     * @return
     */
    private static boolean checkTimeInterval() {
        // The window always restarts at the current time, even when false is returned. Example:
        // after a true result at 10.0 s, a call at 11.0 s is false and moves the mark to 11.0 s,
        // so a call at 13.0 s is also false and moves it again; only a pause longer than 2.5 s
        // lets a call through.
        long timePoint = System.currentTimeMillis();
        // lastQueryTime starts at 0, so the first check passes unless queryOneHourTaskOnce reset
        // it less than 5 s earlier.
        if (firstTimeCheck) {
            firstTimeCheck = false;
            if (timePoint - lastQueryTime > 5000) {
                lastQueryTime = timePoint;
                return true;
            }
        } else {
            if (timePoint - lastQueryTime > 2500) {
                lastQueryTime = timePoint;
                return true;
            }
        }
        lastQueryTime = timePoint;
        return false;

    }

    /**
     * 从1小时达数据中取出门店信息保存
     */
    private static void saveShopPoint(Context context, ShopOneHourBean oneHourBean) {
        // Cleared first, so every later result skips saving unless queryOneHourTask sees the
        // compensation case.
        needSaveShopPoint = false;
        if (oneHourBean != null) {
            // Builds a ShopPointBean from the result: code, message and version are copied, the
            // POI id and town code come from the result's poi, and the store fields come from the
            // first store whose storeFormat is "9"; if none matches, those fields stay unset, and
            // agingLabel is always empty.
            ShopPointBean shopPointBean = new ShopPointBean(new JSONObject());
            shopPointBean.setResultCode(oneHourBean.getResultCode());
            shopPointBean.setResultMsg(oneHourBean.getResultMsg());
            shopPointBean.setV(oneHourBean.getV());
            ShopPointBean.ResultDataBean resultDataBean = new ShopPointBean.ResultDataBean(new JSONObject());
            if (oneHourBean.getResultData() != null) {
                if (oneHourBean.getResultData().getPoi() != null) {
                    resultDataBean.setPoiId(oneHourBean.getResultData().getPoi().getPoiId());
                    resultDataBean.setTownCode(oneHourBean.getResultData().getPoi().getTownCode());
                }
                resultDataBean.setAgingLabel("");
                if (oneHourBean.getResultData().getStoreList() != null) {
                    Iterator<ShopOneHourBean.ResultDataBean.StoreListBean> storeIterator = oneHourBean.getResultData()
                            .getStoreList().iterator();
                    while (storeIterator.hasNext()) {
                        ShopOneHourBean.ResultDataBean.StoreListBean storeBean = storeIterator.next();
                        if ("9".equals(storeBean.getStoreFormat())) {
                            resultDataBean.setCityCode(storeBean.getCityCode());
                            resultDataBean.setConvertDistance(storeBean.getConvertDistance());
                            resultDataBean.setDistance(storeBean.getDistance());
                            resultDataBean.setStatus(storeBean.getStatus());
                            resultDataBean.setStoreChar(storeBean.getStoreChar());
                            resultDataBean.setStoreCharTips(storeBean.getStoreCharTips());
                            resultDataBean.setStoreCode(storeBean.getStoreCode());
                            resultDataBean.setStoreName(storeBean.getStoreName());
                            resultDataBean.setSupplierCode(storeBean.getMerchantCode());
                            break;
                        }
                    }
                }
            }
            shopPointBean.setResultData(resultDataBean);
            // The JSON replaces the single shop_point_data entry that getLocalShopPoint reads.
            saveShopPointData(context, shopPointBean.toJsonString());
        }
    }

    /**
     * Reads a flag from the flags file; a missing key and a null context both read as false, so an
     * unset "first" means first launch.
     */
    private static boolean getIsGPSInSp(Context context, String key) {
        if (context == null) {
            return false;
        }
        boolean value = context.getSharedPreferences(SHP_FILE_ONEADDRESS_GPS, Context.MODE_PRIVATE).getBoolean(key, false);
        SuningLog.d(" --- ShopPointHelper", "-----ShopOneHour ----  getIsGPSInSp--- ---- -key-----> " + key + "------" + value);
        return value;
    }

    /**
     * O2O门店数据
     */
    static ShopOneHourBean getO2oOneHour() {
        // Package-private accessor; may be null after an O2O error, a GPS cache clear or a city
        // change to an O2O address.
        return o2oOneHour;
    }

    /**
     * @param context
     * @return init、gps、address、POI 或 Nothing
     */
    private static String getOneHourType(Context context) {

        // Later checks override earlier ones, giving the precedence address > POI > gps > init >
        // "Nothing". Example: first unset, gps=true, POI=false and no receiver gives "gps"; any
        // selected receiver, or a saved receiver while logged in, turns that into "address". Also
        // refreshes the isGps, isFirst and isPoi fields as a side effect.
        isGps = getIsGPSInSp(context, SHP_KEY_ONEADDRESS_GPS);

        //2.判断是否首次启动
        isFirst = !getIsGPSInSp(context, "first");

        isPoi = getIsGPSInSp(context, SHP_KEY_ONEADDRESS_POI);

        String type = "Nothing";
        if (isFirst) {
            type = SHP_KEY_ONEADDRESS_INIT;
        }

        if (isGps) {
            type = SHP_KEY_ONEADDRESS_GPS;
        }

        if (isPoi) {
            type = SHP_KEY_ONEADDRESS_POI;
        }

        UserService userService = (UserService) Module.getService("user");
        if (userService != null) {
            if (userService.getSelectedReceiver() != null) {
                type = SHP_KEY_ONEADDRESS_ADDRESS;
            } else if (userService.isLogin()) {
                SNReceiver receiver = getSPReceiver("selected_new_receiver");
                if (receiver != null) {
                    type = SHP_KEY_ONEADDRESS_ADDRESS;
                }
                SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----getOneHourType--------------selected_new_receiver---> " + receiver);
            }
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----getOneHourType--------------getSelectedReceiver---> " + userService.isLogin() + "  " + userService.getSelectedReceiver());
        } else {
            // Without a user service the saved receiver alone decides, and getUserKey then reads
            // it under the bare key without a customer prefix.
            SNReceiver receiver = getSPReceiver("selected_new_receiver");
            if (receiver != null) {
                type = SHP_KEY_ONEADDRESS_ADDRESS;
            }
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----getOneHourType--------------selected_new_receiver---> " + receiver);
        }

        return type;

    }

    /**
     * Scopes a preference key to the logged-in customer by prefixing the login customer number,
     * e.g. number 1001 and key selected_new_receiver give 1001selected_new_receiver; without the
     * user service the bare key is used.
     */
    private static String getUserKey(String preValue) {
        UserService userService = (UserService) Module.getService("user");
        if (null != userService) {
            return userService.getLoginCustNum() + preValue;
        }
        return preValue;
    }

    public static void addCItyChangeListener() {
        addCItyChangeListener((LocationService) Module.getService("location"));
    }

    /**
     * Removing before adding keeps a single registration, since this runs after every finished
     * query and on each init path.
     */
    public static void addCItyChangeListener(LocationService locationService) {
        if (locationService != null) {
            locationService.removeCityChangedListener(cityWatcher);
            locationService.addCityChangedListener(cityWatcher);
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHourTask----  addCityChangedListener--- ----success---> ");
        } else {
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHourTask----  addCityChangedListener--- --false--   null ---> ");
        }
    }

    /**
     * Returns "" for a null context or a missing key; callers parse the value with
     * SNAddress.getSNAddress.
     */
    private static String getSPAddress(Context context, String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_FILE_ONEADDRESS_ONEHOURBEAN, Context.MODE_PRIVATE);
        String spValue = sharedPreferences.getString(key, "");
        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour ----  getSPAddress--- ---- -key-----> " + key + "------" + spValue);
        return spValue;
    }

    /**
     * Reads the cached JSON for a type from that type's file under key query+type; callers pass ""
     * as query, which matches the writes made with getSPKey's empty prefix. Unknown types such as
     * "Nothing" yield "".
     */
    private static String getSPLocalShopOneHour(Context context, String query, String type) {
        if (context == null) {
            return "";
        }
        String spName = "";
        String spValue = "";
        if (SHP_KEY_ONEADDRESS_GPS.equals(type)) {//实时定位
            spName = SHP_FILE_ONEADDRESS_SNA_GPS;
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            spValue = sharedPreferences.getString(query + type, "");
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {//收货地址
            spName = SHP_FILE_ONEADDRESS_SNA;
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            spValue = sharedPreferences.getString(query + type, "");
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {//POI
            spName = SHP_FILE_ONEADDRESS_POI;
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            spValue = sharedPreferences.getString(query + type, "");
        } else if (SHP_KEY_ONEADDRESS_INIT.equals(type)) {//启动页
            spName = SHP_FILE_ONEADDRESS_SNA_INIT;
            SharedPreferences sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
            spValue = sharedPreferences.getString(query + type, "");
        }

        return spValue;
    }

    /**
     * 清除地址
     *
     * @param context Context
     * @param type    String
     */
    public static void clearSPLocalShopOneHour(Context context, String type) {
        // Clears the whole file of the given type, not just one key, and nulls the matching
        // in-memory bean; clearing gps also drops the O2O bean. Other type strings do nothing. The
        // memory copies are cleared at once while apply() writes the files in the background.
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCityChanged---SNReceiver---- null----clearSPLocalShopOneHour--> " + type);
        if (context == null) {
            return;
        }

        if (SHP_KEY_ONEADDRESS_GPS.equals(type)) {//实时定位
            gpsOneHour = null;
            o2oOneHour=null;
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA_GPS, Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {//收货地址
            addressOneHour = null;
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA, Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {//POI
            poiOneHour = null;
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_FILE_ONEADDRESS_POI, Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
        } else if (SHP_KEY_ONEADDRESS_INIT.equals(type)) {//启动页
            initOneHour = null;
            SharedPreferences sharedPreferences = context.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA_INIT, Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();
        }
    }

    /**
     * 获取对应地址——SP
     *
     * @param key String
     * @return SNReceiver
     */
    private static SNReceiver getSPReceiver(String key) {
        // Reads the customer-scoped saved receiver, decrypts it with PBECoder, drops the first 8
        // characters of the plain text and parses the rest. An empty value, a decrypt or parse
        // error, or text shorter than 8 characters all end in null.
        SuningSP suningSP = SuningSP.getInstance();
        String receiver = suningSP.getPreferencesVal(getUserKey(key), "");
        try {
            if (!TextUtils.isEmpty(receiver)) {
                return SNReceiver.getSNReceiver(PBECoder.decrypty("PBE_PASSWORD_PLACEHOLDER", receiver).substring(8));
            }
        } catch (Exception e) {
            SuningLog.e("get sp receiver err " + e.toString());
        }
        return null;
    }

    /**
     * Treats null and "" as equal: equals(null, "") is true, equals("", "a") is false, and two
     * non-empty values use String.equals.
     */
    public static boolean equals(String a, String b) {
        if (TextUtils.isEmpty(a))
            return TextUtils.isEmpty(b);
        if (TextUtils.isEmpty(b))
            return false;
        return a.equals(b);
    }

    private static void queryPoiOneHour(Context context, SNAddress snAddress, boolean isFirst) {
        // Remembers the address for tracking and persists it as the stored POI address that
        // queryPoiAddressOnce reuses on later starts.
        currentPoiAddress = snAddress;
        String snAddress1 = snAddress.toJSONString();
        saveSPAddress(context, SHP_KEY_ONEADDRESS_POI, snAddress1);

        String provinceCode = snAddress.getProvincePDCode();
        String cityCode = snAddress.getCityPDCode();
        String districtName = ShopOneHourUtil.getDistrictCode5Num(snAddress);
        String townId = snAddress.getTownPDCode();
        String addressNo = "";
        String totalAddress = "";
        String latitude = "";
        String longitude = "";
        // With a POI id, that id goes out in the poiId position together with coordinates when
        // both are present; without it only region codes are sent. The query always uses type POI
        // and the address's own type.
        if (!TextUtils.isEmpty(snAddress.getPoiId())) {
            totalAddress = "";

            addressNo = snAddress.getPoiId();
            if (!TextUtils.isEmpty(snAddress.getLatitude()) && !TextUtils.isEmpty(snAddress.getLongitude())) {
                latitude = snAddress.getLongitude();
                longitude = snAddress.getLatitude();
            }
        }
        String snAddressType = snAddress.getAddressType();
        queryOneHourTask(context, addressNo, latitude, longitude, URLEncoder.encode(totalAddress), "", provinceCode, cityCode,
                districtName, townId, "58", "android", getVersionName(context), SHP_KEY_ONEADDRESS_POI, snAddressType, "", null);

    }

    /**
     * Queries by delivery address. The total address has the base_shop_str_quanqu string removed
     * and is URL-encoded; if it is null or ends up empty the query runs as type gps instead of
     * address. POI id and coordinates are added only when checkPoiFusion returns "1". A null
     * receiver yields a null callback when doQuery is set, else the cached bean for the current
     * type.
     */
    private static void queryReceiverOneHour(Context context, final SNReceiver rec, boolean doQuery, IShopOneHourListener listener) {
        if (rec != null) {
            currentReceiver = rec;
            SNAddress addr = rec.getAddress();
            String tAd = rec.getTotalAddress();
            String addrNo = rec.getAddressNo();
            String poi = "";
            String lat = "";
            String lng = "";
            String type = SHP_KEY_ONEADDRESS_ADDRESS;
            String provinceCode = addr.getProvincePDCode();
            String cityCode = addr.getCityPDCode();
            String agingLabel = rec.getAddressFusionFlag();
            String s = ShopOneHourUtil.checkPoiFusion(rec);
            if ("1".equals(s)) {
                poi = rec.getPoiId();
                lat = rec.getLongitude();
                lng = rec.getLatitude();
            } else if ("2".equals(s)) {

            } else {

            }

            String districtCode5Num = ShopOneHourUtil.getDistrictCode5Num(addr);
            String townCode = addr.getTownPDCode();
            String addrType = addr.getAddressType();

            if (tAd != null && tAd.contains(context.getString(R.string.base_shop_str_quanqu))) {
                tAd = tAd.replace(context.getString(R.string.base_shop_str_quanqu), "");
            }
            if (TextUtils.isEmpty(tAd)) {
                type = SHP_KEY_ONEADDRESS_GPS;
            } else {
                tAd = URLEncoder.encode(tAd);
            }
            // After an auto-login with a saved receiver, this first call goes through the one-shot
            // query, which reports to the auto-login wait instead of to startup and real-time
            // listeners.
            if (queryOnceOnAutoLogin) {
                queryOnceOnAutoLogin = false;
                queryOneHourTaskOnce(context, poi, lat, lng, tAd, addrNo, provinceCode, cityCode,
                        districtCode5Num, townCode, "58", "android", getVersionName(context), type, agingLabel, listener);
            } else {
                queryOneHourTask(context, poi, lat, lng, tAd, addrNo, provinceCode, cityCode,
                        districtCode5Num, townCode, "58", "android", getVersionName(context), type, addrType, agingLabel, listener);
            }
        } else if (doQuery) {
            if (null != listener) {
                listener.onShopOneHour(null);
            }
        } else {
            getLocalShopOneHour(context, listener);
        }

    }

    /**
     * Prefetch counterpart of queryPoiOneHour: same request, but the result is held for the coming
     * city switch and the address is not stored.
     */
    private static void queryPoiOneHourBefore(Context context, SNAddress snAddress, boolean isFirst) {
        String provinceCode = snAddress.getProvincePDCode();
        String cityCode = snAddress.getCityPDCode();
        String districtName = ShopOneHourUtil.getDistrictCode5Num(snAddress);
        String townId = snAddress.getTownPDCode();
        String addressNo = "";
        String totalAddress = "";
        String latitude = "";
        String longitude = "";
        if (!TextUtils.isEmpty(snAddress.getPoiId())) {
            totalAddress = "";

            addressNo = snAddress.getPoiId();
            if (!TextUtils.isEmpty(snAddress.getLatitude()) && !TextUtils.isEmpty(snAddress.getLongitude())) {
                latitude = snAddress.getLongitude();
                longitude = snAddress.getLatitude();
            }
        }
        String snAddressType = snAddress.getAddressType();
        queryOneHourTaskOnceBefore(context, addressNo, latitude, longitude, URLEncoder.encode(totalAddress), "", provinceCode, cityCode,
                districtName, townId, "58", "android", getVersionName(context), SHP_KEY_ONEADDRESS_POI, snAddressType, "", null);
    }

    /**
     * Prefetch counterpart of queryReceiverOneHour: always type address, with no fallback to gps
     * when the total address is empty. The receiver must not be null; onCitySelectBefore checks
     * it.
     */
    private static void queryReceiverOneHourBefore(Context context, final SNReceiver rec, boolean isFirst, IShopOneHourListener listener) {
        String addrNo = rec.getAddressNo();
        String tAd = rec.getTotalAddress();
        String poi = "";
        String lat = "";
        String lng = "";
        SNAddress addr = rec.getAddress();
        String provinceCode = addr.getProvincePDCode();
        String cityCode = addr.getCityPDCode();
        String agingLabel = rec.getAddressFusionFlag();

        String s = ShopOneHourUtil.checkPoiFusion(rec);
        if ("1".equals(s)) {
            poi = rec.getPoiId();
            lat = rec.getLongitude();
            lng = rec.getLatitude();
        } else if ("2".equals(s)) {

        } else {

        }


        String count5 = ShopOneHourUtil.getDistrictCode5Num(addr);
        String town = addr.getTownPDCode();
        if (tAd != null && tAd.contains(context.getString(R.string.base_shop_str_quanqu))) {
            tAd = tAd.replace(context.getString(R.string.base_shop_str_quanqu), "");
        }
        String addrType = addr.getAddressType();
        queryOneHourTaskOnceBefore(context, poi, lat, lng, URLEncoder.encode(tAd), addrNo, provinceCode, cityCode,
                count5, town, "58", "android", getVersionName(context), SHP_KEY_ONEADDRESS_ADDRESS, addrType, agingLabel, listener);


    }

    /**
     * Delivers the cached data to a home-screen listener, adding the OC and O2O store beans from
     * ShopOneHourUtil; a null context means no callback, since getLocalShopOneHourAllData returns
     * early.
     */
    public static void getLocalOneHourAllDataForHome(final Context context, final IEnterAppOneHourAllDataListener listener) {
        getLocalShopOneHourAllData(context, new IShopOneHourAllDataListener() {
            @Override
            public void onShopOneHourAllData(ShopOneHourBean gpsBean, ShopOneHourBean addressBean, ShopOneHourBean recommendBean) {
                if (null != listener) {
                    listener.onEnterAppShopOneHourAllData(gpsBean, addressBean, recommendBean, ShopOneHourUtil.getOcStoreBean(gpsBean,addressBean),ShopOneHourUtil.getO2oAddressStoreBean(context));
                }
            }
        });
    }

    /**
     * Builds a JSON snapshot of the cached data. Each key holds the bean's resultData object, or
     * "" when the bean is null; the address slot uses the address bean or the POI bean depending
     * on getOneHourType, and the three recommended entries are derived from the GPS and address
     * beans by ShopOneHourUtil.
     */
    public static JSONObject getLocalOneHourJson(Context context) {

        SuningLog.i(" --- ShopPointHelper", "-----getLocalShopOneHourAllData----------------OneHourBean----------mContext--->" + context);
        if (context == null) {
            return new JSONObject();
        }

        initOneHourBean(context);

        String type = getOneHourType(context);
        SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------gps OneHourBean---> " + (gpsOneHour == null ? null : gpsOneHour.toJsonString()));
        ShopOneHourBean addressBean = null;

        if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            addressBean = addressOneHour;
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------address OneHourBean---> " + (addressOneHour != null ? addressOneHour.toJsonString() : null));
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            addressBean = poiOneHour;
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------poi OneHourBean---> " + (poiOneHour != null ? poiOneHour.toJsonString() : null));
        }

        ShopOneHourBean carefourBean = ShopOneHourUtil.getCarefourStoreBean(gpsOneHour, addressBean);
        ShopOneHourBean ocBean = ShopOneHourUtil.getOcStoreBean(gpsOneHour, addressBean);
        ShopOneHourBean ssStoreBean = ShopOneHourUtil.getSSStoreBean(gpsOneHour, addressBean);

        JSONObject json = new JSONObject();
        try {
            json.put("GPS", gpsOneHour == null ? "" : gpsOneHour.toJsonObject().optJSONObject("resultData"));
            json.put("Address", addressBean == null ? "" : addressBean.toJsonObject().optJSONObject("resultData"));
            json.put("O2OAddress", o2oOneHour == null ? "" : o2oOneHour.toJsonObject().optJSONObject("resultData"));
            json.put("Recommended", carefourBean == null ? "" : carefourBean.toJsonObject().optJSONObject("resultData"));
            json.put("RecommendedOc", ocBean == null ? "" : ocBean.toJsonObject().optJSONObject("resultData"));
            json.put("RecommendedSS", ssStoreBean == null ? "" : ssStoreBean.toJsonObject().optJSONObject("resultData"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }


    /**
     * 默认门店列表
     *
     * @param context Context
     */
    public static void getLocalShopOneHour(Context context, IShopOneHourListener listener) {

        // Calls the listener synchronously with the cached bean for the current type, or with null
        // for "Nothing"; nothing is called when context or listener is null.
        SuningLog.i(" --- ShopPointHelper", "-----getLocalShopOneHour----------------OneHourBean----------mContext--->" + context);

        if (context == null || listener == null) {
            return;
        }

        initOneHourBean(context);

        String type = getOneHourType(context);
        if (SHP_KEY_ONEADDRESS_GPS.equals(type)) {
            listener.onShopOneHour(gpsOneHour);
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------gps OneHourBean---> " + (gpsOneHour != null ? gpsOneHour.toJsonString() : null));
        } else if (SHP_KEY_ONEADDRESS_INIT.equals(type)) {
            listener.onShopOneHour(initOneHour);
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------Init OneHourBean---> " + (initOneHour != null ? initOneHour.toJsonString() : null));
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            listener.onShopOneHour(addressOneHour);
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------address OneHourBean---> " + (addressOneHour != null ? addressOneHour.toJsonString() : null));
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            listener.onShopOneHour(poiOneHour);
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------poi OneHourBean---> " + (poiOneHour != null ? poiOneHour.toJsonString() : null));
        } else {
            listener.onShopOneHour(null);
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------Nothing OneHourBean---> " + type);
        }

    }

    /**
     * Like getLocalShopOneHour, but always passes the GPS bean alongside the address-side bean
     * (address or POI, else null) and a recommended bean derived from both.
     */
    public static void getLocalShopOneHourAllData(Context context, IShopOneHourAllDataListener listener) {
        SuningLog.i(" --- ShopPointHelper", "-----getLocalShopOneHourAllData----------------OneHourBean----------mContext--->" + context);
        if (context == null || listener == null) {
            return;
        }

        initOneHourBean(context);

        String type = getOneHourType(context);
        SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------gps OneHourBean---> " + (gpsOneHour == null ? null : gpsOneHour.toJsonString()));
        ShopOneHourBean addressBean = null;

        if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            addressBean = addressOneHour;
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------address OneHourBean---> " + (addressOneHour != null ? addressOneHour.toJsonString() : null));
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            addressBean = poiOneHour;
            SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----------------poi OneHourBean---> " + (poiOneHour != null ? poiOneHour.toJsonString() : null));
        }

        ShopOneHourBean recommendBean = ShopOneHourUtil.getCarefourStoreBean(gpsOneHour, addressBean);
        listener.onShopOneHourAllData(gpsOneHour, addressBean, recommendBean);

    }

    /**
     * Returns the raw cached JSON for the active type; "" when nothing is cached or the type is
     * "Nothing".
     */
    public static String getLocalShopOneHourJson(Context context) {
        String type = getOneHourType(context);
        String onehourJson = getSPLocalShopOneHour(context, "", type);
        SuningLog.e(" --- ShopPointHelper", "-----getLocalShopOneHour----  getLocalShopOneHourJson-------> " + type + " ----- " + onehourJson);

        return onehourJson;
    }

    /**
     * Reads the saved shop point; the listener, if given, receives the bean or null, and the same
     * value is returned. Invalid JSON is treated like a missing record. The context must not be
     * null.
     */
    public static ShopPointBean getLocalShopPoint(Context context, IShopHelperListener pconfigHelperListener) {


        SharedPreferences mySharedPreferences = context.getSharedPreferences(SHP_FILE_SHOP_POINT, Context.MODE_PRIVATE);
        String json = mySharedPreferences.getString("shop_point_data", "");
        SuningLog.w(" --- ShopPointHelper", "-----getLocalShopPoint----  getLocalShopPoint SP -----json  ----->   " + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject configObject = new JSONObject(json);
                ShopPointBean bean = new ShopPointBean(configObject);
                if (pconfigHelperListener != null) {
                    pconfigHelperListener.onShopPoint(bean);
                }
                return bean;
            } catch (Exception e) {
                if (pconfigHelperListener != null) {
                    pconfigHelperListener.onShopPoint(null);
                }
            }
        } else {
            if (pconfigHelperListener != null) {
                pconfigHelperListener.onShopPoint(null);
            }
        }
        return null;
    }

    /**
     * @param context  Context
     * @param addListe boolean
     * @param listener IShopOneHourRealTimeDataListener
     */
    public static void getRealTimeShopOneHour(Context context, boolean addListe, IShopOneHourRealTimeDataListener listener) {
        // With addListe the listener waits for the next real-time completion; without it, the
        // cached bean is pushed at once to the listeners already registered, which are kept, and
        // the passed listener is called only if it was registered earlier.
        SuningLog.i(" --- ShopPointHelper", "-----getRealTimeShopOneHour----------------OneHourBean----------mContext--->" + context + "  " + addListe);
        if (context == null || listener == null) {
            return;
        }
        if (addListe) {
            addRealTimeListener(listener);
        } else {
            getLocalShopOneHour(context, new IShopOneHourListener() {
                @Override
                public void onShopOneHour(ShopOneHourBean shopOneHourBean) {
                    // The size is read before the loop and rechecked on each step, so a list that
                    // shrinks during a callback does not cause an out-of-range get.
                    int snSize = realTimeListeners.size();
                    for (int index = 0; index < snSize; index++) {
                        if (realTimeListeners.size() > index) {
                            IShopOneHourRealTimeDataListener sn = realTimeListeners.get(index);
                            sn.onShopRealTimeOneHour(shopOneHourBean);
                        }
                    }
                }
            });
        }


    }

    /**
     * Public entry for a location or address query. locationType is passed in the townCode
     * position and acts as a marker: "gps" gives type gps and anything else type init, while a
     * non-empty totalAddress makes it address. Example: locationType "GPS" with an empty address
     * gives type init yet still notifies ShopStoreManager, whose check accepts both spellings.
     */
    public static void getShopOneHour(Context context, String longitude, String latitude, String totalAddress,
                                      String addressNo, String provinceCode, String cityCode, String districtCode,
                                      String locationType, IShopOneHourListener listener) {

        String centerType = SHP_KEY_ONEADDRESS_GPS.equals(locationType) ? SHP_KEY_ONEADDRESS_GPS : SHP_KEY_ONEADDRESS_INIT;
        if (!TextUtils.isEmpty(totalAddress)) {
            centerType = SHP_KEY_ONEADDRESS_ADDRESS;
        }
        if ("GPS".equals(locationType) || SHP_KEY_ONEADDRESS_GPS.equals(locationType)) {
            ShopStoreManager.onLBSReady(true, longitude, latitude, cityCode, SHP_KEY_ONEADDRESS_GPS);
        }
        queryOneHourTask(context, "", longitude, latitude, totalAddress, addressNo, provinceCode, cityCode, districtCode,
                locationType, "58", "android", getVersionName(context), centerType, "", "", listener);
    }

    /**
     * Startup path when location fails: stops shop point saving, loads the cache, holds completion
     * for auto-login with source gps_error and registers the city watcher.
     */
    public static void gpsInitError() {
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  gpsInitError----  ---- --> ");
        needSaveShopPoint = false;
        initOneHourBean(getApplication());
        waitingForAutoLogin("gps_error", true);
        addCItyChangeListener();
    }

    /**
     * A switch counts as on unless its value is "0"; a missing switch defaults to "1". A switch
     * that is off also clears the caches it governs, so every caller that evaluates the switches
     * may clear caches as a side effect.
     */
    private static boolean checkSwitch(Context context, String switchName) {
        String value = SwitchManager.getInstance(context).getSwitchValue(switchName, "1");
        boolean inBlack = !"0".equals(value);
        if (!inBlack) {
            if ("lookfor1timedizhi".equals(switchName)) {//address
                clearSPLocalShopOneHour(context, SHP_KEY_ONEADDRESS_ADDRESS);
            } else if ("lookfor1timegps".equals(switchName)) {
                clearSPLocalShopOneHour(context, SHP_KEY_ONEADDRESS_INIT);
                clearSPLocalShopOneHour(context, SHP_KEY_ONEADDRESS_GPS);
            } else if ("o2oAddress".equals(switchName)) {
                clearSPLocalShopOneHour(context, SHP_KEY_ONEADDRESS_POI);
            }
        }
        return inBlack;

    }

    /**
     * Version name of the fixed package, sent with each request; any lookup failure gives "".
     */
    private static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo("com.mivaro.mobile.ebuy", PackageManager.GET_CONFIGURATIONS);
            return info.versionName;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Synchronized and guarded so the four caches are read from SharedPreferences once per
     * process; a missing or unparsable entry leaves that bean null. The O2O bean is not loaded
     * here and starts null. Ends by checking first launch and registering the city watcher.
     */
    private static synchronized void initOneHourBean(Context context) {
        if (oneHourBeanInited) {
            return;
        }
        oneHourBeanInited = true;
        SuningLog.w(" --- ShopPointHelper", "-------------------------------------------  initOneHourBean--- ----   ---> ");
        String gpsJson = getSPLocalShopOneHour(context, "", SHP_KEY_ONEADDRESS_GPS);
        if (!TextUtils.isEmpty(gpsJson)) {
            try {
                JSONObject gpsJsonObject = new JSONObject(gpsJson);
                gpsOneHour = new ShopOneHourBean(gpsJsonObject);

            } catch (Exception e) {
            }
        }
        String initJson = getSPLocalShopOneHour(context, "", SHP_KEY_ONEADDRESS_INIT);
        if (!TextUtils.isEmpty(initJson)) {
            try {
                JSONObject jsonObject = new JSONObject(initJson);
                initOneHour = new ShopOneHourBean(jsonObject);

            } catch (Exception e) {
            }
        }
        String addressJson = getSPLocalShopOneHour(context, "", SHP_KEY_ONEADDRESS_ADDRESS);
        if (!TextUtils.isEmpty(addressJson)) {
            try {
                JSONObject addressJsonObject = new JSONObject(addressJson);
                addressOneHour = new ShopOneHourBean(addressJsonObject);

            } catch (Exception e) {
            }
        }
        String poiJson = getSPLocalShopOneHour(context, "", SHP_KEY_ONEADDRESS_POI);
        if (!TextUtils.isEmpty(poiJson)) {
            try {
                JSONObject addressJsonObject = new JSONObject(poiJson);
                poiOneHour = new ShopOneHourBean(addressJsonObject);

            } catch (Exception e) {
            }
        }
        checkFirstLaunch(context);
        addCItyChangeListener();
    }

    /**
     * 新旧地址中是否有poiId
     */
    private static boolean hasPoiId(SNAddress arg1, SNAddress arg2) {
        // Both addresses must be non-null; true if either carries a non-empty POI id, including
        // 9999999999999999.
        return (!TextUtils.isEmpty(arg1.getPoiId())) || !TextUtils.isEmpty(arg2.getPoiId());
    }

    /**
     * 选中的收货地址是否变化
     *
     * @return
     */
    private static boolean isReceiverChanged() {
        // Compares the selected receiver with the last seen total address and address number, then
        // stores the current ones, so a second call with the same receiver returns false. Example:
        // last "" and a receiver selected gives true; dropping the receiver afterwards gives true
        // once and resets both to "". Without a user service it returns false and keeps the stored
        // values.
        boolean isAddressChanged = false;
        UserService userService = (UserService) Module.getService("user");
        if (userService != null) {
            SNReceiver addresss = userService.getSelectedReceiver();
            if (addresss != null) {
                String addressWc = addresss.getTotalAddress();
                if (TextUtils.isEmpty(lastTotalAddress) || !lastTotalAddress.equals(addressWc) || !equals(lastAddressNo, addresss.getAddressNo())) {
                    isAddressChanged = true;
                }

                lastTotalAddress = addresss.getTotalAddress();
                lastAddressNo = addresss.getAddressNo();
            } else {
                isAddressChanged = !TextUtils.isEmpty(lastTotalAddress);
                lastTotalAddress = "";
                lastAddressNo = "";
            }
        }
        return isAddressChanged;
    }

    /**
     * Releases startup listeners with the cached data and marks startup complete. If O2O init is
     * "doing", the release is parked in pendingEnterAppComplete and setO2OState replays it.
     * Delivery runs synchronously inside the class lock and the queue is cleared afterwards, so
     * each queued listener is called once.
     */
    private static void onEnterAppShopOneHourCompleted(final Context context, boolean suc, int eventType, boolean canCount) {
        if (O2O_STATE_INITING.equals(o2oInitState)) {
            pendingEnterAppComplete = true;
            return;
        }
        synchronized (ShopPointHelper.class) {
            SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  onEnterAppShopOneHourCompleted--- ----success----------Listener-> " + enterAppListeners + " -- " + (enterAppListeners == null ? 0 : enterAppListeners.size()));
            enterAppCompleted = true;
            if (enterAppListeners != null && enterAppListeners.size() > 0) {
                getLocalShopOneHourAllData(context, new IShopOneHourAllDataListener() {
                    @Override
                    public void onShopOneHourAllData(ShopOneHourBean gpsBean, ShopOneHourBean addressBean, ShopOneHourBean recommendBean) {
                        if (null != enterAppListeners) {
                            Iterator<IEnterAppOneHourAllDataListener> enterAppOneHourListenerIterator = enterAppListeners.iterator();
                            while (enterAppOneHourListenerIterator.hasNext()) {
                                IEnterAppOneHourAllDataListener item = enterAppOneHourListenerIterator.next();
                                item.onEnterAppShopOneHourAllData(gpsBean, addressBean, recommendBean, ShopOneHourUtil.getOcStoreBean(gpsBean,addressBean),ShopOneHourUtil.getO2oAddressStoreBean(context));
                                SuningLog.i(" --- ShopPointHelper", "-----ShopOneHourTask----  onEnterAppShopOneHourCompleted--- ----item---> ");
                            }
                            enterAppListeners.clear();
                        }
                    }
                });
            }
        }
    }

    /**
     * Marks startup complete before releasing, so listeners added later are answered directly from
     * cache.
     */
    public static void onAppErrorRestart() {
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onAppErrorRestart----  ---- --> ");
        enterAppCompleted = true;
        needSaveShopPoint = false;
        initOneHourBean(getApplication());
        onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);

        addCItyChangeListener();
    }

    /**
     * Starts the prefetch for a city switch, preferring the receiver over the new address. When
     * neither yields a usable source, citySelectState becomes "3" so the city watcher releases
     * listeners itself; with both arguments null nothing changes.
     */
    public static void onCitySelectBefore(SNReceiver snAddress, SNAddress newAddress) {
        if (null != snAddress) {
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCitySelectBefore--- ---->>>----> " + snAddress.toJSONString());
            String s1 = ShopOneHourUtil.checkPoiFusion(snAddress);
            if ("1".equals(s1)) {
                queryReceiverOneHourBefore(getApplication(), snAddress, false, null);
            } else if ("2".equals(s1)) {
                queryReceiverOneHourBefore(getApplication(), snAddress, false, null);
            } else {
                citySelectState = "3";
                SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  onCitySelectBefore--- ----snReceiver-------  9999999999999999 ----> ");
            }
        } else if (null != newAddress) {
            SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onCitySelectBefore--- ---->>>----> " + newAddress.toJSONString());
            if (!TextUtils.isEmpty(newAddress.getPoiId()) && !"9999999999999999".equals(newAddress.getPoiId())) {
                queryPoiOneHourBefore(getApplication(), newAddress, false);
            } else {
                citySelectState = "3";
                SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  onCitySelectBefore--- ----newAddress-------  9999999999999999 ----> ");
            }
        }
    }

    /**
     * A failed switch resets the prefetch state and drops any prefetched bean; success keeps it
     * for the city watcher.
     */
    public static void onCitySelectBeforeSuccess(boolean suc) {
        if (!suc) {
            citySelectState = "0";
            pendingCitySelectApply = false;
            citySelectOneHour = null;
            citySelectType = "";
        }
    }

    /**
     * @param event UserEvent
     */
    public static void onSuningUserEvent(UserEvent event) {
        if (event == null) {
            return;
        }
        // Each event is also forwarded to the companion store helper; auto-login, auto-login
        // failure and logout update the state here as well.
        int type = event.getEventType();
        if (UserEvent.TYPE_LOGIN == type) {
            NapaStoreHelper.onSuningUserEvent(type, null);
        } else if (UserEvent.TYPE_AUTO_LOGIN == type) {
            // Auto-login: a saved receiver starts a one-shot receiver query and seeds
            // lastTotalAddress and lastAddressNo, so the next city change with that receiver is
            // not counted as a change. Without one, a one-shot POI query is tried; if neither
            // applies the wait type becomes TaskFinish or NoAddress and a held startup is released
            // at once.
            lastLoginEventType = UserEvent.TYPE_AUTO_LOGIN;
            UserService userService = (UserService) Module.getService("user");
            if (userService != null) {
                SNReceiver addr = getSPReceiver("selected_new_receiver");
                ignoreAutoLoginSend = addr != null;
                NapaStoreHelper.onSuningUserEvent(type, addr);
                if (addr != null) {
                    queryOnceOnAutoLogin = true;
                    autoLoginWaitType = WaitType.Tasking;
                    String tAd = addr.getTotalAddress();
                    lastTotalAddress = tAd;
                    lastAddressNo = addr.getAddressNo();

                    String ss = ShopOneHourUtil.checkPoiFusion(addr);
                    if ("1".equals(ss)) {
                        queryReceiverOneHour(getApplication(), addr, false, null);
                    } else if ("2".equals(ss)) {
                        queryReceiverOneHour(getApplication(), addr, false, null);
                    } else {
                        autoLoginWaitType = WaitType.TaskFinish;
                        queryOnceOnAutoLogin = false;
                        if (autoLoginWaiting) {
                            autoLoginWaiting = false;
                            onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);

                        }
                    }
                } else {
                    if (queryPoiAddressOnce("POI", false)) {
                        autoLoginWaitType = WaitType.POI;
                    } else {
                        autoLoginWaitType = WaitType.NoAddress;
                        if (autoLoginWaiting) {
                            autoLoginWaiting = false;
                            onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);

                        }
                    }
                }
            } else {
                NapaStoreHelper.onSuningUserEvent(type, null);
                if (autoLoginWaiting) {
                    autoLoginWaiting = false;
                    onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);

                }
            }
            SuningLog.w(" --- ShopPointHelper", "-----getLocalShopPoint----  onSuningUserEvent   -----   -----> " + " TYPE_AUTO_LOGIN  -- " + "-------------ignoreAutoLoginSend-- " + ignoreAutoLoginSend);
        } else if (UserEvent.TYPE_AUTO_LOGIN_FAIL == type) {
            lastLoginEventType = UserEvent.TYPE_AUTO_LOGIN_FAIL;
            NapaStoreHelper.onSuningUserEvent(type, null);
        } else if (UserEvent.TYPE_LOGOUT == type) {
            // Logout forgets the last receiver, so the next selected receiver counts as changed,
            // and drops the address cache.
            lastTotalAddress = "";
            lastAddressNo = "";
            clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
            NapaStoreHelper.onSuningUserEvent(type, null);
        }
    }

    /**
     * 清除收货地址缓存
     */
    public static void onUserExit() {
        // Only the address cache is cleared; the other caches and the flags are kept.
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ----  onUserExit----  ---- --> ");
        clearSPLocalShopOneHour(getApplication(), SHP_KEY_ONEADDRESS_ADDRESS);
    }

    /**
     * 门店列表
     *
     * @param context
     */
    private static void onRealTimeShopOneHourComplete(Context context) {

        SuningLog.i(" --- ShopPointHelper", "-----onRealTimeShopOneHourComplete--------------------------mContext--->" + context);
        // Held back while a normal query runs; the listeners stay registered and are served when
        // queryOneHourTask finishes. Otherwise they get the cached bean for the current type once
        // and the list is cleared.
        if (realTimeListeners != null && realTimeListeners.size() > 0) {
            if (taskWaitType == WaitType.Tasking) {
                return;
            }
            getLocalShopOneHour(context, new IShopOneHourListener() {
                @Override
                public void onShopOneHour(ShopOneHourBean shopOneHourBean) {
                    int snSize = realTimeListeners.size();
                    for (int index = 0; index < snSize; index++) {
                        if (realTimeListeners.size() > index) {
                            IShopOneHourRealTimeDataListener sn = realTimeListeners.get(index);
                            sn.onShopRealTimeOneHour(shopOneHourBean);
                        }
                    }
                    realTimeListeners.clear();
                }
            });
        }
    }

    /**
     * 使用切换城市前请求到的数据
     *
     * @param suc
     * @param oneHour
     * @param mType
     */
    private static void applyCitySelectResult(boolean suc, ShopOneHourBean oneHour, String mType,String addressType,Context context, String query,
                           String gpsInfo, String totalAddress) {
        // Applies a prefetched result as if it had just arrived: binds it, saves its JSON (or ""
        // for a null bean) under its type, posts event 3 for POI and otherwise 1 for an empty
        // totalAddress or 2, then releases real-time listeners. The city-watcher call passes empty
        // strings, so a non-POI result posts type 1.
        citySelectState = "0";
        pendingCitySelectApply = false;
        bindOneHourBean(oneHour, mType,addressType);
        saveSPLocalShopOneHour(context, getSPKey(query, gpsInfo), oneHour == null ? "" : oneHour.toJsonString(), mType);
        if (SHP_KEY_ONEADDRESS_POI.equals(mType)) {
            postShopOneHourEvent(suc, 3);
        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(mType)) {
            postShopOneHourEvent(suc, TextUtils.isEmpty(totalAddress) ? 1 : 2);
        } else {
            postShopOneHourEvent(suc, TextUtils.isEmpty(totalAddress) ? 1 : 2);
        }
        //城市切换请求完成，展示门店列表
        onRealTimeShopOneHourComplete(context);
        addCItyChangeListener();
        citySelectOneHour = null;
        citySelectType = "";
    }

    /**
     * Normal query. The three switches gate it by type; a switched-off type releases listeners at
     * once with event 3, except that a gps/init query with marker "loc" defers to the auto-login
     * wait. On a result the bean is saved and bound, the first shop point may be saved, startup
     * and real-time listeners are released and an event is posted.
     */
    private static void queryOneHourTask(final Context context, String poiId, final String longitude,
                           final String latitude, final String totalAddress, String addressNo,
                           String provinceCode, String cityCode, String districtCode, final String townCode,
                           String source, String platform, String versionName, final String type,
                           String addressType, String agingLabel, final IShopOneHourListener listener) {
        boolean lookfor1timedizhi = checkSwitch(context, "lookfor1timedizhi");
        boolean lookfor1timegps = checkSwitch(context, "lookfor1timegps");
        boolean o2oAddress = checkSwitch(context, "o2oAddress");
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTask--------------> gpsSwitch = " + lookfor1timegps + " , addressSwitch = " + lookfor1timedizhi + " , poiSwitch = " + o2oAddress);
        initOneHourBean(context);
        if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            if (!lookfor1timedizhi) {
                onEnterAppShopOneHourCompleted(context, false, 3, true);

                onRealTimeShopOneHourComplete(context);
                postShopOneHourEvent(true, 3);
                return;
            }
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            if (!o2oAddress) {
                onEnterAppShopOneHourCompleted(context, false, 3, true);

                onRealTimeShopOneHourComplete(context);
                postShopOneHourEvent(true, 3);
                return;
            }
        } else {
            if (!lookfor1timegps) {
                needSaveShopPoint = false;
                if ("loc".equals(townCode)) {
                    waitingForAutoLogin("loc", true);
                } else {
                    onEnterAppShopOneHourCompleted(context, false, 3, true);

                    onRealTimeShopOneHourComplete(context);
                    postShopOneHourEvent(true, 3);
                }

                return;
            }
        }
        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  ShopOneHourTask--- ----start---> ");

        // The "loc" startup query is tagged "o2o_init", so the "o2o" check in bindOneHourBean does
        // not match it.
        if ("loc".equals(townCode)) {
            addressType = "o2o_init";
        }

        // 定位类型不作为街道编码上送
        String taskTownCode = townCode;
        if ("GPS".equals(townCode) || "loc".equals(townCode) || "gps".equals(townCode)) {
            taskTownCode = "";
        }
        // Set before the request so real-time listeners wait for this result.
        taskWaitType = WaitType.Tasking;
        final String taskAddressType = addressType;
        ShopTaskUtil.requestWithSwitch(context, poiId, longitude, latitude, totalAddress,
                addressNo, provinceCode, cityCode, districtCode, taskTownCode, source, platform, versionName,
                type, agingLabel, new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        boolean suc = result.isSuccess();
                        String errMsg = result.getErrorMessage();
                        ShopBaseTask sTask = (ShopBaseTask) task;
                        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTask-----onResult-----> " + suc + "-------- >" + errMsg + "----" + sTask.resultData);
                        ShopOneHourBean oneHourBean1 = (ShopOneHourBean) result.getData();
                        setShopListType(oneHourBean1, type);
                        //首先刷新门店列表
                        if (result.isSuccess() && oneHourBean1 != null) {
                            if (listener != null) {
                                listener.onShopOneHour(oneHourBean1);
                            }
                            String srcKey = getSPKey(longitude, latitude);
                            saveSPLocalShopOneHour(context, srcKey, oneHourBean1.toJsonString(), type);
                        } else {
                            if (listener != null) {
                                listener.onShopOneHour(null);
                            }
                        }
                        ShopOneHourUtil.setSNPMClick(context, result.isSuccess(), longitude, latitude, oneHourBean1, type, currentReceiver, currentPoiAddress);
                        ShopOneHourUtil.setUOM(context,townCode, type, ("loc".equals(townCode)), null, result, sTask, result.isSuccess(), oneHourBean1, type, currentReceiver, currentPoiAddress);

                        // Computed before binding, so it reflects the state before this result: a
                        // "gps" query while the init or GPS bean is missing and no address bean
                        // exists. Example: the first GPS result after a fresh install still saves
                        // the shop point and posts an event even if needSaveShopPoint is already
                        // false.
                        boolean compensation = (initOneHour == null || gpsOneHour == null) && "gps".equals(townCode) && addressOneHour == null;
                        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHourTask----  补偿 --- --->townCode =" + townCode + " - " + initOneHour + " - " + gpsOneHour + " - " + addressOneHour);
                        bindOneHourBean(oneHourBean1, type, taskAddressType);
                        if (needSaveShopPoint || compensation) {
                            saveShopPoint(context, oneHourBean1);
                        }

                        //请求完成
                        if ("loc".equals(townCode)) {
                            waitingForAutoLogin("loc", true);
                        } else {
                            onEnterAppShopOneHourCompleted(context, result.isSuccess(), TextUtils.isEmpty(totalAddress) ? 1 : 2, SHP_KEY_ONEADDRESS_ADDRESS.equals(type));

                        }

                        // Event type 3 for POI, otherwise 1 for an empty totalAddress and 2 for a
                        // non-empty one; other types without compensation post only when the
                        // marker is "gps".
                        if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
                            postShopOneHourEvent(true, 3);
                        } else if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
                            postShopOneHourEvent(true, TextUtils.isEmpty(totalAddress) ? 1 : 2);
                        } else if (compensation) {
                            postShopOneHourEvent(true, TextUtils.isEmpty(totalAddress) ? 1 : 2);
                        } else if (SHP_KEY_ONEADDRESS_GPS.equals(townCode)) {
                            postShopOneHourEvent(true, TextUtils.isEmpty(totalAddress) ? 1 : 2);
                        }
                        // Reset before releasing, so onRealTimeShopOneHourComplete is not skipped.
                        taskWaitType = WaitType.TaskFinish;
                        //城市切换请求完成，展示门店列表
                        onRealTimeShopOneHourComplete(context);
                        addCItyChangeListener();
                        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  ShopOneHourTask--- ---- Finished ---> ");
                    }


                });

    }

    /**
     * One-shot query used during auto-login. A switched-off type only marks the wait finished; on
     * a result it saves and binds the bean with no addressType and releases startup listeners only
     * if autoLoginWaiting is set. It does not notify real-time listeners or post events, and it
     * sends townCode unchanged.
     */
    private static void queryOneHourTaskOnce(final Context context, String poiId, final String longitude,
                           final String latitude, String totalAddress, String addressNo,
                           String provinceCode, String cityCode, String districtCode, final String townCode,
                           String source, String platform, String versionName, final String type,
                           String agingLabel, final IShopOneHourListener listener) {

        boolean lookfor1timedizhi = checkSwitch(context, "lookfor1timedizhi");
        boolean lookfor1timegps = checkSwitch(context, "lookfor1timegps");
        boolean o2oAddress = checkSwitch(context, "o2oAddress");
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTask--------------> gpsSwitch = " + lookfor1timegps + " , addressSwitch = " + lookfor1timedizhi + " , poiSwitch = " + o2oAddress);
        initOneHourBean(context);

        if (SHP_KEY_ONEADDRESS_ADDRESS.equals(type)) {
            if (!lookfor1timedizhi) {
                autoLoginWaitType = WaitType.TaskFinish;
                return;
            }
        } else if (SHP_KEY_ONEADDRESS_POI.equals(type)) {
            if (!o2oAddress) {
                needSaveShopPoint = false;
                autoLoginWaitType = WaitType.TaskFinish;
                return;
            }
        } else {
            if (!lookfor1timegps) {
                autoLoginWaitType = WaitType.TaskFinish;
                return;
            }
        }
        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  queryOneHourTaskOnce--- ----start---> ");
        // Resetting lastQueryTime makes checkTimeInterval drop city changes within the next 2.5 s
        // (5 s on the first check) unless the receiver changed.
        lastQueryTime = System.currentTimeMillis();

        ShopTaskUtil.requestWithSwitch(context, poiId, longitude, latitude, totalAddress,
                addressNo, provinceCode, cityCode, districtCode, townCode, source, platform, versionName,
                type, agingLabel, new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        boolean suc = result.isSuccess();
                        String errMsg = result.getErrorMessage();
                        ShopBaseTask sTask = (ShopBaseTask) task;
                        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTaskOnce-----onResult-----> " + suc + "-------- >" + errMsg + "----" + sTask.resultData);
                        ShopOneHourBean oneHourBean1 = (ShopOneHourBean) result.getData();
                        setShopListType(oneHourBean1, type);
                        //首先刷新门店列表
                        if (result.isSuccess() && oneHourBean1 != null) {
                            if (listener != null) {
                                listener.onShopOneHour(oneHourBean1);
                            }

                            String srcKey = getSPKey(longitude, latitude);
                            saveSPLocalShopOneHour(context, srcKey, oneHourBean1.toJsonString(), type);
                        } else {
                            if (listener != null) {
                                listener.onShopOneHour(null);
                            }
                        }
                        ShopOneHourUtil.setSNPMClick(context, result.isSuccess(), longitude, latitude, oneHourBean1, type, currentReceiver, currentPoiAddress);
                        ShopOneHourUtil.setUOM(context,townCode, type, true, null, result, sTask, result.isSuccess(), oneHourBean1, type, currentReceiver, currentPoiAddress);

                        bindOneHourBean(oneHourBean1, type, "");

                        //完成
                        autoLoginWaitType = WaitType.TaskFinish;
                        // TaskFinish is set first so a later checkAutoLoginState can release
                        // directly; a startup already being held is released here.
                        if (autoLoginWaiting) {
                            onEnterAppShopOneHourCompleted(getApplication(), false, 3, false);
                        }

                        addCItyChangeListener();
                        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  queryOneHourTaskOnce--- ---- Finished ---> ");
                    }


                }

        );
    }

    /**
     * 切换城市前请求门店列表，结果在城市切换后使用
     */
    private static void queryOneHourTaskOnceBefore(final Context context, String poiId, final String longitude,
                           final String latitude, final String totalAddress, String addressNo,
                           String provinceCode, String cityCode, String districtCode, final String townCode,
                           String source, String platform, String versionName, final String type,
                           final String addressType, String agingLabel, final IShopOneHourListener listener) {

        // Only the address switch gates the prefetch, whatever its type; when it is off the state
        // becomes "3". Otherwise state "1" marks the request as in flight.
        boolean lookfor1timedizhi = checkSwitch(context, "lookfor1timedizhi");
        boolean lookfor1timegps = checkSwitch(context, "lookfor1timegps");
        boolean o2oAddress = checkSwitch(context, "o2oAddress");
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTaskOnceBefore--------------> gpsSwitch = " + lookfor1timegps + " , addressSwitch = " + lookfor1timedizhi + " , poiSwitch = " + o2oAddress);
        if (!lookfor1timedizhi) {
            citySelectState = "3";
            SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  queryOneHourTaskOnceBefore--- ----addressSwitch-------  return ----> " + lookfor1timedizhi);
            return;
        }

        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  queryOneHourTaskOnceBefore--- ----start---> ");
        citySelectState = "1";


        ShopTaskUtil.requestWithSwitch(context, poiId, longitude, latitude, totalAddress,
                addressNo, provinceCode, cityCode, districtCode, townCode, source, platform, versionName,
                type, agingLabel, new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        boolean suc = result.isSuccess();
                        String errMsg = result.getErrorMessage();
                        ShopBaseTask sTask = (ShopBaseTask) task;
                        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour----queryOneHourTaskOnceBefore-----onResult-----> " + suc + "-------- >" + errMsg + "----" + sTask.resultData);
                        ShopOneHourBean oneHourBean1 = (ShopOneHourBean) result.getData();
                        setShopListType(oneHourBean1, type);
                        // The result is stored and state "2" set before pendingCitySelectApply is
                        // read, so a city change arriving later applies it from the watcher, and
                        // one that arrived earlier is applied here, with the coordinates passed as
                        // query and gpsInfo.
                        citySelectOneHour = oneHourBean1;
                        citySelectType = type;
                        citySelectState = "2";
                        if (pendingCitySelectApply) {
                            applyCitySelectResult(result.isSuccess(), oneHourBean1, type,addressType,context, longitude, latitude, totalAddress);
                        }

                        //首先刷新门店列表
                        if (result.isSuccess() && oneHourBean1 != null) {
                            if (listener != null) {
                                listener.onShopOneHour(oneHourBean1);
                            }
                        } else {
                            if (listener != null) {
                                listener.onShopOneHour(null);
                            }
                        }
                        ShopOneHourUtil.setSNPMClick(context, result.isSuccess(), longitude, latitude, oneHourBean1, type, currentReceiver, currentPoiAddress);
                        ShopOneHourUtil.setUOM(context,townCode, type, true, null, result, sTask, result.isSuccess(), oneHourBean1, type, currentReceiver, currentPoiAddress);

                        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHourTask----  queryOneHourTaskOnceBefore--- ---- Finished ---> ");
                    }


                }

        );
    }

    /**
     * Receives the O2O init state; "error" drops the O2O bean, and a completion parked while the
     * state was "doing" is replayed now with success and event type 1.
     */
    public static void setO2OState(Context context, String msg) {
        o2oInitState = msg;
        if (O2O_STATE_ERROR.equals(msg)) {
            o2oOneHour = null;
        }
        if (pendingEnterAppComplete) {
            pendingEnterAppComplete = false;
            onEnterAppShopOneHourCompleted(context, true, 1, false);
        }

    }

    /**
     * Returns "", so saved keys are the type string alone, matching the reads in
     * getSPLocalShopOneHour and initOneHourBean.
     */
    private static String getSPKey(String query, String gpsInfo) {
        return "";
    }

    /**
     * Writes address and POI JSON to their own files; init and gps results are written to both the
     * init and gps files under their own keys, keeping the two caches equal; any other type is not
     * stored.
     */
    private static void saveSPLocalShopOneHour(Context ctx, String srcKey, String json, String mType) {
        SuningLog.i(" --- ShopPointHelper", "-----ShopOneHour ---- -----saveSPLocalShopOneHour--------- mType --> " + mType + " ------> " + json);
        if (SHP_KEY_ONEADDRESS_ADDRESS.equals(mType)) {
            ctx.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA, Context.MODE_PRIVATE).edit().putString(srcKey + mType, json).apply();
        } else if (SHP_KEY_ONEADDRESS_POI.equals(mType)) {
            ctx.getSharedPreferences(SHP_FILE_ONEADDRESS_POI, Context.MODE_PRIVATE).edit().putString(srcKey + mType, json).apply();
        } else if (!SHP_KEY_ONEADDRESS_INIT.equals(mType) && !SHP_KEY_ONEADDRESS_GPS.equals(mType)) {
        } else {
            ctx.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA_INIT, Context.MODE_PRIVATE).edit().putString(srcKey + SHP_KEY_ONEADDRESS_INIT, json).apply();
            ctx.getSharedPreferences(SHP_FILE_ONEADDRESS_SNA_GPS, Context.MODE_PRIVATE).edit().putString(srcKey + SHP_KEY_ONEADDRESS_GPS, json).apply();
        }
    }

    /**
     * Posts through the app's event bus; result is 1, 2 or 3 as chosen by the callers.
     */
    private static void postShopOneHourEvent(boolean suc, int result) {
        SuningLog.e(" --- ShopPointHelper", "-----ShopOneHourTask----- -ShopOneHourEvent--- ----EventBus---send--> " + suc + "  type=  " + result + "    -----------------------------------////////-");
        EventBusProvider.postEvent(new ShopOneHourEvent(suc, result));

    }

    /**
     * Only the keys "first", "gps" and "POI" are written, all to the flags file read by
     * getIsGPSInSp; other keys and a null context are ignored.
     */
    private static void saveIsGPS2SP(Context context, String gpsKey, boolean flag) {
        if (context == null)
            return;
        SuningLog.d(" --- ShopPointHelper", "-----ShopOneHour ----  saveIsGPS2SP--- ---- -key-----> " + gpsKey + "------" + flag);

        if ("first".equals(gpsKey))
            context.getSharedPreferences(SHP_FILE_ONEADDRESS_GPS, Context.MODE_PRIVATE).edit().putBoolean(gpsKey, flag).apply();
        if (SHP_KEY_ONEADDRESS_GPS.equals(gpsKey))
            context.getSharedPreferences(SHP_FILE_ONEADDRESS_GPS, Context.MODE_PRIVATE).edit().putBoolean(gpsKey, flag).apply();
        if (SHP_KEY_ONEADDRESS_POI.equals(gpsKey))
            context.getSharedPreferences(SHP_FILE_ONEADDRESS_GPS, Context.MODE_PRIVATE).edit().putBoolean(gpsKey, flag).apply();

    }

    private static void saveShopPointData(Context context, String json) {
        context.getSharedPreferences(SHP_FILE_SHOP_POINT, Context.MODE_PRIVATE).edit().putString("shop_point_data", json).apply();
    }

    /**
     * Only the keys "address" and "POI" are written to the address file; other keys and a null
     * context are ignored.
     */
    private static void saveSPAddress(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SuningLog.w(" --- ShopPointHelper", "-----ShopOneHour ----  saveSPAddress--- ---- -key-----> " + key + "------" + value);
        if (SHP_KEY_ONEADDRESS_ONEHOURBEAN.equals(key)) {
            context.getSharedPreferences(SHP_FILE_ONEADDRESS_ONEHOURBEAN, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        } else if (SHP_KEY_ONEADDRESS_POI.equals(key)) {
            context.getSharedPreferences(SHP_FILE_ONEADDRESS_ONEHOURBEAN, Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    /**
     * Startup callback with the GPS, address-side and recommended beans plus the OC and O2O store
     * beans from ShopOneHourUtil; called once per registration.
     */
    public interface IEnterAppOneHourAllDataListener {
        /**
         * 3种1hour
         *
         * @param onehourBubble
         * @param onehourLocation
         * @param onehourCare
         */
        void onEnterAppShopOneHourAllData(ShopOneHourBean onehourBubble, ShopOneHourBean onehourLocation, ShopOneHourBean onehourCare, ShopOneHourBean ocStore, ShopOneHourBean o2oStore);
    }

    /**
     * Receives the cached bean for the active type when a normal query finishes, or on demand
     * through getRealTimeShopOneHour.
     */
    public interface IShopOneHourRealTimeDataListener {
        void onShopRealTimeOneHour(ShopOneHourBean oneHour);
    }

    /**
     * Receives the saved shop point, or null when none is stored or it cannot be parsed.
     */
    public interface IShopHelperListener {
        void onShopPoint(ShopPointBean shopPoint);
    }

    /**
     * Receives the GPS bean, the address or POI bean and the recommended bean; any of them may be
     * null.
     */
    public interface IShopOneHourAllDataListener {
        void onShopOneHourAllData(ShopOneHourBean gpsBean, ShopOneHourBean addressBean, ShopOneHourBean recommendBean);
    }

    /**
     * Receives a single bean, or null when none is cached or a request failed.
     */
    public interface IShopOneHourListener {
        void onShopOneHour(ShopOneHourBean oneHour);
    }

    /**
     * Progress of a query as seen by the auto-login wait and the real-time gate: Init before any
     * query, Tasking while one runs, TaskFinish after it, NoAddress when auto-login had nothing to
     * query, POI when a one-shot POI query was started.
     */
    private enum WaitType {
        Init,
        Tasking,
        NoAddress,
        TaskFinish,
        POI
    }

}
