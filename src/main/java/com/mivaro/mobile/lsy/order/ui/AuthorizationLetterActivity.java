/*
 * Shows an order's authorization-letter image and, in modify mode, lets the user replace it.
 * onCreate binds the views, then initData reads the order number and modify flag from the intent,
 * asks the presenter for the existing image and starts a worker thread. A picked photo is shown as
 * a thumbnail and handed to CompressHandler, which writes upload.jpg and then tells SubmitHandler
 * on the main thread. A submit click is queued to SubmitHandler, which waits for that notice
 * before passing upload.jpg to the presenter.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.GetAttorneyLetterUrlRespBean;
import com.mivaro.mobile.lsy.order.custom.PhotoViewDialog;
import com.mivaro.mobile.lsy.order.presenter.AuthorizationLetterPresenter;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.lsy.order.view.IAuthorizationLetterView;
import com.mivaro.service.ebuy.view.photoview.PhotoView;

import java.io.File;

public class AuthorizationLetterActivity extends BaseGetPhotoActivity<AuthorizationLetterPresenter, IAuthorizationLetterView> implements IAuthorizationLetterView {


    private TextView titleView;
    private ImageView photoImageView;
    private ImageView deleteView;
    private TextView tipsView;
    private TextView submitView;
    private String orderNo = "";
    /**
     * Set once in initData and true only when the intent flag equals "1". It decides which
     * controls are shown and whether tapping the image previews it or starts picking a new one.
     */
    private boolean modifyMode = false;
    private String imageUrl;
    private String localImagePath = null;//选取图片的本地路径
    /**
     * Started in initData and quit in onDestroy. Its looper runs CompressHandler, so decoding and
     * compression stay off the main thread.
     */
    private HandlerThread workerThread;
    private CompressHandler compressHandler;
    private SubmitHandler submitHandler;
    private boolean imageUploaded = false;//子线程中图片是否已压缩完成，保证压缩结束后再提交


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_authorization_letter, true);
        setHeaderTitle(R.string.lsy_order_authorization_letter_title);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }



    /**
     * Returns the screen to its empty state and deletes both the picked-photo file and upload.jpg.
     * Deleting upload.jpg matters because CompressHandler skips compression when that file already
     * exists, so a stale file would otherwise stand in for the next photo.
     */
    private void resetImage() {
        imageUrl = "";
        photoImageView.setImageBitmap(null);
        photoImageView.setImageResource(R.drawable.lsy_order_auth_letter_add_pic);
        submitView.setEnabled(false);
        deleteView.setVisibility(View.GONE);
        imageUploaded = false;
        File file = new File(getPhotoImageFilePath(), getPictureStorageFileName() + ".jpg");
        File compressFile = new File(getPhotoImageFilePath(), "upload" + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        if (compressFile.exists()) {
            compressFile.delete();
        }
    }

    /**
     * Submission goes through SubmitHandler rather than straight to the presenter, so it can wait
     * until compression has finished.
     */
    private void submitImage() {
        Message message = Message.obtain();
        message.what = 3;
        submitHandler.sendMessage(message);
    }

    private void showPicture(File imageFile) {
        // The thumbnail is sampled to the image view's current size. If it cannot be decoded the
        // delete view stays hidden, but compression is still queued and submit is still enabled.
        Bitmap thumbs = GetPhotoUtils.getSampledBitmap(imageFile, photoImageView.getWidth(), photoImageView.getHeight());
        if (thumbs != null) {
            photoImageView.setImageBitmap(thumbs);
            deleteView.setVisibility(View.VISIBLE);
        }
        //图片压缩
        localImagePath = imageFile.getAbsolutePath();
        Message imageHandlerMessage = Message.obtain();
        imageHandlerMessage.what = 1;
        Bundle imageHandlerMessageBundle = new Bundle();
        imageHandlerMessageBundle.putString("imgPath", localImagePath);
        imageHandlerMessage.setData(imageHandlerMessageBundle);
        compressHandler.sendMessage(imageHandlerMessage);
        // Submit is enabled before compression completes; the wait for completion happens in
        // SubmitHandler.
        submitView.setEnabled(true);
    }

    //刷新试图
    private void updateModeViews() {
        if (modifyMode) {
            titleView.setText(R.string.lsy_order_submit_authorization_letter);
            deleteView.setVisibility(View.GONE);
            tipsView.setVisibility(View.VISIBLE);
            submitView.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(R.string.lsy_order_authorization_letter_title);
            deleteView.setVisibility(View.GONE);
            tipsView.setVisibility(View.GONE);
            submitView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    private void showPhotoPermissionDialog() {
        // Stays empty when the app name matches neither known value, so the dialog then has no
        // message text.
        String msg = "";
        if (TextUtils.equals(KeyConfig.APPNAME, "mall")) {
            msg = "零售云需要如下权限以上传图片\n\n" +
                    "·相机权限\n" +
                    "·使用外部存储权限\n\n" +
                    "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理";
        } else if (TextUtils.equals(KeyConfig.APPNAME, "masterplus")) {
            msg = "零售云管家需要如下权限以上传图片\n\n" +
                    "·相机权限\n" +
                    "·使用外部存储权限\n\n" +
                    "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理";
        }
        // The explanation appears until the user confirms once: confirming stores the preference
        // flag and opens the picker, and later taps go straight to the picker. Choosing exit
        // leaves the flag unset, so the dialog returns on the next tap.
        if (!SuningSP.getInstance().getPreferencesVal("evaluatelogisticsactivity_camera", false)) {
            displayDialog(null, msg, false, "退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }, "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuningSP.getInstance().putPreferencesVal("evaluatelogisticsactivity_camera", true);
                    showSelectPictureDialog();
                }
            }, 3);
        } else {
            showSelectPictureDialog();
        }
    }

    private void initData() {
        // Removes files left by an earlier visit, so the first compression is not skipped because
        // upload.jpg already exists.
        File file = new File(getPhotoImageFilePath(), getPictureStorageFileName() + ".jpg");
        File compressFile = new File(getPhotoImageFilePath(), "upload" + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        if (compressFile.exists()) {
            compressFile.delete();
        }
        photoImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage();
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetImage();
            }
        });
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitImage();
            }
        });
        orderNo = getIntent().getStringExtra("omsOrderNo");
        String attorneyLetterModifyFlag = getIntent().getStringExtra("attorneyLetterModifyFlag");
        if (!TextUtils.isEmpty(attorneyLetterModifyFlag) && "1".equals(attorneyLetterModifyFlag)) {
            modifyMode = true;
        } else {
            modifyMode = false;
        }
        updateModeViews();
        presenter.getAuthorizationLetterImage(orderNo);
        // SubmitHandler is built here on the main thread and so uses its looper. CompressHandler
        // gets the worker thread's looper, which exists only after start().
        submitHandler = new SubmitHandler();
        workerThread = new HandlerThread("handlerThread");
        workerThread.start();
        compressHandler = new CompressHandler(workerThread.getLooper());
    }


    private void initView() {
        titleView = findViewById(R.id.lsy_order_tv_task_desc);
        photoImageView = findViewById(R.id.lsy_order_iv_image);
        deleteView = findViewById(R.id.lsy_order_iv_delete);
        tipsView = findViewById(R.id.lsy_order_tv_tips_desc);
        submitView = findViewById(R.id.lsy_order_tv_submit);
    }

    private void previewImage() {
        // In modify mode a visible delete view means an image is present, so a tap previews it,
        // preferring the server URL over the local path. Otherwise the tap starts the picking
        // flow. In view mode only a server image can be previewed.
        if (modifyMode) {
            if (deleteView.getVisibility() == View.VISIBLE) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(this);
                ImageView photoView = photoViewDialog.getPhotoView();
                if (photoView != null) {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageLoaderUtil.getInstance().displayImage(this, imageUrl, photoView);
                        photoViewDialog.show();
                    } else if (!TextUtils.isEmpty(localImagePath)) {
                        photoView.setImageBitmap(GetPhotoUtils.getSampledBitmap(new File(localImagePath), getScreenWidth(), getScreenHeight()));
                        photoViewDialog.show();
                    }

                }
            } else {
                showPhotoPermissionDialog();
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                PhotoViewDialog photoViewDialog = new PhotoViewDialog(this);
                PhotoView photoView = photoViewDialog.getPhotoView();
                if (photoView != null) {
                    ImageLoaderUtil.getInstance().displayImage(this, imageUrl, photoView);
                    photoViewDialog.show();
                }
            }
        }
    }

    @Override
    public void getAuthorizationLetterImageFailure(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg);
        // In modify mode a failed fetch still shows the add-picture placeholder, so the user can
        // pick an image.
        if (modifyMode) {
            photoImageView.setImageResource(R.drawable.lsy_order_auth_letter_add_pic);
            deleteView.setVisibility(View.GONE);
        }

    }

    @Override
    public void getAuthorizationLetterImageSuccess(GetAttorneyLetterUrlRespBean result) {
        // An empty URL leaves the view unchanged. A non-empty one is stored in imageUrl, which
        // previewImage tries before the local path.
        if (!TextUtils.isEmpty(result.getData())) {
            ImageLoaderUtil.getInstance().displayImage(this, result.getData(), photoImageView);
            imageUrl = result.getData();
            if (modifyMode) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void submitAuthorizationLetterImageFailure(String code, String msg) {
        PSCNetBackUtils.showFailedMessage(code, msg);
    }

    @Override
    public void submitAuthorizationLetterImageSuccess() {
        ToastUtil.showMessage("上传成功");
    }

    @Override
    public AuthorizationLetterPresenter createPresenter() {
        return new AuthorizationLetterPresenter(this);
    }

    @Override
    protected void getPictureFromPhotoSuccess(File resizeAndRotateImgFile) {
        showPicture(resizeAndRotateImgFile);
    }

    @Override
    protected void getPictureFromCameraSuccess(File imageFile) {
        showPicture(imageFile);
    }

    @Override
    protected void getPictureFromCutSuccess(File cutImageFile) {

    }

    @Override
    protected String getPictureStorageFileName() {
        return "authorizationletterpic";
    }

    @Override
    protected String getPictureCutFileName() {
        return null;
    }

    @Override
    protected boolean shouldCut() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages stops the 100 ms resubmit loop and any queued compression;
        // quitting the thread then ends the worker looper.
        submitHandler.removeCallbacksAndMessages(null);
        compressHandler.removeCallbacksAndMessages(null);
        workerThread.quit();
    }

    class CompressHandler extends Handler {
        public CompressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 carries the picked path. Message 2 is sent afterwards even when the path
            // is empty or compression was skipped, so the wait in SubmitHandler still ends in
            // those cases.
            if (msg.what == 1) {
                String path = msg.getData().getString("imgPath");
                if (!TextUtils.isEmpty(path)) {
                    File outFile = new File(getPhotoImageFilePath(), "upload" + ".jpg");
                    // An existing upload.jpg is kept as it is. Otherwise a full-size decode is
                    // tried first, a sampled decode is used only if that returns null, and the
                    // bitmap is compressed with the argument 1024 into upload.jpg.
                    if (!outFile.exists()) {
                        Bitmap bitmap = GetPhotoUtils.getNoSampledBitmap(new File(path));
                        if (bitmap == null) {
                            bitmap = GetPhotoUtils.getSampledUploadBitmap(new File(path));
                        }
                        GetPhotoUtils.compressImage(bitmap, 1024, outFile);
                    }
                }
                Message message = Message.obtain();
                message.what = 2;
                submitHandler.sendMessage(message);
            }
        }
    }


    class SubmitHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://图片压缩成功
                    imageUploaded = true;
                    break;
                case 3://图片提交
                    // Until message 2 has set the flag, message 3 re-posts itself every 100 ms.
                    // Once the flag is set, the presenter receives upload.jpg only if the file
                    // exists; otherwise the click has no effect.
                    if (imageUploaded) {
                        File file = new File(getPhotoImageFilePath(), "upload" + ".jpg");
                        if (file.exists()) {
                            presenter.submitAuthorizationLetterImage(orderNo, file);
                        }
                    } else {
                        Message message = Message.obtain();
                        message.what = 3;
                        sendMessageDelayed(message, 100);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
