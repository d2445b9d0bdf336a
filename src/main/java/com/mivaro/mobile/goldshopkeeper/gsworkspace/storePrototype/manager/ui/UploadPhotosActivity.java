/*
 * Lets the user photograph a sample item in three slots (price tag, whole body, display layout),
 * upload each photo, and then submit all three server URLs to put the item on sample. A slot tap
 * goes to takePhoto, which picks a file name and sets the static photoType, checks permissions and
 * starts the camera, which writes into a file in the bitmap directory. onActivityResult then
 * uploads that file through GsUploadUtils, and the outcome arrives as a 1102 or 1101 message in
 * uploadHandler. On success, Glide loads the returned URL into the slot named by photoType, stores
 * the URL and refreshes the submit button. The confirm dialog then sends the code and the three
 * URLs to the presenter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsUploadUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OffShelfBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.UploadPhotosPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.UploadPhotosView;
import com.mivaro.mobile.goldshopkeeper.workbench.complaint.constants.GsComplaintConstant;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.RadiusBgSpan;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FileUtil;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as its own UploadPhotosView, click listener and permission callback receiver; the
 * presenter made in createPresenter reports the submit outcome back through getOnShelfnSuccess and
 * getOnShelfFailure.
 */
public class UploadPhotosActivity extends SuningLsyBaseActivity<UploadPhotosPresenter, UploadPhotosView> implements UploadPhotosView, View.OnClickListener, EasyPermissions.PermissionCallbacks {


    private ImageView backIcon,labelImage;
    private TextView photoRequirementsText,priceUploadText,wholeBodyUploadText,titleText,sampleLayoutUploadText,onShelfButton;
    private LinearLayout priceLayout,wholeBodyLayout,sampleLayoutLayout;
    /**
     * Name of the file inside the bitmap directory that the camera writes and that uploadImage
     * reads back; it is saved in instance state so the camera result can still find the file if
     * the activity is recreated meanwhile.
     */
    private String photoFileName;
    /**
     * Each slot has a fixed file name, so retaking a slot overwrites that slot's previous capture
     * instead of adding files.
     */
    private String priceFileName = "price.jpg";
    private String wholeBodyFileName = "wholeBody.jpg";
    private String sampleLayoutFileName = "sampleLayout.jpg";
    /**
     * Server URL per slot; an empty string means the slot has no uploaded photo yet. Submitting,
     * enabling the submit button and retaking through a slot's layout all require these to be
     * non-empty.
     */
    private String priceImageUrl = "",wholeBodyImageUrl = "",sampleLayoutImageUrl = "";
    /**
     * This is static, so it is shared by every instance of this activity. It holds "price",
     * "wholeBody" or "sampleLayout", or stays empty until takePhoto or a saved state sets it.
     */
    private static String photoType = "";

    /**
     *  样机商品编码
     */
    private String snCmmdtyCode = "";

    /**
     * Bound to the main looper, so the upload result can touch views. Every message path hides the
     * loading view that uploadImage showed.
     */
    Handler uploadHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1102://上传成功
                    GsUploadPicBean bean = null;
                    Object obj = msg.obj;
                    if (obj instanceof GsUploadPicBean) {
                        bean = (GsUploadPicBean) obj;
                    }
                    // A missing bean or a bean without a server URL is treated as a failed upload
                    // rather than leaving a slot half-filled.
                    if (bean != null && bean.getPicServerUrl() != null) {
                         // This only starts an asynchronous Glide load; the slot's URL field is
                         // set later, when the image is ready, not here.
                         showUploadedPic(bean.getPicServerUrl());
                        uploadPicToServer(bean.getPicServerUrl());
                        hideLoadingView();
                    } else {
                        ToastUtil.showMessage("图片上传失败");
                        hideLoadingView();
                    }
                    break;
                case 1101://上传失败
                    hideLoadingView();
                    // The failure message is expected to be a String; a null obj just dismisses
                    // the loading view without a toast.
                    if (msg.obj != null) {
                        String failerInfo = (String) msg.obj;
                        displayToast(failerInfo);
                    }
                    break;
                // Any other message code only ends the loading state.
                default:
                    hideLoadingView();
                    break;
            }
        }
    };


    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onClick(View v) {
        // Each capture slot has two entry points: the upload text for the first photo and the slot
        // layout for a retake. Both go through takePhoto with the same type string.
        if (v.getId() == R.id.head_iv_back) {
            finish();

        } else if (v.getId() == R.id.photo_requirements_tv) {//照片要求
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS);
            showPhotoRequirementsDialog();

        } else if (v.getId() == R.id.tv_price_upload) {//价格牌
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG);
            takePhoto("price");

        } else if (v.getId() == R.id.ll_price){//重新上传 价格牌
            // A tap on the layout is ignored until the slot has an uploaded URL, so before the
            // first upload only the upload text starts the camera.
            if (priceImageUrl.equals("")){
                return;
            }
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG);
            takePhoto("price");
        } else if (v.getId() == R.id.tv_whole_body_upload) {//整机照

            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY);
            takePhoto("wholeBody");
        } else if (v.getId() == R.id.ll_whole_body){//重新上传 整机照
            if (wholeBodyImageUrl.equals("")){
                return;
            }
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY);
            takePhoto("wholeBody");
        } else if (v.getId() == R.id.tv_sample_layout) {//机器陈列

            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT);
            takePhoto("sampleLayout");
        }else if (v.getId() == R.id.ll_sample_layout){//重新上样机照
            if (sampleLayoutImageUrl.equals("")){
                return;
            }
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT);
            takePhoto("sampleLayout");
        } else if (v.getId() == R.id.tv_onshelf_dialog){
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT);
            showOnShelfDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the views are built, so a camera result that arrives after recreation
        // still uses the right file and slot. If the key is missing, the default argument keeps
        // the current static value.
        if (savedInstanceState != null) {
            photoFileName = savedInstanceState.getString("photoFileName");
            photoType = savedInstanceState.getString("photoType", photoType);
        }
        setContentView(R.layout.activity_upload_photo);
        initView();
        initdata();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with the restore in onCreate; without it a recreated activity would lose which
        // file and slot the pending capture belongs to.
        super.onSaveInstanceState(outState);
        outState.putString("photoFileName", photoFileName);
        outState.putString("photoType", photoType);
    }

    private void initView(){
        backIcon = findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        photoRequirementsText = findViewById(R.id.photo_requirements_tv);
        priceLayout = findViewById(R.id.ll_price);
        wholeBodyLayout = findViewById(R.id.ll_whole_body);
        sampleLayoutLayout = findViewById(R.id.ll_sample_layout);
        titleText = findViewById(R.id.tv_photo_title);
        labelImage = findViewById(R.id.img_label);
        priceUploadText = findViewById(R.id.tv_price_upload);
        wholeBodyUploadText = findViewById(R.id.tv_whole_body_upload);
        sampleLayoutUploadText = findViewById(R.id.tv_sample_layout);
        onShelfButton = findViewById(R.id.tv_onshelf_dialog);
        photoRequirementsText.setOnClickListener(this);
        priceUploadText.setOnClickListener(this);
        wholeBodyUploadText.setOnClickListener(this);
        sampleLayoutUploadText.setOnClickListener(this);
        onShelfButton.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        wholeBodyLayout.setOnClickListener(this);
        sampleLayoutLayout.setOnClickListener(this);
    }


    /**
     * Reads the item's display data from the launching intent. getStringExtra returns null for a
     * missing extra, so snCmmdtyCode can become null here despite its empty initial value, and it
     * is later passed unchanged to onShelf.
     */
    public void initdata(){
        String cmmdtyName = getIntent().getStringExtra("cmmdtyName");
        String tag = getIntent().getStringExtra("tag");
        String imageUrl = getIntent().getStringExtra("imageUrl");
        snCmmdtyCode = getIntent().getStringExtra("snCmmdtyCode");
        setCmmdtyName(tag,cmmdtyName);
        ImageLoaderUtil.getInstance().displayImage(this, imageUrl, labelImage, R.mipmap.gs_default_backgroud, R.mipmap.gs_default_backgroud);
    }

    /**
     * Enables submit only when all three slots hold a URL. For example, with price and whole-body
     * uploaded but layout still empty, the button stays grey and unclickable.
     */
    public void updateConfim(){
        if (!priceImageUrl.equals("") && !wholeBodyImageUrl.equals("") && !sampleLayoutImageUrl.equals("")){
            onShelfButton.setClickable(true);
            onShelfButton.setBackgroundResource(R.drawable.shape_bg_radius_24px_337ff);
        }else{
            onShelfButton.setClickable(false);
            onShelfButton.setBackgroundResource(R.drawable.shape_bg_radius_24px_cccccc);
        }
    }


    /**
     * 设置带标签的商品名称
     *
     * @param tag
     * @param cmmdtyName
     */
    public void setCmmdtyName(String tag, String cmmdtyName) {
        // With no tags the title is just the name. Otherwise each comma-separated tag becomes a
        // highlighted chip followed by a space, and the name comes last; for example "S,hot" gives
        // a chip "S级", a chip "hot", then the name.
        if (TextUtils.isEmpty(tag)) {
            titleText.setText(cmmdtyName);
        } else {
            titleText.setText("");
            String[] str = tag.split(",");
            if (str != null && str.length > 0) {
                for (int i = 0; i < str.length; i++) {
                    //等级标签
                    if (str[i].equals("J") || str[i].equals("S") || str[i].equals("A") || str[i].equals("V")) {
                        SpannableString s = new SpannableString(str[i] + "级");
                        s.setSpan(new RelativeSizeSpan(1.2f),
                                0, (str[i] + "级").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        s.setSpan(new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0), 0, (str[i] + "级").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        titleText.append(s);
                        titleText.append(" ");
                    } else {
                        SpannableString s = new SpannableString(str[i]);
                        s.setSpan(new RelativeSizeSpan(1.2f),
                                0, str[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        s.setSpan(new RadiusBgSpan(Color.parseColor("#3377ff"), Color.parseColor("#ffffff"), 10, 0), 0, str[i].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        titleText.append(s);
                        titleText.append(" ");
                    }
                }
            }
            titleText.append(cmmdtyName);
        }
    }




    /**
     * 从相机获取图片
     */
    private void getBitmapFromCamera() {
        try {
            File currentImageFilePath = getImageFilePath();
            // An unwritable directory stops the capture with a toast before any camera intent is
            // sent.
            if (!currentImageFilePath.canWrite()) {
                displayToast(getString(R.string.act_mystore_sdcard_unabled));
                return;
            }
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File  mFile      = new File(currentImageFilePath, photoFileName);
            // The authority is the application package name plus ".fileprovider", so it must match
            // the provider declared for this app; the read and write grants let the camera app
            // write into the file behind this URI.
            Uri           mUri       = FileProvider.getUriForFile(this, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", mFile);
            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            startActivityForResult(mIntent, 242);
        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }
    }


    private File getImageFilePath() {
        // Capture directory under FileUtil.getSDPath; it is created on first use and shared by all
        // three slots, which differ only by file name.
        File file = new File(FileUtil.getSDPath(this) + File.separator + "bitmap");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK starts an upload; a cancelled capture leaves every slot as it was.
        if (resultCode == RESULT_OK) {
            Uri imageUri = null;
            try {
                File file = new File(getImageFilePath(), photoFileName);
                // Both branches end in uploadImage, which reopens the file by photoFileName.
                if (isShouldDealKITKAT()) {
                    imageUri = FileProvider.getUriForFile(this, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", file);
                    uploadImage();
                } else {
                    imageUri = Uri.fromFile(file);
                    uploadImage();
                }
            } catch (Exception e) {
                displayToast(getString(R.string.act_device_error_no_pic));
                SuningLog.e(this, e);
            }
        }
    }
    /**
     * Shows the loading view and uploads the single captured file to the complaint-image upload
     * URL. The result comes back asynchronously to uploadHandler, which also hides the loading
     * view.
     */
    private void uploadImage() {
        showLoadingView(false);
        final File file = new File(getImageFilePath(), photoFileName);
        GsUploadUtils uploadUtil = new GsUploadUtils();
        Set<String> selectedPic = new HashSet<String>();
        selectedPic.add(file.getPath());
        uploadUtil.uploadImage(GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL, selectedPic, uploadHandler);
    }


    /**
     * 上样dialog
     */
    private void showOnShelfDialog() {
        // Refuses to open the dialog until every slot has a URL, since the submit call needs all
        // three.
        if (priceImageUrl.equals("") || wholeBodyImageUrl.equals("") || sampleLayoutImageUrl.equals("")){
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_onshelf, null);
        TextView contentText = view.findViewById(R.id.tv_dialog_onshelf_content);
        contentText.setText("确定上样该商品？");
        // The custom layout is set after show() and replaces the dialog's own content. The
        // transparent window background and fixed width let the layout's own shape define the
        // look.
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(lp);
        }
        TextView leftTextView = view.findViewById(R.id.tv_dialog_customize_left);
        TextView rightTextView = view.findViewById(R.id.tv_dialog_customize_right);
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //上样接口
                presenter.onShelf(snCmmdtyCode,priceImageUrl,wholeBodyImageUrl,sampleLayoutImageUrl);
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * 调用相机
     */
    private void takePhoto(String takePhotoType){
         // The slot's file name and photoType are set first. Without permission, the system
         // request is then started and this call returns.
        if (takePhotoType.equals("price")){
            photoFileName = priceFileName;
            photoType = "price";
        } else if (takePhotoType.equals("wholeBody")){
            photoFileName = wholeBodyFileName;
            photoType = "wholeBody";
        } else if (takePhotoType.equals("sampleLayout")){
            photoFileName = sampleLayoutFileName;
            photoType = "sampleLayout";
        }
        if (!checkCameraPermission()) {
            return;
        }
        getBitmapFromCamera();
    }

    /**
     * 显示上传的图片
     */
    private void showUploadedPic(String photoUrl){
        loadPhotoBackground(photoUrl);
    }

    /**
     * Glide uses the application context, so the load is not tied to this activity's lifecycle.
     * The slot is chosen from the static photoType when the image is ready, not when the upload
     * started. The URL is stored only when the image actually loads, so a failed load leaves the
     * slot empty and submit stays disabled.
     */
    private void loadPhotoBackground(String photoUrl){
        Glide.with(BridgeFactory.getInstance().getApplicationContext()).load(photoUrl).into(new SimpleTarget<Drawable>(){
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (photoType.equals("price")){
                    priceLayout.setBackground(resource);
                    priceImageUrl = photoUrl;
                    priceUploadText.setVisibility(View.GONE);
                }else if (photoType.equals("wholeBody")){
                    wholeBodyLayout.setBackground(resource);
                    wholeBodyImageUrl = photoUrl;
                    wholeBodyUploadText.setVisibility(View.GONE);
                }else if (photoType.equals("sampleLayout")){
                    sampleLayoutLayout.setBackground(resource);
                    sampleLayoutImageUrl = photoUrl;
                    sampleLayoutUploadText.setVisibility(View.GONE);
                }
                // Rechecks all three slots after each successful load, which is the only place the
                // submit button becomes active.
                updateConfim();
            }
        });
    }


    /**
     *  上传照片
     */
    private void uploadPicToServer(String picUrl){
        // Reports the uploaded URL to the presenter. uploadPicSuccess does nothing, and
        // uploadPicFailed only hides the loading view.
        presenter.uploadPic(picUrl);
    }

    /**
     * 显示照片要求dialog
     */
    private void showPhotoRequirementsDialog(){
        // Informational dialog with a single OK button that dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_photo_requirements, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button button1 = view.findViewById(R.id.btn_dialog_ok);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 摄像头权限
     */
    private boolean checkCameraPermission(){
        // All three permissions are required together, and the request is only made on API 23 and
        // above; below that this always returns true. Request code 1000 is what
        // onPermissionsGranted checks.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= 23) {
            EasyPermissions.requestPermissions(this, "拍照需要相机和设备存储权限", 1000, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result decides, which is the camera permission because it is requested
        // first. On a grant the camera starts with the file name takePhoto already set.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getBitmapFromCamera();
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Even after some permissions are granted, the toast appears while any of the three is
        // still missing.
        if (requestCode == 1000 && !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denial toast is skipped if all three permissions turn out to be held anyway.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            com.mivaro.mobile.lsy.base.util.ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }



    @Override
    public UploadPhotosPresenter createPresenter() {
        return new UploadPhotosPresenter(this);
    }

    @Override
    public void getOnShelfnSuccess(SuningNetResult result) {
        BaseRespBean respBean = null;
        // The message from an OffShelfBean response is shown if present, otherwise a default
        // success text. The screen closes either way.
        if (result != null && result.getData() instanceof OffShelfBean) {
            respBean = (OffShelfBean) result.getData();
        }
        ToastUtil.showMessage(respBean == null ? "上样成功" : respBean.getMsg());
        finish();
    }

    @Override
    public void getOnShelfFailure() {
        ToastUtil.showMessage("上样失败");
    }

    @Override
    public void uploadPicSuccess(String imageUrl) {

    }

    @Override
    public void uploadPicFailed() {
        hideLoadingView();
    }
}
