/*
 * Offers three ways to share a help activity: a WeChat mini-program card sent to a friend, a
 * poster image posted to Moments, and that same poster saved to the photo gallery. Display takes
 * two steps. The overridden show() loads store info, creates the HelpShareController and asks it
 * for share parameters. The window appears only when shareWithFriend builds the payload and calls
 * Dialog.show() directly. That first real show runs onCreate, which binds the layout, requests
 * activity details and registers a permission callback on the host activity.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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
import com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.HelpShareController;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesHelpShareDialogBinding;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

public class HelpShareDialog extends Dialog implements IView {
    /**
     * Request code and rationale text passed to EasyPermissions when the save button finds storage
     * permission missing; the text says that downloading images needs storage permission.
     */
    private static final int REQ_LOCATION_CODE = 1;
    private static final String REQ_LOCATION_TIPS = "下载图片需要存储权限";
    private SuningLsyBaseActivity mActivity = null;
    private LsyPosSalesHelpShareDialogBinding binding;
    private String activityId;
    private String activityType;
    private String storeCode;
    private String storeName;
    private HelpShareController helpShareController;
    private String storeServiceType;
    /**
     * Mini-program share payload; it stays null until shareWithFriend runs, and while null the
     * friend-share button shows an error toast instead of sharing.
     */
    private PosShareParamsResp.DataBean dataBean;
    /**
     * Picks which statistics event ids the share buttons report; it must be set before any share
     * button is clicked, because switching on a null enum throws NullPointerException.
     */
    private HelpShareType helpShareType;


    public HelpShareDialog(@NonNull @NotNull SuningLsyBaseActivity activity) {
        this(activity, -1);
    }

    public HelpShareDialog(@NonNull @NotNull SuningLsyBaseActivity activity, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
    }

    /**
     * Runs inside Observable.create on the io scheduler: the helper gets a success and a failure
     * toast text, then the emitter receives one TRUE value and completes; an exception from the
     * save ends the stream with an error instead.
     */
    private void saveBitmapToPhotos(Bitmap bitmap, ObservableEmitter e) throws Exception {
        DownloadSaveImgUtils.saveImagePNGToPhotos(getContext(), bitmap, "保存海报成功",
                "保存失败");
        e.onNext(Boolean.TRUE);
        e.onComplete();
    }

    /**
     * Registered in setUpCode as the host activity's permissions listener; it saves the poster
     * like the save button does, but logs no statistics event.
     */
    private void saveImageAfterPermission() {
        saveImage();
    }

    /**
     * Builds the dialog with the dialog_float_up style and stores the ids and share type. It then
     * calls the overridden show(), which starts the share-parameter request rather than displaying
     * the window.
     */
    @NotNull
    public static HelpShareDialog showDialog(SuningLsyBaseActivity activity, String activityId, String storeCode, String activityType, HelpShareType helpShareType) {
        HelpShareDialog dialog = new HelpShareDialog(activity, R.style.dialog_float_up);
        dialog.setActivityId(activityId);
        dialog.setStoreCode(storeCode);
        dialog.setActivityType(activityType);
        dialog.setHelpShareType(helpShareType);
        dialog.show();
        return dialog;
    }

    /**
     * Renders the header, poster and footer views to separate bitmaps and passes them to
     * ImageUtils.mergeBitmap in that order; binding is null until onCreate, so calling this
     * earlier throws NullPointerException.
     */
    private Bitmap toPosterImage() {
        Bitmap headerBitmap = ImageUtils.view2Bitmap(binding.constraintLayout1);
        Bitmap posterBitmap = ImageUtils.view2Bitmap(binding.posterLayout);
        Bitmap footerBitmap = ImageUtils.view2Bitmap(binding.constraintLayout3);
        return ImageUtils.mergeBitmap(headerBitmap, posterBitmap, footerBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.lsy_pos_sales_help_share_dialog, null, false);
        binding.setClick(new ShareWeiChatClickLisntener());
        // The controller is created in the overridden show(), which normally runs before the real
        // Dialog.show() that triggers onCreate; the guard only skips binding it while it is still
        // null.
        if (GeneralUtils.isNotNull(helpShareController)) {
            binding.setController(helpShareController);
        }
        setContentView(binding.getRoot());
        // setUpInit must follow setContentView because it writes to the bound title view, and it
        // calls the controller without a null check, so onCreate relies on show() having created
        // it.
        setUpInit();
        setUpCode();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied in onStart, once the window exists, so the dialog window fills the screen in
        // both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The poster bitmap is captured on the caller's thread before the Observable is built, so the
     * views are read there; only the file write runs on the io scheduler, and its result is
     * observed on the main thread and ignored.
     */
    @SuppressLint("CheckResult")
    public void saveImage() {
        Bitmap bitmap = toPosterImage();
        Observable.create(e -> saveBitmapToPhotos(bitmap, e))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {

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
        WxShare.getWxApi(getContext());
        if (GeneralUtils.isNotNull(mActivity)) {
            // Only a host extending SuningBasePermissionsActivity gets saveImageAfterPermission as
            // its permissions listener; other hosts get no listener from this dialog.
            if (mActivity instanceof SuningBasePermissionsActivity) {
                SuningBasePermissionsActivity basePermissionsActivity =
                        (SuningBasePermissionsActivity) mActivity;
                basePermissionsActivity.setOnPermissionsListener(
                        () -> HelpShareDialog.this.saveImageAfterPermission());
            }
        }
    }

    @Override
    public void setUpInit() {
        helpShareController.getAssistanceDetail(storeCode, activityId, activityType);
        // storeName comes from show(); String.format writes "null" into the title if the store has
        // no name.
        binding.helpPosterTitleTv.setText(String.format(getContext().getResources().getString(R.string.lsy_pos_sales_help_activities_poster_title), storeName));
    }

    /**
     * Appends the activity and store to the page as a query, e.g. page "pages/help" with
     * activityId A1 and storeCode S9 becomes "pages/help?activityId=A1&storeCode=S9". It then
     * calls Dialog.show() through super, because the overridden show() would only request the
     * parameters again.
     */
    public void shareWithFriend(@NotNull PosShareBean.PosShareVO posShareVO) {
        dataBean = new PosShareParamsResp.DataBean();
        dataBean.setWdOriginalId(posShareVO.getWdOriginalId());
        dataBean.setWebPageUrl(posShareVO.getWebPageUrl());
        dataBean.setPage(posShareVO.getPage() + "?activityId=" + activityId + "&storeCode=" + storeCode);
        super.show();
    }

    /**
     * Does not display the dialog: it refreshes store name and service type from the current
     * store, replaces the controller and starts the share-parameter request.
     */
    @Override
    public void show() {
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        storeName = storeInfo.getStoreName();
        storeServiceType = storeInfo.getStoreServiceType();
        helpShareController = new HelpShareController(mActivity, this);
        helpShareController.getPosShareParam(activityId);
    }

    /**
     * One handler for every button in the layout, dispatching on view id; each share path logs a
     * statistics event chosen by helpShareType before acting.
     */
    public class ShareWeiChatClickLisntener implements View.OnClickListener {

        @Override
        public void onClick(@NotNull View v) {
            int id = v.getId();
            if (id == R.id.help_share_cancel_btn) {
                dismiss();
            } else if (id == R.id.help_share_weichat_friend_img || id == R.id.help_share_share_wx_friend_tv) {
                // The friend share proceeds only when canShare passes and dataBean is set: the
                // cover is scaled to 420 by 336 pixels and sent with a message naming the store.
                // Otherwise a toast says the mini-program could not be opened because the account
                // information is empty.
                if (MSTShareUtils.canShare(getContext(), 0)) {
                    Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.wechat_share_cover);
                    if (GeneralUtils.isNotNull(dataBean)) {
                        switch (helpShareType) {
                            case HelpShareList:
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_WECHAT_FRIENDS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                                break;
                            case HelpShareDetails:
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_WECHAT_FRIENDS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                                break;
                        }
                        Bitmap scaleBitmap = ImageUtils.scale(bitmap, 420, 336);
                        WxShare.wxShareMiniProgram(dataBean, scaleBitmap, String.format(getContext().getResources().getString(R.string.lsy_pos_sales_help_activities_wei_chat_tip_msg), GeneralUtils.dealNull(storeName)));
                    } else {
                        ToastUtil.showMessage("微信小程序调起失败，获取微信账号信息为空!");
                    }
                }
            } else if (id == R.id.help_share_weichat_friend_circ_img || id == R.id.help_share_share_wx_moments_tv) {
                switch (helpShareType) {
                    case HelpShareList:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_SHARE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                        break;
                    case HelpShareDetails:
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_SHARE_POSTERS, "" + GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()));
                        break;
                }
                // The Moments path needs no dataBean: it re-renders the poster at click time and
                // scales it to 562 by 880 pixels.
                Bitmap scaleBitmap = ImageUtils.scale(toPosterImage(), 562, 880);
                WxShare.wxShareImgToMoments(scaleBitmap);
            } else if (id == R.id.help_share_save_pic_img || id == R.id.help_share_share_save_image_tv) {
                // Both storage permissions must already be held; if not, they are requested, and
                // this click neither logs the event nor saves.
                if (EasyPermissions.hasPermissions(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    switch (helpShareType){
                        case HelpShareList:
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_SAVE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                            break;
                        case HelpShareDetails:
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_HELP_DETAILS_SAVE_POSTERS, GeneralUtils.dealNull(helpShareController.helpShareObs.getActivityId()), "");
                            break;
                    }
                    saveImage();
                } else {
                    EasyPermissions.requestPermissions(mActivity, REQ_LOCATION_TIPS, REQ_LOCATION_CODE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }

    public enum HelpShareType {
        /**
         * 助力活动列表分享
         */
        HelpShareList,
        /**
         * 助力活动详情分享
         */
        HelpShareDetails
    }
}
