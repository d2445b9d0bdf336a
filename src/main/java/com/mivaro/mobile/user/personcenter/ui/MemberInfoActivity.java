/*
 * Activity that shows the member's profile and lets the user edit it. On create it asks the
 * presenter for the profile, and getChildInfoSuccess fills the rows and keeps the returned object
 * in userInfo. Name, phone and work years open separate screens with request 244, and a successful
 * return reloads the profile. Gender, education and birthday open dialogs that change userInfo in
 * place and send the whole object back, so userInfo must be loaded before those dialogs confirm.
 * The avatar is picked from the camera (request 0x00F2) or the gallery (0x00F3), cropped (0x00F1)
 * and uploaded; pictureSource, headPic200Name, imageExtension and cropUri carry state between
 * these steps.
 */
package com.mivaro.mobile.user.personcenter.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.event.RefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.PPSelectPictureDialog;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.personcenter.bean.ChildInfoResp;
import com.mivaro.mobile.user.personcenter.bean.UserInfoVOBean;
import com.mivaro.mobile.user.personcenter.model.MemberInfoRequest;
import com.mivaro.mobile.user.personcenter.presenter.MemberInfoPresenter;
import com.mivaro.mobile.user.personcenter.view.MemberInfoView;
import com.mivaro.mobile.user.personcenter.view.SetBirthdayDialog;
import com.mivaro.mobile.user.personcenter.view.StringListDialog;
import com.mivaro.mobile.util.RomTypeUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own presenter view, click listener and EasyPermissions callback target; the
 * presenter comes from createPresenter and is reached through the inherited presenter field.
 */
public class MemberInfoActivity extends SuningLsyBaseActivity<MemberInfoPresenter, MemberInfoView>
    implements View.OnClickListener, MemberInfoView, EasyPermissions.PermissionCallbacks {

    private HeaderImageView headerImage;
    private RelativeLayout nameLayout;
    private RelativeLayout sexLayout;
    private RelativeLayout birthLayout;
    private RelativeLayout educationLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout workYearsLayout;
    private View quitAboveView;
    private TextView nameText;
    private TextView roleNameText;
    private TextView sexText;
    private TextView birthText;
    private TextView educationText;
    private TextView workYearsText;
    private TextView phoneText;
    private TextView accountText;

    /**
     * File name the camera writes into the bitmap directory; the same name is read back when the
     * capture returns.
     */
    private String headPicName = "headpic.jpg";
    /**
     * Crop output file name. gotoPictureCutting swaps its extension for imageExtension when one is
     * set, so "png" turns it into "headpic200.png" for the rest of the activity's life.
     */
    private String headPic200Name = "headpic200.jpg";
    /**
     * Set once while the object is constructed, from the device and API level. It decides between
     * the document picker and the plain content picker, and whether read grants and FileProvider
     * URIs are used.
     */
    private boolean shouldDealKitkat = isShouldDealKITKAT();
    private File cropFile;
    /**
     * On API 30+ this holds the MediaStore row made for the crop output; it is resolved to a file
     * after cropping and deleted after the next profile load.
     */
    private Uri cropUri;
    /**
     * Last picture source launched, 0x00F2 for camera or 0x00F3 for gallery, so a cancelled crop
     * can reopen that same source.
     */
    private int pictureSource;
    private String name = "";
    private String phone = "";
    private String workYear = "";
    private String gender;
    /**
     * Order matters: entry 0 is the default selection in the gender dialog and the only entry
     * mapped to code "M".
     */
    private String[] genders = { "男", "女" };
    private String education;
    /**
     * Shown in this order in the education dialog; educationToCode gives each entry its code.
     */
    private String[] educations = { "硕士及以上", "本科", "大专", "高中", "中专", "初中", "小学及以下", "其他" };
    private SelectPictureDialog pictureDialog;
    /**
     * Extension taken from a gallery file path; while it is empty the crop output keeps its ".jpg"
     * name.
     */
    private String imageExtension = "";
    /**
     * Null until the first successful load; the edit dialogs change it in place and send the whole
     * object to the presenter.
     */
    private UserInfoVOBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_personal_info, true);
        setHeaderTitle(getResources().getString(R.string.user_person_info));
        setHeaderBackVisible(true);
        // Both the header back button and the system back key post a RefreshEvent before
        // finishing, so listeners elsewhere can reload the edited profile.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusProvider.postEvent(new RefreshEvent());
                MemberInfoActivity.this.finish();
            }
        });
        setSatelliteMenuVisible(false);
        // Views must be looked up before click listeners are attached and before load results are
        // written into them.
        initView();
        initData();
        setClick();
    }

    private void initData() {
        // The result arrives in getChildInfoSuccess, or in loadError / noData.
        presenter.getChildInfo();
    }

    private void initView() {
        nameLayout = findViewById(R.id.rl_name);
        workYearsLayout = findViewById(R.id.rl_work_years);
        phoneLayout = findViewById(R.id.rl_phone);
        birthLayout = findViewById(R.id.rl_birth);
        educationLayout = findViewById(R.id.rl_education);
        sexLayout = findViewById(R.id.rl_sex);
        quitAboveView = findViewById(R.id.view_quit_above);
        headerImage = findViewById(R.id.iv_my_header);
        nameText = findViewById(R.id.tv_name);
        roleNameText = findViewById(R.id.tv_role_name);
        sexText = findViewById(R.id.tv_sex);
        birthText = findViewById(R.id.tv_birth);
        educationText = findViewById(R.id.tv_education);
        phoneText = findViewById(R.id.tv_phone);
        workYearsText = findViewById(R.id.tv_work_years);
        accountText = findViewById(R.id.tv_ebuy_account);

        // The phone row shows only when the stored roleCode preference is the literal text "null";
        // the divider view is hidden in both branches. getChildInfoSuccess may later override the
        // phone row from the role name.
        if ("null".equals(SuningSP.getInstance().getPreferencesVal("roleCode", ""))) {
            quitAboveView.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.VISIBLE);
        } else {
            quitAboveView.setVisibility(View.GONE);
            phoneLayout.setVisibility(View.GONE);
        }
    }

    private void setClick() {
        headerImage.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        birthLayout.setOnClickListener(this);
        educationLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        workYearsLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        if (i == R.id.iv_my_header) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.USER_INFO_CLICK_HEAD);
            // Asks for in-app consent once before offering the picture dialog. The flag is stored
            // only when the confirm button is pressed, so pressing the exit button brings the
            // prompt back on the next tap.
            if (!(boolean) SuningSP.getInstance().getPreferencesVal("memberinfoactivity_gs_camera",
                    false)) {
                displayDialog(null, getResources().getString(R.string.user_allow_permission_camera),
                        false, "退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, "确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SuningSP.getInstance()
                                        .putPreferencesVal("memberinfoactivity_gs_camera", true);
                                showPictureDialog();
                            }
                        }, 3);
            } else {
                showPictureDialog();
            }
        } else if (i == R.id.rl_name) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.USER_INFO_CLICK_NAME);
            // The three edit screens share request code 244; onActivityResult reloads the profile
            // when any of them returns RESULT_OK. The name screen receives userInfo under "name",
            // the work-years screen under "USER_PARCEABLE", and the phone screen gets no extras.
            Intent intent1 = new Intent(this, ModifyNameActivity.class);
            intent1.putExtra("name", userInfo);
            startActivityForResult(intent1, 244);
        } else if (i == R.id.rl_phone) {
            Intent intent2 = new Intent(this, ModifyMobileActivity.class);
            startActivityForResult(intent2, 244);
        } else if (i == R.id.rl_work_years) {
            Intent intent = new Intent(this, ModifyWorkYearsActivity.class);
            intent.putExtra("USER_PARCEABLE", userInfo);
            startActivityForResult(intent, 244);
        } else if (i == R.id.rl_sex) {
            showGenderDialog();
        } else if (i == R.id.rl_birth) {
            showBirthdayDialog();
        } else if (i == R.id.rl_education) {
            showEducationDialog();
        }
    }

    /**
     * Starts a square crop of uri scaled to w by h, with the result coming back under request
     * 0x00F1. A short list of model and device prefixes uses the app's own CropImageActivity;
     * every other device uses the system crop action. On API 30+ the output goes to a new
     * MediaStore row kept in cropUri; below that it goes to a file URI in the bitmap directory.
     * onActivityResult reads the output from the same place.
     */
    public void gotoPictureCutting(Uri uri, int w, int h) {
        Intent cropIntent;
        // Keeps the crop output extension in line with the picked image: "headpic200.jpg" plus
        // extension "png" gives "headpic200.png".
        if (!TextUtils.isEmpty(imageExtension)) {
            headPic200Name = headPic200Name.split("\\.")[0] + "." + imageExtension;
        }

        // Devices whose model or device name matches these prefixes or exact names take the in-app
        // cropper.
        String mode = Build.MODEL;
        String device = Build.DEVICE;
        if (mode.startsWith("HUAWEI P")
            || device.startsWith("hwp")
            || mode.equals("Nexus 4")
            || device.equals("mako")) {
            cropIntent = new Intent(this, CropImageActivity.class);
            cropIntent.setData(uri);
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
            cropIntent.putExtra("outputX", w);
            cropIntent.putExtra("outputY", h);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // From API 30 a file URI cannot be handed to another app for writing, so a MediaStore
            // image row is inserted. Its DATA column records the intended path in the bitmap
            // directory, which getCropFile reads back later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 通过 MediaStore 创建输出文件
                File currFile = new File(getBitmapDir(), headPic200Name);
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, currFile.getAbsolutePath());
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, headPic200Name);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cropUri = BridgeFactory.getInstance().getApplicationContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // The cropper needs read and write access to the MediaStore URI it writes into.
                cropIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            } else {
                cropIntent.putExtra("output", Uri.fromFile(new File(getBitmapDir(), headPic200Name)));
            }
        } else {
            cropIntent = new Intent("com.android.camera.action.CROP");
            // Same condition that onActivityResult uses to wrap the camera file in a FileProvider
            // URI, so the cropper gets read access exactly when it receives a content URI.
            if (shouldDealKitkat || Build.VERSION.SDK_INT >= 24) {
                cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            cropIntent.setDataAndType(uri, "image/*");
            cropIntent.putExtra("crop", "true"); // 发送裁剪信号
            cropIntent.putExtra("aspectX", 1); // X方向上的比例
            cropIntent.putExtra("aspectY", 1); // Y方向上的比例
            cropIntent.putExtra("outputX", w); // 裁剪区的宽
            cropIntent.putExtra("outputY", h); // 裁剪区的高
            // Lets the cropper enlarge small images to fill the requested 200 by 200 output.
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("scaleUpIfNeeded", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                File currFile = new File(getBitmapDir(), headPic200Name);
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, currFile.getAbsolutePath());
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, headPic200Name);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cropUri = BridgeFactory.getInstance().getApplicationContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                cropIntent.addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            } else {
                cropIntent.putExtra("output", Uri.fromFile(new File(getBitmapDir(), headPic200Name)));
            }
        }
        // On RESULT_OK this request uploads the crop; on RESULT_CANCELED it reopens the picture
        // source recorded in pictureSource.
        startActivityForResult(cropIntent, 0x00F1);
    }

    /**
     * Returns a "bitmap" folder under FileUtil.getSDPath, creating it if absent. The result of
     * mkdirs is not checked, so getBitmapFromCamera tests canWrite before using the folder.
     */
    private File getBitmapDir() {
        File dir = new File(FileUtil.getSDPath(this) + File.separator + "bitmap");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Three independent rules, any of which sets the result to true. Because && binds tighter than
     * ||, the API 19 check covers only the first two model tests and the EMUI test; the remaining
     * model and brand substrings match at any API level. The second rule covers API 22+ models
     * containing a given substring, except one excluded model. From API 26 the result is always
     * true, so an API 23 device matching no substring yields false, while any API 28 device yields
     * true.
     */
    @Override
    public boolean isShouldDealKITKAT() {
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String brand = Build.BRAND;
        SuningLog.i("Build.MODEL: " + model + " ;Build.device: " + device + " ;BRAND= " + brand);
        boolean shouldDeal = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
            && (model.toLowerCase(Locale.getDefault()).contains("nexus")
            || model.toLowerCase(Locale.getDefault()).contains("huawei")
            || RomTypeUtil.isEMUI())
            || model.toLowerCase(Locale.getDefault()).contains("oppo r9")
            || model.toLowerCase(Locale.getDefault()).contains("oppo r11")
            || brand.toLowerCase(Locale.getDefault()).contains("meizu")
            || brand.toLowerCase(Locale.getDefault()).contains("360")) {
            shouldDeal = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
            && model.toLowerCase(Locale.getDefault()).contains("oppo")
            && !model.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
            shouldDeal = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shouldDeal = true;
        }
        return shouldDeal;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x00F1:
                    // On API 30+ the crop went into the MediaStore row, so its file path is read
                    // back from that row; older versions wrote straight to the fixed file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        cropFile = getCropFile(cropUri);
                    } else {
                        cropFile = new File(getBitmapDir(), headPic200Name);
                    }
                    MemberInfoRequest memberInfoRequest = new MemberInfoRequest();
                    memberInfoRequest.setHeadFile(cropFile);
                    // Uploads the crop file; success arrives in updateChildImgSuccess and triggers
                    // a profile reload.
                    presenter.updateChildImg(memberInfoRequest);
                    break;
                case 0x00F2:
                    try {
                        // The camera wrote its image to headPicName in the bitmap directory, as
                        // set up in getBitmapFromCamera.
                        File file = new File(getBitmapDir(), headPicName);
                        // A content URI from the FileProvider is used when shouldDealKitkat is
                        // true or on API 24+, where file URIs can no longer be shared with another
                        // app; otherwise a file URI is passed.
                        if (shouldDealKitkat || Build.VERSION.SDK_INT >= 24) {
                            Uri uri = FileProvider.getUriForFile(this,
                                BridgeFactory.getInstance().getApplicationContext()
                                    .getPackageName() + ".fileprovider", file);
                            gotoPictureCutting(uri, 200, 200);
                        } else {
                            gotoPictureCutting(Uri.fromFile(file), 200, 200);
                        }
                    } catch (Exception e) {
                        // Any failure building the URI or starting the cropper shows the
                        // no-picture toast and logs the error, leaving the screen unchanged.
                        displayToast(getString(R.string.user_act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;
                case 0x00F3:
                    // On shouldDealKitkat devices the picker returned a document URI, so it is
                    // turned into a real file path through the MediaStore DATA column before
                    // cropping.
                    if (shouldDealKitkat) {
                        if (data != null) {
                            Uri sourceuri = data.getData();
                            SuningLog.e("个人资料----------------------" + sourceuri.getPath());
                            Cursor cursor = null;
                            try {
                                String path = null;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    SuningLog.e("个人资料----------------------大于4.4版本");
                                    String[] projection = { MediaStore.Images.Media.DATA };
                                    // For the media documents provider the document id has the
                                    // form "image:42"; the part after ":" ("42") is the image _ID
                                    // looked up in the external images table. Any other authority
                                    // is queried directly.
                                    if ("com.android.providers.media.documents".equals(sourceuri.getAuthority())) {
                                        String wholeID =
                                            DocumentsContract.getDocumentId(sourceuri).split(":")[1];
                                        String selection = MediaStore.Images.Media._ID + "=?";

                                        cursor = getContentResolver().query(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                                            selection, new String[] { wholeID }, null);
                                    } else {
                                        cursor = getContentResolver().query(sourceuri, projection, null,
                                            null, null);
                                    }

                                    try {
                                        if (cursor != null) {
                                            // If no row is found, path stays null and nothing is
                                            // cropped.
                                            int columnIndex = cursor.getColumnIndex(projection[0]);
                                            if (cursor.moveToFirst()) {
                                                path = cursor.getString(columnIndex);
                                            }
                                        }
                                    } catch (Exception e) {
                                        displayToast(getString(R.string.user_act_device_error_no_pic));
                                        SuningLog.e(this, e);
                                    }
                                } else {
                                    SuningLog.e("个人资料----------------------小于4.4版本");

                                    String[] proj = { MediaStore.Images.Media.DATA };
                                    cursor = getContentResolver().query(sourceuri, proj, null,
                                        null, null);
                                    if (cursor != null) {
                                        int column_index =
                                            cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        cursor.moveToFirst();
                                        path = cursor.getString(column_index);
                                    }
                                }

                                // The extension is the second piece of a split on ".";
                                // "/sdcard/a.png" gives "png", which gotoPictureCutting then
                                // applies to the crop output name.
                                if (path != null) {
                                    String[] split = path.split("\\.");
                                    if (split.length > 1) {
                                        imageExtension = split[1];
                                    }
                                    SuningLog.e("个人资料----------------------拿到图片");
                                    File file = new File(path);
                                    SuningLog.e("个人资料----------------------路径图片:" + path);
                                    Uri uri;
                                    // Paths under the secondary SD card path are passed as file
                                    // URIs; all other paths go through the FileProvider.
                                    if (path.contains("/storage/sdcard1/")) {
                                        uri = Uri.fromFile(file);
                                    } else {
                                        uri = FileProvider.getUriForFile(this,
                                            BridgeFactory.getInstance().getApplicationContext()
                                                .getPackageName() + ".fileprovider", file);
                                    }
                                    gotoPictureCutting(uri, 200, 200);
                                }
                            } catch (Exception e) {
                                displayToast(getString(R.string.user_act_device_error_no_pic));
                                SuningLog.e(this, e);
                            } finally {
                                // Closes the cursor from whichever branch opened it, whether or
                                // not an exception was thrown.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    } else {
                        try {
                            // Without the document-picker handling, the URI from the picker goes
                            // straight to the cropper.
                            gotoPictureCutting(data.getData(), 200, 200);
                        } catch (Exception e) {
                            displayToast(getString(R.string.user_act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
                    break;
                case 244:
                    // One of the edit screens saved a change, so the profile is fetched again.
                    presenter.getChildInfo();
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // Cancelling the crop sends the user back to the source they used to pick again;
            // cancelling the camera or gallery itself does nothing.
            if (requestCode == 0x00F1) {
                if (pictureSource == 0x00F2) {
                    getBitmapFromCamera();
                } else {
                    getBitmapFromImageStorage();
                }
            }
        }
    }

    @Override
    public MemberInfoPresenter createPresenter() {
        return new MemberInfoPresenter(this);
    }

    /**
     * Handles both picture dialog buttons. The camera needs camera and both storage permissions,
     * the gallery only storage. When any is missing, EasyPermissions asks with code 1001 (camera)
     * or 1000 (gallery), and onPermissionsGranted continues the flow.
     */
    private View.OnClickListener pictureOptionsListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            if (arg0.getId() == R.id.btn_picture_selectfrom_camera) {
                if (EasyPermissions.hasPermissions(MemberInfoActivity.this,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    getBitmapFromCamera();
                } else {
                    EasyPermissions.requestPermissions(MemberInfoActivity.this, "拍照需要相机和设备存储权限", 1001,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else if (arg0.getId() == R.id.btn_picture_selectfrom_storage) {
                if (EasyPermissions.hasPermissions(MemberInfoActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    getBitmapFromImageStorage();
                } else {
                    EasyPermissions.requestPermissions(MemberInfoActivity.this, "使用相册需要设备存储权限", 1000,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            // The dialog closes after any button press, including when a permission request
            // follows.
            if (pictureDialog.isShowing()) {
                pictureDialog.dismiss();
            }
        }
    };

    /**
     * Records the camera as the source before launching, so a later crop cancel returns here. The
     * capture app writes full-size output through a FileProvider URI with a write grant, and
     * onActivityResult reads the same file. An unwritable directory gives the storage toast; any
     * exception gives the camera-unavailable toast.
     */
    private void getBitmapFromCamera() {
        try {
            File file = getBitmapDir();
            if (file.canWrite()) {
                pictureSource = 0x00F2;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File dir = new File(file, headPicName);
                Uri photoOutputUri = FileProvider.getUriForFile(this,
                    BridgeFactory.getInstance().getApplicationContext().getPackageName()
                        + ".fileprovider", dir);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoOutputUri);
                startActivityForResult(intent, 0x00F2);
            } else {
                displayToast(getString(R.string.user_act_mystore_sdcard_unabled));
            }
        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }
    }

    /**
     * Records the gallery as the source. On shouldDealKitkat devices the document picker is used,
     * and its result is resolved to a file path in onActivityResult; otherwise ACTION_GET_CONTENT
     * is used and its URI is cropped directly.
     */
    private void getBitmapFromImageStorage() {
        pictureSource = 0x00F3;
        Intent intent = new Intent();
        if (shouldDealKitkat) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, 0x00F3);
    }

    @Override
    public void onBackPressed() {
        // Same refresh event as the header back button, so either way of leaving notifies
        // listeners.
        EventBusProvider.postEvent(new RefreshEvent());
        finish();
        super.onBackPressed();
    }

    private void showPictureDialog() {
        // The dialog is created on first use and reused afterwards; pictureOptionsListener
        // dismisses it.
        if (pictureDialog == null) {
            pictureDialog = new PPSelectPictureDialog(this, pictureOptionsListener);
        }
        pictureDialog.show();
    }

    private void showEducationDialog() {
        education = educationText.getText().toString();
        // "请选择" is treated like empty text, so the dialog starts on the first entry instead of an
        // unlisted value.
        if (TextUtils.isEmpty(education) || "请选择".equals(education)) {
            education = educations[0];
        }
        List<String> list = Arrays.asList(educations);
        StringListDialog dialog = new StringListDialog(this, education, list);
        dialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String confirmStr) {
                // A null confirmation is ignored. Otherwise the label and its code are both
                // updated and the full userInfo is sent, even when the same value is chosen again.
                if (confirmStr == null) {
                    return;
                }
                userInfo.setEducationBackground(confirmStr);
                userInfo.setEducationBackgroundCode(educationToCode(confirmStr));
                presenter.updateMemberInfo(userInfo);
            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show();
    }

    /**
     * Maps each education label to its code: "硕士及以上" gives "0", "本科" gives "1", on to "小学及以下"
     * giving "6"; "其他" gives "9". Any text not in educations gives "".
     */
    private String educationToCode(String education) {
        if (TextUtils.equals(education, "硕士及以上")) {
            return "0";
        } else if (TextUtils.equals(education, "本科")) {
            return "1";
        } else if (TextUtils.equals(education, "大专")) {
            return "2";
        } else if (TextUtils.equals(education, "高中")) {
            return "3";
        } else if (TextUtils.equals(education, "中专")) {
            return "4";
        } else if (TextUtils.equals(education, "初中")) {
            return "5";
        } else if (TextUtils.equals(education, "小学及以下")) {
            return "6";
        } else if (TextUtils.equals(education, "其他")) {
            return "9";
        } else {
            return "";
        }
    }

    private void showBirthdayDialog() {
        // Expects "yyyy-MM-dd" text. "1990-05-07" gives 1990, 5 and 7; text that does not split
        // into three parts or holds a non-number leaves all three at 0.
        String birthday = birthText.getText().toString().trim();
        int year = 0;
        int month = 0;
        int day = 0;
        if (!TextUtils.isEmpty(birthday)) {
            String[] ymd = birthday.split("-");
            if (ymd != null && ymd.length == 3) {
                try {
                    int parsedYear = Integer.parseInt(ymd[0]);
                    int parsedMonth = Integer.parseInt(ymd[1]);
                    int parsedDay = Integer.parseInt(ymd[2]);
                    // The fields are assigned only after all three parse, so a failure in the day
                    // never leaves a parsed year with a zero month.
                    year = parsedYear;
                    month = parsedMonth;
                    day = parsedDay;
                } catch (NumberFormatException ignore) {
                    //ignore
                }
            }
        }
        SetBirthdayDialog mSetBirthdayDialog = new SetBirthdayDialog(this, year, month, day);
        mSetBirthdayDialog.setOnBirthDayFixedListener(new SetBirthdayDialog.OnBirthDayFixedListener() {
            @Override
            public void onBirthDayFixed(int year, int month, int day) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(year + "-");

                if (month < 10) {
                    stringBuilder.append("0" + month);
                } else {
                    stringBuilder.append(month);
                }
                stringBuilder.append("-");
                if (day < 10) {
                    stringBuilder.append("0" + day);
                } else {
                    stringBuilder.append(day);
                }

                if (!stringBuilder.toString().equals(birthday)) {
                    userInfo.setBirthday(stringBuilder.toString());
                    presenter.updateMemberInfo(userInfo);
                }
            }

            @Override
            public void onDismiss() {

            }
        });
        mSetBirthdayDialog.show();
    }

    private void showGenderDialog() {
        gender = sexText.getText().toString();
        // Empty text preselects the first gender; the dialog starts on whatever label is shown.
        if (TextUtils.isEmpty(gender)) {
            gender = genders[0];
        }
        List<String> list = Arrays.asList(genders);
        StringListDialog dialog = new StringListDialog(this, gender, list);
        dialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String confirmStr) {
                if (confirmStr == null) {
                    return;
                }
                userInfo.setGender(confirmStr);
                // Only the first gender entry maps to "M"; any other confirmed value maps to "F".
                boolean equals = confirmStr.equals(genders[0]);
                userInfo.setGenderCode(equals ? "M" : "F");
                presenter.updateMemberInfo(userInfo);
            }

            @Override
            public void onDismiss() {

            }

        });
        dialog.show();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj145_pgcate:10001_pgtitle:新版个人信息页_lsyshopid_roleid_companyid";
    }

    @Override
    public void getChildInfoSuccess(ChildInfoResp childInfoResp) {
        // Stops before touching any view when the user-info object fails GeneralUtils.isNotNull,
        // leaving userInfo as it was.
        if (!GeneralUtils.isNotNull(childInfoResp.getData().getUserInfoVO())) {
            return;
        }
        // Kept for the edit screens and dialogs, which change this same object. Each field below
        // is written only when non-empty, so an empty value from the server keeps the text already
        // on screen.
        userInfo = childInfoResp.getData().getUserInfoVO();
        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getName())) {
            name = childInfoResp.getData().getUserInfoVO().getName();
            nameText.setText(name);
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getSnAccount())) {
            accountText.setText(childInfoResp.getData().getUserInfoVO().getSnAccount());
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getHeadUrl())) {
            ImageLoaderUtil.getInstance().displayImage(this,
                childInfoResp.getData().getUserInfoVO().getHeadUrl(), headerImage);
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getBirthday())) {
            // Filled values get the darker text color, which sets them apart from the layout's
            // initial text.
            birthText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            birthText.setText(childInfoResp.getData().getUserInfoVO().getBirthday());
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getEducationBackground())) {
            educationText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            educationText.setText(
                childInfoResp.getData().getUserInfoVO().getEducationBackground());
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getGender())) {
            sexText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            sexText.setText(childInfoResp.getData().getUserInfoVO().getGender());
        }

        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getPhone())) {
            phone = childInfoResp.getData().getUserInfoVO().getPhone();
            phoneText.setText(phone);
        }

        // Several role names are joined with "/", so ["A", "B"] shows "A/B"; without a list the
        // single role name is shown. This block runs only when the role name is non-empty.
        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getRoleName())) {
            List<String> roleNames = childInfoResp.getData().getUserInfoVO().getRoleNames();
            if (null != roleNames && !roleNames.isEmpty()) {
                StringBuilder stringBuilder = new StringBuilder();
                for(int i =0;i<roleNames.size();i++){
                    if(i>0){
                        stringBuilder.append('/');
                    }
                    stringBuilder.append(roleNames.get(i));
                }
                roleNameText.setText(stringBuilder.toString());
            } else {
                roleNameText.setText(childInfoResp.getData().getUserInfoVO().getRoleName());
            }

            // Overrides the visibility set in initView: the phone row shows only when the role
            // name equals "老板".
            int phoneLayoutVisibility = "老板".equals(childInfoResp.getData().getUserInfoVO()
                .getRoleName()) ? View.VISIBLE : View.GONE;

            phoneLayout.setVisibility(phoneLayoutVisibility);
        }
        if (!TextUtils.isEmpty(childInfoResp.getData().getUserInfoVO().getWorkYear())) {
            workYearsText.setTextColor(getResources().getColor(R.color.pub_color_333333));
            workYear = childInfoResp.getData().getUserInfoVO().getWorkYear();
            // Work years are shown with the unit "年" appended, so "3" shows "3年".
            workYearsText.setText(workYear + "年");
        }
        // After a reload on API 30+, the MediaStore row made for the crop output is removed once a
        // crop URI exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && GeneralUtils.isNotNull(cropUri)) {
            //裁剪后删除文件，释放空间
            this.getContentResolver().delete(cropUri, null);
        }
    }

    @Override
    public void modifyFail(String error) {
        displayToast(R.string.user_modify_fail);
    }

    @Override
    public void modifySuccess() {
        displayToast(R.string.user_modify_success);
        // Reloads so the rows show the values the server saved.
        presenter.getChildInfo();
    }

    /**
     * Resolves a MediaStore URI to the file path in its DATA column, through the application
     * context. Returns null when the query has no rows.
     */
    public static File getCropFile(Uri uri) {
        String[] proj = new String[] { MediaStore.Images.Media.DATA };
        Cursor cursor = BridgeFactory.getInstance().getApplicationContext().getContentResolver()
            .query(uri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            String path = cursor
                .getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            return new File(path);
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // Releases the image loader's work for this activity before the base class tears down.
        ImageLoaderUtil.getInstance().destroy(this);
        super.onDestroy();
    }

    @Override public void updateChildImgSuccess() {
        displayToast(R.string.user_modify_success);
        // Reloading fetches the new avatar URL and, on API 30+, deletes the crop row.
        presenter.getChildInfo();
    }

    /**
     * EasyPermissions reports only the granted subset, so the whole set is checked again; the
     * picker opens only when every required permission is held, otherwise a toast explains what is
     * missing.
     */
    @Override public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        switch (requestCode){
            case 1000:
                if (EasyPermissions.hasPermissions(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    getBitmapFromImageStorage();
                }else{
                    ToastUtil.showMessage("您还未打开存储权限哦");
                }
                break;
            case 1001:
                if (EasyPermissions.hasPermissions(this,
                    Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
                    getBitmapFromCamera();
                }else{
                    ToastUtil.showMessage("您还未打开相机权限哦");
                }
                break;
            default:
                break;
        }
    }

    @Override public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Storage is checked first because both flows need it; the camera message shows only when
        // storage is granted but the camera is not.
        if (!EasyPermissions.hasPermissions(this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
            ToastUtil.showMessage("存储权限被拒绝,图片读取失败！");
        }else if(!EasyPermissions.hasPermissions(this,
            Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)){
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }
}
