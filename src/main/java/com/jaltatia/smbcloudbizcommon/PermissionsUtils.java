package com.jaltatia.smbcloudbizcommon;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.Arrays;
import java.util.List;

/**
 * Utility class for handling runtime permissions using AndPermission library
 */
public class PermissionsUtils {

    /**
     * Interface for handling permission results.
     */
    public interface PermissionListener {
        /**
         * Called when permissions are granted
         *
         * @param permissions List of permissions that were granted
         */
        void onPermissionGranted(List<String> permissions);

        /**
         * Called when permissions are denied
         *
         * @param permissions    List of permissions that were denied
         * @param alwaysDenied   true if any permission is denied by "Don't ask again" option
         */
        void onPermissionDenied(List<String> permissions, boolean alwaysDenied);
    }

    /**
     * These overloads only delegate to AndPermission for a Context or a Fragment.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return AndPermission.hasPermissions(context, permissions);
    }

    public static boolean hasPermissions(Fragment fragment, String... permissions) {
        return AndPermission.hasPermissions(fragment, permissions);
    }

    /**
     * Request runtime permissions for an Activity (Android 6.0+).
     * If the device is below Android 6.0, permissions are assumed granted.
     *
     * @param activity   The Activity context.
     * @param listener   PermissionListener to handle the result.
     * @param permissions Array of permission strings to request.
     */
    public static void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        // Runtime permissions exist only from API 23. Below that, the listener is told
        // synchronously, before this method returns and without any check, that every requested
        // permission is granted. That list is a fixed-size view of the varargs array. From API 23,
        // the result arrives later through the AndPermission callbacks. The listener is called on
        // every path, so it must not be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(activity)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            listener.onPermissionGranted(data);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // alwaysDenied is true when any permission was denied with
                            // "Don't ask again", so listeners can direct the user to settings.
                            listener.onPermissionDenied(data, AndPermission.hasAlwaysDeniedPermission(activity, data));
                        }
                    }).start();
        } else {
            // Permissions are granted automatically on Android < 6.0
            listener.onPermissionGranted(Arrays.asList(permissions));
        }
    }

    /**
     * Request runtime permissions for a Context (Android 6.0+).
     * If the device is below Android 6.0, permissions are assumed granted.
     *
     * @param context    The Context.
     * @param listener   PermissionListener to handle the result.
     * @param permissions Array of permission strings to request.
     */
    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        // Same flow as the Activity overload, with AndPermission bound to a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(context)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            listener.onPermissionGranted(data);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            listener.onPermissionDenied(data, AndPermission.hasAlwaysDeniedPermission(context, data));
                        }
                    }).start();
        } else {
            // Permissions are granted automatically on Android < 6.0
            listener.onPermissionGranted(Arrays.asList(permissions));
        }
    }

    /**
     * Request runtime permissions for a Fragment (Android 6.0+).
     * If the device is below Android 6.0, permissions are assumed granted.
     *
     * @param fragment   The Fragment context.
     * @param listener   PermissionListener to handle the result.
     * @param permissions Array of permission strings to request.
     */
    public static void requestPermission(Fragment fragment, PermissionListener listener, String... permissions) {
        // Same flow as the Activity overload, with AndPermission bound to a Fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(fragment)
                    .runtime()
                    .permission(permissions)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            listener.onPermissionGranted(data);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            listener.onPermissionDenied(data, AndPermission.hasAlwaysDeniedPermission(fragment, data));
                        }
                    }).start();
        } else {
            // Permissions are granted automatically on Android < 6.0
            listener.onPermissionGranted(Arrays.asList(permissions));
        }
    }
}
