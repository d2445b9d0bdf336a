/*
 * Runs an interactive motion liveness check on the front camera. It reads the voice, difficulty
 * and motion sequence from the launching intent, copies the detection models and the license from
 * assets into the cache directory, initializes the SDK with them and starts detection. Results
 * arrive through the one listener: alignment starts the motion sequence, each motion step updates
 * the tip text and the optional voice prompt, success stores the first image and confirms through
 * the shared wrapper, and failure goes to onFailDetect. The mMotionDetecting and
 * mCurrentMotionIndex fields are shared between these callbacks and rebegin.
 */
package com.sensetime.liveness.motion;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.sensetime.liveness.motion.type.StepBean;
import com.sensetime.liveness.motion.ui.camera.SenseCamera;
import com.sensetime.liveness.motion.ui.camera.SenseCameraPreview;
import com.sensetime.liveness.motion.util.MediaController;
import com.sensetime.liveness.motion.view.AbstractOverlayView;
import com.sensetime.liveness.silent.util.STInteractiveWrap;
import com.sensetime.sample.common.motion.R;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;
import com.mivaro.mobile.epa.kits.utils.LogUtils;

import java.io.File;
import java.util.List;

public class STLiveMotionLivenessActivity extends BaseLivenessActivity {
    /**
     * True only between onMotionSet and rebegin; while it is true, onStatusUpdate reads
     * mSequences[mCurrentMotionIndex], so it must never be true while the index is -1.
     */
    protected boolean mMotionDetecting;

    @Override
    public void onBackPressed() {
        // The base handling runs first, and then the shared wrapper's cancel is called, so leaving
        // by back or by the close button goes through the same path.
        super.onBackPressed();
        STInteractiveWrap.getInstance().cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the shared wrapper, whose callback onSuccess later uses to
        // confirm the result.
        STInteractiveWrap.getInstance().setSTSilentActivity(this);
        setContentView(R.layout.common_activity_liveness_motion);

        mIsVoiceOn = getIntent().getBooleanExtra("extra_voice", true);
        // Missing extras fall back to voice on and difficulty 2, and an absent or empty sequence
        // array keeps the default mSequences.
        mDifficulty = getIntent().getIntExtra("extra_difficulty", 2);
        int[] sequences = getIntent().getIntArrayExtra("extra_sequences");
        if (sequences != null && sequences.length > 0) {
            mSequences = sequences;
        }
        // Builds one not-yet-done step entry per motion, in the same order as mSequences, so the
        // step list and the motion indices line up.
        for (int sequence : mSequences) {
            mCurrentStepBeans.add(new StepBean(getMotionName(sequence), StepBean.StepState.STEP_UNDO));
        }

        mOverlayView = (AbstractOverlayView) findViewById(R.id.overlay_interactive);
        mTipsView = (TextView) findViewById(R.id.tips);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //拷贝模型到内置存储路径
        File cacheDir = getCacheDir();
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The path ends with a separator, so each asset name below can be appended directly to
        // form a full file path.
        FILES_PATH = cacheDir.getAbsolutePath() + File.separator;

        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model", FILES_PATH + "M_Detect_Hunter_SmallFace.model");
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model", FILES_PATH + "M_Align_occlusion.model");
        FileUtil.copyAssetsToFile(this, "M_Face_Quality_Assessment.model", FILES_PATH + "M_Face_Quality_Assessment.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model", FILES_PATH + "M_Liveness_Cnn_half.model");
        //License
        FileUtil.copyAssetsToFile(this, "SenseID_Liveness_Interactive.lic", FILES_PATH + "SenseID_Liveness_Interactive.lic");

        // Any earlier SDK instance is released before init, so a new activity starts from a fresh
        // SDK state.
        InteractiveLivenessApi.release();
        InteractiveLivenessApi.init(this, "YOUR_API_KEY", "YOUR_API_SECRET",
                FILES_PATH + "SenseID_Liveness_Interactive.lic",
                FILES_PATH + "M_Detect_Hunter_SmallFace.model",
                FILES_PATH + "M_Align_occlusion.model",
                FILES_PATH + "M_Face_Quality_Assessment.model",
                FILES_PATH + "M_Liveness_Cnn_half.model",
                livenessListener);
        //检测超时时长
        InteractiveLivenessApi.setDetectTimeout(5);
        //检测框大小比率
        InteractiveLivenessApi.setFaceDistanceRate(0.45f, 0.8f);
        // Starting with a null sequence runs only face alignment; the real motion sequence starts
        // in onAligned.
        InteractiveLivenessApi.start(null, mDifficulty);

        mSenseCamera = new SenseCamera.Builder(this)
                //摄像头前后置
                .setFacing(1)
                //请求相机图像大小
                .setRequestedPreviewSize(640, 480)
                .build();

        // Input stays off until the SDK reports onInitialized, which sets the flag back to true.
        mStartInputData = false;
    }

    @Override
    public void rebegin() {
        // Stops detection and resets the step state, then restarts from the alignment phase with a
        // null sequence; the input flag is set directly because the SDK is already initialized.
        InteractiveLivenessApi.stop();
        mMotionDetecting = false;
        // Resetting the index to -1 together with mMotionDetecting=false keeps onStatusUpdate from
        // indexing mSequences before the next onMotionSet.
        mCurrentMotionIndex = -1;
        mTipsView.setText(null);
        MediaController.getInstance().release();
        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        InteractiveLivenessApi.start(null, mDifficulty);
        mStartInputData = true;
    }

    private OnLivenessListener livenessListener = new OnLivenessListener() {
        // Time of the last tip update; it throttles tip changes in onStatusUpdate.
        private long lastStatusTime;
        @Override
        public void onAligned() {
            mTipsView.setText(null);
            // After alignment, the same start call is repeated with the configured motion
            // sequence, and the SDK then reports each step through onMotionSet.
            InteractiveLivenessApi.start(mSequences, mDifficulty);
        }

        @Override
        public void onStatusUpdate(int ageGroup, FaceOcclusion occlusion, int moveStatus, int illumStatus) {
            LogUtils.e("faceState " + ageGroup);
            // Tips change at once while a motion is running or when ageGroup is 0, and otherwise
            // at most every 300 ms; for example, after an update at 1000 ms, a call at 1200 ms
            // with ageGroup 2 is skipped and a call at 1300 ms goes through.
            if (mMotionDetecting || SystemClock.elapsedRealtime() - lastStatusTime >= 300 || ageGroup == 0) {// 对结果进行简单缓冲
                // Checks run in a fixed order: distance, lost tracking, lighting, occlusion, then
                // the normal prompt, so only the first matching problem is shown.
                if (moveStatus == -1) {
                    mTipsView.setText(R.string.common_face_too_close);
                } else if (moveStatus == 1) {
                    mTipsView.setText(R.string.common_face_too_far);
                } else if (ageGroup == 2) {
                    mTipsView.setText(R.string.common_tracking_missed);
                } else if (illumStatus == -1) {
                    mTipsView.setText(R.string.common_face_light_dark_align);
                } else if (illumStatus == 1) {
                    mTipsView.setText(R.string.common_face_light_bright_align);
                } else if (null != occlusion && occlusion.isOcclusion()) {
                    StringBuffer occlusionDescription = new StringBuffer();
                    // Only the first covered part with status 2 is named, in the order brow, eye,
                    // nose, mouth; if none has status 2, the covered message is shown with an
                    // empty description.
                    if (occlusion.getBrowOcclusionStatus() == 2) {
                        occlusionDescription.append(getString(R.string.common_covered_brow));
                    } else if (occlusion.getEyeOcclusionStatus() == 2) {
                        occlusionDescription.append(getString(R.string.common_covered_eye));
                    } else if (occlusion.getNoseOcclusionStatus() == 2) {
                        occlusionDescription.append(getString(R.string.common_covered_nose));
                    } else if (occlusion.getMouthOcclusionStatus() == 2) {
                        occlusionDescription.append(getString(R.string.common_covered_mouth));
                    }
                    mTipsView.setText(getString(R.string.common_face_covered, occlusionDescription.toString()));
                } else if (ageGroup == 0) {
                    // While a motion runs, the tip repeats that motion's description instead of
                    // the generic detecting text.
                    mTipsView.setText(mMotionDetecting ? getMotionDescription(mSequences[mCurrentMotionIndex]) : getString(R.string.common_detecting));
                } else {
                    mTipsView.setText(R.string.common_tracking_missed);
                }

                lastStatusTime = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public void onInitialized() {
            mStartInputData = true;
            // Filters are set here because this callback marks the SDK as ready; illumination
            // filtering is turned on and blur filtering is turned off.
            InteractiveLivenessApi.setIlluminationFilterEnable(true, 1.899f, 4.997f);
            InteractiveLivenessApi.setBlurryFilterEnable(false, 0.4f);
        }

        @Override
        public void onMotionSet(int index, int action) {
            // The SDK reports the step index into mSequences; the index is stored before
            // mMotionDetecting is set so that onStatusUpdate never reads a stale index.
            mCurrentMotionIndex = index;
            mTipsView.setText(getMotionDescription(mSequences[index]));
            mMotionDetecting = true;

            if (mIsVoiceOn) {
                MediaController mediaController = MediaController.getInstance();
                mediaController.playNotice(STLiveMotionLivenessActivity.this, mSequences[mCurrentMotionIndex]);
            }
        }

        @Override
        public void onOnlineCheckBegin() {
            // Input stops and any voice prompt is released once the SDK moves on to the online
            // check.
            mStartInputData = false;

            if (mIsVoiceOn) {
                MediaController.getInstance().release();
            }
        }

        @Override
        public void onSuccess(int errorCode, int warningCode, String warningDescription, byte[] encAuthResultData, List<byte[]> imageData) {
            mStartInputData = false;

            // Only the first returned image is kept, copied into the holder for later readers.
            STLivenessImageHolder.setImageData(imageData.get(0));

            STInteractiveWrap.getInstance().getCallBack().confirm();
        }

        @Override
        public void onFailure(ResultCode retCode, int errorCode, int warningCode, String warningDescription, byte[] encAuthResultData, List<byte[]> imageData) {
            // Input stops first, and then the result code and warning are handed to onFailDetect.
            mStartInputData = false;
            onFailDetect(retCode, warningCode);
        }
    };
}
