/*
 * Decides whether a share can go to a channel and dispatches images, text or a mini-program to the
 * matching WxShare call. Channel ids are 0 for the friend chat and 1 for moments, the same ids
 * that getShareChannels gives to the picker's ShareChannel items. Each share method first checks
 * canShare, which shows a toast and refuses when the app is missing or too old, so the caller gets
 * no return value and the user sees the reason.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.PosShareParamsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class GSShareUtils {

    /**
     * 是否可以分享至对应渠道
     *
     * @param context
     * @param channelId
     * @return
     */
    public static boolean canShare(Context context, int channelId) {

        // Only ids 0 and 1 can pass; installation is checked before API support, so a missing app
        // gets the install message.
        switch (channelId) {
            case 0:
            case 1:
                if (!WxShare.isWXAppInstalled()) {
                    ToastUtil.showMessage(context, "您的设备暂未安装微信，请安装后再分享此商品");
                    return false;
                }
                if (!WxShare.isWXAppSupportAPI()) {
                    ToastUtil.showMessage(context, "您的设备微信版本过低，请安装最新版本后再分享此商品");
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * 是否可以分享以图片分享至对应渠道
     *
     * @param context
     * @param channelId
     * @return
     */
    public static boolean canShareImg(Context context, int channelId) {

        // Checks API support only, without the separate install check that canShare makes.
        switch (channelId) {
            case 0:
            case 1:
                if (!WxShare.isWXAppSupportAPI()) {
                    ToastUtil.showMessage(context, "您的设备微信版本过低，请安装最新版本后再分享此图片");
                    return false;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a new list each call, friend chat (id 0) first and moments (id 1) second.
     */
    public static List<ShareChannel> getShareChannels(Context context) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel shareChannel_wx_friend = new ShareChannel(context.getString(R.string.gs_share_wx_friend), R.mipmap.icon_share_friends, 0);
        ShareChannel shareChannel_wx_moment = new ShareChannel(context.getString(R.string.gs_share_wx_moments), R.mipmap.icon_share_moments, 1);
        shareChannels.add(shareChannel_wx_friend);
        shareChannels.add(shareChannel_wx_moment);
        return shareChannels;
    }

    /**
     * Only the friend-chat channel, for places where moments is not offered.
     */
    public static List<ShareChannel> getShareFriends(Context context) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel shareChannel_wx_friend = new ShareChannel(context.getString(R.string.gs_share_wx_friend), R.mipmap.icon_share_friends, 0);
        shareChannels.add(shareChannel_wx_friend);
        return shareChannels;
    }

    /**
     * 根据渠道分享Bitmap
     *
     * @param context
     * @param channelId
     * @param bitmap
     */
    public static void toShareImage(Context context, int channelId, Bitmap bitmap) {
        // A negative id, null context or null bitmap is only logged; ids above 1 pass this test
        // but are refused by canShare.
        if (channelId >= 0 && context != null && bitmap != null) {
            if (canShare(context, channelId)) {
                // canShare has already refused every id but 0 and 1, so no other case is needed
                // here.
                switch (channelId) {
                    case 0:
                        WxShare.wxShareImgToFriend(bitmap);
                        break;
                    case 1:
                        WxShare.wxShareImgToMoments(bitmap);
                        break;
                }
            }
        } else {
            SuningLog.e("GSShareUtils", "toShareImage: context or image or channelId is invalid!");
        }
    }

    /**
     * 根据渠道分享文本
     *
     * @param context
     * @param channelId
     * @param txt
     */
    public static void toShareTxt(Context context, int channelId, String txt) {
        // txt is not checked, so a null text is passed straight to WxShare.
        if (channelId >= 0 && context != null) {
            if (canShare(context, channelId)) {
                switch (channelId) {
                    case 0:
                        WxShare.wxShareTxtToFriend(txt);
                        break;
                    case 1:
                        WxShare.wxShareTxtToMoments(txt);
                        break;
                }
            }
        } else {
            SuningLog.e("GSShareUtils", "toShareTxt: context or channelId is invalid!");
        }
    }

    /**
     * 分享小程序到微信好友
     *
     * @param context
     * @param shareParamsResp
     * @param bitmap
     * @param url
     */
    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean shareParamsResp, Bitmap bitmap, String url) {
        // Always checks channel 0, because a mini-program is shared only to a friend chat.
        if (canShare(context, 0)) {
            WxShare.wxShareMiniProgram(shareParamsResp, bitmap, url);
        }
    }
}
