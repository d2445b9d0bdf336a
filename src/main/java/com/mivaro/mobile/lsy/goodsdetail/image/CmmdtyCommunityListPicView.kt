package com.mivaro.mobile.lsy.goodsdetail.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.adapter.CmmdtyCommunityPicAdapter
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui.CmmdtyCommunityVideoActivity

/**
 * Media of one community post: one image fitted to the width, a grid for several images, or a
 * video cover with its duration (contentType "7"). Only in full screen does the cover open the player.
 */
class CmmdtyCommunityListPicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val ivOnePic: ImageView
    private val rvMorePic: RecyclerView
    private val rlVideo: RelativeLayout
    private val ivVideoPic: ImageView
    private val tvVideoTime: TextView
    private val ivViewPlay: ImageView
    private val picAdapter = CmmdtyCommunityPicAdapter()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.posdetail_cmmdty_community_list_pic_view, this)
        ivOnePic = findViewById<ImageView>(R.id.ivOnePic)
        rvMorePic = findViewById<RecyclerView>(R.id.rvMorePic)
        rlVideo = findViewById<RelativeLayout>(R.id.rlVideo)
        ivVideoPic = findViewById<ImageView>(R.id.ivVideoPic)
        tvVideoTime = findViewById<TextView>(R.id.tvVideoTime)
        ivViewPlay = findViewById<ImageView>(R.id.ivViewPlay)
        rvMorePic.layoutManager = GridLayoutManager(context, 3)
        rvMorePic.isNestedScrollingEnabled = false
        rvMorePic.adapter = picAdapter
        // Keeps the aspect ratio within 15dp side margins and, outside full screen, 240dp of height.
        for (iv in arrayOf(ivOnePic, ivVideoPic)) {
            iv.adjustViewBounds = true
            iv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15f * 2)
        }
    }

    fun setData(item: ContentListVo?, cmmdtyInfo: CmmdtyInfoVo?, isFullScreen: Boolean) {
        ivOnePic.visibility = GONE
        rvMorePic.visibility = GONE
        rlVideo.visibility = GONE
        if (item == null) return
        val maxHeight = if (isFullScreen) Int.MAX_VALUE else SizeUtils.dp2px(240f)
        ivOnePic.maxHeight = maxHeight
        ivVideoPic.maxHeight = maxHeight
        if ("7" == item.contentType) {
            if (item.imageUrl.isNullOrEmpty()) return
            rlVideo.visibility = VISIBLE
            val duration = item.videoDuration ?: 0L
            tvVideoTime.text = String.format("%02d:%02d", duration / 60, duration % 60)
            ImageLoaderUtil.getInstance().displayImage(context, item.imageUrl, ivVideoPic, R.mipmap.default_backgroud)
            if (isFullScreen) {
                ivViewPlay.layoutParams = ivViewPlay.layoutParams.apply {
                    width = SizeUtils.dp2px(36f)
                    height = SizeUtils.dp2px(36f)
                }
                rlVideo.setOnClickListener { CmmdtyCommunityVideoActivity.startAct(context, item, cmmdtyInfo) }
            } else {
                rlVideo.setOnClickListener(null)
                rlVideo.isClickable = false
            }
            return
        }
        // Without a picture list the cover alone is shown as one picture.
        val pics = item.contentImages?.takeIf { it.isNotEmpty() }
            ?: item.imageUrl?.takeIf { it.isNotEmpty() }?.let { listOf(it) }
            ?: return
        if (pics.size == 1) {
            ivOnePic.visibility = VISIBLE
            ImageLoaderUtil.getInstance().displayImage(context, pics[0], ivOnePic, R.mipmap.default_backgroud)
        } else {
            rvMorePic.visibility = VISIBLE
            picAdapter.setShowFull(isFullScreen)
            picAdapter.setNewData(pics)
        }
    }
}
