/*
 * Fills a video-type material item from one ContentListVo, showing the publisher's avatar, name
 * and store, the title, a like icon, and the like and share counts. When the publisher is missing,
 * a default avatar and "--" placeholders are shown. A count that is zero or missing shows a text
 * label in place of a number. setCmmdtyDetail does nothing while mBinding is null and uses only
 * its argument, not the contentListVo or cmmdtyInfo fields.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller

import androidx.core.content.ContextCompat

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityVideoBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.util.FourPageViewUtils

/**
 * 分享素材视频类型列表布局
 */
class CmmdtyCommunityVideocController(activity: SuningLsyBaseActivity<*, *>) {
    val mActivity: SuningLsyBaseActivity<*, *> = activity
    var mBinding: PosdetailActivityCmmdtyCommunityVideoBinding? = null
    var contentListVo: ContentListVo? = null
    var cmmdtyInfo: CmmdtyInfoVo? = null

    fun setCmmdtyDetail(contentListVo: ContentListVo) {
        mBinding?.apply {

            // 头部框
            contentListVo.publisher?.apply {
                // Loads the publisher icon as a rounded image, with R.mipmap.default_backgroud as
                // the fallback drawable.
                ImageLoaderUtil.getInstance().displayRoundImage(
                    mActivity,
                    icon,
                    ivPhoto1,
                    R.mipmap.default_backgroud,
                    42
                )
                // A null name or store name shows "--" so the text view is never left with stale
                // text.
                tvName1.text = name ?: "--"
                tvStore1.text = storeName ?: "--"
            } ?: run {
                // 头像
                ImageLoaderUtil.getInstance().displayRoundImage(
                    mActivity,
                    null,
                    ivPhoto1,
                    R.mipmap.default_backgroud,
                    42
                )
                tvName1.text = "--"
                tvStore1.text = "--"
            }
            // 内容
            tvContent1.setContent(contentListVo.title ?: "")

            FourPageViewUtils.setDrawableTop(
                tvLike1,
                ContextCompat.getDrawable(
                    mActivity,
                    if (contentListVo.like == true) {
                        R.mipmap.pos_like_icon_white
                    } else {
                        R.mipmap.pos_unlike_icon_white
                    }
                )
            )
            tvLike1.text =
                if ((contentListVo.likeCnt?.toLong() ?: 0L) > 0) {
                    contentListVo.likeCnt?.toLong().toString()
                } else {
                    "点赞"
                }
            tvShare1.text =
                if ((contentListVo.shareCnt?.toLong() ?: 0L) > 0) {
                    contentListVo.shareCnt?.toLong().toString()
                } else {
                    "转发"
                }
        }
    }
}
