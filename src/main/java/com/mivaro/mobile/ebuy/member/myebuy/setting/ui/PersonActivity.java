/*
 * Shows and edits the logged-in member's profile: avatar, nickname, gender, birthday, and the
 * shareholder and overseas-buy certification rows. Each onResume calls loadUserInfo, which sends
 * four id-tagged net tasks handled by id in onNetResult, plus a birthday query with its own
 * listener. The profile reply and the birthday reply both feed bindBirthday, which sets
 * authStateHolder; a tap on the birthday row reads it. An avatar change runs as a chain: photo
 * dialog, permission check, camera or album, crop, then an upload task whose outcome arrives as a
 * message on UiHandler. Gender and birthday edits send save tasks tagged 201 and 203, and
 * onNetResult commits the pending value only when the save succeeds.
 */
package com.mivaro.mobile.ebuy.member.myebuy.setting.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.mivaro.mobile.SuningBaseIntent;
import com.mivaro.mobile.commonview.CircleImageView;
import com.mivaro.mobile.components.camera.CropImageActivity;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.MyEbuyUrls;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.setting.dialog.DeleteUserInfoDialog;
import com.mivaro.mobile.ebuy.member.myebuy.setting.dialog.BirthdayPickerDialog;
import com.mivaro.mobile.ebuy.member.myebuy.setting.dialog.PhotoSourceDialog;
import com.mivaro.mobile.ebuy.member.myebuy.setting.dialog.SexPickerDialog;
import com.mivaro.mobile.ebuy.member.myebuy.setting.model.BirthdayInfo;
import com.mivaro.mobile.ebuy.member.myebuy.setting.model.StockHolderBasicInfo;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.AvatarUploadTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.QueryBirthdayTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.QueryMemberInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.QueryTaskFinishTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.SaveMemberInfoTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.SetBirthdayAuthTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.SettingPageTagTask;
import com.mivaro.mobile.ebuy.member.myebuy.setting.task.StockHolderStatusTask;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.BusyStatHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.DeviceCompat;
import com.mivaro.mobile.ebuy.member.myebuy.util.ImageUploadReporter;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StorageDirs;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.permission.PermissionResultModel;
import com.mivaro.mobile.permission.SNPermissionCallBack;
import com.mivaro.mobile.permission.SNPermissionHelper;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.statistics.custom.CustomLogManager;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class PersonActivity extends SNBaseActivity {

    /**
     * Activity request codes. REQUEST_CAMERAX and REQUEST_STORAGE_PERMISSION go to the permission
     * helper, and onActivityResult re-runs the matching check when they come back. REQUEST_CROP
     * and REQUEST_CROP_FILE both lead to uploading headpic200.jpg.
     */
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_PICK = 1002;
    private static final int REQUEST_CROP = 241;
    private static final int REQUEST_CROP_FILE = 1003;
    private static final int REQUEST_CAMERAX = 1267;
    private static final int REQUEST_STORAGE_PERMISSION = 1268;

    /**
     * Message what values that handleUiMessage maps to a successful or failed upload; the upload
     * task is given uiHandler in uploadHeadPic.
     */
    private static final int MSG_UPLOAD_SUCCESS = 1701;
    private static final int MSG_UPLOAD_ERROR = 1702;

    /**
     * Created in onCreate and passed to each AvatarUploadTask, so upload results come back on this
     * activity's handler.
     */
    private UiHandler uiHandler;

    private CircleImageView headImage;
    private TextView nickNameText;
    private LinearLayout usernameLayout;
    private TextView usernameText;
    private TextView sexText;
    private LinearLayout birthLayout;
    private TextView birthText;
    private TextView birthRightsText;
    private ImageView birthPrompt;
    private TextView stockholderStateText;
    private ImageView stockholderPrompt;
    private TextView stockholderAuthDesc;
    private TextView hwgAuthDesc;
    private TextView deleteUserInfoText;
    private ImageView stockArrow;

    /**
     * Set to the cropped output file after a crop result. After a successful upload it is decoded
     * into the header view, deleted and reset to null.
     */
    private File tempPhotoFile;
    /**
     * Starts at -1 in initViews. When a click needs login it holds that view's id, and onLoginDone
     * replays the click only if the id is above 0.
     */
    private int pendingClickId;
    /**
     * elapsedRealtime taken when an upload starts; handleUploadResult subtracts it to report the
     * upload duration.
     */
    private long uploadStartTime;
    private String nickName;
    /**
     * Label picked in the sex dialog. It is written to the sex text and to the cached user info
     * only when the 201 save succeeds.
     */
    private String sexValue = "";
    private PhotoSourceDialog photoDialog;
    private SexPickerDialog sexDialog;
    /**
     * Copied from the profile. It only decides which statistic and toast a birthday tap produces;
     * the picker or auth flow still runs afterwards.
     */
    private boolean canModifyBirthday = false;
    /**
     * Set from the 207 tag reply. While true, bindBirthday returns at once and leaves the birthday
     * views as they are.
     */
    private boolean birthHidden;
    /**
     * The audit state (205) and auth code (206) come back in separate replies in either order.
     * Each reply rebinds using the latest value of both, so the row settles once both have
     * arrived.
     */
    private int stockholderAuditState;
    private String stockholderAuthCode;
    /**
     * State set by bindBirthday and read by openRealNameAuth: 0 when not real-name verified, 1
     * when verified but not authorized, 2 when authorized.
     */
    private AuthStateHolder authStateHolder = new AuthStateHolder();
    /**
     * Cleared at the start of each birthday query and set by bindBirthday. bindUserInfo rebinds
     * with it, and openRealNameAuth reads its jump URLs.
     */
    private BirthdayInfo birthdayInfo;
    /**
     * When false, a birthday tap goes to openRealNameAuth instead of the date picker.
     */
    private boolean realNameAuthFlag;
    /**
     * birthday is the shown value. newBirthday holds a picked date until the 203 save succeeds and
     * is then copied into birthday.
     */
    private String birthday = "";
    private String newBirthday = "";

    /**
     * Read from DeviceCompat in onCreate. It adds a read-grant flag to the system crop intent and
     * is passed along with device-error reports.
     */
    private boolean compatMode = false;
    /**
     * The camera and album buttons act only while this equals "1".
     */
    private String photoSourceMode = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only views and statistics are set up here. Data is fetched in onResume, so the page also
        // refreshes after returning from the nickname editor or a login.
        setContentView(R.layout.myebuy_person_info, true);
        setHeaderTitle(R.string.myebuy_person_info);
        initViews();
        compatMode = DeviceCompat.needsCompatMode();
        uiHandler = new UiHandler(this);
        getPageStatisticsData().setPageName(getStatisticsTitle());
        getPageStatisticsData().setLayer1(getString(R.string.myebuy_cuscard_page_layer1));
        getPageStatisticsData().setLayer3(getString(R.string.myebuy_cuscard_page_layer3));
        getPageStatisticsData().setLayer4(getString(R.string.myebuy_layer4_myebuy_person));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other pages show when the user comes back.
        loadUserInfo();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // Drops late replies once the activity is finishing, so views are not touched after
        // finish.
        if (task == null || result == null || isFinishing()) {
            return;
        }
        // Ids are set by the callers: 200 by loadUserInfo, 201 by the sex listener, 203 by the
        // birthday picker, and 205, 206 and 207 by the three query helpers.
        switch (task.getId()) {
            case 200:
                CustomLogManager.get(this).collect(task,
                        StringResUtil.getString(R.string.myebuy_module_name_member),
                        StringResUtil.getString(R.string.myebuy_interface_desc_query_member_info));
                // A failed profile query calls bindUserInfo with false, which changes nothing, so
                // the previous values stay on screen.
                if (result.isSuccess()) {
                    bindUserInfo(true, (UserInfo) result.getData());
                } else {
                    bindUserInfo(false, null);
                }
                break;
            case 201:
                if (result.isSuccess()) {
                    // On success the payload is a message string shown as a toast. The cached user
                    // info gender is updated too, so other screens reading it see the new value.
                    displayToast((String) result.getData());
                    if (getUserService().getUserInfo() != null) {
                        getUserService().getUserInfo().gender = sexValue;
                    }
                    sexText.setText(sexValue);
                } else {
                    String error = result.getErrorMessage();
                    // Error code 3 is shown in a dialog with only a confirm button; any other
                    // error is a toast.
                    if (result.getErrorCode() == 3) {
                        displayDialog(null, error, null, null, getString(R.string.myebuy_app_dialog_confirm), null);
                    } else {
                        displayToast(error);
                    }
                }
                break;
            case 203:
                if (result.isSuccess()) {
                    displayToast((String) result.getData());
                    // Commits the picked date only now, so a failed save leaves birthday and its
                    // text unchanged.
                    birthday = newBirthday;
                    birthText.setText(birthday);
                } else {
                    String error = result.getErrorMessage();
                    if (result.getErrorCode() == 3) {
                        displayDialog(null, error, null, null, getString(R.string.myebuy_app_dialog_confirm), null);
                    } else {
                        displayToast(error);
                    }
                }
                break;
            case 205:
                if (result.isSuccess()) {
                    StockHolderBasicInfo stockInfo = (StockHolderBasicInfo) result.getData();
                    // Keeps the audit state so a later 206 reply can combine with it.
                    stockholderAuditState = stockInfo.getAuditState();
                    bindStockholderState(stockholderAuditState, stockholderAuthCode);
                }
                break;
            case 206:
                if (result.isSuccess()) {
                    // The payload of this reply is the auth code string, which pairs with the
                    // stored audit state.
                    stockholderAuthCode = (String) result.getData();
                    bindStockholderState(stockholderAuditState, stockholderAuthCode);
                }
                break;
            case 207:
                if (result.isSuccess()) {
                    // The reply is a map from tag code to tag item. Each known code sets its text,
                    // and a missing code falls back to a string resource.
                    HashMap<String, TagItem> tagMap = (HashMap<String, TagItem>) result.getData();
                    if (tagMap.containsKey("certinterest")) {
                        TagItem tagItem = tagMap.get("certinterest");
                        stockholderAuthDesc.setText(tagItem.getElementName());
                    } else {
                        stockholderAuthDesc.setText(R.string.myebuy_act_myebuy_stockholder_auth_desc);
                    }
                    if (tagMap.containsKey("certinterest2")) {
                        TagItem tagItem = tagMap.get("certinterest2");
                        hwgAuthDesc.setText(tagItem.getElementName());
                    } else {
                        hwgAuthDesc.setText(R.string.myebuy_act_myebuy_hwg_auth_desc);
                    }
                    if (tagMap.containsKey("birthjj")) {
                        TagItem tagItem = tagMap.get("birthjj");
                        // birthHidden becomes true only when the tag's description equals "1"; a
                        // missing tag or any other value leaves it false.
                        if (TextUtils.equals("1", tagItem.getElementDesc())) {
                            birthLayout.setVisibility(View.GONE);
                            birthHidden = true;
                        } else {
                            birthLayout.setVisibility(View.GONE);
                            birthHidden = false;
                        }
                    } else {
                        birthLayout.setVisibility(View.GONE);
                        birthHidden = false;
                    }
                } else {
                    // On a failed tag query both certification rows show their default description
                    // strings.
                    stockholderAuthDesc.setText(R.string.myebuy_act_myebuy_stockholder_auth_desc);
                    hwgAuthDesc.setText(R.string.myebuy_act_myebuy_hwg_auth_desc);
                }
                break;
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Used in onCreate as the page name for page statistics.
        return null;
    }

    public void onClick(View view) {
        // A second tap within the fast-double-click window is ignored.
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        // Without a login, the login page opens and the tapped view's id is kept. Result code 1
        // reloads and replays the click; code 3 passes false, which does nothing.
        if (!isLogin()) {
            gotoLogin(new LoginListener() {
                @Override
                public void onLoginResult(int code) {
                    if (code == 1) {
                        onLoginDone(true);
                    } else if (code == 3) {
                        onLoginDone(false);
                    }
                }
            });
            pendingClickId = view.getId();
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ll_member_info_header) { //个人头像
            // Starts the image-upload statistic that cropImage later marks as a success once a
            // picture reaches cropping.
            BusyStatistic.start(getString(R.string.myebuy_image_upload), this);
            showPhotoDialog();
            StatisticsTracker.trackClick("139", "7", "13907001");
        } else if (viewId == R.id.ll_member_info_nickname) {
            Intent intent = new Intent();
            intent.setClass(PersonActivity.this, ModifyNickNameActivity.class);
            // Passes the nickname from the last profile reply so the editor can prefill it.
            intent.putExtra("nickName", nickName);
            startActivity(intent);
            StatisticsTracker.trackClick("139", "7", "13907002");
        } else if (viewId == R.id.ll_member_info_username) {
            displayToast(R.string.myebuy_act_myebuy_username_click_tip);
            StatisticsTracker.trackClick("139", "7", "13907012");
        } else if (viewId == R.id.rl_member_sex) {
            if (sexDialog == null) {
                sexDialog = new SexPickerDialog(PersonActivity.this, sexClickListener);
            }
            sexDialog.show();
            StatisticsTracker.trackClick("139", "7", "13907003");
        } else if (viewId == R.id.rl_member_birth) {
            // canModifyBirthday only picks the failure or success statistic and the toast.
            // Real-name status then decides between the picker and openRealNameAuth.
            if (!canModifyBirthday) {
                BusyStatHelper.reportStartAndFail(getClass().getName(), R.string.myebuy_new_bps_eb_setbir, R.string.myebuy_new_bps_eb_setbir_errcode, R.string.myebuy_new_bps_eb_setbir_errmes);
                displayToast(R.string.myebuy_meminfo_cannt_modify_birth);
            } else {
                BusyStatHelper.reportSuccess(getClass().getName(), R.string.myebuy_new_bps_eb_setbir);
            }
            if (realNameAuthFlag) {
                showBirthdayPicker();
            } else {
                openRealNameAuth();
            }
            StatisticsTracker.trackClick("139", "7", "13907004");
        } else if (viewId == R.id.ll_my_archives) {
            BaseModule.homeBtnForward(this, SuningUrl.MSINODE_SUNING_COM + "m/myinform.do");
            StatisticsTracker.trackClick("139", "7", "13907011");
        } else if (viewId == R.id.ll_stockholder_auth) {
            SuningBaseIntent intent = new SuningBaseIntent(this);
            // Same condition that bindStockholderState treats as authenticated. Otherwise the task
            // page is picked by SuningUrl.ENVIRONMENT, with the URL constant as the default.
            if (stockholderAuditState == 1 && "1".equals(stockholderAuthCode)) {
                intent.toWebView(MyEbuyUrls.URL_STICK_ISAUTH);
                StatisticsTracker.trackExpose("139", "7", "13907005");
            } else {
                if ("pre".equals(SuningUrl.ENVIRONMENT)) {
                    intent.toWebView("https://tasks-pre.example/task-web/m/task/detail/RW454334428855468032.htm");
                } else if ("prexg".equals(SuningUrl.ENVIRONMENT)) {//预发布环境
                    intent.toWebView("https://tasks-prexg.example/task-web/m/task/detail/RW454337662598586368.htm");
                } else {
                    intent.toWebView(MyEbuyUrls.URL_STICK_NOAUTH);
                }
                StatisticsTracker.trackExpose("139", "7", "13907011");
            }
        }else if(viewId == R.id.ll_hwg_auth){
            SuningBaseIntent intent = new SuningBaseIntent(this);
            intent.toWebView(SuningUrl.MSINODE_SUNING_COM + "m/hwgMain.html");
            StatisticsTracker.trackClick("139", "7", "13907007");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The permission helper brings these codes back here, and the check runs again, so the
        // camera or album opens if permission is now granted.
        if (requestCode == REQUEST_CAMERAX) {
            checkCameraPermission();
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            checkStoragePermission();
        } else if (requestCode == REQUEST_PICK && resultCode == 4354) {
            if (data == null) {
                return;
            }
            HashSet<String> resultList = (HashSet<String>) data.getSerializableExtra("selected");
            if (resultList == null || resultList.isEmpty()) {
                displayToast(getString(R.string.myebuy_take_pic_url_is_null));
                return;
            }
            Iterator<String> it = resultList.iterator();
            String url = it.next();
            if (TextUtils.isEmpty(url)) {
                displayToast(getString(R.string.myebuy_take_pic_url_is_null));
                return;
            }
            try {
                File file = new File(url);
                // From API 24 a file URI can't be handed to another app, so a FileProvider content
                // URI is used. The authority string has to match the app's provider declaration.
                if (Build.VERSION.SDK_INT >= 24) {
                    Uri contentUri = FileProvider.getUriForFile(this, "com.mivaro.mobile.ebuy.fileprovider", file);
                    cropImage(contentUri, 200, 200);
                } else {
                    cropImage(Uri.fromFile(file), 200, 200);
                }
            } catch (Exception e) {
                displayToast(getString(R.string.myebuy_act_myebuy_device_error_nopic));
                ImageUploadReporter.reportDeviceInfo("msi-grxx-10006", this, compatMode);
                SuningLog.e(this, e);
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                try {
                    // Reads the same headpic.jpg path that openCamera gave the camera as
                    // EXTRA_OUTPUT.
                    File file = new File(getPhotoDir(), "headpic.jpg");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(this, "com.mivaro.mobile.ebuy.fileprovider", file);
                        cropImage(contentUri, 200, 200);
                    } else {
                        cropImage(Uri.fromFile(file), 200, 200);
                    }
                } catch (Exception e) {
                    displayToast(getString(R.string.myebuy_act_myebuy_device_error_nopic));
                    ImageUploadReporter.reportDeviceInfo("msi-grxx-10006", this, compatMode);
                    SuningLog.e(this, e);
                }
            } else if (requestCode == REQUEST_CROP) {
                // The cropper wrote to headpic200.jpg through the EXTRA_OUTPUT set in cropImage,
                // so the upload reads that fixed path.
                tempPhotoFile = new File(getPhotoDir(), "headpic200.jpg");
                uploadHeadPic(tempPhotoFile);
            } else if (requestCode == REQUEST_CROP_FILE) {
                tempPhotoFile = new File(getPhotoDir(), "headpic200.jpg");
                uploadHeadPic(tempPhotoFile);
            }
        }
    }

    /**
     * Marks the image-upload statistic as a success, then crops to a square. For example, a
     * Build.MODEL of "Nexus 4", a model starting with "Coolpad", or API 30 and above goes to the
     * in-app CropImageActivity; any other device uses the system crop action. Both write a
     * width-by-height JPEG, 200 by 200 from every caller, to headpic200.jpg and return with
     * REQUEST_CROP.
     */
    private void cropImage(Uri uri, int width, int height) {
        BusyStatistic.success(getString(R.string.myebuy_image_upload), this, "", "", null);
        String model = Build.MODEL;
        String buildDevice = Build.DEVICE;
        // 部分机型使用应用内裁剪页面
        if (model.startsWith("HUAWEI P") || buildDevice.startsWith("hwp") || "Nexus 4".equals(model)|| "mako".equals(buildDevice) || model.startsWith("Coolpad") || model.contains("360") || android.os.Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(PersonActivity.this, CropImageActivity.class);
            intent.setData(uri);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoDir(), "headpic200.jpg")));
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            startActivityForResult(intent, REQUEST_CROP);
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        // In compat mode the system cropper also gets read permission on the passed URI.
        if (compatMode) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(getPhotoDir(), "headpic200.jpg")));
        startActivityForResult(intent, REQUEST_CROP);
    }

    private View.OnClickListener sexClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // If the click came from neither button, flag stays empty, no save is sent, and the
            // dialog is still dismissed.
            String flag = "";
            if (v.getId() == R.id.btn_male) {
                // sexValue changes before the save is sent, but the screen only shows it when the
                // 201 reply succeeds.
                sexValue = getString(R.string.myebuy_act_myebuy_sex_male);
                flag = "124000000010";
            } else if (v.getId() == R.id.btn_female) {
                sexValue = getString(R.string.myebuy_act_myebuy_sex_female);
                flag = "124000000020";
            }
            if (!"".equals(flag.trim())) {
                // First argument 0 here, against 2 for the birthday save. The id 201 sends the
                // reply to onNetResult.
                SuningNetTask<JSONObject> task = new SaveMemberInfoTask(0, flag);
                StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
                task.setId(201);
                executeNetTask(task);
            }
            if (sexDialog.isShowing()) {
                sexDialog.dismiss();
            }
        }
    };

    /**
     * Reached from openRealNameAuth when the state is 1. The left button only records a click. The
     * right button sends SetBirthdayAuthTask with its own listener, so onNetResult does not see
     * the reply. On success it toasts and re-queries the birthday, so bindBirthday can move to
     * state 2.
     */
    private void showCancelAccountDialog() {
        showDialog(new CustomDialog.Builder()
                .setMessage(StringResUtil.getString(R.string.myebuy_content7))
                .setLeftButton(StringResUtil.getString(R.string.myebuy_content9),
                        R.color.color_999999,
                        R.color.member_white,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsTracker.trackClick("7", "13907014");
                            }
                        })
                .setRightButton(StringResUtil.getString(R.string.myebuy_content10),
                        R.color.color_ff5500,
                        R.color.member_white,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SuningNetTask<JSONObject> task = new SetBirthdayAuthTask();
                                task.setOnResultListener(new SuningNetTask.OnResultListener() {
                                    @Override
                                    public <T> void onResult(SuningNetTask<T> task,
                                            SuningNetResult result) {
                                        if (isFinishing() || result == null) {
                                            return;
                                        }
                                        if (result.isSuccess()) {
                                            displayToast(R.string.myebuy_content11);
                                            queryBirthday();
                                        } else {
                                            displayToast(StringResUtil.getString(R.string.myebuy_content16));
                                        }
                                        StatisticsTracker.trackClick("7", "13907013");
                                    }
                                });
                                task.execute();
                            }
                        })
                .setCancelable(true)
                .setContentTextGravity(Gravity.LEFT)
                .create());
        // Both buttons get exposure events as soon as the dialog is shown.
        StatisticsTracker.trackShow("7", "13907014");
        StatisticsTracker.trackShow("7", "13907013");
    }

    /**
     * Parses birthday as year-month-day to prefill the picker. "1990-05-17" gives 1990, 5, 17. An
     * empty string or any other part count leaves all three at 0. A non-number stops parsing
     * there, so "1990-xx-17" gives 1990, 0, 0.
     */
    private void showBirthdayPicker() {
        int y, m, d;
        y = m = d = 0;
        if (!TextUtils.isEmpty(birthday)) {
            String[] split = birthday.split("-");
            if (split.length == 3) {
                try {
                    y = Integer.parseInt(split[0]);
                    m = Integer.parseInt(split[1]);
                    d = Integer.parseInt(split[2]);
                } catch (NumberFormatException e) {
                    // 解析失败的部分及其后各项保持为 0
                }
            }
        }
        BirthdayPickerDialog dialog = new BirthdayPickerDialog(PersonActivity.this, y, m, d);
        dialog.setOnDateSetListener(new BirthdayPickerDialog.OnDateSetListener2() {

            @Override
            public void onDateSet(int year, int month, int day) {
                // Built without zero padding, so 2001, 3 and 9 give "2001-3-9". It is only kept in
                // newBirthday until the 203 reply succeeds.
                newBirthday = year + "-" + month + "-" + day;
                SuningNetTask<JSONObject> task = new SaveMemberInfoTask(2, newBirthday);
                StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
                task.setId(203);
                executeNetTask(task);
            }
        });
        dialog.show();
    }

    /**
     * Sends five requests only when logged in. Replies can come in any order. bindUserInfo rebinds
     * with the current birthdayInfo, and the birthday reply binds with the current birthday, so
     * whichever lands last shows both.
     */
    private void loadUserInfo() {
        if (isLogin()) {
            QueryMemberInfoTask task = new QueryMemberInfoTask();
            StatisticsHelper.setTaskPageName(task, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
            task.setEppActiveStat("1");
            task.setId(200);
            executeNetTask(task);
            queryStockholderState(205);
            queryTagItem(206);
            queryCertTags(207);
            queryBirthday();
        }
    }

    private void queryBirthday() {
        // Cleared first, so a profile reply arriving before the new birthday reply doesn't rebind
        // stale data.
        birthdayInfo = null;
        SuningNetTask<JSONObject> task = new QueryBirthdayTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (isFinishing() || result == null) {
                    return;
                }
                if (result.isSuccess()) {
                    bindBirthday((BirthdayInfo) result.getData());
                } else {
                    // A failed birthday query hides the birthday row.
                    birthLayout.setVisibility(View.GONE);
                }
            }
        });
        task.execute();
    }

    /**
     * Builds the dialog once and reuses it. An exception from show is logged, not thrown.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new PhotoSourceDialog(this, photoClickListener);
        }
        try {
            photoDialog.show();
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Uses the "bitmap" subfolder, from external files on ICE_CREAM_SANDWICH and above or from the
     * disk cache below it. A failed mkdirs is only logged, and the path is returned anyway.
     */
    private File getPhotoDir() {
        File path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            path = StorageDirs.getExternalFilesDir(this, "bitmap");
        } else {
            path = StorageDirs.getDiskCacheFile(this, "bitmap");
        }
        if (!path.exists() && !path.mkdirs()) {
            SuningLog.e("path file mkdirs fail");
        }
        return path;
    }

    /**
     * Asks the camera to write to headpic.jpg. On N and above it passes a content URI with read
     * and write grants so the camera app can write it. Any failure gives the device-error toast
     * and report.
     */
    private void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        try {
            File file = new File(getPhotoDir(), "headpic.jpg");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri photoURI = FileProvider.getUriForFile(this, "com.mivaro.mobile.ebuy.fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            }
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            displayToast(getString(R.string.myebuy_act_myebuy_device_error_nopic));
            ImageUploadReporter.reportDeviceInfo("msi-grxx-10006", this, compatMode);
            SuningLog.e(this, e);
        }
    }

    private void openAlbum() {
        // Asks the routed picker for one picture. The picker carries REQUEST_PICK back so
        // onActivityResult can match its reply.
        Bundle bundle = new Bundle();
        bundle.putInt("picnum", 1);
        bundle.putInt("requestCode", REQUEST_PICK);
        Module.pageRouter(this, 0, 301122, bundle);
    }

    /**
     * Each button acts only when photoSourceMode is "1". The dialog is dismissed after any click.
     */
    private View.OnClickListener photoClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_picture_selectfrom_camera) {
                if ("1".equals(photoSourceMode)) {
                    checkCameraPermission();
                }
            } else if (v.getId() == R.id.btn_picture_selectfrom_storage) {
                if ("1".equals(photoSourceMode)) {
                    checkStoragePermission();
                }
            }
            if (photoDialog.isShowing()) {
                photoDialog.dismiss();
            }

        }
    };

    /**
     * Opens the camera only when the result list is non-empty and every entry is granted. A null
     * or empty list, or any denial, does nothing.
     */
    private void checkCameraPermission() {
        SNPermissionHelper permissionHelper = new SNPermissionHelper(this);
        try {
            String[] permissions = {"android.permission.CAMERA"};
            permissionHelper.startCheckPermission(permissions, 5,
                    REQUEST_CAMERAX, new SNPermissionCallBack() {
                @Override
                public void onPermissionResult(List<PermissionResultModel> result) {
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    for (int i = 0, len = result.size(); i < len; i++) {
                        if (!result.get(i).isGrant()) {
                            return;
                        }
                    }
                    openCamera();
                }

                @Override
                public void onDialogAgreeResult(boolean agree) {
                }
            });
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * Same rule as the camera check: the album opens only if every requested permission in a
     * non-empty result is granted.
     */
    private void checkStoragePermission() {
        SNPermissionHelper permissionHelper = new SNPermissionHelper(this);
        try {
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
            permissionHelper.startCheckPermission(permissions, 5,
                    REQUEST_STORAGE_PERMISSION, new SNPermissionCallBack() {
                @Override
                public void onPermissionResult(List<PermissionResultModel> result) {
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    for (int i = 0, len = result.size(); i < len; i++) {
                        if (!result.get(i).isGrant()) {
                            return;
                        }
                    }
                    openAlbum();
                }

                @Override
                public void onDialogAgreeResult(boolean agree) {
                }
            });
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    /**
     * State 2 opens the birthday jump URL, state 1 shows the authorization dialog, and state 0
     * opens the real-name URL. States 0 and 2 do nothing until birthdayInfo has loaded.
     */
    private void openRealNameAuth() {
        if (authStateHolder == null) {
            return;
        }
        switch (authStateHolder.getState()) {
            case 2:
                if (birthdayInfo != null) {
                    new SuningBaseIntent(this).toWebView(birthdayInfo.getJumpUrl());
                    StatisticsTracker.trackClick("7", "13907016");
                }
                break;
            case 1:
                showCancelAccountDialog();
                StatisticsTracker.trackClick("7", "13907017");
                break;
            case 0:
                if (birthdayInfo != null) {
                    new SuningBaseIntent(this).toWebView(birthdayInfo.getRealNameAuthUrl());
                    StatisticsTracker.trackClick("7", "13907015");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity through a WeakReference, so a pending upload message does not keep a
     * destroyed activity alive. Messages are dropped once it has been collected.
     */
    private static class UiHandler extends Handler {

        private WeakReference<PersonActivity> activityRef;

        UiHandler(PersonActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PersonActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.handleUiMessage(msg);
        }

    }

    /**
     * Turns the upload task's message into a success or failure outcome on the main thread.
     */
    private void handleUiMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPLOAD_SUCCESS:
                handleUploadResult(true);
                break;
            case MSG_UPLOAD_ERROR:
                handleUploadResult(false);
                break;
        }
    }

    private void initViews() {
        // Back button finishes the page and records the back click.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                StatisticsTracker.trackClick("139", "7", "13907006");//返回埋点
            }
        });
        // -1 means no click is waiting for login; onLoginDone checks for an id above 0.
        pendingClickId = -1;
        headImage = (CircleImageView) findViewById(R.id.hiv_member_info_header);
        headImage.setBorderWith(1.0f);
        // Border color with zero alpha, so the one-pixel border is invisible.
        headImage.setBorderColor("#00ffffff");
        nickNameText = (TextView) findViewById(R.id.tv_member_nickname);
        usernameLayout = (LinearLayout) findViewById(R.id.ll_member_info_username);
        usernameText = (TextView) findViewById(R.id.tv_member_username);
        sexText = (TextView) findViewById(R.id.tv_member_sex);
        birthLayout = (LinearLayout) findViewById(R.id.rl_member_birth);
        birthText = (TextView) findViewById(R.id.tv_member_birth);
        birthRightsText = (TextView) findViewById(R.id.tv_member_birth_rights);
        birthPrompt = (ImageView) findViewById(R.id.iv_birth_prompt);
        stockholderStateText = (TextView) findViewById(R.id.tv_stockholder_state);
        stockholderPrompt = (ImageView) findViewById(R.id.iv_stockholder_prompt);
        stockArrow = (ImageView) findViewById(R.id.stock_jt);
        stockholderAuthDesc = (TextView) findViewById(R.id.stockholder_auth_desc);
        //全球购认证
        LinearLayout ll_hwg_auth = (LinearLayout) findViewById(R.id.ll_hwg_auth);
        hwgAuthDesc = (TextView) findViewById(R.id.hwg_auth_desc);
        // Overseas-buy row is shown only when the "Overseabuy" switch is "1", with "0" as the
        // default.
        if (SwitchManager.getInstance(this).getSwitchValue("Overseabuy", "0").equals("1")) {
            ll_hwg_auth.setVisibility(View.VISIBLE);
            StatisticsTracker.trackExpose("139", "7", "13907007");
        } else {
            ll_hwg_auth.setVisibility(View.GONE);
        }
        StatisticsTracker.trackExpose("139", "7", "13907011");
        deleteUserInfoText = (TextView) findViewById(R.id.delete_userinfo);
        // Delete-info entry is hidden only when the "shanchuxinxi" switch is "0"; the default "1"
        // shows it.
        if ("0"
                .equals(SwitchManager.getInstance(this).getSwitchValue("shanchuxinxi", "1"))) {
            deleteUserInfoText.setVisibility(View.GONE);
        } else {
            deleteUserInfoText.setVisibility(View.VISIBLE);
            deleteUserInfoText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StatisticsTracker.trackClick("139", "7", "13907008");
                    Dialog dialog = new DeleteUserInfoDialog(PersonActivity.this, getUserService()
                            .getCustNum());
                    // Reloads the profile when the delete dialog closes, so data removed there
                    // disappears from the page.
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            loadUserInfo();
                        }
                    });
                    dialog.show();

                }
            });
            StatisticsTracker.trackExpose("139", "7", "13907008");
        }
        StatisticsTracker.trackExpose("139", "7", "13907006");
        StatisticsTracker.trackExpose("139", "7", "13907001");
        StatisticsTracker.trackExpose("139", "7", "13907002");
        StatisticsTracker.trackExpose("139", "7", "13907012");
        StatisticsTracker.trackExpose("139", "7", "13907003");
        StatisticsTracker.trackExpose("139", "7", "13907004");
        StatisticsTracker.trackExpose("139", "7", "13907005");
    }

    /**
     * Sends the settings-page tag query under the given id. It is 207 from loadUserInfo, which
     * tells onNetResult to read the certification tags.
     */
    private void queryCertTags(int task) {
        SuningNetTask<JSONObject> taskHttp = new SettingPageTagTask();
        StatisticsHelper.setTaskPageName(taskHttp, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
        taskHttp.setId(task);
        executeNetTask(taskHttp);
    }

    /**
     * Sends the task-finish query under the given id. It is 206 from loadUserInfo, whose reply is
     * the shareholder auth code.
     */
    private void queryTagItem(int task) {
        SuningNetTask<JSONObject> taskHttp = new QueryTaskFinishTask();
        StatisticsHelper.setTaskPageName(taskHttp, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
        taskHttp.setId(task);
        executeNetTask(taskHttp);
    }

    /**
     * Always hides the loading view first. On success, the cropped file is shown at once before
     * the profile reload brings the server's URL, then the file is deleted. On failure the report
     * names the upload endpoint, using the msi-web path only in the "sit" environment.
     */
    private void handleUploadResult(boolean success) {
        hideLoadingView();
        if (success) {
            if (tempPhotoFile != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(tempPhotoFile.getAbsolutePath());
                if (bitmap != null) {
                    headImage.setImageBitmap(bitmap);
                }
                if (!tempPhotoFile.delete()) {
                    SuningLog.e("header image file delete fail");
                }
                tempPhotoFile = null;
            }
            loadUserInfo();
            // Duration is now minus uploadStartTime; a start at 10000 ms and an end at 12500 ms
            // reports "2500".
            BusyStatistic.success(getString(R.string.myebuy_bps_taskname_upimage), this, "", String.valueOf(SystemClock.elapsedRealtime() - uploadStartTime), null);
        } else {
            String implTagString = "";
            if ("sit".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                implTagString = SuningUrl.MY_API_SUNING_COM + "msi-web/api/member/uploadCustHead.do";
            } else {
                implTagString = SuningUrl.MY_API_SUNING_COM + "api/member/uploadCustHead.do";
            }
            BusyStatistic.fail(getString(R.string.myebuy_bps_taskname_upimage), this, implTagString, "msi-grxx-20005", getString(R.string.myebuy_bps_errmes_upimage), null);
            displayToast(R.string.myebuy_set_head_pic_fail);
        }
    }

    /**
     * Audit state 1 with auth code "1" shows the authenticated text in grey. Otherwise, state 1
     * with code "0" shows the go-reward text and any other state shows the hint, both in orange
     * with the prompt icon. Each outcome records its own exposure id.
     */
    private void bindStockholderState(int auditState, String authCode) {
        if (auditState == 1 && "1".equals(authCode)) {
            stockholderStateText.setText(R.string.myebuy_stockholder_authed);
            stockholderStateText.setTextColor(getResources().getColor(R.color.member_color_999999));
            stockholderPrompt.setVisibility(View.INVISIBLE);
            stockArrow.setImageResource(R.drawable.myebuy_arrow_next);
            StatisticsTracker.trackExpose("139", "7", "13907005");
        } else {
            if (auditState == 1) {
                stockholderStateText.setText(R.string.myebuy_act_stock_go_reward);
            } else {
                stockholderStateText.setText(R.string.myebuy_act_setting_renzhen_hint);
            }
            stockholderStateText.setTextColor(getResources().getColor(R.color.color_ff5500));
            stockholderPrompt.setVisibility(View.VISIBLE);
            stockArrow.setImageResource(R.drawable.myebuy_arrow_next_c);
            StatisticsTracker.trackExpose("139", "7", "13907010");
        }
    }

    /**
     * Does nothing when success is false. On success it sets a refresh flag in shared preferences.
     */
    private void bindUserInfo(boolean success, UserInfo userInfo) {
        if (success) {
            SuningSP.getInstance().putPreferencesVal("sp_show_is_reflush", true);
            // An empty head image URL shows the default avatar; otherwise the image loader fetches
            // the URL into the header.
            if (TextUtils.isEmpty(userInfo.headImageUrl)) {
                headImage.setImageResource(R.drawable.login_default_head);
            } else {
                Meteor.with(getApplicationContext()).loadImage(userInfo.headImageUrl, headImage);
            }
            this.nickName = userInfo.nick;
            // A null or whitespace-only nickname shows a fixed placeholder line instead.
            if (nickName == null || TextUtils.isEmpty(nickName.trim())) {
                nickNameText.setText("昵称外显，保护评价隐私");
            } else {
                nickNameText.setText(nickName);
            }
            if ("1".equals(userInfo.orgUserType)) {
                usernameLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(userInfo.realName)) {
                usernameLayout.setVisibility(View.GONE);
            } else {
                usernameText.setText(userInfo.realName);
                usernameLayout.setVisibility(View.GONE);
            }
            // An empty gender shows the set-sex prompt string.
            if (TextUtils.isEmpty(userInfo.gender)) {
                sexText.setText(R.string.myebuy_act_myebuy_set_sex);
            } else {
                sexText.setText(userInfo.gender);
            }
            canModifyBirthday = userInfo.canModifyBirthday;
            birthday = userInfo.birthday;
            // Rebinds with whatever birthdayInfo is loaded. It may still be null, and then the
            // birthday reply binds later.
            bindBirthday(birthdayInfo);
        }
    }

    /**
     * Returns early when the birthday info is missing or the tag reply hid the row; otherwise it
     * stores the info for openRealNameAuth. Not real-name gives state 0 and a grey prompt.
     * Real-name and authorized gives state 2 and shows the payment-side birthday, else the profile
     * birthday, else no date. Real-name but not authorized gives state 1.
     */
    private void bindBirthday(BirthdayInfo birthdayInfo) {
        if (birthdayInfo == null || birthHidden) {
            return;
        }
        this.birthdayInfo = birthdayInfo;
        this.birthLayout.setVisibility(View.GONE);
        if (!birthdayInfo.isRealName()) {
            authStateHolder.setState(0);
            birthPrompt.setVisibility(View.GONE);
            if (TextUtils.isEmpty(birthday)) {
                birthRightsText.setVisibility(View.GONE);
                birthText.setText(R.string.myebuy_content8);
                birthText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                birthText.setVisibility(View.VISIBLE);
            } else {
                birthText.setText(birthday);
                birthText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                birthText.setVisibility(View.VISIBLE);
                birthRightsText.setText(R.string.myebuy_content8);
                birthRightsText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                birthRightsText.setVisibility(View.VISIBLE);
            }
            StatisticsTracker.trackShow("7", "13907015");
        } else {
            birthText.setVisibility(View.VISIBLE);
            birthRightsText.setVisibility(View.VISIBLE);
            if (birthdayInfo.isIsAuthorization()) {
                birthRightsText.setText(R.string.myebuy_content6);
                birthRightsText.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
                birthPrompt.setVisibility(View.GONE);
                authStateHolder.setState(2);
                birthText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                if (TextUtils.isEmpty(birthdayInfo.getEppBirthday())) {
                    if (TextUtils.isEmpty(birthday)) {
                        birthText.setVisibility(View.GONE);
                    } else {
                        birthText.setText(birthday);
                    }
                } else {
                    birthText.setText(birthdayInfo.getEppBirthday());
                }
                StatisticsTracker.trackShow("7", "13907016");
            } else {
                birthText.setText(R.string.myebuy_content5);
                birthText.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                birthPrompt.setVisibility(View.GONE);
                authStateHolder.setState(1);
                birthRightsText.setVisibility(View.GONE);
                StatisticsTracker.trackShow("7", "13907017");
            }
        }
    }

    /**
     * On failure nothing happens and the stored click is left in place. On success the page
     * reloads and the saved click is replayed if its view still exists.
     */
    private void onLoginDone(boolean loginSuccess) {
        if (loginSuccess) {
            loadUserInfo();
            if (pendingClickId > 0) {
                View view = findViewById(pendingClickId);
                if (view != null) {
                    view.performClick();
                }
            }
        }
    }

    /**
     * Sends the shareholder status query under the given id. It is 205 from loadUserInfo, whose
     * reply carries the audit state.
     */
    private void queryStockholderState(int task) {
        SuningNetTask<JSONObject> taskHttp = new StockHolderStatusTask();
        StatisticsHelper.setTaskPageName(taskHttp, "com.mivaro.mobile.ebuy.member.myebuy.setting.ui.PersonActivity");
        taskHttp.setId(task);
        executeNetTask(taskHttp);
    }

    /**
     * Records the start time and shows the loading view, which handleUploadResult hides. The task
     * reports back through uiHandler with MSG_UPLOAD_SUCCESS or MSG_UPLOAD_ERROR.
     */
    private void uploadHeadPic(File tempPhotoFile) {
        uploadStartTime = SystemClock.elapsedRealtime();
        BusyStatistic.start(getString(R.string.myebuy_bps_taskname_upimage), this);
        showLoadingView();
        AvatarUploadTask task = new AvatarUploadTask(uiHandler);
        task.upload(tempPhotoFile);
    }
}
