/*
 * Screen for creating or editing a gift record with a name, a description and a sideways-scrolling
 * list of picture URLs, which the presenter sends as name/value pairs. A gift passed in the
 * launching intent under "data" switches the screen into edit mode and prefills the fields;
 * without one, the screen creates a new gift. To add a picture, the screen asks for permission,
 * shows a source dialog, and either has the camera write to a fixed file or resolves a gallery URI
 * to a file path. It then uploads that file and appends the returned URL to the adapter. The save
 * button stays enabled only while the name, the description and at least one picture are present.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.webview.ui.PPSelectPictureDialog;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.GiftPicAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.ActivityStoreGiftBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.GsUploadPicBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.UploadImageGiftRespBean;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.ModifyGiftPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IGiftModifyView;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.util.RomTypeUtil;
import com.mivaro.mobile.util.TimesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class ModifyEventGiftActivity extends SuningLsyBaseActivity<ModifyGiftPresenter, IGiftModifyView> implements IGiftModifyView, GiftPicAdapter.OnMyClickListener, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * File name that the camera writes to and uploadImage later reads. It is static, set in
     * showPicSelectDialog, and carried through saved instance state. The result handler can then
     * still find the same file if the activity is recreated while the camera app is in front.
     */
    private static String ORIGINAL_NAME = "";
    public static final int TYPE_CREATE = 0;
    public static final int TYPE_MODIFY = 1;
    /**
     * 图片
     */
    private RecyclerView rv;
    /**
     * Both fields have watchers that recompute the save button state; the description watcher also
     * updates the character counter.
     */
    private AppCompatEditText etName, etDes;
    /**
     * Its list holds the picture URLs in display order and is the only source for both the joined
     * picAddress value and the picture-count check in refreshState.
     */
    private GiftPicAdapter adapter;
    private AppCompatTextView tvNum;
    private AppCompatButton btnSave;
    /**
     * 标题
     */
    private AppCompatTextView tvTitle;
    /**
     * 修改的目标
     */
    private ActivityStoreGiftBean.DataBean.DataListBean bean;
    /**
     * 裁剪编码
     */
    private final int REQUEST_CODE_CUT = 241;
    /**
     * 相机编码
     */
    private final int REQUEST_CODE_CAMERA = 242;
    /**
     * 图库编码
     */
    private final int REQUEST_CODE_IMAGE = 243;
    /**
     * 相机requestCode
     */
    private final int REQUEST_CAMERA_PERMISSION = 1000;
    /**
     * Records whether the last pick started from the camera or from the gallery, so a cancelled
     * REQUEST_CODE_CUT result reopens the same source.
     */
    private int mCutImageFrom;
    /**
     * Created on first use and then reused.
     */
    private SelectPictureDialog addPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any picture result can arrive; the default keeps the current static
        // value when the key is absent.
        if (savedInstanceState != null) {
            ORIGINAL_NAME = savedInstanceState.getString("original_name", ORIGINAL_NAME);
        }
        setContentView(R.layout.lsy_pos_sales_activity_modify_event_gift, R.color.pub_color_FFFFFF);
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("original_name", ORIGINAL_NAME);
    }

    /**
     * A missing intent, missing extras or a null "data" value all leave bean null, and a null bean
     * means create mode for the whole life of the screen.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle b = intent.getExtras();
            if (b != null) {
                bean = (ActivityStoreGiftBean.DataBean.DataListBean) b.getSerializable("data");
            }
        }
        if (bean == null) {
            tvTitle.setText("新建活动礼品");
            // In create mode the fields start empty, so the button starts disabled; refreshState
            // does not run until a watcher fires or a picture is added.
            btnSave.setEnabled(false);
        } else {
            tvTitle.setText("修改活动礼品");
            etName.setText(bean.getGiftName());
            // Cleared first so the stored addresses replace whatever the adapter held instead of
            // being appended to it.
            adapter.getList().clear();
            if (bean.getPicAddress() == null || TextUtils.isEmpty(bean.getPicAddress())) {
            } else {
                List<String> picNames = new ArrayList<>();
                // Stored addresses are one ';'-joined string, the same format that getPicAddress
                // builds. For example, "u1;u2" becomes two entries and a value without ';' becomes
                // one. String.split drops trailing empty pieces, so "u1;u2;" also yields two
                // entries.
                if (bean.getPicAddress().contains(";")) {
                    picNames = Arrays.asList(bean.getPicAddress().split(";"));
                    adapter.getList().addAll(picNames);
                } else {
                    picNames.add(bean.getPicAddress());
                    adapter.getList().addAll(picNames);
                }
            }
            adapter.notifyDataSetChanged();
            // Setting this text fires the description watcher, which updates the counter and
            // recomputes the button state with the pictures already loaded.
            etDes.setText(bean.getGiftDesc());
            //状态
            refreshState();
        }
    }

    /**
     * Decides whether gallery picks use ACTION_OPEN_DOCUMENT with document-ID resolution instead
     * of ACTION_GET_CONTENT. Because && binds tighter than ||, the SDK 19 check guards only the
     * first group of model tests, and the later model and brand substring tests pass on any SDK. A
     * second rule accepts SDK 22+ devices whose model contains one substring but not an excluded
     * one.
     */
    @Override
    public boolean isShouldDealKITKAT() {
        String pmodel = Build.MODEL;
        String pdevice = Build.DEVICE;
        String brand = Build.BRAND;
        SuningLog.i("Build.MODEL: " + pmodel + " ;Build.device: " + pdevice + " ;BRAND= " + brand);
        int sdkInt = Build.VERSION.SDK_INT;
        boolean systemCheck = false;
        if (sdkInt >= 19 && (pmodel.toLowerCase(Locale.getDefault()).contains("nexus")
                || pmodel.toLowerCase(Locale.getDefault()).contains("huawei")
                || RomTypeUtil.isEMUI())
                || pmodel.toLowerCase(Locale.getDefault()).contains("oppo r9")
                || pmodel.toLowerCase(Locale.getDefault()).contains("oppo r11")
                || brand.toLowerCase(Locale.getDefault()).contains("meizu")
                || brand.toLowerCase(Locale.getDefault()).contains("360")) {
            systemCheck = true;
        } else if (sdkInt >= 22 && pmodel.toLowerCase(Locale.getDefault()).contains("oppo")
                && !pmodel.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
            systemCheck = true;
        }

        // From API 26 upward, every device takes the document path, whatever the earlier checks
        // decided.
        if (sdkInt >= 26) {
            systemCheck = true;
        }
        return systemCheck;
    }

    private void initView() {
        ImageView iv_back = (AppCompatImageView) findViewById(R.id.iv_back);
        tvTitle = (AppCompatTextView) findViewById(R.id.tv_title);
        etName = (AppCompatEditText) findViewById(R.id.et_name);
        etDes = (AppCompatEditText) findViewById(R.id.et_des);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvNum = (AppCompatTextView) findViewById(R.id.tv_num);
        btnSave = (AppCompatButton) findViewById(R.id.btn_save);
        // Horizontal orientation keeps all pictures in one scrolling row.
        rv.setLayoutManager(new LinearLayoutManager(ModifyEventGiftActivity.this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new GiftPicAdapter(this, this);
        rv.setAdapter(adapter);
        iv_back.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState();
            }
        });

        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 500; for example, 37 characters
                // display "37/500".
                tvNum.setText(s.toString().length() + "/500");
                refreshState();
            }
        });
    }

    @Override
    public void onAdd() {
        //添加图片
        if (TimesUtils.isFastDoubleClick()) {
            return;
        } else {
            showPermissionDialog();
        }

    }

    @Override
    public ModifyGiftPresenter createPresenter() {
        return new ModifyGiftPresenter(this);
    }

    @Override
    protected boolean onBackKeyPressed() {
        //返回
        onBack();
        // The statistic is recorded before the base class handles the key, whatever that handling
        // returns.
        return super.onBackKeyPressed();
    }

    private void onBack() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_PAGE_BACK);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void createGiftSuccess() {
        // Create and update successes both close the screen through exit; the fail callbacks leave
        // the form as it is.
        exit();
    }

    @Override
    public void createGiftFail() {

    }

    @Override
    public void updateGiftListSuccess() {
        exit();
    }

    @Override
    public void updateGiftListFail() {

    }

    @Override
    public void updatePictureSuccess(UploadImageGiftRespBean resp) {
        // The response data is taken as the uploaded picture's URL and goes through handlePic,
        // which also hides the loading view shown when the upload started.
        handlePic(resp.getData());
    }

    @Override
    public void updatePictureFail() {

    }

    @Override
    public void onClick(View v) {
        // Back records a statistic and finishes without setting a result, so the caller receives
        // the default cancelled result.
        if (v.getId() == R.id.iv_back) {
            onBack();
            finish();
        } else if (v.getId() == R.id.btn_save) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_PAGE_SAVE);
            // All four fields are sent as strings. Edit mode also adds giftID from the loaded bean
            // and calls update; create mode calls create.
            List<NameValuePair> pairs = new ArrayList<>();
            pairs.add(new BasicNameValuePair("giftName", etName.getText().toString()));
            pairs.add(new BasicNameValuePair("giftDesc", etDes.getText().toString()));
            pairs.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
            pairs.add(new BasicNameValuePair("picAddress", getPicAddress()));
            if (bean == null) {
                presenter.createActivityStoreGift(pairs);
            } else {
                pairs.add(new BasicNameValuePair("giftID", bean.getGiftId()));
                presenter.updateActivityStoreGift(pairs);
            }
        }
    }

    /**
     * 获取图片地址
     */
    private String getPicAddress() {
        // Joins the adapter URLs with ';' and no trailing separator. For example, [a, b, c] gives
        // "a;b;c", a single URL is returned unchanged, and an empty list gives "".
        StringBuilder sb = new StringBuilder();
        ArrayList<String> pics = adapter.getList();
        for (int i = 0; i < pics.size(); i++) {
            sb.append(pics.get(i));
            if (i != pics.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    private void exit() {
        // Hands back the launching intent with RESULT_OK so the caller can tell that a gift was
        // saved.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Each failing check disables save and returns early, and the text is trimmed first, so
     * whitespace-only input counts as empty. This runs from both text watchers, from initData and
     * after every uploaded picture.
     */
    public void refreshState() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            setEnableFalse();
            return;
        }
        if (TextUtils.isEmpty(etDes.getText().toString().trim())) {
            setEnableFalse();
            return;
        }
        if (adapter.getList().size() < 1) {
            setEnableFalse();
            return;
        }
        btnSave.setEnabled(true);
    }

    private void setEnableFalse() {
        btnSave.setEnabled(false);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the EasyPermissions request in checkPermissionCamera uses this code. All three
        // permissions are checked again because the callback may report a partial grant.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            boolean has = pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!has) {
                ToastUtil.showMessage("您还未打开相机权限哦");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The denial toast appears only if at least one of the three permissions is still missing.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // No request code is checked, so the code 1 request from showPermissionDialog lands here
        // too; only the first result, CAMERA in that request, decides whether the source dialog
        // opens.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showPicSelectDialog();
        } else {
            ToastUtil.showMessage("选择图片需要设备存储权限,请允许存储权限后再次操作！");
        }
    }

    private boolean checkPermissionCamera() {
        // Below API 23 this check always passes. Otherwise, a missing permission starts a request
        // with REQUEST_CAMERA_PERMISSION and the camera is not opened on this tap.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /** 请求权限 **/
            EasyPermissions.requestPermissions(this, "拍照需要相机和设备存储权限", REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }

    private boolean checkPermissionStorage() {
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only write access is checked; when it is missing, nothing is requested and the gallery
        // simply does not open.
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return false;
        }
        return true;
    }

    private void showPermissionDialog() {
        // The stored flag shows the explanatory dialog only until the user confirms it once; after
        // that, the system request is made directly. Cancelling leaves the flag false, so the
        // dialog appears again next time.
        boolean isRequest = SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false);
        if (!isRequest) {
            CustomDialog set = new CustomDialog.Builder()
                    .setTitle(null)
                    .setMessage("零售云需要如下权限以使用上传图片功能" + "\n\n" + "·相机权限" + "\n\n" + "·写外部存储权限" + "\n\n" + "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理")
                    .setLeftButton("取消", null)
                    .setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(ModifyEventGiftActivity.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1);
                            // The flag is written only on confirm, after the request has been
                            // issued.
                            SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true);
                        }
                    }).setCancelable(false)
                    .setContentGravity(Gravity.LEFT).create();

            set.show(getSupportFragmentManager(), set.getName());
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);

        }

    }

    /**
     * 显示图片选择Dialog
     */
    private void showPicSelectDialog() {
        // The name comes from the current picture count. For example, with two pictures already
        // present, the next photo goes to "event_gift_2.jpg".
        ORIGINAL_NAME = "event_gift_" + adapter.getList().size() + ".jpg";
        if (addPhoto == null) {
            addPhoto = new PPSelectPictureDialog(this, mUpdateHeaderImageListener);
        }
        // A dialog that is already visible is left as it is, so a second tap does nothing.
        if (addPhoto.isShowing()) {
            return;
        } else {
            addPhoto.show();
        }
    }


    private View.OnClickListener mUpdateHeaderImageListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Each button checks its own permission first; the dialog is dismissed afterwards even
            // when that check blocked the action.
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                if (checkPermissionCamera()) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_PAGE_CAPTURE);
                    getBitmapFromCamera();
                }


            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                if (checkPermissionStorage()) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_EVENT_GIFT_PAGE_ALBUM);
                    getBitmapFromImageStorage();
                }
            }
            if (addPhoto.isShowing()) {
                addPhoto.dismiss();
            }

        }
    };

    private void getBitmapFromCamera() {
        try {
            File file = getImageFilePath();
            // The directory must be writable before the camera launches; otherwise only a toast is
            // shown and mCutImageFrom keeps its old value.
            if (file.canWrite()) {
                mCutImageFrom = REQUEST_CODE_CAMERA;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File mfile = new File(file, ORIGINAL_NAME);
                // The authority is the application package name plus ".fileprovider", which has to
                // match a FileProvider declared for the app. getUriForFile throws if the file lies
                // outside that provider's paths, and the catch below turns the exception into a
                // toast.
                Uri uri = FileProvider.getUriForFile(ModifyEventGiftActivity.this, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", mfile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // With EXTRA_OUTPUT set, the camera app writes the image into this URI, and
                // onActivityResult reads it back from the same file.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                displayToast(this.getString(R.string.lsy_pos_sales_act_mystore_sdcard_unabled));
            }
        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }
    }

    private File getImageFilePath() {
        // Directory "bitmap" under FileUtil's storage root, created with its parents when missing;
        // getBitmapFromCamera tests canWrite before using it.
        File file = new File(FileUtil.getSDPath(this)
                + File.separator + "bitmap");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private void getBitmapFromImageStorage() {
        mCutImageFrom = REQUEST_CODE_IMAGE;
        Intent intent = new Intent();
        // OPEN_DOCUMENT returns document URIs, which the result handler resolves through
        // DocumentsContract; GET_CONTENT URIs go through getRealPathFromUriAboveApi19 instead.
        if (isShouldDealKITKAT()) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK and CANCELED are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    try {
                        // Both branches end in uploadImage, which uploads the file named by
                        // ORIGINAL_NAME in the bitmap directory.
                        File mfile = new File(getImageFilePath(), ORIGINAL_NAME);
                        if (isShouldDealKITKAT()) {
                            Uri uri = FileProvider.getUriForFile(ModifyEventGiftActivity.this, BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", mfile);
                            uploadImage();
                        } else {
                            Uri uri = Uri.fromFile(mfile);
                            uploadImage();
                        }
                    } catch (Exception e) {
                        displayToast(this
                                .getString(R.string.lsy_pos_sales_act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;
                case REQUEST_CODE_CUT:
                    uploadImage();
                    break;
                case REQUEST_CODE_IMAGE:
                    // A document ID such as "image:42" is split at ':' and its second part, 42, is
                    // looked up by _ID in the external images table to read the _data path. If the
                    // query returns no row, PictureHelper.getPath resolves the URI instead; a null
                    // cursor leaves the path null, which shows the no-picture toast.
                    if (isShouldDealKITKAT()) {
                        if (data == null) {
                            return;
                        }
                        Uri uri = data.getData();
                        String imagePath = null;
                        Cursor cursor = null;
                        try {
                            if (Build.VERSION.SDK_INT >= 19) {
                                String wholeID = DocumentsContract.getDocumentId(uri);
                                // A URI that is not a document URI makes getDocumentId throw, and
                                // an ID without ':' makes the index-1 access throw; both end in
                                // the catch below.
                                String id = wholeID.split(":")[1];
                                String picturePath = "_data";
                                String sel = MediaStore.Images.Media._ID + "=?";
                                cursor = this.getContentResolver().query(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        new String[]{picturePath}, sel,
                                        new String[]{id}, null);
                                if (cursor != null) {
                                    int column_index = cursor
                                            .getColumnIndex(picturePath);
                                    if (cursor.moveToFirst()) {
                                        imagePath = cursor.getString(column_index);
                                    } else {
                                        imagePath = PictureHelper.getPath(this, uri);
                                    }
                                }
                            } else {
                                // Below API 19, the returned URI itself is queried for its DATA
                                // column.
                                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                                cursor = this.getContentResolver().query(uri, filePathColumn, null, null, null);
                                if (cursor != null) {

                                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    cursor.moveToFirst();
                                    imagePath = cursor.getString(columnIndex);// 获取到文件的存储路径
                                }
                            }
                            if (imagePath != null) {
                                uploadImageFromCard(imagePath);
                            } else {
                                displayToast(this.getString(R.string.lsy_pos_sales_act_device_error_no_pic));
                            }
                        } catch (Exception e) {
                            displayToast(this
                                    .getString(R.string.lsy_pos_sales_act_device_error_no_pic));
                            SuningLog.e(this, e);
                        } finally {
                            // The cursor is closed on every exit from the try, including failures.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        break;
                    } else {
                        try {
                            // A null path returned by the resolver reaches uploadImageFromCard,
                            // whose own catch hides the loading view and shows a toast.
                            uploadImageFromCard(getRealPathFromUriAboveApi19(this, data.getData()));
                        } catch (Exception e) {
                            displayToast(this
                                    .getString(R.string.lsy_pos_sales_act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled cut restarts whichever source began the pick, as recorded in
            // mCutImageFrom.
            if (requestCode == REQUEST_CODE_CUT) {
                if (mCutImageFrom == REQUEST_CODE_CAMERA) {
                    getBitmapFromCamera();
                } else {
                    getBitmapFromImageStorage();
                }
            }
        }
    }

    private void uploadImage() {
        // The loading view is shown before the presenter receives the file; handlePic hides it
        // after a successful upload.
        showLoadingView(false);
        File file = new File(getImageFilePath(), ORIGINAL_NAME);
        presenter.updatePicture(file);
    }

    /**
     * 上传本地图片
     */
    private void uploadImageFromCard(String imageUrl) {
        showLoadingView(false);
        try {
            // Exceptions here, such as File rejecting a null path, hide the loading view and show
            // a toast instead of reaching the presenter.
            File f = new File(imageUrl);
            presenter.updatePicture(f);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoadingView();
            ToastUtil.showMessage("获取图片失败");
        }
    }

    /**
     * Appends the uploaded URL as the newest picture, redraws the list and re-evaluates the save
     * button, which may now become enabled.
     */
    private void handlePic(String url) {
        hideLoadingView();
        adapter.getList().add(url);
        adapter.notifyDataSetChanged();
        refreshState();

    }

    /**
     * Resolves a URI to a file path or returns null. Media documents resolve by image _ID,
     * download documents by a numeric ID appended to the public downloads URI, other content URIs
     * by their own _data column, and file URIs by their path. Document URIs from any other
     * provider, and any other scheme, leave the result null.
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        // 如果是document类型的 uri, 则通过document id来进行处理
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                // Long.valueOf throws NumberFormatException for a non-numeric document ID, and the
                // exception propagates to the caller's catch.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the _data column of the first row. A null cursor, an empty result, a missing
        // column or any query exception all return null.
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    private static boolean isMediaDocument(Uri uri) {
        // The authority is compared exactly, so a URI with a null authority returns false.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Bound to the main looper so its cases can update views. Case 1102 expects a GsUploadPicBean
     * and appends its server URL; a wrong type, a null bean or a null URL shows a retry toast.
     * Case 1101 shows msg.obj as an error string when it is present. Every path through the switch
     * hides the loading view.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1102:
                    GsUploadPicBean bean = null;
                    if (msg.obj instanceof GsUploadPicBean) {
                        bean = (GsUploadPicBean) msg.obj;
                    }
                    if (bean != null && bean.getPicServerUrl() != null) {
                        handlePic(bean.getPicServerUrl());
                    } else {
                        ToastUtil.showMessage("上传失败，请重试");
                        hideLoadingView();
                    }
                    break;
                case 1101:
                    hideLoadingView();
                    if (msg.obj != null) {
                        String errMsg = (String) msg.obj;
                        displayToast(errMsg);
                    }

                    break;
                default:
                    hideLoadingView();
                    break;
            }
        }
    };
}
