package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.liveness.config.StrsConfig;
import com.sensetime.liveness.motion.type.StepBean;
import com.sensetime.liveness.motion.ui.camera.SenseCamera;
import com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import com.sensetime.liveness.motion.util.MediaController;
import com.sensetime.liveness.motion.view.AbstractOverlayView;
import com.sensetime.sample.common.motion.R;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera and state shared by the liveness screens: runs the preview while resumed, closes on the
 * wrapper's close broadcast and shows SDK failures.
 */
public abstract class BaseLivenessActivity extends Activity {

    /**
     * Motion codes of the SDK: 0 blink, 1 open mouth, 2 nod, 3 shake head.
     */
    protected int[] mSequences = new int[]{0, 1, 2, 3};
    protected int mDifficulty = 2;
    protected boolean mIsVoiceOn = true;
    protected int mCurrentMotionIndex = -1;
    protected final List<StepBean> mCurrentStepBeans = new ArrayList<>();

    /**
     * Directory prefix of the copied license and model files.
     */
    protected String FILES_PATH;
    /**
     * True while camera frames may be handed to the SDK.
     */
    protected volatile boolean mStartInputData;

    protected AbstractOverlayView mOverlayView;
    protected TextView mTipsView;
    protected SenseCameraPreview mCameraPreviewView;
    protected SenseCamera mSenseCamera;

    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public abstract void rebegin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(StrsConfig.CANCEL));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A camera that cannot be opened ends the screen the same way as the back key.
        mCameraPreviewView.start(mSenseCamera, null, new Runnable() {
            @Override
            public void run() {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        mCameraPreviewView.stop();
        MediaController.getInstance().release();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        InteractiveLivenessApi.release();
        MediaController.getInstance().release();
        super.onDestroy();
    }

    /**
     * Stops detection and shows why it failed; closing the screen cancels the flow.
     */
    protected void onFailDetect(ResultCode resultCode, int warningCode) {
        mStartInputData = false;
        InteractiveLivenessApi.stop();
        MediaController.getInstance().release();
        mCameraPreviewView.setVisibility(View.GONE);
        mOverlayView.setVisibility(View.GONE);
        mTipsView.setText(STLiveCodeUtils.getErrorStringRes(resultCode));
    }

    protected String getMotionName(int motion) {
        switch (motion) {
            case 0:
                return getString(R.string.common_blink);
            case 1:
                return getString(R.string.common_mouth);
            case 2:
                return getString(R.string.common_nod);
            case 3:
                return getString(R.string.common_yaw);
            default:
                return "";
        }
    }

    protected String getMotionDescription(int motion) {
        switch (motion) {
            case 0:
                return getString(R.string.common_blink_description);
            case 1:
                return getString(R.string.common_mouth_description);
            case 2:
                return getString(R.string.common_nod_description);
            case 3:
                return getString(R.string.common_yaw_description);
            default:
                return "";
        }
    }
}
