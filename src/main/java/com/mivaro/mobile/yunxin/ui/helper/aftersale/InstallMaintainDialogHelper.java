/*
 * Runs the booking dialog for installing, repairing or changing an after-sale service order,
 * filled from the order in a Template2MsgEntity. setData picks the layout for the type, resets the
 * form through clearInfo and refills it through bindData, and it touches views that setContentView
 * creates, so the content view must exist first. Name, phone and detail address are edited in one
 * shared input dialog whose callbacks validate before storing; time and repair reason come from
 * list dialogs. Images arrive through permission checks, the album or camera, and the host's calls
 * to onActivityResult. submit validates, URL-encodes and posts everything through
 * InstallMaintainProcessor, then hands the server message, wrapped as Template2MsgEntity JSON, to
 * InstallMaintainCallBack.
 */
package com.mivaro.mobile.yunxin.ui.helper.aftersale;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mivaro.mobile.components.view.SuningStepper;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.FeedbackAttachmentAdapter;
import com.mivaro.mobile.yunxin.base.PreviewUtils;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXPermissionUtils;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.base.YXBaseChatFragment;
import com.mivaro.mobile.yunxin.ui.bean.InstallMaintainSubmitInfo;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackAttachmentEntity;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.feedback.SelectAttachmentDialogHelper;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.Bimp;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.ImageItem;
import com.mivaro.mobile.yunxin.ui.helper.imagepicker.SystemPhotoSelector;
import com.mivaro.mobile.yunxin.ui.network.logical.InstallMaintainProcessor;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.IPictureResultContract;
import com.mivaro.mobile.yunxin.ui.utils.OpenCameraUtils;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.view.message.SuningYXDLBaseActivity;
import com.mivaro.service.ebuy.service.location.model.City;
import com.mivaro.service.ebuy.service.location.model.District;
import com.mivaro.service.ebuy.service.location.model.Province;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.location.model.Town;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//安装维修弹框
public class InstallMaintainDialogHelper extends BaseDialogHelper implements View.OnClickListener, IPictureResultContract.PictureResultListener {

    private static final String TAG = "InstallMaintainDialogHelper";

    /**
     * Type values passed to setData. TYPE_INSTALL and TYPE_MAINTAIN each get their own layout, and
     * any other value, TYPE_MODIFY_ORDER included, falls into the modify-order branch. The same
     * string is forwarded unchanged to InstallMaintainProcessor.post.
     */
    public final static String TYPE_MODIFY_ORDER = "0";
    public final static String TYPE_INSTALL = "1";
    public final static String TYPE_MAINTAIN = "2";

    /**
     * View references filled by initView. The row containers double as click targets that onClick
     * tells apart by view id.
     */
    private RelativeLayout mStepperLayout;
    private SuningStepper mStepperView;
    private RelativeLayout mMaintenanceReasonsLayout;
    private TextView mmaintenanceReasonsTv;
    private RelativeLayout mUploadDocumentsLayout;
    private RecyclerView mUploadDocumentsRecyclerView;
    private RelativeLayout mSelectTimeLayout;
    private RelativeLayout mSelectAddressLayout;
    private TextView mSelectTimeTv;
    private TextView mSelectAddressTv;
    private RelativeLayout mDetailAddressLayout;
    private TextView mDetailAddressTv;
    private RelativeLayout mUserNameLayout;
    private TextView mUserNameTv;
    private RelativeLayout mUserPhoneLayout;
    private TextView mUserPhoneTv;
    private Button mCommitBtn;
    private ImageView mClose;
    private TextView mTitle;
    private YXBaseChatFragment mFragment;

    /**
     * Both list dialogs are created on first open and reused afterwards; their lists are refreshed
     * from mDataInfo on every open.
     */
    private AlterationCauseDialogHelper mTimeDialogHelper;
    private AlterationCauseDialogHelper mReasonsDialogHelper;

    /**
     * mCreateCount is the stepper value as text, kept within 1..mMaxCreatCount by the stepper
     * listener. mMaxCreatCount comes from the order's createCount in bindData.
     */
    private String mCreateCount = "1";
    private int mMaxCreatCount = 1;
    /**
     * Code and text of the chosen repair reason. A maintain submit needs both to be non-empty, and
     * they are sent URL-encoded as faultInfo.
     */
    private String mmaintenanceReasonsCode;
    private String mmaintenanceReasonsStr = "";
    /**
     * Name, phone and detail address start as the order's values in bindData and are replaced only
     * when an input callback accepts a new value.
     */
    private String mNameStr;
    private String mPhoneStr;
    private String mDetailAddressStr;
    private String mType;
    private String mCheckAddressCode = "";//服务单默认地址的城市编码
    /**
     * Address built from the order by getDefaultAddress during bindData and cleared to null by
     * clearInfo; submit refuses to run while it is null.
     */
    private SNAddress mAddr;
    private FeedbackAttachmentAdapter mFeedbackAttachmentAdapter;

    /**
     * A single input dialog is shared by the name, phone and address editors, so each show method
     * resets its title, callback, input type, hint and text before showing it.
     */
    private SecondInputDialogHelper mInputDialog;

    /**
     * Built on the first request from the attachment list and reused after that.
     */
    private SelectAttachmentDialogHelper mSelectAttachmentDialog;

    //姓名弹框修改回调
    private SecondInputDialogHelper.ConfirmCallBack mNameCallBack = new SecondInputDialogHelper.ConfirmCallBack() {

        @Override
        public boolean onConfirm(String name) {
            // Accepts 1 to 20 characters; for example a 21-character name is rejected. Returning
            // false leaves mNameStr and the label as they were.
            if (TextUtils.isEmpty(name) || name.length() > 20) {
                showToast("姓名格式不正确，请输入1到20位字符！");
                return false;
            }
            mNameStr = name;
            ViewUtils.setViewText(mUserNameTv, name);
            return true;
        }

    };

    //手机弹框修改回调
    private SecondInputDialogHelper.ConfirmCallBack mPhoneCallBack = new SecondInputDialogHelper.ConfirmCallBack() {
        @Override
        public boolean onConfirm(String phone) {
            if (TextUtils.isEmpty(phone)) {
                showToast("联系电话不能为空！");
                return false;
            }
            // The value must be exactly 11 digits with a leading 1; a 10-digit number, or one
            // starting with another digit, is rejected.
            if (!phone.matches("^1[0-9]{10}$")) {
                showToast("联系电话格式不正确，请输入11位数字！");
                return false;
            }
            mPhoneStr = phone;
            ViewUtils.setViewText(mUserPhoneTv, phone);
            return true;
        }
    };

    //详细地址弹框修改回调
    private SecondInputDialogHelper.ConfirmCallBack mAddressCallBack = new SecondInputDialogHelper.ConfirmCallBack() {
        @Override
        public boolean onConfirm(String address) {
            // Accepts 1 to 60 characters, the same limit the detail address editor passes to
            // setMaxEms.
            if (TextUtils.isEmpty(address) || address.length() > 60) {
                showToast("详细地址格式不正确，请输入1到60位字符！");
                return false;
            }
            mDetailAddressStr = address;
            ViewUtils.setViewText(mDetailAddressTv, address);
            return true;
        }
    };
    /**
     * Caps the images in the attachment list; doImage uses it to work out how many the album may
     * still return.
     */
    private int maxItemCount = 5;
    /**
     * Builds the Province→City→District→Town chain from the order's four location beans, using an
     * empty name and code wherever a bean is null. It also stores the city code in
     * mCheckAddressCode, so a missing city leaves an empty code that submit later rejects.
     */
    private SNAddress getDefaultAddress() {

        Template2MsgEntity.ServiceOrderInfo.ProvBean prov = mDataInfo.getProv();
        Template2MsgEntity.ServiceOrderInfo.CityBean city = mDataInfo.getCity();
        Template2MsgEntity.ServiceOrderInfo.DistBean dist = mDataInfo.getDist();
        Template2MsgEntity.ServiceOrderInfo.TownBean town = mDataInfo.getTown();
        mCheckAddressCode = city == null ? "" : city.getCode();
        long now = System.currentTimeMillis();
        Province p = new Province(prov == null ? "" : prov.getName(), "", prov == null ? "" : prov.getCode(), "", now);
        City c = new City(p, city == null ? "" : city.getName(), "", city == null ? "" : city.getCode(), "", now);
        District d = new District(c, dist == null ? "" : dist.getName(), "", dist == null ? "" : dist.getCode(), "", now);
        Town t = new Town(d, town == null ? "" : town.getName(), "", town == null ? "" : town.getCode(), "", now);
        SNAddress address = new SNAddress(t);
        return address;
    }

    /**
     * Order from the latest accepted setData. It stays null until then, and submit and both list
     * builders do nothing useful while it is null.
     */
    private Template2MsgEntity.ServiceOrderInfo mDataInfo;

    /**
     * timeStr holds the date-time of the chosen slot and timeCode holds its code; both are set by
     * the time dialog and sent on submit.
     */
    private String timeStr;
    private String timeCode;
    private InstallMaintainCallBack mInstallMaintainCallBack;
    /**
     * Joins the four address names with single spaces. It needs mAddr to be non-null, which holds
     * because bindData sets mAddr before calling it.
     */
    private String getAddressText() {
        return mAddr.getProvinceName() + " " + mAddr.getCityName() + " " + mAddr.getDistrictName() + " " + mAddr.getTownName();
    }

    /**
     * Only stores the fragment and the result callback; views and dialogs are created later in
     * setContentView and initView.
     */
    public InstallMaintainDialogHelper(Activity context, YXBaseChatFragment fragment, InstallMaintainCallBack installMaintainCallBack) {
        super(context);
        this.mFragment = fragment;
        this.mInstallMaintainCallBack = installMaintainCallBack;

    }

    @Override
    public View setContentView() {
        // Inflated with no parent, then handed to initView, which looks up every view and attaches
        // the listeners.
        View rootView = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_install_maintain, null);
        initView(rootView);
        return rootView;
    }

    @Override
    public void showPicture(Bitmap bitmap, String path) {
        File filterFile = PictureUtils.saveBitMapToFile(path, DimenUtils.dip2px(mThat, 72.0F), DimenUtils.dip2px(mThat, 72.0F),
                System.currentTimeMillis() + ".png");
        if (filterFile == null) {
            return;
        }
        FeedbackAttachmentEntity feedbackAttachmentEntity = new FeedbackAttachmentEntity("", "", filterFile.getAbsolutePath(), "");
        mFeedbackAttachmentAdapter.addItem(feedbackAttachmentEntity, FeedbackAttachmentAdapter.ItemType.IMAGE);
        mFeedbackAttachmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPictureFail() {
        ToastUtils.showToast(mThat, R.string.feedback_select_image_fail);
    }

    private void initView(View view) {
        mStepperLayout = (RelativeLayout) view.findViewById(R.id.stepper_layout);
        mStepperView = (SuningStepper) view.findViewById(R.id.stepper_view);
        mMaintenanceReasonsLayout = (RelativeLayout) view.findViewById(R.id.maintenance_reasons_layout);
        mmaintenanceReasonsTv = (TextView) view.findViewById(R.id.maintenance_reasons_tv);
        mUploadDocumentsLayout = (RelativeLayout) view.findViewById(R.id.upload_documents_layout);
        mUploadDocumentsRecyclerView = (RecyclerView) view.findViewById(R.id.upload_documents_recycler_view);
        mSelectTimeLayout = (RelativeLayout) view.findViewById(R.id.select_time_layout);
        mSelectAddressLayout = (RelativeLayout) view.findViewById(R.id.select_address_layout);
        mSelectTimeTv = (TextView) view.findViewById(R.id.select_time_tv);
        mSelectAddressTv = (TextView) view.findViewById(R.id.select_address_tv);
        mDetailAddressLayout = (RelativeLayout) view.findViewById(R.id.detail_address_layout);
        mDetailAddressTv = (TextView) view.findViewById(R.id.detail_address_tv);
        mUserNameLayout = (RelativeLayout) view.findViewById(R.id.user_name_layout);
        mUserNameTv = (TextView) view.findViewById(R.id.user_name_tv);
        mUserPhoneLayout = (RelativeLayout) view.findViewById(R.id.user_phone_layout);
        mUserPhoneTv = (TextView) view.findViewById(R.id.user_phone_tv);
        mCommitBtn = (Button) view.findViewById(R.id.commit_btn);
        mClose = (ImageView)view.findViewById(R.id.close);
        mTitle = (TextView) view.findViewById(R.id.title);
        // Every row, the commit button and the close icon share this object as listener, and
        // onClick tells them apart by view id.
        mSelectTimeLayout.setOnClickListener(this);
        mSelectAddressLayout.setOnClickListener(this);
        mMaintenanceReasonsLayout.setOnClickListener(this);
        mDetailAddressLayout.setOnClickListener(this);
        mUserNameLayout.setOnClickListener(this);
        mUserPhoneLayout.setOnClickListener(this);
        mCommitBtn.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mStepperView.addOnNumChangedListener(new SuningStepper.NumChangedListener() {

            @Override
            public void afterTextChanged(int number) {
                mCreateCount = String.valueOf(number);
                if (number > mMaxCreatCount) {
                    mCreateCount = String.valueOf(mMaxCreatCount);
                    mStepperView.setNum(mCreateCount);
                } else if (number < 1) {
                    mCreateCount = String.valueOf(1);
                    mStepperView.setNum(mCreateCount);
                }
            }
        });

        // Created once here and shared by all three text editors.
        mInputDialog = new SecondInputDialogHelper(mThat);
        // Must come after the lookups above, because it configures mUploadDocumentsRecyclerView.
        initUpLoadImageView();
    }
    /**
     * Created only on the SDK 19-or-lower path of doImage and reused for later picks.
     */
    private OpenCameraUtils mOpenCameraUtils;
    private void initUpLoadImageView() {
        mUploadDocumentsRecyclerView.setLayoutManager(new LinearLayoutManager(mThat, LinearLayoutManager.HORIZONTAL, false));
        // The 5 passed here equals maxItemCount, the image limit doImage enforces.
        mFeedbackAttachmentAdapter = new FeedbackAttachmentAdapter("mainfain", 5);
        mFeedbackAttachmentAdapter.setOnOperateListener(new FeedbackAttachmentAdapter.OnOperateListener() {
            @Override
            public void onShowSelectAttachmentDialog(boolean isShowCamera) {
                if (mSelectAttachmentDialog == null) {
                    mSelectAttachmentDialog = new SelectAttachmentDialogHelper(mThat);
                    mSelectAttachmentDialog.hideVideoView();
                    mSelectAttachmentDialog.setOnClickListener(new SelectAttachmentDialogHelper.OnClickListener() {
                        @Override
                        public void onClick(SelectAttachmentDialogHelper.ClickEvent event) {
                            switch (event) {
                                case SELECT_IMAGE:
                                    selectImage();
                                    break;
                                case TAKE_PHOTO:
                                    takePhoto();
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
                mSelectAttachmentDialog.showDialog(isShowCamera);
            }

            @Override
            public void previewImage(ArrayList<String> imgUrls, int selectedImgPosition) {
                // Casts mThat to SuningBaseActivity, so the hosting activity must be of that type;
                // the same applies to the video preview below.
                PreviewUtils.previewImage((SuningBaseActivity) mThat, imgUrls, selectedImgPosition);
            }

            @Override
            public void previewVideo(String videoUrl) {
                PreviewUtils.previewVideo((SuningBaseActivity) mThat, videoUrl);
            }
        });
        mUploadDocumentsRecyclerView.setAdapter(mFeedbackAttachmentAdapter);
    }

    /**
     * Asks for READ_EXTERNAL_STORAGE with request code 2704. Only the first result model is read,
     * and doImage runs only when that model is a grant of this permission. A denial, or an empty
     * result, does nothing.
     */
    private void selectImage() {
        YXPermissionUtils.startCheckPermission((SuningYXDLBaseActivity) mThat, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                2704, new YXPermissionUtils.YunXinPermissionCallback() {
                            @Override
                            public void onDialogAgreeResult(boolean success) {

                            }

                            @Override
                            public void onPermissionResult(List<PermissionResultModel> resultModels) {
                                if (resultModels != null && resultModels.size() != 0) {
                                    PermissionResultModel resultModel = resultModels.get(0);
                                    if (resultModel.isGrant() && (Manifest.permission.READ_EXTERNAL_STORAGE.equals(resultModel.getPermissionName()))) {
                                        SuningLog.d(TAG, "READ_EXTERNAL_STORAGE permissions is already available");
                                        doImage();
                                    }
                                }
                            }
                        }
        );

    }

    /**
     * Same flow as selectImage, but for CAMERA with request code 2703; a grant leads to doCamera.
     */
    private void takePhoto() {
        YXPermissionUtils.startCheckPermission((SuningYXDLBaseActivity) mThat, new String[]{Manifest.permission.CAMERA},
                2703, new YXPermissionUtils.YunXinPermissionCallback() {
                            @Override
                            public void onDialogAgreeResult(boolean success) {

                            }

                            @Override
                            public void onPermissionResult(List<PermissionResultModel> resultModels) {
                                if (resultModels != null && resultModels.size() != 0) {
                                    PermissionResultModel resultModel = resultModels.get(0);
                                    if (resultModel.isGrant() && (Manifest.permission.CAMERA.equals(resultModel.getPermissionName()))) {
                                        doCamera();
                                    }
                                }
                            }
                        }
        );

    }
    /**
     * Starts the camera through SystemPhotoSelector with a temporary jpg name. The result comes
     * back under REQUEST_CODE_INSTALL_MAINTAIN_CAMERA only if the host forwards it to
     * onActivityResult.
     */
    private void doCamera() {
        SystemPhotoSelector.getInstance().selectFromCamera(SystemPhotoSelector.getTempJPGName("jpg"), mThat, YXBaseChatFragment.REQUEST_CODE_INSTALL_MAINTAIN_CAMERA);
    }

    private void doImage() {
        YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl", "14306$@$1430603$@$143060300");
        // Above SDK 19 the in-app album is used, and its picks come back in the static
        // Bimp.tempSelectBitmap list. That list is cleared first so that
        // onActivityResultForSelectImage reads only this selection.
        if (Build.VERSION.SDK_INT > 19) {
            if (Bimp.tempSelectBitmap != null) {
                Bimp.tempSelectBitmap.clear();
            }

            // Limits the album to the free slots. For example, with 2 images already attached the
            // album may return 3 more; at 5 the method returns without opening it.
            int imageItemCount = mFeedbackAttachmentAdapter.getImageItemCount();
            if (imageItemCount< 0 || imageItemCount >= maxItemCount) {
                return;
            }
            ActivityJumpUtils.goToAlbumActivityForResult((SuningBaseActivity) mThat,
                    YXBaseChatFragment.REQUEST_CODE_INSTALL_MAINTAIN_IMAGE,
                    maxItemCount - imageItemCount, false);
        } else {
            // On SDK 19 or lower the system album opens through OpenCameraUtils, which reports
            // back to this object through showPicture or onPictureFail.
            if (mOpenCameraUtils == null) {
                mOpenCameraUtils = new OpenCameraUtils(mThat);
            }
            mOpenCameraUtils.setPictureResultListener(this);
            mOpenCameraUtils.openSystemPhotoAlbumforLowVersion();
        }
    }

    /**
     * Album results that carry data are read from Bimp and end here. Every other result goes to
     * SystemPhotoSelector, and on SDK 19 or lower camera-code results with data are also passed to
     * OpenCameraUtils.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == YXBaseChatFragment.REQUEST_CODE_INSTALL_MAINTAIN_IMAGE && data != null) {
            onActivityResultForSelectImage(data);
            return;
        }
        onActivityResultForCamera(data, requestCode, resultCode);
        if (Build.VERSION.SDK_INT > 19) {
            return;
        }
        if (requestCode == YXBaseChatFragment.REQUEST_CODE_INSTALL_MAINTAIN_CAMERA && data != null && mOpenCameraUtils != null) {
            mOpenCameraUtils.onPictureResultForActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Passes the result to SystemPhotoSelector; each file it returns is added to the attachment
     * list as an image item.
     */
    protected void onActivityResultForCamera(Intent data, int requestCode, int resultCode) {
        SystemPhotoSelector.getInstance().handlePhotoSelect(mThat, requestCode, resultCode, data, new SystemPhotoSelector.PhotoSelectCallback() {
            @Override
            public void handleResult(File file) {
                FeedbackAttachmentEntity feedbackAttachmentEntity = new FeedbackAttachmentEntity("", "", file.getAbsolutePath(), "");
                mFeedbackAttachmentAdapter.addItem(feedbackAttachmentEntity, FeedbackAttachmentAdapter.ItemType.IMAGE);
                mFeedbackAttachmentAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Adds every path from the shared Bimp list, sets the compression flag from
     * Bimp.isSendOribinal with the same value on each pass, and refreshes the list once after the
     * loop.
     */
    protected void onActivityResultForSelectImage(Intent data) {
        if (data == null) {
            return;
        }
        if (Bimp.tempSelectBitmap == null) {
            return;
        }
        int size = Bimp.tempSelectBitmap.size();
        if (size <= 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            ImageItem item = Bimp.tempSelectBitmap.get(i);
            PictureUtils.setIsCompress(!Bimp.isSendOribinal());
            FeedbackAttachmentEntity feedbackAttachmentEntity = new FeedbackAttachmentEntity("", "", item.getImagePath(), "");
            mFeedbackAttachmentAdapter.addItem(feedbackAttachmentEntity, FeedbackAttachmentAdapter.ItemType.IMAGE);

        }

        mFeedbackAttachmentAdapter.notifyDataSetChanged();
        // Emptied after reading, so the next album pick does not add these images again.
        Bimp.tempSelectBitmap.clear();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.maintenance_reasons_layout) {
            showselectReasonsDialog();
        } else if (viewId == R.id.select_time_layout) {
            showselectTimeDialog();
        } else if (viewId == R.id.select_address_layout) {
            showselectAddressDialog();
        } else if (viewId == R.id.detail_address_layout) {
            showDetailAddressInputDialog();
        } else if (viewId == R.id.user_name_layout) {
            showNameInputDialog();
        } else if (viewId == R.id.user_phone_layout) {
            showPhoneInputDialog();
        } else if (viewId == R.id.commit_btn) {
            submit();
        } else if (viewId == R.id.close) {
            closeDialog();
        }
    }

    private void showNameInputDialog() {
        // Because the dialog is shared, every property is set here, even ones another editor may
        // have changed. The 20 given to setMaxEms matches the limit mNameCallBack enforces.
        mInputDialog.setDialogTitle("修改姓名");
        mInputDialog.setConfirmCallBack(mNameCallBack);
        EditText inputText = mInputDialog.getInputText();
        inputText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputText.setHint("请填写姓名");
        mInputDialog.setText(mNameStr);
        inputText.setMaxLines(10);
        inputText.setSingleLine(false);
        mInputDialog.setMaxEms(20);
        mInputDialog.showDialog();
    }

    private void showPhoneInputDialog() {
        mInputDialog.setDialogTitle("修改联系电话");
        mInputDialog.setConfirmCallBack(mPhoneCallBack);
        EditText inputText = mInputDialog.getInputText();
        // Brings up a number keyboard; the 11 given to setMaxEms matches the 11-digit rule in
        // mPhoneCallBack.
        inputText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputText.setHint("请填写联系电话");
        mInputDialog.setText(mPhoneStr);
        inputText.setMaxLines(10);
        inputText.setSingleLine(false);
        mInputDialog.setMaxEms(11);
        mInputDialog.showDialog();
    }

    private void showDetailAddressInputDialog() {
        // Uses the same setup as the name editor, with the 60-character limit of mAddressCallBack.
        mInputDialog.setDialogTitle("修改详细地址");
        mInputDialog.setConfirmCallBack(mAddressCallBack);
        EditText inputText = mInputDialog.getInputText();
        inputText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        inputText.setHint("请填写详细地址");
        mInputDialog.setText(mDetailAddressStr);
        inputText.setMaxLines(10);
        inputText.setSingleLine(false);
        mInputDialog.setMaxEms(60);
        mInputDialog.showDialog();
    }


    private void showselectAddressDialog() {
    }

    //选择服务时间弹框
    private void showselectTimeDialog() {
        // Built once; every later open reloads the slots and passes the current label text. On a
        // pick, timeCode takes the slot code, timeStr the raw date-time and the label the
        // formatted description. close() calls this helper's closeDialog, so closing the list also
        // closes the booking dialog.
        if (mTimeDialogHelper == null){
            mTimeDialogHelper = new AlterationCauseDialogHelper(mThat,getTimerDataList(),new AlterationCauseDialogHelper.CallBackListener() {
                @Override
                public void checkCause(Template2MsgEntity.EventCardObj.ReturnReasonsBean allreadySelectBean) {
                    timeCode = allreadySelectBean.getRetReasonCode();
                    timeStr = allreadySelectBean.getRetReason();
                    mSelectTimeTv.setText(allreadySelectBean.getReturnDesc());
                }

                @Override
                public void close() {
                    closeDialog();
                }
            });
            mTimeDialogHelper.setTitle("选择服务时间");
        }
        mTimeDialogHelper.setListData(getTimerDataList(), mSelectTimeTv.getText().toString());
        mTimeDialogHelper.showDialog();
    }

    //选择维修原因弹框
    private void showselectReasonsDialog() {
        // Works like the time dialog. A pick stores the fault code and its description, and the
        // description becomes the label text. close() also closes the booking dialog.
        if (mReasonsDialogHelper == null){
            mReasonsDialogHelper = new AlterationCauseDialogHelper(mThat,getReasonsDataList(),new AlterationCauseDialogHelper.CallBackListener() {
                @Override
                public void checkCause(Template2MsgEntity.EventCardObj.ReturnReasonsBean allreadySelectBean) {
                    mmaintenanceReasonsCode = allreadySelectBean.getRetReasonCode();
                    mmaintenanceReasonsStr = allreadySelectBean.getReturnDesc();
                    mmaintenanceReasonsTv.setText(mmaintenanceReasonsStr);
                }

                @Override
                public void close() {
                    closeDialog();
                }
            });
            mReasonsDialogHelper.setTitle("选择维修原因");
        }
        mReasonsDialogHelper.setListData(getReasonsDataList(),mmaintenanceReasonsTv.getText().toString());
        mReasonsDialogHelper.showDialog();
    }

    /**
     * Turns the order's service times into the bean type the list dialog shows: code is timeCode,
     * retReason is the raw dateTime, and the description is the text formatted by DataUtils. Null
     * entries are skipped; with no order or no times the list is empty.
     */
    private List<Template2MsgEntity.EventCardObj.ReturnReasonsBean> getTimerDataList() {
        List<Template2MsgEntity.EventCardObj.ReturnReasonsBean> returnReasonsBeans = new ArrayList<>();
        if (mDataInfo == null || YXCollectionUtils.isEmpty(mDataInfo.getServiceTimes())){
            return returnReasonsBeans;
        }
        for (Template2MsgEntity.ServiceOrderInfo.ServiceTimesBean serviceTime : mDataInfo.getServiceTimes()) {
            if (serviceTime== null){
                continue;
            }
            Template2MsgEntity.EventCardObj.ReturnReasonsBean returnReasonsBean = new Template2MsgEntity.EventCardObj.ReturnReasonsBean();
            returnReasonsBean.setRetReasonCode(serviceTime.getTimeCode());
            returnReasonsBean.setRetReason(serviceTime.getDateTime());
            returnReasonsBean.setReturnDesc(DataUtils.getInstallServiseTime(serviceTime.getDateTime(), serviceTime.getTimeCode()));
            returnReasonsBeans.add(returnReasonsBean);
        }

        return returnReasonsBeans;
    }

    /**
     * Maps fault entries to beans that carry only code and description; retReason stays unset.
     * Null entries are skipped, and the result is empty when the order has no fault list.
     */
    private List<Template2MsgEntity.EventCardObj.ReturnReasonsBean> getReasonsDataList() {
        List<Template2MsgEntity.EventCardObj.ReturnReasonsBean> returnReasonsBeans = new ArrayList<>();
        if (mDataInfo == null || YXCollectionUtils.isEmpty(mDataInfo.getFaultInfos())){
            return returnReasonsBeans;
        }
        for (Template2MsgEntity.ServiceOrderInfo.FaultInfosBean faultInfo : mDataInfo.getFaultInfos()) {
            if (faultInfo == null){
                continue;
            }
            Template2MsgEntity.EventCardObj.ReturnReasonsBean returnReasonsBean = new Template2MsgEntity.EventCardObj.ReturnReasonsBean();
            returnReasonsBean.setRetReasonCode(faultInfo.getSysTroubleCode());
            returnReasonsBean.setReturnDesc(faultInfo.getSysTroubleDesc());
            returnReasonsBeans.add(returnReasonsBean);
        }
        return returnReasonsBeans;
    }

    /**
     * Returns all user input to defaults: the count goes back to 1, mAddr to null and the
     * attachment list is emptied. The time and reason labels are blanked here, while the name,
     * phone and address labels are left for bindData to overwrite.
     */
    private void clearInfo() {
        mmaintenanceReasonsCode = "";
        mmaintenanceReasonsStr = "";
        timeCode = "";
        mNameStr = "";
        mPhoneStr = "";
        timeStr = "";
        mDetailAddressStr = "";
        mCheckAddressCode = "";

        mMaxCreatCount = 1;
        mCreateCount = "1";
        mStepperView.setNum(mCreateCount);

        mAddr = null;
        mSelectTimeTv.setText("");
        mmaintenanceReasonsTv.setText("");
        if (mFeedbackAttachmentAdapter != null){
            mFeedbackAttachmentAdapter.clearData();
        }

    }

    //提交
    private void submit() {
        // Checks run in a fixed order and stop at the first failure with a toast. The name, phone
        // and address are only tested for emptiness, because values loaded by bindData never pass
        // through the input callbacks.
        if (mDataInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(mNameStr)) {
            showToast("姓名格式不正确，请输入1到20位字符！");
            return;
        }
        if (TextUtils.isEmpty(mPhoneStr)) {
            showToast("联系电话格式不正确，请输入11位数字！");
            return;
        }
        if (TextUtils.isEmpty(mDetailAddressStr)) {
            showToast("详细地址格式不正确，请输入1到60位字符！");
            return;
        }
        if (TextUtils.isEmpty(timeStr)) {
            showToast("请选择服务时间！");
            return;
        }
        if (mAddr == null){
            showToast("请选择服务地址！");
            return;
        }
        // Stays empty for every type except maintain, so other types send an empty faultPictureURL
        // array and the encoded empty reason fields left by clearInfo.
        List<String> imgUrls = new ArrayList<>();
        if (TYPE_MAINTAIN.equals(mType)) {
            if (TextUtils.isEmpty(mmaintenanceReasonsCode) || TextUtils.isEmpty(mmaintenanceReasonsStr)) {
                showToast("请选择维修原因！");
                return;
            }
            if (mFeedbackAttachmentAdapter != null){
                imgUrls = mFeedbackAttachmentAdapter.getImageUrlList();
            }
        }
         String cityPDCode = mAddr.getCityPDCode();//市级编码
         String districtlesCode = mAddr.getDistrictlesCode();//区县级编码
         String townPDCode = mAddr.getTownPDCode();//街道编码
        // The city code must equal the code recorded from the order's default city, and the city,
        // district and town codes must all be non-empty.
        if (TextUtils.isEmpty(cityPDCode) || TextUtils.isEmpty(districtlesCode) || TextUtils.isEmpty(townPDCode) || !cityPDCode.equals(mCheckAddressCode)) {
            showToast("亲，请您选择本市下的街道或乡镇哦");
            return;
        }
        // Short codes without their parent's prefix are extended. For example, city "100" with
        // district "23" gives "10023", and then town "4" becomes "100234". Codes that already
        // start with the parent code, or that reach 5 and 7 characters, are sent as they are.
        if (!districtlesCode.startsWith(cityPDCode) && districtlesCode.length() < 5) {
            districtlesCode = cityPDCode + districtlesCode;
        }
        if (!townPDCode.startsWith(districtlesCode) && townPDCode.length() < 7) {
            townPDCode = districtlesCode + townPDCode;
        }
        // Names are URL-encoded while codes are put in raw; see toJson.
        JSONObject prov = toJson(mAddr.getProvinceName(), mAddr.getProvincePDCode());
        JSONObject city = toJson(mAddr.getCityName(), cityPDCode);
        JSONObject dist = toJson(mAddr.getDistrictName(), districtlesCode);
        JSONObject town = toJson(mAddr.getTownName(), townPDCode);
        JSONObject faultInfo = new JSONObject();
        try {
            faultInfo.put("sysTroubleCode", valueEncode(mmaintenanceReasonsCode));
            faultInfo.put("sysTroubleDesc", valueEncode(mmaintenanceReasonsStr));
        } catch (Exception e) {
            //ignore
        }

        // On success the loading indicator is hidden. A non-empty message is wrapped as the single
        // content entry of a Template2MsgEntity dialog, serialized with Gson and passed to the
        // callback; with an empty message or no callback nothing else happens. On error, loading
        // is hidden and the message is shown as a toast.
        final InstallMaintainProcessor processor = new InstallMaintainProcessor(mThat, new InstallMaintainProcessor.InstallMaintainCallBack() {
            @Override
            public void result(String str) {
                hideLoading();
                if (mInstallMaintainCallBack != null && !TextUtils.isEmpty(str)){
                    Template2MsgEntity template2MsgEntity = new Template2MsgEntity();
                    Template2MsgEntity.Dialog dialog = new Template2MsgEntity.Dialog();
                    List<Template2MsgEntity.StrObj> content = new ArrayList<>();
                    Template2MsgEntity.StrObj strObj = new Template2MsgEntity.StrObj();
                    strObj.setText(str);
                    content.add(strObj);
                    dialog.setContent(content);
                    template2MsgEntity.setDialog(dialog);
                    try {
                        Gson gson = new Gson();
                        String s = gson.toJson(template2MsgEntity, Template2MsgEntity.class);
                        mInstallMaintainCallBack.result(s);
                    } catch (Exception e) {
                        // ignore
                    }
                }
            }

            @Override
            public void erro(String errMsg) {
                hideLoading();
                showToast(errMsg);
            }
        });
        // Every string field goes through valueEncode, so null values become "" and text is sent
        // as UTF-8 URL encoding.
        InstallMaintainSubmitInfo installMaintainSubmitInfo = new InstallMaintainSubmitInfo();
        installMaintainSubmitInfo.setProName(valueEncode(mDataInfo.getProName()));
        installMaintainSubmitInfo.setOrderChannel(valueEncode(mDataInfo.getOrderChannel()));
        installMaintainSubmitInfo.setMemberCode(valueEncode(mDataInfo.getMemberCode()));
        installMaintainSubmitInfo.setOmsOrderId(valueEncode(mDataInfo.getOmsOrderId()));
        installMaintainSubmitInfo.setOmsOrderItemId(valueEncode(mDataInfo.getOmsOrderItemId()));
        installMaintainSubmitInfo.setAsomOrderId(valueEncode(mDataInfo.getAsomOrderId()));
        installMaintainSubmitInfo.setAsomOrderItemId(valueEncode(mDataInfo.getAsomOrderItemId()));
        installMaintainSubmitInfo.setUserName(valueEncode(mNameStr));
        installMaintainSubmitInfo.setPhone(valueEncode(mPhoneStr));
        installMaintainSubmitInfo.setCreateCount(valueEncode(mCreateCount));
        installMaintainSubmitInfo.setDateTime(valueEncode(timeStr));
        installMaintainSubmitInfo.setTimeCode(valueEncode(timeCode));
        installMaintainSubmitInfo.setProv(prov);
        installMaintainSubmitInfo.setCity(city);
        installMaintainSubmitInfo.setDist(dist);
        installMaintainSubmitInfo.setTown(town);
        installMaintainSubmitInfo.setDetailAddress(valueEncode(mDetailAddressStr));
        installMaintainSubmitInfo.setFaultInfo(faultInfo);
        installMaintainSubmitInfo.setFaultPictureURL(getUrlArray(imgUrls));
        processor.post(mType,installMaintainSubmitInfo);
        showLoading();
    }

    /**
     * Only the name is encoded; the code is stored as given. If put fails, the exception is
     * swallowed and a partial object is returned.
     */
    private JSONObject toJson(String name, String code) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("name", valueEncode(name));
            obj.put("code", code);
        } catch (Exception e) {
            //ignore
        }
        return obj;
    }

    /**
     * URLEncoder.encode turns "a b" into "a+b" and non-ASCII characters into %XX UTF-8 bytes. A
     * null value makes it throw, which is caught, so the result is "".
     */
    private String valueEncode(String value) {
        String result = "";
        try {
            result = URLEncoder.encode(value, "utf-8");
        } catch (Exception e) {
            //ignore
        }

        return result;
    }

    /**
     * Encodes each path with valueEncode; a null or empty list gives an empty array.
     */
    public JSONArray getUrlArray(List<String> zipPathList) {
        JSONArray zipJSONArray = new JSONArray();
        if (YXCollectionUtils.isEmpty(zipPathList)) {
            return zipJSONArray;
        }
        try {
            for (String zip : zipPathList) {
                zipJSONArray.put(valueEncode(zip));
            }
        } catch (Exception e) {
            //ignore
        }


        return zipJSONArray;
    }

    public void setData(Template2MsgEntity data, String type) {
        if (data == null || data.getDialog() == null || data.getDialog().getServiceOrderInfo() == null){
            return;
        }
        // The two orders are compared by their Gson JSON. An identical order of the same type keeps
        // the values the user already typed and just reopens the dialog. On the first call mDataInfo is null and
        // serializes to "null", so new data is always bound.
        if (!isOldData(mDataInfo,data.getDialog().getServiceOrderInfo()) || !TextUtils.equals(mType, type)){
            // A new order, or the same order opened with a different type, replaces mDataInfo and
            // rebuilds the form.
            mType = type;
            mDataInfo = data.getDialog().getServiceOrderInfo();
            // Install shows the stepper and hides the reason and upload rows, maintain shows all
            // three, and any other type hides all three.
            if (TYPE_INSTALL.equals(type)) {
                ViewUtils.setViewText(mTitle, "预约安装");
                ViewUtils.setViewsVisibility(View.GONE, mMaintenanceReasonsLayout, mUploadDocumentsLayout);
                ViewUtils.setViewsVisibility(View.VISIBLE, mStepperLayout);
            } else if (TYPE_MAINTAIN.equals(type)) {
                ViewUtils.setViewText(mTitle, "预约维修");
                ViewUtils.setViewsVisibility(View.VISIBLE, mStepperLayout, mMaintenanceReasonsLayout,mUploadDocumentsLayout);
            } else {
                ViewUtils.setViewText(mTitle, "修改服务单");
                ViewUtils.setViewsVisibility(View.GONE, mStepperLayout,mMaintenanceReasonsLayout,mUploadDocumentsLayout);
            }
            // clearInfo must run before bindData, because it resets mMaxCreatCount, mAddr and the
            // text fields; in the other order the freshly bound order data would be wiped.
            clearInfo();
            bindData();
        }
        // Shown every time, whether or not the form was rebuilt.
        showDialog();
    }

    private boolean isOldData(Template2MsgEntity.ServiceOrderInfo dataInfo, Template2MsgEntity.ServiceOrderInfo result) {

        Gson gson = new Gson();
        try {
            String s1 = gson.toJson(dataInfo, Template2MsgEntity.ServiceOrderInfo.class);
            String s2 = gson.toJson(result, Template2MsgEntity.ServiceOrderInfo.class);
            return s1.equals(s2);
        } catch (Exception e) {
            // A serialization failure counts as different data, so setData rebinds.
            return false;
        }
    }

    private void bindData() {
        if (mDataInfo == null){
            return;
        }
        String createCount = mDataInfo.getCreateCount();
        String numStr = TextUtils.isEmpty(createCount) ? "1" : createCount;
        // A missing createCount counts as "1". A value that is not a number makes Integer.valueOf
        // throw NumberFormatException here. The stepper is then limited to 1..max, while
        // mCreateCount keeps the "1" set by clearInfo.
        mMaxCreatCount = Integer.valueOf(numStr);
        mStepperView.setMinMaxNum(1, mMaxCreatCount);
        mAddr = getDefaultAddress();
        mNameStr = mDataInfo.getUserName();
        ViewUtils.setViewText(mUserNameTv, mNameStr);
        mPhoneStr =  mDataInfo.getPhone();
        ViewUtils.setViewText(mUserPhoneTv,  mPhoneStr);
        mDetailAddressStr = mDataInfo.getDetailAddress();
        ViewUtils.setViewText(mDetailAddressTv, mDetailAddressStr);
        ViewUtils.setViewText(mSelectAddressTv, getAddressText());
    }

    /**
     * Receives the Gson JSON of a Template2MsgEntity whose dialog content holds the server's
     * success message as its only text entry.
     */
    public interface InstallMaintainCallBack {
        void result(String str);
    }
}
