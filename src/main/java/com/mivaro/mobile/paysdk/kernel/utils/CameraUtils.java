/*
 * Launches system camera, video-capture and image-picker activities for the calling Activity and
 * prepares cache files for their output. The capture methods create a timestamped file under the
 * cache directory and point the capture intent at it through FileUtil.getUriForFile. They then
 * probe camera access and either start the activity or show a dialog leading to the app's settings
 * page. Results reach the Activity's onActivityResult under request codes 11 to 14, or under
 * REQUEST_SETTING_CAMERA_PERMISSION for the settings page. The returned Uri or File is the
 * caller's handle on the captured output.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.kits.utils.FileUtil;
import com.mivaro.mobile.epa.kits.utils.ToastUtil;
import com.mivaro.mobile.epa.kits.view.CustomAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CameraUtils {

	/**
	 * Request code of the app-settings activity started from the camera-denied dialog in both
	 * capture methods.
	 */
	public static final int REQUEST_SETTING_CAMERA_PERMISSION = 10003;
	/**
	 * 检查是否可以访问相机
	 */
	private static boolean checkCameraPermission(Activity context) {
		Camera camera = null;
		try {
			camera = Camera.open();
		} catch (Exception e) {
			return false;
		}
		if (camera != null) {
			try {
				camera.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * Shared formatter producing a 17-digit timestamp down to milliseconds, which gives each cache
	 * file a distinct name.
	 */
	static SimpleDateFormat dateyMdhms = new SimpleDateFormat("yyyyMMddHHmmssSSS");

	public static String getyMdhmsStr(Date date) {
		// A null date falls back to the current time.
		date = date == null ? new Date() : date;
		return dateyMdhms.format(date);
	}

	public static Uri openCameraRecordVideo(final Activity activity) {
		if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
			return null;
		}
		String picPath = activity.getCacheDir() + "//SNEPA/paysdk/h5/";
		File picDir = new File(picPath);
		if (!picDir.exists()) {
			picDir.mkdirs();
		}
		String path = "camera_" + getyMdhmsStr(new Date()) + ".mp4";
		File file = new File(picPath, path);
		Uri imageUri = null;
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		imageUri = FileUtil.getUriForFile(activity, file);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		// resolveActivity returns null when no installed app handles video capture, which leads to
		// the toast branch and a null result.
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			if (checkCameraPermission(activity)) {
				intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1);
				// Quality 1 requests high quality, and the size limit works out to 20 * 1024 *
				// 1024 = 20,971,520 bytes.
				intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
				intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024L * 1024 * 20);
				// Request code 11 marks video capture; the returned Uri is the only record the
				// caller gets of where the recording is written.
				activity.startActivityForResult(intent, 11);
			} else {
				CustomAlertDialog.showTitleTwoBtn(activity.getFragmentManager(), "无法访问相机",
						"请在\"设置>权限\"中，设置为打开状态",
						"取消", null, "去设置",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								i.setData(Uri.fromParts("package", activity.getPackageName(), null));
								activity.startActivityForResult(i, REQUEST_SETTING_CAMERA_PERMISSION);
							}
						}, false);
				// Null tells the caller that no capture was started, even though the dialog is now
				// showing.
				imageUri = null;
			}
		} else {
			ToastUtil.showMessage("未检测到相机设备");
			imageUri = null;
		}
		return imageUri;
	}

	public static void openFileChooserImpl(Activity activity) {
		if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		// Request code 13; Intent.createChooser wraps the picker here, while
		// openShowFileChooserImpl builds the ACTION_CHOOSER intent by hand and uses 14.
		activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 13);
	}

	public static File openShowFileChooserCamera(final Activity activity) {
		if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
			return null;
		}
		String picPath = activity.getCacheDir() + "//SNEPA/paysdk/h5/";
		File picDir = new File(picPath);
		if (!picDir.exists()) {
			picDir.mkdirs();
		}
		String path = "camera_" + getyMdhmsStr(new Date()) + ".jpg";
		File file = new File(picPath, path);
		Intent intent = null;
		intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriForFile(activity, file));
		//检测相机应用
		if (intent.resolveActivity(activity.getPackageManager()) != null) {
			if (checkCameraPermission(activity)) {
				// Request code 12 marks still-image capture; unlike the video method, this one
				// returns the File rather than its Uri.
				activity.startActivityForResult(intent, 12);
			} else {
				CustomAlertDialog.showTitleTwoBtn(activity.getFragmentManager(), "无法访问相机",
						"请在\"设置>权限\"中，设置为打开状态",
						"取消", null, "去设置",
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
								i.setData(Uri.fromParts("package", activity.getPackageName(), null));
								activity.startActivityForResult(i, REQUEST_SETTING_CAMERA_PERMISSION);
							}
						}, false);
				file = null;
			}
		} else {
			ToastUtil.showMessage("未检测到相机设备");
			file = null;
		}
		return file;
	}

	public static void openShowFileChooserImpl(Activity activity) {
		if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		Intent photoPickerIntent = new Intent(Intent.ACTION_CHOOSER);
		photoPickerIntent.putExtra(Intent.EXTRA_INTENT, i);
		photoPickerIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
		activity.startActivityForResult(photoPickerIntent, 14);
	}

	/**
	 * Copies a picked image into the cache folder by decoding it to a Bitmap and saving it as
	 * img_<timestamp>.jpg, then returns a Uri for the new file. A destroyed activity or a null
	 * srcUri gives null before any file work is done.
	 */
	public static Uri transforBitmapToCache(Activity activity, Uri srcUri) {
		if (ActivityLifeCycleUtil.isActivityDestory(activity) || srcUri == null) {
			return null;
		}
		String picPath = activity.getCacheDir() + "//SNEPA/paysdk/h5/";
		File picDir = new File(picPath);
		if (!picDir.exists()) {
			picDir.mkdirs();
		}
		String filePath = picPath + "img_" + getyMdhmsStr(new Date()) + ".jpg";
		File file = null;
		try {
			Bitmap compBitmap = FileUtil.getBitmapFromUri(activity, srcUri);
			file = FileUtil.saveBitmapFile(compBitmap, filePath);
			return FileUtil.getUriForFile(activity, file);
		} catch (Exception e) {
			// conversion failed, fall through to null
		}
		return null;
	}
}
