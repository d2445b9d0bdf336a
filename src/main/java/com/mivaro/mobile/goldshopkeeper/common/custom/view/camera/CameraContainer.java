/*
 * Hosts a CameraView, focuses on the tapped point and saves captured photos as a cropped JPEG.
 * takePicture(listener) stores the listener and hands the internal pictureCallback to CameraView.
 * When that callback gets image bytes, a new thread has ImageSaver decode, crop and write the
 * file, then reports the path, or null, through onTakePictureEnd on that thread. The listener and
 * the lazily made ImageSaver are shared fields, so a later takePicture call replaces the listener
 * an earlier capture reports to.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 照相机容器
 */
public class CameraContainer extends RelativeLayout implements CameraOperation {

    public static final String TAG = "CameraContainer";

    private CameraView cameraView;
    private int picSize;

    private ImageSaver imageSaver;
    private TakePictureListener takePictureListener;

    public CameraContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        Handler handler = new Handler();
        setOnTouchListener(new FocusTouchListener());
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.include_webviewjs_cameracontainer, this);
        cameraView = (CameraView) findViewById(R.id.cameraView);
    }

    public void setPicSize(int picSize) {
        // Zero or negative sizes become 350; the value is passed to ImageSaver before each save.
        this.picSize = picSize > 0 ? picSize : 350;
    }

    @Override
    public void switchCamera() {
        cameraView.switchCamera();
    }

    public void takePicture(final TakePictureListener listener) {
        takePictureListener = listener;
        // Passes the container's own callback, so captured bytes go through ImageSaver rather than
        // straight to the caller.
        takePicture(pictureCallback, listener);
    }

    @Override
    public void takePicture(Camera.PictureCallback rawPictureCallback, TakePictureListener listener) {
        cameraView.takePicture(rawPictureCallback, listener);
    }

    private final class FocusTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only a lift starts a focus request; returning true for every action, ACTION_DOWN
            // included, keeps the later ACTION_UP coming to this listener.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Point point = new Point((int) event.getX(), (int) event.getY());
                cameraView.onFocus(point, autoFocusCallback);
            }
            return true;
        }
    }

    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // Each photo gets its own thread for decoding, cropping and writing, off the thread
            // that delivers the callback.
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {
                @Override
                public void run() {

                    // Made on first use; its constructor creates the image folder when it is
                    // missing.
                    if (imageSaver == null) {
                        imageSaver = new ImageSaver();
                    }
                    imageSaver.setPicSize2(picSize);
                    String path = imageSaver.saveJpeg(data);
                    if (takePictureListener != null) {
                        // Runs on the worker thread, with null when saving failed, so listener UI
                        // work has to move to the main thread.
                        takePictureListener.onTakePictureEnd(path);
                    }
                }
            }, "\u200bcom.suning.mobile.goldshopkeeper.common.custom.view.camera.CameraContainer$2"),
                    "\u200bcom.suning.mobile.goldshopkeeper.common.custom.view.camera.CameraContainer$2").start();
        }
    };

    /**
     * 图像保存器
     */
    private final class ImageSaver {

        public ImageSaver() {
            File imgFolder = new File("/sdcard/suning.ebuy/image/js");
            if (!imgFolder.exists()) {
                imgFolder.mkdirs();
            }
        }

        public void setPicSize2(int size) {
        }
        
        /**
         * 沿长边从其7.5%处开始裁出长为长边73%、另一边为短边的区域
         */
        private Bitmap cropCenterSquare(Bitmap bitmap) {
            int srcWidth = bitmap.getWidth();
            int srcHeight = bitmap.getHeight();
            int squareWidth = srcWidth, squareHeight = srcHeight;
            if (srcWidth > srcHeight) {
                squareWidth = srcHeight;
                squareHeight = srcWidth;
            }
            // Example: a 4000 by 3000 image gives startY 300 and length 2920, cropping x 300 to
            // 3220 over the full 3000 height; start plus length is 78.25% of the long side, so the
            // area stays inside the bitmap.
            int startY = squareHeight * 75 / 1000;
            int length = squareHeight * 73 / 100;
            if (srcWidth > srcHeight) {
                return Bitmap.createBitmap(bitmap, startY, 0, length, squareWidth, null, false);
            }
            return Bitmap.createBitmap(bitmap, 0, startY, squareWidth, length, null, false);
        }

        public String saveJpeg(byte[] data) {
            if (data != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                bitmap = cropCenterSquare(bitmap);
                String path = "/sdcard/suning.ebuy/image/js/js_camera.jpg";
                File imageFile = new File(path);
                try {
                    // Compresses at quality 100 in memory, then writes to one fixed file that each
                    // capture overwrites; any exception is logged and null is returned.
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    fos.write(stream.toByteArray());
                    fos.flush();
                    fos.close();
                    return path;
                } catch (Exception e) {
                    SuningLog.e(TAG, e.toString());
                }
            } else {
                // Posted to the main looper because this runs on the worker thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), getContext().getString(R.string.take_pic_fail), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            return null;
        }
    }

    /**
     * CameraContainer itself calls only onTakePictureEnd; the listener is also passed on to
     * CameraView.
     */
    public interface TakePictureListener {
        public abstract void onTakePictureStarted();

        public abstract void onTakePictureEnd(String picPath);
    }
}
