/*
 * Binds one community post per row: the publisher's avatar, name and store, the title text, topic
 * tags, like and share counts, and the image or video block. The contentType field, set by the
 * owner before binding, decides whether the product info row is shown. Inside that row, the title
 * field decides whether the visibility row and the more button are enabled. Missing values fall
 * back to "--", to empty text or to the labels shown in place of counts.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailCmmdtyCommunityContentItemLayoutBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.ContentType
import com.mivaro.mobile.lsy.goodsdetail.util.FourPageViewUtils

class CmmdtyCommunityContentAdapter : BaseQuickAdapter<ContentListVo, BaseDataBindingHolder<PosdetailCmmdtyCommunityContentItemLayoutBinding>>(
    R.layout.posdetail_cmmdty_community_content_item_layout) {
    /**
     * Compared against 内容 only when contentType is Mine, and a null title hides the visibility
     * row.
     */
    var title: String? = null
    var contentType: ContentType = ContentType.COMMODITY_COMMUNITY
    override fun convert(
        holder: BaseDataBindingHolder<PosdetailCmmdtyCommunityContentItemLayoutBinding>,
        item: ContentListVo,
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {

            //发布人
            item.publisher?.let {
                // An empty publisher is turned into null, so it gets the same placeholder branch
                // as a missing one.
                it.takeIf { ObjectUtils.isNotEmpty(it) }
            }?.let { publisher ->
                ImageLoaderUtil.getInstance().displayRoundImage(mContext, publisher.icon, dataBinding.ivPhoto, R.mipmap.default_backgroud, 42)
                dataBinding.tvName.text = publisher.name ?: "--"
                dataBinding.tvStore.text = publisher.storeName ?: "--"
            } ?: {
                ImageLoaderUtil.getInstance().displayRoundImage(mContext, null, dataBinding.ivPhoto, R.mipmap.default_backgroud, 42)
                dataBinding.tvName.text = "--"
                dataBinding.tvStore.text = "--"
            }()
            //作者描述
            dataBinding.tvContent.text = item.title ?: ""
            //话题前缀
            GeneralUtils.splitCommaStrList(item.tags).apply {
                FourPageViewUtils.setTagCommunityView(this, dataBinding.labelView)
            }
            //赞标题
            FourPageViewUtils.setDrawableLeft(dataBinding.tvLike, ContextCompat.getDrawable(mContext, if (item.like == true) R.drawable.pos_like_icon_gray else R.drawable.pos_unlike_icon_gray))
            // Counts that are null, zero or negative show the label instead, e.g. a likeCnt of 0
            // shows 点赞 and a likeCnt of 12 shows 12.
            item.likeCnt?.let { it.takeIf { it > 0 } }?.let {
                dataBinding.tvLike.text = "$it"
            } ?: { dataBinding.tvLike.text = "点赞" }()
            //分享标题
            item.shareCnt?.let { it.takeIf { it > 0 } }?.let {
                dataBinding.tvShare.text = "$it"
            } ?: { dataBinding.tvShare.text = "转发" }()
            //图片视频
            dataBinding.picView.setData(item, null, false)

            // Every other content type hides the product container, so a reused row does not keep
            // the one set for Mine.
            when (contentType) {
                ContentType.Mine -> {
                    //商品信息
                    dataBinding.myContainerView.visibility = View.VISIBLE
                    item.cmmdtyInfo?.let { cmmdtyInfo ->
                        ImageLoaderUtil.getInstance().displayImage(mContext, cmmdtyInfo.cmmdtyPic, dataBinding.goodsImageIv, R.mipmap.default_backgroud)
                        dataBinding.tvGoodsName.text = cmmdtyInfo.cmmdtyName ?: ""
                    } ?: {
                        ImageLoaderUtil.getInstance().displayImage(mContext, null,
                            dataBinding.goodsImageIv, R.mipmap.default_backgroud)
                        dataBinding.tvGoodsName.text = ""
                    }()

                    // apply returns title itself, so the outer fallback runs only when title is
                    // null, and a title other than 内容 is hidden by the inner fallback.
                    title?.apply {
                        takeIf {
                            ObjectUtils.equals("内容", this)
                        }?.let {
                            //是否公开
                            dataBinding.publicityView.visibility = View.VISIBLE
                            FourPageViewUtils.setDrawableLeft(dataBinding.whetherMakePublicTv, if (item.auditStatus == true) ContextCompat.getDrawable(mContext, R.drawable.pos_lock_open) else ContextCompat.getDrawable(mContext, R.drawable.pos_lock_close))
                            // The more button click is registered only in this case, while the
                            // share and like clicks below are registered for every row.
                            holder.addOnClickListener(R.id.ivMore)
                        } ?: {
                            dataBinding.publicityView.visibility = View.GONE
                        }()
                    } ?: { dataBinding.publicityView.visibility = View.GONE }()
                }
                else -> {
                    dataBinding.myContainerView.visibility = View.GONE
                }
            }
            holder.addOnClickListener(R.id.tvShare)
            holder.addOnClickListener(R.id.tvLike)

            // Applies pending binding changes now instead of waiting for the next frame.
            dataBinding.executePendingBindings()
        }
    }
}
