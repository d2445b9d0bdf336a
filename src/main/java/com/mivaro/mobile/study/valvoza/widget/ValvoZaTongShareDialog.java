/*
 * Shares a study link through a channel chooser instead of showing its own content. Callers set
 * the link, subtitle and id through the setters, then call show(), which opens DialogUtil's
 * chooser. Picking a channel builds WxShare parameters and an icon, then runs the share call on an
 * io thread through an RxJava Observable. Closing the chooser dismisses this dialog, and onStop
 * disposes the latest share subscription.
 */
package com.mivaro.mobile.study.valvoza.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.DialogUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.CommonUtil;
import com.mivaro.mobile.study.valvoza.conf.MSTShareHelpter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ValvoZaTongShareDialog extends Dialog {
    private String linkUrl;
    private String valvozaId;
    private String subTitle;
    /**
     * Holds only the most recent share subscription; each channel click overwrites it, so onStop
     * can dispose only the last one.
     */
    private Disposable subscribe;

    public ValvoZaTongShareDialog(@NonNull Context context) {
        super(context);
    }

    public ValvoZaTongShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pins the window to the bottom edge at full screen width, with its height following the
        // content.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing cancels a share still pending when the dialog stops, so its result is not
        // delivered afterwards.
        if (GeneralUtils.isNotNull(subscribe) && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    public void setLinkUrl(String linkUrl){
        this.linkUrl = linkUrl;
    }

    public void setSubTitle(String subTitle){
        this.subTitle = subTitle;
    }

    public void setValvozaId(String valvozaId) {
        this.valvozaId = valvozaId;
    }

    @Override
    public void show() {
        // show() does not call super.show(); it only opens the chooser with the channel list from
        // MSTShareHelpter. The listener reads the fields when a channel is clicked, so the setters
        // must run before that.
        DialogUtil.showChooseShareDialog(getOwnerActivity(), MSTShareHelpter.getShareChannels2LSYGoods(getContext()),
                new DialogUtil.IShareChannelListener() {
                    @Override
                    public void onChooseShareDialogClosed() {
                        ValvoZaTongShareDialog.this.dismiss();
                    }

                    @Override
                    public void onShareChannelClicked(ShareChannel channel) {
                        Bitmap bitmap;
                        WxShare.WXShareParams params;
                        // Links that contain the checked substring are wrapped in a page on the
                        // base URL; any other link, including a null or empty one, is passed to
                        // setUrl unchanged.
                        if (GeneralUtils.isNotNullOrZeroLenght(linkUrl) && linkUrl.contains("xiaoeknow")) {
                            StringBuilder sb = new StringBuilder("");
                            // The separator depends on whether the link already has a query.
                            // "p?x=1" gets "&share_user_id=…" and "p" gets "?share_user_id=…". An
                            // empty valvozaId still adds the key with an empty value.
                            if (linkUrl.contains("?")) {
                                sb.append("&");
                            } else {
                                sb.append("?");
                            }
                            //加上分享者的小鹅号
                            sb.append("share_user_id=").append(TextUtils.isEmpty(valvozaId) ? "" : valvozaId);
                            StringBuilder targetLinkUrl = new StringBuilder();
                            targetLinkUrl.append(SuningUrl.HOME_NOTICE_BASE_URL).append("lsy-member/index.html#/lsy-learning");
                            // The link and its share_user_id suffix go through
                            // CommonUtil.urlEncode together as one param value. For linkUrl
                            // "p?x=1" and valvozaId "42", param carries
                            // "snstoreTypeCode=4016&addId=p?x=1&share_user_id=42" after that call.
                            targetLinkUrl.append("?").append("title=").append(CommonUtil.urlEncode(subTitle))
                                    .append("&param=")
                                    .append(CommonUtil.urlEncode("snstoreTypeCode=4016&addId=" + linkUrl + sb));
                            // This branch uses the launcher icon at its decoded size, without
                            // scaling.
                            bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.lsy_base_icon_launcher);
                            params = new WxShare.WXShareParams(getContext().getString(R.string.lsy_study_valvoza_share_title), subTitle);
                            params.setUrl(targetLinkUrl.toString());

                        } else {
                            params = new WxShare.WXShareParams(getContext().getString(R.string.lsy_study_valvoza_share_title), subTitle);
                            params.setUrl(linkUrl);
                            // The other branch decodes a different icon, copies it scaled to 192
                            // by 192 pixels and recycles the source, because only the scaled copy
                            // is passed on.
                            Bitmap tempbitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.sun_wukong_icon);
                            bitmap = Bitmap.createScaledBitmap(tempbitmap, 192, 192, true);
                            tempbitmap.recycle();
                        }

                        // A null channel still builds the parameters and icon but starts no share.
                        if (GeneralUtils.isNotNull(channel)) {
                            Bitmap finalBitmap = bitmap;
                            WxShare.WXShareParams finalParams = params;
                            // The share call runs on the io scheduler, and its single true value
                            // is observed on the main thread, where the empty consumer ignores it.
                            subscribe = Observable.create(emitter -> shareToChannel(channel, finalBitmap, finalParams, emitter))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                    });
                        }
                    }

                    private void shareToChannel(ShareChannel channel, Bitmap bitmap, WxShare.WXShareParams params, ObservableEmitter emitter) throws Exception {
                        // Channel id 0 shares the parameters as built, and id 1 first sets both
                        // title and description to subTitle. Any other id makes no share call.
                        switch (channel.getChannelId()) {
                            case 0:
                                WxShare.shareIconUrl(bitmap, 0, getOwnerActivity(), params, WxShare.MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
                                break;
                            case 1:
                                params.setDescription(subTitle);
                                params.setTitle(subTitle);
                                WxShare.shareIconUrl(bitmap, 1, getOwnerActivity(), params, WxShare.MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
                                break;
                        }
                        // Emits and completes after the switch whatever the channel id, so the
                        // stream always ends once the call returns.
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
    }
}
