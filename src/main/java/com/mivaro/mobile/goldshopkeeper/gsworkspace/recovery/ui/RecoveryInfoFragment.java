/*
 * Collects old-device recovery details in store mode (type 0) or customer-help mode (type 1) and
 * submits them through RecoveryInfoFPresenter. onViewCreated reads the arguments set by
 * getInstance, builds the form, then requests the store's receiving address and, in mode 1, the
 * payment account. The address answer fills the region fields and, in mode 1, fetches the service
 * item that carries the price and the selectable dates. Photos go from a consent prompt to a
 * camera/gallery chooser and through onActivityResult, then upload one by one, each returned URL
 * joining the adapter. submitRecovery validates everything, and on success the detail screen opens
 * and the host activity finishes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.FragmentGsRecoveryInfoBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.ListImgGroupAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AddressDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ListImgItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ServiceItemBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.ImmediatelyRecycleEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.RecoveryInfoFPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.DistrictSelectorDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.IRecoveryInfoView;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view.PPSelectPictureDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.customview.CommonDialog;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.FileUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.util.RomTypeUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function8;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能：回收信息填写
 */
public class RecoveryInfoFragment extends SuningLsyBaseFragment<RecoveryInfoFPresenter, IRecoveryInfoView> implements IRecoveryInfoView, EasyPermissions.PermissionCallbacks {
    /**
     * Also the value used when the "type" argument is missing, since Bundle.getInt returns 0 for
     * an absent key.
     */
    public static final int TYPE_RECOVERY_STORE = 0;//门店回收
    public static final int TYPE_RECOVERY_HELPER = 1;//帮客回收
    /**
     * Picks between the two rule sets: store mode allows 2 photos and requires both, while helper
     * mode allows 6 and adds the time, payment and price fields.
     */
    private int type = TYPE_RECOVERY_STORE;
    /**
     * Serial number from the passed DataBean; stays empty when no bean was passed and is sent
     * as-is in both the service-item request and the submit request.
     */
    private String serialNo = "";
    private FragmentGsRecoveryInfoBinding binding;
    private AppointmentRecoveryBean.DataBean dataBean;
    /**
     * Price identifier from the DataBean, sent only with the service-item request.
     */
    private String priceId = "";
    private String phone = ""; // 手机号
    private String goods = ""; // 商品
    /**
     * Overwritten by each successful service-item response and forwarded to
     * RecoveryDetailActivity; submit blocks helper mode only when this is exactly "1".
     */
    private String recyclable = "0"; // 是否支持帮客回收{0:支持回收,1:不支持回收}
    private ListImgGroupAdapter imgAdapter;
    /**
     * The eight region fields start from the store address response and are replaced together when
     * a district is picked; all eight are sent on submit, while only the province, city and
     * district codes go to the service-item request.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    /**
     * Raw date strings from the service item; index i pairs with timeLabels index i, and the
     * picker's selected index is used to read both lists.
     */
    private List<String> timeOptions = new ArrayList<>();
    /**
     * Display text built by setTimeOptions in the form "yyyy-MM-dd 星期X".
     */
    private List<String> timeLabels = new ArrayList<>();
    /**
     * Created only in helper mode by initTimePicker; it is used by the helper-only time row and by
     * getServiceItemSuccess, whose request requestServiceItem sends only in helper mode.
     */
    private OptionsPickerView timePicker;
    private PPSelectPictureDialog pictureDialog;
    /**
     * Static, so the name is shared by every instance of this fragment; onAdd sets it before the
     * chooser opens, and both the camera output and the later upload read it.
     */
    private static String photoFileName = "";
    /**
     * Set to 242 when openCamera launches and 243 when openGallery launches; read only when a
     * cancelled result arrives.
     */
    private int pendingRequestCode;// 最近一次打开的拍照/相册请求码
    /**
     * Raw option string chosen in the picker, not its label; sent as recycleTime and required in
     * helper mode.
     */
    private String recycleTime;
    /**
     * Filled by queryAccountBasicSuccess; while it is empty, submit in helper mode stops with a
     * registration hint.
     */
    private String paymentAccount;
    /**
     * Filled, together with the item fields below, only when the service item reports recyclable
     * "0"; shown as the price and sent on helper-mode submit.
     */
    private String paymentAmount;
    private String itemCode;
    private String itemName;
    private String itemPic;
    private String categoryCode;


    /**
     * Handles both chooser buttons: each checks the permissions its action needs and either opens
     * the action directly or asks for them with request code 1001 for the camera or 1000 for the
     * gallery. The dialog is dismissed after either button, even when only a permission request
     * was started.
     */
    private View.OnClickListener pictureDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                // 拍照
                if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 具备权限 直接拍照
                    openCamera();
                } else {
                    // 权限拒绝 申请权限
                    EasyPermissions.requestPermissions(RecoveryInfoFragment.this.getActivity(), "拍照需要相机和设备存储权限",
                            1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }

            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                // 相册选择
                if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 具备权限 直接  使用相册
                    openGallery();
                } else {
                    // 权限拒绝 申请权限
                    EasyPermissions.requestPermissions(RecoveryInfoFragment.this.getActivity(), "使用相册需要设备存储权限",
                            1000, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
            if (pictureDialog.isShowing()) {
                pictureDialog.dismiss();
            }

        }
    };


    /**
     * Packs the mode under "type" and the bean under "data"; initData reads back exactly these
     * keys, so they must change together.
     */
    public static RecoveryInfoFragment getInstance(int type, AppointmentRecoveryBean.DataBean dataBean) {
        RecoveryInfoFragment fragment = new RecoveryInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putSerializable("data", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments or a null bean, serialNo, phone, goods and priceId keep their empty
     * defaults; with arguments but no "type" key, getInt yields 0, which is store mode.
     */
    private void initData() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type = bundle.getInt("type");
            dataBean = (AppointmentRecoveryBean.DataBean) bundle.getSerializable("data");
            if (dataBean != null) {
                serialNo = dataBean.getSerialNo();
                phone = dataBean.getPhone();
                goods = dataBean.getGoods();
                priceId = dataBean.getPriceId();
            }
        }
    }

    /**
     * Needs binding from onCreateView and the fields from initData, which is why onViewCreated
     * calls it between those two steps.
     */
    private void initView(@NonNull View view) {
        binding.iriGoodsName.setTvTips("旧机回收商品");
        binding.iriGoodsName.setTvTitle(goods);

        binding.iriPhone.setTvTips("旧机用户联系方式");
        binding.iriPhone.setTvTitle("手机号码");
        binding.iriPhone.setEt(phone);
        binding.iriUserName.setTvTips("旧机用户姓名");
        binding.iriUserName.setTvTitle("姓名");
        binding.iriAddress.setTvTips("旧机回收地址");
        binding.iriAddress.setTvTitle("所在地区");
        binding.iriAddressDetail.getTvTips().setVisibility(View.GONE);
        binding.iriAddressDetail.setTvTitle("详细地址");

        imgAdapter = new ListImgGroupAdapter();
        imgAdapter.setListener(new ListImgGroupAdapter.OnAddListener() {
            @Override
            public void onAdd() {
                // Example: in helper mode with two photos already uploaded, the name becomes
                // "upload_img_1_2". It is set before the permission prompt so that openCamera and
                // the camera result handling refer to the same file.
                photoFileName = "upload_img_" + type + "_" + imgAdapter.getList().size();
                requestCameraPermission();
            }

            @Override
            public void onImgClicked(int position) {

            }
        });
        // The adapter limit is 2 in store mode and 6 in helper mode; store-mode submit
        // additionally requires at least 2.
        if (type == TYPE_RECOVERY_STORE) {
            imgAdapter.setMaxSize(2);
        } else {
            imgAdapter.setMaxSize(6);
        }
        binding.chooseImgUpload.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.chooseImgUpload.rv.setAdapter(imgAdapter);

        if (type == TYPE_RECOVERY_STORE) {
            binding.chooseImgUpload.tvTips.setText("请上传旧机照片2张（1张拆机照片和1张旧机照片）");
            binding.chooseImgUpload.tvSymbolNecessary.setVisibility(View.VISIBLE);
        } else {
            // The picker must exist before getServiceItemSuccess calls setPicker on it, which can
            // only happen after getData's address request returns.
            initTimePicker();
            binding.iriTime.setTvTips("旧机回收时间");
            binding.iriTime.setTvTitle("回收时间");
            binding.iriTime.setOnClickListener(this::showTimePicker);
            binding.iriTime.setVisibility(View.VISIBLE);
            binding.chooseImgUpload.tvTips.setText("请上传旧机照片（最多上传6张照片）");
            // Price, rule link and bottom tip are shown up front; getServiceItemSuccess or
            // getServiceItemFail later replaces the price with a not-supported message when
            // needed.
            showServiceFields();
            binding.tvTipsRule.setOnClickListener(this::onRuleClick);
        }
        binding.tvConfirm.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The address request is always made, and its success callback triggers requestServiceItem, so
     * the service item is only fetched once the region codes exist.
     */
    private void getData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        presenter.queryReceiveAddressDetail(params);
        if (type == TYPE_RECOVERY_HELPER) {
            presenter.queryAccountBasic();
        }

    }

    /**
     * Decides between the document-based picker with a MediaStore ID lookup and the plain content
     * picker. It is true on API 26 and up; on API 19+ for models containing "nexus" or "huawei" or
     * an EMUI ROM; on any API for "oppo r9" or "oppo r11" models or "meizu" or "360" brands; and
     * on API 22+ for other "oppo" models except "oppo a33". Example: API 23, model "OPPO A33",
     * brand "OPPO" falls through every branch and returns false.
     */
    public boolean isShouldDealKITKAT() {
        String build_model = android.os.Build.MODEL;
        String device = android.os.Build.DEVICE;
        String build_brand = android.os.Build.BRAND;
        SuningLog.i("Build.MODEL: " + build_model + " ;Build.device: " + device + " ;BRAND= " + build_brand);
        if ((Build.VERSION.SDK_INT >= 19 && (build_model.toLowerCase(Locale.getDefault()).contains("nexus") || build_model.toLowerCase(Locale.getDefault()).contains("huawei") || RomTypeUtil.isEMUI())) || build_model.toLowerCase(Locale.getDefault()).contains("oppo r9") || build_model.toLowerCase(Locale.getDefault()).contains("oppo r11") || build_brand.toLowerCase(Locale.getDefault()).contains("meizu") || build_brand.toLowerCase(Locale.getDefault()).contains("360")) {
            return true;
        } else if (Build.VERSION.SDK_INT >= 22 && build_model.toLowerCase(Locale.getDefault()).contains("oppo") && !build_model.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
            return true;
        } else if (Build.VERSION.SDK_INT >= 26) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results upload anything; among cancelled results, just request code 241
        // is handled below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 241:
                    // Uploads getPhotoDir()/photoFileName, the file the camera app was told to
                    // write.
                    updatePictureFromCamera();
                    break;
                case 242:
                    try {
                        // Rebuilds the file that openCamera passed as EXTRA_OUTPUT, using the
                        // current value of the static photoFileName.
                        File file = new File(getPhotoDir(), photoFileName);
                        if (isShouldDealKITKAT()) {
                            FileProvider.getUriForFile(getContext(), BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", file);
                        } else {
                            Uri.fromFile(file);
                        }

                        updatePictureFromCamera();
                    } catch (Exception e) {
                        displayToast(getString(R.string.act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;
                // 243 is openGallery's code; the lookup style here follows the same
                // isShouldDealKITKAT decision that chose the picker action there.
                case 243:
                    if (isShouldDealKITKAT()) {
                        if (data != null) {
                            Uri uri = data.getData();
                            SuningLog.e("个人资料----------------------" + uri.getPath());
                            Cursor cursor = null;
                            String path = null;
                            String[] proj = null;
                            try {
                                if (Build.VERSION.SDK_INT >= 19) {
                                    String wholeID = DocumentsContract.getDocumentId(uri);
                                    // Media document IDs have the form "type:id", so "image:42"
                                    // gives "42", which is then matched against the MediaStore _ID
                                    // column.
                                    String id = wholeID.split(":")[1];
                                    proj = new String[]{MediaStore.Images.Media.DATA};
                                    cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, MediaStore.Images.Media._ID + "=?", new String[]{id}, null);
                                    if (cursor != null) {
                                        int column_index = cursor.getColumnIndex(proj[0]);
                                        // 查询无结果时退回到通用的路径解析
                                        path = cursor.moveToFirst() ? cursor.getString(column_index) : PictureHelper.getPath(getContext(), uri);
                                    }
                                } else {
                                    // Below API 19 the returned URI itself is queried for its DATA
                                    // column.
                                    proj = new String[]{MediaStore.Images.Media.DATA};
                                    cursor = getActivity().getContentResolver().query(uri, proj, null, null, null);
                                    if (cursor != null) {
                                        int col = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        cursor.moveToFirst();
                                        path = cursor.getString(col);
                                    }
                                }
                                // A null path ends the flow with no upload and no message.
                                if (path != null) {
                                    updatePictureFromPath(path);
                                }

                            } catch (Exception e) {
                                // Any failure, for example a document ID without ":" making index
                                // 1 out of range, lands here and shows the no-picture toast.
                                displayToast(getString(R.string.act_device_error_no_pic));
                                SuningLog.e(this, e);
                            } finally {
                                // Closed whether the lookup succeeded or threw.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    } else {
                        try {
                            // getPathFromUri can return null, and updatePictureFromPath then
                            // handles the File constructor's NullPointerException with its own
                            // toast; a null data intent throws here instead and shows the
                            // no-picture toast.
                            updatePictureFromPath(getPathFromUri(getContext(), data.getData()));
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // On a cancelled 241 result, the action last started is opened again: a
            // pendingRequestCode of 242 relaunches the camera, and any other value opens the
            // gallery.
            if (requestCode == 241) {
                if (pendingRequestCode == 242) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        }
    }

    private void openGallery() {
        pendingRequestCode = 243;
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

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns the first row's image DATA value, or null when the query gives no cursor or no rows,
     * or throws; exceptions are swallowed, so callers only ever see null, and the cursor is closed
     * in every case.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(projection[0]);
                return cursor.getString(index);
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
     * Handles media documents by looking up the ID after ":" in external images, downloads
     * documents by appending the numeric document ID to the public downloads URI, other content
     * URIs by querying them directly, and file URIs by their path; other document authorities and
     * other schemes give null.
     */
    private static String getPathFromUri(final Context context, final Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                final String[] split = docId.split(":");
                String[] selectionArgs = new String[]{
                        split[1]
                };
                final String selection = MediaStore.Images.Media._ID + "=?";
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) {
                // Long.valueOf needs a purely numeric document ID; otherwise its
                // NumberFormatException propagates to onActivityResult's catch, which shows the
                // no-picture toast.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Shows the camera-denied message whenever any of the three camera permissions is still
     * missing, whatever the request code, so a denied gallery request 1000 produces it as well.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ToastUtil.showMessage("相机权限被拒绝,拍照失败！");
        }
    }

    /**
     * Only request 1001 continues here, by opening the camera once all three permissions are held;
     * a grant for 1000 takes no action in this callback.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1001) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // 具备权限 直接拍照
                openCamera();
            } else {
                ToastUtil.showMessage("您还未打开相机权限哦");
            }
        }
    }

    /**
     * Requires photoFileName to be set beforehand.
     */
    private void openCamera() {
        try {
            File photoDir = getPhotoDir();
            // Stops with the SD-card toast when the photo directory can't be written, before
            // pendingRequestCode changes.
            if (!photoDir.canWrite()) {
                displayToast(getString(R.string.user_act_mystore_sdcard_unabled));
                return;
            }
            pendingRequestCode = 242;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photo = new File(photoDir, photoFileName);
            Uri uri;
            // FileProvider needs an authority matching a declared provider, here the application
            // package name plus ".fileprovider"; it throws IllegalArgumentException for files
            // outside that provider's roots, which the catch reports as "相机不可用".
            uri = FileProvider.getUriForFile(getContext(), BridgeFactory.getInstance().getApplicationContext().getPackageName() + ".fileprovider", photo);

            // The camera app writes through the content URI, so it needs write permission on it.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 242);

        } catch (Exception e) {
            displayToast("相机不可用");
            SuningLog.e(this, e);
        }
    }

    /**
     * The "bitmap" folder under FileUtil.getSDPath's directory, created on demand; the mkdirs
     * result isn't checked, so openCamera's canWrite test is what catches a directory that could
     * not be made.
     */
    private File getPhotoDir() {
        File dir = new File(FileUtil.getSDPath(getContext()) + File.separator + "bitmap");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept for all later view access; it must exist before onViewCreated runs initView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gs_recovery_info, container, false);
        return binding.getRoot();
    }

    @Override
    public RecoveryInfoFPresenter createPresenter() {
        return new RecoveryInfoFPresenter(this);
    }

    /**
     * The order matters: initData fills the fields that initView and getData read, and initView
     * creates the time picker before getData's callbacks can use it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        getData();
    }

    @Override
    public void loadError() {


    }

    @Override
    public void noData() {


    }

    /**
     * Stores all eight region fields, shows the names joined without separators, then fetches the
     * service item for this region (helper mode only).
     */
    @Override
    public void queryReceiveAddressDetailSuccess(AddressDetailBean.DataBean bean) {
        provinceCode = bean.getProvCode();
        provinceName = bean.getProvName();
        cityCode = bean.getCityCode();
        cityName = bean.getCityName();
        districtCode = bean.getDistrictCode();
        districtName = bean.getDistrictName();
        townCode = bean.getTownCode();
        townName = bean.getTownName();
        binding.iriAddress.setTvContent(bean.getProvName() + bean.getCityName() + bean.getDistrictName() + bean.getTownName());
        binding.iriAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector always opens with the store code and the province and city codes
                // from this original response, not from the latest pick.
                DistrictSelectorDialog.Companion.showDialog(getFragmentManager(), AddressUtil.getCurrentStoreInfo().getStoreCode(), bean.getProvCode(), bean.getCityCode(), true).setOnDistrictSelectedListener(new Function8<String, String, String, String, String, String, String, String, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(String provCode, String provName, String cityCode, String cityName, String disCode, String disName, String town, String townName) {
                        String address = provName + cityName + disName + townName;
                        binding.iriAddress.setTvContent(address);
                        provinceCode = provCode;
                        provinceName = provName;
                        RecoveryInfoFragment.this.cityCode = cityCode;
                        RecoveryInfoFragment.this.cityName = cityName;
                        districtCode = disCode;
                        districtName = disName;
                        townCode = town;
                        RecoveryInfoFragment.this.townName = townName;
                        // The service-item request is keyed on province, city and district codes,
                        // so each new selection refetches the price and the dates.
                        requestServiceItem();
                        return null;
                    }
                });

            }
        });
        // Pre-fills the editable detail field; submit reads whatever the user leaves there.
        binding.iriAddressDetail.setEt(bean.getDetailAddress());
        requestServiceItem();
    }

    @Override
    public void queryReceiveAddressDetailFail(String errorMessage) {

    }

    /**
     * The collection-method row is revealed only once an account exists; tapping it toggles a
     * selected state that helper-mode submit requires.
     */
    @Override
    public void queryAccountBasicSuccess(String account) {
        paymentAccount = account;
        binding.collectionWay.ll.setVisibility(View.VISIBLE);
        binding.collectionWay.tvPayWay.setText("个人易付宝" + paymentAccount);
        binding.collectionWay.tvPayWay.setOnClickListener(this::togglePayWay);
    }

    @Override
    public void queryAccountBasicFail(String errorMessage) {

    }

    /**
     * The toast appears even when the fragment is already detached; with an activity present, an
     * ImmediatelyRecycleEvent is posted, RecoveryDetailActivity receives type, serialNo and
     * recyclable, and the host activity finishes.
     */
    @Override
    public void confirmServerSuccess(String isSuccess) {
        if (type == TYPE_RECOVERY_STORE) {
            ToastUtil.showMessage("回收成功");
        } else {
            ToastUtil.showMessage("创建派工单成功");
        }
        if (getActivity() == null) {
            return;
        }
        EventBusProvider.postEvent(new ImmediatelyRecycleEvent(""));
        Intent intent = new Intent(getActivity(), RecoveryDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("recyclable", recyclable);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void confirmServerFail(String errorMessage) {

    }

    /**
     * Shows the not-supported message and hides the price and rule link; recyclable keeps its
     * previous value.
     */
    @Override
    public void getServiceItemFail(String errorMessage) {
        binding.tvAmountSymbol.setText("暂不支持帮客回收");
        binding.tvAmount.setVisibility(View.GONE);
        binding.tvTipsRule.setVisibility(View.GONE);
    }

    /**
     * recyclable is updated first. A non-empty date list replaces both time lists, preselects
     * index 0 as recycleTime and its label, and loads the picker. Price and item fields are taken
     * only when recyclable is "0"; any other value switches the UI to the not-supported message.
     */
    @Override
    public void getServiceItemSuccess(ServiceItemBean.DataBean bean) {
        recyclable = bean.getRecyclable();
        if (bean.getReasonDateList() != null && bean.getReasonDateList().size() > 0) {
            setTimeOptions(bean.getReasonDateList());
            recycleTime = timeOptions.get(0);
            binding.iriTime.setTvContent(timeLabels.get(0));
            timePicker.setPicker(timeLabels);
            timePicker.setSelectOptions(0);
        }
        if ("0".equals(recyclable)) {
            paymentAmount = bean.getPaymentAmount();
            binding.tvAmount.setText(paymentAmount);
            recyclable = bean.getRecyclable();
            itemCode = bean.getItemCode();
            itemName = bean.getItemName();
            itemPic = bean.getItemPic();
            categoryCode = bean.getCategoryCode();
            binding.tvAmountSymbol.setText("¥");
            binding.tvAmount.setVisibility(View.VISIBLE);
            binding.tvTipsRule.setVisibility(View.VISIBLE);
        } else {
            binding.tvAmountSymbol.setText("暂不支持帮客回收");
            binding.tvAmount.setVisibility(View.GONE);
            binding.tvTipsRule.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a non-dialog options picker with a custom header layout; a selection stores the raw
     * option string in recycleTime and shows the label at the same index, while the cancel button
     * only dismisses.
     */
    private void initTimePicker() {
        timePicker = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                recycleTime = timeOptions.get(options1);
                binding.iriTime.setTvContent(timeLabels.get(options1));
            }
        }).setLayoutRes(R.layout.gs_filter_cps_order, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (AppCompatTextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (AppCompatTextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(v1 -> {
                    timePicker.returnData();
                    timePicker.dismiss();
                });
                tvCancel.setOnClickListener(v12 -> timePicker.dismiss());
            }
        }).isDialog(false).build();
    }

    /**
     * Returns immediately in store mode. The town code is not sent, and serialNo and priceId are
     * empty when no bean was passed.
     */
    private void requestServiceItem() {
        if (type != TYPE_RECOVERY_HELPER) {
            return;
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("serialNo", serialNo));
        params.add(new BasicNameValuePair("priceId", priceId));
        params.add(new BasicNameValuePair("provinceCode", provinceCode));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("districtCode", districtCode));
        presenter.getServiceItem(params);
    }

    @Override
    public void updatePictureFail() {


    }

    /**
     * Each successful upload appends the returned URL; this list's size is what store-mode submit
     * counts and what joinImageUrls joins.
     */
    @Override
    public void updatePictureSuccess(DataStringBean bean) {
        imgAdapter.getList().add(new ListImgItemBean(bean.getData()));
        imgAdapter.notifyDataSetChanged();
    }

    public void updatePicture(File picture) {
        presenter.updatePicture(picture);
    }

    private void updatePictureFromCamera() {
        updatePicture(new File(getPhotoDir(), photoFileName));
    }

    /**
     * A null path makes the File constructor throw NullPointerException, which is caught here and
     * shown as "获取图片失败".
     */
    private void updatePictureFromPath(String filePath) {
        try {
            updatePicture(new File(filePath));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showMessage("获取图片失败");
        }
    }

    /**
     * The isShowing check keeps repeated taps from calling show on a picker that is already
     * visible.
     */
    private void showTimePicker(View view) {
        if (!timePicker.isShowing()) {
            timePicker.show();
        }
    }

    private void onRuleClick(View view) {
        showRuleDialog();
    }

    private void onSubmitClick(View view) {
        submitRecovery();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: helper support and
     * account, phone, name, detail address, then helper time and payment method, then store photo
     * count. Only then are the parameters built, with recycleType "1" for store mode and "2" for
     * helper mode.
     */
    private void submitRecovery() {
        String recycleType;
        if (type == TYPE_RECOVERY_HELPER) {
            // Only "1" blocks; any other value, including the default "0" before a service item
            // arrives, passes.
            if ("1".equals(recyclable)) {
                ToastUtil.showMessage("暂不支持帮客回收");
                return;
            } else {
                if (TextUtils.isEmpty(paymentAccount)) {
                    ToastUtil.showMessage("请先用易购会员注册个人易付宝账号");
                    return;
                }
            }
        }
        if (TextUtils.isEmpty(binding.iriPhone.getEt().getText())) {
            ToastUtil.showMessage("请输入旧机用户联系方式");
            return;
        }
        if (TextUtils.isEmpty(binding.iriUserName.getEt().getText())) {
            ToastUtil.showMessage("请输入旧机用户姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.iriAddressDetail.getEt().getText())) {
            ToastUtil.showMessage("请输入旧机回收地址");
            return;
        }
        if (type == TYPE_RECOVERY_HELPER) {
            if (TextUtils.isEmpty(recycleTime)) {
                ToastUtil.showMessage("请输入回收时间");
                return;
            }
            // The selected state set by togglePayWay stands for the user's confirmation of the
            // collection method.
            if (!binding.collectionWay.tvPayWay.isSelected()) {
                ToastUtil.showMessage("请选择收款方式");
                return;
            }
        }
        if (type == TYPE_RECOVERY_STORE) {
            if (imgAdapter.getList().size() < 2) {
                ToastUtil.showMessage("请上传旧机照片2张");
                return;
            }
        }
        String telephone = binding.iriPhone.getEt().getText().toString();
        String userName = binding.iriUserName.getEt().getText().toString();
        String addressDetail = binding.iriAddressDetail.getEt().getText().toString();
        if (type == TYPE_RECOVERY_STORE) {
            recycleType = "1";
        } else {
            recycleType = "2";
        }
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("serialNo", serialNo));
        params.add(new BasicNameValuePair("storeCode", AddressUtil.getCurrentStoreInfo().getStoreCode()));
        params.add(new BasicNameValuePair("recycleType", recycleType));
        // joinImageUrls must not run on an empty list, because substring(0, -1) would throw; this
        // guard keeps that from happening.
        if (imgAdapter.getList() != null && imgAdapter.getList().size() > 0) {
            params.add(new BasicNameValuePair("imgList", joinImageUrls()));
        }
        // These values come from the time picker, the account query and the last recyclable
        // service item.
        if (type == TYPE_RECOVERY_HELPER) {
            params.add(new BasicNameValuePair("recycleTime", recycleTime));
            params.add(new BasicNameValuePair("paymentAccount", paymentAccount));
            params.add(new BasicNameValuePair("paymentAmount", paymentAmount));
            params.add(new BasicNameValuePair("itemCode", itemCode));
            params.add(new BasicNameValuePair("itemName", itemName));
            params.add(new BasicNameValuePair("itemPic", itemPic));
            params.add(new BasicNameValuePair("categoryCode", categoryCode));
        }
        params.add(new BasicNameValuePair("userName", userName));
        params.add(new BasicNameValuePair("userPhone", telephone));
        params.add(new BasicNameValuePair("provinceCode", provinceCode));
        params.add(new BasicNameValuePair("provinceName", provinceName));
        params.add(new BasicNameValuePair("cityCode", cityCode));
        params.add(new BasicNameValuePair("cityName", cityName));
        params.add(new BasicNameValuePair("districtCode", districtCode));
        params.add(new BasicNameValuePair("districtName", districtName));
        params.add(new BasicNameValuePair("townCode", townCode));
        params.add(new BasicNameValuePair("townName", townName));
        params.add(new BasicNameValuePair("addressDetail", addressDetail));
        presenter.confirmServer(params);
    }


    /**
     * Joins with commas and drops the trailing one: items "u1" and "u2" build "u1,u2," and return
     * "u1,u2"; at least one item is required.
     */
    private String joinImageUrls() {
        StringBuilder stringBuilder = new StringBuilder();
        for (ListImgItemBean item : imgAdapter.getList()) {
            stringBuilder.append(item.getUrl()).append(",");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

    /**
     * Every raw string is kept in timeOptions, but labelling stops at the first string shorter
     * than 8 characters, and a string whose first 8 characters don't parse as yyyyMMdd is logged
     * and gets no label.
     */
    private void setTimeOptions(List<String> timeStrings) {
        timeOptions.clear();
        timeLabels.clear();
        timeOptions.addAll(timeStrings);
        for (String timeStr : timeStrings) {
            if (timeStr.length() < 8) {
                break;
            }
            // Default-locale pattern; only the first 8 characters are parsed, so anything after
            // them has no effect on the label.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                Date date1 = sdf.parse(timeStr.substring(0, 8));
                // Date.getDay returns 0 for Sunday through 6 for Saturday, matching the index
                // order of getWeekString's array.
                timeLabels.add(transformDate(date1) + " " + getWeekString(date1.getDay()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将日期转为yyyy-MM-dd格式
     */
    public String transformDate(Date date) {
        // A new default-locale formatter is created on every call.
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 得到星期几的转换
     */
    public String getWeekString(int num) {
        String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        return "星期" + weeks[num];
    }



    /**
     * Each tap flips the state, so a second tap deselects it and submit asks for a payment method
     * again.
     */
    private void togglePayWay(View v) {
        binding.collectionWay.tvPayWay.setSelected(!binding.collectionWay.tvPayWay.isSelected());

    }

    /**
     * The SuningSP flag "memberinfoactivity_gs_camera" is set only when the user confirms the
     * explanation; until then every add tap shows it again, because the "退出" listener does
     * nothing. Once the flag is set, the chooser opens directly.
     */
    private void requestCameraPermission() {
        boolean ok = SuningSP.getInstance().getPreferencesVal("memberinfoactivity_gs_camera", false);
        if (ok) {
            showPictureDialog();
        } else {
            displayDialog(null, "零售云需要如下权限以使用上传图片功能\n" +
                            "\n" +
                            "·相机权限\n" +
                            "\n" +
                            "·写外部存储权限\n" +
                            "\n" +
                            "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理",
                    false, "退出", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SuningSP.getInstance().putPreferencesVal("memberinfoactivity_gs_camera", true);
                            showPictureDialog();
                        }
                    }, Gravity.LEFT);

        }

    }

    /**
     * Helper mode only: reveals the price, rule link and bottom tip before the service item
     * answers.
     */
    private void showServiceFields() {
        binding.tvAmountSymbol.setVisibility(View.VISIBLE);
        binding.tvAmount.setVisibility(View.VISIBLE);
        binding.tvTipsRule.setVisibility(View.VISIBLE);
        binding.tvTipsBottom.setVisibility(View.VISIBLE);
    }

    /**
     * CommonDialog is configured entirely through its arguments: "see" carries the close-button
     * label and the content is left-aligned; it is shown on the host activity's fragment manager,
     * so an activity must be attached.
     */
    private void showRuleDialog() {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.gs_recovery_rule_title));
        bundle.putString("content", getResources().getString(R.string.gs_recovery_rule));
        bundle.putString("see", "关闭");
        bundle.putInt("contentGravity", Gravity.LEFT);
        dialog.setArguments(bundle);
        dialog.show(getActivity().getSupportFragmentManager(), RecoveryInfoFragment.class.getSimpleName());
    }

    /**
     * Created once and reused, so every chooser opening shares the same pictureDialogListener.
     */
    private void showPictureDialog() {
        if (pictureDialog == null) {
            pictureDialog = new PPSelectPictureDialog(getContext(), pictureDialogListener);
        }
        pictureDialog.show();
    }


}
