/*
 * Decides whether a share channel can be used and hands image or text shares to WxShare, and also
 * builds the lists of ShareChannel entries offered to the user. The integer channel id is the
 * shared contract. The list builders stamp each ShareChannel with an id, canShare(context,
 * ShareChannel) unwraps it, and toShareImage and toShareTxt switch on it. Each share method first
 * validates its arguments, then asks canShare, which may show a toast explaining a refusal. Only
 * after both pass does it hand off to WxShare, and for images it records a statistics click event
 * just before that.
 */
package com.mivaro.mobile.pscassistant.order.share.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class MSTShareUtils {
    // 渠道号: 1 微信好友, 2 微信朋友圈, 3 保存图片, 4 复制文案
    public static boolean canShare(Context context, int channelId) {
        // Only ids 1 and 2 can turn this true. Any other id, including 3 and 4, falls out of the
        // switch and returns false without a toast.
        boolean canShare = false;
        switch (channelId) {
            case 1:
            case 2:
                // Installation is tested before API support, so a device without the client sees
                // only the not-installed message, never both.
                if (!WxShare.isWXAppInstalled()) {
                    canShare = false;
                    ToastUtil.showMessage(context, "您未安装微信客户端，无法分享");
                } else if (!WxShare.isWXAppSupportAPI()) {
                    canShare = false;
                    ToastUtil.showMessage(context, "您的设备微信版本过低，无法分享");
                } else {
                    canShare = true;
                }
                break;
        }
        return canShare;
    }

    public static boolean canShare(Context context, ShareChannel channel) {
        // A null channel counts as not shareable and shows no toast.
        if (channel != null) {
            return canShare(context, channel.getChannelId());
        }
        return false;
    }

    /**
     * 微信分享一张图片
     *
     * @param bitmap    图片
     * @param channelId 分享渠道：微信好友 或 微信朋友圈
     * @param context   Context
     */
    public static void toShareImage(Context context, int channelId, Bitmap bitmap, String title) {
        // Bad input is only logged. Returning here means canShare never runs, so the user sees no
        // toast.
        if (channelId <= 0 || context == null || bitmap == null) {
            SuningLog.e("MSTShareUtils", "toShareImage: context or image or channelId is invalid!");
            return;
        }
        // canShare is false for every id except 1 and 2, so the switch below only ever sees those
        // two values.
        if (canShare(context, channelId)) {
            switch (channelId) {
                case 1:
                    // The click event is recorded only after the checks pass, just before the
                    // bitmap is handed over.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND);
                    WxShare.wxShareImgToFriend(bitmap);
                    break;
                case 2:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS);
                    WxShare.wxShareImgToMoments(bitmap);
                    break;
            }
        }
    }

    /**
     * 分享一段文字到微信的 朋友 和 朋友圈
     *
     * @param channelId 分享渠道：微信好友 或 微信朋友圈
     * @param txt       正文
     */
    public static void toShareTxt(Context context, int channelId, String txt) {
        if (channelId <= 0 || context == null) {
            SuningLog.e("MSTShareUtils", "toShareTxt: context or channelId is invalid!");
            return;
        }
        // Same gate as for images. txt itself is not checked, so it is passed to WxShare as given.
        if (canShare(context, channelId)) {
            switch (channelId) {
                case 1:
                    WxShare.wxShareTxtToFriend(txt);
                    break;
                case 2:
                    WxShare.wxShareTxtToMoments(txt);
                    break;
            }
        }
    }

    /**
     * 获取分享渠道信息列表,包含微信朋友,微信朋友圈
     */
    public static List<ShareChannel> getShareChannels(Context context) {
        // Builds a fresh list on each call in display order, friends (1) then moments (2),
        // matching the ids the share methods switch on.
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel friendChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_wx_friend),
                R.drawable.pos_order_weixin_friend, 1);
        ShareChannel momentChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_wx_moments),
                R.drawable.pos_order_weixin_moments, 2);
        channels.add(friendChannel);
        channels.add(momentChannel);
        return channels;
    }

    /**
     * 分享朋友
     */
    public static List<ShareChannel> getShareFriends(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        // Uses the same id 1 as the friend entry in getShareChannels, but a mipmap icon instead of
        // the drawable one.
        ShareChannel friendChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_wx_friend),
                R.mipmap.pos_order_icon_share_friends, 1);
        channels.add(friendChannel);
        return channels;
    }

    /**
     * 获取分享渠道,复制文案,保存本地,微信朋友,微信朋友圈
     */
    public static List<ShareChannel> getShareChannels4LSYGoods(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        // Display order is copy text (4), save picture (3), friends (1), moments (2). canShare
        // returns false for ids 3 and 4, so the share methods here do nothing for them.
        ShareChannel copyTxt = new ShareChannel(context.getString(R.string.pos_order_share_copy_txt),
                R.drawable.pos_order_icon_share_copy_txt, 4);
        ShareChannel saveLocalFiend = new ShareChannel(context.getString(R.string.pos_order_share_save_pic),
                R.drawable.pos_order_icon_save_pic, 3);
        ShareChannel friendChannel = new ShareChannel(context.getString(R.string.pos_order_share_wx_friend),
                R.drawable.pos_order_weixin_friend, 1);
        ShareChannel wxMomentChannel = new ShareChannel(context.getString(R.string.pos_order_share_wx_moments),
                R.drawable.pos_order_weixin_moments, 2);

        channels.add(copyTxt);
        channels.add(saveLocalFiend);
        channels.add(friendChannel);
        channels.add(wxMomentChannel);
        return channels;
    }

    /**
     * 获取分享渠道,微信朋友,微信朋友圈,保存到本地
     */
    public static List<ShareChannel> getPgShareChannels(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel friendChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_wx_friend),
                R.drawable.pos_order_weixin_friend, 1);
        ShareChannel momentChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_moments),
                R.drawable.pos_order_weixin_moments, 2);
        ShareChannel localChannel = new ShareChannel(
                context.getString(R.string.pos_order_share_save),
                R.drawable.pos_order_icon_share_save, 3);
        channels.add(friendChannel);
        channels.add(momentChannel);
        channels.add(localChannel);
        return channels;
    }

    /**
     * Looser than canShare: it checks only that the client is installed, not API support, and uses
     * its own toast text. Example: an installed but outdated client gives true here for id 2,
     * while canShare(context, 2) gives false with the version toast.
     */
    public static boolean canShareImg(Context context, int channelId) {
        boolean canShare = false;
        switch (channelId){
            case 1:
            case 2:
                if (!WxShare.isWXAppInstalled()) {
                    ToastUtil.showMessage(context, "您的设备暂未安装微信，请安装后再分享此图片");
                } else {
                    canShare = true;
                }
                break;
        }
        return canShare;
    }
}
