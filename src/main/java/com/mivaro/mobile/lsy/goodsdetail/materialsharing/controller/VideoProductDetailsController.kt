/*
 * Binds a video product-details dialog from two beans. detailBean supplies the publisher block,
 * title, comma-separated tags, publish time, like state and the like and share counts. cmmdtyInfo
 * supplies the product image and name. mBinding, detailBean and cmmdtyInfo must be assigned before
 * setDetail is called, and a null bean leaves its section of the dialog unchanged. Missing values
 * are shown as "--", as an empty string, or as the "点赞" or "转发" label.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller

import android.os.Build
import android.text.Html

import androidx.core.content.ContextCompat

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVideoProductDetailsDialogBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.util.FourPageViewUtils

class VideoProductDetailsController(activity: SuningLsyBaseActivity<*, *>) {
    val mActivity: SuningLsyBaseActivity<*, *> = activity
    var mBinding: PosdetailVideoProductDetailsDialogBinding? = null
    var detailBean: ContentListVo? = null
    var cmmdtyInfo: CmmdtyInfoVo? = null

    fun setDetail() {
        mBinding?.apply {
            // Everything up to the product section depends on detailBean, so with a null
            // detailBean only the product image and name are updated.
            detailBean?.apply {
                publisher?.apply {
                    // The publisher icon is loaded as a rounded image with the default drawable as
                    // its fallback.
                    ImageLoaderUtil.getInstance().displayRoundImage(
                        mActivity,
                        icon,
                        ivPhoto,
                        R.mipmap.default_backgroud,
                        42
                    )
                    // A null name or store name shows "--" so text from an earlier bind is
                    // replaced.
                    tvName.text = name ?: "--"
                    tvStore.text = storeName ?: "--"
                } ?: run {
                    // 头像
                    ImageLoaderUtil.getInstance().displayRoundImage(
                        mActivity,
                        null,
                        ivPhoto,
                        R.mipmap.default_backgroud,
                        42
                    )
                    tvName.text = "--"
                    tvStore.text = "--"
                }
                content.text = title ?: ""
                // The tags string is split on commas into a list, and each item is handed to the
                // label view, so "a,b" yields two labels.
                FourPageViewUtils.setTagCommunityView(GeneralUtils.splitCommaStrList(tags), labelView)
                // A missing publish time shows an empty string, not "--" as the publisher fields
                // do.
                tvTime2.text = publishTime ?: ""
                // The like icon is placed to the left of the text in the gray variant, and it
                // shows as liked only when like is true.
                FourPageViewUtils.setDrawableLeft(
                    tvLike,
                    ContextCompat.getDrawable(
                        mActivity,
                        if (like == true) {
                            R.drawable.pos_like_icon_gray
                        } else {
                            R.drawable.pos_unlike_icon_gray
                        }
                    )
                )
                tvLike.text =
                    if ((likeCnt?.toLong() ?: 0L) > 0) {
                        likeCnt?.toLong().toString()
                    } else {
                        "点赞"
                    }
                tvShare.text =
                    if ((shareCnt?.toLong() ?: 0L) > 0) {
                        shareCnt?.toLong().toString()
                    } else {
                        "转发"
                    }
            }

            // The product section runs only when cmmdtyInfo is set, and a null cmmdtyPic becomes
            // an empty string before decoding.
            cmmdtyInfo?.apply {
                // The picture string is passed through Html.fromHtml so HTML entities are decoded
                // before it is used as the image source, for example "&amp;" becomes "&".
                // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the
                // single-argument form.
                val pic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(cmmdtyPic ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    Html.fromHtml(cmmdtyPic ?: "").toString()
                }
                // The decoded picture is loaded as a rounded image with the default drawable as
                // its fallback.
                ImageLoaderUtil.getInstance().displayRoundImage(
                    mActivity,
                    pic,
                    ivGoodsImg,
                    R.mipmap.default_backgroud,
                    12
                )
                // A null product name shows an empty string.
                tvGoodsName.text = cmmdtyName ?: ""
            }
        }
    }


}
