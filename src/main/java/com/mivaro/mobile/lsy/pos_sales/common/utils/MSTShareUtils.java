/*
 * Gates and dispatches sharing to WeChat: canShare checks that the channel is 1 or 2 and that the
 * WeChat client is installed and supports the API, toasting the reason when not, and the toShare
 * methods call it before passing the image, text or mini-program data to WxShare. The get methods
 * build the channel lists a share menu shows, in display order, using IDs 1 and 2 plus 3 and 4 for
 * the save and copy entries. Since canShare accepts only 1 and 2, channels 3 and 4 are not
 * dispatched by this class.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享中转工具：检查微信分享条件并分发到对应渠道，channelId 1为微信好友，2为朋友圈
 */

public class MSTShareUtils {


    /**
     * An unknown channel returns false without a toast; the install check runs before the
     * API-support check, so at most one message is shown.
     */
    public static boolean canShare(Context context, int channelId) {

        if (channelId != 1 && channelId != 2) {
            return false;
        }

        if (!WxShare.isWXAppInstalled()) {
            ToastUtil.showMessage(context, "您未安装微信客户端，无法分享");
            return false;
        }

        if (!WxShare.isWXAppSupportAPI()) {
            ToastUtil.showMessage(context, "您的设备微信版本过低，无法分享");
            return false;
        }

        return true;
    }

    /**
     * Checks the channel and the install only, not API support, and shows a message worded for
     * image sharing.
     */
    public static boolean canShareImg(Context context, int channelId){
        if (channelId != 1 && channelId != 2) {
            return false;
        }

        if (!WxShare.isWXAppInstalled()) {
            ToastUtil.showMessage(context, "您的设备暂未安装微信，请安装后再分享此图片");
            return false;
        }
        return true;
    }

    public static boolean canShare(Context context, ShareChannel channel) {
        if (null != channel) {
            // A null channel gives false with no toast.
            return canShare(context, channel.getChannelId());
        } else {
            return false;
        }
    }



    public static void toShareImage(Context context, int channelId, Bitmap image, String shareUrl) {

        // 要分享的channelId错误 或者 环境为空 或者 image为空
        if (channelId <= 0 || null == context || null == image) {
            // Invalid input is only logged; a positive channel other than 1 or 2 passes this check
            // and is then rejected by canShare.
            SuningLog.e("MSTShareUtils", "toShareImage: context or image or channelId is invalid!");
            return;
        }

        // 检查是否可以分享
        if (canShare(context, channelId)) {

            // The statistics event for the chosen channel is recorded just before the image is
            // passed to WxShare.
            switch (channelId) {
                case 1:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_FRIEND);
                    WxShare.wxShareImgToFriend(image);
                    break;

                case 2:
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.PRODUCT_DETAIL_SHARE_SUCCESS_CLICK_WX_MOMENTS);
                    WxShare.wxShareImgToMoments(image);
                    break;

            }
        }
    }

    public static void toShareTxt(Context context, int channelId, String shareUrl) {

        // 要分享的channelId错误 或者 环境为空
        if (channelId <= 0 || null == context) {
            SuningLog.e("MSTShareUtils", "toShareTxt: context or channelId is invalid!");
            return;
        }

        // 检查是否可以分享
        if (canShare(context, channelId)) {
            // shareUrl itself is the text sent, to a friend on 1 or to Moments on 2; no statistics
            // event is recorded here.
            switch (channelId) {
                case 1:
                    WxShare.wxShareTxtToFriend(shareUrl);
                    break;

                case 2:
                    WxShare.wxShareTxtToMoments(shareUrl);
                    break;
            }
        }
    }

    public static void toShareWxacodeToFriend(Context context, PosShareParamsResp.DataBean dataBean, Bitmap bitmap, String shareUrl) {
        // The check always uses channel 1's rules, so the installed client must also support the
        // API.
        if (canShare(context, 1)) {
            WxShare.wxShareMiniProgram(dataBean, bitmap, shareUrl);
        }
    }

    /**
     * 用自己的分享途径：微信好友/微信朋友圈
     */
    public static List<ShareChannel> getShareChannels(Context context) {
        // Two entries, friend (1) then Moments (2); a new list is built on each call.
        List<ShareChannel> shareChannels = new ArrayList<ShareChannel>();
        ShareChannel mShareToFirend = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_friend),
                R.drawable.lsy_pos_sales_weixin_friend, 1);
        ShareChannel mShareToCircle = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_moments),
                R.drawable.lsy_pos_sales_weixin_moments,
                2);
        shareChannels.add(mShareToFirend);
        shareChannels.add(mShareToCircle);

        return shareChannels;
    }

    /**
     * 仅用自己的分享途径：微信好友
     */
    public static List<ShareChannel> getShareFriends(Context context) {
        // A single friend entry (1), with a mipmap icon instead of the drawable used by the other
        // lists.
        List<ShareChannel> shareChannels = new ArrayList<ShareChannel>();
        ShareChannel shareToFirend = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_friend),
                R.mipmap.icon_share_friends, 1);

        shareChannels.add(shareToFirend);

        return shareChannels;
    }

    public static List<ShareChannel> getPgShareChannels(Context context) {
        // Friend, Moments and save (3); the Moments label uses a different string resource from
        // getShareChannels.
        List<ShareChannel> shareChannels = new ArrayList<ShareChannel>();
        ShareChannel mShareToFriend = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_friend),
                R.drawable.lsy_pos_sales_weixin_friend, 1);
        ShareChannel mShareToCircle = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_moments),
                R.drawable.lsy_pos_sales_weixin_moments,
                2);
        ShareChannel mShareToSave = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_save),
                R.drawable.lsy_pos_sales_icon_share_save,
                3);
        shareChannels.add(mShareToFriend);
        shareChannels.add(mShareToCircle);
        shareChannels.add(mShareToSave);
        return shareChannels;
    }

    /**
     * 分享途径：复制文本/保存图片/微信好友/微信朋友圈
     */
    public static List<ShareChannel> getShareChannels4LSYGoods(Context context) {
        // Four entries in display order copy (4), save (3), friend (1), Moments (2), so list
        // position and channel ID do not match.
        List<ShareChannel> shareChannels = new ArrayList<ShareChannel>();
        ShareChannel mShareToCopy = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_copy_txt),
                R.drawable.lsy_pos_sales_icon_share_copy_txt, 4);
        ShareChannel mShareToSave = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_save_pic),
                R.drawable.lsy_pos_sales_icon_save_pic,
                3);
        ShareChannel mShareToFriend = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_friend),
                R.drawable.lsy_pos_sales_weixin_friend, 1);
        ShareChannel mShareToCircle = new ShareChannel(context.getString(R.string.lsy_pos_sales_share_wx_moments),
                R.drawable.lsy_pos_sales_weixin_moments,
                2);
        shareChannels.add(mShareToCopy);
        shareChannels.add(mShareToSave);
        shareChannels.add(mShareToFriend);
        shareChannels.add(mShareToCircle);
        return shareChannels;
    }

}
