/*
 * Pages through the pictures and videos of ViewPicturesVideosActivity. Each page either hosts a
 * prebuilt video view with its cover image or loads a still picture with Glide. The video and
 * cover views come ready-made in each MainHomeViewParam and are moved into the page's containers
 * on bind. Video status changes update the cover and play label and then reach the listener, and
 * tapping a picture closes the activity.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.MainHomeViewParam
import com.mivaro.mobile.lsy.cmmdty.detail.ui.ViewPicturesVideosActivity
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.hide
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ext.show
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class RecyclerViewPagerAdapter(mActivitys: ViewPicturesVideosActivity) :
    BaseQuickAdapter<MainHomeViewParam, RecyclerViewPagerViewHolder>(R.layout.cydl_fragment_view_pictures_videos) {

    val mActivity: ViewPicturesVideosActivity = mActivitys

    /**
     * Gets each raw status code after the page has updated its own views; when it is null, nobody
     * is told.
     */
    private var playerStatusListener: ((Int) -> Unit)? = null

    fun setOnPlayerStatusListener(listener: (Int) -> Unit) {
        this.playerStatusListener = listener
    }

    override fun convert(holder: RecyclerViewPagerViewHolder, mainHomeViewParam: MainHomeViewParam) {
        if (mainHomeViewParam.isVideos) {
            holder.binding.videoPlay.show()
            holder.binding.imgVideoBackground.hide()
            holder.binding.mPhotoView.hide()
            // A video item's view must be this video type, or the cast throws.
            val suningVideoView = mainHomeViewParam.view as SuningVideoView

            holder.binding.videoPlay.removeAllViews()
            // A view can have only one parent, so it is detached from its old one first, because
            // addView would throw otherwise.
            if (GeneralUtils.isNotNull(suningVideoView.parent)) {
                (suningVideoView.parent as ViewGroup).removeView(suningVideoView)
            }
            holder.binding.videoPlay.addView(suningVideoView)
            val imageViewBackGround = mainHomeViewParam.videoBackPic as AppCompatImageView
            imageViewBackGround.scaleType = ImageView.ScaleType.FIT_CENTER
            holder.binding.imgVideoBackground.removeAllViews()
            if (GeneralUtils.isNotNull(imageViewBackGround.parent)) {
                (imageViewBackGround.parent as ViewGroup).removeView(imageViewBackGround)
            }
            holder.binding.imgVideoBackground.addView(imageViewBackGround)
            // Playback starts as soon as the page binds, with sound on, bottom controls shown and
            // full screen turned off.
            suningVideoView.start()
            suningVideoView.setMute(false)
            suningVideoView.setBottomControlEnable(true)
            suningVideoView.setMediaControllerEnable(true)
            suningVideoView.setFullScreenEnable(false)
            suningVideoView.setOnVideoStatusChangeListener { i ->
                // 2 暂停播放  4 播放等待  5 播放结束
                when (i) {
                    // Codes 2 and 5 both bring back the cover and play label over a hidden player,
                    // and code 4 reverses that.
                    PRAMS_TWO -> {
                        holder.binding.imgVideoBackground.show()
                        holder.binding.ivVideoShowLable.show()
                        holder.binding.videoPlay.hide()
                    }
                    PRAMS_FOUR -> {
                        holder.binding.ivVideoShowLable.hide()
                        holder.binding.imgVideoBackground.hide()
                        holder.binding.videoPlay.show()
                    }
                    PRAMS_FIVE -> {
                        holder.binding.imgVideoBackground.show()
                        holder.binding.ivVideoShowLable.show()
                        holder.binding.videoPlay.hide()
                    }
                }
                playerStatusListener?.invoke(i)
            }
            // A tap hides the label and resumes playback with startPlay rather than start.
            holder.binding.ivVideoShowLable.setOnClickListener {
                it.hide()
                suningVideoView.startPlay()
            }

        } else {
            holder.binding.videoPlay.hide()
            holder.binding.imgVideoBackground.hide()
            holder.binding.mPhotoView.show()
            Glide.with(mActivity.applicationContext)
                .load(mainHomeViewParam.mainImageUrl)
                .apply(RequestOptions().placeholder(R.drawable.default_background2))
                .into(holder.binding.mPhotoView)
            // Picture pages are kept out of recycling, so each holder keeps its own picture.
            holder.setIsRecyclable(false)
            // A tap anywhere on the photo closes the whole activity.
            holder.binding.mPhotoView.setOnPhotoTapListener { _, _, _ ->
                mActivity.finish()
            }
        }
    }

    companion object {
        private const val PRAMS_TWO = 2
        private const val PRAMS_FOUR = 4
        private const val PRAMS_FIVE = 5
    }
}
