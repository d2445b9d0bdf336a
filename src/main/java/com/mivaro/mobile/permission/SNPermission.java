package com.mivaro.mobile.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import com.mivaro.mobile.permission.bridge.BridgeRequest;
import com.mivaro.mobile.permission.bridge.RequestManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.source.ActivitySource;
import com.yanzhenjie.permission.source.ContextSource;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Entry point of runtime permission requests and checks (AndPermission's checks underneath); a request
 * goes through the app's permission bridge (RequestManager, BridgeActivity).
 */
public final class SNPermission {

    private SNPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static boolean hasPermissions(Context context, String[]... permissions) {
        return AndPermission.hasPermissions(context, permissions);
    }

    /** Whether one of the denied permissions can no longer be asked for (denied with "don't ask again"). */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        return AndPermission.hasAlwaysDeniedPermission(context, deniedPermissions);
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(context);
        }
    }

    public static final class RuntimeOption {
        private final Context context;

        RuntimeOption(Context context) {
            this.context = context;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, permissions);
        }

        /** Opens the app's permission settings page. */
        public SettingRequest setting() {
            return AndPermission.with(context).runtime().setting();
        }
    }

    public static final class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private com.yanzhenjie.permission.Action<List<String>> granted;
        private com.yanzhenjie.permission.Action<List<String>> denied;
        private boolean newPermission;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public PermissionRequest onGranted(com.yanzhenjie.permission.Action<List<String>> action) {
            this.granted = action;
            return this;
        }

        public PermissionRequest onDenied(com.yanzhenjie.permission.Action<List<String>> action) {
            this.denied = action;
            return this;
        }

        /**
         * With true, storage permissions are asked as the media permissions that replace them from
         * Android 13 on (the old ones are never granted there).
         */
        public PermissionRequest onNewPermission(boolean newPermission) {
            this.newPermission = newPermission;
            return this;
        }

        public void start() {
            String[] asked = permissions;
            if (newPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Set<String> mapped = new LinkedHashSet<>();
                for (String permission : permissions) {
                    if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                            || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        mapped.add(Manifest.permission.READ_MEDIA_IMAGES);
                        mapped.add(Manifest.permission.READ_MEDIA_VIDEO);
                    } else {
                        mapped.add(permission);
                    }
                }
                asked = mapped.toArray(new String[0]);
            }
            final String[] requested = asked;
            if (AndPermission.hasPermissions(context, requested)) {
                if (granted != null) {
                    granted.onAction(Arrays.asList(requested));
                }
                return;
            }
            // The system dialog is asked for by the bridge screen, started from the asking screen
            // (also when asked from a dialog's context); its end is told back here.
            Context screen = context;
            while (!(screen instanceof Activity) && screen instanceof ContextWrapper
                    && ((ContextWrapper) screen).getBaseContext() != null) {
                screen = ((ContextWrapper) screen).getBaseContext();
            }
            BridgeRequest request = new BridgeRequest(screen instanceof Activity
                    ? new ActivitySource((Activity) screen) : new ContextSource(context));
            request.setType(2);
            request.setPermissions(requested);
            request.setCallback(new BridgeRequest.Callback() {
                @Override
                public void onCallback() {
                    List<String> refused = new ArrayList<>();
                    for (String permission : requested) {
                        if (!AndPermission.hasPermissions(context, permission)) {
                            refused.add(permission);
                        }
                    }
                    if (refused.isEmpty() && granted != null) {
                        granted.onAction(Arrays.asList(requested));
                    } else if (!refused.isEmpty() && denied != null) {
                        denied.onAction(refused);
                    }
                }
            });
            RequestManager.get().add(request);
        }
    }
}
