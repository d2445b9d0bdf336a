/*
 * Fills a content-detail screen from one content item: the publisher's avatar, name and store, the
 * body text, the tags, the like and share counts, and the picture area. The caller must assign
 * mBinding first, otherwise setCmmdtyDetail does nothing. cmmdtyInfo should also be set
 * beforehand, because it is passed to the picture view along with the item.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityDetailBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.util.FourPageViewUtils

class CmmdtyCommunityDetailController(activity: SuningLsyBaseActivity<*, *>) {

    private val mActivity: SuningLsyBaseActivity<*, *> = activity

    //页面布局对象
    var mBinding: PosdetailActivityCmmdtyCommunityDetailBinding? = null

    //内容详情
    var detailBean: ContentListVo? = null

    //商品信息
    var cmmdtyInfo: CmmdtyInfoVo? = null

    /**
     * Reads only its parameter; the detailBean field is neither read nor written here.
     */
    @SuppressLint("SetTextI18n")
    fun setCmmdtyDetail(detailBean: ContentListVo) {

        mBinding?.let { binding ->

            detailBean.publisher?.let { publisherVo ->
                ImageLoaderUtil.getInstance().displayRoundImage(
                    mActivity,
                    publisherVo.icon,
                    binding.ivPhoto,
                    R.mipmap.default_backgroud,
                    42
                )
                // A missing name or store name shows a dash placeholder.
                binding.tvName.text = publisherVo.name ?: "--"
                binding.tvStore.text = publisherVo.storeName ?: "--"
            } ?: kotlin.run {
                // With no publisher, the round-image call gets a null image source together with
                // the placeholder resource, and both texts become dashes.
                ImageLoaderUtil.getInstance().displayRoundImage(
                    mActivity,
                    null,
                    binding.ivPhoto,
                    R.mipmap.default_backgroud,
                    42
                )
                binding.tvName.text = "--"
                binding.tvStore.text = "--"
            }

            // A null title clears the text instead of showing a dash.
            binding.tvContent.text = detailBean.title ?: ""

            // Tags arrive as one comma-separated string and are split into a list for the label
            // view.
            val tagList = GeneralUtils.splitCommaStrList(detailBean.tags)
            FourPageViewUtils.setTagCommunityView(
                tagList,
                binding.labelView
            )

            // The like flag may be null, so it is compared with true: null and false both choose
            // the unlike icon.
            val chooseResDrawable =
                if (detailBean.like == true) R.drawable.pos_like_icon_gray else R.drawable.pos_unlike_icon_gray
            FourPageViewUtils.setDrawableLeft(
                binding.tvLike,
                ContextCompat.getDrawable(mActivity, chooseResDrawable)
            )
            // A count above zero is shown as the number, so 12 shows "12". A zero, negative or
            // null count shows the fixed label instead.
            detailBean.likeCnt?.let { likeCnt ->
                if (likeCnt > 0L) {
                    binding.tvLike.text = likeCnt.toString()
                } else {
                    binding.tvLike.text = "点赞"
                }
            } ?: kotlin.run {
                binding.tvLike.text = "点赞"
            }
            // The share count follows the same rule as the like count, with its own fixed label.
            detailBean.shareCnt?.let { shareCnt ->
                if (shareCnt > 0L) {
                    binding.tvShare.text = shareCnt.toString()
                } else {
                    binding.tvShare.text = "转发"
                }
            } ?: kotlin.run {
                binding.tvShare.text = "转发"
            }

            // Passes the item, the possibly null cmmdtyInfo field and a true flag to the picture
            // view.
            binding.picView.setData(detailBean, cmmdtyInfo, true)
        }
    }
}
