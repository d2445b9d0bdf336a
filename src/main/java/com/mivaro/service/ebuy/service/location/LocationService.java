package com.mivaro.service.ebuy.service.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBWatcher;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.ormlite.support.ConnectionSource;
import com.mivaro.ormlite.table.TableUtils;
import com.mivaro.service.ebuy.SNBaseApplication;
import com.mivaro.service.ebuy.service.base.SuningService;
import com.mivaro.service.ebuy.service.location.localization.EBuyLocation;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.task.DistrictTask;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's current address and the district look-ups behind address correction. Districts are read from the app database and fetched when missing.
 */
public class LocationService implements SuningService {

    public interface CityWatcher {
        void onCityChanged(SNAddress from, SNAddress to);
    }

    public interface QueryAddressCallback {
        void onQueryResult(SNAddress address);
    }

    public interface QueryDistrictCallback {
        void onQueryResult(List<District> districts);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CityWatcher> cityWatchers = new ArrayList<>();
    private SuningDBHelper dbHelper;
    private final SNAddress address = new SNAddress();
    private EBuyLocation location;

    private final SuningDBWatcher dbWatcher = new SuningDBWatcher() {
        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, Province.class);
                TableUtils.createTableIfNotExists(connectionSource, City.class);
                TableUtils.createTableIfNotExists(connectionSource, District.class);
            } catch (SQLException e) {
                SuningLog.e(LocationService.this, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            onCreate(database, connectionSource);
        }
    };

    /** The last known position of the device, or null before one is known. */
    public EBuyLocation getLocation() {
        return location;
    }

    /** The address chosen in the app; empty until one is chosen. */
    public SNAddress getAddress() {
        return address;
    }

    public String getProvinceName() {
        return getAddress().getProvinceName();
    }

    public String getCityName() {
        return getAddress().getCityName();
    }

    public String getCityB2CCode() {
        return getAddress().getCityB2CCode();
    }

    public String getCityPDCode() {
        return getAddress().getCityPDCode();
    }

    public String getDistrictPDCode() {
        return getAddress().getDistrictPDCode();
    }

    /** The address used for store (O2O) delivery: the current address. */
    public SNAddress getO2OAddress() {
        return getAddress();
    }

    /** Latitude of the last known position, "" before one is known. */
    public String getLatitude() {
        return location == null ? "" : String.valueOf(location.latitude);
    }

    public String getLongitude() {
        return location == null ? "" : String.valueOf(location.longitude);
    }

    public void addCityChangedListener(CityWatcher watcher) {
        if (watcher != null && !cityWatchers.contains(watcher)) {
            cityWatchers.add(watcher);
        }
    }

    public void removeCityChangedListener(CityWatcher watcher) {
        cityWatchers.remove(watcher);
    }

    /**
     * Checks the district of the address against the districts of its city and hands back the
     * address with that district's codes; null when the district is not found.
     */
    public void correctAddress(final SNAddress toCorrect, final QueryAddressCallback callback) {
        Province province = new Province(toCorrect.getProvinceName(), toCorrect.getProvinceB2CCode(),
                toCorrect.getProvincePDCode(), toCorrect.getProvinceMDMCode(), System.currentTimeMillis());
        City city = new City(province, toCorrect.getCityName(), toCorrect.getCityB2CCode(),
                toCorrect.getCityPDCode(), toCorrect.getCityMDMCode(), System.currentTimeMillis());
        queryDistrictList(city, new QueryDistrictCallback() {
            @Override
            public void onQueryResult(List<District> districts) {
                SNAddress corrected = null;
                if (districts != null) {
                    for (District district : districts) {
                        if (TextUtils.equals(district.getName(), toCorrect.getDistrictName())
                                || (!TextUtils.isEmpty(toCorrect.getDistrictPDCode())
                                && TextUtils.equals(district.getPdCode(), toCorrect.getDistrictPDCode()))) {
                            corrected = toCorrect.withDistrict(district);
                            break;
                        }
                    }
                }
                callback.onQueryResult(corrected);
            }
        });
    }

    public void queryDistrictList(City city, final QueryDistrictCallback callback) {
        if (dbHelper == null) {
            callback.onQueryResult(null);
            return;
        }
        DistrictTask task = new DistrictTask(city);
        task.setTag(callback);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult result) {
                callback.onQueryResult(result != null && result.isSuccess() ? (List<District>) result.getData() : null);
            }
        });
        task.execute(dbHelper, handler);
    }

    @Override
    public void onApplicationCreate(SNBaseApplication application) {
        dbHelper = application.getSuningDBHelper();
        if (dbHelper != null) {
            dbHelper.addDatabaseListener(dbWatcher);
        }
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication application) {
    }

    @Override
    public void onApplicationExit(SNBaseApplication application) {
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters, ServeCallback callback) {
        return false;
    }
}
