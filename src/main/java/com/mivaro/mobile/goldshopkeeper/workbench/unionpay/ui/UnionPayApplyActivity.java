/*
 * Collects and submits a merchant payment application: legal-person details, merchant name and
 * address, a settlement account and eight photos. onCreate loads any saved detail for the current
 * store, and the presenter answers through view callbacks that prefill fields, store photo ids or
 * close the screen. Each photo runs slot click, picker dialog, camera or gallery,
 * onActivityResult, updatePicture, updatePictureSuccess (URL) and uploadPicSuccess (id), with the
 * static photoFileName and currentPhotoType choosing file and slot. Choices depend on each other:
 * bank location before bank, bank before branch, merchant type before account type. submitApply
 * checks everything before posting one parameter list.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.GlideRoundTransform;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PicInfoDTOSBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.UnionApplyPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.AddressChooseDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.BankListDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PPSelectPictureDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.StringListDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionApplyView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.util.RomTypeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class UnionPayApplyActivity extends SuningLsyBaseActivity<UnionApplyPresenter, UnionApplyView> implements UnionApplyView
        , View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Name of the local JPEG file for the photo slot being filled. onClick sets it before the
     * picker opens, and the camera intent, the crop intent and uploadImage all read it again, so
     * they address the same file in the bitmap folder. Being static, it is shared by every
     * instance of this screen.
     */
    private static String photoFileName = "";

    //商户类型
    private String merchantTypeCode = "";
    /**
     * Key of the photo slot being filled: idcard, emblem, bankcard, license, hand, shop1, shop2 or
     * doorhead. displayPicture and uploadPicSuccess route results by its value at the moment the
     * result arrives, and any other value, including the initial empty string, falls into their
     * default branches and changes nothing. It is static like photoFileName.
     */
    private static String currentPhotoType = "";
    //省编码
    private String provCode = "";
    //城市编码
    private String cityCode = "";
    //开户银行名称
    private String bankName = "";
    //开户支行代码
    private String branchBankCode = "";
    //开户支行名称
    private String branchBankName = "";

    //商户地址
    private String merchantProvCode = "";
    private String merchantCityCode = "";
    private String merchantDistrictCode = "";
    //申请单id
    private String applyId;

    //图片信息列表
    private PicInfoDTOSBean idCardFacePic = new PicInfoDTOSBean("0003");//身份证人像面
    private PicInfoDTOSBean idCardEmblemPic = new PicInfoDTOSBean("0004");//身份证国徽面
    private PicInfoDTOSBean bankCardPic = new PicInfoDTOSBean("0005");//银行卡正面照片
    private PicInfoDTOSBean licensePic = new PicInfoDTOSBean("0001");//营业执照照片
    private PicInfoDTOSBean handPic = new PicInfoDTOSBean("0002");//法人手持营业执照照片
    private PicInfoDTOSBean shop1Pic = new PicInfoDTOSBean("0007");//店内照片1
    private PicInfoDTOSBean shop2Pic = new PicInfoDTOSBean("0008");//店内照片2
    private PicInfoDTOSBean doorHeadPic = new PicInfoDTOSBean("0006");//门头照片
    /**
     * Rebuilt on each submit from the eight picture beans and serialized with Gson as picInfoDTOS.
     * It is cleared first so that a second submit does not send duplicates.
     */
    private List<PicInfoDTOSBean> picInfoList = new ArrayList<>();

    /**
     * Created on first use in showPictureSelectDialog and reused afterwards, so its buttons always
     * report to pictureDialogClickListener.
     */
    private SelectPictureDialog selectPictureDialog;
    //最近一次选择图片的方式：242 拍照，243 相册
    private int requestCode;
    /**
     * View references bound in initView; onCreate calls initView before any other code reads them.
     */
    private ImageView ivGoBankBranch;
    private ImageView ivIdCardFace;
    private ImageView ivIdCardEmblem;
    private ImageView ivBankCard;
    private ImageView ivIdCardFaceDelete;
    private ImageView ivIdCardEmblemDelete;
    private ImageView ivBankCardDelete;
    private RelativeLayout rlPhotoLicense;
    private RelativeLayout rlPhotoHand;
    private RelativeLayout rlPhotoShop1;
    private RelativeLayout rlPhotoShop2;
    private RelativeLayout rlPhotoDoorHead;
    private ImageView ivPhotoLicenseOver;
    private ImageView ivAddPhotoHandOver;
    private ImageView ivAddPhotoShop1Over;
    private ImageView ivAddPhotoShop2Over;
    private ImageView ivAddPhotoDoorHeadOver;
    private ImageView ivDeleteLicense;
    private ImageView ivDeleteHand;
    private ImageView ivDeleteShop1;
    private ImageView ivDeleteShop2;
    private ImageView ivDeleteDoorHead;
    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etName;
    private EditText etPhone;
    private EditText etEmail;
    private EditText etIdCard;
    private EditText etMerchantType;
    private EditText etMerchantName;
    private EditText etAbbreviationName;
    private TextView tvAbbreviationNum;
    private EditText etUscc;
    private EditText etMerchantAddress;
    private EditText etMerchantAddressDetail;
    private EditText etAcctType;
    private EditText etAcctBankName;
    private EditText etAcctNo;
    private EditText etAddress;
    private EditText etBankOfDeposit;
    private EditText etBankBranch;
    private Button btnApply;
    private ImageView ivGoMerchantType;
    private ImageView ivGoMerchantAddress;
    private ImageView ivGoAcctType;
    private ImageView ivGoAddress;
    private ImageView ivGoBankOfDeposit;

    //商户类型
    private List<String> merchantTypes = new ArrayList<String>(){{
        add("个体工商户");
        add("企业");
    }};
    //账户类型
    private List<String> acctTypes = new ArrayList<String>(){{
        add("对公银行账户");
        add("法人个人银行卡");
    }};
    //账户类型
    private List<String> selfAcctTypes = new ArrayList<String>(){{
        add("对公银行账户");
    }};
    /**
     * Company name from the loaded application detail. When the first account type is picked, it
     * fills the account-holder field and locks it; a null or empty value leaves the field
     * editable.
     */
    private String lastCompanyName;
    /**
     * Legal-person name from the loaded detail, used in the same way when the second account type
     * is picked.
     */
    private String lastLegalPersonName;
    /**
     * Position of the chosen account type as a string, "0" for the first list entry and "1" for
     * the second, sent as acctType. It is null until a type is picked.
     */
    private String acctTypeCode;

    /**
     * Handles both buttons of the picture dialog. It records 242 (camera) or 243 (gallery) in
     * requestCode before the permission check, so that if permissions must be requested first,
     * onRequestPermissionsResult can resume the same action. The dialog is closed afterwards if it
     * is still showing.
     */
    private View.OnClickListener pictureDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                requestCode = 242;
                if (checkCameraPermissions()) {
                    getBitmapFromCamera();
                }
            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                requestCode = 243;
                if (checkCameraPermissions()) {
                    getBitmapFromImageStorage();
                }
            }
            if (selectPictureDialog.isShowing()) {
                selectPictureDialog.dismiss();
            }
        }
    };

    /**
     * Main-thread handler for upload messages. Code 1102 carries a GsUploadPicBean whose server
     * URL is shown and then registered, just as updatePictureSuccess does. Code 1101 carries an
     * error string to show, and any other code only hides the loading view.
     */
    private Handler myHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // 图片上传结果
                case 1102:
                    GsUploadPicBean updatePictureResultItem = null;
                    if (msg.obj instanceof GsUploadPicBean) {
                        updatePictureResultItem = (GsUploadPicBean) msg.obj;
                    }
                    // A missing bean or a missing URL counts as a failed upload. The loading view
                    // is hidden here because no registration call is made and so no
                    // uploadPicSuccess follows.
                    if (updatePictureResultItem != null && updatePictureResultItem.getPicServerUrl() != null) {
                        displayPicture(updatePictureResultItem.getPicServerUrl());
                        uploadPicToServer(updatePictureResultItem.getPicServerUrl());
                    } else {
                        ToastUtil.showMessage("图片上传失败");
                        hideLoadingView();
                    }
                    break;
                // 显示错误信息
                case 1101:
                    hideLoadingView();
                    String showText = null;
                    // The error text is shown only when one was attached; the loading view is
                    // hidden either way.
                    if (msg.obj != null) {
                        showText = (String) msg.obj;
                        displayToast(showText);
                    }
                    break;
                default:
                    hideLoadingView();
                    break;
            }
        }
    };

    /**
     * Applies an uploaded picture URL to the slot named by currentPhotoType: it shows the picture
     * in that slot's image view, reveals its delete button and records the URL in the slot's bean.
     * For the three card slots it also sets the view selected, which submitApply and the re-pick
     * guard in onClick check. The five business slots are checked by visibility instead.
     */
    private void displayPicture(String picUrl){
        switch (currentPhotoType) {
            case "idcard":
                loadPicture(ivIdCardFace, picUrl);
                ivIdCardFaceDelete.setVisibility(View.VISIBLE);
                ivIdCardFace.setSelected(true);
                idCardFacePic.setPicUrl(picUrl);
                break;
            case "emblem":
                loadPicture(ivIdCardEmblem, picUrl);
                ivIdCardEmblemDelete.setVisibility(View.VISIBLE);
                ivIdCardEmblem.setSelected(true);
                idCardEmblemPic.setPicUrl(picUrl);
                break;
            case "bankcard":
                loadPicture(ivBankCard, picUrl);
                ivBankCardDelete.setVisibility(View.VISIBLE);
                ivBankCard.setSelected(true);
                bankCardPic.setPicUrl(picUrl);
                break;
            case "license":
                loadPicture(ivPhotoLicenseOver, picUrl);
                ivDeleteLicense.setVisibility(View.VISIBLE);
                licensePic.setPicUrl(picUrl);
                break;
            case "hand":
                loadPicture(ivAddPhotoHandOver, picUrl);
                ivDeleteHand.setVisibility(View.VISIBLE);
                handPic.setPicUrl(picUrl);
                break;
            case "shop1":
                loadPicture(ivAddPhotoShop1Over, picUrl);
                ivDeleteShop1.setVisibility(View.VISIBLE);
                shop1Pic.setPicUrl(picUrl);
                break;
            case "shop2":
                loadPicture(ivAddPhotoShop2Over, picUrl);
                ivDeleteShop2.setVisibility(View.VISIBLE);
                shop2Pic.setPicUrl(picUrl);
                break;
            case "doorhead":
                loadPicture(ivAddPhotoDoorHeadOver, picUrl);
                ivDeleteDoorHead.setVisibility(View.VISIBLE);
                doorHeadPic.setPicUrl(picUrl);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bank list filtered by the bank province and city codes, which is why onClick opens
     * it only once both are set. The value the dialog reports as bankCode is stored in bankName,
     * shown in the deposit-bank field and later passed to SearchBankActivity to look up branches.
     * A null selection changes nothing.
     */
    private void showBankListDialog() {
        BankListDialog bankListDialog = new BankListDialog(this);
        bankListDialog.setCode(provCode, cityCode);
        bankListDialog.setOnSelectedListener(new BankListDialog.OnSelectedListener() {
            @Override
            public void onSelected(String bankCode) {
                if (bankCode == null){
                    return;
                }
                bankName = bankCode;
                if (etBankOfDeposit != null){
                    etBankOfDeposit.setText(bankName);
                }
            }

            @Override
            public void onDismiss() {
                // The dialog is dismissed only while the activity is still alive, so no dismiss is
                // attempted on a destroyed window.
                if (!isDestroyed()){
                    bankListDialog.dismiss();
                }
            }
        });

        bankListDialog.show();
    }

    /**
     * Opens the region picker; hasDistrict is false for the bank location and true for the
     * merchant address. The listener has two callbacks. The four-argument one sets the bank
     * province and city, and the six-argument one sets the merchant province, city and district
     * codes along with the address text.
     */
    private void showAddressDialog(boolean hasDistrict){
        AddressChooseDialog dialog = new AddressChooseDialog();
        Bundle args = new Bundle();
        args.putBoolean("hasDistrict", hasDistrict);
        dialog.setArguments(args);
        dialog.setListener(new AddressChooseDialog.OnSelectedListener() {
            @Override
            public void onSelected(String province, String provinceCode, String city, String cityCode) {
                // A new bank province or city invalidates the chosen bank and branch, because both
                // were picked for the old location. For example, moving from one city to another
                // empties both bank fields and bankName, so the branch button then asks for a bank
                // first. Picking the same location again keeps them.
                if (!TextUtils.equals(provCode, provinceCode)
                        || !TextUtils.equals(UnionPayApplyActivity.this.cityCode, cityCode)) {
                    bankName = "";
                    branchBankCode = "";
                    branchBankName = "";
                    if (etBankOfDeposit != null) {
                        etBankOfDeposit.setText("");
                    }
                    if (etBankBranch != null) {
                        etBankBranch.setText("");
                    }
                }
                provCode = provinceCode;
                UnionPayApplyActivity.this.cityCode = cityCode;
                // Province and city names are joined without a separator for display only;
                // submitApply sends the codes stored above.
                if (etAddress != null && province != null && city != null){
                    etAddress.setText(province+city);
                }
                if (!isDestroyed()) {
                    // dismissAllowingStateLoss avoids the exception a normal dismiss throws after
                    // the activity state has been saved, and the isDestroyed check skips the
                    // dismiss once the activity is gone.
                    dialog.dismissAllowingStateLoss();
                }
            }

            @Override
            public void onSelected(String province, String provinceCode, String city, String cityCode, String district, String districtCode) {
                // Names are joined with single spaces, the same format getApplicationDetailSuccess
                // uses when it prefills this field.
                String address = province + " " + city + " " + district;
                etMerchantAddress.setText(address);
                merchantProvCode = provinceCode;
                merchantCityCode = cityCode;
                merchantDistrictCode = districtCode;
                if (!isDestroyed()) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), AddressChooseDialog.class.getSimpleName());
    }

    /**
     * Loads a URL into an image view with rounded corners whose radius is the public_space_18px
     * dimension. The view is made visible first, because the delete buttons hide the
     * business-photo views and submitApply treats GONE as missing. Glide is bound to the
     * application context, so the request is not tied to this activity's lifecycle.
     */
    private void loadPicture(ImageView imageView, String picUrl){
        imageView.setVisibility(View.VISIBLE);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(this,
                        getResources().getDimensionPixelSize(R.dimen.public_space_18px)));
        Glide.with(BridgeFactory.getInstance().getApplicationContext())
                .load(picUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Single-choice dialog for merchant type. The chosen position becomes merchantTypeCode as a
     * string, so the first entry gives "0" and the second gives "1". A null value leaves both the
     * field and the code unchanged.
     */
    private void showMerchantTypeDialog(EditText editText, List<String> list){
        StringListDialog dialog = new StringListDialog(this, null, list);
        dialog.setOnFixedListener(new StringListDialog.OnFixedListener() {

            @Override
            public void onFixedVal(String data, int index) {
                if (null == data) {
                    return;
                }
                editText.setText(data);
                merchantTypeCode = index+"";
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show();
    }

    /**
     * Single-choice dialog for account type, storing the position in acctTypeCode. Index 0 copies
     * lastCompanyName into the account-holder field and locks it, and any other index does the
     * same with lastLegalPersonName. When the matching name is empty, the field is unlocked for
     * typing and its current text is kept.
     */
    private void showAcctTypeDialog(EditText editText, List<String> list){
        StringListDialog dialog = new StringListDialog(this, null, list);
        dialog.setOnFixedListener(new StringListDialog.OnFixedListener() {

            @Override
            public void onFixedVal(String data, int index) {
                if (null == data) {
                    return;
                }
                editText.setText(data);
                acctTypeCode = index+"";
                if (index == 0){
                    if (!TextUtils.isEmpty(lastCompanyName)) {
                        etAcctBankName.setText(lastCompanyName);
                        etAcctBankName.setEnabled(false);
                    } else {
                        etAcctBankName.setEnabled(true);
                    }
                } else {
                    if (!TextUtils.isEmpty(lastLegalPersonName)) {
                        etAcctBankName.setText(lastLegalPersonName);
                        etAcctBankName.setEnabled(false);
                    } else {
                        etAcctBankName.setEnabled(true);
                    }
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show();
    }

    /**
     * Registers an already uploaded picture URL with the backend through the presenter; the
     * picture id comes back in uploadPicSuccess.
     */
    private void uploadPicToServer(String picUrl){
        presenter.uploadPic(picUrl);
    }

    /**
     * Starts the camera, writing its full-size photo to photoFileName in the bitmap folder. The
     * file is exposed through a FileProvider whose authority is the package name plus
     * ".fileprovider", which has to match the provider declared for the app, and both URI grant
     * flags let the camera app write to it. An unwritable folder shows a storage toast; any
     * exception, for example one from building the URI, shows a camera-unavailable toast.
     */
    private void getBitmapFromCamera() {
        try {
            File imagePath = getImageFilePath();
            File myImageFile;
            if (imagePath.canWrite()) {
                requestCode = 242;
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                myImageFile = new File(imagePath, photoFileName);
                Uri mPhotoUri = FileProvider.getUriForFile(this, BridgeFactory.getInstance().getApplicationContext().getPackageName()
                        + ".fileprovider", myImageFile);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoUri);
                startActivityForResult(intent, 242);
            } else {
                displayToast(getString(R.string.act_mystore_sdcard_unabled));
            }
        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }

    }
    /**
     * Opens an image picker: ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE when isShouldDealKITKAT
     * is true, otherwise ACTION_GET_CONTENT. The same predicate later chooses how onActivityResult
     * turns the returned URI into a path, so the two must stay in step.
     */
    private void getBitmapFromImageStorage() {
        requestCode = 243;
        Intent intent = new Intent();
        if (isShouldDealKITKAT()) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, 243);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before getData, because the detail callback writes into the views that
        // initView binds.
        setContentView(R.layout.activity_union_pay_apply, R.color.pub_color_FFFFFF);
        initView();
        getData();
    }

    /**
     * Requests the saved application detail for the current store; the result arrives in
     * getApplicationDetailSuccess.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.getApplicationDetail(params);
    }


    /**
     * Reads the MediaStore DATA column, a file path, from the first matching row. It returns null
     * when the query yields no cursor, yields no row or throws, and the cursor is closed in
     * finally in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = null;
        // 查询字段名称
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                path = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Returns the bitmap folder under FileUtil's storage root, creating it if it is missing. The
     * mkdirs result is not checked, so callers such as getBitmapFromCamera test canWrite
     * themselves.
     */
    private File getImageFilePath() {
        File imageFileFolder = new File(FileUtil.getSDPath(this) + File.separator + "bitmap");

        if (!imageFileFolder.exists()) {
            imageFileFolder.mkdirs();
        }
        return imageFileFolder;
    }

    /**
     * 获取4.4及以上版本的Uri真实地址
     * @param context 上下文
     * @param data uri
     * @return 真实地址
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri data){
        // Resolution order: a document URI from the media provider is looked up by the part after
        // the colon, so "image:42" queries _id = 42. A download document parses its whole id as a
        // long under the public downloads URI, and other document authorities yield null. A plain
        // content URI is queried directly, a file URI returns its path, and any other scheme
        // returns null.
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, data)){
            //如果是document类型的uri，则通过document id处理
            String docid = DocumentsContract.getDocumentId(data);
            if (isMediaDocument(data)){
                //使用':'分割
                String id = docid.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection
                        , selectionArgs);
            }else if (isDownloadsDocument(data)){
                // Long.valueOf throws NumberFormatException for a non-numeric id. It is not caught
                // here, so it reaches the catch in onActivityResult.
                Uri contentUri = ContentUris
                        .withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docid));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        }else if ("content".equalsIgnoreCase(data.getScheme())){
            //如果不是document类型，则直接获取文件路径
            filePath = getDataColumn(context, data, null, null);
        }else if ("file".equals(data.getScheme())){
            //file协议直接取出路径就好了
            filePath = data.getPath();
        }
        return filePath;
    }
    /**
     * Binds every view, sends all their clicks to onClick, reads the optional applyId extra and
     * wires up the abbreviation length counter.
     */
    private void initView() {

        ivBack = findViewById(R.id.iv_item_tool_bar_back);
        tvTitle = findViewById(R.id.tv_item_tool_bar_title);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        etIdCard = findViewById(R.id.et_id_card);
        etMerchantType = findViewById(R.id.et_merchant_type);
        etMerchantType.setOnClickListener(this);
        etMerchantName = findViewById(R.id.et_merchant_name);
        etAbbreviationName = findViewById(R.id.et_abbreviation_name);
        tvAbbreviationNum = findViewById(R.id.tv_abbreviation_num);
        etUscc = findViewById(R.id.et_uscc);
        etMerchantAddress = findViewById(R.id.et_merchant_address);
        etMerchantAddress.setOnClickListener(this);
        etMerchantAddressDetail = findViewById(R.id.et_merchant_address_detail);
        ivGoMerchantType = findViewById(R.id.iv_go_merchant_type);
        ivGoMerchantAddress = findViewById(R.id.iv_go_merchant_address);
        etAcctType = findViewById(R.id.et_acct_type);
        etAcctType.setOnClickListener(this);
        etAcctBankName = findViewById(R.id.et_acct_bank_name);
        etAcctNo = findViewById(R.id.et_acct_no);
        etAddress = findViewById(R.id.et_address);
        etAddress.setOnClickListener(this);
        etBankOfDeposit = findViewById(R.id.et_bank_of_deposit);
        etBankOfDeposit.setOnClickListener(this);
        etBankBranch = findViewById(R.id.et_bank_branch);
        etBankBranch.setOnClickListener(this);
        ivGoAcctType = findViewById(R.id.iv_go_acct_type);
        ivGoAddress = findViewById(R.id.iv_go_address);
        ivGoBankOfDeposit = findViewById(R.id.iv_go_bank_of_deposit);
        ivGoBankBranch = findViewById(R.id.iv_go_bank_branch);
        ivIdCardFace = findViewById(R.id.iv_id_card_face);
        ivIdCardEmblem = findViewById(R.id.iv_id_card_emblem);
        ivBankCard = findViewById(R.id.iv_bank_card);
        ivIdCardFaceDelete = findViewById(R.id.iv_id_card_face_delete);
        ivIdCardEmblemDelete = findViewById(R.id.iv_id_card_emblem_delete);
        ivBankCardDelete = findViewById(R.id.iv_bank_card_delete);
        rlPhotoLicense = findViewById(R.id.rl_photo_license);
        rlPhotoHand = findViewById(R.id.rl_photo_hand);
        rlPhotoShop1 = findViewById(R.id.rl_photo_shop_1);
        rlPhotoShop2 = findViewById(R.id.rl_photo_shop_2);
        rlPhotoDoorHead = findViewById(R.id.rl_photo_door_head);
        ivPhotoLicenseOver = findViewById(R.id.iv_photo_license_over);
        ivAddPhotoHandOver = findViewById(R.id.iv_add_photo_hand_over);
        ivAddPhotoShop1Over = findViewById(R.id.iv_add_photo_shop_1_over);
        ivAddPhotoShop2Over = findViewById(R.id.iv_add_photo_shop_2_over);
        ivAddPhotoDoorHeadOver = findViewById(R.id.iv_add_photo_door_head_over);
        ivDeleteLicense = findViewById(R.id.iv_delete_license);
        ivDeleteHand = findViewById(R.id.iv_delete_hand);
        ivDeleteShop1 = findViewById(R.id.iv_delete_shop_1);
        ivDeleteShop2 = findViewById(R.id.iv_delete_shop_2);
        ivDeleteDoorHead = findViewById(R.id.iv_delete_door_head);
        btnApply = findViewById(R.id.btn_apply);

        ivIdCardFace.setOnClickListener(this);
        ivIdCardEmblem.setOnClickListener(this);
        ivBankCard.setOnClickListener(this);
        ivIdCardFaceDelete.setOnClickListener(this);
        ivIdCardEmblemDelete.setOnClickListener(this);
        ivBankCardDelete.setOnClickListener(this);

        ivGoMerchantType.setOnClickListener(this);
        ivGoMerchantAddress.setOnClickListener(this);
        ivGoAcctType.setOnClickListener(this);
        ivGoAddress.setOnClickListener(this);
        ivGoBankOfDeposit.setOnClickListener(this);
        ivGoBankBranch.setOnClickListener(this);

        rlPhotoLicense.setOnClickListener(this);
        rlPhotoHand.setOnClickListener(this);
        rlPhotoShop1.setOnClickListener(this);
        rlPhotoShop2.setOnClickListener(this);
        rlPhotoDoorHead.setOnClickListener(this);
        ivPhotoLicenseOver.setOnClickListener(this);
        ivAddPhotoHandOver.setOnClickListener(this);
        ivAddPhotoShop1Over.setOnClickListener(this);
        ivAddPhotoShop2Over.setOnClickListener(this);
        ivAddPhotoDoorHeadOver.setOnClickListener(this);
        ivDeleteLicense.setOnClickListener(this);
        ivDeleteHand.setOnClickListener(this);
        ivDeleteShop1.setOnClickListener(this);
        ivDeleteShop2.setOnClickListener(this);
        ivDeleteDoorHead.setOnClickListener(this);

        tvTitle.setText("聚合支付申请");
        ivBack.setOnClickListener(this);
        btnApply.setOnClickListener(this);

        // applyId stays null when the extra is missing, and submitApply then leaves the applyId
        // parameter out.
        if (getIntent() != null){
            applyId = getIntent().getStringExtra("applyId");
        }

        etAbbreviationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = 0;
                if (etAbbreviationName != null && !TextUtils.isEmpty(etAbbreviationName.getText().toString())) {
                    len = etAbbreviationName.getText().toString().length();
                    tvAbbreviationNum.setText(len + "/15");
                } else {
                    tvAbbreviationNum.setText("0/15");
                }
            }
        });
    }

    /**
     * Download and media documents are told apart by the authority of the platform provider that
     * issued the URI.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Uploads the file that the camera or the crop step wrote, found again by photoFileName in the
     * bitmap folder.
     */
    private void uploadImage() {
        File myImageFile = new File(getImageFilePath(), photoFileName);
        updatePicture(myImageFile);
    }

    /**
     * Uploads a gallery file by its path. A null path makes the File constructor throw
     * NullPointerException, which is caught here and shown as a picture-read failure toast.
     */
    private void uploadImageFromCard(String path) {
        try {
            File imageFile = new File(path);
            updatePicture(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("获取图片失败");
        }
    }

    /**
     * The dialog is built once and then reused; PPSelectPictureDialog wires its buttons to
     * pictureDialogClickListener.
     */
    private void showPictureSelectDialog(){
        if(selectPictureDialog == null){
            selectPictureDialog = new PPSelectPictureDialog(this, pictureDialogClickListener);
        }
        selectPictureDialog.show();
    }

    /**
     * Validation runs top to bottom and stops at the first gap with one generic toast: text fields
     * must be non-empty, card photos must be selected and business photos must be visible. A
     * second pass then demands both the URL and the picture id of every photo, since a picture can
     * be shown before its id has returned. Those toasts name the photo to upload again.
     */
    private void submitApply(){
        if (TextUtils.isEmpty(etName.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etEmail.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etIdCard.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        // Card slots are judged by their selected state, which displayPicture sets and the delete
        // buttons clear.
        if (!ivIdCardFace.isSelected()){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (!ivIdCardEmblem.isSelected()){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etMerchantType.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etMerchantName.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etAbbreviationName.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etUscc.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etMerchantAddress.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etMerchantAddressDetail.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        // Business slots are judged by visibility, which displayPicture sets to VISIBLE and the
        // delete buttons set to GONE. Deleting does not clear the stored URL or id, so this check
        // is what blocks submission after a delete.
        if (ivPhotoLicenseOver.getVisibility() == View.GONE){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (ivAddPhotoHandOver.getVisibility() == View.GONE){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (ivAddPhotoShop1Over.getVisibility() == View.GONE){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (ivAddPhotoShop2Over.getVisibility() == View.GONE){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (ivAddPhotoDoorHeadOver.getVisibility() == View.GONE){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etAcctType.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etAcctBankName.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etAcctNo.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etBankOfDeposit.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (TextUtils.isEmpty(etBankBranch.getText())){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        if (!ivBankCard.isSelected()){
            ToastUtil.showMessage("请完善资料");
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        // applyId is sent only when the screen was opened with one.
        if (!TextUtils.isEmpty(applyId)){
            params.add(new BasicNameValuePair("applyId", applyId));
        }
        if (TextUtils.isEmpty(idCardFacePic.getPicUrl()) || TextUtils.isEmpty(idCardFacePic.getPicId())){
            ToastUtil.showMessage("请重新上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardEmblemPic.getPicUrl()) || TextUtils.isEmpty(idCardEmblemPic.getPicId())){
            ToastUtil.showMessage("请重新上传身份证国徽面照片");
            return;
        }
        if (TextUtils.isEmpty(licensePic.getPicUrl()) || TextUtils.isEmpty(licensePic.getPicId())){
            ToastUtil.showMessage("请重新上传营业执照照片");
            return;
        }
        if (TextUtils.isEmpty(handPic.getPicUrl()) || TextUtils.isEmpty(handPic.getPicId())){
            ToastUtil.showMessage("请重新上传法人手持营业执照照片");
            return;
        }
        if (TextUtils.isEmpty(shop1Pic.getPicUrl()) || TextUtils.isEmpty(shop1Pic.getPicId())){
            ToastUtil.showMessage("请重新上传店内1照片");
            return;
        }
        if (TextUtils.isEmpty(shop2Pic.getPicUrl()) || TextUtils.isEmpty(shop2Pic.getPicId())){
            ToastUtil.showMessage("请重新上传店内2照片");
            return;
        }
        if (TextUtils.isEmpty(doorHeadPic.getPicUrl()) || TextUtils.isEmpty(doorHeadPic.getPicId())){
            ToastUtil.showMessage("请重新上传门头照片");
            return;
        }
        if (TextUtils.isEmpty(bankCardPic.getPicUrl()) || TextUtils.isEmpty(bankCardPic.getPicId())){
            ToastUtil.showMessage("请重新上传银行卡正面照片");
            return;
        }
        // Order in the JSON array: ID face, ID emblem, bank card, license, hand-held license, shop
        // 1, shop 2, door head. Each bean carries its fixed type code, its URL and its id.
        picInfoList.clear();
        picInfoList.add(idCardFacePic);
        picInfoList.add(idCardEmblemPic);
        picInfoList.add(bankCardPic);
        picInfoList.add(licensePic);
        picInfoList.add(handPic);
        picInfoList.add(shop1Pic);
        picInfoList.add(shop2Pic);
        picInfoList.add(doorHeadPic);
        String picInfoJson = new Gson().toJson(picInfoList);
        params.add(new BasicNameValuePair("picInfoDTOS", picInfoJson));
        params.add(new BasicNameValuePair("merchantCode", BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService().getMerchantCode()));
        params.add(new BasicNameValuePair("merchantName", etMerchantName.getText().toString()));
        params.add(new BasicNameValuePair("merchantType", merchantTypeCode));
        // Certificate type is always "1", and merchantCertNo carries the etUscc text.
        params.add(new BasicNameValuePair("merchantCertType", "1"));
        params.add(new BasicNameValuePair("merchantCertNo", etUscc.getText().toString()));
        params.add(new BasicNameValuePair("legalPersonName", etName.getText().toString()));
        params.add(new BasicNameValuePair("legalPersonCertNo", etIdCard.getText().toString()));
        params.add(new BasicNameValuePair("legalPersonPhone", etPhone.getText().toString()));
        params.add(new BasicNameValuePair("acctType", acctTypeCode));
        params.add(new BasicNameValuePair("acctNo", etAcctNo.getText().toString()));
        // Bank number and bank name come from the branch chosen in SearchBankActivity (result
        // 244), not from the text fields. Province and city here are the bank-location codes, not
        // the merchant address codes.
        params.add(new BasicNameValuePair("acctBankNo", branchBankCode));
        params.add(new BasicNameValuePair("acctBankName", branchBankName));
        params.add(new BasicNameValuePair("acctBankProvince", provCode));
        params.add(new BasicNameValuePair("acctBankCity", cityCode));
        params.add(new BasicNameValuePair("legalPersonEmail", etEmail.getText().toString()));
        params.add(new BasicNameValuePair("storeCode", String.valueOf(
                AddressUtil.getCurrentStoreInfo().getStoreCode())));
        // The merchant region goes as three codes taken from the address dialog or the prefill,
        // while merchantAddress carries only the detail text.
        params.add(new BasicNameValuePair("merchantProvCode", merchantProvCode));
        params.add(new BasicNameValuePair("merchantCityCode", merchantCityCode));
        params.add(new BasicNameValuePair("merchantDistrictCode", merchantDistrictCode));
        params.add(new BasicNameValuePair("merchantAddress", etMerchantAddressDetail.getText().toString()));
        params.add(new BasicNameValuePair("merchantShortName", etAbbreviationName.getText().toString()));
        // On success the presenter calls applicationSuccess, which closes the screen.
        presenter.application(params);
    }

    /**
     * Returns true when the camera permission and both storage permissions are held, and also
     * below API 23, where runtime requests do not exist. Otherwise it asks for all three under
     * request code 1000 and returns false, leaving the action to resume from
     * onRequestPermissionsResult.
     */
    private boolean checkCameraPermissions() {
        boolean isHasCameraPermissions = true;
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms) && Build.VERSION.SDK_INT >= 23) {
            isHasCameraPermissions = false;
            EasyPermissions.requestPermissions(this, "拍照需要相机和设备存储权限", 1000, perms);
        }
        return isHasCameraPermissions;
    }

    @Override
    public void applicationSuccess() {
        finish();
    }

    /**
     * Deletes the file at the given path and returns true only when File.delete succeeds; an
     * exception is logged and yields false.
     */
    public boolean deletePhoto(String fileName) {
        boolean s = false;
        try {
            File myImageFile = new File(fileName);
            s = myImageFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    @Override
    public void getApplicationDetailSuccess(ApplicationDetailBean.DataBean data) {
        etName.setText(data.getLegalPersonName());
        lastLegalPersonName = data.getLegalPersonName();
        merchantProvCode = data.getMerchantProvCode();
        merchantCityCode = data.getMerchantCityCode();
        merchantDistrictCode = data.getMerchantDistrictCode();
        etMerchantAddressDetail.setText(data.getMerchantAddress());
        etUscc.setText(data.getMerchantCertNo());
        etIdCard.setText(data.getLegalPersonCertNo());
        // The three region names are joined with spaces, matching the format of the six-argument
        // address callback.
        String address = data.getMerchantProvName() + " " + data.getMerchantCityName() + " " + data.getMerchantDistrictName();
        etMerchantAddress.setText(address);
        etMerchantName.setText(data.getCompanyName());
        lastCompanyName = data.getCompanyName();
    }

    /**
     * 去裁剪图片
     */
    public void gotoPictureCutting(Uri uri, int whith, int height) {

        // A short list of model and device prefixes goes to the in-app CropImageActivity, and
        // every other device goes to the system crop action. Both write to photoFileName in the
        // bitmap folder under request code 241, so onActivityResult uploads that file on success
        // and reopens the last picker on cancel. Both dimensions serve as ratio and size, so 600
        // and 400 give a 3:2 crop of 600 by 400 pixels.
        if (Build.MODEL.startsWith("HUAWEI P") || Build.DEVICE.startsWith("hwp")
                || Build.MODEL.equals("Nexus 4") || Build.DEVICE.equals("mako")) {
            // 华为P系列及Nexus 4特殊处理
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.setData(uri);
            intent.putExtra("aspectX", whith);
            intent.putExtra("aspectY", height);
            intent.putExtra("outputX", whith);
            intent.putExtra("outputY", height);
            File myImageFile = new File(getImageFilePath(), photoFileName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(myImageFile));

            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, 241);
        } else {
            Intent intent = new Intent("com.android.camera.action.CROP");
            // The read grant is added under the same predicate that chose ACTION_OPEN_DOCUMENT, so
            // the crop app can read a document URI.
            if (isShouldDealKITKAT()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");

            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", whith);
            intent.putExtra("aspectY", height);

            // outputX,outputY 是剪裁图片的宽高
            intent.putExtra("outputX", whith);
            intent.putExtra("outputY", height);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            File myImageFile = new File(getImageFilePath(), photoFileName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(myImageFile));
            startActivityForResult(intent, 241);
        }
    }


    /**
     * Decides whether document-style picking applies. The flag is only ever set to true: at API 19
     * and above for certain model substrings or a ROM check from RomTypeUtil, at any level for
     * certain model or brand substrings, at API 22 and above for one model substring unless an
     * excluded model matches, and unconditionally at API 26 and above. For example, any API 26
     * device returns true, while an API 21 device matching no listed substring returns false. Each
     * call logs model, device and brand.
     */
    @Override
    public boolean isShouldDealKITKAT() {
        boolean isShouldDeal = false;
        String mBuild_Model = Build.MODEL;
        String mBuild_device = Build.DEVICE;
        String mBuild_BRAND = Build.BRAND;
        SuningLog.i("Build.MODEL: " + mBuild_Model + " ;Build.device: " + mBuild_device + " ;BRAND= " + mBuild_BRAND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mBuild_Model.toLowerCase(Locale.getDefault()).contains("nexus")
                    || mBuild_Model.toLowerCase(Locale.getDefault()).contains("huawei")
                    || RomTypeUtil.isEMUI()) {
                isShouldDeal = true;
            }
        }
        if (mBuild_Model.toLowerCase(Locale.getDefault()).contains("oppo r9")
                || mBuild_Model.toLowerCase(Locale.getDefault()).contains("oppo r11")
                || mBuild_BRAND.toLowerCase(Locale.getDefault()).contains("meizu")
                || mBuild_BRAND.toLowerCase(Locale.getDefault()).contains("360")) {
            isShouldDeal = true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (mBuild_Model.toLowerCase(Locale.getDefault()).contains("oppo") && !mBuild_Model.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
                isShouldDeal = true;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isShouldDeal = true;
        }
        return isShouldDeal;

    }

    /**
     * Only RESULT_OK and RESULT_CANCELED are handled. The requestCode parameter shadows the field;
     * the field, read below as this.requestCode, still holds 242 or 243 from the last picker
     * choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 拍照
                case 242:
                    try {
                        File imageFile = new File(getImageFilePath(), photoFileName);
                        Uri contentUri;

                        // Both branches end in uploadImage, which reads the photo the camera
                        // wrote, by name, from the bitmap folder.
                        if (isShouldDealKITKAT()) {
                            contentUri = FileProvider.getUriForFile(this, BridgeFactory.getInstance().getApplicationContext().getPackageName()
                                    + ".fileprovider", imageFile);
                            uploadImage();
                        } else {
                            contentUri = Uri.fromFile(imageFile);
                            uploadImage();
                        }
                    } catch (Exception e) {
                        displayToast(getString(R.string.act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }

                    break;
                // 裁剪图片
                case 241:
                    // The crop output was written to the same photoFileName, so uploading that
                    // file sends the cropped picture.
                    uploadImage();

                    break;
                // 相册选图
                case 243:
                    // This route mirrors the ACTION_OPEN_DOCUMENT choice made in
                    // getBitmapFromImageStorage. A null intent means nothing was returned, and the
                    // result is dropped.
                    if (isShouldDealKITKAT()) {
                        if (data == null) {
                            return;
                        }
                        Uri uri = data.getData();
                        SuningLog.e("个人资料----------------------" + uri.getPath());
                        Cursor cursor = null;
                        String filePath = null;
                        try {
                            String[] proj;
                            if (Build.VERSION.SDK_INT >= 19) {
                                SuningLog.e("个人资料----------------------大于4.4版本");
                                // getDocumentId throws for a URI that is not a document; that
                                // lands in the catch below and shows the no-picture toast. An id
                                // such as "image:42" gives "42", which is queried against external
                                // images by _id, while an id without a colon goes through
                                // getRealPathFromUriAboveApi19 instead.
                                String docId = DocumentsContract.getDocumentId(uri);
                                String[] split = docId.split(":");
                                if (split.length < 2) {
                                    filePath = getRealPathFromUriAboveApi19(this, uri);
                                } else {
                                    String id = split[1];
                                    proj = new String[]{MediaStore.Images.Media.DATA};

                                    cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, "_id=?", new String[]{id}, null);
                                    if (cursor != null) {
                                        int column_index = cursor.getColumnIndex(proj[0]);
                                        // When the _id lookup finds no row, PictureHelper.getPath
                                        // resolves the original URI instead; a null cursor leaves
                                        // filePath null.
                                        if (cursor.moveToFirst()) {
                                            filePath = cursor.getString(column_index);
                                        } else {
                                            filePath = PictureHelper.getPath(this, uri);
                                        }
                                    }
                                }
                            } else {
                                SuningLog.e("个人资料----------------------小于4.4版本");
                                proj = new String[]{MediaStore.Images.Media.DATA};
                                cursor = getContentResolver().query(uri, proj, null, null, null);
                                if (cursor != null) {
                                    // Reached only below API 19, when a model or brand rule made
                                    // isShouldDealKITKAT true; the URI is queried directly for its
                                    // DATA column.
                                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    cursor.moveToFirst();
                                    filePath = cursor.getString(column_index);
                                }
                            }
                            // A null path ends the result silently, without a toast.
                            if (filePath == null) {
                                return;
                            }
                            uploadImageFromCard(filePath);
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        // On this route the URI goes through getRealPathFromUriAboveApi19; a null
                        // path is caught inside uploadImageFromCard.
                        try {
                            uploadImageFromCard(getRealPathFromUriAboveApi19(this, data.getData()));
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
                    break;
                // 选择开户支行
                case 244:
                    // SearchBankActivity returns the branch code and name, which submitApply sends
                    // as acctBankNo and acctBankName.
                    if (data != null){
                        branchBankCode = data.getStringExtra("branchBankCode");
                        branchBankName = data.getStringExtra("branchBankName");
                        etBankBranch.setText(branchBankName);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled crop (241) reopens the picker used last, so cancelling after a gallery
            // pick (243) starts the gallery again. Other cancellations do nothing.
            if (requestCode == 241) {
                if (this.requestCode == 242) {
                    getBitmapFromCamera();
                } else {
                    getBitmapFromImageStorage();
                }

            }
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks. Dependent pickers refuse to open until their prerequisite is set,
        // showing a toast that names it.
        switch (v.getId()){
            case R.id.et_merchant_type:
            case R.id.iv_go_merchant_type:
                showMerchantTypeDialog(etMerchantType, merchantTypes);
                break;
            case R.id.et_acct_type:
            case R.id.iv_go_acct_type:
                // Account type needs a merchant type first. The list offered is acctTypes, with
                // both entries, whatever merchant type was chosen.
                if (etMerchantType != null && TextUtils.isEmpty(etMerchantType.getText().toString())){
                    ToastUtil.showMessage("请先选择商户类型");
                    return;
                }
                showAcctTypeDialog(etAcctType, acctTypes);
                break;
            case R.id.et_address:
            case R.id.iv_go_address:
                showAddressDialog(false);
                break;
            case R.id.et_merchant_address:
            case R.id.iv_go_merchant_address:
                showAddressDialog(true);
                break;
            case R.id.et_bank_of_deposit:
            case R.id.iv_go_bank_of_deposit:
                // The bank list is filtered by bank province and city, so both must be chosen
                // first.
                if (TextUtils.isEmpty(provCode) || TextUtils.isEmpty(cityCode)){
                    ToastUtil.showMessage("请选择开户银行所在省市");
                    return;
                }
                showBankListDialog();
                break;
            case R.id.et_bank_branch:
            case R.id.iv_go_bank_branch:
                // Branch search needs the location and the bank; its result comes back under
                // request code 244.
                if (TextUtils.isEmpty(provCode) || TextUtils.isEmpty(cityCode)){
                    ToastUtil.showMessage("请选择开户银行所在省市");
                    return;
                }
                if (TextUtils.isEmpty(bankName)) {
                    ToastUtil.showMessage("请选择开户银行");
                    return;
                }
                Intent intent = new Intent(this, SearchBankActivity.class);
                intent.putExtra("provCode", provCode);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("bankName", bankName);
                startActivityForResult(intent, 244);
                break;
            case R.id.iv_id_card_face:
                // A card slot that already holds a picture ignores taps until its delete button is
                // pressed. The five business slots below reopen the picker on every tap.
                if (ivIdCardFace.isSelected()){
                    return;
                }
                // File name and slot key are set before the dialog opens, because the camera
                // intent, the crop step, the upload and the result routing all read them later.
                photoFileName = "idcard.jpg";
                currentPhotoType = "idcard";
                showPictureSelectDialog();
                break;
            case R.id.iv_id_card_emblem:
                if (ivIdCardEmblem.isSelected()){
                    return;
                }
                photoFileName = "emblem.jpg";
                currentPhotoType = "emblem";
                showPictureSelectDialog();
                break;
            case R.id.iv_bank_card:
                if (ivBankCard.isSelected()){
                    return;
                }
                photoFileName = "bankcard.jpg";
                currentPhotoType = "bankcard";
                showPictureSelectDialog();
                break;
            case R.id.iv_id_card_face_delete:
                // Clearing the selected state restores the placeholder and makes submitApply
                // reject the form until a new picture is uploaded; the bean keeps its old URL and
                // id until then.
                ivIdCardFace.setSelected(false);
                ivIdCardFace.setImageResource(R.drawable.icon_id_card_face);
                ivIdCardFaceDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_id_card_emblem_delete:
                ivIdCardEmblem.setSelected(false);
                ivIdCardEmblem.setImageResource(R.drawable.icon_id_card_emblem);
                ivIdCardEmblemDelete.setVisibility(View.GONE);
                break;
            case R.id.iv_bank_card_delete:
                ivBankCard.setSelected(false);
                ivBankCard.setImageResource(R.drawable.icon_add_bank_card);
                ivBankCardDelete.setVisibility(View.GONE);
                break;
            case R.id.rl_photo_license:
                photoFileName = "license.jpg";
                currentPhotoType = "license";
                showPictureSelectDialog();
                break;
            case R.id.rl_photo_hand:
                photoFileName = "hand.jpg";
                currentPhotoType = "hand";
                showPictureSelectDialog();
                break;
            case R.id.rl_photo_shop_1:
                photoFileName = "shop1.jpg";
                currentPhotoType = "shop1";
                showPictureSelectDialog();
                break;
            case R.id.rl_photo_shop_2:
                photoFileName = "shop2.jpg";
                currentPhotoType = "shop2";
                showPictureSelectDialog();
                break;
            case R.id.rl_photo_door_head:
                photoFileName = "doorhead.jpg";
                currentPhotoType = "doorhead";
                showPictureSelectDialog();
                break;
            case R.id.iv_delete_license:
                // Hiding the overlay is what marks the slot empty for submitApply. License and
                // hand also replace their drawable, while shop 1, shop 2 and door head only hide
                // theirs.
                ivPhotoLicenseOver.setVisibility(View.GONE);
                ivDeleteLicense.setVisibility(View.GONE);
                ivPhotoLicenseOver.setImageResource(R.drawable.shape_transparent);
                break;
            case R.id.iv_delete_hand:
                ivAddPhotoHandOver.setVisibility(View.GONE);
                ivDeleteHand.setVisibility(View.GONE);
                ivAddPhotoHandOver.setImageDrawable(null);
                break;
            case R.id.iv_delete_shop_1:
                ivAddPhotoShop1Over.setVisibility(View.GONE);
                ivDeleteShop1.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_shop_2:
                ivAddPhotoShop2Over.setVisibility(View.GONE);
                ivDeleteShop2.setVisibility(View.GONE);
                break;
            case R.id.iv_delete_door_head:
                ivAddPhotoDoorHeadOver.setVisibility(View.GONE);
                ivDeleteDoorHead.setVisibility(View.GONE);
                break;
            case R.id.btn_apply:
                submitApply();
                break;
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void uploadPicFailed() {
        hideLoadingView();
    }

    @Override
    public void uploadPicSuccess( String picId) {
        // Stores the returned id in the bean of the slot named by currentPhotoType, completing the
        // URL and id pair that submitApply requires, and then hides the loading view.
        switch (currentPhotoType) {
            case "idcard":
                idCardFacePic.setPicId(picId);
                break;
            case "emblem":
                idCardEmblemPic.setPicId(picId);
                break;
            case "bankcard":
                bankCardPic.setPicId(picId);
                break;
            case "license":
                licensePic.setPicId(picId);
                break;
            case "hand":
                handPic.setPicId(picId);
                break;
            case "shop1":
                shop1Pic.setPicId(picId);
                break;
            case "shop2":
                shop2Pic.setPicId(picId);
                break;
            case "doorhead":
                doorHeadPic.setPicId(picId);
                break;
            default:
                break;
        }
        hideLoadingView();
    }

    @Override
    public UnionApplyPresenter createPresenter() {
        // The presenter receives this activity as its view, which is how it reaches every callback
        // here.
        return new UnionApplyPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void updatePictureFail() {

    }

    /**
     * Uploads a local picture file through the presenter; on success the server URL arrives in
     * updatePictureSuccess.
     */
    public void updatePicture(File file){
        presenter.updatePicture(file);
    }

    @Override
    public void updatePictureSuccess(DataStringBean bean) {
        // The returned data string is the picture URL. It is shown in the current slot and then
        // registered to obtain its id.
        displayPicture(bean.getData());
        uploadPicToServer(bean.getData());
    }
    /**
     * Resumes the action that triggered the request: if the requestCode field holds 243 the
     * gallery reopens, and for anything else the camera does. Only the first result is checked,
     * which for request 1000 is the camera permission, and a refusal shows a toast. Results are
     * also forwarded to EasyPermissions, which calls the two callbacks below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.requestCode == 243) {
                getBitmapFromImageStorage();
            } else {
                getBitmapFromCamera();
            }
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant can still leave one of the three permissions missing, and in that case
        // the user is told.
        if (requestCode == 1000) {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ToastUtil.showMessage("您还未打开相机权限哦");
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Runs on any denial; the toast shows only while at least one of the three permissions is
        // still missing.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }
}
