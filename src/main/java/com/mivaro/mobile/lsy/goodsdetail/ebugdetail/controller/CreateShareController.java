/*
 * Turns a tap on one of the share buttons into a ShareChannel and records a click statistic for
 * it. Each button has an icon view and a text view, and the two ids of a pair lead to the same
 * channel. The commodity type given through setPosCmmdtyType decides whether the copy-text pair
 * builds a poster channel or a copy-text channel, so it should be set before the first click.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.controller;

import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CreateShareActivity;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;

public class CreateShareController {
    private final CreateShareActivity activity;
    /**
     * Null until setPosCmmdtyType is called; TextUtils.equals then matches neither "0" nor "2", so
     * both type checks return false.
     */
    private String posCmmdtyType;

    public CreateShareController(CreateShareActivity activity) {
        this.activity = activity;
    }

    public boolean isSalesBeforePurchase() {
        return TextUtils.equals("2", posCmmdtyType);
    }

    public boolean isStoreStock() {
        return TextUtils.equals("0", posCmmdtyType);
    }

    /**
     * Each branch passes its own label, icon and int channel value (5, 4, 3, 1 or 2) to the
     * ShareChannel constructor; a view id outside the four pairs returns null and records nothing.
     */
    public ShareChannel onShareClick(View v) {
        ShareChannel shareChannel;
        int id = v.getId();
        if (id == R.id.copy_text_iv || id == R.id.copy_text_tv) {
            // Types "0" and "2" both switch the copy-text pair to the poster channel; for example,
            // a null or "1" type takes the else branch and copies text.
            if (isStoreStock() || isSalesBeforePurchase()) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_POST);
                shareChannel = new ShareChannel("生成海报", R.drawable.pos_icon_share_copy_txt, 5);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_COPY_TXT);
                shareChannel = new ShareChannel(activity.getString(R.string.share_copy_txt), R.drawable.pos_icon_share_copy_txt, 4);
            }
        } else if (id == R.id.save_picture_iv || id == R.id.save_picture_tv) {
            shareChannel = new ShareChannel(activity.getString(R.string.share_save_pic), R.drawable.pos_icon_save_pic, 3);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_SAVE_PIC);
        } else if (id == R.id.wechat_friends_iv || id == R.id.wechat_friends_tv) {
            shareChannel = new ShareChannel(activity.getString(R.string.share_wx_friend), R.drawable.pos_weixin_friend, 1);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BY_WX_FRIEND);
        } else if (id == R.id.wechat_friends_circle_iv || id == R.id.wechat_friends_circle_tv) {
            shareChannel = new ShareChannel(activity.getString(R.string.share_wx_moments), R.drawable.pos_weixin_moments, 2);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_SHARE_BY_WX_MOMENTS);
        } else {
            shareChannel = null;
        }
        return shareChannel;
    }

    public void setPosCmmdtyType(String posCmmdtyType) {
        this.posCmmdtyType = posCmmdtyType;
    }
}
