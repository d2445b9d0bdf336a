/*
 * Renders a share view into a bitmap with MSTBitmapUtils.loadBitmapFromViewWithExtraSize, then
 * saves it to the gallery or passes it to WxShare for moments or a friend chat. One lazily built
 * instance is shared.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util

import android.view.View
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.util.share.util.WxShare
import kotlin.LazyThreadSafetyMode

class EnergyShareUtils {
    /**
     * 保存到本地
     */
    fun saveImage(context: SuningLsyBaseActivity<*, *>,view: View) {
        ShareUtil.saveImageToGallery(
            context,
            MSTBitmapUtils.loadBitmapFromViewWithExtraSize(
            view
        ))
    }

    /**
     * 分享微信朋友圈
     */
    fun shareMoments(context: SuningLsyBaseActivity<*, *>,view: View?) {
        WxShare.wxShareImgToMoments(MSTBitmapUtils.loadBitmapFromViewWithExtraSize(view))
    }

    /**
     * 分享微信好友
     */
    fun shareWechat(context: SuningLsyBaseActivity<*, *>,energyShareImageViewBean: EnergyShareImageViewBean,view: View?) {
        WxShare.wxShareImgToFriend(MSTBitmapUtils.loadBitmapFromViewWithExtraSize(view))
    }

    companion object {
        /**
         * SYNCHRONIZED lazy builds the instance once even if threads race on first access.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EnergyShareUtils()
        }
    }

}
