/*
 * Lets the user pick a place on a map and returns it to the caller as a Location extra named
 * "location". After the map loads and location permission is held, a device fix pans the map to
 * that position. When that pan finishes, a nearby place search runs at the map centre, and its
 * hits fill the list with the first row selected. Lifting a finger on the map searches again at
 * the new centre. A pick from the search screen (request 9999) searches around the chosen place
 * and pans to its first hit; tapping a row pans to it, Done returns the selected row and back
 * returns a cancel.
 */
package com.mivaro.mobile.mp.map.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.mivaro.mobile.mp.R;
import com.mivaro.mobile.mp.map.helper.AMapLocationManager;
import com.mivaro.mobile.mp.map.model.Location;
import com.mivaro.mobile.mp.util.SMPLog;

import java.util.ArrayList;
import java.util.List;

public class ChooseLocationActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ChooseLocationActivity";
    private MapView mMapView;
    private ListView mListView;
    private AddressAdapter mAdapter;
    private ImageView mToCenter;
    private View mBackView;
    private View mSearchView;
    private View mDoneView;
    /**
     * Address text of the latest fix; used as the keyword for every nearby search started from the
     * map centre.
     */
    private String mLocationAddress;
    /**
     * Rows backing the list, indexed by list position in setSelectP; cleared at the start of every
     * result set and on every fix.
     */
    private List<Location> addressList = new ArrayList<>();
    private BaiduMap mAMap;
    /**
     * Row that Done returns; set to row 0 of each non-empty result set and to each tapped row, and
     * null until a non-empty search has arrived.
     */
    private Location selectGpsBean;
    private LatLng mapCenterLatLng;
    /**
     * When true, the next finished map movement runs a nearby search; set by each fix and by
     * moveToCenter, and cleared once that search starts.
     */
    private boolean isFirstLocation;
    private String mCity;
    /**
     * Coordinates of the latest fix; both stay 0 until the first fix arrives, so moveToCenter or
     * the search screen get 0,0 before then.
     */
    private double mCurrLatitude;
    private double mCurrLongitude;
    private AMapLocationManager mLocationManager;
    /**
     * Set after a pick comes back from the search screen, so the next non-empty result set pans
     * the map to its first hit; cleared once such a list is shown.
     */
    private boolean mIsCurrSearchAction;

    //获取周边数据
    private void getAddressData(LatLng latlng, String pois) {
        // Each call creates its own search object, which the result callback destroys; any
        // exception, such as from a null latlng, is only logged and no search runs.
        try {
            SMPLog.d(TAG, " getAddressData keyword " + pois);
            final PoiSearch poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult result) {
                    SMPLog.d(TAG, " onGetPoiResult ");
                    // Freed before the null check, so even an empty callback releases this search
                    // instance.
                    poiSearch.destroy();
                    if (result == null) {
                        return;
                    }
                    // A null hit list is passed on, and setBaseAdater treats it as empty.
                    List<PoiInfo> pioList = result.getAllPoi();
                    setBaseAdater(pioList);
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                    SMPLog.d(TAG, " onGetPoiDetailResult 2222 ");
                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult result) {

                }
            });
            // Asks for the first page of up to 20 hits within radius 2000 of latlng that match the
            // keyword; the answer arrives later in onGetPoiResult.
            PoiNearbySearchOption option = new PoiNearbySearchOption();
            option.pageNum(0);
            option.pageCapacity(20);
            option.keyword(pois);
            option.radius(2000);
            option.location(new LatLng(latlng.latitude, latlng.longitude));
            poiSearch.searchNearby(option);

        } catch (Exception e) {
            SMPLog.e(TAG, e.getMessage());
        }
    }


    /**
     * Must run after mMapView is found and created; shows the device location layer and turns off
     * zoom gestures, so zoom changes only through the fixed 16 used by the pans in this class.
     */
    private void initLocation() {
        mAMap = mMapView.getMap();
        mAMap.setMyLocationEnabled(true);
        mAMap.getUiSettings().setZoomGesturesEnabled(false);
    }

    /**
     * Rebuilds the rows from a search result; a null or empty list only clears addressList and
     * returns, leaving selectGpsBean and mIsCurrSearchAction as they were.
     */
    private void setBaseAdater(List<PoiInfo> pioList) {
        addressList.clear();
        if (pioList == null || pioList.size() <= 0) {
            SMPLog.d(TAG, " setBaseAdater is empty");
            return;
        }
        SMPLog.d(TAG, " setBaseAdater has poi list");
        // Only for results of a search-screen pick: zooms to 16, tilts 30 and rotates 30 around
        // the first hit.
        if (mIsCurrSearchAction) {
            PoiInfo firstPio = pioList.get(0);
            LatLng latLng = firstPio.getLocation();
            mAMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder(mAMap.getMapStatus())
                    .target(new LatLng(latLng.latitude, latLng.longitude))
                    .zoom(16f)
                    .overlook(30f)
                    .rotate(30)
                    .build()));
        }
        // Copies name, address, uid and coordinates of each hit into a new Location row, keeping
        // the result order.
        for (PoiInfo p : pioList) {
            Location address = new Location();
            address.name = p.getName();
            // A place without an address gets an empty address.
            address.address = TextUtils.isEmpty(p.getAddress()) ? "" : p.getAddress();
            address.uId = p.getUid();
            com.baidu.mapapi.model.LatLng latLng = p.getLocation();
            address.latlng = new LatLng(latLng.latitude, latLng.longitude);
            addressList.add(address);
        }
        // A new adapter and click listener are set for every result set; for example, 20 hits give
        // rows 0 to 19, with row 0 selected and stored as the Done value.
        mAdapter = new AddressAdapter(this, addressList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectP(position);
            }
        });
        mAdapter.selectPosition(0);
        selectGpsBean = addressList.get(0);
        mIsCurrSearchAction = false;
    }

    /**
     * Takes a list position; the pan it starts ends in onMapStatusChangeFinish, which runs no new
     * search unless isFirstLocation is set, so the rows stay as they are.
     */
    private void setSelectP(int position) {
        selectGpsBean = addressList.get(position);
        mAdapter.selectPosition(position);
        mAdapter.notifyDataSetChanged();
        mListView.smoothScrollToPosition(position);
        mAMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(selectGpsBean.latlng));
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // Created once and reused; the isStarted check keeps the map-loaded path and the
        // permission-result path from starting location twice.
        if (mLocationManager == null) {
            mLocationManager = new AMapLocationManager(this);
        }
        if (!mLocationManager.isStarted()) {
            SMPLog.d(TAG, " startLocation ");
            mLocationManager.startLocation(new AMapLocationManager.OnLocationCallBack() {
                @Override
                public void onLocationCallBack(BDLocation location) {
                    SMPLog.d(TAG, " onLocationCallBack ");
                    // Set before the null check, so even a null fix makes the next finished map
                    // move run a search.
                    isFirstLocation = true;
                    if (location == null) {
                        return;
                    }
                    SMPLog.d(TAG, " onLocationCallBack " + location.toString());
                    if (addressList != null) {
                        addressList.clear();
                    }
                    // The city is passed to the search screen, and the address text becomes the
                    // nearby-search keyword.
                    mCity = location.getCity();
                    SMPLog.d(TAG, " onLocationCallBack mCity " + mCity);
                    mCurrLatitude = location.getLatitude();
                    mCurrLongitude = location.getLongitude();
                    mLocationAddress = location.getAddrStr();
                    SMPLog.d(TAG, "mLocationAddress = " + mLocationAddress);
                    // This pan ends in onMapStatusChangeFinish, which sees isFirstLocation and
                    // searches around the new centre.
                    mAMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder(mAMap.getMapStatus())
                            .target(new LatLng(mCurrLatitude, mCurrLongitude))
                            .zoom(16f)
                            .overlook(30f)
                            .rotate(30)
                            .build()));
                }
            });
        }
    }

    /**
     * 初始化地图Listener
     */
    public void initListener() {
        // Must run after initLocation, because every listener here is set on mAMap.
        mAMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                SMPLog.d(TAG, " onMapStatusChangeFinish isFirstLocation " + isFirstLocation);
                // Searches only once per fix or moveToCenter; other moves, such as row pans and
                // search-hit pans, leave the list alone.
                if (isFirstLocation) {
                    mapCenterLatLng = mapStatus.target;
                    if (mapCenterLatLng != null) {
                        SMPLog.d(TAG, " onMapStatusChangeFinish mapCenterLatLng " + mapCenterLatLng.toString());
                    }
                    getAddressData(mapCenterLatLng, mLocationAddress);
                    isFirstLocation = false;
                }
            }
        });

        mAMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                // Each finger lift searches around whatever centre the map has at that moment, if
                // one is known.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && mAMap != null && mAMap.getMapStatus() != null &&
                        mAMap.getMapStatus().target != null) {
                    mapCenterLatLng = mAMap.getMapStatus().target;
                    getAddressData(mapCenterLatLng, mLocationAddress);
                }
            }
        });

        mAMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                SMPLog.d(TAG, " onMapLoaded ");
                // Before API 23 permissions are granted at install, so location starts at once;
                // otherwise it starts now or after the grant in onRequestPermissionsResult, using
                // request code 1000.
                if (Build.VERSION.SDK_INT < 23) {
                    startLocation();
                } else {
                    int permissionCheck = ContextCompat.checkSelfPermission(ChooseLocationActivity.this,
                            Manifest.permission.ACCESS_FINE_LOCATION);

                    if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                        startLocation();
                    } else {
                        ActivityCompat.requestPermissions(ChooseLocationActivity.this,
                                new String[]{ android.Manifest.permission.ACCESS_FINE_LOCATION }, 1000);
                    }
                }
            }
        });
    }

    //回到当前位置
    public void moveToCenter() {
        // Setting the flag makes the finish of this pan run a fresh nearby search at the current
        // fix.
        isFirstLocation = true;
        LatLng latLng = new LatLng(mCurrLatitude, mCurrLongitude);
        mAMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9999 is the request code onClick uses to open the search screen.
        switch (requestCode) {
            case 9999:
                if (resultCode == RESULT_OK) {
                    SMPLog.d(TAG, "onActivityResult 9999");
                    // A missing data intent or extra ends here without a search.
                    Location location = data == null ? null : data.<Location>getParcelableExtra("location");
                    if (location != null) {
                        SMPLog.d(TAG, location.toString());
                        getAddressData(location.latlng, location.name);
                        // The search above answers later; this flag is read when its result
                        // reaches setBaseAdater.
                        mIsCurrSearchAction = true;
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.choose_location_to_center) {
            moveToCenter();
        } else if (id == R.id.choose_location_back) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (id == R.id.choose_location_search) {
            // search
            final Intent intent = new Intent(this,  SearchLocationActivity.class);
            // The search screen gets the fix's city and coordinates, which are 0,0 before any fix.
            intent.putExtra("city", mCity);
            intent.putExtra("location", new LatLng(mCurrLatitude, mCurrLongitude));
            startActivityForResult(intent, 9999);
        } else if (id == R.id.choose_location_done) {
            Intent data = new Intent();
            // If no non-empty result set has arrived yet, selectGpsBean is null and so is the
            // returned extra.
            data.putExtra("location", selectGpsBean);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smp_activity_choose_location);

        mMapView = findViewById(R.id.choose_location_mapview);
        mListView = findViewById(R.id.choose_location_listview);

        mToCenter = findViewById(R.id.choose_location_to_center);
        mToCenter.setOnClickListener(this);

        mBackView = findViewById(R.id.choose_location_back);
        mBackView.setOnClickListener(this);

        mSearchView = findViewById(R.id.choose_location_search);
        mSearchView.setOnClickListener(this);

        mDoneView = findViewById(R.id.choose_location_done);
        mDoneView.setOnClickListener(this);

        // The map view needs its creation call before initLocation calls getMap, and the listeners
        // are added last because they use mAMap.
        mMapView.onCreate(this, savedInstanceState);
        initLocation();
        initListener();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the map view release its resources, and stops location only if a manager was ever
        // created.
        mMapView.onDestroy();
        if (mLocationManager != null) {
            mLocationManager.destoryLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle callback is forwarded to the map view so it can pause, resume and save
        // its state along with the activity.
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; any grant of the first permission starts location, and
        // startLocation's own check prevents a second start.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save variants hand the same Bundle to the map view.
        mMapView.onSaveInstanceState(outState);
    }

}
