package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.liveness.motion.ui.camera.SenseCamera;
import com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import com.sensetime.sample.common.idcard.common.STIDStrConfig;
import com.sensetime.sample.common.idcard.util.STIDCardProxy;
import com.sensetime.sample.common.idcard.util.STIDType;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.R;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;

import java.io.File;

/**
 * Base of the ID card scan screen: back camera preview under the scan window overlay, the license
 * and model copied from the assets, and the scan options taken from the STIDType extra. Frames
 * reach onPreviewFrame while the screen is resumed.
 */
public abstract class DecodeHandler extends Activity implements Camera.PreviewCallback {

    private static final int SCAN_MODE_STREAM = 0;
    /**
     * Side codes as the SDK reports them in IdCardInfo.getSide().
     */
    private static final int SCAN_SIDE_BOTH = 0;
    private static final int SCAN_SIDE_FRONT = 1;
    private static final int SCAN_SIDE_BACK = 2;
    private static final int KEY_REQUIRES_ALL = 0xFFFF;

    /**
     * Directory prefix (with separator) of the copied license and model.
     */
    protected String FILES_PATH;
    protected int mScanMode = SCAN_MODE_STREAM;
    protected int mScanSide = SCAN_SIDE_BOTH;
    protected int mKeyRequires = KEY_REQUIRES_ALL;
    /**
     * True while frames are handed to the SDK.
     */
    protected volatile boolean activeFlag;

    protected SenseCamera mCamera;
    protected SenseCameraPreview mCameraPreview;
    protected STIDOverlayView mOverlayView;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        STIDCardProxy.getInstance().setSTIDActivity(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver,
                new IntentFilter(STIDStrConfig.RESULT_CLOSING));

        Object type = getIntent().getSerializableExtra(STIDCardProxy.EXTRA_ID_TYPE);
        if (type == STIDType.TYPE_FRONT) {
            mScanSide = SCAN_SIDE_FRONT;
        } else if (type == STIDType.TYPE_BACK) {
            mScanSide = SCAN_SIDE_BACK;
        }

        FILES_PATH = getFilesDir().getAbsolutePath() + File.separator;
        FileUtil.copyAssetsToFile(this, "SenseID_OCR.lic", FILES_PATH + "SenseID_OCR.lic");
        FileUtil.copyAssetsToFile(this, "SenseID_Ocr_Idcard_Mobile_1.0.1.model",
                FILES_PATH + "SenseID_Ocr_Idcard_Mobile_1.0.1.model");

        FrameLayout root = new FrameLayout(this);
        mCameraPreview = new SenseCameraPreview(this);
        mOverlayView = new STIDOverlayView(this, null);
        root.addView(mCameraPreview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mOverlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        mOverlayView.showTip(mScanSide == SCAN_SIDE_BACK ? R.string.st_id_scan_tip_back : R.string.st_id_scan_tip_front);

        mCamera = new SenseCamera.Builder(this)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1280, 720)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeFlag = true;
        // A camera that cannot be opened ends the screen the same way as the back key.
        mCameraPreview.start(mCamera, this, new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        activeFlag = false;
        IdCardApi.stop();
        mCameraPreview.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        IdCardApi.release();
        super.onDestroy();
    }
}
