/*
 * Shows a full-screen pager over the shared picture and video list held by MainImageController,
 * and opens it at the index passed to startAct. onCreate reads that index and the tracking
 * parameters, fills RecyclerViewPagerAdapter, sets the "n/total" counter and sends an exposure
 * event for the first page. Each later page change updates the counter, sends another exposure
 * event and posts a local broadcast. The adapter reports player status through a listener, and
 * each broadcast carries the last value it reported. finish detaches every video view from its
 * parent and sends a final broadcast with the destroy flag set to 1.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.LogUtils
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.RecyclerViewPagerAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityParams
import com.mivaro.mobile.lsy.cmmdty.detail.bean.MainHomeViewParam
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.controller.MainImageController
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityViewPicturesVideosBinding
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StatusBarUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils

class ViewPicturesVideosActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IView {
    val binding by lazy { CydlActivityViewPicturesVideosBinding.inflate(LayoutInflater.from(this)) }
    private val pagerAdapter by lazy { RecyclerViewPagerAdapter(this) }
    /**
     * Stays -1 when the launching intent has no "view_position"; otherwise it holds the page last
     * stored by onPageSelected.
     */
    private var currentPosition = -1
    val mViewPicVideoList: List<MainHomeViewParam> by lazy { MainImageController.mMainHomeViews }
    /**
     * Set only by the adapter's listener, so broadcasts carry -1 until that listener first fires.
     */
    private var playerStatus = -1//播放器状态
    private var commodityParams: CommodityParams? = null
    /**
     * Receivers get the pager's current item, the given player status, and 1 or 0 for isDestroy;
     * LocalBroadcastManager keeps the intent inside this app's process.
     */
    private fun sendPlayerBroadcast(playerStatus: Int, isDestroy: Boolean) {
        val intent = Intent("com.mivaro.mobile.lsy.cmmdty.detail.LOCAL_BROADCAST")
        intent.putExtra("param_broadcast_position", binding.mViewPager2.currentItem)
        intent.putExtra("param_broadcast_player_status", playerStatus)
        intent.putExtra("param_broadcast_destroy_status", if (isDestroy) 1 else 0)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    companion object {
        /**
         * 打开图片/视频浏览页
         * @param context 上下文
         * @param position viewPage索引
         * @param commodityParams 埋点使用
         */
        @JvmStatic
        fun startAct(context: Context, position: Int, commodityParams: CommodityParams?): Intent {
            val intent = Intent(context, ViewPicturesVideosActivity::class.java)
            intent.putExtra("view_position", position)
            commodityParams?.let {
                intent.putExtra("COMMODITY_INFO_SET", commodityParams)
            }
            context.startActivity(intent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Makes the window fill the screen in both width and height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        StatusBarUtils.setStatusBar2(this, false, R.color.pub_color_000000)
        restoreCommodityArgs(savedInstanceState, intent)
        setupView()
        setupCode()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun setupView() {
        binding.picCloseBtn.setOnClickListener {
            finish()
        }
        binding.mViewPager2.adapter = pagerAdapter
        pagerAdapter.addData(mViewPicVideoList)
        // Jumps to the page without animation; with index 2 of 5 items, the counter below reads
        // "3/5".
        binding.mViewPager2.setCurrentItem(currentPosition, false)
        binding.picImageNumTv.text = "${currentPosition + 1}/${mViewPicVideoList.size}"
        pagerAdapter.setOnPlayerStatusListener { playerStatus = it }
        try {
            // The size check guards only the upper bound; a currentPosition of -1 makes the lookup
            // throw, and the catch then drops this exposure event.
            if (mViewPicVideoList.size > currentPosition && mViewPicVideoList[currentPosition].isVideos) {//判断是否是视频
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_FULL_SCREEN_VIDEO_PLAYBACK, arrayOf("${currentPosition + 1}", commodityParams?.cmmdtyCode, commodityParams?.distributeCode))
            } else {
                StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_VIEW_PICTURE, arrayOf("${currentPosition + 1}", commodityParams?.cmmdtyCode, commodityParams?.distributeCode))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //监听viewPage页面切换
        binding.mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Comparing against the stored position means no broadcast goes out when the
                // selected page equals the one already recorded.
                if (currentPosition != position) {
                    currentPosition = position
                    sendPlayerBroadcast(playerStatus, false)
                }

                binding.picImageNumTv.text = "${position + 1}/${mViewPicVideoList.size}"

                try {
                    // Returning here exits only this callback, after the counter has already been
                    // updated above.
                    if (mViewPicVideoList.size == 0 || mViewPicVideoList.size <= position)
                        return
                    if (mViewPicVideoList[position].isVideos) {
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_FULL_SCREEN_VIDEO_PLAYBACK, arrayOf("${position + 1}", commodityParams?.cmmdtyCode, commodityParams?.distributeCode))
                    } else {
                        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_VIEW_PICTURE, arrayOf("${position + 1}", commodityParams?.cmmdtyCode, commodityParams?.distributeCode))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * 恢复页面参数
     */
    private fun restoreCommodityArgs(savedInstanceState: Bundle?, intent: Intent?) {
        // run yields Unit after the assignments, so the savedInstanceState branch is reached only
        // when intent is null.
        intent?.run {
            currentPosition = intent.getIntExtra("view_position", -1)
            commodityParams = intent.getParcelableExtra("COMMODITY_INFO_SET")
        } ?: savedInstanceState?.run {
            currentPosition = savedInstanceState.getInt("view_position", -1)
            commodityParams = savedInstanceState.getParcelable("COMMODITY_INFO_SET")
        }
    }

    override fun setupCode() {

    }

    override fun finish() {
        // An Android view can have only one parent, so each SuningVideoView is removed from the
        // ViewGroup that holds it, if any; entries that are not videos are skipped.
        for (view in MainImageController.mMainHomeViews) {
            if (view.isVideos) {
                val videoView = view.view as SuningVideoView
                if (GeneralUtils.isNotNull(videoView.parent)) {
                    val ll = videoView.parent
                    (ll as ViewGroup).removeView(videoView)
                }
            }
        }

        // Sent before super.finish with the destroy flag set to 1, carrying the pager's current
        // item and the last reported player status.
        sendPlayerBroadcast(playerStatus, true)
        super.finish()
        LogUtils.e("视频播放器销毁:::")
    }
}
