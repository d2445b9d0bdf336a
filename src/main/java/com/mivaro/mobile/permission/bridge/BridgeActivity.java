package com.mivaro.mobile.permission.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;

import com.yanzhenjie.permission.source.Source;

/**
 * Invisible activity that carries out one BridgeRequest (a runtime permission dialog or a system
 * settings page) and then tells RequestExecutor through Messenger's broadcast.
 */
public final class BridgeActivity extends Activity {

    private static final String KEY_TYPE = "KEY_TYPE";
    private static final String KEY_PERMISSIONS = "KEY_PERMISSIONS";

    static void requestAppDetails(Source source) {
        start(source, 1, null);
    }

    static void requestPermission(Source source, String[] permissions) {
        start(source, 2, permissions);
    }

    static void requestInstall(Source source) {
        start(source, 3, null);
    }

    static void requestOverlay(Source source) {
        start(source, 4, null);
    }

    static void requestAlertWindow(Source source) {
        start(source, 5, null);
    }

    static void requestNotify(Source source) {
        start(source, 6, null);
    }

    static void requestNotificationListener(Source source) {
        start(source, 7, null);
    }

    static void requestWriteSetting(Source source) {
        start(source, 8, null);
    }

    private static void start(Source source, int type, String[] permissions) {
        Intent intent = new Intent(source.getContext(), BridgeActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_PERMISSIONS, permissions);
        source.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        int type = getIntent().getIntExtra(KEY_TYPE, -1);
        Uri packageUri = Uri.fromParts("package", getPackageName(), null);
        switch (type) {
            case 2:
                String[] permissions = getIntent().getStringArrayExtra(KEY_PERMISSIONS);
                if (permissions != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions, type);
                } else {
                    done();
                }
                return;
            case 1:
                startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri), type);
                return;
            case 3:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri), type);
                return;
            case 4:
            case 5:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri), type);
                return;
            case 6:
                startActivityForResult(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()), type);
                return;
            case 7:
                startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), type);
                return;
            case 8:
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, packageUri), type);
                return;
            default:
                done();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        done();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        done();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is ignored so that the request always ends through done().
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void done() {
        Messenger.sendBridgeBroadcast(this);
        finish();
    }
}
