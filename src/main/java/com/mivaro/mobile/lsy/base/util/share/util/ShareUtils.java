/*
 * Builds the channel lists shown in the pickers and turns a chosen channel id into a WeChat share
 * call through WxShare. Each send method first returns early with a log line on a negative id or
 * null input. It then calls canShare, which checks that WeChat is installed and supports the API
 * and shows a toast when it does not. Only after that does it switch on the id. Ids other than the
 * two ShareConstants values fail canShare and send nothing.
 */
package com.mivaro.mobile.lsy.base.util.share.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.ShareConstants;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    /**
     * Friend comes first and Moments second, and this list order is the order the picker shows.
     */
    public static List<ShareChannel> getShareChannels(Context context) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel weChatFriend = new ShareChannel(context.getString(R.string.lsy_base_share_wx_friend),
                R.mipmap.icon_share_friends, ShareConstants.SHARE_TO_WX_FRIEND);
        ShareChannel weChatCircle = new ShareChannel(context.getString(R.string.lsy_base_share_wx_moments), R.mipmap.icon_share_moments, ShareConstants.SHARE_TO_WX_MOMENTS);
        shareChannels.add(weChatFriend);
        shareChannels.add(weChatCircle);
        return shareChannels;
    }

    /**
     * Single-entry list for pickers that offer only the friend channel.
     */
    public static List<ShareChannel> getShareFriends(Context context) {
        List<ShareChannel> shareChannels = new ArrayList<>();
        ShareChannel weChatFriend = new ShareChannel(context.getString(R.string.lsy_base_share_wx_friend),
                R.mipmap.icon_share_friends, ShareConstants.SHARE_TO_WX_FRIEND);
        shareChannels.add(weChatFriend);
        return shareChannels;
    }

    public static void toShareImage(Context context, int channelId, Bitmap bitmap) {
        // A non-negative unknown id passes this check, but canShare then refuses it silently. For
        // example, id 5 sends nothing and shows no toast.
        if (channelId < 0 || context == null || bitmap == null) {
            SuningLog.e("ShareUtils", "toShareImage: context or image or channelId is invalid!");
            return;
        }
        if (canShare(context, channelId)) {
            switch (channelId) {
                case ShareConstants.SHARE_TO_WX_FRIEND:
                    WxShare.wxShareImgToFriend(bitmap);
                    break;
                case ShareConstants.SHARE_TO_WX_MOMENTS:
                    WxShare.wxShareImgToMoments(bitmap);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * 判断是否可以分享
     */
    public static boolean canShare(Context context, int platform) {
        //微信平台校验
        if (platform == ShareConstants.SHARE_TO_WX_FRIEND || platform == ShareConstants.SHARE_TO_WX_MOMENTS) {
            // The install check runs before the version check, so a device without WeChat sees the
            // install message rather than the version one.
            if (!WxShare.isWXAppInstalled()) {
                ToastUtil.showMessage(context, "您的设备暂未安装微信，请安装后再分享此商品");
                return false;
            }
            if (!WxShare.isWXAppSupportAPI()) {
                ToastUtil.showMessage(context, "您的设备微信版本过低，请安装最新版本后再分享此商品");
                return false;
            }
            return true;
        }
        // Any platform other than the two WeChat ids is refused with no toast.
        return false;
    }

    /**
     * Checks only API support, not installation, and its toast wording refers to an image.
     */
    public static boolean canShareImg(Context context, int platform) {
        //微信平台校验
        if (platform == ShareConstants.SHARE_TO_WX_FRIEND || platform == ShareConstants.SHARE_TO_WX_MOMENTS) {
            if (!WxShare.isWXAppSupportAPI()) {
                ToastUtil.showMessage(context, "您的设备微信版本过低，请安装最新版本后再分享此图片");
                return false;
            }
            return true;
        }
        return false;
    }

    public static void toShareTxt(Context context, int channelId, String shareContent) {
        // shareContent is not checked here, so null or empty text is passed to WxShare as given.
        if (channelId < 0 || context == null) {
            SuningLog.e("ShareUtils", "toShareTxt: context or channelId is invalid!");
            return;
        }
        if (canShare(context, channelId)) {
            switch (channelId) {
                case ShareConstants.SHARE_TO_WX_FRIEND:
                    WxShare.wxShareTxtToFriend(shareContent);
                    break;
                case ShareConstants.SHARE_TO_WX_MOMENTS:
                    WxShare.wxShareTxtToMoments(shareContent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Always targets the friend channel. dataBean, wxacode and originInfo go to WxShare as given
     * once canShare passes.
     */
    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean dataBean, Bitmap wxacode, String originInfo) {
        if (canShare(context, ShareConstants.SHARE_TO_WX_FRIEND)) {
            WxShare.wxShareMiniProgram(dataBean, wxacode, originInfo);
        }

    }
}
