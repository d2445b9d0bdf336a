/*
 * Opens a fullscreen, portrait-locked camera screen, takes one photo through CameraContainer,
 * uploads it to the URL passed in the launching Intent, and returns the resulting picture URL to
 * the caller as the "picUrl" extra before finishing. onCreate wires the views and reads the
 * extras, and a shutter click starts the capture with this activity as listener. CameraContainer
 * then calls onTakePictureStarted, which shows the loading view, and onTakePictureEnd, which
 * starts the upload. A main-looper Handler receives the upload outcome, hides the loading view and
 * sets the result.
 */
package com.mivaro.mobile.user.base.widget.camera;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.ucwv.utils.UploadUtils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.camera.CameraContainer;
import com.mivaro.mobile.user.R;

import java.util.HashSet;
import java.util.Set;

/**
 * Description			android上传：H5跳转，native上传
 */
public class TakePhotoActivity extends SuningLsyBaseActivity implements View.OnClickListener , CameraContainer.TakePictureListener{

	public static final String PARAM_TITLE = "title";
	public static final String PARAM_UPLOAD_URL = "uploadUrl";
	public static final String PARAM_SIZE = "size";
	private TextView titleView;

	public static final String TAG = "JS Camera";
	private String title;
	private int picSize;
	private String uploadUrl;

	private CameraContainer cameraContainer;
	private ImageButton shutterButton;
	private ImageView switchCameraButton;

	/**
	 * Reads the extras into fields: a missing title becomes "", and a missing or non-positive size
	 * falls back to 350 (for example, -5 becomes 350). An empty upload URL shows a toast and calls
	 * finish(), but onCreate still runs its remaining setup afterwards.
	 */
	private void getIntentData() {
		Intent intent = getIntent();
		title = intent.hasExtra(PARAM_TITLE) ? intent.getStringExtra(PARAM_TITLE) : "";
		picSize = intent.getIntExtra(PARAM_SIZE, 350);
		if(picSize <= 0){
			picSize = 350;
		}
		uploadUrl = intent.getStringExtra(PARAM_UPLOAD_URL);
		if(TextUtils.isEmpty(uploadUrl)){
			SuningToast.showMessage(this, R.string.user_take_pic_uploadurl_is_null);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
			// The shutter stays unclickable from here until onTakePictureEnd runs, so a second tap
			// cannot start another capture meanwhile.
			if (v.getId() == R.id.btn_shutter_camera) {
				shutterButton.setClickable(false);
				cameraContainer.takePicture(this);
			} else if (v.getId() == R.id.btn_switch_camera) { // 切换摄像头
				cameraContainer.switchCamera();
			} else if (v.getId() == R.id.btn_back) {
				finish();
			}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.user_activity_webviewjs_camera);

		titleView = (TextView)findViewById(R.id.title);
		cameraContainer = (CameraContainer) findViewById(R.id.container);
		shutterButton = (ImageButton) findViewById(R.id.btn_shutter_camera);
		switchCameraButton = (ImageView) findViewById(R.id.btn_switch_camera);
		shutterButton.setOnClickListener(this);
		switchCameraButton.setOnClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(this);

		// Must run before setPicSize below, because it fills picSize and title from the Intent.
		getIntentData();
		cameraContainer.setPicSize(picSize);
		titleView.setText(title);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onTakePictureEnd(String imagePath) {
		UploadUtils uploadUtils = new UploadUtils();
		Set<String> picPathSet = new HashSet<String>();
		picPathSet.add(imagePath);
		// The Handler is bound to the main looper so hideLoadingView, setResult and finish run on
		// the UI thread. Codes other than 1101 and 1102 are ignored, which leaves the loading view
		// showing.
		uploadUtils.uploadImage(uploadUrl, picPathSet, picSize, new Handler(Looper.getMainLooper() ){
			@Override
			public void handleMessage(Message msg) {
				hideLoadingView();
				switch (msg.what) {
					case 1101: // upload failed
						Intent failedIntent = new Intent();
						failedIntent.putExtra("picUrl", "");
						// Failure also reports RESULT_OK; the caller can tell it apart from
						// success only by the empty picUrl.
						setResult(RESULT_OK, failedIntent);
						finish();
						break;
					case 1102: // upload succeeded, obj holds the picture url
						// A null obj is turned into "", matching the value sent on failure.
						String picUrl = msg.obj == null ? "" : (String)msg.obj;
						Intent intent = new Intent();
						intent.putExtra("picUrl", picUrl);
						setResult(RESULT_OK, intent);
						finish();
						break;
				}
			}
		});
		// The shutter is re-enabled as soon as the upload is started, not when it finishes.
		shutterButton.setClickable(true);
	}

	@Override
	public void onTakePictureStarted() {
		showLoadingView();
	}

	@Override
	public String getStatisticsTitle() {
		return null;
	}
}
