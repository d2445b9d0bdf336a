/*
 * Shows a feedback form for order items that were picked incompletely, for one or several
 * sub-orders at once, and submits it through FeedBackEmptyStockPresenter. onCreate finds the
 * views, then asks the presenter for the goods list and complaint reasons; the success callback
 * fills the list adapter and the reason picker. A picked or captured photo gets a thumbnail on the
 * UI thread, is compressed on a background HandlerThread into one shared upload file, and
 * UploadHandler then uploads that file from the UI thread. The uploading flag allows only one
 * photo in that pipeline at a time, and the submitting flag blocks repeated submits until the
 * server fails or the page closes.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.order.adapter.FeedBackGoodsListAdapter;
import com.mivaro.mobile.lsy.order.bean.FeedBackReqBean;
import com.mivaro.mobile.lsy.order.bean.ImageBean;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;
import com.mivaro.mobile.lsy.order.custom.ChooseImagesGroup;
import com.mivaro.mobile.lsy.order.event.FeedBackSuccessEvent;
import com.mivaro.mobile.lsy.order.presenter.FeedBackEmptyStockPresenter;
import com.mivaro.mobile.lsy.order.utils.DialogUtils;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.lsy.order.view.IFeedBackEmptyStockView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 单品拣货不全-反馈页；
 * 也支持多个子单的 单品拣货不全 批量反馈，取决于 intent 中 constant_omsOrderItemNo 值的数目；
 *
 */
public class FeedBackEmptyStockActivity extends BaseGetPhotoActivity<FeedBackEmptyStockPresenter, IFeedBackEmptyStockView> implements IFeedBackEmptyStockView,
        View.OnClickListener, ChooseImagesGroup.OnChooseImagesLayoutClickListener, BaseListAdapter.OnBaseListItemClickListener {

    /**
     * Built with the no-argument Handler constructor in initData, so it is bound to the UI
     * thread's Looper. It receives what == 2 from ImageCompressHandler. When there is no network
     * it undoes the pending image: it removes the newest thumbnail, clears currentImage and resets
     * uploading so the user can try again.
     */
    class UploadHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // Builds the same path that ImageCompressHandler wrote to, from
                // getPhotoImageFilePath plus the fixed getUploadFileName, so it reads the freshly
                // compressed photo.
                File fileUpload = new File(getPhotoImageFilePath(), getUploadFileName() + ".jpg");
                if (isNetworkAvailable()) {
                    presenter.uploadImg(fileUpload);
                } else {
                    hideLoadingView();
                    showNetworkErrorToast();
                    chooseImagesGroup.invalidRecentAddedImage();
                    currentImage = null;
                    uploading = false;
                }
            }
        }
    }

    // 图片压缩线程
    class ImageCompressHandler extends Handler {

        /**
         * Gets the Looper of handlerThread, so handleMessage runs off the UI thread and decoding
         * large photos does not block the screen.
         */
        public ImageCompressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // what == 1 comes from handleSelectedPicture, with the picked file's absolute path
            // under the bundle key "imgPath".
            if (msg.what == 1) {
                // 已选择的图片地址
                String imgPath = msg.getData().getString("imgPath");

                if (!TextUtils.isEmpty(imgPath)) {
                    // 待上传的压缩文件
                    File fileUpload = new File(getPhotoImageFilePath(), getUploadFileName() + ".jpg");
                    // Deletes the output of the previous photo first. Compression below runs only
                    // when the file is absent after this delete.
                    if (fileUpload.exists()) {
                        fileUpload.delete();
                    }
                    if (!fileUpload.exists()) {
                        // 读取原图，失败时读取采样版本
                        Bitmap bitmap = GetPhotoUtils.getNoSampledBitmap(new File(imgPath));
                        // Falls back to the sampled decode when the full-size decode returns null.
                        if (bitmap == null) {
                            bitmap = GetPhotoUtils.getSampledUploadBitmap(new File(imgPath));
                        }
                        // 进一步压缩
                        GetPhotoUtils.compressImage(bitmap, 1024, fileUpload);
                    }
                }
                // Sent whether or not imgPath was empty, so control always returns to
                // UploadHandler on the UI thread.
                android.os.Message message = android.os.Message.obtain();
                message.what = 2;
                uploadHandler.sendMessage(message);
            }
        }
    }

    /**
     * Starts empty and is filled only by queryChargeComplainOrderDetailSuccess. Until then,
     * tapping the reason row shows a toast instead of the picker.
     */
    private List<QueryChargeComplainOrderDetailRespBean.FeedBackDataSrcBean> reasons;
    private String orderNo;
    /**
     * Read from the intent extra "constant_omsOrderItemNo". The same list goes to the detail query
     * and to the submit request, so its size decides single or batch feedback.
     */
    private ArrayList<String> orderItemNos;
    /**
     * Stays "" until a reason is chosen in onBaseListItemClick, which sets it together with
     * reasonText.
     */
    private String reasonCode;
    /**
     * Holds only images whose upload returned a URL, in upload order. Thumbnails that failed are
     * never added.
     */
    private List<ImageBean> images;
    private String storeId;
    /**
     * The bean of the photo now being uploaded; it is null whenever nothing is in flight.
     */
    private ImageBean currentImage = null;
    private String imagePath = null;
    /**
     * True from the moment a picture is picked until uploadImgSuccess, uploadImgFailure or the
     * no-network branch of UploadHandler. While true, adding, deleting, previewing and submitting
     * are all ignored, so only one image uses the shared upload file at a time.
     */
    private boolean uploading = false;
    /**
     * Feeds nextImageId and is never reset, so each picked photo gets a distinct id.
     */
    private int imageIndex = 0;

    // 子线程处理图片线程
    private HandlerThread handlerThread;
    private ImageCompressHandler compressHandler;
    private UploadHandler uploadHandler;
    /**
     * Set in onClick before submitFeedBack. It is cleared only on empty-reason validation and
     * feedBackFailure, so after a success it stays true until the page finishes.
     */
    private boolean submitting = false;

    // 控件
    private ScrollView scrollView;
    private TextView feedBackText;

    private ListView listView;
    private FeedBackGoodsListAdapter goodsListAdapter;
    private LinearLayout expandPackupLayout;
    private TextView expandText;
    private TextView packupText;

    private RelativeLayout reasonLayout;
    private TextView reasonText;
    private EditText reasonDescEdit;
    private TextView inputNumText;
    private ChooseImagesGroup chooseImagesGroup;
    private EditText phoneEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_feed_back_empty_stock, R.color.pub_color_FFFFFF);
        images = new ArrayList<>();
        reasons = new ArrayList<>();
        reasonCode = "";

        // Extras that are absent stay null and are passed on to the presenter unchanged.
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("orderNo");
            orderItemNos = getIntent().getStringArrayListExtra("constant_omsOrderItemNo");
            storeId = getIntent().getStringExtra("storeId");
        }

        // initView must run first, because initData adds the listener and filters to views that
        // initView looks up.
        initView();
        initData();
    }

    private void initData() {

        // 每次进页面删除上次遗留的图片文件
        File fileStorage = new File(getPhotoImageFilePath(), getPictureStorageFileName() + ".jpg");
        if (fileStorage.exists()) {
            fileStorage.delete();
        }
        File fileUpload = new File(getPhotoImageFilePath(), getUploadFileName() + ".jpg");
        if (fileUpload.exists()) {
            fileUpload.delete();
        }
        reasonDescEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int inputLength = editable.toString().length();
                // Shows the live count, for example "12/60". The length filter below caps input at
                // 60, so the counter tops out at 60/60.
                inputNumText.setText(inputLength + "/60");
            }
        });
        // setFilters replaces any existing filters, so the length limit and the emoji filter must
        // be set together in one array.
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter(60);
        filters[1] = new EmojiInputFilter();
        reasonDescEdit.setFilters(filters);
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The thread has to be started before getLooper is called. Otherwise getLooper has no
        // Looper to return to the compress handler.
        uploadHandler = new UploadHandler();
        handlerThread = new HandlerThread("FeedBackEmptyStockActivity");
        handlerThread.start();
        compressHandler = new ImageCompressHandler(handlerThread.getLooper());
        // Issued after both handlers exist. The answer arrives in the
        // queryChargeComplainOrderDetail callbacks.
        presenter.queryChargeComplainOrderDetail(orderNo, orderItemNos);
    }

    private void initView() {
        findViewById(R.id.ll_header_back).setOnClickListener(this);

        scrollView = (ScrollView)findViewById(R.id.scroll_view);
        feedBackText = (TextView)findViewById(R.id.tv_feed_back);
        feedBackText.setOnClickListener(this);

        // Inflated without a parent and added to the ScrollView, so the later lookups go through
        // this layout.
        View layout = getLayoutInflater().inflate(R.layout.lsy_order_layout_content_feed_back_empty_stock, null);
        scrollView.addView(layout);
        listView = (ListView) scrollView.findViewById(R.id.list_view);
        goodsListAdapter = new FeedBackGoodsListAdapter(this);
        listView.setAdapter(goodsListAdapter);
        expandPackupLayout = layout.findViewById(R.id.ll_expand_packup);
        expandText = layout.findViewById(R.id.tv_expand);
        expandText.setOnClickListener(this);
        packupText = layout.findViewById(R.id.tv_packup);
        packupText.setOnClickListener(this);

        reasonLayout = layout.findViewById(R.id.rl_reason);
        reasonLayout.setOnClickListener(this);
        reasonText = layout.findViewById(R.id.tv_reason);
        reasonDescEdit = layout.findViewById(R.id.et_reason_desc);
        inputNumText = layout.findViewById(R.id.tv_input_num);
        chooseImagesGroup = layout.findViewById(R.id.choose_img);
        chooseImagesGroup.setOnChooseImagesLayoutClickListener(this);
        phoneEdit = layout.findViewById(R.id.et_phone);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending compress and upload messages before the thread quits, so no upload starts
        // for a destroyed activity.
        uploadHandler.removeCallbacksAndMessages(null);
        compressHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_header_back) {
            finish();
        }
        else if (v.getId() == R.id.tv_expand) {
            // The expand and collapse links are shown one at a time: whichever was tapped hides
            // and the other appears.
            goodsListAdapter.setExpand(true);
            expandText.setVisibility(View.GONE);
            packupText.setVisibility(View.VISIBLE);
        }
        else if (v.getId() == R.id.tv_packup) {
            goodsListAdapter.setExpand(false);
            expandText.setVisibility(View.VISIBLE);
            packupText.setVisibility(View.GONE);
        }
        else if (v.getId() == R.id.rl_reason) {
            // Empty before the detail query succeeds, or when the server sends no reasons.
            if (GeneralUtils.isNotNullOrZeroSize(reasons)) {
                DialogUtils.showFeedBackReasonDialog(this, reasons, this, getScreenWidth(), getScreenHeight());
            }
            else {
                ToastUtil.showMessage("无可选择的反馈原因");
            }
        }
        else if (v.getId() == R.id.tv_feed_back) {
            // Both guards must pass. submitting is set before submitFeedBack so a quick second tap
            // is ignored.
            if (submitting) {
                return;
            }
            // 用户正在上传图片，禁止提交操作
            if (uploading) {
                return;
            }
            submitting = true;
            submitFeedBack();
        }
    }

    /** 提交反馈 */
    private void submitFeedBack() {
        // Uses the shown reason text as the validation key. It is empty only while no reason has
        // been picked.
        String reasonDetail = reasonText.getText().toString();
        if(TextUtils.isEmpty(reasonDetail)){
            // Validation failure shows a one-button dialog whose listener does nothing. submitting
            // is then reset so the user can submit again.
            displayDialog("","请填写反馈原因",false,"",null,
                    "","确定",new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                        }
                    },"#3377FF");
            submitting = false;
            return;
        }
        FeedBackReqBean feedBackReqBean = new FeedBackReqBean();
        feedBackReqBean.setStoreCode(storeId);
        feedBackReqBean.setReasonCode(reasonCode);
        feedBackReqBean.setReasonDetail(reasonText.getText().toString());
        feedBackReqBean.setComplainDetail(reasonDescEdit.getText().toString());
        List<String> imageUrlList = new ArrayList<>();
        // Collects the server URLs of uploaded images, skipping null entries.
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            if (imageBean == null) {
                continue;
            }
            imageUrlList.add(imageBean.getUrl());
        }
        feedBackReqBean.setImageList(imageUrlList);
        feedBackReqBean.setTel(phoneEdit.getText().toString());
        feedBackReqBean.setOmsOrderItemNos(orderItemNos);
        presenter.feedBack(feedBackReqBean);
    }

    private String nextImageId() {
        // Post-increment returns the current value and then advances, so ids run "0", "1", "2"…
        return String.valueOf(imageIndex++);
    }

    @Override
    public void noData() {
        // DO NOTHING
    }

    @Override
    public void loadError() {
        // DO NOTHING
    }

    @Override
    public void queryChargeComplainOrderDetailFailure(BaseRespBean data) {
        PSCNetBackUtils.showFailedMessage(data);
    }

    @Override
    public void queryChargeComplainOrderDetailSuccess(QueryChargeComplainOrderDetailRespBean.QueryChargeComplainOrderDetailDataBean data) {
        if (data == null) {
            PSCNetBackUtils.showFailedMessage(null);
            return;
        }
        // With more than two goods the expand link shows the remainder; for example, 5 items gives
        // moreSize 3 and the text "剩余3件商品". With two or fewer the whole expand area is hidden.
        if (GeneralUtils.isNotNullOrZeroSize(data.getSelectedOrderInfos())) {
            goodsListAdapter.setData(data.getSelectedOrderInfos());
            if (data.getSelectedOrderInfos().size() > 2) {
                expandPackupLayout.setVisibility(View.VISIBLE);
                expandText.setVisibility(View.VISIBLE);
                packupText.setVisibility(View.GONE);
                int moreSize = data.getSelectedOrderInfos().size() - 2;
                expandText.setText("剩余" + moreSize + "件商品");
            }
            else {
                expandPackupLayout.setVisibility(View.GONE);
            }
        }
        if (GeneralUtils.isNotNullOrZeroSize(data.getComplainReasons())) {
            // Appends the reasons, so a second successful query would add them twice.
            reasons.addAll(data.getComplainReasons());
        }
    }

    @Override
    public void feedBackFailure(BaseRespBean data) {
        PSCNetBackUtils.showFailedMessage(data);
        // Re-enables the submit button so the user can retry.
        submitting = false;
    }

    @Override
    public void feedBackSuccess(BaseRespBean data) {
        // Only the dialog's confirm button posts FeedBackSuccessEvent and finishes the page.
        // Meanwhile submitting stays true, blocking a resubmit.
        displayDialog("","您的反馈信息已提交，可到我的历史反馈中查看处理结果",false,"",null,
                "","确定", new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        EventBusProvider.postEvent(new FeedBackSuccessEvent());
                        finish();
                    }
                },"#3377FF");
    }

    @Override
    protected String getPictureStorageFileName() {
        // initData deletes the stored file under this name on every entry.
        return "FeedBackEmptyStock";
    }

    /**
     * One fixed name shared by both handlers. This works only because the uploading flag keeps one
     * photo in the pipeline.
     */
    private String getUploadFileName() {
        return "feedBackUpload";
    }

    @Override
    protected String getPictureCutFileName() {
        return null;
    }

    @Override
    protected void getPictureFromCutSuccess(File file) {
    }

    /**
     * Cropping is off, which fits the null cut file name and the empty getPictureFromCutSuccess.
     */
    @Override
    protected boolean shouldCut() {
        return false;
    }

    @Override
    public FeedBackEmptyStockPresenter createPresenter() {
        return new FeedBackEmptyStockPresenter(this);
    }

    @Override
    public void addImage() {
        // 非正在上传
        if (!uploading) {
            checkPermissionAndSelectPicture();
        }
    }

    private void checkPermissionAndSelectPicture() {
        String content = "";
        // The explanation text depends on KeyConfig.APPNAME; for any other value content stays "".
        if (TextUtils.equals(KeyConfig.APPNAME, "mall")) {
            content = "零售云需要如下权限以上传图片\n" + "\n" + "·相机权限\n" + "·使用外部存储权限\n" + "\n" + "如您已授权，可直接使用；您也可以在" + "APP设置-隐私设置或系统设置中管理";
        } else if (TextUtils.equals(KeyConfig.APPNAME, "masterplus")) {
            content = "零售云管家需要如下权限以上传图片\n" + "\n" + "·相机权限\n" + "·使用外部存储权限\n" + "\n" + "如您已授权，可直接使用；您也可以在" + "APP设置-隐私设置或系统设置中管理";
        }

        // The explanation dialog appears until the user confirms once. Only "确认" stores the
        // preference flag; "退出" does nothing, so the dialog comes back next time.
        if (!SuningSP.getInstance().getPreferencesVal("evaluatelogisticsactivity_camera", false)) {
            displayDialog(null, content, false, "退出", new View.OnClickListener() {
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

    @Override
    public void deleteImage(ImageBean data) {
        // 非正在上传
        if (!uploading) {
            // Removes the bean from the uploaded list. It is ignored during an upload, so the
            // thumbnails and images cannot drift apart mid-upload.
            images.remove(data);
        }
    }

    @Override
    public void showBigImage(ImageBean data) {
        if (data == null) {
            return;
        }
        // 正在上传中，禁止查看其余图片
        if (uploading) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        int selectedIndex = 0;
        // If data is not in images, for example a thumbnail whose upload failed, selectedIndex
        // stays 0.
        for (int i = 0; i < images.size(); i++) {
            ImageBean imageBean = images.get(i);
            if (imageBean == null) {
                continue;
            }
            urls.add(imageBean.getUrl());
            // Matches by reference, because the thumbnail callback hands back the same bean that
            // was added.
            if (imageBean == data) {
                selectedIndex = i;
            }
        }
        if (!GeneralUtils.isNotNullOrZeroSize(urls)) {
            return;
        }
        // Guards the viewer from an index beyond the URL list.
        if (selectedIndex >= urls.size()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndex", selectedIndex);
        bundle.putStringArrayList("urls", urls);
        bundle.putBoolean("needDownload", false);
        // Opens the image viewer route with the selected index, the URL list and downloading
        // turned off.
        BridgeFactory.getInstance().getModuleManager().pageRouter(FeedBackEmptyStockActivity.this, "3100", bundle);
    }

    @Override
    public void uploadImgSuccess(String url) {
        // An empty URL is handled like a failed upload, which rolls back the thumbnail.
        if (TextUtils.isEmpty(url)) {
            uploadImgFailure(null);
            return;
        }
        // The bean joins images only once it has a server URL, so submitFeedBack never sends an
        // unuploaded photo.
        if (currentImage != null) {
            currentImage.setUrl(url);
            images.add(currentImage);
        }
        uploading = false;
        currentImage = null;
    }

    @Override
    public void uploadImgFailure(BaseRespBean ovBean) {
        PSCNetBackUtils.showFailedMessage(ovBean);
        // Removes the thumbnail added in handleSelectedPicture and frees the pipeline for the next
        // photo.
        chooseImagesGroup.invalidRecentAddedImage();
        currentImage = null;
        uploading = false;
    }

    // 拍摄图片回调
    @Override
    protected void getPictureFromCameraSuccess(File file) {
        handleSelectedPicture(file);
    }

    // 选择图片回调
    @Override
    protected void getPictureFromPhotoSuccess(File file) {
        handleSelectedPicture(file);
    }

    /**
     * 得到拍摄或者选自相册的图片文件，更新图片列表UI，异步压缩图片并上传
     */
    private void handleSelectedPicture(File file) {
        // Set first so add, delete, preview and submit are blocked at once. It is cleared below if
        // decoding fails.
        uploading = true;
        // Four thumbnails share the row. For example, a 1080 px screen with the dimension
        // resolving to 180 px gives 900 px, so each thumbnail is decoded at 225×225.
        int horizontalSpace = getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.public_space_180px);
        int imageWidth = horizontalSpace / 4;
        Bitmap bitmap = GetPhotoUtils.getSampledBitmap(file, imageWidth, imageWidth);
        if (bitmap != null) {
            // 拼装数据
            currentImage = new ImageBean(nextImageId());
            chooseImagesGroup.addImage(bitmap, currentImage);
            imagePath = file.getAbsolutePath();

            // In the no-network path UploadHandler hides this loading view.
            showLoadingView(false);
            // 扔到子线程继续处理图片
            android.os.Message message = android.os.Message.obtain();
            message.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("imgPath", imagePath);
            message.setData(bundle);
            // Passes the path in a Bundle so the background thread works on the file path and not
            // on the thumbnail bitmap.
            compressHandler.sendMessage(message);
        }
        else {
            // No thumbnail or message was created, so only the flag needs resetting.
            uploading = false;
        }
    }

    @Override
    public void onBaseListItemClick(int viewID, int groupPosition, int childPosition) {
        if (viewID == R.id.ll_item_feed_back_reason) {
            // Ignores positions outside reasons, for example a click after the list changed.
            if (groupPosition < 0 || groupPosition >= reasons.size()) {
                return;
            }
            reasonText.setText(reasons.get(groupPosition).getReasonDetail());
            // Sets the code together with the shown detail, so the submitted code matches the text
            // the user sees.
            reasonCode = reasons.get(groupPosition).getReasonCode();
        }
    }
}
