/*
 * Lets the user write a complaint text and attach photos, then sends the text, up to three photo
 * URLs, and the store code and punish id from the intent to the presenter. Each picked photo is
 * shown as a thumbnail and compressed into one fixed file on a background HandlerThread by
 * CompressHandler. It is then passed to UploadHandler on the main thread, which asks the presenter
 * to upload it. uploadImgSuccess stores the returned URL on the current photo, and commitComplaint
 * collects those URLs. After a successful commit, every back path is blocked until the screen
 * closes 1.5 seconds later.
 */
package com.mivaro.mobile.user.payment.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.payment.base.BaseGetPhotoActivity;
import com.mivaro.mobile.user.payment.bean.ComplaintCommitParams;
import com.mivaro.mobile.user.payment.bean.UploadImageRespBean;
import com.mivaro.mobile.user.payment.presenter.PaymentToComplaintPresenter;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.user.payment.util.RemarksInputFilter;
import com.mivaro.mobile.user.payment.view.ChooseImagesLayout;
import com.mivaro.mobile.user.payment.view.ChooseImagesLayout.PhotoBean;
import com.mivaro.mobile.user.payment.view.IPaymentToComplaintView;

import java.io.File;
import java.util.List;

public class PaymentToComplaintActivity extends BaseGetPhotoActivity<PaymentToComplaintPresenter, IPaymentToComplaintView> implements
        IPaymentToComplaintView, View.OnClickListener, ChooseImagesLayout.OnChooseImagesLayoutClickListener {
    /**
     * Result code set just before finishing after a successful commit.
     */
    public static final int RESULT = 1;

    private EditText contentEdit;
    private TextView countText;
    private ChooseImagesLayout imagesLayout;
    private TextView commitButton;
    private UploadHandler uploadHandler;
    private CompressHandler compressHandler;

    private boolean hasContent;
    /**
     * Set to false by commitSuccess until its delayed finish runs. While false, the header back
     * button and the hardware back key do nothing.
     */
    private boolean canExit = true;
    private InputFilter[] inputFilters = {new RemarksInputFilter(500, true)};

    private String imagePath;
    /**
     * The photo last reported by onShowImage. A successful upload writes the returned URL to it,
     * and a failed upload removes it from the layout.
     */
    private PhotoBean currentPhoto;
    private ComplaintCommitParams commitParams;
    private String storeCode;
    private String punishId;
    /**
     * Background thread whose looper runs CompressHandler, so decoding and compressing images stay
     * off the main thread; it is quit in onDestroy.
     */
    private HandlerThread handlerThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_to_complaint, true);
        setHeaderTitle(R.string.user_payment_complaint);
        // The header back press is ignored while canExit is false, matching onKeyDown and onKeyUp.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canExit) {
                    finish();
                }
            }
        });
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    private void initData() {
        // Created on the main thread, so UploadHandler messages are handled on the main looper.
        uploadHandler = new UploadHandler();
        {
            handlerThread = new ShadowHandlerThread(getClass().getName(), "\u200bcom.suning.mobile.user.payment.ui.PaymentToComplaintActivity");
            // The thread must be started before getLooper below, which returns a looper only for a
            // running thread.
            ShadowThread.setThreadName(handlerThread, "\u200bcom.suning.mobile.user.payment.ui.PaymentToComplaintActivity").start();
        }
        compressHandler = new CompressHandler(handlerThread.getLooper());
        if (getIntent() != null){
            storeCode = getIntent().getStringExtra("storeCode");
            punishId = getIntent().getStringExtra("punishid");
        }
    }

    private void initView() {
        contentEdit = (EditText) findViewById(R.id.et_deal_details);
        countText = (TextView) findViewById(R.id.tv_num);
        imagesLayout = (ChooseImagesLayout) findViewById(R.id.cil);
        commitButton = (TextView) findViewById(R.id.tv_to_commit);

        imagesLayout.setOnChooseImagesLayoutClickListener(this);
        commitButton.setOnClickListener(this);
        contentEdit.setFilters(inputFilters);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text does not count as content, since commitComplaint
                // sends only trimmed, non-empty text. The 500 in the counter
                // matches the 500 passed to RemarksInputFilter.
                if (TextUtils.isEmpty(s.toString())) {
                    countText.setText("0/500");
                    hasContent = false;
                } else {
                    hasContent = !TextUtils.isEmpty(s.toString().trim());
                    countText.setText(Html.fromHtml(s.toString().length() + "/500"));
                }
                updateCommitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void commitComplaint() {
        commitButton.setEnabled(false);
        // Created once and reused on retry. Image URLs are cleared before each attempt so
        // only the current images are sent.
        if (commitParams == null) {
            commitParams = new ComplaintCommitParams();
            commitParams.setStoreCode(storeCode);
            commitParams.setStorePunishId(punishId);
        }
        // Empty or whitespace-only text leaves any earlier appeal content in the reused params as
        // it was.
        if (contentEdit != null && !TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
            commitParams.setAppealContent(contentEdit.getText().toString().trim());
        }
        commitParams.setImageUrl1(null);
        commitParams.setImageUrl2(null);
        commitParams.setImageUrl3(null);
        if (imagesLayout != null) {
            List<PhotoBean> beans = imagesLayout.getViews();
            // Photos map by position to image URL fields 1 to 3; a fourth or later photo is not
            // sent.
            for (int i = 0; i < beans.size(); i++) {
                String path = beans.get(i).getImageUrl();
                if (i == 0) {
                    commitParams.setImageUrl1(path);
                } else if (i == 1) {
                    commitParams.setImageUrl2(path);
                } else if (i == 2) {
                    commitParams.setImageUrl3(path);
                }
            }
        }
        // The button stays disabled until commitFail enables it again; on success the screen
        // closes instead.
        presenter.commitComplaintInfo(commitParams);
    }

    @Override
    public void commitSuccess() {
        // Blocks every back path until the delayed finish below runs 1500 ms later.
        canExit = false;
        ToastUtil.showMessage("您的申诉申请已提交\n请耐心等待审核结果");
        // Created on the main thread, so the finish runs there after the toast.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT);
                finish();
                canExit = true;
            }
        }, 1500);
    }

    @Override
    public void commitFail(BaseRespBean respBean) {
        commitButton.setEnabled(true);
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    /**
     * 更新提交状态
     */
    private void updateCommitState() {
        if (hasContent) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.tv_to_commit) {
            commitComplaint();
        }
    }

    @Override
    public void onClickAddImage(PhotoBean photoBean) {
        showSelectPictureDialog();
    }

    @Override
    public void onClickDeleteImage(PhotoBean photoBean) {

    }

    @Override
    public void onShowImage(PhotoBean photoBean) {
        currentPhoto = photoBean;
    }

    @Override
    public void uploadImgSuccess(UploadImageRespBean uploadImageRespBean) {
        // Only a response carrying data enables the layout again and sets the photo URL. The
        // loading view is hidden in either case.
        if (uploadImageRespBean != null && !TextUtils.isEmpty(uploadImageRespBean.getData())) {
            imagesLayout.setEnabled(true);
            if (currentPhoto != null) {
                currentPhoto.setImageUrl(uploadImageRespBean.getData());
            }
        }
        hideLoadingView();
    }

    @Override
    public void uploadImgFail(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
        // The failed photo, as last reported by onShowImage, is removed before the layout is
        // enabled again.
        if (currentPhoto != null) {
            imagesLayout.deleteImage(currentPhoto);
        }
        imagesLayout.setEnabled(true);
        hideLoadingView();
    }


    @Override
    protected String getPictureStorageFileName() {
        return "PaymentToComplaint";
    }

    @Override
    protected boolean shouldCut() {
        return false;
    }

    @Override
    protected String getPictureCutFileName() {
        return null;
    }

    @Override
    protected void getPictureFromCameraSuccess(File file) {
        onImageFileReady(file);
    }

    @Override
    protected void getPictureFromPhotoSuccess(File file) {
        onImageFileReady(file);
    }

    @Override
    protected void getPictureFromCutSuccess(File file) {

    }

    /**
     * Shows a 160px thumbnail at once, then hands the full file to the background thread for
     * compression and upload. The layout is disabled here. It is enabled again by
     * uploadImgSuccess or uploadImgFail, or right away when the thumbnail cannot be decoded.
     */
    private void onImageFileReady(File file) {
        imagesLayout.setEnabled(false);
        int reqWidth = (int) getResources().getDimension(R.dimen.public_space_160px);
        int reqHeight = (int) getResources().getDimension(R.dimen.public_space_160px);

        Bitmap bitmap = GetPhotoUtils.getSampledBitmap(file, reqWidth, reqHeight);
        if (bitmap != null) {
            imagesLayout.addImage(bitmap);
            imagePath = file.getAbsolutePath();

            showLoadingView();
            // CompressHandler acts only on what 1, and the path travels in the bundle under
            // imgPath.
            Message message = Message.obtain();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("imgPath", imagePath);
            message.setData(bundle);
            compressHandler.sendMessage(message);
        } else {
            imagesLayout.setEnabled(true);
        }
    }

    /**
     * Runs on the main looper. On what 2 it hides the loading view from the compress step and
     * uploads the fixed compressed file if it exists. It then shows loading again for the upload,
     * which uploadImgSuccess or uploadImgFail hides.
     */
    class UploadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                hideLoadingView();
                // Same fixed folder and name that CompressHandler writes, so each upload reads the
                // latest compressed picture.
                File file = new File(getPhotoImageFilePath(), "paymentcomplaintupload.jpg");
                if (file.exists()) {
                    presenter.uploadImg(file);
                    showLoadingView();
                }
            }
        }
    }

    /**
     * 调用图片处理的handler
     */
    class CompressHandler extends Handler {

        /**
         * Takes handlerThread's looper, so handleMessage runs on that background thread.
         */
        CompressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String imgPath = msg.getData().getString("imgPath");
                if (!TextUtils.isEmpty(imgPath)) {
                    File imgFile = new File(getPhotoImageFilePath(), "paymentcomplaintupload.jpg");
                    File oldFile = new File(imgFile.getAbsolutePath());
                    // The previous compressed file is deleted first, so normally the exists check
                    // below passes and a fresh file is written from the new picture.
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                    if (!imgFile.exists()) {
                        // Tries the full-size bitmap first and falls back to a sampled decode when
                        // that returns null.
                        Bitmap bitmap = GetPhotoUtils.getNoSampledBitmap(new File(imgPath));
                        if (bitmap == null) {
                            bitmap = GetPhotoUtils.getSampledUploadBitmap(new File(imgPath));
                        }
                        GetPhotoUtils.compressImage(bitmap, 1024, imgFile);
                    }
                }
                // Sent even for an empty path, so the main thread always gets the follow-up
                // message after a compress request.
                Message message = Message.obtain();
                message.what = 2;
                uploadHandler.sendMessage(message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handlerThread != null) {
            // Stops the background looper so the thread ends with the activity; messages still
            // queued are not processed.
            handlerThread.quit();
        }
    }

    @Override
    public PaymentToComplaintPresenter createPresenter() {
        return new PaymentToComplaintPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes both down and up back-key events while canExit is false, so the system back
        // action never fires during the delayed finish.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !canExit) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !canExit) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }
}
