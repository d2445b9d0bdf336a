/*
 * Shows a bottom-anchored share sheet for a share payload passed in the intent under the key
 * shareData. onCreate binds the layout and then runs init, which prepares the WeChat API and
 * copies the payload into WeChat mini-program share parameters. The click handler has four
 * actions: save the poster image, share to a friend as a mini program, copy text for a moment
 * post, or close. Each action shows a toast instead of acting when the fields it needs are
 * missing.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityTuikeShareBinding;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ShareDataResult;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.ImageUtils;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils;

public class TuikeShareActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    /**
     * Set in onCreate before init runs, because init registers this activity on the binding.
     */
    private LsyMainActivityTuikeShareBinding binding;
    /**
     * Null when the intent carries no shareData extra; every click branch checks for that.
     */
    private ShareDataResult shareData;
    /**
     * Built only when shareData exists, so a null value here means the friend-share branch shows
     * the empty-data toast.
     */
    private PosShareParamsResp.DataBean shareParams;

    private void init() {
        WxShare.getWxApi(this);
        shareData = (ShareDataResult) getIntent().getSerializableExtra("shareData");
        // Must run after shareData is read, since it copies fields from it.
        obtainShareParams();
        binding.setClick(this);
        binding.setEnv(this);

    }

    public void obtainShareParams() {
        if (shareData != null) {
            // Maps the payload's user name to the mini-program original id, its webpage URL,
            // title, icon URL as share image, and path as page.
            shareParams = new PosShareParamsResp.DataBean();
            shareParams.setWdOriginalId(shareData.getUserName());
            shareParams.setWebPageUrl(shareData.getWebpageUrl());
            shareParams.setShareTitle(shareData.getTitle());
            shareParams.setShareImg(shareData.getIconUrl());
            shareParams.setPage(shareData.getPath());
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_path_save || id == R.id.share_path_save_desc) {
            savePicture();
        } else if (id == R.id.share_path_friend_desc || id == R.id.share_path_friend) {
            // The friend share needs a share-capable client, a non-null shareParams with a share
            // image URL, and then a loaded bitmap. A failure at any step only shows a toast.
            if (MSTShareUtils.canShare(this, 0)) {
                if (GeneralUtils.isNotNull(shareParams) && !TextUtils.isEmpty(shareParams.getShareImg())) {
                    ImageLoaderUtil.getInstance().getBitmap(this, shareParams.getShareImg(), new IBitmapStatusListener() {
                        @Override
                        public void onLoadFailed() {
                            ToastUtil.showMessage("数据加载失败，请重试!");
                        }

                        @Override
                        public void onBitmap(Bitmap bitmap) {
                            if (bitmap != null) {
                                // shareData is non-null whenever shareParams is, so the
                                // empty-string fallback is only defensive. A null title or
                                // description is sent as "-" instead.
                                String title = shareData == null ? "" : shareData.getTitle();
                                String descr = shareData == null ? "" : shareData.getDescr();
                                // The cover bitmap is scaled to 420 by 336 before it is passed to
                                // the mini-program share.
                                WxShare.wxShareMiniProgram(shareParams, ImageUtils.scale(bitmap, 420, 336), title == null ? "-" : title, descr == null ? "-" : descr);
                            } else {
                                ToastUtil.showMessage("数据加载失败，请重试!");
                            }

                        }
                    });
                } else {
                    ToastUtil.showMessage("分享数据不能为空!");
                }
            } else {
                ToastUtil.showMessage("微信小程序调起失败!");
            }
        } else if (id == R.id.share_path_moment_desc || id == R.id.share_path_moment) {

            // A non-empty share remark takes priority and is only shown as a toast; copying the
            // text happens only when there is no remark.
            if (ObjectUtils.isNotEmpty(shareData) && ObjectUtils.isNotEmpty(shareData.getShareRemark())) {
                ToastUtil.showMessage(shareData.getShareRemark());
            } else {
                if (shareData == null || TextUtils.isEmpty(shareData.getCopyContent())) {
                    ToastUtil.showMessage("内容不能为空！");
                } else {
                    // The copy content goes to the clipboard under the label tuike_share, and the
                    // toast reports whether setClipboard succeeded.
                    if (FunctionUtil.setClipboard(this, "tuike_share", shareData.getCopyContent())) {
                        ToastUtil.showMessage("复制成功！");
                    } else {
                        ToastUtil.showMessage("复制失败！");
                    }
                }
            }
        } else if (id == R.id.share_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_main_activity_tuike_share);

        // The window fills the screen with its content pinned to the bottom, giving the
        // sheet-style layout.
        getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // init is last because it calls binding, which setContentView has just created.
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存图片
     */
    public void savePicture() {
        // The poster URL is required; without a payload or URL the save stops with a toast.
        if (!GeneralUtils.isNotNull(shareData) || TextUtils.isEmpty(shareData.getPosterImgUrl())) {
            ToastUtil.showMessage("图片地址不能为空！");
            return;
        }
        // The download helper shows the given success or failure text itself, so nothing else is
        // reported here.
        DownloadSaveImgUtils.downloadImageToPhotos(this,shareData.getPosterImgUrl(), "保存成功", "保存失败", false);//保存至相册
    }


}
