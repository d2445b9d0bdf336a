/*
 * Shows a full-screen dialog for sharing an assistance activity through WeChat: as a mini-program
 * card to a friend, as a poster image to Moments, or as a poster saved to the photo album. Calling
 * the overridden show() does not display anything; it reads the current store, creates a
 * HelpShareController and asks it for share parameters by activityId. shareWithFriend copies those
 * parameters into dataBean and then calls the real Dialog.show(), which runs onCreate and the
 * setUpInit and setUpCode steps. The click listener dispatches on view ids, records a statistics
 * event chosen by helpShareType, and then shares or saves.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;
import com.mivaro.mobile.lsy.pos_sales.activities.base.SuningBasePermissionsActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.PosShareBean;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesPreStoreHelpShareDialogBinding;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description 助力活动中的微信分享
 */
@SuppressWarnings("all")
public class HelpShareDialog extends Dialog implements IView {

    /**
     * Inflated in onCreate, so it is null until the dialog is first displayed.
     */
    private LsyPosSalesPreStoreHelpShareDialogBinding binding;
    /**
     * showDialog sets activityId, storeCode and activityType before show(); show() fills storeName
     * and storeServiceType from the current store, and setUpInit puts storeName in the poster
     * title.
     */
    private String activityId, activityType, storeName, storeServiceType, storeCode;

    private SuningLsyBaseActivity mActivity = null;
    /**
     * Replaced by a new instance on every show() call; onCreate and setUpInit use it without a
     * null check, so show() must run before the dialog is displayed.
     */
    private HelpShareController helpShareController;
    private HelpShareType helpShareType;
    /**
     * Stays null until shareWithFriend runs, and the friend-share click checks for that.
     */
    private PosShareParamsResp.DataBean dataBean;
    /**
     * Request code and rationale text passed to EasyPermissions when storage permission is
     * missing.
     */
    private static final int REQ_LOCATION_CODE = 1;
    private static final String REQ_LOCATION_TIPS = "下载图片需要存储权限";


    public HelpShareDialog(@NonNull @NotNull SuningLsyBaseActivity mActivity) {
        this(mActivity, -1);
    }

    /**
     * Runs on the io thread inside Observable.create, and emits TRUE and completes once the save
     * call returns.
     */
    private void saveBitmapToPhotos(Bitmap bitmap, ObservableEmitter observableEmitter) throws Exception {
        DownloadSaveImgUtils.saveImagePNGToPhotos(getContext(), bitmap, "保存海报成功", "保存失败");
        observableEmitter.onNext(Boolean.TRUE);
        observableEmitter.onComplete();
    }

    @NotNull
    public static HelpShareDialog showDialog(SuningLsyBaseActivity mActivity, String activityId, String storeCode, String activityType, HelpShareType type) {
        // The setters must run before show(), because show() passes activityId to the controller.
        HelpShareDialog helpShareDialog = new HelpShareDialog(mActivity, R.style.dialog_float_up);
        helpShareDialog.setActivityId(activityId);
        helpShareDialog.setStoreCode(storeCode);
        helpShareDialog.setActivityType(activityType);
        helpShareDialog.setHelpShareType(type);
        helpShareDialog.show();
        return helpShareDialog;
    }

    /**
     * 将海报区域与底部区域合成为一张图片
     */
    private Bitmap toPosterImage() {
        // Renders the poster area and the bottom area (constraintLayout3) into two bitmaps and
        // joins them with ImageUtils.newBitmap, so it needs the binding and its views as they are
        // laid out on screen.
        return ImageUtils.newBitmap(ImageUtils.view2Bitmap(binding.posterLayoutParent), ImageUtils.view2Bitmap(binding.constraintLayout3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root becomes the dialog content below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.lsy_pos_sales_pre_store_help_share_dialog, null, false);
        binding.setClick(new ShareWeiChatClickLisntener());
        // Normally non-null, because show() creates the controller before shareWithFriend displays
        // the dialog.
        if (GeneralUtils.isNotNull(helpShareController)) {
            binding.setController(helpShareController);
        }
        setContentView(binding.getRoot());
        // setUpInit writes into binding, so it has to run after the inflate.
        setUpInit();
        setUpCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the window fills the screen whatever size the dialog_float_up
        // theme gives.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    //保存图片
    @SuppressLint("CheckResult")
    public void saveImage() {
        // The views are drawn into a bitmap on the calling (UI) thread; only the file write is
        // sent to the io thread.
        Bitmap bitmap = toPosterImage();
        // subscribeOn(io) runs the create lambda off the main thread; the emitted value is
        // ignored.
        Observable.create(observableEmitter -> saveBitmapToPhotos(bitmap, observableEmitter)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(s -> {
        });
    }


    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setHelpShareType(HelpShareType helpShareType) {
        this.helpShareType = helpShareType;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public void setUpCode() {
        // Called with the dialog context; the returned value is not kept.
        WxShare.getWxApi(getContext());
        // The listener is registered only when the host is a SuningBasePermissionsActivity; it
        // finishes the save that waited on the permission request from the click listener, and no
        // statistics event is recorded on that path.
        if (GeneralUtils.isNotNull(mActivity) && mActivity instanceof SuningBasePermissionsActivity) {
            ((SuningBasePermissionsActivity) mActivity).setOnPermissionsListener(new SuningBasePermissionsActivity.OnPermissionsListener() {
                @Override
                public void onPermissionsSuccess() {
                    saveImage();
                }
            });
        }
    }


    @Override
    public void setUpInit() {
        // Both requests use the storeCode and activityId set before show().
        helpShareController.getAddress();
        helpShareController.getAssistanceDetail(storeCode, activityId);
        //设置店铺名称
        binding.helpPosterTitleTv.setText(String.format(getContext().getResources().getString(R.string.lsy_pos_sales_help_activities_poster_title), storeName));
    }

    /**
     * 分享给好友 (小程序形式)
     */
    public void shareWithFriend(@NotNull final PosShareBean.PosShareVO posShareVO) {
        // A new bean is built on each call from five fields of the VO; super.show() then displays
        // the dialog, and on the first display it triggers onCreate.
        dataBean = new PosShareParamsResp.DataBean();
        dataBean.setWdOriginalId(posShareVO.getWdOriginalId());
        dataBean.setWebPageUrl(posShareVO.getWebPageUrl());
        dataBean.setShareTitle(posShareVO.getShareTitle());
        dataBean.setShareImg(posShareVO.getShareImg());
        dataBean.setPage(posShareVO.getPage());
        super.show();
    }

    @Override
    public void show() {
        // Store info is read again on every call, so the name and service type follow the
        // currently selected store.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        storeName = storeInfo.getStoreName();
        storeServiceType = storeInfo.getStoreServiceType();
        helpShareController = new HelpShareController(mActivity, this);
        helpShareController.getPosShareParam(activityId);
    }


    public HelpShareDialog(@NonNull @NotNull SuningLsyBaseActivity mActivity, int themeResId) {
        super(mActivity, themeResId);
        this.mActivity = mActivity;
    }

    /**
     * Each action has two views, an image and a text label, so each branch checks two ids.
     */
    public class ShareWeiChatClickLisntener implements View.OnClickListener {

        @Override
        public void onClick(@NotNull View v) {
            int vId = v.getId();
            if (vId == R.id.help_share_cancel_btn) {
                dismiss();
            } else if (vId == R.id.help_share_weichat_friend_img
                    || vId == R.id.help_share_share_wx_friend_tv) {//分享到微信好友
                // If canShare returns false for type 0, nothing happens on this click.
                if (MSTShareUtils.canShare(getContext(), 0)) {
                    if (GeneralUtils.isNotNull(dataBean)) {
                        // The statistics event id depends on whether the dialog was opened from
                        // the list or from the details page.
                        switch (helpShareType) {
                            case HelpShareList:
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_WECHAT_FRIENDS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                                break;
                            case HelpShareDetails:
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_WECHAT_FRIENDS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                                break;
                        }
                        // The share image loads asynchronously; the mini-program share runs only
                        // once Glide delivers the bitmap, scaled to 420×336.
                        Glide.with(getContext()).asBitmap().load(dataBean.getShareImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                WxShare.wxShareMiniProgram(dataBean, ImageUtils.scale(resource, 420, 336), dataBean.getShareTitle());
                            }
                        });
                    } else {
                        // Shown when shareWithFriend has not yet filled dataBean.
                        ToastUtil.showMessage("微信小程序调起失败，获取微信账号信息为空!");
                    }
                }
            } else if (vId == R.id.help_share_weichat_friend_circ_img
                    || vId == R.id.help_share_share_wx_moments_tv) {//分享朋友圈
                switch (helpShareType) {
                    case HelpShareList:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_SHARE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                        break;
                    case HelpShareDetails:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_SHARE_POSTERS, "" + GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()));
                        break;
                }
                // The poster is built again at click time and scaled to 562×880 before it goes to
                // Moments.
                WxShare.wxShareImgToMoments(ImageUtils.scale(toPosterImage(), 562, 880));
            } else if (vId == R.id.help_share_save_pic_img
                    || vId == R.id.help_share_share_save_image_tv) {//保存图片
                // Both read and write storage permissions must be granted before the save runs
                // directly.
                if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    switch (helpShareType) {
                        case HelpShareList:
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_SAVE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                            break;
                        case HelpShareDetails:
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_SAVE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                            break;
                    }
                    saveImage();
                } else {
                    // Without permission, this only starts the request; the save happens later
                    // through the listener set in setUpCode.
                    EasyPermissions.requestPermissions(mActivity, REQ_LOCATION_TIPS, REQ_LOCATION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }


    /**
     * Picks which statistics event ids the click handlers record.
     */
    public enum HelpShareType {
        HelpShareList,//助力列表
        HelpShareDetails,//助力详情
    }
}
