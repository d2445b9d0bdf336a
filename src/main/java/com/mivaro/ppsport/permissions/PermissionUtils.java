package com.mivaro.ppsport.permissions;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Requests one runtime permission and reports the user's answer. A permission that is already
 * granted (or any permission below Android 6) is reported as allowed at once; otherwise a
 * headless fragment asks the system and forwards the result.
 */
public class PermissionUtils {
    private static final String FRAGMENT_TAG = "ppsport_permission_request";
    private static final int REQUEST_CODE = 0x5050;

    private PermissionUtils() {
    }

    public static boolean hasPermission(FragmentActivity activity, String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void permissionApply(FragmentActivity activity, PermissionListener listener, String permission) {
        if (activity == null || permission == null) {
            return;
        }
        if (hasPermission(activity, permission)) {
            if (listener != null) {
                listener.onAllowPermission();
            }
            return;
        }
        if (activity.isFinishing()) {
            if (listener != null) {
                listener.onRefusePermission();
            }
            return;
        }
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
            if (old != null) {
                PermissionListener oldListener = null;
                if (old instanceof RequestFragment) {
                    oldListener = ((RequestFragment) old).listener;
                    ((RequestFragment) old).listener = null;
                }
                fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
                if (oldListener != null) {
                    oldListener.onError(new IllegalStateException());
                }
            }
            RequestFragment fragment = RequestFragment.newInstance(permission);
            fragment.listener = listener;
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(e);
            }
        }
    }

    /** Headless fragment that owns one permission request. */
    public static class RequestFragment extends Fragment {
        private static final String ARG_PERMISSION = "permission";
        PermissionListener listener;
        private boolean requested;

        public RequestFragment() {
        }

        static RequestFragment newInstance(String permission) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PERMISSION, permission);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                // Recreated without its listener: nobody waits for the answer any more.
                removeSelf();
                return;
            }
            String permission = getArguments() != null ? getArguments().getString(ARG_PERMISSION) : null;
            if (permission != null && !requested) {
                requested = true;
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PermissionListener l = listener;
            listener = null;
            removeSelf();
            if (l != null) {
                if (granted) {
                    l.onAllowPermission();
                } else {
                    l.onRefusePermission();
                }
            }
        }

        private void removeSelf() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
