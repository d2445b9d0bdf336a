/*
 * Gates a store action on the device's location. It asks for fine location permission, checks the
 * GPS provider is on, shows a loading view and starts a Baidu location fix. It then posts the
 * coordinates with the store code to a server check. Only a server reply with flag "0" reaches the
 * caller's locationSuccess. One shared instance holds the activity, listener and flag set by
 * checkLsyLocation, and the later async callbacks read them. So checkLsyLocation must run first,
 * and calling it again replaces the previous activity and listener.
 */
package com.mivaro.newpos.control;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.mobilepos.libsmartpos.utils.BaiduLocationUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CheckLbsResult;
import com.mivaro.newpos.processor.CheckLBS;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.view.CommonDialog;

import okhttp3.Call;
import okhttp3.Response;

public class MapLoactionController {
    private String TAG = MapLoactionController.class.getSimpleName();
    private BaseActivity mBaseActivity;
    private OnLocationCallbackListener mCallbackListener;
    private boolean lsyKdLocation;

    /**
     * Created lazily in getInstance under synchronization; because it is shared, its activity and
     * listener fields belong to whichever caller started the latest check.
     */
    private static MapLoactionController instance;

    public static synchronized MapLoactionController getInstance() {
        if (instance == null) {
            instance = new MapLoactionController();
        }
        return instance;
    }

    /**
     * locationSuccess can receive null: a failed fix still goes to the server check with empty
     * coordinates, and a passing reply hands that null through. locationFail receives the dialog
     * type value.
     */
    public interface OnLocationCallbackListener {
        void locationSuccess(BDLocation location);

        void locationFail(int failType);
    }

    /**
     * Entry point: stores the activity and listener that the later callbacks use, then runs the
     * permission request, GPS check, location fix and server check in that order.
     */
    public void checkLsyLocation(final BaseActivity activity, OnLocationCallbackListener OnLocationCallbackListener) {
        mBaseActivity = activity;
        mCallbackListener = OnLocationCallbackListener;
        // The location callback calls checkLbs only while this flag is true.
        lsyKdLocation = true;
        new PermissionsController(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, new
                PermissionsController
                        .RequestPermissionCallback() {
                    @Override
                    public void onPermission(boolean granted) {
                        if (granted) {
                            // With GPS off, the flow stops at a type 1 dialog that opens the
                            // location source settings; the caller must start the check again
                            // after the user enables it.
                            if (!isGpsEnabled(activity)) {
                                showFailDialog(activity, 1, true);
                            } else {
                                // This loading view is cancelled in the location callback, and
                                // checkLbs then shows its own.
                                mBaseActivity.displayLoading("");
                                startLocation(activity);
                            }
                        } else {
                            // On denial, the user sees only a toast and the listener gets no
                            // callback.
                            Toast.makeText(activity, activity.getResources().getString(R.string.allow_permission),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }).startApplyPermissions();
    }

    private boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS disabled.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * type 0 opens the system settings, type 1 the location source settings.
     */
    private void showFailDialog(final Context context, int type, boolean showDialog) {
        // When showDialog is false, no dialog appears and the type is passed to the listener's
        // locationFail.
        if (showDialog) {
            final CommonDialog dialog = new CommonDialog(context, "打开定位开关", "请点击设置打开定位服务", "取消", "前往开启");
            dialog.setOnOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    } else if (type == 1) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                    // The dialog is dismissed after the settings screen is launched, whichever
                    // type was chosen.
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

    private BaiduLocationUtil mBaiduLocationUtil;

    private void startLocation(final Context context) {
        mBaiduLocationUtil = BaiduLocationUtil.getInstance(context);
        mBaiduLocationUtil.setListener(new BaiduLocationUtil.BaiduMapListener() {
            @Override
            public void locationCallback(BDLocation location) {
                // Loading is cancelled before either branch, because checkLbs displays a new
                // loading view for the network call.
                mBaseActivity.cancelLoading();
                if (location != null) {
                    LogUtil.d(TAG, "locationCallback:" +
                            "经度：" + location.getLongitude() + ",  " +
                            "纬度：" + location.getLatitude());
                    // stopLocation is called only here, after a non-null fix, and not in the error
                    // branch.
                    mBaiduLocationUtil.stopLocation();

                    if (lsyKdLocation && mCallbackListener != null && mBaseActivity != null) {
                        checkLbs(location);
                    }
                } else {
                    LogUtil.d(TAG, "locationCallback:Error");
                    // A null fix is not rejected locally; it is forwarded as empty coordinates and
                    // the server reply decides the outcome.
                    if (lsyKdLocation && mCallbackListener != null && mBaseActivity != null) {
                        checkLbs(null);
                    }
                }
            }
        });
        mBaiduLocationUtil.startLocation();
    }

    /**
     * Returns true only when ACCESS_FINE_LOCATION is currently granted.
     */
    private boolean checkLocationPerssion(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED;
    }

    /**
     * Builds a CheckLBS request from the configured store code and the coordinates as decimal
     * strings, sends it, and reports success to the listener only on an accepted reply.
     */
    private void checkLbs(final BDLocation location) {
        mBaseActivity.displayLoading("");

        CheckLBS lbs = new CheckLBS();
        lbs.retailStoreCode = ParamUtil.getLsyStoreCode5(mBaseActivity);

        if (null == location) {
            lbs.longitude = "";
            lbs.latitude = "";
        } else {
            lbs.longitude = String.valueOf(location.getLongitude());
            lbs.latitude = String.valueOf(location.getLatitude());
        }
        OkHttpManager.getInstance().httpCall(lbs, new JsonCallBack<BaseResultT<CheckLbsResult>>(mBaseActivity) {
            @Override
            public void onSuccess(BaseResultT<CheckLbsResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mBaseActivity.cancelLoading();
                if (ResultUtil.isSuccess(result)) {
                    // Flag "0" passes, and the listener receives the original location. Any other
                    // flag, for example "1", shows data.errMsg as a toast and the listener is not
                    // called.
                    if (TextUtils.equals("0", result.data.flag)) {
                        if (mCallbackListener != null) {
                            mCallbackListener.locationSuccess(location);
                        }
                    } else {
                        mBaseActivity.displayErrorToast(result.data.errMsg);
                    }
                } else {
                    // A failed result shows its error message, with "系统异常" passed to ResultUtil as
                    // the default.
                    mBaseActivity.displayErrorToast(ResultUtil.getErrorMsg(result, "系统异常"));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
                // Network errors cancel loading and show the message; the listener is not told.
                mBaseActivity.displayErrorToast(message);
            }
        });
    }
}
