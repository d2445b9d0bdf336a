/*
 * Shows the signed-in user's name, account and avatar, and lets the user change the avatar or name
 * or quit the store. On create, the views are bound and UserInfoPresenter fetches the profile,
 * which comes back through showUserInfo. An avatar change goes through four steps: pick a camera
 * or gallery source, write or resolve a file, crop it to headpic200.jpg in the "bitmap" cache
 * directory, then hand that file to the presenter. A name change round-trips through
 * ModifyNameActivity and then refetches the profile. Quitting chains three steps: network task 8,
 * then the user-service logout and task 9, then clearLoginState.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.event.LoginStatusEvent;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.ExternalOverFroyoUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ExternalUnderFroyoUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.memberinfo.DropCurrentStoreTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.task.PersonalInfoData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.presenter.UserInfoPresenter;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view.MemberInfoView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.LogoutRequest;
import com.mivaro.mobile.ucwv.view.SelectPictureDialog;
import com.mivaro.mobile.util.DeviceUtils;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.yunxin.main.config.YunXinUtils;

import java.io.File;
import java.util.Locale;

/**
 * 个人资料
 */

public class MemberInfoActivity extends SuningActivity implements View.OnClickListener, MemberInfoView {
    /**
     * Request codes that onActivityResult switches on, so all four must stay distinct. When the
     * crop is cancelled, the picker recorded in pickSource is reopened.
     */
    private final int requestCrop = 0xF1;//截图
    private final int requestCamera = 0xF2;//相机
    private final int requestGallery = 0xF3;//图库
    /**
     * Holds requestCamera or requestGallery and is set just before a source is launched. It is
     * read only when a crop is cancelled. Its initial 0 falls into the gallery branch.
     */
    private int pickSource;
    private final int requestModifyName = 0xF4;
    /**
     * Computed once in the field initializer. It selects ACTION_OPEN_DOCUMENT over
     * ACTION_GET_CONTENT, FileProvider over file URIs for the camera photo, MediaStore lookup of
     * gallery results, and the read-permission grant on the crop intent.
     */
    private boolean shouldDealKitkat = isShouldDealKITKAT();

    private View quitAboveView;
    private HeaderImageView headImage;
    private RelativeLayout nameLayout, quitStoreLayout;
    private TextView nameText, ebuyAccountText;
    private ImageLoader imageLoader;
    private SelectPictureDialog pictureDialog;
    /**
     * Assigned only after a crop returns RESULT_OK, always pointing at headpic200.jpg.
     */
    private File headFile;
    /**
     * Last non-empty name received in showUserInfo; it is sent as the "value" extra so the editor
     * opens prefilled. It stays "" until a response carries a name.
     */
    private String nameValue = "";
    private String pendingValue = "";

    @Override
    public BasePresenter createPresenter() {
        // Delegates to newPresenter so the base class holds a UserInfoPresenter; every presenter
        // call in this class casts that field back to UserInfoPresenter.
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info, true);
        setHeaderTitle(getResources().getString(R.string.person_info));
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        imageLoader = new ImageLoader(this);
        initViews();
        // Views are looked up before the fetch so that showUserInfo finds nameText,
        // ebuyAccountText and headImage assigned; listeners are bound afterwards.
        loadUserInfo();//获取个人信息
        bindListeners();
    }

    public UserInfoPresenter newPresenter() {
        return new UserInfoPresenter(this);
    }

    //获取用户信息
    private void loadUserInfo() {
        ((UserInfoPresenter) presenter).fetchUserInfo();
    }

    // 初始化View
    private void initViews() {
        nameLayout =  findViewById(R.id.rl_name);
        quitStoreLayout =  findViewById(R.id.rl_quit_store);
        quitAboveView = findViewById(R.id.view_quit_above);
        headImage =  findViewById(R.id.iv_my_header);
        nameText =  findViewById(R.id.tv_name);
        ebuyAccountText =  findViewById(R.id.tv_ebuy_account);

        // 没有角色时不显示退出门店按钮和上面的横线
        if ("null".equals(SuningSP.getInstance().getPreferencesVal("roleCode", ""))) {
            quitStoreLayout.setVisibility(View.GONE);
            quitAboveView.setVisibility(View.GONE);
        } else {
            quitAboveView.setVisibility(View.VISIBLE);
            quitStoreLayout.setVisibility(View.VISIBLE);
        }
    }

    //绑定监听
    private void bindListeners() {
        headImage.setOnClickListener(this);
        nameLayout.setOnClickListener(this);
        quitStoreLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_my_header:
                showPictureDialog();
                break;
            case R.id.rl_name:
                // The editor gets the current name and type "name"; a RESULT_OK under
                // requestModifyName makes onActivityResult refetch the profile.
                Intent intent = new Intent(this, ModifyNameActivity.class);
                intent.putExtra("value", nameValue);
                intent.putExtra("type", "name");
                startActivityForResult(intent, requestModifyName);
                break;
            case R.id.rl_quit_store:
                // Confirmation dialog whose last listener starts requestQuitStore; nothing is sent
                // before the user confirms.
                displayDialog(null, getString(R.string.person_info_quit_store),
                        "取消", null, null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestQuitStore();
                            }
                        });
                break;
        }
    }


    // 获取头像Dialog
    private View.OnClickListener pictureDialogListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                openCamera();
            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                openGallery();
            }
            if (pictureDialog.isShowing()) {
                pictureDialog.dismiss();
            }
        }
    };

    private void showPictureDialog() {
        // Built lazily on the first tap and reused afterwards.
        if (pictureDialog == null) {
            pictureDialog = new SelectPictureDialog(MemberInfoActivity.this, pictureDialogListener);
        }
        pictureDialog.show();
    }

    // 打开相机
    private void openCamera() {
        try {
            // getPictureDir creates the cache directory if needed; canWrite gates the launch so
            // the camera is only given a writable target.
            File imageFilePath = getPictureDir();
            if (imageFilePath.canWrite()) {
                // Recorded before launching so that a later cancelled crop reopens the camera.
                pickSource = requestCamera;
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full photo to headpic.jpg; the requestCamera branch reads
                // that same file back instead of using the returned Intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imageFilePath, "headpic.jpg")));
                startActivityForResult(cameraIntent, requestCamera);
            } else {
                displayToast(getString(R.string.act_mystore_sdcard_unabled));
            }

        } catch (Exception e) {
            // Any exception from resolving the directory or launching the camera lands here as a
            // camera-unavailable toast.
            displayToast(getString(R.string.act_myebuy_camera_unabled));
            SuningLog.e(this, e);
        }
    }

    // 打开图库
    private void openGallery() {
        // Recorded so that a cancelled crop reopens the gallery.
        pickSource = requestGallery;
        Intent intent = new Intent();
        if (shouldDealKitkat) {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        intent.setType("image/*");
        startActivityForResult(intent, requestGallery);
    }

    @Override
    public boolean isShouldDealKITKAT() {
        SuningLog.i("Build.MODEL: " + Build.MODEL + " ;Build.device: " + Build.DEVICE
                + " ;BRAND= " + Build.BRAND);
        // 开始对具体机型进行处理
        boolean result = false;
        // result starts false and is never set back to false. It becomes true for API 19+ with
        // either model substring or DeviceUtils.isSpecialDevice(), for either model substring on
        // the next two lines, for either brand substring, for API 22+ on a model containing the
        // brand word but not the excluded model, and for every device on API 26+. Example: an API
        // 26 device returns true whatever its model or brand.
        result = (android.os.Build.VERSION.SDK_INT >= 19)
                && ((android.os.Build.MODEL.toLowerCase(Locale.getDefault())
                .contains("nexus"))
                || (android.os.Build.MODEL.toLowerCase(Locale.getDefault())
                .contains("huawei")) || DeviceUtils.isSpecialDevice())
                ? true : result;
        result = Build.MODEL.toLowerCase(Locale.getDefault()).contains("oppo r9") ? true : result;
        result = Build.MODEL.toLowerCase(Locale.getDefault()).contains("oppo r11") ? true : result;
        result = Build.BRAND.toLowerCase(Locale.getDefault()).contains("meizu") ? true : result;
        result = Build.BRAND.toLowerCase(Locale.getDefault()).contains("360") ? true : result;
        if (android.os.Build.VERSION.SDK_INT >= 22) {
            if (Build.MODEL.toLowerCase(Locale.getDefault()).contains("oppo")) {
                if (!Build.MODEL.toLowerCase(Locale.getDefault()).contains("oppo a33")) {
                    result = true;
                }
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= 26) {
            result = true;
        }
        return result;
    }

    private File getPictureDir() {
        File file;
        // API level 9 decides which helper resolves the "bitmap" cache directory.
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            file = ExternalOverFroyoUtils.getDiskCacheDir(this, "bitmap");
        } else {
            file = ExternalUnderFroyoUtils.getDiskCacheDir(this, "bitmap");
        }
        // The mkdirs outcome is not checked here; openCamera tests canWrite itself.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Declared outside the switch so the gallery branch's finally can close whichever query
        // ran.
        Cursor cursor = null;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case requestCrop:
                    // The cropper was told to write headpic200.jpg in cropPicture, so the file is
                    // read from there rather than from the Intent, wrapped in PersonalInfoData and
                    // passed to attachView.
                    headFile = new File(getPictureDir(), "headpic200.jpg");
                    PersonalInfoData formData = new PersonalInfoData();
                    formData.setAvatarFile(headFile);
                    ((UserInfoPresenter) presenter).attachView(formData);
                    break;
                case requestCamera:
                    try {
                        // Same file openCamera named as EXTRA_OUTPUT; both branches crop it to 200
                        // by 200.
                        File temp = new File(getPictureDir(), "headpic.jpg");
                        if (shouldDealKitkat) {
                            // In this mode the photo is shared as a content URI through the app's
                            // FileProvider authority instead of a file URI.
                            Uri outputFileUri = FileProvider.getUriForFile(MemberInfoActivity.this,
                                    "com.mivaro.mobile.goldshopkeeper.fileprovider", temp);
                            cropPicture(outputFileUri, 200, 200);
                        } else {
                            cropPicture(Uri.fromFile(temp), 200, 200);//根据上一个界面返回的URI打开截图界面
                        }
                    } catch (Exception e) {
                        displayToast(getString(R.string.act_device_error_no_pic));
                        SuningLog.e(this, e);
                    }
                    break;
                case requestGallery:
                    if (shouldDealKitkat) {
                        if (data != null) {
                            String filePath = null;
                            Uri uri = data.getData();
                            SuningLog.e("个人资料----------------------" + uri.getPath());
                            try {
                                // /document/image:82343 解析document格式字符串
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    SuningLog.e("个人资料----------------------大于4.4版本");
                                    // A document ID has the form "type:id". For "image:82343" the
                                    // split yields "82343", which is matched against MediaStore
                                    // _ID to read the DATA path. An ID without ':' throws, and the
                                    // catch below shows the no-picture toast.
                                    String wholeID = DocumentsContract.getDocumentId(uri);
                                    String id = wholeID.split(":")[1]; // 取出:后面的数字
                                    String[] column = {MediaStore.Images.Media.DATA};
                                    String sel = MediaStore.Images.Media._ID + "=?";
                                    cursor = getContentResolver().query(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            column, sel, new String[]{id}, null);
                                } else {
                                    SuningLog.e("个人资料----------------------小于4.4版本");
                                    String[] projection = {MediaStore.Images.Media.DATA};
                                    // Below KITKAT the returned URI itself is queried for the DATA
                                    // column.
                                    cursor = getContentResolver().query(uri, projection,
                                            null, null, null);
                                }
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    String[] projects = {MediaStore.Images.Media.DATA};
                                    // A null or empty cursor leaves filePath null.
                                    if (cursor != null) {
                                        int column_index = cursor.getColumnIndex(projects[0]);
                                        if (cursor.moveToFirst()) {
                                            filePath = cursor.getString(column_index);
                                        } else {
                                            filePath = null;
                                        }
                                    } else {
                                        filePath = null;
                                    }
                                } else {
                                    if (null != cursor) {
                                        // 这个是获得用户选择的图片的索引值
                                        int column_index = cursor
                                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        // 将光标移至开头 ，这个很重要，不小心很容易引起越界
                                        cursor.moveToFirst();
                                        filePath = cursor.getString(column_index);// 最后根据索引值获取图片路径
                                    } else {
                                        filePath = null;
                                    }
                                }
                                // With no path the method returns without a toast or crop; the
                                // finally block still closes the cursor.
                                if (filePath == null) {
                                    return;
                                }
                                SuningLog.e("个人资料----------------------拿到图片");
                                File temp = new File(filePath);
                                SuningLog.e("个人资料----------------------路径图片:" + filePath);
                                Uri outputFileUri;
                                // Paths under "/storage/sdcard1/" go out as file URIs; every other
                                // path is wrapped by FileProvider.
                                if (filePath.contains("/storage/sdcard1/")) {
                                    outputFileUri = Uri.fromFile(temp);
                                } else {
                                    outputFileUri = FileProvider
                                            .getUriForFile(
                                                    MemberInfoActivity.this,
                                                    "com.mivaro.mobile.goldshopkeeper.fileprovider",
                                                    temp);
                                }
                                cropPicture(outputFileUri, 200, 200);//根据上一个界面返回的URI打开截图界面
                            } catch (Exception e) {
                                displayToast(getString(R.string.act_device_error_no_pic));
                                SuningLog.e(this, e);
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                    } else {
                        try {
                            // Outside that mode the picker's URI goes straight to the cropper. A
                            // null data Intent throws here and is reported by the catch as a
                            // no-picture toast.
                            cropPicture(data.getData(), 200, 200);//根据上一个界面返回的URI打开截图界面
                        } catch (Exception e) {
                            displayToast(getString(R.string.act_device_error_no_pic));
                            SuningLog.e(this, e);
                        }
                    }
                    break;
                //修改
                case requestModifyName:
                    ((UserInfoPresenter) presenter).fetchUserInfo();
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Only a cancelled crop is handled: it reopens the picker recorded in pickSource,
            // looping the user back to choose again. Cancelling the camera or gallery itself does
            // nothing.
            if (requestCode == requestCrop) {
                if (pickSource == requestCamera) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        }
    }

    /**
     * 打开截图界面，华为P系列、Nexus 4使用自定义的CropImage裁剪图片
     *
     * @param uri     原始图片的Uri
     * @param outputX 输出图片的宽度
     * @param outputY 输出图片的高度
     */
    public void cropPicture(Uri uri, int outputX, int outputY) {
        // Devices matching these model or device prefixes, or the exact names, use the in-app
        // CropImageActivity; all others use the system crop action. Both paths request a 1:1
        // aspect at outputX by outputY (200 by 200 from every caller) and write to headpic200.jpg,
        // where the requestCrop branch reads it.
        if (Build.MODEL.startsWith("HUAWEI P")
                || Build.DEVICE.startsWith("hwp")
                || Build.MODEL.equals("Nexus 4")
                || Build.DEVICE.equals("mako")) {
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.setData(uri);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPictureDir(), "headpic200.jpg")));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, requestCrop);
        } else {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (shouldDealKitkat) {
                // The read grant is added only in the mode that produces FileProvider content
                // URIs.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");

            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", outputX);
            intent.putExtra("outputY", outputY);
            intent.putExtra("scale", true);
            intent.putExtra("scaleUpIfNeeded", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPictureDir(), "headpic200.jpg")));
            startActivityForResult(intent, requestCrop);
        }
    }

    @Override
    protected void onDestroy() {
        if (imageLoader != null) {
            // Releases the loader before the base teardown.
            imageLoader.destory();
        }
        super.onDestroy();
    }


    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onModifySuccess() {
        // Shows the toast and then reloads the profile so the screen reflects the change.
        displayToast(R.string.modify_success);
        ((UserInfoPresenter) presenter).fetchUserInfo();
    }

    @Override
    public void onRequestComplete() {

    }


    @Override
    public void showUserInfo(ChildInfoResp response) {
        // Assumes response.getData() is non-null. Each field is updated only when non-empty, so
        // blank values keep what is already shown, and nameValue changes only with a real name.
        if (GeneralUtils.isNotNull(response.getData().getUserInfoVO())) {
            if (!TextUtils.isEmpty(response.getData().getUserInfoVO().getName())) {
                nameValue = response.getData().getUserInfoVO().getName();
                nameText.setText(nameValue);
            }
            if (!TextUtils.isEmpty(response.getData().getUserInfoVO().getSnAccount())) {
                ebuyAccountText.setText(response.getData().getUserInfoVO().getSnAccount());
            }
            if (!TextUtils.isEmpty(response.getData().getUserInfoVO().getHeadUrl())) {
                imageLoader.loadImage(response.getData().getUserInfoVO().getHeadUrl(), headImage);
            }
        }
    }

    /**
     * 本店退出门店
     */
    private void requestQuitStore() {
        // Id 8 routes the reply in onNetResult to logoutAccount.
        DropCurrentStoreTask task = new DropCurrentStoreTask();
        task.setLoadingType(0);
        task.setId(8);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null || task == null) {
            switch (task.getId()) {
                case 8:
                    // First step of quitting: a failure or null result toasts and stops, while
                    // success moves on to logoutAccount.
                    if (result == null || !result.isSuccess()) {
                        displayToast("退出失败");
                        return;
                    }
                    // 退出账号
                    logoutAccount();
                    break;
                case 9:
                    // Reply to the LogoutRequest sent in logoutAccount. On success clearLoginState
                    // runs again, since the callback already ran it.
                    if (result == null || !result.isSuccess()) {
                        displayToast(getString(R.string.cancel_error));
                        return;
                    }
                    // 清除登陆状态
                    clearLoginState();
                    break;
            }
        }
    }

    public void logoutAccount() {
        StatisticsToolsUtil.setClickEvent("退出账号", "1070207");
        // The callback ignores isSuccess. It hides the loading view, sends LogoutRequest id 9,
        // clears the login state and removes all cookies, in that order.
        getUserService().logout(new UserService.LogoutCallback() {
            @Override
            public void onLogoutResult(boolean isSuccess) {
                hideLoadingView();
                //退出登录
                LogoutRequest request = new LogoutRequest();
                request.setId(9);
                executeNetTask(request);
                clearLoginState();
                SuningCaller.getInstance().removeAllCookies();
            }
        });
    }

    private void clearLoginState() {
        // The logout, which uses UserPrefs.getCustNo, and the menu save, which is keyed by
        // UserPrefs.getLogonAccount, both run before LoginPreferences.clearLoginInfo. The login
        // page is opened next, then both logout events are posted and this activity finishes.
        SuningDBHelper dbHelper = SuningApplication.getInstance().getDataBaseHelper();
        //退出云信登录
        YunXinUtils.logout(this, UserPrefs.getCustNo());
        // 将菜单配置保存到登录历史
        new LoginHistoryDao(dbHelper).updateMenuJson(UserPrefs.getLogonAccount(), SuningSP.getInstance().getPreferencesVal("menu_editor_list", ""));
        //打开登录页
        new PageNavigator(this).openEbuyLogin();
        LoginPreferences.clearLoginInfo();//取消用户状态
        SuningApplication.getInstance().postEvent(
                new UserEvent(UserEvent.TYPE_LOGOUT));// 更新广播状态
        SuningApplication.getInstance().postEvent(new LoginStatusEvent(1));
        finish();
    }
}
