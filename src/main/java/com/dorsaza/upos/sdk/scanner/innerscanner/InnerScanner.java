/*
 * Shows a full-screen camera preview in its own system window, decodes barcodes from it, and
 * reports one outcome per scan to a listener. The outcomes are code 0 with the decoded text bytes,
 * -3 when the timer fires, and -4 when the back button is pressed. startScanner sets the scanning
 * flag and posts view creation to the main looper; the camera opens once the surface exists, and a
 * CaptureHandler drives decoding. Each outcome, and stopScanner, clears the flag and posts release
 * to the main looper, which tears down the handler, timer, camera driver and window.
 * initScannerContext must be called before startScanner, because both post through the stored
 * context's looper.
 */
package com.dorsaza.upos.sdk.scanner.innerscanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.zxing.Result;
import com.dorsaza.upos.sdk.scanner.OnScanListener;
import com.dorsaza.upos.sdk.scanner.innerscanner.zxing.camera.CameraManager;
import com.dorsaza.upos.sdk.scanner.innerscanner.zxing.decoding.CaptureHandler;
import com.dorsaza.upos.sdk.scanner.innerscanner.zxing.decoding.CaptureListener;
import com.dorsaza.upos.sdk.scanner.innerscanner.zxing.decoding.InnerTimer;
import com.dorsaza.upos.sdk.scanner.innerscanner.zxing.view.ViewfinderView;

import java.io.IOException;

public class InnerScanner {
    public static final String TAG = "InnerScanner";
    private WindowManager windowManager;
    private FrameLayout rootView;
    private SurfaceHolder surfaceHolder;
    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    private Button backButton;
    private boolean surfaceReady;
    private Context context;
    private Context appContext;
    private CaptureHandler captureHandler;
    /**
     * Volatile since it is set and read across threads; it drops to false before the posted
     * release runs, and because both go through the main looper, that release runs before a newly
     * accepted scan builds its view.
     */
    private volatile boolean scanning = false;
    /**
     * Reset to Integer.MAX_VALUE by initScannerContext when idle, then replaced by the
     * startScanner timeout before the timer is built.
     */
    private int timeoutMillis;
    private InnerTimer innerTimer;
    private OnScanListener scanListener;

    /**
     * Used by every outcome path and by stopScanner; posting keeps all window and camera teardown
     * on the main thread, whatever thread the caller is on.
     */
    private void stopScanning() {
        scanning = false;
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }

    /**
     * If opening the driver throws, no CaptureHandler is created, so no decoding happens and only
     * the timer or the back button can end the scan.
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(viewfinderView, captureListener, null,
                    null);
        }
    }

    private void release() {
        String handlerMessage = "removeScanner handler:" + captureHandler;
        // Each resource is nulled after it is released, so a second call, such as a stop after an
        // outcome has already torn down, skips it.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        String timerMessage = "removeScanner innerTimer:" + innerTimer;
        if (innerTimer != null) {
            innerTimer.shutdown();
            innerTimer = null;
        }
        CameraManager.get().closeDriver();
        try {
            String rootViewMessage = "removeScanner rootView:" + rootView;
            // The window is removed first, then the children are detached and all view fields
            // cleared, so the next createScannerView builds fresh ones.
            if (rootView != null) {
                windowManager.removeView(rootView);
                rootView.removeView(surfaceView);
                rootView.removeView(viewfinderView);
                rootView.removeView(backButton);
                rootView = null;
                surfaceView = null;
                viewfinderView = null;
                backButton = null;
            }
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("deprecation")
    private void createScannerView() {
        // 初始化camera管理类
        CameraManager.init(appContext);
        // 初始化扫描区域
        viewfinderView = new ViewfinderView(appContext);
        backButton = new Button(appContext);
        backButton.setText("返回");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanListener.onScanResult(-4, null);
                stopScanning();
            }
        });
        surfaceReady = false;
        surfaceView = new SurfaceView(appContext);
        surfaceHolder = surfaceView.getHolder();
        rootView = new FrameLayout(appContext);
        FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(surfaceParams);
        rootView.addView(surfaceView);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        viewfinderView.setLayoutParams(frameParams);
        rootView.addView(viewfinderView);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        buttonParams.setMargins(100, 0, 100, 50);
        backButton.setTextColor(Color.BLACK);
        backButton.setBackgroundColor(Color.parseColor("#AAFFFFFF"));
        backButton.setLayoutParams(buttonParams);
        rootView.addView(backButton);
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_PHONE places the window above application windows; FLAG_NOT_FOCUSABLE leaves key
        // input to the windows behind it, and the screen stays on while it shows.
        windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowParams.format = PixelFormat.RGBA_8888;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = point.x;
        windowParams.height = point.y;
        windowManager.addView(rootView, windowParams);
        if (surfaceReady) {
            openCamera(surfaceHolder);
        } else {
            // The camera then opens from surfaceCreated once the window's surface exists.
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // The timer starts here with the preview, so the timeout counts from view creation rather
        // than from the startScanner call.
        innerTimer = new InnerTimer(timeOutListener, timeoutMillis);
        innerTimer.start();
    }

    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Skips a second open if surfaceCreated fires again before surfaceDestroyed has reset
            // the flag.
            if (!surfaceReady) {
                surfaceReady = true;
                openCamera(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
        }
    };

    private CaptureListener captureListener = new CaptureListener() {
        @Override
        public void decodeSuccess(Result rawResult) {
            String resultMessage = "decodeSuccess result text:" + rawResult.getText();
            // The decoded text is turned into bytes with the platform default charset before it is
            // passed on with code 0.
            scanListener.onScanResult(0, rawResult.getText().getBytes());
            stopScanning();
        }
    };

    private InnerTimer.TimeOutListener timeOutListener = new InnerTimer.TimeOutListener() {
        @Override
        public void onTimeOut() {
            scanListener.onScanResult(-3, null);
            stopScanning();
        }
    };

    public InnerScanner() {
    }

    public void initScannerContext(Context context) {
        this.context = context;
        appContext = context.getApplicationContext();
        // While a scan runs, its listener and timeout are kept so that a re-init cannot disturb
        // it; otherwise both are reset.
        if (!scanning) {
            scanListener = null;
            timeoutMillis = Integer.MAX_VALUE;
        }
    }

    public void initScannerParam(Bundle configuration) {
        String paramMessage = "initScannerParam :" + configuration;
    }

    public boolean startScanner(int timeout, OnScanListener scanListener) {
        // Only one scan runs at a time: a second call returns false without touching the running
        // scan's listener or timeout.
        if (scanning) {
            return false;
        }
        scanning = true;
        timeoutMillis = timeout;
        this.scanListener = scanListener;
        new Handler(context.getMainLooper()).post(new Runnable() {
            public void run() {
                createScannerView();
            }
        });
        return true;
    }

    public void stopScanner() {
        stopScanning();
    }

    public boolean isScanning() {
        return scanning;
    }
}
