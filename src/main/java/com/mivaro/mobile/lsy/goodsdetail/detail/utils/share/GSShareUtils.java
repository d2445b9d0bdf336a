/*
 * Maps share channel ids to actions: 0 sends to a chat session and 1 to moments, the same ids
 * carried by the menu entries built here. toShareTxt and toShareImage validate their arguments and
 * then ask canShare, which checks through WxShare that the app is installed and supports the API
 * and shows a toast on failure, before they dispatch to WxShare. WxShare.getWxApi must have run
 * first, because these checks read its static handle.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.goodsdetail.R;

import java.util.ArrayList;
import java.util.List;

public class GSShareUtils {
    public static List<ShareChannel> getShareChannels(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        // Entries are listed in id order, friend then moments. Their last constructor arguments, 0
        // and 1, match the ids handled by the switches below.
        ShareChannel friend = new ShareChannel(context.getString(R.string.gs_share_wx_friend),
                R.mipmap.icon_share_friends, 0);
        ShareChannel moments = new ShareChannel(context.getString(R.string.gs_share_wx_moments),
                R.mipmap.icon_share_moments, 1);
        channels.add(friend);
        channels.add(moments);
        return channels;
    }

    public static List<ShareChannel> getShareFriends(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel friend = new ShareChannel(context.getString(R.string.gs_share_wx_friend),
                R.mipmap.icon_share_friends, 0);
        channels.add(friend);
        return channels;
    }

    public static void toShareTxt(Context context, int channelId, String txt) {
        // A negative id or a null context is logged and dropped. An id above 1 passes this guard,
        // but canShare returns false for it, so nothing is sent and no toast appears.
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

    public static void toShareImage(Context context, int channelId, Bitmap image) {
        // Same guard as toShareTxt, and a null image is also rejected before any check.
        if (channelId >= 0 && context != null && image != null) {

            if (canShare(context, channelId)) {
                switch (channelId) {
                    case 0:
                        WxShare.wxShareImgToFriend(image);
                        break;
                    case 1:
                        WxShare.wxShareImgToMoments(image);
                        break;
                }
            }
        } else {
            SuningLog.e("GSShareUtils", "toShareImage: context or image or channelId is invalid!");
        }
    }

    /**
     * 小程序二维码
     */
    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean dataBean,
            Bitmap image, String title) {
        // Channel 0 is used every time, so the mini-program card can only go to a chat session. An
        // install or version problem shows the toast and stops the share.
        if (canShare(context, 0)) {
            WxShare.wxShareMiniProgram(dataBean, image, title);
        }
    }

    public static boolean canShareImg(Context context, int channelId) {
        // Only API support is checked here, not installation, and the toast text differs from
        // canShare's. Ids other than 0 and 1 return false without a message.
        if (channelId == 0 ||
                channelId == 1) {
            if (!WxShare.isWXAppSupportAPI()) {
                ToastUtil.showMessage(context, "\u60a8\u7684\u8bbe\u5907\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5b89\u88c5\u6700\u65b0\u7248\u672c\u540e\u518d\u5206\u4eab\u6b64\u56fe\u7247");
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    public static boolean canShare(Context context, int channelId) {
        if (channelId == 0 ||
                channelId == 1) {
            // Installation is tested before API support, so a user without the app sees the
            // install message. Either failure shows a toast and returns false.
            if (!WxShare.isWXAppInstalled()) {
                ToastUtil.showMessage(context, "\u60a8\u7684\u8bbe\u5907\u6682\u672a\u5b89\u88c5\u5fae\u4fe1\uff0c\u8bf7\u5b89\u88c5\u540e\u518d\u5206\u4eab\u6b64\u5546\u54c1");
                return false;
            } else if (!WxShare.isWXAppSupportAPI()) {
                ToastUtil.showMessage(context, "\u60a8\u7684\u8bbe\u5907\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5b89\u88c5\u6700\u65b0\u7248\u672c\u540e\u518d\u5206\u4eab\u6b64\u5546\u54c1");
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

}
