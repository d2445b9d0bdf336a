/*
 * Drives a multi-section form for applying for a payment collection account: legal person details,
 * merchant type and licence, merchant and bank addresses, bank account, shareholder and
 * beneficiary rows, and a set of document photos. On create, initView wires every view, then
 * loadApplication prefills either from store details or from a saved application. Each photo tap
 * records a file name and type code in shared static fields and picks camera or gallery. The photo
 * then uploads through the presenter in two steps before applyUploadedPicture stores the returned
 * URLs. Most edits end in refreshState, which enables submit only for a complete form, and
 * submitApplication serialises the form to JSON.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.home.utils.TimesUtils;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.GlideRoundTransform;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.BeneficiaryAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplyYLDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.BeneficiaryBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.GsUploadPicBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.PicInfoDTOSYLBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicYLBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.event.FinishActivityEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.presenter.UnionApplyYLPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.AddressChooseDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.AddressChooseYLDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PPSelectPictureDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.StringListDialog;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.UnionApplyYLView;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view the presenter reports back to, and as the click and permission listener for its
 * own widgets. The presenter comes from createPresenter and is reached through the base class's
 * presenter field.
 */
public class CollectionApplyActivity extends SuningLsyBaseActivity<UnionApplyYLPresenter, UnionApplyYLView>
        implements UnionApplyYLView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Sentinel end date sent in place of a real date when a long-term box is checked. On load it
     * is recognised so that box is re-checked and the long-term label is shown instead of the
     * date.
     */
    public static final String LONG_TERM = "9999-12-31";

    /**
     * Request codes routed through onActivityResult. The camera and gallery codes are also stored
     * in what, so a cancelled crop and a late permission grant can resume with the source the user
     * chose.
     */
    private static final int REQUEST_CODE_CROP_IMAGE = 0X00F1;
    private static final int REQUEST_CODE_SELECT_BANK = 0X00F4;
    /**
     * Request code for the camera and storage permission request; onPermissionsGranted only acts
     * on this code.
     */
    private static final int EASY_PERMISSION = 1000;
    private static final int REQUEST_CODE_IF_CAMERA = 0X00F2;
    private static final int REQUEST_CODE_IF_IMAGE_STORAGE = 0X00F3;
    /**
     * Message codes understood by the handler below; any other code only hides the loading view.
     */
    private static final int MSG_UPLOAD_PICTURE_FAILURE = 1101;
    private static final int MSG_UPLOAD_PICTURE_SUCCESS = 1102;
    /**
     * Static, so both values are shared by every instance of this activity and outlive any one of
     * them. A slot tap in onClick sets both before the source dialog opens, and the camera, crop
     * and both upload steps read them later. A tap on another slot before an upload finishes
     * therefore redirects that upload's result to the new slot.
     */
    private static String pictureFileName = "";
    private static String pictureTypeCode = "";
    private ImageView mBack;
    private ImageView idCardFaceImage;
    private ImageView idCardEmblemImage;
    private ImageView bankCardImage;
    private ImageView bankCard1Image;
    private ImageView bankCard2Image;
    private ImageView idCardFaceDeleteImage;
    private ImageView idCardEmblemDeleteImage;
    private ImageView bankCardDeleteImage;
    private ImageView bankCard1DeleteImage;
    private ImageView bankCard2DeleteImage;
    private ImageView authLetterDeleteImage;
    private TextView bankCardUploadText;
    private RelativeLayout bankCardUploadLayout;
    private AppCompatTextView exampleText;
    private RelativeLayout licenseLayout;
    private RelativeLayout shopPhotoLayout;
    private RelativeLayout doorHeadLayout;
    private RelativeLayout groupHeadLayout;
    private RelativeLayout authLetterLayout;
    private ImageView authLetterOverImage;
    private ImageView licenseOverImage;
    private ImageView shopPhotoOverImage;
    private ImageView doorHeadOverImage;
    private ImageView groupHeadOverImage;
    private ImageView licenseDeleteImage;
    private ImageView shopPhotoDeleteImage;
    private ImageView doorHeadDeleteImage;
    private ImageView groupHeadDeleteImage;
    private TextView titleText;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText emailEdit;
    private EditText idCardEdit;
    private EditText merchantTypeEdit;
    /**
     * Merchant type code sent as shopType. applyAccountType sets "00" for merchant option 1 and
     * "01" for option 0, and "00" also turns on the shareholder checks in refreshState and the
     * csInfo block on submit.
     */
    private String shopType = "";

    private EditText merchantNameEdit;
    /**
     * Mirror of the merchant name field, copied into the account name field while the account type
     * is "1".
     */
    private String shopName;

    private TextView certTitleText;
    private EditText certTypeEdit;
    private ImageView goCertTypeImage2;
    /**
     * Kept in step with the position picked in the certificate picker; applyCertType also swaps
     * the number field's label, hint and length limit to match.
     */
    private String shopLicType = "0"; // 证件类型，0=统一社会信用代码证，1=普通营业执照
    private EditText usccEdit;

    private EditText merchantAddressEdit;
    private EditText merchantAddressDetailEdit;

    private EditText acctTypeEdit;
    /**
     * Bank account type, "0" for the legal person's own card and "1" for a corporate account. It
     * decides which photos and the agreement box are required, which name fills the account name,
     * which type code the bank slot uploads with, and where the flow goes after submit.
     */
    private String accountType = "0";
    private EditText acctBankNameEdit;
    private EditText acctNoEdit;

    private EditText addressEdit;
    private EditText bankBranchEdit;

    private ImageView goMerchantTypeImage;
    private ImageView goMerchantAddressImage;
    private ImageView goAddressImage;
    private ImageView goBankBranchImage;

    private CheckBox longTermIdCheck;
    private CheckBox longTermMerchantCheck;

    private TextView timeIdStartView;
    private TextView idEndTimeText;
    private TextView merchantStartTimeText;
    private TextView merchantEndTimeText;

    /**
     * Location codes filled by the address pickers. The branch search refuses to open while any of
     * the three bank codes is empty. The merchant and shareholder codes are sent as they are on
     * submit.
     */
    private String bankProvinceCode = "";
    private String bankCityCode = "";
    private String bankDistrictCode = "";
    /**
     * Branch code and name returned by the branch search through REQUEST_CODE_SELECT_BANK. The
     * bank address picker clears them when the bank province or city changes.
     */
    private String bankBranchCode = "";
    private String bankBranchName = "";
    private String shareholderProvinceCode = "";
    private String shareholderCityCode = "";
    private String shareholderDistrictCode = "";
    private String merchantProvinceCode = "";
    private String merchantCityCode = "";
    private String merchantDistrictCode = "";

    /**
     * One upload record per photo slot. An empty snPicUrl marks the slot as not uploaded: the
     * delete buttons blank it and refreshState treats it as missing. The records are reused in
     * place, so submitApplication sends whatever each one last held.
     */
    private PicInfoDTOSYLBean idCardFacePic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean idCardEmblemPic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean bankCardPic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean bankCard1Pic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean bankCard2Pic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean licensePic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean shopPhotoPic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean doorHeadPic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean groupHeadPic = new PicInfoDTOSYLBean();
    private PicInfoDTOSYLBean authLetterPic = new PicInfoDTOSYLBean();

    /**
     * Rebuilt from scratch on every submit, so repeated submits do not pile up entries.
     */
    private List<PicInfoDTOSYLBean> picInfoList = new ArrayList<>();
    /**
     * Option lists for the pickers. Picker positions index into them, and applyAccountType and
     * applyCertType switch on those positions, so reordering an entry changes which codes are
     * sent.
     */
    private List<String> merchantTypeOptions = new ArrayList<String>() {{
        add("个体工商户");
        add("企业");
    }};
    private List<String> accountTypeOptions = new ArrayList<String>() {{
        add("对公银行账户");
        add("法人个人银行卡");
    }};
    private List<String> bankCertTypeOptions = new ArrayList<String>() {{
        add("对公银行账户");
    }};
    private List<String> merchantCertTypeOptions = new ArrayList<String>() {{
        add("统一社会信用代码证");
        add("普通营业执照");
    }};
    /**
     * Used by both the shareholder and beneficiary certificate pickers, which map position 0 to
     * certificate code "1" and any other position to "11". getCertTypeIndex compares against entry
     * 0 only.
     */
    private List<String> personCertTypeOptions = new ArrayList<String>() {{
        add("身份证");
        add("营业执照");
    }};
    /**
     * Handed to the example viewer page opened from the example text.
     */
    private ArrayList<String> exampleImageUrls = new ArrayList<String>() {
        {
            add("http://images.example/uimg/cms/img/171350910335831439.jpg");
        }
    };
    /**
     * Swapped into the licence number field by applyCertType: 18 characters for position 0 and 15
     * for position 1. setFilters replaces the whole filter array, so only one limit applies at a
     * time.
     */
    private InputFilter[] usccLengthFilters = {new InputFilter.LengthFilter(18)};
    private InputFilter[] businessLicenseLengthFilters = {new InputFilter.LengthFilter(15)};

    /**
     * Last formatted dates chosen in each picker, starting as the placeholder prompts. The end
     * values are what an end label goes back to when its long-term box is unchecked. refreshState
     * and the end-picker guards compare the labels with these same prompt strings, so changing one
     * without the other breaks those checks.
     */
    private String idStartText = "请选择开始时间";
    private String idEndText = "请选择结束时间";
    private String merchantStartText = "请选择开始时间";
    private String merchantEndText = "请选择结束时间";
    private String shareholderStartText = "请选择开始时间";
    private String shareholderEndText = "请选择结束时间";
    /**
     * Sent as shareholderCertType. The shareholder certificate picker sets "1" for position 0 and
     * "11" for any other position.
     */
    private String shareholderCertTypeCode = "1";
    /**
     * Shared watcher that bindTextWatchers attaches to many fields. It only re-evaluates the
     * submit button after each change.
     */
    private TextWatcher refreshTextWatcher = new TextWatcher() {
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
    };

    /**
     * Handles the two buttons of the picture source dialog. The chosen source goes into what
     * before the permission check, so onRequestPermissionsResult can resume with the same source
     * once permission arrives. The dialog is dismissed in either case.
     */
    private View.OnClickListener pictureSourceClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                what = REQUEST_CODE_IF_CAMERA;
                if (ensureCameraPermission()) {
                    getBitmapFromCamera();
                }
            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                what = REQUEST_CODE_IF_IMAGE_STORAGE;
                if (ensureCameraPermission()) {
                    getBitmapFromImageStorage();
                }
            }
            if (pictureSourceDialog.isShowing()) {
                pictureSourceDialog.dismiss();
            }
        }
    };
    private SelectPictureDialog pictureSourceDialog;

    /**
     * Also read when a crop is cancelled, to reopen the camera or the gallery, whichever the user
     * first picked.
     */
    private int what; // 根据拍照或者从相册获取图片的不同分别对应
    /**
     * Id of an existing application. It is read from the launching intent and replaced by the id
     * returned from a successful submit, and loadApplication picks its detail call by whether it
     * is empty.
     */
    private String applyId;
    private Button applyButton;
    private TextView companyTipsText;
    private LinearLayout personTipsLayout;
    private CheckBox agreementCheck;
    private TextView personTipsText;
    private TextView accountTypeText;
    private TimePickerView idStartPicker;
    private TimePickerView idEndPicker;
    private TimePickerView merchantStartPicker;
    private TimePickerView merchantEndPicker;
    /**
     * Mirrors of the legal person's name and card number. They fill the account name field and
     * prefill the shareholder fields and the first beneficiary row.
     */
    private String legalPersonName;
    private String legalCardNo;
    /**
     * Start dates picked in this session, which the matching end setters compare against. Only the
     * pickers assign them, so they stay null after a prefill from a saved application.
     */
    private Date idStartDate;
    private Date merchantStartDate;
    private LinearLayout shareholderLayout;
    private EditText shareholderNameEdit;
    private EditText shareholderCertTypeEdit;
    private ImageView goCertTypeImage;
    private EditText shareholderIdCardEdit;
    private CheckBox shareholderLongTermCheck;
    private TimePickerView shareholderIdStartPicker;
    private TimePickerView shareholderIdEndPicker;
    private TextView shareholderIdStartText;
    private TextView shareholderIdEndText;
    private Date shareholderStartDate;
    private EditText shareholderAddressEdit;
    private EditText shareholderAddressDetailEdit;
    private ImageView goShareholderAddressImage;
    private BeneficiaryAdapter beneficiaryAdapter;
    private RecyclerView beneficiaryRecyclerView;

    /**
     * Main-thread handler for upload messages. A success message whose object carries a server URL
     * continues to uploadPicToServer with the current type code. A success without a URL, or a
     * failure, hides the loading view and shows a toast when there is text to show.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            GsUploadPicBean uploadPicBean;
            switch (msg.what) {
                case MSG_UPLOAD_PICTURE_SUCCESS:
                    uploadPicBean = null;
                    if (msg.obj instanceof GsUploadPicBean) {
                        uploadPicBean = (GsUploadPicBean) msg.obj;
                    }
                    if (uploadPicBean != null && uploadPicBean.getPicServerUrl() != null) {
                        uploadPicToServer(pictureTypeCode, uploadPicBean.getPicServerUrl());
                    } else {
                        ToastUtil.showMessage("上传失败，请重试");
                        hideLoadingView();
                    }
                    break;
                case MSG_UPLOAD_PICTURE_FAILURE:
                    hideLoadingView();
                    // The failure object is cast to String, so a sender must attach text or
                    // nothing.
                    if (msg.obj != null) {
                        String error = (String) msg.obj;
                        displayToast(error);
                    }
                    break;
                default:
                    hideLoadingView();
                    break;
            }
        }
    };

    /**
     * Builds the merchant end-date picker once, from initView. A picked date goes through
     * setMerchantEnd, which may refuse it.
     */
    private void setupMerchantEndPicker(TextView merchantEndTimeText) {
        merchantEndPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        merchantEndPicker.setCyclic(false);
        merchantEndPicker.setCancelable(true);
        // 时间选择后回调
        merchantEndPicker.setOnTimeSelectListener((date) -> setMerchantEnd(merchantEndTimeText, date));
    }

    /**
     * Built once in initView; every pick replaces the merchant start Date and label.
     */
    private void initMerchantStartPicker(TextView merchantStartTimeText) {
        merchantStartPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        merchantStartPicker.setCyclic(false);
        merchantStartPicker.setCancelable(true);
        // 时间选择后回调
        merchantStartPicker.setOnTimeSelectListener((date) -> setMerchantStart(merchantStartTimeText, date));
    }

    /**
     * Built once in initView; picks go through setIdCardEnd, which may refuse them.
     */
    private void initIdEndPicker(TextView idEndTimeText) {
        idEndPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        idEndPicker.setCyclic(false);
        idEndPicker.setCancelable(true);
        // 时间选择后回调
        idEndPicker.setOnTimeSelectListener((date) -> setIdCardEnd(idEndTimeText, date));
    }

    /**
     * Built once in initView; each pick stores the Date that setIdCardEnd compares against.
     */
    private void initIdStartPicker(TextView idStartTimeText) {
        idStartPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        idStartPicker.setCyclic(false);
        idStartPicker.setCancelable(true);
        // 时间选择后回调
        idStartPicker.setOnTimeSelectListener((date) -> setIdCardStart(idStartTimeText, date));
    }

    /**
     * Refuses an end date earlier than the row's start Date with a toast and leaves the row
     * unchanged. For example, start 2021-03-01 and end 2020-12-31 compare below zero and are
     * refused. If the row has no start Date, compareTo throws on null, the catch only logs it, and
     * the end date is accepted.
     */
    private void setBeneficiaryEndTime(int position, TextView timeEndText1, Date date) {
        try {
            if (date.compareTo(beneficiaryAdapter.getList().get(position).getDateStart())
                    < 0) {
                ToastUtil.showMessage("结束时间不可早于开始时间");
                return;
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        beneficiaryAdapter.getList().get(position).setTimeEnd(BgmUtils.formatDate(date));
        timeEndText1.setText(beneficiaryAdapter.getList().get(position).getTimeEnd());
        refreshState();
    }

    /**
     * Stores both the Date, used by the end-date comparison, and its formatted text, which is what
     * gets submitted and what refreshState checks.
     */
    private void setBeneficiaryStartTime(int position, TextView timeStartText1, Date date) {
        beneficiaryAdapter.getList().get(position).setDateStart(date);
        beneficiaryAdapter.getList().get(position).setTimeStart(BgmUtils.formatDate(date));
        timeStartText1.setText(beneficiaryAdapter.getList().get(position).getTimeStart());
        refreshState();
    }

    /**
     * Same rule as the other end setters. A shareholder end picked with no start Date in this
     * session throws inside the try and is accepted unchecked.
     */
    private void setShareholderIdEnd(TextView shareholderIdEndText, Date date) {
        try {
            if (date.compareTo(shareholderStartDate)
                    < 0) {
                ToastUtil.showMessage("结束时间不可早于开始时间");
                return;
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        shareholderEndText = BgmUtils.formatDate(date);
        shareholderIdEndText.setText(shareholderEndText);
        refreshState();
    }

    /**
     * Remembers the Date for setShareholderIdEnd and the formatted text both for the label and for
     * restoring it later.
     */
    private void setShareholderIdStart(TextView shareholderIdStartText, Date date) {
        shareholderStartDate = date;
        shareholderStartText = BgmUtils.formatDate(date);
        shareholderIdStartText.setText(shareholderStartText);
        refreshState();
    }

    /**
     * An end date before merchantStartDate is refused with a toast; equal dates compare as 0 and
     * are accepted.
     */
    private void setMerchantEnd(TextView merchantEndTimeText, Date date) {
        try {
            if (date.compareTo(merchantStartDate)
                    < 0) {
                ToastUtil.showMessage("结束时间不可早于开始时间");
                return;
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        merchantEndText = BgmUtils.formatDate(date);
        merchantEndTimeText.setText(merchantEndText);
        refreshState();
    }

    /**
     * Sets the Date used by setMerchantEnd, then updates the label and re-checks the form.
     */
    private void setMerchantStart(TextView merchantStartTimeText, Date date) {
        merchantStartDate = date;
        merchantStartText = BgmUtils.formatDate(date);
        merchantStartTimeText.setText(merchantStartText);
        refreshState();
    }

    /**
     * An end date before idStartDate is refused with a toast. With a null start Date the
     * comparison throws, is logged, and the date is accepted.
     */
    private void setIdCardEnd(TextView idEndTimeText, Date date) {
        try {
            if (date.compareTo(idStartDate)
                    < 0) {
                ToastUtil.showMessage("结束时间不可早于开始时间");
                return;
            }
        } catch (Exception e) {
            SuningLog.e(e.getMessage());
        }
        idEndText = BgmUtils.formatDate(date);
        idEndTimeText.setText(idEndText);
        refreshState();
    }

    /**
     * Sets the Date used by setIdCardEnd, then updates the label and re-checks the form.
     */
    private void setIdCardStart(TextView idStartTimeText, Date date) {
        idStartDate = date;
        idStartText = BgmUtils.formatDate(date);
        idStartTimeText.setText(idStartText);
        refreshState();
    }

    /**
     * Checking the box shows the long-term label and disables the end label, so its picker cannot
     * be opened. Unchecking restores the last picked end date or the prompt. refreshState later
     * reads the label text itself, so the long-term text satisfies the end-date rule.
     */
    private void onIdLongTermChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            idEndTimeText.setText("长期");
            idEndTimeText.setEnabled(false);
        } else {
            idEndTimeText.setText(idEndText);
            idEndTimeText.setEnabled(true);
        }
    }

    /**
     * Same behaviour for the shareholder end label; submitApplication sends LONG_TERM while the
     * box is checked.
     */
    private void onShareholderLongTermChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            shareholderIdEndText.setText("长期");
            shareholderIdEndText.setEnabled(false);
        } else {
            shareholderIdEndText.setText(shareholderEndText);
            shareholderIdEndText.setEnabled(true);
        }
    }

    /**
     * Same pattern for the merchant licence, but with a different no-fixed-term label. The
     * submitted value is still LONG_TERM while the box is checked.
     */
    private void onMerchantLongTermChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            merchantEndTimeText.setText("无固定期限");
            merchantEndTimeText.setEnabled(false);
        } else {
            merchantEndTimeText.setText(merchantEndText);
            merchantEndTimeText.setEnabled(true);
        }
    }

    /**
     * Switches the whole form between two layouts keyed by merchant type position. Position 1
     * gives shopType "00", accountType "1", the merchant name as account name, the company tips,
     * the permit image and the shareholder section. Any other position gives "01" and "0", the
     * legal person's name, the personal tips and agreement box, the hand-held photo image with the
     * extra bank card uploads, and hides the shareholder section.
     */
    private void applyAccountType(int position) {
        if (position == 1) {
            shopType = "00";
            acctTypeEdit.setText("对公银行账户");
            accountType = "1";
            if (shopName != null) {
                acctBankNameEdit.setText(shopName);
            }
            companyTipsText.setVisibility(View.VISIBLE);
            personTipsLayout.setVisibility(View.GONE);
            applyButton.setText("点此开始认证");

            accountTypeText.setText("上传开户许可证");
            bankCardImage.setImageResource(R.drawable.icon_account_permit);
            bankCardUploadText.setVisibility(View.GONE);
            bankCardUploadLayout.setVisibility(View.GONE);
            bankCardDeleteImage.setVisibility(View.GONE);
            shareholderLayout.setVisibility(View.VISIBLE);
        } else {
            shopType = "01";
            acctTypeEdit.setText("法人个人银行卡");
            accountType = "0";
            if (legalPersonName != null) {
                acctBankNameEdit.setText(legalPersonName);
            }
            personTipsLayout.setVisibility(View.VISIBLE);
            companyTipsText.setVisibility(View.GONE);
            applyButton.setText("下一步");

            accountTypeText.setText("上传法人手持身份证自拍照");
            bankCardImage.setImageResource(R.drawable.icon_legal_hand);
            bankCardUploadText.setVisibility(View.VISIBLE);
            bankCardUploadLayout.setVisibility(View.VISIBLE);
            bankCardDeleteImage.setVisibility(View.GONE);
            shareholderLayout.setVisibility(View.GONE);
        }
        // The bank slot was just reset to a placeholder image. Clearing the selected flag makes
        // refreshState fail the bank photo check until a new upload sets it again.
        bankCardImage.setSelected(false);
        refreshState();
    }

    /**
     * Sets the licence type code, title, hint and length limit for the chosen certificate type:
     * position 0 allows 18 characters and any other position 15. The number already typed is left
     * in place.
     */
    private void applyCertType(int position) {
        shopLicType = "" + position;
        certTypeEdit.setText(merchantCertTypeOptions.get(position));
        if (position == 0) {
            certTitleText.setText("统一社会信用代码");
            usccEdit.setHint("请输入18位统一社会信用代码");
            usccEdit.setFilters(usccLengthFilters);
        } else {
            certTitleText.setText("营业执照号");
            usccEdit.setHint("请输入15位营业执照号");
            usccEdit.setFilters(businessLicenseLengthFilters);
        }
    }

    /**
     * Opens a province, city and district chooser; isBank decides whether the result feeds the
     * bank location or the merchant address. The four-argument callback is empty, so only a
     * selection that includes a district has any effect.
     */
    private void showAddressPicker(final boolean isBank) {
        final AddressChooseYLDialog addressChooseDialog = new AddressChooseYLDialog();
        Bundle args = new Bundle();
        args.putBoolean("hasDistrict", true);
        addressChooseDialog.setArguments(args);

        addressChooseDialog.setListener(new AddressChooseYLDialog.OnSelectedListener() {
            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode) {

            }

            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                String address = provinceName + " " + cityName + " " + districtName;
                if (isBank) {
                    // A branch found for the old bank location no longer fits the new one.
                    if (!TextUtils.equals(bankProvinceCode, provinceCode)
                            || !TextUtils.equals(bankCityCode, cityCode)) {
                        bankBranchCode = "";
                        bankBranchName = "";
                        bankBranchEdit.setText("");
                    }
                    bankProvinceCode = provinceCode;
                    bankCityCode = cityCode;
                    bankDistrictCode = districtCode;
                    // Unlike the merchant address, the bank address text joins the three names
                    // without spaces.
                    if (addressEdit != null && provinceName != null && cityName != null && districtName != null) {
                        addressEdit.setText(provinceName + cityName + districtName);
                    }
                } else {
                    // Setting the field text fires its shared watcher, which re-checks the form.
                    merchantAddressEdit.setText(address);
                    merchantProvinceCode = provinceCode;
                    merchantCityCode = cityCode;
                    merchantDistrictCode = districtCode;
                }
                // dismissAllowingStateLoss avoids an exception if the selection lands after state
                // was saved, and the isDestroyed check skips dismissal once the activity is gone.
                if (!isDestroyed()) {
                    addressChooseDialog.dismissAllowingStateLoss();
                }
            }
        });
        addressChooseDialog.show(getSupportFragmentManager(), AddressChooseDialog.class.getSimpleName());
    }

    /**
     * Same chooser for one beneficiary row. It writes the spaced address text to the row's field
     * and the name and three codes into the adapter's bean at that position, then re-checks the
     * form.
     */
    private void showBeneficiaryAddressPicker(final EditText addressEdit1, final int position) {
        final AddressChooseYLDialog addressChooseDialog = new AddressChooseYLDialog();
        Bundle args = new Bundle();
        args.putBoolean("hasDistrict", true);
        addressChooseDialog.setArguments(args);

        addressChooseDialog.setListener(new AddressChooseYLDialog.OnSelectedListener() {
            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode) {

            }

            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                String address = provinceName + " " + cityName + " " + districtName;
                addressEdit1.setText(address);
                beneficiaryAdapter.getList().get(position).setAddress(address);
                beneficiaryAdapter.getList().get(position).setHomeProvCode(provinceCode);
                beneficiaryAdapter.getList().get(position).setHomeCityCode(cityCode);
                beneficiaryAdapter.getList().get(position).setHomeDistrictCode(districtCode);
                refreshState();

                if (!isDestroyed()) {
                    addressChooseDialog.dismissAllowingStateLoss();
                }
            }
        });
        addressChooseDialog.show(getSupportFragmentManager(), AddressChooseDialog.class.getSimpleName());
    }

    /**
     * Fills the shareholder address field and its three codes; the field's shared watcher then
     * re-checks the form.
     */
    private void showShareholderAddressPicker() {
        final AddressChooseYLDialog addressChooseDialog = new AddressChooseYLDialog();
        Bundle args = new Bundle();
        args.putBoolean("hasDistrict", true);
        addressChooseDialog.setArguments(args);

        addressChooseDialog.setListener(new AddressChooseYLDialog.OnSelectedListener() {
            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode) {

            }

            @Override
            public void onSelected(String provinceName, String provinceCode, String cityName, String cityCode, String districtName, String districtCode) {
                String address = provinceName + " " + cityName + " " + districtName;
                shareholderAddressEdit.setText(address);
                shareholderProvinceCode = provinceCode;
                shareholderCityCode = cityCode;
                shareholderDistrictCode = districtCode;

                if (!isDestroyed()) {
                    addressChooseDialog.dismissAllowingStateLoss();
                }
            }
        });
        addressChooseDialog.show(getSupportFragmentManager(), AddressChooseDialog.class.getSimpleName());
    }

    /**
     * Shows the view, then loads the URL through Glide with rounded corners, using the application
     * context so the request is not tied to this activity's lifecycle. The callback fires on
     * success or failure. Both listener methods return false, so Glide still sets the image or its
     * error state itself.
     */
    private void loadPictureInto(final ImageView imageView, String url, final PictureLoadCallback loadCallback) {
        imageView.setVisibility(View.VISIBLE);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideRoundTransform(
                        CollectionApplyActivity.this,
                        getResources().getDimensionPixelSize(R.dimen.public_space_18px)));
        Glide.with(BridgeFactory.getInstance().getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess();
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A null value from the list dialog is ignored. Otherwise the field text is set and
     * applyAccountType re-lays the form for the picked position.
     */
    private void showMerchantTypePicker(final EditText editText, List<String> merchantTypeOptions) {
        StringListDialog carInOutDialog = new StringListDialog(this, null, merchantTypeOptions);
        carInOutDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String value, int position) {
                if (value == null) {
                    return;
                }
                editText.setText(value);
                applyAccountType(position);
            }

            @Override
            public void onDismiss() {

            }
        });
        carInOutDialog.show();
    }

    /**
     * Asks a camera app to write straight to the slot's file in the bitmap folder, exposed through
     * the app's file provider with read and write grants. The result returns as
     * REQUEST_CODE_IF_CAMERA. An unwritable folder gives a storage toast, and any exception, such
     * as no app able to take the photo, gives a camera-unavailable toast.
     */
    private void getBitmapFromCamera() {
        try {
            File outDir = getImageFilePath();
            if (outDir.canWrite()) {
                what = REQUEST_CODE_IF_CAMERA;
                Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
                File imagePath = new File(outDir, pictureFileName);
                Uri uri = FileProvider.getUriForFile(this,
                        BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider",
                        imagePath);
                getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(getImageByCamera, REQUEST_CODE_IF_CAMERA);
            } else {
                displayToast(getString(R.string.act_mystore_sdcard_unabled));
            }
        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }
    }

    /**
     * Opens a document picker on devices flagged by isShouldDealKITKAT and a plain content picker
     * otherwise. onActivityResult parses the result by the same flag, so the two must stay
     * matched.
     */
    private void getBitmapFromImageStorage() {
        what = REQUEST_CODE_IF_IMAGE_STORAGE;
        Intent intent = new Intent();
        if (isShouldDealKITKAT()) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_IF_IMAGE_STORAGE);
    }

    /**
     * Fetches store-level details for a new application; the presenter answers through
     * getApplicationDetailSuccess.
     */
    private void getData() {
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        presenter.getApplicationDetail(data);
    }

    /**
     * Returns the file path column of the first row for the URI and selection. It returns null
     * when there is no row or the query throws, and the cursor is closed on every path.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String column = MediaStore.Images.Media.DATA;
        String[] projection = new String[]{column};

        try {
            ContentResolver contentResolve = context.getContentResolver();
            cursor = contentResolve.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Every photo file name is resolved against this folder by the camera, crop and upload steps
     * alike, so they all agree on where the current slot's file lives.
     */
    private File getImageFilePath() {
        String path = FileUtil.getSDPath(this);
        File file = new File(path + File.separator + "bitmap");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Turns a picked URI into a file path. A media document id such as "image:42" is split at the
     * colon and 42 is looked up in the external images table. A downloads id is parsed as a number
     * and appended to the public downloads URI, and a non-numeric id throws to the caller. Plain
     * content URIs are queried directly, file URIs give their path, and anything else returns
     * null.
     */
    private static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = new String[]{id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                filePath = getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Ignores a null value, otherwise records the position as the licence type and lets
     * applyCertType relabel the number field.
     */
    private void showMerchantCertTypePicker(final EditText editText, List<String> list) {
        StringListDialog carInOutDialog = new StringListDialog(this, null, list);
        carInOutDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String value, int position) {
                if (value == null) {
                    return;
                }
                editText.setText(value);
                shopLicType = "" + position;
                applyCertType(position);
            }

            @Override
            public void onDismiss() {
            }
        });
        carInOutDialog.show();
    }

    /**
     * Changes a beneficiary row's certificate type. Picking the type the field already shows does
     * nothing. Otherwise the bean gets "1" for position 0 or "11" for any other, and the row's
     * name and number fields are cleared so values entered for the old type are not carried over.
     */
    private void showBeneficiaryCertTypePicker(final EditText certTypeEdit1, final EditText nameEdit1, final EditText idCardEdit1, List<String> list, final BeneficiaryBean BeneficiaryBean1) {
        StringListDialog carInOutDialog = new StringListDialog(this, null, list);
        carInOutDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String value, int position) {
                if (value == null) {
                    return;
                }
                if (position == getCertTypeIndex(certTypeEdit1.getText().toString())) {
                    return;
                }
                if (position == 0) {
                    BeneficiaryBean1.setBnfCertType("1");
                } else {
                    BeneficiaryBean1.setBnfCertType("11");
                }
                certTypeEdit1.setText(value);
                nameEdit1.setText("");
                idCardEdit1.setText("");
                refreshState();
            }

            @Override
            public void onDismiss() {
            }
        });
        carInOutDialog.show();
    }

    /**
     * Binds every widget, routes most clicks to onClick, builds the beneficiary list with one
     * empty row and creates the date pickers. It must run before loadApplication, whose callbacks
     * write into these views and the adapter.
     */
    private void initView() {

        mBack = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleText = (TextView) findViewById(R.id.tv_item_tool_bar_title);

        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        emailEdit = (EditText) findViewById(R.id.et_email);
        idCardEdit = (EditText) findViewById(R.id.et_id_card);
        merchantTypeEdit = (EditText) findViewById(R.id.et_merchant_type);

        merchantNameEdit = (EditText) findViewById(R.id.et_merchant_name);

        certTitleText = (TextView) findViewById(R.id.tv_cert_title);
        certTypeEdit = (EditText) findViewById(R.id.et_cert_type);
        goCertTypeImage2 = (ImageView) findViewById(R.id.iv_go_cert_type);
        usccEdit = (EditText) findViewById(R.id.et_uscc);

        merchantAddressEdit = (EditText) findViewById(R.id.et_merchant_address);
        merchantAddressDetailEdit = (EditText) findViewById(R.id.et_merchant_address_detail);

        goMerchantTypeImage = (ImageView) findViewById(R.id.iv_go_merchant_type);
        goMerchantAddressImage = (ImageView) findViewById(R.id.iv_go_merchant_address);

        acctTypeEdit = (EditText) findViewById(R.id.et_acct_type);
        acctBankNameEdit = (EditText) findViewById(R.id.et_acct_bank_name);
        acctNoEdit = (EditText) findViewById(R.id.et_acct_no);

        addressEdit = (EditText) findViewById(R.id.et_address);
        bankBranchEdit = (EditText) findViewById(R.id.et_bank_branch);

        goAddressImage = (ImageView) findViewById(R.id.iv_go_address);
        goBankBranchImage = (ImageView) findViewById(R.id.iv_go_bank_branch);

        longTermIdCheck = (CheckBox) findViewById(R.id.cb_long_term_id);
        longTermMerchantCheck = (CheckBox) findViewById(R.id.cb_long_term_merchant);

        idCardFaceImage = (ImageView) findViewById(R.id.iv_id_card_face);
        idCardEmblemImage = (ImageView) findViewById(R.id.iv_id_card_emblem);
        bankCardImage = (ImageView) findViewById(R.id.iv_bank_card);
        bankCard1Image = (ImageView) findViewById(R.id.iv_bank_card_1);
        bankCard2Image = (ImageView) findViewById(R.id.iv_bank_card_2);

        idCardFaceDeleteImage = (ImageView) findViewById(R.id.iv_id_card_face_delete);
        idCardEmblemDeleteImage = (ImageView) findViewById(R.id.iv_id_card_emblem_delete);
        bankCardDeleteImage = (ImageView) findViewById(R.id.iv_bank_card_delete);
        bankCard1DeleteImage = (ImageView) findViewById(R.id.iv_bank_card_1_delete);
        bankCard2DeleteImage = (ImageView) findViewById(R.id.iv_bank_card_2_delete);

        licenseLayout = (RelativeLayout) findViewById(R.id.rl_photo_license);
        shopPhotoLayout = (RelativeLayout) findViewById(R.id.rl_photo_shop_1);
        doorHeadLayout = (RelativeLayout) findViewById(R.id.rl_photo_door_head);
        groupHeadLayout = (RelativeLayout) findViewById(R.id.rl_photo_group_head);

        licenseOverImage = (ImageView) findViewById(R.id.iv_photo_license_over);
        shopPhotoOverImage = (ImageView) findViewById(R.id.iv_add_photo_shop_1_over);
        doorHeadOverImage = (ImageView) findViewById(R.id.iv_add_photo_door_head_over);
        groupHeadOverImage = (ImageView) findViewById(R.id.iv_add_photo_group_head_over);

        licenseDeleteImage = (ImageView) findViewById(R.id.iv_delete_license);
        shopPhotoDeleteImage = (ImageView) findViewById(R.id.iv_delete_shop_1);
        doorHeadDeleteImage = (ImageView) findViewById(R.id.iv_delete_door_head);
        groupHeadDeleteImage = (ImageView) findViewById(R.id.iv_delete_group_head);

        bankCardUploadText = (TextView) findViewById(R.id.tv_bank_card_upload);
        bankCardUploadLayout = (RelativeLayout) findViewById(R.id.rl_bank_card_upload);

        applyButton = (Button) findViewById(R.id.btn_apply);

        companyTipsText = (TextView) findViewById(R.id.tv_tips_company);
        personTipsLayout = (LinearLayout) findViewById(R.id.ll_tips_person);

        agreementCheck = (CheckBox) findViewById(R.id.cb);
        personTipsText = (TextView) findViewById(R.id.tv_tips_person);
        accountTypeText = (TextView) findViewById(R.id.tv_type);

        timeIdStartView = (TextView) findViewById(R.id.tv_time_id_start);
        idEndTimeText = (TextView) findViewById(R.id.tv_time_id_end);
        merchantStartTimeText = (TextView) findViewById(R.id.tv_time_merchant_start);
        merchantEndTimeText = (TextView) findViewById(R.id.tv_time_merchant_end);

        // setAgreementClick needs personTipsText, which is bound just above.
        setAgreementClick();

        merchantTypeEdit.setOnClickListener(this);
        merchantAddressEdit.setOnClickListener(this);
        addressEdit.setOnClickListener(this);
        bankBranchEdit.setOnClickListener(this);
        certTypeEdit.setOnClickListener(this);

        idCardFaceImage.setOnClickListener(this);
        idCardEmblemImage.setOnClickListener(this);
        bankCardImage.setOnClickListener(this);
        bankCard1Image.setOnClickListener(this);
        bankCard2Image.setOnClickListener(this);

        idCardFaceDeleteImage.setOnClickListener(this);
        idCardEmblemDeleteImage.setOnClickListener(this);
        bankCardDeleteImage.setOnClickListener(this);
        bankCard1DeleteImage.setOnClickListener(this);
        bankCard2DeleteImage.setOnClickListener(this);

        goMerchantTypeImage.setOnClickListener(this);
        goMerchantAddressImage.setOnClickListener(this);
        goAddressImage.setOnClickListener(this);
        goBankBranchImage.setOnClickListener(this);
        goCertTypeImage2.setOnClickListener(this);

        licenseLayout.setOnClickListener(this);
        shopPhotoLayout.setOnClickListener(this);
        doorHeadLayout.setOnClickListener(this);
        groupHeadLayout.setOnClickListener(this);

        licenseDeleteImage.setOnClickListener(this);
        shopPhotoDeleteImage.setOnClickListener(this);
        doorHeadDeleteImage.setOnClickListener(this);
        groupHeadDeleteImage.setOnClickListener(this);

        timeIdStartView.setOnClickListener(this);
        idEndTimeText.setOnClickListener(this);
        merchantStartTimeText.setOnClickListener(this);
        merchantEndTimeText.setOnClickListener(this);

        titleText.setText("收款账户申请");
        mBack.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        shareholderLayout = (LinearLayout) findViewById(R.id.ll_shareholder);
        shareholderNameEdit = (EditText) findViewById(R.id.et_name_shareholder);
        shareholderCertTypeEdit = (EditText) findViewById(R.id.et_certificate_type);
        goCertTypeImage = (ImageView) findViewById(R.id.iv_go_certificate_type);
        shareholderIdCardEdit = (EditText) findViewById(R.id.et_id_card_shareholder);
        shareholderLongTermCheck = (CheckBox) findViewById(R.id.cb_long_term_id_shareholder);
        shareholderIdStartText = (TextView) findViewById(R.id.tv_time_id_start_shareholder);
        shareholderIdEndText = (TextView) findViewById(R.id.tv_time_id_end_shareholder);
        shareholderAddressEdit = (EditText) findViewById(R.id.et_address_shareholder);
        goShareholderAddressImage = (ImageView) findViewById(R.id.iv_go_address_shareholder);
        shareholderAddressDetailEdit = (EditText) findViewById(R.id.et_address_detail_shareholder);

        exampleText = (AppCompatTextView) findViewById(R.id.tv_example);
        authLetterOverImage = (ImageView) findViewById(R.id.iv_add_photo_auth_letter_over);
        authLetterDeleteImage = (ImageView) findViewById(R.id.iv_delete_auth_letter);
        authLetterLayout = (RelativeLayout) findViewById(R.id.rl_photo_auth_letter);

        exampleText.setOnClickListener(this);
        authLetterOverImage.setOnClickListener(this);
        authLetterDeleteImage.setOnClickListener(this);
        authLetterLayout.setOnClickListener(this);

        shareholderCertTypeEdit.setOnClickListener(this);
        goCertTypeImage.setOnClickListener(this);
        shareholderIdStartText.setOnClickListener(this);
        shareholderIdEndText.setOnClickListener(this);
        shareholderAddressEdit.setOnClickListener(this);
        goShareholderAddressImage.setOnClickListener(this);

        // The list starts with one blank beneficiary. getApplicationDetailSuccess fills its name
        // and card number, and getApplyDetailSuccess overwrites or extends rows from saved data.
        beneficiaryRecyclerView = (RecyclerView) findViewById(R.id.rl);
        beneficiaryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        beneficiaryAdapter = new BeneficiaryAdapter();
        beneficiaryAdapter.getList().add(new BeneficiaryBean());
        beneficiaryAdapter.notifyDataSetChanged();
        // Row events from the adapter are routed here to pickers. Each carries the row position
        // that the picker later writes back to.
        beneficiaryAdapter.setListener(new BeneficiaryAdapter.OnBeneficiaryListener() {
            @Override
            public void onClickType(EditText certTypeEdit1, EditText nameEdit1, EditText idCardEdit1, BeneficiaryBean BeneficiaryBean1) {
                showBeneficiaryCertTypePicker(certTypeEdit1, nameEdit1, idCardEdit1, personCertTypeOptions, BeneficiaryBean1);
            }

            @Override
            public void onAddress(EditText addressEdit1, int position) {
                showBeneficiaryAddressPicker(addressEdit1, position);
            }

            @Override
            public void onStart(TextView timeStartText1, int position) {
                showBeneficiaryStartPicker(timeStartText1, position);
            }

            @Override
            public void onEnd(TextView timeEndText1, int position) {
                showBeneficiaryEndPicker(timeEndText1, position);
            }

            @Override
            public void afterTextChanged() {
                refreshState();
            }

        });
        beneficiaryRecyclerView.setAdapter(beneficiaryAdapter);

        // An absent applyId leaves the field null, which loadApplication treats as a new
        // application.
        if (getIntent() != null) {
            applyId = getIntent().getStringExtra("applyId");
        }
        agreementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshState();
            }
        });
        // Keeps legalPersonName in step with the field. For account type "0" it also copies the
        // name into the account name field, whose own shared watcher then fires as well.
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nameEdit != null) {
                    legalPersonName = nameEdit.getText().toString();
                }
                if ("0".equals(accountType)) {
                    if (legalPersonName != null) {
                        acctBankNameEdit.setText(legalPersonName);
                    }
                }
                refreshState();
            }
        });
        // Keeps shopName in step with the field and, for account type "1", copies it into the
        // account name field.
        merchantNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (merchantNameEdit != null) {
                    shopName = merchantNameEdit.getText().toString();
                }
                if ("1".equals(accountType)) {
                    if (shopName != null) {
                        acctBankNameEdit.setText(shopName);
                    }
                }
                refreshState();
            }
        });

        // Hooks the shared re-check watcher onto the remaining fields; the long-term boxes and
        // pickers are wired next.
        bindTextWatchers();

        // Long-term boxes only swap the end labels; the label text they leave is what refreshState
        // and submitApplication read.
        longTermIdCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onIdLongTermChanged(buttonView, isChecked));
        shareholderLongTermCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onShareholderLongTermChanged(buttonView, isChecked));
        longTermMerchantCheck.setOnCheckedChangeListener((buttonView, isChecked) -> onMerchantLongTermChanged(buttonView, isChecked));

        // Each picker captures the label it updates, so the labels must be bound before this
        // point.
        initIdStartPicker(timeIdStartView);
        initIdEndPicker(idEndTimeText);
        initMerchantStartPicker(merchantStartTimeText);
        setupMerchantEndPicker(merchantEndTimeText);
        initShareholderIdStartPicker(shareholderIdStartText);
        initShareholderIdEndPicker(shareholderIdEndText);
    }

    /**
     * Matches the authority of the system downloads document provider.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Matches the authority of the system media document provider.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Shareholder version of the certificate picker. Re-picking the shown type does nothing.
     * Otherwise shareholderCertTypeCode becomes "1" or "11", and the name and number fields are
     * cleared.
     */
    private void showShareholderCertTypePicker(final EditText editText, List<String> list) {
        StringListDialog carInOutDialog = new StringListDialog(this, null, list);
        carInOutDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
            @Override
            public void onFixedVal(String value, int position) {
                if (value == null) {
                    return;
                }
                if (position == getCertTypeIndex(editText.getText().toString())) {
                    return;
                }
                if (position == 0) {
                    shareholderCertTypeCode = "1";
                } else {
                    shareholderCertTypeCode = "11";
                }
                editText.setText(value);
                shareholderNameEdit.setText("");
                shareholderIdCardEdit.setText("");
                refreshState();
            }

            @Override
            public void onDismiss() {
            }
        });
        carInOutDialog.show();
    }

    /**
     * Second upload step: hands the type code and the picture URL from the first step to the
     * presenter, which answers with uploadPicSuccess or uploadPicFailed.
     */
    private void uploadPicToServer(String umsPicType, String picServerUrl) {
        presenter.uploadPic(umsPicType, picServerUrl);
    }

    /**
     * Created once and reused; its buttons are handled by pictureSourceClickListener.
     */
    private void showPictureSourceDialog() {
        if (pictureSourceDialog == null) {
            pictureSourceDialog = new PPSelectPictureDialog(this, pictureSourceClickListener);
        }
        pictureSourceDialog.show();
    }

    /**
     * Attaches the shared re-check watcher to the free-text and picker-filled fields. nameEdit has
     * its own watcher from initView, which calls refreshState itself.
     */
    private void bindTextWatchers() {
        phoneEdit.addTextChangedListener(refreshTextWatcher);
        emailEdit.addTextChangedListener(refreshTextWatcher);
        idCardEdit.addTextChangedListener(refreshTextWatcher);
        merchantTypeEdit.addTextChangedListener(refreshTextWatcher);
        merchantNameEdit.addTextChangedListener(refreshTextWatcher);
        usccEdit.addTextChangedListener(refreshTextWatcher);
        merchantAddressEdit.addTextChangedListener(refreshTextWatcher);
        merchantAddressDetailEdit.addTextChangedListener(refreshTextWatcher);
        acctTypeEdit.addTextChangedListener(refreshTextWatcher);
        acctBankNameEdit.addTextChangedListener(refreshTextWatcher);
        acctNoEdit.addTextChangedListener(refreshTextWatcher);
        addressEdit.addTextChangedListener(refreshTextWatcher);
        bankBranchEdit.addTextChangedListener(refreshTextWatcher);

        shareholderNameEdit.addTextChangedListener(refreshTextWatcher);
        shareholderIdCardEdit.addTextChangedListener(refreshTextWatcher);

        shareholderAddressEdit.addTextChangedListener(refreshTextWatcher);
        shareholderAddressDetailEdit.addTextChangedListener(refreshTextWatcher);
    }

    /**
     * Serialises the whole form into one JSON string, sent as the content parameter to the
     * presenter. It does no checks of its own; the submit button is only enabled after
     * refreshState passes. Date labels are sent as displayed, except that a checked long-term box
     * sends LONG_TERM.
     */
    private void submitApplication() {
        List<NameValuePair> data = new ArrayList<>();

        // Seven photo records are always sent. The authorisation letter follows only when its
        // record is not empty, and for account type "0" the two extra bank card records are
        // appended after that. For example, account type "0" with a letter gives ten entries.
        picInfoList.clear();
        picInfoList.add(idCardFacePic);
        picInfoList.add(idCardEmblemPic);
        picInfoList.add(bankCardPic);
        picInfoList.add(licensePic);
        picInfoList.add(shopPhotoPic);
        picInfoList.add(doorHeadPic);
        picInfoList.add(groupHeadPic);
        if (authLetterPic != null && !authLetterPic.isEmpty()) {
            picInfoList.add(authLetterPic);
        }

        JsonObject json = new JsonObject();
        json.addProperty("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode()));
        json.addProperty("legalPersonName", nameEdit.getText().toString());
        json.addProperty("legalCardNo", idCardEdit.getText().toString());
        json.addProperty("legalPhone", phoneEdit.getText().toString());
        json.addProperty("legalMail", emailEdit.getText().toString());
        json.addProperty("shopType", shopType);
        json.addProperty("shopName", merchantNameEdit.getText().toString());
        json.addProperty("shopLic", usccEdit.getText().toString());
        json.addProperty("shopProvinceCode", merchantProvinceCode);
        json.addProperty("shopCityCode", merchantCityCode);
        json.addProperty("shopCountryCode", merchantDistrictCode);
        json.addProperty("shopAddr", merchantAddressDetailEdit.getText().toString());
        json.addProperty("bankAcctType", accountType);
        json.addProperty("bankAcctName", acctBankNameEdit.getText().toString());
        json.addProperty("bankAcctNo", acctNoEdit.getText().toString());

        // The bank address code is the district code when one was picked, falling back to the city
        // code.
        if (!TextUtils.isEmpty(bankDistrictCode)) {
            json.addProperty("bankAddrCode", bankDistrictCode);
        } else {
            json.addProperty("bankAddrCode", bankCityCode);
        }

        json.addProperty("bankNo", bankBranchCode);
        json.addProperty("bankBranchName", bankBranchName);

        // Sent as shown; refreshState has already refused the prompt text.
        json.addProperty("legalCardStartTime", timeIdStartView.getText().toString());
        json.addProperty("legalCardEndTime", longTermIdCheck.isChecked() ? LONG_TERM : idEndTimeText.getText().toString());

        json.addProperty("shopStartTime", merchantStartTimeText.getText().toString());
        json.addProperty("shopEndTime", longTermMerchantCheck.isChecked() ? LONG_TERM : merchantEndTimeText.getText().toString());
        json.addProperty("shopLicType", shopLicType);

        if ("0".equals(accountType)) {
            picInfoList.add(bankCard1Pic);
            picInfoList.add(bankCard2Pic);
        }

        JsonArray array = new JsonArray();
        for (PicInfoDTOSYLBean pic : picInfoList) {
            JsonObject item = new JsonObject();
            item.addProperty("umsPicType", pic.getUmsPicType());
            item.addProperty("umsPicUrl", pic.getUmsPicUrl());
            item.addProperty("snPicUrl", pic.getSnPicUrl());
            item.addProperty("picSize", pic.getPicSize());
            array.add(item);
        }
        json.add("picList", array);

        // Shareholder details go only with shopType "00", the type for which applyAccountType
        // shows the shareholder section.
        if ("00".equals(shopType)) {
            JsonObject item = new JsonObject();
            item.addProperty("csName", shareholderNameEdit.getText().toString());
            item.addProperty("shareholderCertType", shareholderCertTypeCode);
            item.addProperty("csCardNo", shareholderIdCardEdit.getText().toString());
            item.addProperty("csCardStartTime", shareholderIdStartText.getText().toString());
            item.addProperty("csCardEndTime", shareholderLongTermCheck.isChecked() ?
                    LONG_TERM :
                    shareholderIdEndText.getText().toString());

            item.addProperty("csHomeProvinceCode", shareholderProvinceCode);
            item.addProperty("csHomeCityCode", shareholderCityCode);
            item.addProperty("csHomeCountryCode", shareholderDistrictCode);

            item.addProperty("csHomeAddr", shareholderAddressDetailEdit.getText().toString());
            json.add("csInfo", item);
        }

        // Every beneficiary row is sent, with LONG_TERM as the end date for rows whose checked
        // flag is set.
        JsonArray array1 = new JsonArray();
        for (BeneficiaryBean BeneficiaryBean1 : beneficiaryAdapter.getList()) {
            JsonObject item = new JsonObject();
            item.addProperty("bnfName", BeneficiaryBean1.getName());
            item.addProperty("bnfCardNo", BeneficiaryBean1.getIdCardNo());
            item.addProperty("bnfCertType", BeneficiaryBean1.getBnfCertType());
            item.addProperty("bnfCardStartTime", BeneficiaryBean1.getTimeStart());
            item.addProperty("bnfCardEndTime", BeneficiaryBean1.isChecked() ?
                    LONG_TERM :
                    BeneficiaryBean1.getTimeEnd());

            item.addProperty("bnfHomeProvinceCode", BeneficiaryBean1.getHomeProvCode());
            item.addProperty("bnfHomeCityCode", BeneficiaryBean1.getHomeCityCode());
            item.addProperty("bnfHomeCountryCode", BeneficiaryBean1.getHomeDistrictCode());

            item.addProperty("bnfHomeAddr", BeneficiaryBean1.getAddressDetail());
            array1.add(item);
        }
        json.add("bnfList", array1);

        data.add(new BasicNameValuePair("content", json.toString()));
        presenter.application(data);
    }

    /**
     * Returns true when the camera and both storage permissions are held, and always below API 23.
     * Otherwise it starts a request under EASY_PERMISSION and returns false, and the flow resumes
     * from onRequestPermissionsResult.
     */
    private boolean ensureCameraPermission() {
        boolean hasPermission = true;
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasPermission = false;
            EasyPermissions.requestPermissions(this, "拍照需要相机和设备存储权限", EASY_PERMISSION, permissions);
        }
        return hasPermission;
    }

    /**
     * Places the uploaded picture in the slot named by pictureTypeCode. Only once the image
     * actually loads does it fill that slot's record with the type, both URLs and the size, and
     * re-check the form. A failed load restores the slot's placeholder where it has one and leaves
     * the record untouched. Unknown codes do nothing.
     */
    private void applyUploadedPicture(UploadPicYLBean.DataBean data) {
        String portraitPicUrl = data.getSnPicUrl();
        switch (pictureTypeCode) {
            case "0001":
                loadPictureInto(idCardEmblemImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        idCardEmblemDeleteImage.setVisibility(View.VISIBLE);
                        // The selected flag is the uploaded marker that refreshState checks for
                        // the card slots; the other slots are judged by their overlay's visibility
                        // instead.
                        idCardEmblemImage.setSelected(true);
                        idCardEmblemPic.setUmsPicType("0001");
                        idCardEmblemPic.setUmsPicUrl(data.getUmsPicUrl());
                        idCardEmblemPic.setPicSize(data.getPicSize());
                        idCardEmblemPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                        idCardEmblemImage.setImageResource(R.drawable.icon_id_card_emblem);
                    }
                });
                break;
            case "0002":
                // loadPictureInto makes the overlay visible before loading, so the visibility
                // check passes even when this load fails. The record URL check in refreshState
                // still fails in that case on a first upload.
                loadPictureInto(licenseOverImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        licenseDeleteImage.setVisibility(View.VISIBLE);
                        licensePic.setUmsPicType("0002");
                        licensePic.setUmsPicUrl(data.getUmsPicUrl());
                        licensePic.setPicSize(data.getPicSize());
                        licensePic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            case "0005":
                loadPictureInto(doorHeadOverImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        doorHeadDeleteImage.setVisibility(View.VISIBLE);
                        doorHeadPic.setUmsPicType("0005");
                        doorHeadPic.setUmsPicUrl(data.getUmsPicUrl());
                        doorHeadPic.setPicSize(data.getPicSize());
                        doorHeadPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            case "0006":
                // Codes "0006" and "0007" both target the bank slot; onClick chooses between them
                // by account type at tap time.
                loadPictureInto(bankCardImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        bankCardDeleteImage.setVisibility(View.VISIBLE);
                        bankCardImage.setSelected(true);
                        bankCardPic.setUmsPicType("0006");
                        bankCardPic.setUmsPicUrl(data.getUmsPicUrl());
                        bankCardPic.setPicSize(data.getPicSize());
                        bankCardPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                        // The placeholder restored on failure matches the current account type,
                        // the same choice applyAccountType makes.
                        if ("1".equals(accountType)) {
                            bankCardImage.setImageResource(R.drawable.icon_account_permit);
                        } else {
                            bankCardImage.setImageResource(R.drawable.icon_legal_hand);
                        }
                    }
                });
                break;
            case "0007":
                loadPictureInto(bankCardImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        bankCardDeleteImage.setVisibility(View.VISIBLE);
                        bankCardImage.setSelected(true);
                        bankCardPic.setUmsPicType("0007");
                        bankCardPic.setUmsPicUrl(data.getUmsPicUrl());
                        bankCardPic.setPicSize(data.getPicSize());
                        bankCardPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            case "0008":
                loadPictureInto(groupHeadOverImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        groupHeadDeleteImage.setVisibility(View.VISIBLE);
                        groupHeadPic.setUmsPicType("0008");
                        groupHeadPic.setUmsPicUrl(data.getUmsPicUrl());
                        groupHeadPic.setPicSize(data.getPicSize());
                        groupHeadPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            case "0011":
                loadPictureInto(idCardFaceImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        idCardFaceDeleteImage.setVisibility(View.VISIBLE);
                        idCardFaceImage.setSelected(true);
                        idCardFacePic.setUmsPicType("0011");
                        idCardFacePic.setUmsPicUrl(data.getUmsPicUrl());
                        idCardFacePic.setPicSize(data.getPicSize());
                        idCardFacePic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                        idCardFaceImage.setImageResource(R.drawable.icon_id_card_face);
                    }
                });
                break;
            case "0013":
                loadPictureInto(bankCard1Image, portraitPicUrl, new PictureLoadCallback() {

                    @Override
                    public void onLoadSuccess() {
                        bankCard1DeleteImage.setVisibility(View.VISIBLE);
                        bankCard1Image.setSelected(true);
                        bankCard1Pic.setUmsPicType("0013");
                        bankCard1Pic.setUmsPicUrl(data.getUmsPicUrl());
                        bankCard1Pic.setPicSize(data.getPicSize());
                        bankCard1Pic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                        bankCard1Image.setImageResource(R.drawable.icon_add_bank_card);
                    }
                });
                break;
            case "0014":
                loadPictureInto(bankCard2Image, portraitPicUrl, new PictureLoadCallback() {

                    @Override
                    public void onLoadSuccess() {
                        bankCard2DeleteImage.setVisibility(View.VISIBLE);
                        bankCard2Image.setSelected(true);
                        bankCard2Pic.setUmsPicType("0014");
                        bankCard2Pic.setUmsPicUrl(data.getUmsPicUrl());
                        bankCard2Pic.setPicSize(data.getPicSize());
                        bankCard2Pic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                        bankCard2Image.setImageResource(R.drawable.icon_upload_bank_2);
                    }
                });
                break;
            case "0015":
                loadPictureInto(shopPhotoOverImage, portraitPicUrl, new PictureLoadCallback() {
                    @Override
                    public void onLoadSuccess() {
                        shopPhotoDeleteImage.setVisibility(View.VISIBLE);
                        shopPhotoPic.setUmsPicType("0015");
                        shopPhotoPic.setUmsPicUrl(data.getUmsPicUrl());
                        shopPhotoPic.setPicSize(data.getPicSize());
                        shopPhotoPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            case "0016":
                loadPictureInto(authLetterOverImage, portraitPicUrl, new PictureLoadCallback() {

                    @Override
                    public void onLoadSuccess() {
                        authLetterDeleteImage.setVisibility(View.VISIBLE);
                        authLetterPic.setUmsPicType("0016");
                        authLetterPic.setUmsPicUrl(data.getUmsPicUrl());
                        authLetterPic.setPicSize(data.getPicSize());
                        authLetterPic.setSnPicUrl(portraitPicUrl);
                        refreshState();
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Enables submit only when every check passes, in order; the first failing check disables it
     * and returns. Text fields must be non-empty and card slots selected. Other photo overlays
     * must be visible, every required record must hold a URL, and date labels must show a date.
     * Account type "0" adds the two bank cards and the agreement box, shopType "00" adds the
     * shareholder section, and beneficiary rows come last.
     */
    private void refreshState() {
        if (TextUtils.isEmpty(nameEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(phoneEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(emailEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(idCardEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (!idCardFaceImage.isSelected()) {
            setEnableFalse();
            return;
        }

        if (!idCardEmblemImage.isSelected()) {
            setEnableFalse();
            return;
        }

        // Account type "0" also requires the two bank card photos; for "1" these slots are hidden
        // and skipped.
        if ("0".equals(accountType)) {
            if (!bankCard1Image.isSelected()) {
                setEnableFalse();
                return;
            }

            if (!bankCard2Image.isSelected()) {
                setEnableFalse();
                return;
            }
        }

        if (TextUtils.isEmpty(merchantTypeEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(merchantNameEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(usccEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(merchantAddressEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(merchantAddressDetailEdit.getText())) {
            setEnableFalse();
            return;
        }

        // These slots have no selected flag. A GONE overlay means nothing was uploaded or the
        // delete button hid it.
        if (licenseOverImage.getVisibility() == View.GONE) {
            setEnableFalse();
            return;
        }

        if (shopPhotoOverImage.getVisibility() == View.GONE) {
            setEnableFalse();
            return;
        }

        if (doorHeadOverImage.getVisibility() == View.GONE) {
            setEnableFalse();
            return;
        }

        if (groupHeadOverImage.getVisibility() == View.GONE) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(acctNoEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(addressEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(bankBranchEdit.getText())) {
            setEnableFalse();
            return;
        }

        if (!bankCardImage.isSelected()) {
            setEnableFalse();
            return;
        }

        // A second check on the records themselves, because a slot can look uploaded while its
        // record URL was never set or was cleared.
        if (TextUtils.isEmpty(idCardFacePic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(idCardEmblemPic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if ("0".equals(accountType)) {
            if (TextUtils.isEmpty(bankCard1Pic.getSnPicUrl())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(bankCard2Pic.getSnPicUrl())) {
                setEnableFalse();
                return;
            }
        }

        if (TextUtils.isEmpty(licensePic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(shopPhotoPic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(doorHeadPic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(groupHeadPic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(bankCardPic.getSnPicUrl())) {
            setEnableFalse();
            return;
        }

        // The agreement box only counts for account type "0", the only layout that shows it.
        if ("0".equals(accountType)) {
            if (!agreementCheck.isChecked()) {
                setEnableFalse();
                return;
            }
        }

        // A date label counts as missing while it still shows the prompt text. A checked long-term
        // box puts its own label text there, which passes.
        if (TextUtils.isEmpty(timeIdStartView.getText().toString()) || "请选择开始时间".equals(timeIdStartView.getText().toString())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(idEndTimeText.getText().toString()) || "请选择结束时间".equals(idEndTimeText.getText().toString())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(merchantStartTimeText.getText().toString()) || "请选择开始时间".equals(merchantStartTimeText.getText().toString())) {
            setEnableFalse();
            return;
        }

        if (TextUtils.isEmpty(merchantEndTimeText.getText().toString()) || "请选择结束时间".equals(merchantEndTimeText.getText().toString())) {
            setEnableFalse();
            return;
        }

        if ("00".equals(shopType)) {
            if (TextUtils.isEmpty(shareholderNameEdit.getText())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(shareholderIdCardEdit.getText())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(shareholderIdStartText.getText().toString()) || "请选择开始时间".equals(shareholderIdStartText.getText().toString())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(shareholderIdEndText.getText().toString()) || "请选择结束时间".equals(shareholderIdEndText.getText().toString())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(shareholderAddressEdit.getText())) {
                setEnableFalse();
                return;
            }

            if (TextUtils.isEmpty(shareholderAddressDetailEdit.getText())) {
                setEnableFalse();
                return;
            }
        }

        // An empty list skips the loop and passes. Rows whose checked flag is set do not need an
        // end date.
        BeneficiaryAdapter adapter = beneficiaryAdapter;
        if (adapter != null && adapter.getList().size() > 0) {
            for (BeneficiaryBean BeneficiaryBean1 : beneficiaryAdapter.getList()) {
                if (TextUtils.isEmpty(BeneficiaryBean1.getName())) {
                    setEnableFalse();
                    return;
                }

                if (TextUtils.isEmpty(BeneficiaryBean1.getIdCardNo())) {
                    setEnableFalse();
                    return;
                }

                if (TextUtils.isEmpty(BeneficiaryBean1.getTimeStart()) || "请选择开始时间".equals(BeneficiaryBean1.getTimeStart())) {
                    setEnableFalse();
                    return;
                }

                if (!BeneficiaryBean1.isChecked()) {
                    if (TextUtils.isEmpty(BeneficiaryBean1.getTimeEnd()) || "请选择结束时间".equals(BeneficiaryBean1.getTimeEnd())) {
                        setEnableFalse();
                        return;
                    }
                }

                if (TextUtils.isEmpty(BeneficiaryBean1.getAddress())) {
                    setEnableFalse();
                    return;
                }

                if (TextUtils.isEmpty(BeneficiaryBean1.getAddressDetail())) {
                    setEnableFalse();
                    return;
                }
            }
        }
        applyButton.setEnabled(true);
    }

    /**
     * A new application loads store details through getData; an existing one loads its saved
     * detail by id.
     */
    private void loadApplication() {
        if (TextUtils.isEmpty(applyId)) {
            getData();
        } else {
            List<NameValuePair> data = new ArrayList<>();
            data.add(new BasicNameValuePair("applyId", applyId));
            presenter.getApplyDetail(data);
        }
    }

    /**
     * Builds the agreement sentence with a clickable range from index 7 to 22 that opens the
     * agreement page in the in-app web view, unless TimesUtils reports a fast double click. A blue
     * colour covers index 6 to 23, one character wider on each side. A highlight colour of 0 hides
     * the press highlight, and LinkMovementMethod lets the span receive taps.
     */
    private void setAgreementClick() {
        SpannableString personSpannableString = new SpannableString(
                "我已仔细阅读《银联商务商户自助签约知情同意书》并授权示例平台代表我向银联商务办理收款账户，同意收单产生的交易流水由收单机构提供给示例平台统一对账");
        personSpannableString.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3377FF"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (!TimesUtils.isFastDoubleClick()) {
                    new SuningIntent(CollectionApplyActivity.this).toWebview("https://www.chinaums.com/xwzx/gsgs/yszc/201912/t20191212_40242.shtml", "yes");
                }
            }
        }, 7, 22, 0);

        personSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3377FF")), 6, 23, 0);
        personTipsText.setHighlightColor(0);
        personTipsText.setText(personSpannableString);

        personTipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Every failing check in refreshState and every delete button ends here.
     */
    private void setEnableFalse() {
        applyButton.setEnabled(false);
    }

    /**
     * Returns 0 only when the text equals the first person option, and 1 for anything else,
     * including empty text.
     */
    private int getCertTypeIndex(String certTypeText) {
        if (personCertTypeOptions.get(0).equals(certTypeText)) {
            return 0;
        }
        return 1;
    }

    /**
     * Runs after a prefill for a new application. applyAccountType assigns shopType itself, so the
     * net state is option 0 with shopType "01" and accountType "0".
     */
    private void selectDefaultMerchantType() {
        merchantTypeEdit.setText(merchantTypeOptions.get(0));
        shopType = "00";
        applyAccountType(0);
    }

    /**
     * First upload step for camera and crop results: the file is found by the slot's stored file
     * name.
     */
    private void uploadImage() {
        File file = new File(getImageFilePath(), pictureFileName);
        updatePicture(file);
    }

    /**
     * First upload step for a gallery pick, given a path string. A null path makes new File throw,
     * which ends in the load-failed toast.
     */
    private void uploadImageFromCard(String url) {
        try {
            File file = new File(url);
            updatePicture(file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("获取图片失败");
        }
    }

    /**
     * Applies a restored merchant type; applyAccountType then sets shopType again from the
     * position.
     */
    private void selectShopType(int position, String shopType1) {
        merchantTypeEdit.setText(merchantTypeOptions.get(position));
        shopType = shopType1;
        applyAccountType(position);
    }

    /**
     * A fresh picker is built on every tap. It is not shown, and a toast appears instead, until
     * the row has a start date.
     */
    private void showBeneficiaryEndPicker(TextView timeEndText1, int position) {
        TimePickerView beneficiaryEndPicker2 = new TimePickerView(CollectionApplyActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        beneficiaryEndPicker2.setCyclic(false);
        beneficiaryEndPicker2.setCancelable(true);
        // 时间选择后回调
        beneficiaryEndPicker2.setOnTimeSelectListener((date) -> setBeneficiaryEndTime(position, timeEndText1, date));
        hideKeyboard2();
        if (TextUtils.isEmpty(beneficiaryAdapter.getList().get(position).getTimeStart())) {
            ToastUtil.showMessage("请先选择开始时间");
            return;
        }
        if (!beneficiaryEndPicker2.isShowing()) {
            beneficiaryEndPicker2.show();
        }
    }

    /**
     * A fresh picker is built on every tap; picks go through setBeneficiaryStartTime for that row.
     */
    private void showBeneficiaryStartPicker(TextView timeStartText1, int position) {
        TimePickerView beneficiaryStartPicker2 = new TimePickerView(CollectionApplyActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        beneficiaryStartPicker2.setCyclic(false);
        beneficiaryStartPicker2.setCancelable(true);
        // 时间选择后回调
        beneficiaryStartPicker2.setOnTimeSelectListener((date) -> setBeneficiaryStartTime(position, timeStartText1, date));
        hideKeyboard2();
        if (!beneficiaryStartPicker2.isShowing()) {
            beneficiaryStartPicker2.show();
        }
    }

    /**
     * Built once in initView; picks go through setShareholderIdEnd, which may refuse them.
     */
    private void initShareholderIdEndPicker(TextView shareholderIdEndText) {
        shareholderIdEndPicker = new TimePickerView(CollectionApplyActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        shareholderIdEndPicker.setCyclic(false);
        shareholderIdEndPicker.setCancelable(true);
        // 时间选择后回调
        shareholderIdEndPicker.setOnTimeSelectListener((date) -> setShareholderIdEnd(shareholderIdEndText, date));
    }

    /**
     * Built once in initView; each pick sets the Date that setShareholderIdEnd compares against.
     */
    private void initShareholderIdStartPicker(TextView shareholderIdStartText) {
        shareholderIdStartPicker = new TimePickerView(CollectionApplyActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        shareholderIdStartPicker.setCyclic(false);
        shareholderIdStartPicker.setCancelable(true);
        // 时间选择后回调
        shareholderIdStartPicker.setOnTimeSelectListener((date) -> setShareholderIdStart(shareholderIdStartText, date));
    }

    /**
     * Re-enables the submit button that onClick disabled right after submitting.
     */
    @Override
    public void applicationFailed() {
        applyButton.setEnabled(true);
    }

    /**
     * Keeps the returned id, which getRequestAgreementSuccess passes to the verification screen.
     * It then asks the presenter for the agreement address using that id and the store code.
     */
    @Override
    public void applicationSuccess(String applyId1) {
        applyId = applyId1;
        List<NameValuePair> data = new ArrayList<>();
        data.add(new BasicNameValuePair("applyId", applyId1));
        data.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        presenter.getRequestAgreementAddress(data);
        applyButton.setEnabled(true);
    }

    /**
     * Returns true only when the file was deleted; a missing file or an exception gives false.
     */
    public boolean deletePhoto(String bitmapUrl) {// 删除照片
        boolean deleteFlag = false;
        try {
            File file = new File(bitmapUrl);
            deleteFlag = file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteFlag;
    }

    /**
     * Prefills a new application from store details. The legal person's name and card number are
     * copied into the shareholder fields and the first beneficiary row, then the default merchant
     * type is applied. Setting nameEdit also fires its watcher, which updates legalPersonName
     * before the explicit assignment.
     */
    @Override
    public void getApplicationDetailSuccess(ApplicationDetailBean.DataBean data) {
        nameEdit.setText(data.getLegalPersonName());
        legalPersonName = data.getLegalPersonName();
        phoneEdit.setText(data.getLegalPersonPhone());
        idCardEdit.setText(data.getLegalPersonCertNo());
        merchantNameEdit.setText(data.getCompanyName());
        shopName = data.getCompanyName();
        legalCardNo = data.getLegalPersonCertNo();
        if (!TextUtils.isEmpty(legalPersonName)) {
            shareholderNameEdit.setText(legalPersonName);
            if (beneficiaryAdapter != null && beneficiaryAdapter.getList().size() > 0) {
                beneficiaryAdapter.getList().get(0).setName(legalPersonName);
            }
        }
        if (!TextUtils.isEmpty(legalCardNo)) {
            shareholderIdCardEdit.setText(legalCardNo);
            if (beneficiaryAdapter != null && beneficiaryAdapter.getList().size() > 0) {
                beneficiaryAdapter.getList().get(0).setIdCardNo(legalCardNo);
            }
        }
        if (beneficiaryAdapter != null) {
            beneficiaryAdapter.notifyDataSetChanged();
        }
        selectDefaultMerchantType();
    }

    /**
     * Restores a saved application field by field. Dates arrive as text only, so the start Date
     * fields stay null, and a later end-date pick is accepted without the ordering check.
     */
    @Override
    public void getApplyDetailSuccess(ApplyYLDetailBean data) {

        ApplyYLDetailBean.DataBean bean = data.getData();

        if (bean != null) {

            nameEdit.setText(bean.getLegalPersonName());
            legalPersonName = bean.getLegalPersonName();
            idCardEdit.setText(bean.getLegalCardNo());
            phoneEdit.setText(bean.getLegalPhone());
            emailEdit.setText(bean.getLegalMail());
            timeIdStartView.setText(bean.getLegalCardStartTime());

            if (LONG_TERM.equals(bean.getLegalCardEndTime())) {
                longTermIdCheck.setChecked(true);
                idEndTimeText.setText("长期");
            } else {
                longTermIdCheck.setChecked(false);
                idEndTimeText.setText(bean.getLegalCardEndTime());
            }
            merchantNameEdit.setText(bean.getShopName());
            shopName = bean.getShopName();
            legalCardNo = bean.getLegalCardNo();

            // Any licence type other than "0" is restored as position 1.
            if ("0".equals(bean.getShopLicType())) {
                applyCertType(0);
            } else {
                applyCertType(1);
            }

            usccEdit.setText(bean.getShopLic());
            merchantProvinceCode = bean.getShopProvinceCode();
            merchantCityCode = bean.getShopCityCode();
            merchantDistrictCode = bean.getShopCountryCode();
            merchantAddressDetailEdit.setText(bean.getShopAddr());
            bankBranchEdit.setText(bean.getBankBranchName());
            acctNoEdit.setText(bean.getBankAcctNo());

            bankBranchCode = bean.getBankNo();
            bankBranchName = bean.getBankBranchName();

            ApplyYLDetailBean.InfoVOS shareHolderInfo = bean.getShareholderInfoVO();
            if (shareHolderInfo != null) {
                shareholderNameEdit.setText(shareHolderInfo.getName());
                shareholderIdCardEdit.setText(shareHolderInfo.getCardNo());
                shareholderIdEndText.setText(shareHolderInfo.getCardEndTime());
                if (LONG_TERM.equals(shareHolderInfo.getCardEndTime())) {
                    shareholderLongTermCheck.setChecked(true);
                    shareholderIdEndText.setText("长期");
                } else {
                    shareholderLongTermCheck.setChecked(false);
                    shareholderIdEndText.setText(shareHolderInfo.getCardEndTime());
                }
                shareholderAddressDetailEdit.setText(shareHolderInfo.getHomeAddr());
            }

            // Rows are matched by index, and blank rows are added when the saved list is longer.
            // Existing rows past the saved list keep their contents, and the checked flag is only
            // ever set here.
            List<ApplyYLDetailBean.InfoVOS> beneficiaryInfoVOS = bean.getBeneficiaryInfoVOS();
            if (beneficiaryInfoVOS != null && beneficiaryInfoVOS.size() > 0 && beneficiaryAdapter != null) {
                List<BeneficiaryBean> beneficiaryBeanList = beneficiaryAdapter.getList();
                for (int i = 0; i < beneficiaryInfoVOS.size(); i++) {
                    if (beneficiaryBeanList.size() <= i) {
                        beneficiaryBeanList.add(new BeneficiaryBean());
                    }
                    beneficiaryBeanList.get(i).setName(beneficiaryInfoVOS.get(i).getName());
                    beneficiaryBeanList.get(i).setIdCardNo(beneficiaryInfoVOS.get(i).getCardNo());
                    beneficiaryBeanList.get(i).setTimeEnd(beneficiaryInfoVOS.get(i).getCardEndTime());
                    beneficiaryBeanList.get(i).setAddressDetail(beneficiaryInfoVOS.get(i).getHomeAddr());
                    if (LONG_TERM.equals(beneficiaryInfoVOS.get(i).getCardEndTime())) {
                        beneficiaryBeanList.get(i).setChecked(true);
                    }
                }
                beneficiaryAdapter.notifyDataSetChanged();
            }
            // A saved "00" maps to position 1, because applyAccountType gives shopType "00" only
            // for position 1.
            String shopType1 = bean.getShopType();
            int position = 0;
            String shopType = "";
            if ("00".equals(shopType1)) {
                position = 1;
                shopType = "00";
            } else {
                position = 0;
                shopType = "01";
            }
            selectShopType(position, shopType);
        }
    }

    /**
     * For account type "1" this opens the verification screen with the id and URL and this screen
     * stays open. Otherwise it hands the URL to the module router and finishes.
     */
    @Override
    public void getRequestAgreementSuccess(String url) {
        if ("1".equals(accountType)) {
            Intent intent = new Intent(new Intent(this, UnionPayVerifyActivity.class));
            intent.putExtra("applyId", applyId);
            intent.putExtra("requestUrl", url);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
            finish();
        }
    }

    /**
     * Starts a crop that writes to the slot's file, answered as REQUEST_CODE_CROP_IMAGE. A set of
     * devices matched by model or device name uses the library crop screen, and all others use the
     * system crop action. outputX and outputY serve as both aspect ratio and size: 400 and 300
     * give a 4:3 box and a 400 by 300 image.
     */
    public void gotoPictureCutting(Uri uri, int outputX, int outputY) {
        if(Build.MODEL.startsWith("HUAWEI P") //华为手机
                || Build.DEVICE.startsWith("hwp")
                || Build.MODEL.equals("Nexus 4")
                || Build.DEVICE.equals("mako")
        ) {
            Intent intent = new Intent(CollectionApplyActivity.this,
                    CropImageActivity.class);
            intent.setData(uri);
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(getImageFilePath(),
                            pictureFileName)));
            intent.putExtra("outputFormat",
                    Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent,
                    REQUEST_CODE_CROP_IMAGE);
        }else{
            // 调用系统图片裁剪
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (isShouldDealKITKAT()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", outputX); // 裁剪框比例
            intent.putExtra("aspectY", outputY);
            intent.putExtra("outputX", outputX); // 输出图片大小
            intent.putExtra("outputY", outputY);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);// 设置可以放大
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getImageFilePath(), pictureFileName))); // 输出路径
            startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
        }
    }

    /**
     * Returns true on API 26 and above for every device. Below that it is true only for certain
     * model or brand name matches, compared in lower case, some of them only from API 19 or 22 up.
     * The result picks the gallery intent, the result parsing path and the crop read grant.
     */
    @Override
    public boolean isShouldDealKITKAT() {
        String mModel = Build.MODEL;
        String device = Build.DEVICE;
        String brand = Build.BRAND;
        SuningLog.i("Build.MODEL: " + mModel + " ;Build.device: " + device + " ;BRAND= " + brand);

        return ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (mModel.toLowerCase(Locale.getDefault()).contains("nexus")
                || mModel.toLowerCase(Locale.getDefault()).contains("huawei")
                || RomTypeUtil.isEMUI()))
                || (mModel.toLowerCase(Locale.getDefault()).contains("oppo r9"))
                || (mModel.toLowerCase(Locale.getDefault()).contains("oppo r11"))
                || (brand.toLowerCase(Locale.getDefault()).contains("meizu"))
                || (brand.toLowerCase(Locale.getDefault()).contains("360"))
                || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                && mModel.toLowerCase(Locale.getDefault()).contains("oppo")
                && !mModel.toLowerCase(Locale.getDefault()).contains("oppo a33")))
                || Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Only RESULT_OK results are processed, apart from a cancelled crop, which reopens the source
     * recorded in what.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CROP_IMAGE:
                    uploadImage();
                    break;
                // The camera app wrote the photo to the slot's file, so the upload reads that file
                // directly.
                case REQUEST_CODE_IF_CAMERA:
                    try {
                        File currentImageFile = new File(getImageFilePath(), pictureFileName);
                        if (isShouldDealKITKAT()) {
                            FileProvider.getUriForFile(this,
                                    BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider",
                                    currentImageFile);
                        } else {
                            Uri.fromFile(currentImageFile);
                        }
                        uploadImage();
                    } catch (Exception e) {
                        displayToast(getString(R.string.act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;
                case REQUEST_CODE_IF_IMAGE_STORAGE:
                    // Flagged devices used the document picker, so the URI is resolved by document
                    // id. Others go through getRealPathFromUriAboveApi19, whose null result makes
                    // uploadImageFromCard fail with a toast.
                    if (isShouldDealKITKAT()) {
                        // A null intent means nothing was picked, and the result is dropped
                        // without a toast.
                        if (null == intent) {
                            return;
                        }
                        Uri originalUri = intent.getData();
                        SuningLog.e("个人资料----------------------" + originalUri.getPath());
                        String[] proj = {MediaStore.Images.Media.DATA};

                        Cursor cursor = null;

                        String url = null;

                        try {
                            if (Build.VERSION.SDK_INT >= 19) {
                                // A document id in "type:id" form gives the MediaStore row id
                                // after the colon. An id with no colon, such as a Downloads id,
                                // is resolved by getRealPathFromUriAboveApi19.
                                String wholeID = DocumentsContract.getDocumentId(originalUri);

                                String[] split = wholeID.split(":");
                                if (split.length < 2) {
                                    url = getRealPathFromUriAboveApi19(this, originalUri);
                                } else {
                                    String id = split[1];

                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            proj, sel, new String[]{id}, null);
                                    // When the images table has no row for the id, the path comes
                                    // from PictureHelper instead. A null cursor leaves url null,
                                    // and nothing is uploaded.
                                    if (cursor != null) {
                                        int column_index = cursor.getColumnIndex(proj[0]);
                                        if (cursor.moveToFirst()) {
                                            url = cursor.getString(column_index);
                                        } else {
                                            url = PictureHelper.getPath(this, originalUri);
                                        }
                                    }
                                }
                            } else {
                                // Below API 19 the picked URI is queried directly for its file
                                // path column.
                                cursor = getContentResolver().query(originalUri, proj, null, null, null);
                                if (cursor != null) {
                                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                                    cursor.moveToFirst();

                                    url = cursor.getString(column_index);
                                }
                            }
                            // A null path ends quietly, with no upload and no toast.
                            if (url != null) {
                                uploadImageFromCard(url);
                            }
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else {
                        try {
                            Uri selectImageUri = intent.getData();
                            uploadImageFromCard(getRealPathFromUriAboveApi19(this, selectImageUri));
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
                    break;
                // The branch search returns the code and name stored for submit; a missing intent
                // keeps the previous branch.
                case REQUEST_CODE_SELECT_BANK:
                    if (intent != null) {
                        bankBranchCode = intent.getStringExtra("branchBankCode");
                        bankBranchName = intent.getStringExtra("branchBankName");
                        bankBranchEdit.setText(bankBranchName);
                    }
                    break;
            }
        } else {
            // A cancelled camera or gallery pick does nothing; only a cancelled crop retries.
            if (resultCode == RESULT_CANCELED) // 用户取消图片操作
            {
                switch (requestCode) {
                    case REQUEST_CODE_CROP_IMAGE:
                        if (what == REQUEST_CODE_IF_CAMERA) {
                            getBitmapFromCamera();
                        } else {
                            getBitmapFromImageStorage();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Central click router. Photo slots set the file name and type code before opening the source
     * dialog. Delete buttons reset the slot, clear its record URL and disable submit directly,
     * since removing a photo can only make the form incomplete.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.et_merchant_type:
            case R.id.iv_go_merchant_type:
                showMerchantTypePicker(merchantTypeEdit, merchantTypeOptions);
                break;
            case R.id.et_merchant_address:
            case R.id.iv_go_merchant_address:
                showAddressPicker(false);
                break;
            case R.id.et_address:
            case R.id.iv_go_address:
                showAddressPicker(true);
                break;
            case R.id.et_bank_branch:
            case R.id.iv_go_bank_branch:
                // The branch search needs all three bank location codes, which come from the bank
                // address picker.
                if (TextUtils.isEmpty(bankProvinceCode) || TextUtils.isEmpty(bankCityCode) || TextUtils.isEmpty(bankDistrictCode)) {
                    ToastUtil.showMessage("请选择开户银行所在地");
                    return;
                }
                Intent bankIntent = new Intent(this, SearchBankYLActivity.class);
                bankIntent.putExtra("provCode", bankProvinceCode);
                bankIntent.putExtra("cityCode", bankCityCode);
                bankIntent.putExtra("districtCode", bankDistrictCode);
                startActivityForResult(bankIntent, REQUEST_CODE_SELECT_BANK);
                break;
            case R.id.et_cert_type:
            case R.id.iv_go_cert_type:
                showMerchantCertTypePicker(certTypeEdit, merchantCertTypeOptions);
                break;

            case R.id.et_certificate_type:
            case R.id.iv_go_certificate_type:
                showShareholderCertTypePicker(shareholderCertTypeEdit, personCertTypeOptions);
                break;
            case R.id.et_address_shareholder:
            case R.id.iv_go_address_shareholder:
                showShareholderAddressPicker();
                break;
            // Submit disables the button at once; applicationSuccess or applicationFailed
            // re-enables it.
            case R.id.btn_apply:
                submitApplication();

                setEnableFalse();
                break;
            case R.id.iv_id_card_face:
                pictureFileName = "idcard.jpg";
                pictureTypeCode = "0011";
                showPictureSourceDialog();
                break;
            case R.id.iv_id_card_emblem:
                pictureFileName = "emblem.jpg";
                pictureTypeCode = "0001";
                showPictureSourceDialog();
                break;
            case R.id.iv_bank_card_1:
                pictureFileName = "bankcard01.jpg";
                pictureTypeCode = "0013";
                showPictureSourceDialog();
                break;
            case R.id.iv_bank_card_2:
                pictureFileName = "bankcard02.jpg";
                pictureTypeCode = "0014";
                showPictureSourceDialog();
                break;
            // The bank slot's type code follows the account type at tap time: "0006" for "1" and
            // "0007" otherwise, matching the two cases in applyUploadedPicture.
            case R.id.iv_bank_card:
                pictureFileName = "bankcard.jpg";
                if ("1".equals(accountType)) {
                    pictureTypeCode = "0006";
                } else {
                    pictureTypeCode = "0007";
                }
                showPictureSourceDialog();
                break;
            case R.id.rl_photo_license:
                pictureFileName = "license.jpg";
                pictureTypeCode = "0002";
                showPictureSourceDialog();
                break;
            case R.id.rl_photo_shop_1:
                pictureFileName = "shop1.jpg";
                pictureTypeCode = "0015";
                showPictureSourceDialog();
                break;
            case R.id.rl_photo_door_head:
                pictureFileName = "doorhead.jpg";
                pictureTypeCode = "0005";
                showPictureSourceDialog();
                break;
            case R.id.rl_photo_group_head:
                pictureFileName = "grouphead.jpg";
                pictureTypeCode = "0008";
                showPictureSourceDialog();
                break;

            case R.id.rl_photo_auth_letter:
                pictureFileName = "authletter.jpg";
                pictureTypeCode = "0016";
                showPictureSourceDialog();
                break;

            // Overlay slots are cleared by hiding the overlay, which refreshState reads as
            // missing.
            case R.id.iv_delete_license:
                licenseOverImage.setVisibility(View.GONE);
                licenseDeleteImage.setVisibility(View.GONE);
                licenseOverImage.setImageResource(R.drawable.shape_transparent);
                if(licensePic != null){
                    licensePic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_delete_shop_1:
                shopPhotoOverImage.setVisibility(View.GONE);
                shopPhotoDeleteImage.setVisibility(View.GONE);
                if(shopPhotoPic != null){
                    shopPhotoPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_delete_door_head:
                doorHeadOverImage.setVisibility(View.GONE);
                doorHeadDeleteImage.setVisibility(View.GONE);
                if(doorHeadPic != null){
                    doorHeadPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_delete_group_head:
                groupHeadOverImage.setVisibility(View.GONE);
                groupHeadDeleteImage.setVisibility(View.GONE);
                if(groupHeadPic != null){
                    groupHeadPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;

            case R.id.iv_delete_auth_letter:
                authLetterOverImage.setVisibility(View.GONE);
                authLetterDeleteImage.setVisibility(View.GONE);
                if(authLetterPic != null){
                    authLetterPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            // Card slots are cleared by dropping the selected flag and restoring the placeholder
            // image.
            case R.id.iv_bank_card_1_delete:
                bankCard1Image.setSelected(false);
                bankCard1Image.setImageResource(R.drawable.icon_add_bank_card);
                bankCard1DeleteImage.setVisibility(View.GONE);
                if(bankCard1Pic != null){
                    bankCard1Pic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_bank_card_2_delete:
                bankCard2Image.setSelected(false);
                bankCard2Image.setImageResource(R.drawable.icon_upload_bank_2);
                bankCard2DeleteImage.setVisibility(View.GONE);
                if(bankCard2Pic != null){
                    bankCard2Pic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_id_card_face_delete:
                idCardFaceImage.setSelected(false);
                idCardFaceImage.setImageResource(R.drawable.icon_id_card_face);
                idCardFaceDeleteImage.setVisibility(View.GONE);
                if(idCardFacePic != null){
                    idCardFacePic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_id_card_emblem_delete:
                idCardEmblemImage.setSelected(false);
                idCardEmblemImage.setImageResource(R.drawable.icon_id_card_emblem);
                idCardEmblemDeleteImage.setVisibility(View.GONE);
                if(idCardEmblemPic != null){
                    idCardEmblemPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.iv_bank_card_delete:
                bankCardImage.setSelected(false);
                if ("1".equals(accountType)) {
                    bankCardImage.setImageResource(R.drawable.icon_account_permit);
                } else {
                    bankCardImage.setImageResource(R.drawable.icon_legal_hand);
                }
                bankCardDeleteImage.setVisibility(View.GONE);
                if(bankCardPic != null){
                    bankCardPic.setSnPicUrl("");
                }
                setEnableFalse();
                break;
            case R.id.tv_time_id_start:
                hideKeyboard(timeIdStartView);
                if (!idStartPicker.isShowing()) {
                    idStartPicker.show();
                }
                break;
            case R.id.tv_time_id_end:
                hideKeyboard2();
                // The end picker opens only once the start label shows something other than empty
                // text or the prompt.
                if (TextUtils.isEmpty(timeIdStartView.getText().toString()) || "请选择开始时间".equals(timeIdStartView.getText().toString())) {
                    ToastUtil.showMessage("请先选择开始时间");
                    return;
                }
                if (!idEndPicker.isShowing()) {
                    idEndPicker.show();
                }
                break;
            case R.id.tv_time_merchant_start:
                hideKeyboard(merchantStartTimeText);
                if (!merchantStartPicker.isShowing()) {
                    merchantStartPicker.show();
                }
                break;
            case R.id.tv_time_merchant_end:
                hideKeyboard(merchantEndTimeText);
                if (TextUtils.isEmpty(merchantStartTimeText.getText().toString()) || "请选择开始时间".equals(merchantStartTimeText.getText().toString())) {
                    ToastUtil.showMessage("请先选择开始时间");
                    return;
                }
                if (!merchantEndPicker.isShowing()) {
                    merchantEndPicker.show();
                }
                break;

            case R.id.tv_time_id_start_shareholder:
                hideKeyboard2();
                if (!shareholderIdStartPicker.isShowing()) {
                    shareholderIdStartPicker.show();
                }
                break;
            case R.id.tv_time_id_end_shareholder:
                hideKeyboard2();
                if (TextUtils.isEmpty(shareholderIdStartText.getText().toString()) || "请选择开始时间".equals(shareholderIdStartText.getText().toString())) {
                    ToastUtil.showMessage("请先选择开始时间");
                    return;
                }
                if (!shareholderIdEndPicker.isShowing()) {
                    shareholderIdEndPicker.show();
                }
                break;
            // Opens the shared image viewer on the first example picture through the module
            // router.
            case R.id.tv_example:
                Bundle bundle = new Bundle();
                bundle.putInt("selectedIndex", 0);
                bundle.putStringArrayList("urls", exampleImageUrls);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "3100", bundle);
                break;
        }
    }

    /**
     * Called by the base class to create the presenter that this view's callbacks answer.
     */
    @Override
    public UnionApplyYLPresenter createPresenter() {
        return new UnionApplyYLPresenter(this);
    }

    /**
     * The layout must be set before initView looks up views. loadApplication must follow initView
     * because its results are written into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_apply, R.color.pub_color_FFFFFF);
        initView();
        loadApplication();
    }

    /**
     * Shows a toast only if at least one of the three permissions is still missing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }

    /**
     * For this screen's request code, warns when a grant arrived but not all three permissions are
     * held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == EASY_PERMISSION) {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
                ToastUtil.showMessage("您还未打开相机权限哦");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // Only the first result in the array is checked, and a grant continues with the source
        // the user chose.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (what == REQUEST_CODE_IF_IMAGE_STORAGE) {
                getBitmapFromImageStorage();
            } else {
                getBitmapFromCamera();
            }
        } else {
            ToastUtil.showMessage("您还未打开相机权限哦");
        }
    }

    /**
     * Finishes this screen when a FinishActivityEvent asks for it, unless the activity is already
     * destroyed.
     */
    public void onSuningEvent(FinishActivityEvent event) {
        if (event != null && event.isFinishActivity()) {
            if (!CollectionApplyActivity.this.isDestroyed()) {
                CollectionApplyActivity.this.finish();
            }
        }
    }

    /**
     * First upload step: the presenter sends the file and answers with updatePictureSuccess or
     * updatePictureFail.
     */
    public void updatePicture(File file) {
        presenter.updatePicture(file);
    }
    @Override
    public void noData() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void updatePictureFail() { }

    /**
     * Chains into the second step with the returned picture path and the current type code, so
     * pictureTypeCode must still name the slot that started this upload.
     */
    @Override
    public void updatePictureSuccess(DataStringBean picturePathBean) {
        uploadPicToServer(pictureTypeCode, picturePathBean.getData());
    }

    @Override
    public void uploadPicFailed() {
        hideLoadingView();
    }

    /**
     * Places the result in its slot before hiding the loading view; the image load itself finishes
     * later.
     */
    @Override
    public void uploadPicSuccess(UploadPicYLBean.DataBean data) {
        applyUploadedPicture(data);
        hideLoadingView();
    }

    /**
     * Lets applyUploadedPicture act per slot when loadPictureInto finishes: it fills the record on
     * success and restores the placeholder on failure.
     */
    private interface PictureLoadCallback {
        void onLoadSuccess();

        void onLoadFailed();
    }
}
