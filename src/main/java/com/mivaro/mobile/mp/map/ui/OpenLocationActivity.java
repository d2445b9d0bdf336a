/*
 * Shows one place, passed in the "location" extra, with a marker plus its name and address, at the
 * zoom from the "scale" extra, or 18 if that is absent. A fixed sample place is used when no
 * location extra is given. The locate button gets the device position on first use, asking for
 * location permission if needed, and pans to each fix. Later taps pan to the stored position. Both
 * the back key and the back button report RESULT_OK with no data.
 */
package com.mivaro.mobile.mp.map.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.mivaro.mobile.mp.R;
import com.mivaro.mobile.mp.map.helper.AMapLocationManager;
import com.mivaro.mobile.mp.map.model.Location;

public class OpenLocationActivity extends AppCompatActivity implements View.OnClickListener {

    private MapView mMapView;
    private BaiduMap mAMap;
    private SensorManager mSensorManager;
    /**
     * Latest fix; a 0 in either coordinate is read by clickLocation as no fix yet.
     */
    private double mCurrLatitude;
    private double mCurrLongitude;
    private AMapLocationManager mLocationManager;
    /**
     * Zoom level for the first view, taken from the scale extra.
     */
    private int scale;
    private Location location;


    /**
     * The manager is created here before any permission request, so the grant callback can start
     * it. With a stored fix such as lat 30, lng 120 this only pans; with 0 in either coordinate it
     * starts location, which pans once the fix arrives.
     */
    private void clickLocation() {
        if (mLocationManager == null) {
            initLocationClient();
        }
        if (mCurrLatitude == 0 || mCurrLongitude == 0) {
            if (Build.VERSION.SDK_INT < 23) {
                startLocation();
            } else {
                int permissionCheck = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{ android.Manifest.permission.ACCESS_FINE_LOCATION }, 1000);
                }
            }
        } else {
            moveToCenter();
        }
    }

    /**
     * Needs location to be set, so onCreate reads the extras before calling this; pans to the
     * place at the scale zoom and adds a marker with the smp_icon_gcoding drawable there.
     */
    private void initLocation() {
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setZoomGesturesEnabled(false);
        mAMap.setMyLocationEnabled(true);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.smp_icon_gcoding);
        MarkerOptions options = new MarkerOptions().position(location.latlng).icon(bitmap);
        mAMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(location.latlng, scale));
        mAMap.addOverlay(options);
    }

    private void initLocationClient() {
        mLocationManager = new AMapLocationManager(this);
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // Each fix updates the stored coordinates and pans to them; location runs only after
        // clickLocation or a permission grant starts it.
        mLocationManager.startLocation(new AMapLocationManager.OnLocationCallBack() {
            @Override
            public void onLocationCallBack(BDLocation location) {
                if (location == null) {
                    return;
                }
                mCurrLatitude = location.getLatitude();
                mCurrLongitude = location.getLongitude();
                if (mAMap != null) {
                    mAMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(mCurrLatitude , mCurrLongitude)));
                }
            }
        });
    }

    public void moveToCenter() {
        // Guards against calls before initLocation has fetched the map.
        if (mAMap == null) {
            return;
        }
        LatLng latLng = new LatLng(mCurrLatitude , mCurrLongitude);
        mAMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK before finishing, the same as the back button.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        int i = id;
        if (id == R.id.open_location_locat) {
            clickLocation();

        } else if (i == R.id.open_location_back) {
            setResult(RESULT_OK);
            finish();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smp_activity_open_location);

        Intent intent = getIntent();
        // 18 is the zoom used when the caller passes no scale extra.
        scale = intent.getIntExtra("scale", 18);
        location = intent.getParcelableExtra("location");

        // Without a location extra, a fixed sample place with set coordinates is shown, so
        // initLocation always has a position to pan to and mark.
        if (location == null) {
            location = new Location();
            location.name = "T.I.T创意园";
            location.address = "广州市珠海区新港中路397号";
            location.latlng = new LatLng(23.1059072364, 113.3310451452);
        }
        this.findViewById(R.id.open_location_locat).setOnClickListener(this);
        this.findViewById(R.id.open_location_back).setOnClickListener(this);

        TextView address = findViewById(R.id.open_location_address);
        TextView name = findViewById(R.id.open_location_name);
        if (location != null) {
            address.setText(location.address);
            name.setText(location.name);
        }

        mMapView = findViewById(R.id.open_location_mapview);
        // The map view must get its creation call before initLocation calls getMap.
        mMapView.onCreate(this, savedInstanceState);
        initLocation();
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
        // its state with the activity.
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; a grant starts location on the manager that
        // clickLocation created before asking.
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
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

}
