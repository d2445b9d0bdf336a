/*
 * Full-screen portrait camera screen that takes one photo, uploads it to a URL given by the
 * launching intent, and returns the uploaded image address to the caller. onCreate wires the
 * shutter, switch-camera and back buttons, then reads the title, picture size and upload URL from
 * the intent and passes the size to the camera container. The shutter asks the container for a
 * picture with this activity as listener. When a picture path comes back it is uploaded, and a
 * main-looper handler finishes the activity with a "picUrl" result extra.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.camera;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.ucwv.utils.UploadUtils;

import java.util.HashSet;
import java.util.Set;

public class TakePhotoActivity extends SuningLsyBaseActivity implements View.OnClickListener, CameraContainer.TakePictureListener {
    public static final String TAG = "JS Camera";
    /**
     * 页面标题
     */
    public static final String PARAM_TITLE = "title";
    /**
     * 图片宽
     */
    public static final String PARAM_SIZE = "size";
    /**
     * 上传图片路径
     */
    public static final String PARAM_UPLOAD_URL = "uploadUrl";

    private ImageButton shutterButton;
    private ImageView switchCameraButton;

    private String title;
    /**
     * Pixel size used by both the camera container and the upload call; 350 when the extra is
     * missing or not positive.
     */
    private int picSize;
    /**
     * Required: without it the screen shows a message and finishes.
     */
    private String uploadUrl;

    private TextView titleView;

    private CameraContainer cameraContainer;

    /**
     * 获取传递参数
     */
    private void getIntentData() {
        Intent intent = getIntent();

        // Falls back to an empty string so the title view always gets a non-null text.
        title = intent.hasExtra(PARAM_TITLE) ? intent.getStringExtra(PARAM_TITLE) : "";

        // A missing extra gives the default 350, and the check below also turns values such as 0
        // or -5 into 350.
        picSize = intent.getIntExtra(PARAM_SIZE, 350);
        if (picSize <= 0) {
            picSize = 350;
        }

        uploadUrl = intent.getStringExtra(PARAM_UPLOAD_URL);
        if (TextUtils.isEmpty(uploadUrl)) {
            SuningToast.showMessage(this, R.string.take_pic_uploadurl_is_null);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_shutter_camera:
                // Disabled so repeated taps cannot start a second capture; onTakePictureEnd makes
                // it clickable again.
                shutterButton.setClickable(false);
                cameraContainer.takePicture(this);
                break;
            case R.id.btn_switch_camera:
                cameraContainer.switchCamera();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 无状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_webviewjs_camera);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);

        titleView = (TextView) findViewById(R.id.title);

        cameraContainer = (CameraContainer) findViewById(R.id.container);

        shutterButton = (ImageButton) findViewById(R.id.btn_shutter_camera);
        switchCameraButton = (ImageView) findViewById(R.id.btn_switch_camera);
        shutterButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);

        // Must run before setPicSize and setText below, because those read the fields it fills.
        getIntentData();
        cameraContainer.setPicSize(picSize);
        titleView.setText(title);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTakePictureStarted() {
        // The loading view stays up through the upload and is hidden only when the upload handler
        // gets a message.
        showLoadingView();
    }

    @Override
    public void onTakePictureEnd(String picPath) {
        UploadUtils uploadUtils = new UploadUtils();
        // The upload call takes a set of paths, so the single captured path is wrapped in a
        // one-element set.
        Set<String> picPaths = new HashSet<String>();
        picPaths.add(picPath);
        // The handler is bound to the main looper, so its handleMessage runs on the UI thread,
        // where hiding the loading view and finishing the activity happen.
        uploadUtils.uploadImage(uploadUrl, picPaths, picSize, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                hideLoadingView();
                switch (msg.what) {
                    // 上传失败
                    case 1101:
                        // Failure still reports RESULT_OK; the caller tells it apart only by the
                        // empty picUrl.
                        Intent intent = new Intent();
                        intent.putExtra("picUrl", "");
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    // 上传成功
                    case 1102:
                        // A success message with no object yields an empty picUrl, the same as a
                        // failure.
                        String curPicUrl = msg.obj != null ? (String) msg.obj : "";
                        Intent intentNew = new Intent();
                        intentNew.putExtra("picUrl", curPicUrl);
                        setResult(RESULT_OK, intentNew);
                        finish();
                        break;
                }
            }
        });
        // Runs as soon as the upload has been started, not when its result message arrives.
        shutterButton.setClickable(true);
    }
}
