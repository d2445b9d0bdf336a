/*
 * Runs a camera scan for a warranty card number and hands that number back to the caller or
 * submits it to the server. onCreate reads the caller's extras and shows a one-time consent dialog
 * before the camera permission check. onResume waits for the preview surface, and initCamera then
 * opens the driver and creates the ScanCodeHandler, whose decodes arrive in handleDecode. A
 * scanned or typed number is returned through setResult when localMode is set; otherwise
 * submitCardNo sends it, and onNetResult either closes the screen or restarts scanning. onPause
 * stops the handler and closes the camera, so every resume builds them again.
 */
package com.mivaro.mobile.lsy.newscan.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowMediaPlayer;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.newscan.IScanCallBack;
import com.mivaro.mobile.lsy.newscan.ScanCodeHandler;
import com.mivaro.mobile.lsy.newscan.task.AddInsuranceCardNoTask;
import com.mivaro.mobile.lsy.newscan.view.InputDialog;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.LsyScanCodeIntent;
import com.mivaro.mobile.lsy.scanmod.utils.GSNetBackUtils;
import com.mivaro.mobile.lsy.scanmod.utils.MSTCommonUtil;
import com.mivaro.mobile.lsy.scanmod.zxing.CameraManager;
import com.mivaro.mobile.lsy.scanmod.zxing.InactivityTimer;
import com.mivaro.mobile.lsy.scanmod.zxing.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * @description 延保码扫码界面
 */
public class ScanExtendedWarrantyActivity extends SuningLsyBaseActivity implements
    SurfaceHolder.Callback, IScanCallBack {

  public static final int SCAN_SUCCESS = 200;
  /**
   * Created in initCamera once the driver opens and cleared in onPause, so it is null whenever the
   * camera is closed.
   */
  public ScanCodeHandler handler;
  public SurfaceHolder surfaceHolder;
  /**
   * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to choose between
   * opening the camera at once and waiting for the surface callback.
   */
  private boolean hasSurface;
  private InactivityTimer inactivityTimer;
  private MediaPlayer beepPlayer;
  /**
   * Recomputed on every resume: false unless the ringer mode is normal, and then no beep player is
   * created.
   */
  private boolean playBeep;
  private ViewfinderView viewfinderView;
  private Vector<BarcodeFormat> decodeFormats;
  private String characterSet;
  private TextView tipView;
  /**
   * Makes the tip get positioned only on the first focus gain.
   */
  private boolean needsLayout = true;
  private String cartItemCode;
  private String goodsCode;
  private String insuranceId;
  private String tipText = "";
  private boolean vibrate;
  //是否本地查询卡号
  private boolean localMode = false;
  // 延保卡商品编码
  private String cardGoodsCode = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lsy_scancode_activity_extended_warranty);

    // The camera manager is set up here and reached later through the static CameraManager.get()
    // in initCamera and onPause, so this must run before the first resume.
    CameraManager.init(getApplicationContext());
    hasSurface = false;
    inactivityTimer = new InactivityTimer(this);
    initView();
    initData();
    // The explanation dialog appears only until the user confirms once, because confirming stores
    // the flag; choosing exit finishes without asking for the camera.
    if (!SuningSP.getInstance()
        .getPreferencesVal("commonscanactivity_gs_camera", false)) {
      displayDialog(null, getResources().getString(R.string.lsy_scancode_permission_scan), false,
          "退出", new OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
          }, "确认", new OnClickListener() {
            @Override
            public void onClick(View v) {
              SuningSP.getInstance().putPreferencesVal("commonscanactivity_gs_camera", true);
              checkPermission();
            }
          }, 3);
    } else {
      checkPermission();
    }
  }

  /**
   * @description 检查相机权限
   */
  private void checkPermission() {
    // A notice is shown only when the camera is not yet granted and the API level is 23 or higher;
    // its button requests the permission with request code 1, and the answer arrives in
    // onRequestPermissionsResult.
    int curApiVersion = Build.VERSION.SDK_INT;
    if (ContextCompat
        .checkSelfPermission(ScanExtendedWarrantyActivity.this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      // 动态申请摄像头权限
      if (curApiVersion >= 23) {  // 6.0以上的手机弹出动态申请权限
        displayDialog(null, "您还没有打开相机权限，打开相机权限才能扫描哦！", null, null, "我知道了",
            new OnClickListener() {
              @Override
              public void onClick(View v) {
                ActivityCompat
                    .requestPermissions(ScanExtendedWarrantyActivity.this,
                        new String[]{Manifest.permission.CAMERA}, 1);
              }
            });
      }
    }
  }

  private void initView() {
    this.viewfinderView = (ViewfinderView) this.findViewById(R.id.viewfinder_view);
    tipView = this.findViewById(R.id.tv_QRtext);
    // tipText starts empty, so the default scan hint from resources is used.
    if (!GeneralUtils.isNotNullOrZeroLenght(tipText)) {
      tipText = getResources().getString(R.string.lsy_scancode_scan_tip_qrcode_barcode);
    }
    tipView.setText(tipText);
    this.findViewById(R.id.capture_back_area).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    TextView tvEdit = findViewById(R.id.tv_self_edit);
    tvEdit.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Manual entry follows the same branch as a scan: in localMode the number is returned,
        // otherwise it is submitted. Dismissing the dialog queues a scan restart.
        final InputDialog dialog = new InputDialog();
        dialog.show(getSupportFragmentManager(), InputDialog.class.getSimpleName());
        dialog.setListener(new InputDialog.OnConfirmedListener() {
          @Override
          public void onConfirmed(String cardNo) {
            if (localMode) {
              // The launching intent is reused as the result, so the caller gets back its own
              // extras plus cardNo and cardGoodsCode.
              Intent intent = getIntent();
              intent.putExtra("cardNo", cardNo);
              intent.putExtra("cardGoodsCode", cardGoodsCode);
              setResult(RESULT_OK, intent);
              finish();
            } else {
              submitCardNo(cardNo);
            }
          }
        });
        dialog.setDismissListener(new InputDialog.OnDismissListener() {
          @Override
          public void onDismiss() {
            //取消键出抽屉消失回调
            restartScan();
          }
        });
      }
    });
  }

  private void submitCardNo(String cardNo) {
    // The task id set below is what onNetResult switches on to route the response.
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("cartItemCode", cartItemCode));
    params.add(new BasicNameValuePair("goodsCode", goodsCode));
    params.add(new BasicNameValuePair("cardNo", cardNo));
    params.add(new BasicNameValuePair("insuranceId", insuranceId));
    params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
    AddInsuranceCardNoTask task = new AddInsuranceCardNoTask();
    task.setParams(params);
    task.setId(34);
    executeNetTask(task);
  }

  private void initData() {
    Intent intent = getIntent();
    if (intent != null) {
      // Only cartItemCode and insuranceId are defaulted to empty strings; a missing cardGoodsCode
      // extra overwrites its empty default with null, and goodsCode can also stay null.
      cartItemCode = intent.getStringExtra("cartItemCode");
      goodsCode = intent.getStringExtra("goodsCode");
      insuranceId = intent.getStringExtra("insuranceId");
      localMode = intent.getBooleanExtra("localMode", false);
      cardGoodsCode = intent.getStringExtra("cardGoodsCode");
      cartItemCode = cartItemCode == null ? "" : cartItemCode;
      insuranceId = insuranceId == null ? "" : insuranceId;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // 查找识别区域
    SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    surfaceHolder = surfaceView.getHolder();
    // If the surface still exists, the camera is reopened at once; otherwise surfaceCreated opens
    // it when the surface appears.
    if (hasSurface) {
      initCamera(surfaceHolder);
    } else {
      surfaceHolder.addCallback(this);
      // This surface type is ignored on newer platform levels and is only needed on old ones.
      surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }
    decodeFormats = null;
    characterSet = null;

    playBeep = true;
    AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
    if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
      playBeep = false;
    }
    initBeepSound();
    // Vibration is enabled on every resume whatever the ringer mode is; only the beep depends on
    // it.
    vibrate = true;
  }

  private void initBeepSound() {
    // The player is created once and kept across resumes until onDestroy. If loading or preparing
    // the sound fails, it is released and left null, and playBeepSoundAndVibrate then skips the
    // sound.
    if (playBeep && beepPlayer == null) {
      setVolumeControlStream(AudioManager.STREAM_MUSIC);
      beepPlayer = ShadowMediaPlayer.newMediaPlayer();
      beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      beepPlayer.setOnCompletionListener(beepCompletionListener);
      try {
        AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
        // Offset and length are needed because a raw resource is stored inside the package file
        // and is not a separate file.
        beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        file.close();
        beepPlayer.setVolume(0.10f, 0.10f);
        beepPlayer.prepare();
      } catch (Exception e) {
        beepPlayer.release();
        beepPlayer = null;
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The handler is stopped and cleared first, so initCamera creates a new one on the next
    // resume.
    if (handler != null) {
      handler.quitSynchronously();
      handler = null;
    }
    CameraManager.get().closeDriver();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer and the beep player live for the whole activity, unlike the camera, which is
    // closed on each pause.
    inactivityTimer.shutdown();
    if (beepPlayer != null) {
      beepPlayer.release();
      beepPlayer = null;
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  /**
   * A valid barcode has been found, so give an indication of success and show the results.
   */
  @Override
  public void handleDecode(Result obj, Bitmap barcode) {
    inactivityTimer.onActivity();
    playBeepSoundAndVibrate();

    String result = obj.getText();
    String codeFormat = obj.getBarcodeFormat().toString();
    SuningLog.d(TAG, "handleDecode: codeFormat = " + codeFormat + ",scanResult = " + result);
    // The network check comes before the localMode branch, so with no network even a local lookup
    // shows the toast and restarts scanning instead of returning.
    if (!isNetworkAvailable()) {
      displayToast("网络异常，请稍后再试");
      restartScan();
      return;
    }
    if (localMode) {
      Intent intent = getIntent();
      intent.putExtra("cardNo", result);
      intent.putExtra("cardGoodsCode", cardGoodsCode);
      setResult(RESULT_OK, intent);
      finish();
      return;
    }
    // The screen stays open while the request runs; onNetResult then finishes it or restarts
    // scanning.
    submitCardNo(result);

  }

  private void adjustTipMargin() {
    ViewGroup.MarginLayoutParams marginLayoutParams =
        (ViewGroup.MarginLayoutParams) tipView.getLayoutParams();
    // A new MarginLayoutParams is built only when the view has no layout params yet.
    if (marginLayoutParams == null) {
      marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    // Example: at density 2.0 the offset is 24 px, so a frame top of 600 px gives a top margin of
    // 600 - 48 - 120 = 432 px.
    int offset =
        (int) (12 * getResources().getDisplayMetrics().density);  // 12 dp

    Rect rect = viewfinderView.getFrame();
    if (rect != null) {
      // place the tip two offsets plus a fixed 120px above the frame top
      marginLayoutParams.topMargin = rect.top - (2 * offset) - 120;
    } else {
      // Without a frame, a fixed dimension is used instead.
      marginLayoutParams.topMargin = getResources()
          .getDimensionPixelOffset(R.dimen.public_space_450px);  // tipTextView下移至垂直居中
    }

    tipView.setLayoutParams(marginLayoutParams);
  }


  public void restartScan() {
    if (handler != null) {
      // The restart_preview message is posted 1000 ms later; when the handler is null, for example
      // after onPause or a failed camera open, the request is dropped.
      handler.sendEmptyMessageDelayed(R.id.restart_preview, 1000L);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // lay out the tip once, after the viewfinder frame is known
    if (hasFocus && needsLayout) {
      // The frame is initialized before adjustTipMargin reads it through getFrame.
      viewfinderView.initFrame();
      adjustTipMargin();
      needsLayout = false;
    }
  }

  private void playBeepSoundAndVibrate() {
    // Beep and vibration are independent, so a silent ringer stops only the beep; the vibration
    // lasts 200 ms.
    if (playBeep && beepPlayer != null) {
      beepPlayer.start();
    }
    if (vibrate) {
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      if (vibrator != null) {
        vibrator.vibrate(200L);
      }
    }
  }

  /**
   * When the beep has finished playing, rewind to queue up another one.
   */
  private final OnCompletionListener beepCompletionListener = new OnCompletionListener() {
    public void onCompletion(MediaPlayer mediaPlayer) {
      mediaPlayer.seekTo(0);
    }
  };

  public void surfaceCreated(SurfaceHolder holder) {
    // The guard keeps the camera from being opened twice for the same surface.
    if (!hasSurface) {
      hasSurface = true;
      initCamera(holder);
    }

  }

  public void surfaceDestroyed(SurfaceHolder holder) {
    // Only the flag is cleared here; the camera itself is closed in onPause.
    hasSurface = false;

  }

  public void initCamera(SurfaceHolder surfaceHolder) {
    // If the driver fails to open, the method returns before creating a handler, so nothing is
    // decoded and restartScan does nothing until a later resume opens the camera.
    try {
      CameraManager.get().openDriver(surfaceHolder);
    } catch (IOException ioe) {
      return;
    } catch (RuntimeException e) {
      return;
    }
    if (handler == null) {
      // The activity is passed twice, as the context and as the IScanCallBack.
      handler = new ScanCodeHandler(this, this, decodeFormats, characterSet);
    }
  }

  @Override
  public ViewfinderView getViewfinderView() {
    return viewfinderView;
  }

  @Override
  public Handler getHandler() {
    // Returns null while the camera is closed.
    return handler;
  }

  @Override
  public void drawViewfinder() {
    viewfinderView.drawViewfinder();

  }

  /*
  *接收网络请求返回结果并处理
  */
  @Override
  public void onNetResult(SuningJsonTask jsonTask, SuningNetResult result) {
    super.onNetResult(jsonTask, result);
    // Only the task id set in submitCardNo is handled. The outer check is the request result and
    // the inner one is the flag in BaseRespBean; only when both succeed is RESULT_OK set, with no
    // extras, and the screen closed. Every other outcome shows the failure message and restarts
    // scanning so another code can be tried.
    if (jsonTask == null || result == null) {
      return;
    }
    switch (jsonTask.getId()) {
      case 34:
        if (result.isSuccess()) {
          BaseRespBean data = (BaseRespBean) result.getData();
          if (data.isSuccess()) {
            setResult(RESULT_OK);
            finish();
            return;
          } else {
            GSNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
          }
        } else {
          GSNetBackUtils.showFailedMessage((BaseRespBean) result.getData());
        }
        restartScan();
        break;
      default:
        break;
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Only the first result is checked, since only the camera was requested, and the request code
    // is not compared. On denial both buttons finish the activity; the second one first calls
    // LsyScanCodeIntent.toNotification.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      //已经申请权限  做相应操作
    } else {
      displayDialog(null, "请打开相机权限", "退出", new OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      }, "去设置", new OnClickListener() {
        @Override
        public void onClick(View v) {
          LsyScanCodeIntent.toNotification(ScanExtendedWarrantyActivity.this);
          finish();
        }
      });
    }
  }

}
