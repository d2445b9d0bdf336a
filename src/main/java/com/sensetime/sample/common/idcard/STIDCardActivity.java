/*
 * Runs ID card scanning on camera preview frames, using camera, preview, overlay and scan-option
 * fields inherited from DecodeHandler. onResume initialises IdCardApi with the license and model
 * files and scanListener, then starts it. While activeFlag is set, each frame is fed to
 * inputScanImage, cropped to the overlay's scan rectangle. On success the listener stores the
 * result in STIDCardProxy and calls its confirm callback.
 */
package com.sensetime.sample.common.idcard;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sensetime.sample.common.idcard.util.STIDCardProxy;
import com.sensetime.senseid.sdk.ocr.R;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;
import com.mivaro.mobile.epa.kits.view.ProgressViewDialog;

public class STIDCardActivity extends DecodeHandler {

    @Override
    public void finish() {
        super.finish();

        // Sent whenever the activity finishes, whatever the reason.
        Intent intent = new Intent("RESULT_CANCEL_IDPreCheckActivity");
        intent.setPackage(getPackageName());
        LocalBroadcastManager.getInstance(STIDCardActivity.this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel callback runs after the superclass handling, and only if the proxy holds one.
        if (null != STIDCardProxy.getInstance().getCancelCallBack())
            STIDCardProxy.getInstance().getCancelCallBack().cancel();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames are dropped while activeFlag is false, which is the case after success and during
        // retry.
        if (!activeFlag) return;

        // The scan rectangle is converted from view coordinates to preview coordinates so the crop
        // matches the camera frame.
        IdCardApi.inputScanImage(STIDCardActivity.this, data, mCamera.getPreviewSize(),
                mCameraPreview.convertViewRectToCameraPreview(mOverlayView.getScanRect()),
                mCamera.getRotationDegrees());
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            IdCardApi.init(FILES_PATH + "SenseID_OCR.lic", FILES_PATH + "SenseID_Ocr_Idcard_Mobile_1.0.1.model", "YOUR_API_KEY",
                    "YOUR_API_SECRET", scanListener);
            IdCardApi.setScanOptions(mScanMode, mScanSide, mKeyRequires);
            IdCardApi.setMaxLossPercentage(0);
        } catch (Exception e) {
            // An init failure falls back to retry, which releases and re-initialises before start
            // runs below.
            retry();
        }
        IdCardApi.start();
    }

    private OnIdCardScanListener scanListener = new OnIdCardScanListener() {
        @Override
        public void onError(String s, final ResultCode resultCode) {
            ProgressViewDialog.getInstance().dismissProgressDialog();
            // showMessage invalidates the view, so it is run on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOverlayView.showMessage(STIDActivityUtils.getErrorMessageRes(resultCode), -1);
                }
            });
        }

        @Override
        public void onOneSideSuccess(final IdCardInfo info) {
            mOverlayView.post(new Runnable() {
                @Override
                public void run() {
                    mOverlayView.showMessage(R.string.st_id_scan_success, Color.parseColor("#53EFA0"));
                }
            });
            // One second later the tip asks for the other side: side 1 gets the back tip, any
            // other value the front tip.
            mOverlayView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOverlayView.showTip((info.getSide() == 1 ? R.string.st_id_scan_tip_back : R.string.st_id_scan_tip_front));
                }
            }, 1000);
        }

        @Override
        public void onOnlineCheckBegin() {
            mOverlayView.post(new Runnable() {
                @Override
                public void run() {
                    mOverlayView.showMessage(R.string.st_id_scan_success, Color.parseColor("#53EFA0"));
                }
            });

            // The dialog stays up until onError or onSuccess dismisses it.
            ProgressViewDialog.getInstance().showProgressDialog(STIDCardActivity.this);

        }

        @Override
        public void onSuccess(String licenseInfo, IdCardInfo result) {

            ProgressViewDialog.getInstance().dismissProgressDialog();
            activeFlag = false;

            STIDCardProxy.getInstance().setIdCardInfo(result);
            STIDCardProxy.getInstance().getCallBack().confirm();
        }
    };

    public void retry() {
        try {
            // Stop and release errors are swallowed so re-initialisation goes ahead; frames are
            // paused until the options are set again.
            activeFlag = false;

            IdCardApi.stop();
            IdCardApi.release();

        } catch (Exception e) {

        }
        IdCardApi.init(FILES_PATH + "SenseID_OCR.lic", FILES_PATH + "SenseID_Ocr_Idcard_Mobile_1.0.1.model", "YOUR_API_KEY",
                "YOUR_API_SECRET", scanListener);
        IdCardApi.setScanOptions(mScanMode, mScanSide, mKeyRequires);
        IdCardApi.setMaxLossPercentage(0);
        activeFlag = true;
    }
}
