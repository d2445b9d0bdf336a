/*
 * Keeps one cached Baidu location fix and refreshes it on demand. refreshLoacationInfo acts only
 * when more than 15 minutes have passed since the last fix; it then checks fine-location
 * permission, then the GPS provider, and starts BaiduLocationUtil only when both pass. The
 * listener stores the first non-null fix with its time and stops locating, and getCurLocationStr
 * reads that stored fix. A failed check shows a dialog leading to system settings or passes the
 * failure type to the callback listener, depending on mIsFailAuto.
 */
package com.mivaro.payment.control;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.utils.BaiduLocationUtil;
import com.mivaro.payment.dialog.CommonDialog;

public class AppMapLoactionController {
    private BaiduLocationUtil mBaiduLocationUtil;
    private BDLocation curMapLocation;/* 百度地图经纬度 */
    private Context mContext;
    private boolean mIsFailAuto;
    private static AppMapLoactionController instance;
    private OnLocationCallbackListener mCallbackListener;
    private long locationTime;//上次定位的时间
    /**
     * 1000 * 60 * 15 is 900000 ms, fifteen minutes, well inside int range.
     */
    private static final int maxOffsetTime = 1000 * 60 * 15;//定位更新最长时长


    /**
     * Synchronized so two threads calling at once cannot create two instances; all callers share
     * one cached fix.
     */
    public synchronized static AppMapLoactionController getInstance() {
        if (instance == null) {
            instance = new AppMapLoactionController();
        }
        return instance;
    }

    /**
     * 判断相关的开关
     */
    private void checkLocation(Context context) {
        // Permission is checked before GPS, so without permission the failure type is 0 even when
        // GPS is also off.
        if (!checkLocationPerssion(context)) {
            showFailDialog(context, 0);
        } else if (!isGpsEnabled(context)) {
            showFailDialog(context, 1);
        } else {
            startLocation(context);
        }
    }

    /**
     * 判断是否有位置权限
     */
    private boolean checkLocationPerssion(Context context) {
        int hasFineLocationPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return hasFineLocationPermission == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off and leads to failure type 1.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 当前位置的字符串
     */
    public String getCurLocationStr() {
        if (curMapLocation != null) {
            // Longitude comes first: 120.5 and 31.2 give "120.5|31.2"; before any fix the result
            // is the empty string.
            return curMapLocation.getLongitude() + "|" + curMapLocation.getLatitude();
        }
        return "";
    }


    private void showFailDialog(Context context, int type) {
        if (mIsFailAuto) {

            final CommonDialog dialog = new CommonDialog(context, "打开定位开关",
                    "请点击设置打开定位服务",
                    "前往开启", "取消");
            dialog.setOnOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens general settings, type 1 the location source settings; the
                    // dialog closes in both cases.
                    if (type == 0) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        context.startActivity(intent);
                    } else if (type == 1) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            if (mCallbackListener != null) {
                mCallbackListener.locationFail(type);
            }
        }
    }
    private void startLocation(Context context){
        // The util and its listener are created only on the first start; later refreshes reuse
        // them and just restart locating.
        if (mBaiduLocationUtil == null) {
            mBaiduLocationUtil = BaiduLocationUtil.getInstance(context);
            mBaiduLocationUtil.setListener(new BaiduLocationUtil.BaiduMapListener() {
                @Override
                public void locationCallback(BDLocation location) {

                    if (location != null) {
                        LogUtil.d("location", "经度：" + location.getLongitude() + ",  纬度：" + location.getLatitude());
                        curMapLocation = location;
                        locationTime = System.currentTimeMillis();
                        // Stopping after the first non-null fix gives one fix per refresh; a null
                        // callback keeps the old fix and timestamp and does not stop locating.
                        mBaiduLocationUtil.stopLocation();
                    }
                }
            });
        }
        mBaiduLocationUtil.startLocation();

    }

    /**
     * 15分钟之内返回上次定位的结果，超过15分钟，重新获取下定位
     */
    public void refreshLoacationInfo(Context context) {
        // locationTime starts at 0, so the first call always locates, and a failed check leaves it
        // unchanged so the next call retries. The test is strict, so at exactly 900000 ms elapsed
        // nothing happens.
        if (maxOffsetTime < System.currentTimeMillis() - locationTime) {
            checkLocation(context);
        }
    }


    public interface OnLocationCallbackListener {
        void locationSuccess(BDLocation location);

        /**
         * @param type 0位置没有权限，1未开启gps
         */
        void locationFail(int type);
    }

}
