/*
 * Holds the single camera for code scanning. init() creates the instance and get() returns it. The
 * expected call order is openDriver(), which opens and configures the camera, then startPreview().
 * requestPreviewFrame() and requestAutoFocus() act only while previewing. stopPreview() detaches
 * both callbacks, and closeDriver() releases the camera. The scan area is first computed in screen
 * pixels by getFramingRect() or getFramingRectWithMySize(). getFramingRectInPreview() then scales
 * it to camera coordinates and caches it, and buildLuminanceSource() crops each frame to that
 * cached rect.
 */
package com.mivaro.mobile.lsy.scanmod.zxing;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.io.IOException;
import java.util.List;

/**
 * 相机预览框，扫描框等相关效果
 */
public final class CameraManager {

    /**
     * Falls back to 10000 when parsing the SDK string throws NumberFormatException.
     */
    static final int sdkVersion;//sdk版本
    private static CameraManager instance;

    static {
        // 解析失败时使用默认值10000
        int version = 10000;
        try {
            version = GeneralUtils.getParseIntString(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
        }
        sdkVersion = version;
    }

    private final Context context;
    private final CameraConfigurationManager configManager;
    private final AutoFocusCallback autoFocusCallback;
    private final boolean oneShotPreview; //是否为一次性预览
    private final PreviewCallback previewCallback;//预览回调
    private Camera camera;//相机类
    private Rect customFramingRect;
    private Camera.Parameters cameraParameters;

    private boolean initialized;
    private boolean previewing;
    private Rect framingRect;//相机框相关尺寸参数
    private Rect framingRectInPreview;//相机预览框相关尺寸参数
    boolean useCustomFraming = false;

    public static CameraManager get() {
        return instance;
    }

    /**
     * 设置单例
     *
     * @param context
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
    }

    private CameraManager(Context context) {
        this.context = context;
        configManager = new CameraConfigurationManager(context);
        // When this is true, preview frames are requested one at a time rather than delivered
        // continuously.
        oneShotPreview = GeneralUtils.getParseIntString(Build.VERSION.SDK) > 3;//版本大于3是否为一次性预览
        previewCallback = new PreviewCallback(configManager, oneShotPreview);
        autoFocusCallback = new AutoFocusCallback();//聚焦回调
    }

    /**
     * Prefers auto focus over continuous-video focus; if neither is supported, the mode is left
     * unchanged.
     */
    private void setBestFocusMode(Camera.Parameters camParams) {
        List<String> modes = camParams.getSupportedFocusModes();
        if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }
    }


    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        int previewFormat = configManager.getPreviewFormat();
        String previewFormatString = configManager.getPreviewFormatString();
        // Both semi-planar formats and the "yuv420p" string format get the same crop of the
        // preview frame. Any other format falls out of the switch and throws.
        switch (previewFormat) {
            case PixelFormat.YCbCr_420_SP:
            case PixelFormat.YCbCr_422_SP:
                return new PlanarYUVLuminanceSource(data,
                        width,
                        height,
                        rect.left,
                        rect.top,
                        rect.width(),
                        rect.height());
            default:
                if ("yuv420p".equals(previewFormatString)) {
                    return new PlanarYUVLuminanceSource(data,
                            width,
                            height,
                            rect.left,
                            rect.top,
                            rect.width(),
                            rect.height());
                }
        }
        throw new IllegalArgumentException("Unsupported picture format: " +
                previewFormat + '/' + previewFormatString);
    }


    /**
     * 关闭相机
     */
    public void closeDriver() {
        // Does nothing if the camera is already closed; setting the field to null lets
        // openDriver() open it again.
        if (camera != null) {
            FlashlightManager.disableFlashlight();
            camera.release();
            camera = null;
        }
    }

    /**
     * 关闭闪光灯
     */
    public void disableFlash() {
        FlashlightManager.enableFlashlight();
        Camera.Parameters mParams;
        try {
            // The flash mode changes only when a camera is open and the device reports a flash.
            // Any failure is printed and ignored.
            if (camera != null && context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                mParams = camera.getParameters();
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(mParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动闪光灯
     */
    public void enableFlash() {
        FlashlightManager.enableFlashlight();
        Camera.Parameters mParams;
        try {
            if (camera != null && context.getPackageManager().hasSystemFeature("android.hardware.camera.flash")) {
                mParams = camera.getParameters();
                // Torch mode keeps the light on continuously rather than firing it as a flash.
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(mParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Context getContext() {
        return context;
    }


    /**
     * 扫描框，来调整扫描框范围进行扫描
     *
     * @param android 标志
     */
    public Rect getFramingRect(boolean android) {
        // Recomputing the frame clears the cached preview rect and selects the default rect for
        // the next getFramingRectInPreview() call. No rect is computed while the camera is closed.
        synchronized (this) {
            Rect rect = null;
            framingRectInPreview = null;
            useCustomFraming = android;
            Point screenResolution = configManager.getScreenResolution();//屏幕尺寸
            if (camera == null) {
                return null;
            }

            if (screenResolution != null) {
                // For example, a 750x1334 screen gives a width of 560, a height of 180 and offsets
                // of 95 and 577, which centres the rect.
                int width = screenResolution.x * 56 / 75;
                int height = screenResolution.y * 180 / 1334;
                int leftOffset = (screenResolution.x - width) / 2;
                int topOffset = (screenResolution.y - height) / 2;
                rect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            }
            framingRect = rect;

            return framingRect;
        }
    }


    /**
     * 预览框的位置和大小
     */
    public Rect getFramingRectInPreview() {
        synchronized (this) {
            if (framingRectInPreview == null) {
                Rect framingRect;
                // The flag set by the last framing call chooses which rect is scaled. That rect
                // must already have been computed.
                if (useCustomFraming) {
                    framingRect = new Rect(customFramingRect);
                } else {
                    framingRect = new Rect(this.framingRect);
                }
                // The screen x axis is scaled by the camera height and the screen y axis by the
                // camera width, because the preview is landscape while the screen is portrait. For
                // example, with a 1080x1920 screen and a 1280x720 camera, left 137 becomes 91 and
                // top 830 becomes 553.
                Point cameraResolution = configManager.getCameraResolution();//摄像头支持最大尺寸
                Point screenResolution = configManager.getScreenResolution();//手机支持最大尺寸

                //计算扫描框 在 预览框中正确的位置
                framingRect.left = framingRect.left * cameraResolution.y / screenResolution.x;
                framingRect.right = framingRect.right * cameraResolution.y / screenResolution.x;
                framingRect.top = framingRect.top * cameraResolution.x / screenResolution.y;
                framingRect.bottom = framingRect.bottom * cameraResolution.x / screenResolution.y;

                //获得扫描框在预览框中的位置
                framingRectInPreview = framingRect;
            }
            return framingRectInPreview;
        }
    }

    /**
     * Centres a caller-sized rect horizontally and places its bottom Y pixels above the screen
     * bottom. It also clears the cached preview rect.
     */
    public Rect getFramingRectWithMySize(int width, int height, int Y, boolean android) {
        synchronized (this) {
            framingRectInPreview = null;
            Rect rect = null;
            useCustomFraming = android;
            Point screenResolution = configManager.getScreenResolution();//获取屏幕大小
            if (camera == null) {
                return null;
            }

            if (screenResolution != null) {
                int leftOffset = (screenResolution.x - width) / 2;
                // For example, on a 1080x1920 screen with width 600, height 400 and Y 200, left is
                // 240 and top is 1320; with Y 0 or less, top becomes 760, which is vertically
                // centred.
                int topOffset = screenResolution.y - Y - height;
                if (Y <= 0) {
                    topOffset = (screenResolution.y - height) / 2;
                }
                rect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            }
            customFramingRect = rect;
            return customFramingRect;
        }
    }

    /**
     * 打开相机 设置初始参数
     *
     * @param holder
     * @throws IOException
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Does nothing if a camera is already open.
        if (camera == null) {
            camera = Camera.open();//实例化相机服务
            // Camera.open() returns null when there is no back-facing camera, and that case is
            // reported as an IOException.
            if (camera == null) {
                throw new IOException();
            }
            camera.setPreviewDisplay(holder);//设置预览
            // One-time setup runs only for the manager's first open. The desired parameters are
            // reapplied on every open.
            if (!initialized) {
                initialized = true;
                configManager.initFromCameraParameters(camera);
            }
            configManager.setDesiredCameraParameters(camera);

            cameraParameters = camera.getParameters();
            setBestFocusMode(cameraParameters);
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//设置闪光灯模式为关
            camera.setParameters(cameraParameters);
            FlashlightManager.enableFlashlight();//启动闪光灯
        }
    }

    /**
     * 调用相机焦距方向
     *
     * @param handler
     * @param message
     */
    public void requestAutoFocus(Handler handler, int message) {
        // Ignored unless the camera is previewing. If starting the focus throws, a toast is shown
        // instead of propagating the error.
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, message);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                ToastUtil.showMessage("聚焦失败");
            }

        }
    }

    /**
     * 请求预览帧
     *
     * @param handler 处理程序发送消息
     * @param message 消息标识
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, message);
            // In one-shot mode the callback fires once, so a new frame has to be requested after
            // each frame is handled.
            if (oneShotPreview) {
                camera.setOneShotPreviewCallback(previewCallback);
            } else {
                camera.setPreviewCallback(previewCallback);
            }
        }
    }

    /**
     * 启动预览
     */
    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }


    /**
     * 停止预览，解除预览回调
     */
    public void stopPreview() {
        if (camera != null && previewing) {
            // A continuous callback is removed before stopping; a one-shot callback needs no
            // removal.
            if (!oneShotPreview) {
                camera.setPreviewCallback(null);
            }
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            // Clearing the focus handler means a focus result that arrives later sends no message.
            autoFocusCallback.setHandler(null, 0);
            previewing = false;

        }
    }


}
