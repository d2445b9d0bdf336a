/*
 * Keeps the app's current province, city and district address. The constructor restores it from
 * preferences or falls back to a fixed default, and every change is pushed into public request
 * cookies, persisted, and then broadcast to registered CityWatcher listeners. Region lists are
 * fetched through tasks that report back to onResult, which routes each result by task id to the
 * callback stored in the task's tag. Province results go instead to a shared, de-duplicated
 * callback queue, which is also drained from the main-thread handler. An address missing a
 * province, city or district code is repaired asynchronously by chaining these queries and taking
 * the first match, and a repair is dropped if the current address changed while it ran.
 * onApplicationCreate must run before any query: it supplies the context and database helper the
 * tasks use and registers the watcher that creates or resets the five cached region tables.
 */
package com.mivaro.mobile.lsy.base.service.localtion;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBWatcher;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.snsdk.util.SuningUrlUtil;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.service.localtion.model.City;
import com.mivaro.mobile.lsy.base.service.localtion.model.District;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.Province;
import com.mivaro.mobile.lsy.base.service.localtion.model.Store;
import com.mivaro.mobile.lsy.base.service.localtion.model.Town;
import com.mivaro.mobile.lsy.base.service.localtion.task.CityAddressTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.CityListByScAndPcTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.CityTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.DistrictTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.ProvinceListByStoreCodeTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.ProvinceTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.StoreTask;
import com.mivaro.mobile.lsy.base.service.localtion.task.TownTask;
import com.mivaro.mobile.lsy.base.service.localtion.util.LocationUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;

import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 定位服务
 */
public class LocationService2 implements BridgeLifeCycleListener,
        SuningNetTask.OnResultListener {

    /** 数据库监听 */
    private SuningDBWatcher mDBWatcher = new SuningDBWatcher() {
        // Creates each of the five region tables only if it is absent, so running this again on an
        // existing database changes nothing. All five calls share one try, so a SQLException is
        // logged and the tables after the failing one are not created.
        @Override
        public void onCreate(SQLiteDatabase db, ConnectionSource cs) {
            try {
                /* 创建默认的城市列表 */
                TableUtils.createTableIfNotExists(cs, Province.class);
                TableUtils.createTableIfNotExists(cs, City.class);
                TableUtils.createTableIfNotExists(cs, District.class);
                TableUtils.createTableIfNotExists(cs, Town.class);
                TableUtils.createTableIfNotExists(cs, Store.class);
            } catch (SQLException e) {
                SuningLog.e(this, e);
            }
        }

        // Any schema version change discards all cached region data: the five tables are dropped
        // and then recreated empty through onCreate, so region lists must be fetched again
        // afterwards. If a drop throws, the remaining drops and the recreation are skipped.
        @Override
        public void onUpgrade(SQLiteDatabase db, ConnectionSource cs,
                              int oldVersion, int newVersion) {
            try {
                /* 清空之前存储的数据 */
                TableUtils.dropTable(cs, Province.class, true); // 清除缓存数据；
                TableUtils.dropTable(cs, City.class, true);
                TableUtils.dropTable(cs, District.class, true);
                TableUtils.dropTable(cs, Town.class, true);
                TableUtils.dropTable(cs, Store.class, true);
                /* 创建默认的城市列表 */
                onCreate(db, cs);
            } catch (SQLException e) {
                SuningLog.e(this, e);
            }
        }
    };

    /** 最近地址 */
    private static final String KEY_LATEST_ADDRESS_V2 = "latest_address_v2";

    /** 地址全局版本号 */
    private static final String KEY_LATEST_ADDRESS_VERSION = "latest_address_version";

    /** 查询省份列表 */
    private static final int TASK_QUERY_PROVINCE = 1;

    /** 查询省份列表 byStore */
    private static final int TASK_QUERY_PROVINCE_TWO = 7;

    /** 查询城市列表 */
    private static final int TASK_QUERY_CITY = 2;

    /** 查询城市列表 */
    private static final int TTASK_QUERY_CITY_TWO = 8;

    /** 查询大区列表 */
    private static final int TASK_QUERY_DISTRICT = 3;

    /** 查询乡镇列表 */
    private static final int TASK_QUERY_TOWN = 4;

    /** 查询门店列表 */
    private static final int TASK_QUERY_STORE = 5;

    /** 查询指定城市的地址 */
    private static final int TASK_QUERY_ALL_CITY = 6;
    /** 当前地址信息 */
    private PSCAddress mAddress;

    /** 地址有更新 */
    private boolean hasUpdate;

    /** 城市选择监听(可界面) */
    private ArrayList<CityWatcher> mCityListeners;

    /**
     * 当前应用的上下文
     */
    private Context mContext;

    /**
     * 数据库对象
     */
    private SuningDBHelper mDBHelper;

    /**
     * 省份查询列表（避免重复添加回调）
     */
    private List<QueryProvinceCallback> mQueryProvinceCallbacks = new ArrayList<QueryProvinceCallback>();

    /**
     * App的定位是否结束.
     */
    private boolean isEnterAppLocationCompleted = false;

    /**
     * App定位结束的监听者.
     */
    private ArrayList<EnterAppLocationListener> mLocationListeners;


    /**
     * Bound to the main looper. Tasks executed with this handler on their database path can post
     * results here. Only messages whose what is TASK_QUERY_PROVINCE are acted on; their obj goes
     * to the same queue drain that onResult uses, and every other what is ignored.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TASK_QUERY_PROVINCE:
                    // obj must be a List of provinces or null, since the unchecked cast cannot
                    // verify the element type.
                    List<Province> provinces = (List<Province>) msg.obj;
                    callQueryProvinceResult(provinces);
                    break;
            }
        }
    };

    /** 构造 */
    public LocationService2() {
        // 默认本地取
        initAddress();
    }

    /**
     * 纠正地址.
     *
     * @param address    地址
     * @param callback 纠正回调
     */
    public void correctAddress(final PSCAddress address,
                               final QueryAddressCallback callback) {
        // Precondition: address is non-null. The city is looked up by name inside the province and
        // the district is then matched by name, so a blank province code, city name or district
        // name answers null at once without any query.
        if (TextUtils.isEmpty(address.getProvCode())
                || TextUtils.isEmpty(address.getCityName())
                || TextUtils.isEmpty(address.getDistrictName())) {
            if (callback != null)
                callback.onQueryResult(null);
            return;
        }
        // Captured before the asynchronous lookup because the result is rebuilt from the city that
        // was found, while matching still needs the caller's own district name.
        final String districtName = address.getDistrictName();
        Province province = new Province(address.getProvinceName(),
                address.getProvinceId(), address.getProvCode(),
                address.getCountry(), System.currentTimeMillis());
        queryAddressByCityName(address.getCityName(), province,
                new QueryAddressCallback() {
                    @Override
                    public void onQueryResult(PSCAddress newAddress) {
                        // newAddress is null when no city was found; the private overload then
                        // reports null to the caller's callback.
                        correctAddress(newAddress, districtName, callback);
                    }
                });
    }

    /**
     * 纠正地址中大区.
     *
     * @param address      地址
     * @param districtName 大区名称
     */
    private void correctAddress(PSCAddress address, String districtName,
                                final QueryAddressCallback callback) {
        // Fails fast with null when the city lookup gave nothing or no district name is left to
        // match.
        if (address == null || TextUtils.isEmpty(districtName)) {
            if (callback != null)
                callback.onQueryResult(null);
            return;
        }
        long time = System.currentTimeMillis();
        Province province = new Province(address.getProvinceName(),
                address.getProvinceId(), address.getProvCode(),
                address.getCountry(), time);
        City city = new City(province, address.getCityName(),
                address.getCityId(), address.getCityCode(),
                address.getCityMDMCode(), time);
        // Cache-first query (networkOnly false) of the found city's districts, rebuilt from the
        // address fields with a fresh timestamp.
        queryDistrictList(city, false, new QueryDistrictCallback() {
            @Override
            public void onQueryResult(List<District> districts) {
                if (districts == null || districts.isEmpty()) {
                    if (callback != null)
                        callback.onQueryResult(null);
                    return;
                }
                // Only the first district whose name LocationUtil.isAddressNameEquals accepts is
                // used. For example, with districts [A, B] and a caller name matching B, the
                // callback gets PSCAddress(B); with an empty list or no match it gets null.
                for (District district : districts) {
                    if (LocationUtil.isAddressNameEquals(district.getName(),
                            districtName)) {
                        if (callback != null)
                            callback.onQueryResult(new PSCAddress(district));
                        return;
                    }
                }
                if (callback != null)
                    callback.onQueryResult(null);
            }
        });
    }

    /**
     * 添加省份查询回调.
     */
    private void addQueryProvinceCallback(QueryProvinceCallback callback) {
        // Null callbacks are ignored, and an equal callback is kept only once, so a caller that
        // asks twice during one in-flight query is answered once.
        if (callback == null) {
            return;
        }
        synchronized (mQueryProvinceCallbacks) {
            if (!mQueryProvinceCallbacks.contains(callback)) {
                mQueryProvinceCallbacks.add(callback);
            }
        }
    }

    /**
     * 回调省份查询结果.
     */
    private void callQueryProvinceResult(List<Province> provinces) {
        // Every queued callback receives the same list, which may be null. The queue is then
        // cleared, so the next queryProvinceList or queryProvinceList2 call starts a new task
        // instead of waiting.
        synchronized (mQueryProvinceCallbacks) {
            if (!mQueryProvinceCallbacks.isEmpty()) {
                for (QueryProvinceCallback callback : mQueryProvinceCallbacks) {
                    callback.onQueryResult(provinces);
                }
                mQueryProvinceCallbacks.clear();
            }
        }
    }

    /**
     * 纠正不完整地址.
     */
    private void correctAddress(PSCAddress address) {
        // The first missing code, checked from province down to district, picks the repair path.
        // Only one path runs per call.
        if (TextUtils.isEmpty(address.getProvCode())) {
            this.correctAddress(address, new QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress correctAddress) {
                    // A non-null repaired address replaces mAddress and is broadcast with the old
                    // address as the previous one; a null result leaves mAddress untouched.
                    if (correctAddress != null) {
                        PSCAddress fromAddress = mAddress;
                        mAddress = correctAddress;
                        sendCityChanged(mAddress, fromAddress);
                        SuningLog.d("updateAddress", "correct address with no province b2c code success.");
                    } else {
                        SuningLog.e("updateAddress", "correct address with no province b2c code fail.");
                    }
                }
            });
        } else if (TextUtils.isEmpty(address.getCityCode())) {
            // Example: province code present but city code empty. The province's cities are
            // queried with the cache allowed, the first city is taken, and correctDistrict then
            // fills in that city's first district.
            SuningLog.e("updateAddress", "city b2c code is empty, set first city of province.");
            long time = System.currentTimeMillis();
            final Province province = new Province(address.getProvinceName(),
                    address.getProvinceId(), address.getProvCode(),
                    address.getCountry(), time);
            // Snapshot of the address current at request time; the result is used only if mAddress
            // still equals it when the result arrives.
            final PSCAddress currentAddress = mAddress;
            this.queryCityList(province, false, new QueryCityCallback() {
                @Override
                public void onQueryResult(List<City> cities) {
                    // If another update replaced mAddress in the meantime, this stale repair is
                    // discarded silently.
                    if (currentAddress.equals(LocationService2.this.mAddress)) {
                        if (cities != null && !cities.isEmpty()) {
                            SuningLog.d("updateAddress", "correct city success.");
                            PSCAddress newAddress = new PSCAddress(cities.get(0));
                            // The city-level address is not assigned here. correctDistrict assigns
                            // and broadcasts only after a district is found, so a failed district
                            // lookup leaves mAddress unchanged.
                            correctDistrict(newAddress);
                        } else {
                            SuningLog.e("updateAddress", "correct city fail.");
                        }
                    }
                }
            });
        } else if (TextUtils.isEmpty(address.getDistrictCode())) {
            // Province and city codes are present, so only the district needs filling in.
            this.correctDistrict(address);
        }
    }

    private void correctDistrict(PSCAddress address) {
        // Both parent codes are required because the district list is looked up from a city that
        // is rebuilt from these codes.
        if (TextUtils.isEmpty(address.getProvCode()) || TextUtils.isEmpty(address.getCityCode())) {
            SuningLog.e("correctDistrict", "province b2c code & city b2c code are empty, correct fail.");
            return;
        }
        SuningLog.e("updateAddress", "district b2c code is empty, set first district of city.");
        long time = System.currentTimeMillis();
        Province province = new Province(address.getProvinceName(),
                address.getProvinceId(), address.getProvCode(),
                address.getCountry(), time);
        City city = new City(province, address.getCityName(),
                address.getCityId(), address.getCityCode(),
                address.getCityMDMCode(), time);
        // When reached from the city path, mAddress has not changed yet, so this snapshot still
        // equals the original address and becomes the previous address in the broadcast.
        final PSCAddress currentAddress = mAddress;
        this.queryDistrictList(city, false, new QueryDistrictCallback() {
            @Override
            public void onQueryResult(List<District> districts) {
                // All three conditions must hold: the address is unchanged, and the district list
                // is non-null and non-empty; otherwise nothing happens and nothing is logged.
                if (currentAddress.equals(mAddress) && districts != null && !districts.isEmpty()) {
                    SuningLog.d("updateAddress", "correct district success.");
                    // The first district of the city is taken as the fallback, so the result may
                    // not be the district the user had.
                    mAddress = new PSCAddress(districts.get(0));
                    sendCityChanged(mAddress, currentAddress);
                }
            }
        });
    }

    /**
     * 获取默认地址(南京市玄武区).
     *
     * @return 默认地址
     */
    public static final PSCAddress getDefaultAddress() {
        // Used when nothing is stored. The province is built with empty code and country
        // arguments. Because initAddress leaves hasUpdate false when this default is used,
        // onApplicationCreate does not try to repair it.
        long time = System.currentTimeMillis();
        Province province = new Province("江苏", "100", "", "", time);
        City city = new City(province, "南京", "9173", "025", "1000173", time);
        District district = new District(city, "玄武区", "11365", "0250199", "", time);
        return new PSCAddress(district);
    }

    /**
     * 获取最近地址.
     *
     * @return 最近地址
     */
    private PSCAddress getLatestAddress() {
        // Reads the JSON that saveAddress wrote under the v2 key. Whatever
        // PSCAddress.getPSCAddress returns for it, null included, decides whether initAddress
        // falls back to the default.
        String strAddress = SuningSP.getInstance()
                .getPreferencesVal(KEY_LATEST_ADDRESS_V2, "");
        return PSCAddress.getPSCAddress(strAddress);
    }

    /**
     * 初始化地址.
     */
    private void initAddress() {
        // Runs from the constructor, before onApplicationCreate has set a context or database
        // helper, so it touches only preferences and cookies.
        mAddress = getLatestAddress();
        if (mAddress == null) {
            mAddress = getDefaultAddress();
            hasUpdate = false;
        } else {
            // A restored address counts as updated, which lets onApplicationCreate repair it if
            // codes are missing.
            hasUpdate = true; // 本地恢复地址认为其更新
        }
        // Cookies are set at construction so that requests made before any update already carry
        // the restored or default address.
        synchronizeCookie(mAddress);
    }

    /**
     * 判断地址是否合法.
     */
    private boolean isIllegalAddress(PSCAddress address) {
        // Returns true when any one of the three codes is empty. updateAddress then repairs the
        // address instead of adopting it.
        return TextUtils.isEmpty(address.getProvCode())
                || TextUtils.isEmpty(address.getCityCode())
                || TextUtils.isEmpty(address.getDistrictCode());
    }

    /**
     * 保存最近地址.
     *
     * @param address 最近地址
     */
    private void saveAddress(PSCAddress address) {
        // A null address is ignored, so the stored address is never cleared through this method.
        if (address != null) {
            SuningSP.getInstance().putPreferencesVal(KEY_LATEST_ADDRESS_V2,
                    address.toJSONString());
        }
    }

    /**
     * 通知城市切换事件.
     *
     * @param address 最新地址
     * @param preAddress 之前的地址
     */
    private void sendCityChanged(PSCAddress address, PSCAddress preAddress) {
        // Cookies and preferences are updated before listeners run, so a listener that sends a
        // request or reads the saved address already sees the new one.
        synchronizeCookie(address);
        saveAddress(address);
        ArrayList<CityWatcher> listeners = mCityListeners;
        if (listeners != null) {
            // The count is read once before the loop, and each listener gets both the new and the
            // previous address.
            for (int i = 0, count = listeners.size(); i < count; i++) {
                listeners.get(i).onCityChanged(address, preAddress);
            }
        }
    }

    /**
     * 发送地址切换事件，但排除 某个监听者.
     */
    private void sendCityChangedExclude(PSCAddress address, PSCAddress preAddress, CityWatcher excludeWatcher) {
        synchronizeCookie(address);
        saveAddress(address);
        ArrayList<CityWatcher> listeners = mCityListeners;
        if (listeners != null) {
            for (int i = 0, count = listeners.size(); i < count; i++) {
                CityWatcher watcher = listeners.get(i);
                // The exclusion compares by identity, not equals, so only that exact watcher
                // instance is skipped.
                if (watcher == excludeWatcher) {
                    continue;
                }
                watcher.onCityChanged(address, preAddress);
            }
        }
    }

    /**
     * 同步Cookie.
     *
     * @param address 当前有效地址
     */
    private void synchronizeCookie(PSCAddress address) {
        if (address == null) {
            return;
        }
        URI suningUrl = null;
        try {
            // Cookies are scoped to the host of the site URL constant. A parse error or an empty
            // host returns early, and then no cookies are set.
            suningUrl = new URI(SuningUrl.WWW_SUNING_COM);
        } catch (URISyntaxException e) {
            SuningLog.e("setLoginCookie", e);
            return;
        }
        String host = suningUrl.getHost();
        if (!GeneralUtils.isNotNullOrZeroLenght(host)) {
            return;
        }
        // All four cookies share the domain that SuningUrlUtil.obtainDomain2 derives from the
        // host.
        String domain = SuningUrlUtil.obtainDomain2(host);
        SuningCaller.getInstance().addPublicCookie("cityId", address.getCityId(), domain);
        SuningCaller.getInstance().addPublicCookie("districtId", address.getDistrictId(), domain);
        // Joins city code, MDM code and city id with underscores. For a city built as in
        // getDefaultAddress (code 025, MDM 1000173, id 9173), this gives 025_1000173_9173.
        String newCity = address.getCityCode() + "_" + address.getCityMDMCode() + "_" + address.getCityId();
        SuningCaller.getInstance().addPublicCookie("newCity", newCity, domain);
        SuningCaller.getInstance().addPublicCookie("district_pd_code", address.getDistrictCode(), domain);
    }

    /**
     * 添加城市切换监听器.
     *
     * @param watcher 监听器
     */
    public void addCityChangedListener(CityWatcher watcher) {
        // The list is created lazily and duplicates are allowed, so a watcher added twice is
        // notified twice and needs two removals.
        if (mCityListeners == null) {
            mCityListeners = new ArrayList<CityWatcher>();
        }
        mCityListeners.add(watcher);
    }

    /**
     * 获取地址封装对象.
     *
     * @return 地址封装对象
     */
    public PSCAddress getAddress() {
        // Never null after construction: initAddress falls back to the default, updateAddress
        // rejects null, and the repair paths assign only non-null addresses. This lets the getters
        // below dereference it without a check.
        return mAddress;
    }

    /**
     * 获取城市编码(b2c code).
     */
    public String getCityCode() {
        return mAddress.getCityCode();
    }

    /**
     * 获取城市id.
     */
    public String getCityId() {
        return mAddress.getCityId();
    }

    /**
     * 获取城市编码(mdm code).
     */
    public String getCityMDMCode() {
        return mAddress.getCityMDMCode();
    }

    /**
     * 获取城市名称.
     */
    public String getCityName() {
        return mAddress.getCityName();
    }

    /**
     * 获取大区编码.
     */
    public String getDistrictCode() {
        return mAddress.getDistrictCode();
    }

    /**
     * 获取大区id.
     */
    public String getDistrictId() {
        return mAddress.getDistrictId();
    }

    /**
     * 获取大区名称.
     */
    public String getDistrictName() {
        return mAddress.getDistrictName();
    }

    /**
     * 获取省份id.
     */
    public String getProvinceId() {
        return mAddress.getProvinceId();
    }

    /**
     * 获取省份名称.
     */
    public String getProvinceName() {
        return mAddress.getProvinceName();
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
        // These two fields are what the query methods hand to their tasks, so any query made
        // before this call passes nulls.
        mContext = application.getApplication();
        mDBHelper = application.getSuningDBHelper();
        mDBHelper.addDatabaseListener(mDBWatcher);
        // A repair runs only for an address that was restored or updated and lacks a code; the
        // constructor's default is skipped because hasUpdate stays false for it.
        if (hasUpdate && isIllegalAddress(mAddress)) {
            correctAddress(mAddress);
        }
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
        // Persists the current address so that the next initAddress restores it.
        saveAddress(mAddress);
    }

    /**
     * Nothing is done on exit; the address is saved only on destroy and on each change.
     */
    @Override
    public void onApplicationExit(SNBaseApplication application) {
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle) {
        // Declines every action by returning false; the four-argument form below does the same.
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle bundle, ServeCallback callback) {
        return false;
    }

    /**
     * App定位结束;
     */
    public void onEnterAppLocationCompleted(boolean isSuccessed, EBuyLocation location) {
        // Uses a class-level lock. The flag is set before listeners run, and the list is cleared
        // afterwards, so each registered listener is called once per completion.
        synchronized (LocationService2.class) {
            this.isEnterAppLocationCompleted = true;
            ArrayList<EnterAppLocationListener> listeners = mLocationListeners;
            if (listeners != null) {
                for (EnterAppLocationListener listener : mLocationListeners) {
                    listener.onEnterAppLocationCompleted(location);
                }
                listeners.clear();
            }
        }
    }

    /**
     * 处理结果.
     *
     * @param task   任务
     * @param result 结果
     */
    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {

        // Results of cancelled tasks are dropped, and their callbacks are never invoked.
        if (task.isCanceled()) {
            return;
        }

        // Each query method sets a distinct task id; that id picks both the cast of the result
        // data and the callback type expected in the tag.
        switch (task.getId()) {
            case TASK_QUERY_PROVINCE:
            // Both province queries feed the one shared callback queue instead of a tagged
            // callback.
            case TASK_QUERY_PROVINCE_TWO:
                @SuppressWarnings("unchecked")
                List<Province> provinces = (List<Province>) result.getData();
                this.callQueryProvinceResult(provinces);
                break;
            case TASK_QUERY_CITY: {
                @SuppressWarnings("unchecked")
                List<City> cities = (List<City>) result.getData();
                // The tag must be a QueryCityCallback; any other tag drops the result silently.
                if (task.getTag() != null
                        && task.getTag() instanceof QueryCityCallback) {
                    ((QueryCityCallback) task.getTag()).onQueryResult(cities);
                }
            }
            break;
            // The by-store city query is delivered exactly like the plain city query.
            case TTASK_QUERY_CITY_TWO: {
                @SuppressWarnings("unchecked")
                List<City> cities = (List<City>) result.getData();
                if (task.getTag() != null
                        && task.getTag() instanceof QueryCityCallback) {
                    ((QueryCityCallback) task.getTag()).onQueryResult(cities);
                }
            }
            break;
            case TASK_QUERY_DISTRICT: {
                @SuppressWarnings("unchecked")
                List<District> districts = (List<District>) result.getData();
                // The district callback may receive null or an empty list; the repair paths treat
                // both as failure.
                if (task.getTag() != null
                        && task.getTag() instanceof QueryDistrictCallback) {
                    ((QueryDistrictCallback) task.getTag())
                            .onQueryResult(districts);
                }
            }
            break;
            case TASK_QUERY_TOWN: {
                @SuppressWarnings("unchecked")
                List<Town> towns = (List<Town>) result.getData();
                if (task.getTag() != null
                        && task.getTag() instanceof QueryTownCallback) {
                    ((QueryTownCallback) task.getTag()).onQueryResult(towns);
                }
            }
            break;
            case TASK_QUERY_STORE: {
                @SuppressWarnings("unchecked")
                List<Store> stores = (List<Store>) result.getData();
                if (task.getTag() != null
                        && task.getTag() instanceof QueryStoreCallback) {
                    ((QueryStoreCallback) task.getTag()).onQueryResult(stores);
                }
            }
            break;
            case TASK_QUERY_ALL_CITY: {
                // updateAllCity sets a version String as the tag, so its full refresh ends here or
                // in the failed instanceof check below, with no callback.
                if (task.getTag() == null) {
                    return;
                }
                Object data = result.getData();
                if (task.getTag() instanceof QueryAddressCallback) {
                    QueryAddressCallback callback = (QueryAddressCallback) task
                            .getTag();
                    // City data becomes PSCAddress(city); any other data, including null, is
                    // reported as null.
                    if (data != null && data instanceof City) {
                        City city = (City) data;
                        callback.onQueryResult(new PSCAddress(city));
                    } else {
                        callback.onQueryResult(null);
                    }
                }
            }
            break;
        }
    }

    /**
     * 查询指定城市的地址信息.
     *
     * @param cityCode 城市编码
     * @param callback 地址查询回调
     */
    public void queryAddressByCityCode(String cityCode,
                                       QueryAddressCallback callback) {
        SuningLog.d("queryAddressByCityCode", "start to query target address..."
                + cityCode);
        // The context and database helper come from onApplicationCreate, and the locally stored
        // address version is attached.
        CityAddressTask task = new CityAddressTask(mContext, mDBHelper);
        task.setId(TASK_QUERY_ALL_CITY);
        task.setOnResultListener(this);
        // 使用本地的版本号
        task.setVersion(SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, ""));
        task.setTag(callback);
        // The handler is passed along with the code; the result is delivered through onResult
        // under TASK_QUERY_ALL_CITY.
        task.executeCityCode(cityCode, mHandler);
    }

    /**
     * 查询指定城市的地址信息.
     *
     * @param cityName 城市名称
     * @param callback 地址查询回调
     */
    public void queryAddressByCityName(String cityName, Province province,
                                       QueryAddressCallback callback) {
        SuningLog.d("queryAddressByCityName", "start to query target address..."
                + cityName);
        CityAddressTask task = new CityAddressTask(mContext, mDBHelper);
        task.setId(TASK_QUERY_ALL_CITY);
        task.setOnResultListener(this);
        // 使用本地的版本号
        task.setVersion(SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, ""));
        task.setTag(callback);
        // Same as the lookup by code, but searches by city name within the given province;
        // correctAddress depends on this.
        task.executeCityName(cityName, province, mHandler);
    }

    /**
     * 查询城市列表.
     *
     * @param province    省份
     * @param networkOnly 是否强制联网查询
     * @param callback    城市列表查询回调
     */
    public void queryCityList(Province province, boolean networkOnly,
                              QueryCityCallback callback) {
        SuningLog.d("queryCityList", "start to query city list...");
        CityTask task = new CityTask(province);
        task.setId(TASK_QUERY_CITY);
        task.setOnResultListener(this);
        // 使用本地的版本号
        task.setVersion(SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, ""));
        task.setTag(callback);
        // true runs execute() with no database helper or handler; false passes both, allowing the
        // cached path.
        if (networkOnly) {
            task.execute();
        } else {
            task.execute(mDBHelper, mHandler);
        }
    }

    /**
     * 查询城市列表.
     *
     * @param province 省份
     * @param callback 城市列表查询回调
     */
    public void queryCityList2(Province province, QueryCityCallback callback) {
        SuningLog.d("queryCityList", "start to query city list...");
        // This variant attaches no version and has no cache path; its result returns under
        // TTASK_QUERY_CITY_TWO.
        SuningNetTask<JSONObject> task = new CityListByScAndPcTask(province);
        task.setId(TTASK_QUERY_CITY_TWO);
        task.setOnResultListener(this);
        task.setTag(callback);
        task.execute();
        task.setLoadingType(1);
    }

    /**
     * 查询大区列表.
     *
     * @param city        城市
     * @param networkOnly 是否强制联网查询
     * @param callback    大区查询回调
     */
    public void queryDistrictList(City city, boolean networkOnly,
                                  QueryDistrictCallback callback) {
        SuningLog.d("queryDistrictList", "start to query district list...");
        DistrictTask task = new DistrictTask(city);
        // The callback travels in the task tag and comes back through onResult under
        // TASK_QUERY_DISTRICT.
        task.setId(TASK_QUERY_DISTRICT);
        task.setOnResultListener(this);
        // 使用本地的版本号
        task.setVersion(SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, ""));
        task.setTag(callback);
        if (networkOnly) {
            task.execute();
        } else {
            task.execute(mDBHelper, mHandler);
        }
    }

    /**
     * 查询省份列表.
     *
     * @param networkOnly 是否强制联网查询
     * @param callback    省份列表查询回调
     */
    public synchronized void queryProvinceList(boolean networkOnly, QueryProvinceCallback callback) {
        // Synchronized so that the empty-check and the task start happen as one step. Example: A
        // calls with the queue empty, so A is queued and a task starts; B calls before the result,
        // so B is only queued; both receive the result. A null callback on an empty queue still
        // starts a task, but nobody is queued for its result.
        if (mQueryProvinceCallbacks.isEmpty()) {
            this.addQueryProvinceCallback(callback);
            SuningLog.d("queryProvinceList", "start to query province list...");
            ProvinceTask task = new ProvinceTask();
            task.setId(TASK_QUERY_PROVINCE);
            task.setOnResultListener(this);
            if (networkOnly) {
                task.execute();
            } else {
                task.execute(mDBHelper, mHandler);
            }
        } else {
            this.addQueryProvinceCallback(callback);
            SuningLog.i("queryProvinceList", "query province list, on querying...");
        }
    }

    /**
     * 查询省份列表.
     *
     * @param callback 省份列表查询回调
     */
    public synchronized void queryProvinceList2(QueryProvinceCallback callback) {
        // Shares its queue with queryProvinceList, so a call made while either query is in flight
        // joins that query rather than starting its own.
        if (mQueryProvinceCallbacks.isEmpty()) {
            this.addQueryProvinceCallback(callback);
            SuningLog.d("queryProvinceList2", "start to query province list...");
            SuningNetTask<JSONObject> task = new ProvinceListByStoreCodeTask();
            task.setId(TASK_QUERY_PROVINCE_TWO);
            task.setOnResultListener(this);
            task.setLoadingType(1);
            task.execute();
        } else {
            this.addQueryProvinceCallback(callback);
            SuningLog.i("queryProvinceList2", "query province list, on querying...");
        }
    }

    /**
     * 查询门店列表.
     *
     * @param district    大区
     * @param networkOnly 是否强制联网查询
     * @param callback    门店列表查询回调
     */
    public void queryStoreList(District district, boolean networkOnly,
                               QueryStoreCallback callback) {
        SuningLog.d("queryStoreList", "start to query store list...");
        // networkOnly is handed to the task's constructor rather than choosing an execute
        // overload, and no database helper or handler is passed.
        SuningNetTask<JSONObject> task = new StoreTask(district, networkOnly);
        task.setId(TASK_QUERY_STORE);
        task.setOnResultListener(this);
        task.setTag(callback);
        task.execute();
    }

    /**
     * 查询乡镇列表.
     *
     * @param district 大区
     * @param callback 乡镇列表查询回调
     */
    public void queryTownList(District district, QueryTownCallback callback) {
        SuningLog.d("queryTownList", "start to query town list...");
        // Always runs execute() without a database helper or handler, though the stored version is
        // attached.
        TownTask task = new TownTask(district);
        task.setId(TASK_QUERY_TOWN);
        task.setOnResultListener(this);
        // 使用本地的版本号
        task.setVersion(SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, ""));
        task.setTag(callback);
        task.execute();
    }

    /**
     * 删除城市切换监听器.
     *
     * @param watcher 监听器
     */
    public void removeCityChangedListener(CityWatcher watcher) {
        if (mCityListeners != null) {
            // Removes only the first equal entry, matching how addCityChangedListener allows
            // duplicates.
            int index = mCityListeners.indexOf(watcher);
            if (index >= 0) {
                mCityListeners.remove(index);
            }
        }
    }

    /**
     * 更新地址信息.
     *
     * @param address 地址封装对象
     */
    public void updateAddress(PSCAddress address) {
        if (mAddress != null) {
            SuningLog.i("updateAddress", "current success : " + mAddress.toString());
        }
        // Null is rejected after logging, so mAddress and the listeners stay untouched.
        if (address == null) {
            SuningLog.e("updateAddress", "update address fail : address is null.");
            return;
        }
        // Marks the address as updated, so a later onApplicationCreate repairs it if it is
        // incomplete.
        if (!hasUpdate) {
            hasUpdate = true;
        }
        // An incomplete address is repaired asynchronously. mAddress keeps its old value until the
        // repair succeeds, and the repair may substitute the first city or district.
        if (this.isIllegalAddress(address)) {
            this.correctAddress(address);
        } else {
            PSCAddress fromAddress = mAddress;
            mAddress = address;
            // Broadcast only when the address is complete, with the replaced address as the
            // previous one.
            sendCityChanged(mAddress, fromAddress);
            SuningLog.d("updateAddress", "update address success : " + mAddress.toString());
        }
    }

    /**
     * 更新地址信息，发送切换消息给除去指定监听者.
     *
     * @param address 地址封装对象
     */
    public void updateAddressExclude(PSCAddress address,
                                     final CityWatcher excludeWatcher) {
        if (mAddress != null) {
            SuningLog.i("updateAddressInPrivate", "current success : " + mAddress.toString());
        }
        if (address == null) {
            SuningLog.e("updateAddressInPrivate", "update address fail : address is null.");
            return;
        }
        if (!hasUpdate) {
            hasUpdate = true;
        }
        if (this.isIllegalAddress(address)) {
            // Uses the name-based public correctAddress rather than the code-based repair, so
            // province code, city name and district name must all be present. Otherwise only a
            // warning is logged, and the excluded watcher is skipped in either case.
            this.correctAddress(address, new QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress correctAddress) {
                    if (correctAddress != null) {
                        PSCAddress fromAddress = mAddress;
                        mAddress = correctAddress;
                        sendCityChangedExclude(mAddress, fromAddress, excludeWatcher);
                    } else {
                        SuningLog.w("updateAddressInPrivate", "correct address fail.");
                    }
                }
            });
        } else {
            PSCAddress fromAddress = mAddress;
            mAddress = address;
            sendCityChangedExclude(mAddress, fromAddress, excludeWatcher);
            SuningLog.d("updateAddressInPrivate", "update address success : " + mAddress.toString());
        }
    }

    /**
     * 更新全国城市.
     *
     * @param version 城市版本
     */
    public void updateAllCity(String version) {
        // An empty version is ignored, leaving both the stored version and the cached tables as
        // they are.
        if (TextUtils.isEmpty(version)) {
            return;
        }
        String localVersion = SuningSP.getInstance().getPreferencesVal(
                KEY_LATEST_ADDRESS_VERSION, "");
        // Example: stored "a" and incoming "b" store "b" and start a refresh; an equal version
        // does nothing. The version is stored before the task runs, so a failed refresh is not
        // retried until the version changes again.
        if (TextUtils.isEmpty(localVersion) || !localVersion.equals(version)) {
            SuningSP.getInstance().putPreferencesVal(
                    KEY_LATEST_ADDRESS_VERSION, version);
            SuningLog.d("updateAllCity", "start to update all city...");
            CityAddressTask task = new CityAddressTask(mContext, mDBHelper);
            task.setId(TASK_QUERY_ALL_CITY);
            task.setOnResultListener(this);
            task.setVersion(version);
            // The tag is the version String, which onResult's TASK_QUERY_ALL_CITY branch does not
            // treat as a callback.
            task.setTag(version);
            task.execute();
        }
    }

    /**
     * 城市切换监听.
     */
    public interface CityWatcher {

        /**
         * 城市切换事件.
         *
         * @param address 当前城市
         */
        public void onCityChanged(PSCAddress address, PSCAddress preAddress);
    }

    /**
     * 查询门店结果回调.
     */
    public interface QueryStoreCallback {

        /**
         * Receives a StoreTask's list, possibly null, when an uncancelled queryStoreList task
         * completes.
         */
        public void onQueryResult(List<Store> stores);
    }

    /**
     * 查询乡镇结果回调.
     */
    public interface QueryTownCallback {

        /**
         * Receives the town list from queryTownList's task; it may be null.
         */
        public void onQueryResult(List<Town> towns);
    }

    /**
     * 查询大区结果回调.
     */
    public interface QueryDistrictCallback {

        /**
         * Receives districts for queryDistrictList; the repair code treats null or an empty list
         * as failure.
         */
        public void onQueryResult(List<District> districts);
    }

    /**
     * 查询城市结果回调.
     */
    public interface QueryCityCallback {

        /**
         * Shared by queryCityList and queryCityList2; the repair path takes only the first city.
         */
        public void onQueryResult(List<City> cities);
    }

    /**
     * App定位监听器.
     */
    public interface EnterAppLocationListener {

        /**
         * Called at most once per registration, because onEnterAppLocationCompleted clears the
         * list after notifying it.
         */
        public void onEnterAppLocationCompleted(EBuyLocation loc);
    }

    /**
     * 查询省份结果回调.
     */
    public interface QueryProvinceCallback {

        /**
         * Every callback queued during one province query gets the same list instance.
         */
        public void onQueryResult(List<Province> provinces);
    }

    /**
     * 查询指定城市地址结果回调.
     */
    public interface QueryAddressCallback {

        /**
         * null means that no matching city or district was found, or that the input lacked the
         * fields the lookup needs.
         */
        public void onQueryResult(PSCAddress address);
    }

}
