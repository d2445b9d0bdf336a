/*
 * Lets a user rate the logistics service of one order and publish it through the presenter: a star
 * level, tags for that level, a text of up to 500 characters, an anonymous flag and uploaded
 * photos. On start it reads the order number from the intent and asks the presenter for the star
 * dimension and the tag lists for each star; picking a star fills the tag group from those lists.
 * Each picked photo is shown as a thumbnail, compressed on a background HandlerThread, then handed
 * back to a main-thread handler that starts the upload. The uploadingImage flag keeps add, delete,
 * preview and submit off while one image is in flight. Submitting packs the tags and image URLs
 * into comma-joined strings on a single request bean.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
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
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PublishLogisticsEvaluationRespBean;
import com.mivaro.mobile.lsy.order.bean.QueryEvaluateLogisticsDetailRespBean;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.ChooseImagesLayout;
import com.mivaro.mobile.lsy.order.custom.PhotoViewDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.widget.PosOrderRatingBar;
import com.mivaro.mobile.lsy.order.custom.flowgroup.ChooseLogisticsEvaluationTagAdapter;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;
import com.mivaro.mobile.lsy.order.presenter.EvaluateLogisticsPresenter;
import com.mivaro.mobile.lsy.order.utils.EmojiInputFilter;
import com.mivaro.mobile.user.payment.util.GetPhotoUtils;
import com.mivaro.mobile.lsy.order.view.IEvaluateLogisticsView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.view.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价物流服务
 */
public class EvaluateLogisticsActivity extends BaseGetPhotoActivity<EvaluateLogisticsPresenter, IEvaluateLogisticsView>
        implements IEvaluateLogisticsView, View.OnClickListener,
        ChooseImagesLayout.OnChooseImagesLayoutClickListener {

    /**
     * Intent extra key under which callers pass the order number; initData copies it into orderNo
     * and into the request bean.
     */
    public static String CONSTANT_OMS_ORDER_NO = "constant_oms_order_id";

    private TextView starLevelNameView, starLevelValueView, inputNumView, submitView;
    private PosOrderRatingBar ratingBar;
    private FlowGroup evaluationTagsGroup;
    private EditText descEdit;
    private ChooseImagesLayout imagesLayout;
    private CheckBox anonymousCheck;

    private ChooseLogisticsEvaluationTagAdapter tagAdapter;
    /**
     * Entries for each star from the detail query; onStarChanged searches them by star level to
     * find the category text and the tags.
     */
    private List<QueryEvaluateLogisticsDetailRespBean.StarBean> starList = new ArrayList<>();
    /**
     * Tags for the currently chosen star; cleared and refilled on each star change, and indexed by
     * the positions stored in selectedLabels.
     */
    private List<QueryEvaluateLogisticsDetailRespBean.EvaluationTag> labelList = new ArrayList<>();
    /**
     * Selected tag positions, each stored as both key and value; SparseArray keeps keys sorted, so
     * submitted tags follow display order, e.g. selecting position 2 and then 0 still puts tag 0
     * first.
     */
    private SparseArray<Integer> selectedLabels = new SparseArray<>();
    /**
     * Holds only images whose upload returned a URL; an image still uploading sits in pendingImage
     * instead.
     */
    private List<UploadImgBean> uploadedImages = new ArrayList<>();
    /**
     * One request bean reused across attempts; the order, dimension and star fields are set as
     * they arrive, and the rest is filled in at submit time.
     */
    private EvaluateLogisticsReqBean reqBean = new EvaluateLogisticsReqBean();
    private String imagePath = null;

    private UploadHandler uploadHandler;
    private ImageCompressHandler imageHandler;
    private HandlerThread handlerThread;
    /**
     * True from a successful pick until the upload outcome; while it is set, add, delete, preview
     * and submit are ignored.
     */
    private boolean uploadingImage = false;
    /**
     * Counter behind nextImageId, giving each picked image a distinct id within this screen.
     */
    private int imageIndex = 0;
    private String orderNo = null;
    /**
     * The image whose upload is in flight; set in handlePickedImage and cleared by the success,
     * failure and no-network paths.
     */
    private UploadImgBean pendingImage = null;
    /**
     * Blocks repeated taps on submit; it is set before the request is sent and cleared only on
     * publish failure, since success closes the screen.
     */
    private boolean submitting = false;

    @Override
    protected boolean shouldCut() {
        // No crop step is asked for, so the crop callback below carries no logic.
        return false;
    }

    @Override
    protected String getPictureCutFileName() {
        return null;
    }

    @Override
    protected void getPictureFromCameraSuccess(File imageFile) {
        // Camera and gallery results both go to handlePickedImage, so they share one thumbnail,
        // compress and upload path.
        handlePickedImage(imageFile);
    }

    @Override
    protected void getPictureFromPhotoSuccess(File imageFile) {
        handlePickedImage(imageFile);
    }

    @Override
    protected void getPictureFromCutSuccess(File imageFile) {

    }

    @Override
    protected String getPictureStorageFileName() {
        // initData builds this same name plus .jpg to delete a leftover photo, so changing this
        // value also changes which file is cleared.
        return "EvaluateLogistics";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_evaluate_logistics, true);
        setHeaderTitle("发表评价");
        setSatelliteMenuVisible(false);
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initView must run first because initData attaches listeners to the views it looks up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued compress and upload messages and stops the background looper, so queued
        // steps of an interrupted upload do not run after the screen is destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
        imageHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AItRPMaAaA_pgcate:10009_pgtitle:发表评价_lsyshopid_roleid";
    }

    @Override
    public void showBigImage(UploadImgBean bean) {
        // Preview is off during an upload, and only uploaded images can be found, since the lookup
        // walks uploadedImages and matches by id through UploadImgBean.equals.
        if (bean == null || uploadingImage) {
            return;
        }
        UploadImgBean findBean = null;
        for (UploadImgBean model : uploadedImages) {
            if (bean.equals(model)) {
                findBean = model;
                break;
            }
        }
        if (findBean != null && !TextUtils.isEmpty(findBean.getUrl())) {
            PhotoViewDialog dialog = new PhotoViewDialog(this);
            PhotoView photoView = dialog.getPhotoView();
            // The dialog is shown only when it supplies a PhotoView to load the URL into.
            if (photoView != null) {
                ImageLoaderUtil.getInstance().displayImage(this, findBean.getUrl(), photoView);
                dialog.show();
            }
        }
    }

    @Override
    public void addImage() {
        if (!uploadingImage) {
            showCameraPermissionDialog();
        }
    }

    @Override
    public void deleteImage(UploadImgBean bean) {
        if (!uploadingImage) {
            // Removal matches by id, so a thumbnail whose upload failed or is still pending is not
            // in the list and nothing is removed.
            uploadedImages.remove(bean);
        }
    }

    @Override
    public void queryEvaluateLogisticsDetailSuccess(QueryEvaluateLogisticsDetailRespBean.DataBean dataBean) {
        // The dimension name is always shown, but the star list and the dimension id and name on
        // the request are replaced only when the returned list is non-empty; otherwise star picks
        // find no category or tags.
        starLevelNameView.setText(dataBean.getStarDimensionName());
        if (GeneralUtils.isNotNullOrZeroSize(dataBean.getStarList())) {
            starList.clear();
            starList.addAll(dataBean.getStarList());
            reqBean.setStarDimensionName(dataBean.getStarDimensionName());
            reqBean.setStarDimensionId(dataBean.getStarDimensionId());
        }
    }

    @Override
    public void queryEvaluateLogisticsDetailFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void publishLogisticsEvaluationSuccess(PublishLogisticsEvaluationRespBean dataBean) {
        ToastUtil.showMessage("您的评价已发表");
        // Posts a refresh event for order lists, then opens the logistics service evaluation
        // screen and closes this one, so submitting stays set for the rest of this instance.
        EventBusProvider.postEvent(new RefreshOrderListEvent(2));
        Intent intentService = new Intent(EvaluateLogisticsActivity.this, LogisticsServiceEvaluationActivity.class);
        startActivity(intentService);
        finish();

    }

    @Override
    public void publishLogisticsEvaluationFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
        // Reset here so the user can tap submit again after a failed publish.
        submitting = false;
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public EvaluateLogisticsPresenter createPresenter() {
        return new EvaluateLogisticsPresenter(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_to_evaluate) {
            // Checks run in order: a publish in flight, no star chosen (level still "0"), then an
            // image still uploading; any one of them makes the tap do nothing.
            if (submitting) {
                return;
            }
            //发表评价
            if (TextUtils.equals("0", reqBean.getStarLevel())) {
                return;
            }
            if (uploadingImage) {
                return;
            }
            // Raised before the request is built so that a second tap during the network call is
            // ignored.
            submitting = true;
            //填充其他字段
            reqBean.setContent(descEdit.getText().toString());
            // Anonymous is sent as "1" when checked, otherwise "0".
            reqBean.setAnonFlag(anonymousCheck.isChecked() ? "1" : "0");
            StringBuilder stringBuilder = new StringBuilder();
            // Builds id_name pairs joined by commas, e.g. tags (12, Fast) and (15, Careful) at
            // positions 0 and 1 give "12_Fast,15_Careful"; with no selection the string is empty.
            for (int i = 0; i < selectedLabels.size(); i++) {
                int index = selectedLabels.valueAt(i);
                if (i == 0) {
                    stringBuilder.append(labelList.get(index).getLabelId()).append("_").append(labelList.get(index).getLabelName());
                } else {
                    stringBuilder.append(",").append(labelList.get(index).getLabelId()).append("_").append(labelList.get(index).getLabelName());
                }
            }
            reqBean.setChooseLabelList(stringBuilder.toString());
            stringBuilder = new StringBuilder();
            // Joins the uploaded URLs with commas in upload order; with no images the field is an
            // empty string.
            for (int i = 0; i < uploadedImages.size(); i++) {
                if (i == 0) {
                    stringBuilder.append(uploadedImages.get(i).getUrl());
                } else {
                    stringBuilder.append(",").append(uploadedImages.get(i).getUrl());
                }
            }
            reqBean.setImgUrlList(stringBuilder.toString());
            publishEvaluation();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.EVALUATE_CLICK_TO_PUBLISH_EVALUATION);
        }
    }

    @Override
    public void uploadEvaluationImgSuccess(String url) {
        // An empty URL counts as a failed upload and goes through the failure path.
        if (!TextUtils.isEmpty(url)) {
            if (pendingImage != null) {
                pendingImage.setUrl(url);
                uploadedImages.add(pendingImage);
            }
            uploadingImage = false;
            pendingImage = null;
        } else {
            uploadEvaluationImgFailure(null);
        }
    }

    @Override
    public void uploadEvaluationImgFailure(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
        // Tells the images layout to invalidate the thumbnail added for this pick, then clears the
        // in-flight state so another image can be picked.
        imagesLayout.invalidRecentAddedImage();
        pendingImage = null;
        uploadingImage = false;
    }

    private void publishEvaluation() {
        presenter.publishEvaluation(reqBean);
    }

    private void queryEvaluationDetail() {
        presenter.queryEvaluationDetail(orderNo);
    }

    private void initView() {
        starLevelNameView = (TextView) findViewById(R.id.tv_star_level_name);
        ratingBar = (PosOrderRatingBar) findViewById(R.id.ratingBar);
        starLevelValueView = (TextView) findViewById(R.id.tv_star_level_value);
        evaluationTagsGroup = (FlowGroup) findViewById(R.id.fg_evaluation_tags);
        descEdit = (EditText) findViewById(R.id.et_evaluate_desc);
        inputNumView = (TextView) findViewById(R.id.tv_input_num);
        submitView = (TextView) findViewById(R.id.tv_to_evaluate);
        anonymousCheck = (CheckBox) findViewById(R.id.cb_anonymous);
        imagesLayout = (ChooseImagesLayout) findViewById(R.id.view_add_image);
    }

    private void initData() {
        // Deletes leftover files from an earlier session: the picked photo named from
        // getPictureStorageFileName and the compressed upload file.
        File imageFile = new File(getPhotoImageFilePath(), getPictureStorageFileName() + ".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        File imageUpload = new File(getPhotoImageFilePath(), "evaluationUpload.jpg");
        if (imageUpload.exists()) {
            imageUpload.delete();
        }

        final Intent intent = getIntent();
        if (intent != null) {
            // orderNo stays null if the extra is absent; it is used both on the request and for
            // the detail query.
            orderNo = intent.getStringExtra(CONSTANT_OMS_ORDER_NO);
            reqBean.setOmsOrderNo(orderNo);
        }
        submitView.setOnClickListener(this);
        // Starting at zero with level "0" keeps submit blocked until the user picks a star.
        ratingBar.setStar(0.0F);
        reqBean.setStarLevel("0");
        ratingBar.setClickable(true);

        ratingBar.setOnRatingChangeListener(new PosOrderRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                onStarChanged(RatingCount);
            }
        });

        tagAdapter = new ChooseLogisticsEvaluationTagAdapter(labelList);
        evaluationTagsGroup.setItemAdapter(tagAdapter);
        evaluationTagsGroup.expand();//立即展开
        evaluationTagsGroup.setOnFlowLayoutItemSelectedListener(new FlowGroup.OnItemSelectedListener() {
            @Override
            public void onItemSelected(FlowGroup layout, int position) {
                // Positions from the flow group are stored directly, so they must index the
                // labelList that the adapter was last given.
                updateLabelSelection(true, position);
            }

            @Override
            public void onItemUnselected(FlowGroup layout, int position) {
                updateLabelSelection(false, position);
            }
        });

        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows characters typed against the 500 limit enforced below, e.g. 37
                // characters show "37/500".
                int length = s.toString().length();
                inputNumView.setText(length + "/500");
            }
        });

        // The length filter caps the text at 500 characters, and EmojiInputFilter is applied
        // alongside it.
        descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500),
                new EmojiInputFilter()});

        imagesLayout.setOnChooseImagesLayoutClickListener(this);

        // UploadHandler uses the default constructor, so it binds to this thread's looper, the
        // main one; ImageCompressHandler runs on the new background thread.
        uploadHandler = new UploadHandler();
        handlerThread = new HandlerThread("EvaluateLogisticsActivity");
        handlerThread.start();
        imageHandler = new ImageCompressHandler(handlerThread.getLooper());

        // The detail query goes last, after every view and listener is ready for its result.
        queryEvaluationDetail();

    }

    private void onStarChanged(float starValue) {
        submitView.setEnabled(true);
        // The int cast truncates the rating, so 3.5 stars becomes "3", which is then compared with
        // the level strings in starList.
        String newStar = (int) starValue + "";
        //如果星级变化
        if (!TextUtils.equals(newStar, reqBean.getStarLevel())) {
            reqBean.setStarLevel(newStar);
            //清除之前标签选择
            labelList.clear();
            // Cleared together with labelList so that stored positions never point into a
            // different tag list.
            selectedLabels.clear();
            starLevelValueView.setText("");
            for (QueryEvaluateLogisticsDetailRespBean.StarBean bean : starList) {
                if (TextUtils.equals(bean.getStarLevel(), newStar)) {
                    starLevelValueView.setText(bean.getStarCategory());
                    //显示评价标签
                    if (GeneralUtils.isNotNullOrZeroSize(bean.getLabelList())) {
                        labelList.addAll(bean.getLabelList());
                        // Stops at the first matching star that has tags; a match without tags
                        // still sets the category text, and the loop goes on.
                        break;
                    }
                }
            }

            if (GeneralUtils.isNotNullOrZeroSize(labelList)) {
                evaluationTagsGroup.setVisibility(View.VISIBLE);
                // When no tags match, the group is only hidden and setData is not called.
                tagAdapter.setData(labelList);
            } else {
                evaluationTagsGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the main thread when a camera or gallery pick succeeds. The uploadingImage flag
     * raised here blocks add, delete, preview and submit until the upload callback, the
     * no-network branch of UploadHandler or the null-bitmap branch clears it. Only one image is
     * in flight at a time, so pendingImage is a single field.
     */
    private void handlePickedImage(File imageFile) {
        uploadingImage = true;
        // The thumbnail is decoded within a square bound taken from a dimension resource, so a
        // large photo is not loaded at full size for display.
        int boundLength = (int) getResources().getDimension(R.dimen.public_space_160px);
        Bitmap sampledBitmap = GetPhotoUtils.getSampledBitmap(imageFile, boundLength, boundLength);
        if (sampledBitmap != null) {
            pendingImage = new UploadImgBean(nextImageId());
            imagesLayout.addImage(sampledBitmap, pendingImage);
            imagePath = imageFile.getAbsolutePath();
            // The loading view goes up before compression starts; the no-network branch of
            // UploadHandler hides it.
            showLoadingView(false);
            Message msg = Message.obtain();
            msg.what = 1;
            Bundle bundle = new Bundle();
            bundle.putString("imgPath", imagePath);
            msg.setData(bundle);
            // Compression is handed to the background thread with the path in the bundle under
            // imgPath, which ImageCompressHandler reads.
            imageHandler.sendMessage(msg);
        } else {
            // A photo that cannot be decoded adds no thumbnail and clears the flag at once.
            uploadingImage = false;
        }
    }

    private void showCameraPermissionDialog(){
        // 首次选择图片前提示所需权限，确认后不再提示
        String message="";
        // The message text depends on the app name; for any name other than the two checked, it
        // stays empty.
        if(TextUtils.equals(KeyConfig.APPNAME, "mall")){
            message = "零售云需要如下权限以上传图片\n" + "\n" + "·相机权限\n" + "·使用外部存储权限\n" + "\n" + "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理";
        }
        if(TextUtils.equals(KeyConfig.APPNAME, "masterplus")){
            message = "零售云管家需要如下权限以上传图片\n" + "\n" + "·相机权限\n" + "·使用外部存储权限\n" + "\n" + "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理";
        }

        // The prompt appears until the user confirms it once: confirming stores the flag and opens
        // the picker, while the exit button does nothing, so the prompt returns on the next add.
        if(!SuningSP.getInstance().getPreferencesVal("evaluatelogisticsactivity_camera", false)){
            this.displayDialog(
                    null,
                    message,
                    false,
                    "退出",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        }
                    },
                    "确认",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            SuningSP.getInstance().putPreferencesVal("evaluatelogisticsactivity_camera", true);
                            showSelectPictureDialog();
                        }
                    },
                    3);
        }else{
            showSelectPictureDialog();
        }
    }

    private String nextImageId() {
        // Post-increment gives "0" for the first image, then "1", and so on.
        return (imageIndex++) + "";
    }

    private void updateLabelSelection(boolean add, int position) {
        if (add) {
            // Position is both key and value, so valueAt in the submit loop returns the tag index.
            selectedLabels.put(position, position);
        } else {
            selectedLabels.remove(position);
        }
    }

    /**
     * Ties a thumbnail in ChooseImagesLayout to its upload result; id comes from nextImageId, and
     * url stays null until the upload succeeds.
     */
    public static class UploadImgBean {
        private String id;
        private String url;

        public UploadImgBean(String id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality by id alone is what lets List.remove and the preview lookup match the bean
            // handed back by the images layout.
            return obj instanceof UploadImgBean && TextUtils.equals(((UploadImgBean) obj).getId(), id);
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Request body for publishing. Every field is a string: starLevel "0" means unrated, anonFlag
     * is "1" or "0", and the label and image lists are comma-joined text built in onClick.
     */
    public static class EvaluateLogisticsReqBean {
        private String omsOrderNo;
        private String starDimensionId;
        private String starDimensionName;
        private String starLevel;
        private String content;
        private String chooseLabelList;
        private String imgUrlList;
        private String anonFlag;

        public String getAnonFlag() {
            return anonFlag;
        }

        public String getChooseLabelList() {
            return chooseLabelList;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrlList() {
            return imgUrlList;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getStarDimensionId() {
            return starDimensionId;
        }

        public String getStarDimensionName() {
            return starDimensionName;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setAnonFlag(String anonFlag) {
            this.anonFlag = anonFlag;
        }

        public void setChooseLabelList(String chooseLabelList) {
            this.chooseLabelList = chooseLabelList;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImgUrlList(String imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setStarDimensionId(String starDimensionId) {
            this.starDimensionId = starDimensionId;
        }

        public void setStarDimensionName(String starDimensionName) {
            this.starDimensionName = starDimensionName;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }
    }

    /**
     * Runs on the main thread and receives message 2 once compression finishes, then either starts
     * the upload or, with no network, undoes the in-flight state.
     */
    class UploadHandler extends Handler{

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what ==2){
                // Uploads the fixed file that ImageCompressHandler wrote, not the picked file.
                final File imageFile = new File(getPhotoImageFilePath(), "evaluationUpload.jpg");
                if (isNetworkAvailable()) {
                    presenter.uploadEvaluationImg(imageFile);
                } else {
                    hideLoadingView();
                    showNetworkErrorToast();
                    imagesLayout.invalidRecentAddedImage();
                    pendingImage = null;
                    uploadingImage = false;
                }
            }

        }
    }

    /**
     * Runs on the background HandlerThread, so decoding and compressing a full-size photo stay off
     * the main thread.
     */
    class ImageCompressHandler extends Handler {

        public ImageCompressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String path = msg.getData().getString("imgPath");
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bitmap = null;
                    // Deleting first keeps an earlier pick's compressed output from being uploaded
                    // for this one.
                    File imageUpload = new File(getPhotoImageFilePath(), "evaluationUpload.jpg");
                    if (imageUpload.exists()) {
                        imageUpload.delete();
                    }
                    if (!imageUpload.exists()) {//如果上传图片存在则不进行压缩，直接调接口上传
                        // Tries a full decode first and falls back to a sampled decode when that
                        // returns null; the result is written to the upload file by compressImage
                        // with the value 1024.
                        bitmap = GetPhotoUtils.getNoSampledBitmap(new File(path));
                        if (bitmap == null) {
                            bitmap = GetPhotoUtils.getSampledUploadBitmap(new File(path));
                        }
                        GetPhotoUtils.compressImage(bitmap, 1024, imageUpload);
                    }
                }
                // Message 2 is sent even when the path is empty, so the main thread still gets the
                // next step.
                Message msg2 = Message.obtain();
                msg2.what = 2;
                uploadHandler.sendMessage(msg2);
            }
        }
    }
}
