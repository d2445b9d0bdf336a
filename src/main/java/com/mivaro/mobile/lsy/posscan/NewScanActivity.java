package com.mivaro.mobile.lsy.posscan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * Base of the full-screen scan screens of the pay module: the camera preview with the scan
 * overlay, and below it a field to type the code. A decoded code goes to handleScanResult (as a
 * one-element list), a typed one to handleInputCode; the subclass decides what to do (usually
 * return it and finish). Scanning restarts with restartScan(). The screen's presenter comes from
 * onCreatePresenter.
 */
public abstract class NewScanActivity<P extends PSCBaseActivityPresenter> extends SuningLsyBaseActivity<P, PSCIMvpView>
        implements SurfaceHolder.Callback, IScanCallBack {

    private static final int REQUEST_CAMERA = 0x5ca;

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private EditText inputView;
    private ScanCodeHandler handler;
    private InactivityTimer inactivityTimer;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;

    /** The screen's presenter (null for none). */
    protected abstract P onCreatePresenter();

    /** A code was typed and confirmed. */
    protected abstract void handleInputCode(String inputCode);

    /** Codes were scanned (one per decode). */
    protected abstract void handleScanResult(List<String> scanResult);

    @Override
    public P createPresenter() {
        return onCreatePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraManager.init(getApplicationContext());
        inactivityTimer = new InactivityTimer(this);
        setContentView(buildContent(), false);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private View buildContent() {
        float d = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewfinderView = new ViewfinderView(this);
        root.addView(viewfinderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextColor(Color.WHITE);
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        back.setGravity(Gravity.CENTER);
        back.setContentDescription("back");
        back.setOnClickListener(v -> finish());
        root.addView(back, new FrameLayout.LayoutParams((int) (48 * d), (int) (48 * d), Gravity.TOP | Gravity.START));

        LinearLayout inputRow = new LinearLayout(this);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * d);
        inputRow.setPadding(pad, pad, pad, pad);
        inputView = new EditText(this);
        inputView.setHint("\u8f93\u5165\u7f16\u7801");   // 输入编码
        inputView.setSingleLine(true);
        inputView.setTextColor(Color.BLACK);
        inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(4 * d);
        inputView.setBackground(bg);
        inputView.setPadding(pad / 2, 0, pad / 2, 0);
        inputRow.addView(inputView, new LinearLayout.LayoutParams(0, (int) (40 * d), 1f));
        TextView confirm = new TextView(this);
        confirm.setText("\u786e\u5b9a");   // 确定
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(pad, 0, pad, 0);
        confirm.setOnClickListener(v -> submitInput());
        inputRow.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (40 * d)));
        inputView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitInput();
                return true;
            }
            return false;
        });
        root.addView(inputRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    private void submitInput() {
        String code = inputView.getText() == null ? "" : inputView.getText().toString().trim();
        handleInputCode(code);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        if (CameraManager.get() != null) {
            CameraManager.get().closeDriver();
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    private void initCamera(SurfaceHolder holder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException | RuntimeException e) {
            // no camera: the code can still be typed
            return;
        }
        if (handler == null) {
            handler = new ScanCodeHandler(this, this, decodeFormats, characterSet);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && hasSurface) {
            initCamera(surfaceView.getHolder());
        }
    }

    /** Scans again after a result. */
    protected void restartScan() {
        if (handler != null) {
            handler.restartPreviewAndDecode();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void handleDecode(Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        String text = obj == null ? null : obj.getText();
        List<String> codes = TextUtils.isEmpty(text) ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(text));
        handleScanResult(codes);
    }
}
