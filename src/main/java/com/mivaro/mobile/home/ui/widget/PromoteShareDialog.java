/*
 * Full-screen dialog that shows a promotion poster and lets the user save it to the photo album.
 * It is opened either through showDialog, which passes an activity code, a name and two flags so
 * the poster products are fetched through the controller, or through showDialogV2, which passes a
 * ready activity object that is rendered directly. onCreate inflates the layout, adds a hidden
 * poster view, then runs setupView, setupData and setupCode; setupView must come first because
 * setupCode reads the store info it loads. When poster data arrives, the hidden view is filled and
 * captured as a bitmap after layout, and that bitmap is both displayed and used by the save
 * button. Click, exposure and page statistics are reported along the way.
 */
package com.mivaro.mobile.home.ui.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.mivaro.mobile.home.BR;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.ActivityPosterCmmdtysVo;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.home.databinding.LsyHomePromoteShareDialogViewBinding;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.home.ui.controller.PromoteShareController;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.home.utils.ImageUtils;
import com.mivaro.mobile.home.utils.Utils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.sastatistics.StatisticsProcessor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import pub.devrel.easypermissions.EasyPermissions;

public class PromoteShareDialog extends Dialog implements IView {

    /**
     * Kept apart from the dialog context because permission requests and the controller need the
     * base activity type.
     */
    private SuningLsyBaseActivity activity;
    private StoreInfo storeInfo;
    private LsyHomePromoteShareDialogViewBinding binding;
    private PromoteShareController controller;
    private String activityCode;
    private String activityName;
    private String existDataFlag;
    private String whiteStoreFlag;
    /**
     * Bound into the layout through setIsEditObj; true only when both flags equal "1", and forced
     * to false in the ready-activity mode.
     */
    private ObservableBoolean isEditable = new ObservableBoolean(false);
    /**
     * Poster layout added as invisible content: it is laid out but never shown, and serves only as
     * the source for the bitmap capture.
     */
    private PromoteShareImageView posterImageView;
    /**
     * Latest capture of the poster view; it stays null until the first global layout after data
     * arrives, and a save before then writes nothing.
     */
    private Bitmap posterBitmap;
    /**
     * Non-null selects the ready-activity mode in setupData; null selects fetching by activity
     * code.
     */
    private PromotionActivityVO activityShare;

    public PromoteShareDialog(SuningLsyBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public PromoteShareDialog(SuningLsyBaseActivity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }


    /**
     * Runs on an IO thread via requestSavePermissionAndSave, passing the helper its success and
     * failure messages. It emits TRUE and completes even when no bitmap exists yet.
     */
    private void saveImageToAlbum(ObservableEmitter emitter) throws Exception {
        if (GeneralUtils.isNotNull(posterBitmap)) {
            DownloadSaveImgUtils.saveImagePNGToPhotos(getContext(), posterBitmap, "保存海报到相册成功", "保存失败");
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void onFloatCloseClick(View view) {
        dismiss();
    }

    private void onFloatCloseClick2(View view) {
        dismiss();
    }

    /**
     * Saves at once when both storage permissions are already granted; otherwise it requests them
     * with request code 1, and this method itself does not save after the request.
     */
    private void onSaveClick(View view) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_POSTER_PRESERVATION_BACK, Utils.onRoles(), storeInfo.getStoreCode(), activityCode + "_" + posterImageView.getActivityName());
        if (EasyPermissions.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            requestSavePermissionAndSave();
        } else {
            EasyPermissions.requestPermissions(activity, "保存海报需要存储权限", 1, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Casts the owner activity, which both show methods set, to the base activity type and opens
     * the personal information dialog in edit mode for the same activity code and name.
     */
    private void onEditClick(View view) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_PERSONAL_INFORMATION_COLLECTION_EDIT, Utils.onRoles(), activityCode + "_" + activityName);
        PersonalInformationRegistrationDialog.showDialog((SuningLsyBaseActivity) getOwnerActivity(), activityCode, activityName, PersonalInformationRegistrationDialog.CreateOrEditType.EDIT_TYPE);
    }

    /**
     * The code, name and flags must be set before show(), because show() triggers onCreate, where
     * setupView reads the flags for editability and setupData uses the code to start the fetch.
     */
    public static PromoteShareDialog showDialog(SuningLsyBaseActivity activity, String promotionActivityCode, String promotionActivityName, String existDataFlag, String whiteStoreFlag) {
        PromoteShareDialog dialog = new PromoteShareDialog(activity, R.style.lsy_home_alert_dialog);
        dialog.setOwnerActivity(activity);
        dialog.setActivityCode(promotionActivityCode);
        dialog.setActivityName(promotionActivityName);
        dialog.setExistDataFlag(existDataFlag);
        dialog.setWhiteStoreFlag(whiteStoreFlag);
        dialog.show();
        return dialog;
    }

    /**
     * The ready activity object is set before show(), so setupData takes the render-directly
     * branch and no fetch is made.
     */
    public static PromoteShareDialog showDialogV2(SuningLsyBaseActivity activity, PromotionActivityVO activityPosterResp) {
        PromoteShareDialog dialog = new PromoteShareDialog(activity, R.style.lsy_home_alert_dialog);
        dialog.setOwnerActivity(activity);
        dialog.setActivityShare(activityPosterResp);
        dialog.show();
        return dialog;
    }

    /**
     * Performs the save on Schedulers.io(), since subscribeOn applies to the create block wherever
     * it appears in the chain, and delivers the result to an empty main-thread subscriber. The
     * disposable is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void requestSavePermissionAndSave() {
        Observable.create(emitter -> saveImageToAlbum(emitter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }

    /**
     * Reports a cancel event after dismissing, so both close buttons and any other call to dismiss
     * are counted; storeInfo must already be set, which setupView does during onCreate.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.HOME_TOP_CALENDAR_POSTER_PRESERVATION_CANCEL_BACK, Utils.onRoles(), storeInfo.getStoreCode(), activityCode + "_" + activityName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then set as content. The poster view is added on top at
        // full size and hidden with INVISIBLE rather than GONE, so it is still measured and laid
        // out for the bitmap capture.
        binding = LsyHomePromoteShareDialogViewBinding.inflate(LayoutInflater.from(getContext()), null, false);
        controller = new PromoteShareController(activity);
        binding.setIsEditObj(isEditable);
        setContentView(binding.getRoot());
        posterImageView = new PromoteShareImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.addContentView(posterImageView, lp);
        posterImageView.setVisibility(View.INVISIBLE);
        setupView();
        setupData();
        setupCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen; it is
        // applied in onStart, once the window exists.
        getWindow().setLayout(-1, -1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the page statistic opened by onResume when poster data arrived, using the
        // same page id and activity text.
        StatisticsProcessor.onPause(getContext(), "", "", String.format("pageid=BadL5saAAa;pgcate=10002;pgtitle=零售云商城海报页;text=%s;roleid=%s", activityCode + "_" + activityName, Utils.onRoles()), null);
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityShare(PromotionActivityVO activityShare) {
        this.activityShare = activityShare;
    }

    public void setExistDataFlag(String existDataFlag) {
        this.existDataFlag = existDataFlag;
    }

    public void setWhiteStoreFlag(String whiteStoreFlag) {
        this.whiteStoreFlag = whiteStoreFlag;
    }

    @Override
    public void setupCode() {
        StsUtils.stsExposureEvent(PSCStsCfg.HOME_TOP_CALENDAR_POSTER_PRESERVATION_BACK, Utils.onRoles(), storeInfo.getStoreCode(), activityCode + "_" + activityName);
    }

    /**
     * The callback is registered before either branch fills the data object, so a BR.data change
     * raised by filling it is not missed.
     */
    @Override
    public void setupData() {
        ActivityPosterCmmdtysVo data = new ActivityPosterCmmdtysVo();
        data.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {

            // Renders the poster container to a bitmap and shows it; this is the bitmap that
            // onSaveClick later writes.
            private void refreshPosterBitmap() {
                posterBitmap = ImageUtils.view2Bitmap(posterImageView.getBinding().promoteShareImageContainer);
                binding.promotionImageIv.setImageBitmap(posterBitmap);
            }

            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                if (propertyId == BR.data) {
                    // Prefers the ready activity object; otherwise it renders the fetched products
                    // together with the two flags.
                    if (activityShare != null) {
                        posterImageView.setDataV2(activityShare);
                    } else {
                        posterImageView.setData(data.getData(), whiteStoreFlag, existDataFlag);
                    }
                    // The capture waits for a global layout of the poster's list so that it
                    // includes the rendered items; the listener stays registered, so each later
                    // layout pass captures the bitmap again.
                    posterImageView.getBinding().mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> refreshPosterBitmap());
                    StatisticsProcessor.onResume(getContext(), "",
                            String.format("pageid=BadL5saAAa;pgcate=10002;pgtitle=零售云商城海报页;text=%s;roleid=%s;",
                                    activityCode + "_" + activityName, Utils.onRoles()), null);
                }
            }
        });
        if (activityShare != null) {
            isEditable.set(false);
            binding.floatLayerCloseButton.setVisibility(View.GONE);
            binding.floatLayerCloseButton2.setVisibility(View.VISIBLE);
            binding.promotionSaveBtn.setBackgroundResource(R.drawable.lsy_home_bg_radius_30px_ffffff);
            binding.promotionSaveBtn.setTextColor(ContextCompat.getColor(binding.promotionSaveBtn.getContext(), R.color.pub_color_3377FF));
            binding.promotionSaveBtn.setText("保存到手机相册");
            // Any exception from reading or parsing the server-supplied background colour falls
            // back to a fixed theme colour.
            try {
                binding.promotionImageNsv.setBackgroundColor(Color.parseColor(activityShare.getPromotionActivityInfo().getBackgroundColor()));
            } catch (Exception e) {
                e.printStackTrace();
                binding.promotionImageNsv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.home_color_6394FF));
            }
            data.setData(activityShare);
        } else {
            binding.floatLayerCloseButton.setVisibility(View.VISIBLE);
            binding.floatLayerCloseButton2.setVisibility(View.GONE);
            binding.promotionSaveBtn.setBackgroundResource(R.drawable.lsy_home_bg_radius_30px_fff0b7);
            binding.promotionSaveBtn.setTextColor(ContextCompat.getColor(binding.promotionSaveBtn.getContext(), R.color.pub_color_C90303));
            binding.promotionSaveBtn.setText("保存图片");
            // Fetch mode: the controller is given the data object to fill for this activity code.
            controller.onActivityPosterCmmdtysApi(activityCode, data);
        }
    }

    @Override
    public void setupView() {

        // Editable only when both flags are exactly "1". For example, whiteStoreFlag "1" with
        // existDataFlag "0" gives false, and null flags compare unequal.
        isEditable.set(TextUtils.equals("1", whiteStoreFlag) && TextUtils.equals("1", existDataFlag));
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
        storeInfo = AddressUtil.getCurrentStoreInfo();
        // Both close buttons only dismiss; save and edit go through the handlers that also report
        // click statistics.
        binding.floatLayerCloseButton.setOnClickListener(this::onFloatCloseClick);
        binding.floatLayerCloseButton2.setOnClickListener(this::onFloatCloseClick2);
        binding.promotionSaveBtn.setOnClickListener(this::onSaveClick);
        binding.promotionEditBtn.setOnClickListener(this::onEditClick);
    }
}
