/*
 * Keeps the latest store data for the user's address and for the GPS location, both in static
 * fields and in private shared preferences, and fetches it again at start, after login events and
 * on city changes. initNapaStore asks checkLoginState whether an auto login is still expected; if
 * so it leaves the request to onSuningUserEvent, which sends it once the auto login succeeds or
 * fails. Every fetch goes through fetchNapaStores, which runs a NapaStoreTask, then stores and
 * saves the JSON under its type key and may post a ShopNapaStoreEvent. Readers get cached data
 * through the getLocal methods, which read preferences lazily and only once.
 */
package com.mivaro.mobile.shop.napa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.bean.shop.ShopNapaStoreEvent;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自动登录和进App获取门店数据 ，和城市切换时获取门店数据
 */
public class NapaStoreHelper {

    /**
     * Holds the type of the last login event seen by onSuningUserEvent; it is -1 until one
     * arrives, and checkLoginState compares it with the auto-login type.
     */
    private static int lastLoginType = -1;   //最新有效登录状态
    /**
     * Key made of total address plus address number of the last selected receiver; empty means no
     * receiver has been seen yet.
     */
    private static String lastAddressKey="";
    /**
     * Time in milliseconds of the last call to allowRequestNow, whether or not that call allowed
     * the request.
     */
    private static long lastRequestTime;
    /**
     * Set once loadFromSp has run and never reset, so preferences are read at most once per
     * process, even after the fields are cleared.
     */
    private static boolean loaded;
    /**
     * True while a start-up request is held back for an auto login; the auto-login success or
     * failure event clears it and sends the request.
     */
    private static boolean pendingAutoLoginRequest; // 等待自动登录完成后再请求

    /**
     * Store data for the user's address; set to null on logout and on non-init fetches, and filled
     * by fetch results or loadFromSp.
     */
    static JSONObject napaStoreJson;  //上次的数据
    /**
     * Only a GPS-type fetch result or loadFromSp writes this field; logout leaves it as it is.
     */
    static JSONObject gpsNapaStoreJson;  //上次的数据

    //城市切换监听
    static LocationService.CityWatcher cityWatcher = new LocationService.CityWatcher() {
        @Override
        public void onCityChanged(SNAddress snAddress, SNAddress snAddress1) {
            String snAddress1Str = snAddress1.toJSONString();
            String snAddress0Str = snAddress.toJSONString();
            String addressType1 = snAddress1.getAddressType();
            String addressType0 = snAddress.getAddressType();
            SuningLog.i("ShopStoreManager", "NapaStoreHelper---------  onCityChanged---old------//////////////////-----> " + addressType1 + "  " + snAddress1Str);
            SuningLog.i("ShopStoreManager", "NapaStoreHelper---------  onCityChanged---new-----//////////////////-----> " + addressType0 + "  " + snAddress0Str);
            // A city change goes through requestNapaStores with isInit false, which clears the
            // cached address data first and posts a ShopNapaStoreEvent whatever the outcome of the
            // fetch.
            requestNapaStores(snAddress, false, true);
        }
    };

    /**
     * Looks up the location service and hands it to registerCityListener, which comes back here to
     * retry when the service is not ready.
     */
    public static void addCItyChangeListener() {
        LocationService locationService = (LocationService) Module.getService("location");
        registerCityListener(locationService);
    }

    /**
     * When the service is missing, a retry runs on the main looper after one second and repeats
     * every second until the service exists; removing before adding keeps the watcher registered
     * once, however often this runs.
     */
    private static void registerCityListener(LocationService locationService) {
        if (locationService != null) {
            locationService.removeCityChangedListener(cityWatcher);     //先移除再添加，避免重复注册
            locationService.addCityChangedListener(cityWatcher);
            SuningLog.i("ShopStoreManager", "NapaStoreHelper-----ShopOneHourTask----  addCityChangedListener--- ----success---> ");
        } else {
            //一秒后再试
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    addCItyChangeListener();
                }
            }, 1000);
            SuningLog.i("ShopStoreManager", "NapaStoreHelper-----ShopOneHourTask----  addCityChangedListener--- --postDelayed---> ");
        }
    }

    /**
     * Reports whether the receiver's total address plus address number matches the stored key, and
     * stores the new key whenever it differs. The first call, while the key is empty, stores it
     * and returns false, so the first request is never throttled; a null receiver returns false
     * and leaves the key alone.
     */
    private static boolean isSameAddress(SNReceiver receiver) {
        if (receiver == null) {
            return false;
        }
        if (TextUtils.isEmpty(lastAddressKey)) {
            lastAddressKey = receiver.getTotalAddress() + receiver.getAddressNo();
            return false;
        }
        if (lastAddressKey.equals(receiver.getTotalAddress() + receiver.getAddressNo())) {
            return true;
        }
        lastAddressKey = receiver.getTotalAddress() + receiver.getAddressNo();
        return false;
    }

    /**
     * 检查是否可以进行请求
     *
     * @return 距离上次请求超过2.5秒时为true
     */
    private static boolean allowRequestNow() {
        // Example: with the previous call at 10000 ms, a call at 11000 is refused and a call at
        // 13000 is allowed; both move lastRequestTime to the current time, so calls that keep
        // coming less than 2.5 s apart keep being refused.
        long current = System.currentTimeMillis();
        if ((current - lastRequestTime) > 2500) {
            lastRequestTime = current;
            return true;
        } else {
            lastRequestTime = current;
            //距离上次请求不足2.5秒，则不允许本次请求
            return false;
        }
    }

    /**
     * Wraps both cached objects in one JSON object under GPS and Address, putting an empty string
     * for a missing one; a null context returns null. Preferences are read only while the address
     * data is null, and only the first time.
     */
    public static JSONObject getLocalAllNapaStoreJson(Context context) {
        if (context == null) {
            return null;
        }
        JSONObject appInfo = new JSONObject();
        if (napaStoreJson == null) {
            loadFromSp(context);
        }
        // A failure in put is swallowed, so the result can lack a key instead of the call
        // throwing.
        try {
            appInfo.put("GPS", gpsNapaStoreJson != null ? gpsNapaStoreJson : "");
            appInfo.put("Address", napaStoreJson != null ? napaStoreJson : "");
        } catch (Exception e) {
        }
        return appInfo;
    }

    /**
     * Returns the address data and loads preferences on first use; after a logout it stays null
     * until a new fetch succeeds, because loadFromSp will not read again.
     */
    public static JSONObject getLocalNapaStoreJson(Context context) {
        if (context == null) {
            return null;
        }
        if (napaStoreJson == null) {
            loadFromSp(context);
        }
        return napaStoreJson;
    }

    /**
     * Uses the user service's selected receiver instead of the given address when there is one.
     * The request is then sent when the receiver's address differs from the last one, or when more
     * than 2.5 s have passed since the last check. Because of short-circuit evaluation,
     * allowRequestNow runs only for a repeated address. Without a receiver, the passed address is
     * used with an empty fusion flag.
     */
    private static void requestNapaStores(SNAddress address, boolean isInit, boolean isFromLogin) {
        UserService userService = (UserService) Module.getService("user");
        if (userService != null && userService.getSelectedReceiver() != null) {
            SNReceiver selectedReceiver = userService.getSelectedReceiver();
            boolean reqInTime = isSameAddress(selectedReceiver);
            if (!reqInTime || allowRequestNow()) {
                fetchNapaStores(Module.getApplication(), selectedReceiver.getLongitude(), selectedReceiver.getLatitude(), selectedReceiver.getPoiId(), selectedReceiver.getAddress().getCityPDCode(), selectedReceiver.getAddressFusionFlag(), TYPE_NAPA_STORE, isInit, isFromLogin);
            } else {
                SuningLog.e("ShopStoreManager", "NapaStoreHelper---------  checkDoubleRequest()--- ----//////////////////-----> return ");
            }
        } else {
            fetchNapaStores(Module.getApplication(), address.getLongitude(), address.getLatitude(), address.getPoiId(), address.getCityPDCode(), "", TYPE_NAPA_STORE,  isInit, isFromLogin);
        }
    }


    /**
     * These keys name the preference entries and also choose which field a fetch result goes into.
     */
    private static final String TYPE_NAPA_STORE_GPS = "Key_Napa_GPS";  //定位得到的地址的门店数据
    private static final String TYPE_NAPA_STORE = "Key_Napa";  //address地址的门店数据


    /**
     * Reads a string from the private SP_ShopStoreManager preferences and returns an empty string
     * for a null context or a missing key.
     */
    private static String getSpValue(Context context, String key) {
        if (context == null) {
            return "";
        }
        SharedPreferences shopStore = context.getSharedPreferences("SP_ShopStoreManager", Context.MODE_PRIVATE);
        String value = shopStore.getString(key, "");
        SuningLog.w("ShopStoreManager", "NapaStoreHelper----- ----  getSP -- ---- -key-----> " + key + " -----value--> " + value);
        return value;
    }

    /**
     * Fetches for the current location address only when no auto login is awaited; otherwise
     * onSuningUserEvent sends the request later. The city watcher is registered either way.
     */
    public static void initNapaStore(Context context, String lng, String lat, String poiId, String cityCode, String addressFusionFlag, boolean isInit) {
        waitForLogin(new LoginWaitCallback() {
            @Override
            public void onWaitFinished(boolean isReplyLoading) {
                if (!isReplyLoading) {    //没有在请求自动登录的，那么本地请求
                    requestNapaStores(Module.getLocationService().getAddress(), true, false);
                }
            }
        });
        addCItyChangeListener();
    }

    /**
     * Fetches data for the given GPS position under the GPS key with isInit fixed to true, so
     * nothing cached is cleared first; the caller's isInit is passed on as isFromLogin and decides
     * whether an event is posted.
     */
    public static void initNapaStoreLBS(Context context, String lng, String lat, String poiId, String cityCode, String addressFusionFlag, boolean isInit) {
        fetchNapaStores(context, lng, lat, poiId, cityCode, "", TYPE_NAPA_STORE_GPS, true, isInit);
    }


    /**
     * 从sp加载缓存的门店数据，只加载一次
     */
    private static void loadFromSp(Context context) {
        if (loaded) {
            return;
        }
        // The flag is set before reading, so a value that fails to parse is not read again.
        loaded = true;
        String napaSpValue = getSpValue(context, TYPE_NAPA_STORE); //地址的数据
        String napaGpsSpValue = getSpValue(context, TYPE_NAPA_STORE_GPS); //定位GPS的数据
        try {
            // Text that is not valid JSON throws and leaves the field null; each value is parsed
            // on its own.
            napaStoreJson = new JSONObject(napaSpValue);
        } catch (JSONException e) {
        }
        try {
            gpsNapaStoreJson = new JSONObject(napaGpsSpValue);
        } catch (JSONException e) {
        }
    }

    /**
     * A non-init call clears napaStoreJson and empties the preference under the given type before
     * anything else, even when the request is then skipped. The request is skipped when poiId is
     * empty and either coordinate is empty, or when poiId is the sixteen-nines value. For example,
     * an empty poiId with lng set and lat empty is skipped, while a poiId with no coordinates is
     * sent. An event is posted when the call is non-init or comes from login.
     */
    static void fetchNapaStores(final Context context, String lng, String lat, String poiId, String cityCode, String addressFusionFlag, final String type, final boolean isInit, final boolean isFromLogin) {
        boolean isCharacter99 = "9999999999999999".equals(poiId);
        boolean isPoiEmpty = TextUtils.isEmpty(poiId);
        boolean isXyEmpty = TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat);
        if (!isInit) {
            //非初始化（登录/城市切换）时清空旧数据
            napaStoreJson = null;
            saveToSp(context, type, "");
        }
        if (isPoiEmpty && isXyEmpty || isCharacter99) {
            SuningLog.e("ShopStoreManager", "NapaStoreHelper     requestNapaTask()     return     //////   lng = [" + lng + "], lat = [" + lat + "], poiId = [" + poiId + "], cityCode = [" + cityCode + "], addressFusionFlag = [" + addressFusionFlag + "], init = [" + isInit + "] type = [" + type + "]");
            if (!isInit || isFromLogin) {
                //以免数据被清除后，没有刷新首页
                postNapaEvent(true, "");
            }
            return;
        }
        // Stamps lastRequestTime so that a following requestNapaStores for the same address within
        // 2.5 s is throttled; the returned value is ignored.
        allowRequestNow();
        SuningNetTask<JSONObject> task = new NapaStoreTask(lng, lat, poiId, cityCode, addressFusionFlag);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Only a JSONObject result is kept; it replaces the field for its type and is
                // saved as text. A failed or empty result keeps nothing but posts the event under
                // the same rule, so listeners still hear about data that was cleared.
                if (result.getData() != null && result.getData() instanceof JSONObject) {
                    JSONObject json = (JSONObject) result.getData();
                    if (TYPE_NAPA_STORE_GPS.equals(type)) {
                        gpsNapaStoreJson = json;
                    } else if (TYPE_NAPA_STORE.equals(type)) {
                        napaStoreJson = json;
                    }
                    saveToSp(context, type, json.toString());
                    if (!isInit || isFromLogin) {
                        postNapaEvent(true, "");
                    }
                } else {
                    if (!isInit || isFromLogin) {
                        postNapaEvent(true, "");
                    }
                }
            }
        });
        task.execute();
    }

    private static void saveToSp(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SuningLog.w("ShopStoreManager", "NapaStoreHelper----- ----  saveSP -- ---- -key-----> " + key + " -----value--> " + value);
        context.getSharedPreferences("SP_ShopStoreManager", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    private static void postNapaEvent(boolean isSucc, String type) {
        SuningLog.e("ShopStoreManager", "NapaStoreHelper-----sendCItyChangeEventBus----- -ShopNapaStoreEvent--- ----EventBus---send--> " + isSucc + "  type=  " + type + "    -----------------------------------////////-");
        EventBusProvider.postEvent(new ShopNapaStoreEvent(isSucc, type));
    }


    /**
     * Receives true when the start-up request must wait for an auto-login event, and false when it
     * can be sent now.
     */
    interface LoginWaitCallback {
        void onWaitFinished(boolean isReplyLoading);
    }


    /**
     * 等待用户服务可用后检查登录状态，用户服务不可用时一秒后再试一次
     */
    private static void waitForLogin(final LoginWaitCallback callback) {
        UserService userService = (UserService) Module.getService("user");
        if (userService != null) {
            checkLoginState(callback, userService);
        } else {
            SuningLog.e("ShopStoreManager", "NapaStoreHelper---------  waitingForAutoLogin--- ---- postDelayed  ---> " + 1000 + " ms ");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This retry runs only once; if the service is still missing, checkLoginState
                    // reports false and the caller requests at once.
                    checkLoginState(callback, (UserService) Module.getService("user"));
                }
            }, 1000);
        }
    }


    private static void checkLoginState(LoginWaitCallback callback, UserService userService) {
        if (userService != null) {
            SuningLog.i("ShopStoreManager", "NapaStoreHelper-----ShopOneHourTask----  waitingForAutoLogin--- ---- userService  isLogin  --->   " + userService.isLogin());
            // The request waits only when the user is logged in or remembered and the last login
            // event was not an auto login. For example, at start lastLoginType is -1, so with
            // remember-me set the request is deferred and pendingAutoLoginRequest is set.
            if (userService.isLogin() || userService.isIdRmeSetted) {  //设置了记住登录，或者已经是登录用户
                if (lastLoginType != UserEvent.TYPE_AUTO_LOGIN) {   //上次不是自动登录
                    pendingAutoLoginRequest = true;
                    if (callback != null) {
                        callback.onWaitFinished(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onWaitFinished(false);
                    }
                }
            } else {
                if (callback != null) {
                    callback.onWaitFinished(false);
                }
            }
        } else {
            if (callback != null) {
                callback.onWaitFinished(false);
            }
            SuningLog.e("ShopStoreManager", "NapaStoreHelper---------  waitingForAutoLogin--- ---- userService ==null   ---> return ");
        }
    }

    /**
     * 登录/自动登录/注销时更新门店数据
     *
     * @param eventType      事件类型
     * @param selectReceiver 也可以选择传入
     */
    public static void onSuningUserEvent(int eventType, SNReceiver selectReceiver) {
        // A plain login only records its type; no fetch starts here.
        if (UserEvent.TYPE_LOGIN == eventType) {
            lastLoginType = UserEvent.TYPE_LOGIN;
        } else if (UserEvent.TYPE_AUTO_LOGIN == eventType) {
            lastLoginType = UserEvent.TYPE_AUTO_LOGIN;
            if (pendingAutoLoginRequest) {  //之前在等待自动登录，此时补发请求
                pendingAutoLoginRequest = false;
                // Uses the passed receiver when given, else the current location address; isInit
                // false clears the cached address data, and isFromLogin true posts the event.
                if (selectReceiver != null) {
                    NapaStoreHelper.fetchNapaStores(Module.getApplication(), selectReceiver.getLongitude(), selectReceiver.getLatitude(), selectReceiver.getPoiId(), selectReceiver.getAddress().getCityPDCode(), selectReceiver.getAddressFusionFlag(), TYPE_NAPA_STORE, false, true);
                } else {
                    SNAddress snAddress = Module.getLocationService().getAddress();
                    NapaStoreHelper.fetchNapaStores(Module.getApplication(), snAddress.getLongitude(), snAddress.getLatitude(), snAddress.getPoiId(), snAddress.getCityPDCode(), "", TYPE_NAPA_STORE, false, true);
                }
            }
        } else if (UserEvent.TYPE_AUTO_LOGIN_FAIL == eventType) {
            //自动登录失败时不处理
            if (pendingAutoLoginRequest) {
                pendingAutoLoginRequest = false;
                // With isInit true the cache is kept and isFromLogin true still posts an event,
                // but requestNapaStores can throttle a repeated address.
                requestNapaStores(Module.getLocationService().getAddress(), true, true);
            }
        } else if (UserEvent.TYPE_LOGOUT == eventType) {
            lastLoginType = UserEvent.TYPE_LOGOUT;
            // Logout clears only the address data; GPS data in memory and in preferences is kept.
            napaStoreJson = null;
            saveToSp(Module.getApplication(), TYPE_NAPA_STORE, "");
        }
    }
}
