/*
 * Decides whether a share channel can be used and, for the two WeChat channels, sends text, images
 * or mini-program cards through WxShare, toasting the user when WeChat is missing or too old.
 * Channels are plain integer ids: the send switches treat 1 as WeChat friends and 2 as Moments,
 * while ids 3, 4 and 5 appear only in the channel lists. The list builders pair these ids with
 * label and icon resources in ShareChannel items for a picker. Every send method runs canShare
 * first, which passes only ids 1 and 2, so ids 3 to 5 are never sent from here.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.controller.CreateShareController;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless: every member is static and takes the Context it needs, so nothing carries over
 * between calls.
 */
public class MSTShareUtils {

    /**
     * 是否支持分享图片，并在未安装微信时给出Toast提示
     *
     * @param channelId
     * @return
     */
    public static boolean canShareImg(Context context, int channelId) {

        // Only ids 1 and 2 can pass; any other id returns false without a toast. Unlike canShare,
        // the WeChat API version is not checked, so an installed but outdated client still passes
        // here.
        switch (channelId) {
            case 1:
            case 2:
                if (!WxShare.isWXAppInstalled()) {
                    ToastUtil.showMessage(context, "您的设备暂未安装微信，请安装后再分享此图片");
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * 是否可以分享，并在不能分享时给出Toast提示
     *
     * @param context   上下文
     * @param channelId 渠道Id
     * @return
     */
    public static boolean canShare(Context context, int channelId) {
        // The gate every send method here uses. For ids 1 and 2 it checks installation first and
        // API support second, so a device without WeChat gets the install message rather than the
        // version one. Any other id, including 3, 4 and 5 from the channel lists, returns false
        // silently.
        switch (channelId) {
            case 1:
            case 2:
                if (!WxShare.isWXAppInstalled()) {
                    ToastUtil.showMessage(context, "您未安装微信客户端，无法分享");
                    return false;
                }
                if (!WxShare.isWXAppSupportAPI()) {
                    ToastUtil.showMessage(context, "您的设备微信版本过低，无法分享");
                    return false;
                }

                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * 是否可以分享，并在不能分享时给出Toast提示
     *
     * @param context        上下文
     * @param shareChannelId 渠道对象
     * @return
     */
    public static boolean canShare(Context context, ShareChannel shareChannelId) {
        // A null channel counts as unshareable and no toast is shown; otherwise the result is
        // exactly that of the int overload.
        if (shareChannelId != null) {
            return canShare(context, shareChannelId.getChannelId());
        }
        return false;
    }

    /**
     * 分享文本
     *
     * @param context
     * @param channelId
     * @param shareText
     */
    public static void toShareTxt(Context context, int channelId, String shareText) {
        // Non-positive ids and a null context are rejected with only a log line, so canShare is
        // never reached without a context to toast on. A null shareText is not checked and goes
        // straight to WxShare.
        if (channelId <= 0 || context == null) {
            SuningLog.e("MSTShareUtils", "toShareTxt: context or channelId is invalid!");
            return;
        }
        if (!canShare(context, channelId)) {
            return;
        }
        // canShare has already limited channelId to 1 or 2 by this point, so the default branch
        // does nothing.
        switch (channelId) {
            case 1:       //微信好友
                WxShare.wxShareTxtToFriend(shareText);
                break;
            case 2:   // "微信朋友圈";
                WxShare.wxShareTxtToMoments(shareText);
                break;

            default:
                break;
        }

    }

    /**
     * 分享图片
     *
     * @param context
     * @param channelId
     * @param bitmap
     * @param shareText
     */
    public static void toShareImage(Context context, int channelId, Bitmap bitmap, String shareText) {
        // Same guard as toShareTxt plus a null bitmap check. A failed canShare returns quietly
        // here, after canShare has shown its own toast.
        if (channelId <= 0 || context == null || bitmap == null) {
            SuningLog.e("MSTShareUtils", "toShareImage: context or image or channelId is invalid!");
            return;
        }
        if (!canShare(context, channelId)) {
            return;
        }
        switch (channelId) {
            case 1:       //微信好友
                // The click event is recorded before WxShare is called, so it counts shares handed
                // to WeChat rather than confirmed results.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND);
                WxShare.wxShareImgToFriend(bitmap);
                break;
            case 2:   // 微信朋友圈";
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS);
                WxShare.wxShareImgToMoments(bitmap);
                break;

            default:
                break;

        }


    }

    /**
     * 微信小程序分享
     *
     * @param context
     * @param shareParams
     * @param bitmap
     */
    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean shareParams, Bitmap bitmap,
                                              String shareText) {
        // Mini-program cards go to friend chats only, so channel 1 is always the one checked. The
        // params, bitmap and text are passed on unchecked.
        if (canShare(context, 1)) {
            WxShare.wxShareMiniProgram(shareParams, bitmap, shareText);
        }
    }

    /**
     * 微信小程序分享
     *
     * @param context     上下文
     * @param shareParams
     * @param bitmap      二维码
     */
    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean shareParams, Bitmap
            bitmap, String shareText, boolean isForPostermall) {
        // Same check and the same WxShare call as the four-argument overload.
        if (canShare(context, 1)) {
            WxShare.wxShareMiniProgram(shareParams, bitmap, shareText);
        }
    }

    /**
     * 拼购分享
     *
     * @return
     */
    public static List<ShareChannel> getPgShareChannels(Context context) {
        // Group-buy picker: friend, Moments and save, with ids 1, 2 and 3, in display order. The
        // Moments label comes from share_moments, unlike the share_wx_moments used by the other
        // lists. Each call builds a fresh list and fresh items.
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel friend = new ShareChannel(context.getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1);
        ShareChannel moments = new ShareChannel(
                context.getString(R.string.share_moments), R.drawable.pos_weixin_moments, 2);
        ShareChannel save = new ShareChannel(
                context.getString(R.string.share_save), R.drawable.pos_icon_share_save, 3);

        shareChannels.add(friend);
        shareChannels.add(moments);
        shareChannels.add(save);
        return shareChannels;
    }

    public static List<ShareChannel> getShareChannels(Context context) {
        // WeChat-only picker: friend (1) and Moments (2), in that order.
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel friend = new ShareChannel(context.getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1);
        ShareChannel moments = new ShareChannel(
                context.getString(R.string.share_wx_moments), R.drawable.pos_weixin_moments, 2);
        shareChannels.add(friend);
        shareChannels.add(moments);
        return shareChannels;
    }

    public static List<ShareChannel> getShareChannels4LSYGoods(Context context) {
        // Copy text (4) and save picture (3) come before the two WeChat entries, so list position
        // does not match the id. Callers should switch on the id, not on the index.
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel copyTxt = new ShareChannel(
                context.getString(R.string.share_copy_txt), R.drawable.pos_icon_share_copy_txt, 4);
        ShareChannel savePic = new ShareChannel(
                context.getString(R.string.share_save_pic), R.drawable.pos_icon_save_pic, 3);
        ShareChannel friend = new ShareChannel(
                context.getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1);
        ShareChannel moments = new ShareChannel(
                context.getString(R.string.share_wx_moments), R.drawable.pos_weixin_moments, 2);
        shareChannels.add(copyTxt);
        shareChannels.add(savePic);
        shareChannels.add(friend);
        shareChannels.add(moments);
        return shareChannels;
    }

    public static List<ShareChannel> getShareChannels4LSYGoods(Context context, CreateShareController createShareController) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel copyTxt;
        // createShareController must be non-null. For store-stock or sales-before-purchase goods
        // the first slot becomes the poster entry, with id 5 and a literal label, reusing the
        // copy-text icon. Otherwise the list matches the one-argument overload exactly.
        if (createShareController.isStoreStock() || createShareController.isSalesBeforePurchase()) {
            copyTxt = new ShareChannel(
                    "生成海报", R.drawable.pos_icon_share_copy_txt, 5);
        } else {
            copyTxt = new ShareChannel(
                    context.getString(R.string.share_copy_txt), R.drawable.pos_icon_share_copy_txt, 4);
        }
        ShareChannel savePic = new ShareChannel(
                context.getString(R.string.share_save_pic), R.drawable.pos_icon_save_pic, 3);
        ShareChannel friend = new ShareChannel(
                context.getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1);
        ShareChannel moments = new ShareChannel(
                context.getString(R.string.share_wx_moments), R.drawable.pos_weixin_moments, 2);
        shareChannels.add(copyTxt);
        shareChannels.add(savePic);
        shareChannels.add(friend);
        shareChannels.add(moments);
        return shareChannels;
    }

    /***
     * 新版分享渠道
     * @param context
     * @return
     */
    public static List<ShareChannel> getShareChannelsFourNewLSYGoods(Context context) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        // Same ids and order as getShareChannels4LSYGoods(Context), but the icons come from mipmap
        // resources instead of drawables.
        ShareChannel copyTxt = new ShareChannel(
                context.getString(R.string.share_copy_txt), R.mipmap.pos_icon_share_copy_txt_new, 4);
        ShareChannel savePic = new ShareChannel(
                context.getString(R.string.share_save_pic), R.mipmap.pos_icon_save_pic_new, 3);
        ShareChannel friend = new ShareChannel(
                context.getString(R.string.share_wx_friend), R.mipmap.pos_weixin_friend_new, 1);
        ShareChannel moments = new ShareChannel(context.getString(R.string.share_wx_moments), R.mipmap.pos_weixin_moments_new, 2);
        shareChannels.add(copyTxt);
        shareChannels.add(savePic);
        shareChannels.add(friend);
        shareChannels.add(moments);
        return shareChannels;
    }

    //*****分享好友***
    public static List<ShareChannel> getShareFriends(Context context) {
        // A single-entry list holding only the friend channel, id 1, with its own mipmap icon.
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel frind = new ShareChannel(
                context.getString(R.string.share_wx_friend), R.mipmap.pos_icon_share_friends, 1);
        shareChannels.add(frind);
        return shareChannels;
    }

}
