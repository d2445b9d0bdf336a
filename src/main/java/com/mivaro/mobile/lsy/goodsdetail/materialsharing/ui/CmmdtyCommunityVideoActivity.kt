/*
 * Plays one community video with its like and share counts and product info, all read from the
 * launching Intent. In onCreate, setupDate stores the extras on the controller; setupCode then
 * gives the video URL to the looping player and binds the click handlers, so the two must run in
 * that order. Like, unlike and share taps call the view model. When its LiveData reports a result,
 * the activity posts GiveALikeEvent codes 1 to 3, and onSuningEvent adjusts the controller's
 * ContentListVo and redraws it. The player pauses in onPause, restarts in onResume and is released
 * in onDestroy.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.mivaro.mobile.components.media.ppvideo.SuningVideoView
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.base.util.StatusBarCompat
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityVideoBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.CmmdtyCommunityVideocController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog.OneClickSharingDialog
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog.VideoProductDetailsDialog
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.event.GiveALikeEvent
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

/**
 * 标题：商品社区 视频播放页
 */
class CmmdtyCommunityVideoActivity : SuningLsyBaseActivity<PSCBaseActivityPresenter<PSCIMvpView<*>?>, PSCIMvpView<*>?>(), IObserveView {

    /**
     * Created lazily on first access in onCreate, so the binding exists before the controller and
     * setContentView use it.
     */
    private val binding by lazy { PosdetailActivityCmmdtyCommunityVideoBinding.inflate(layoutInflater) }
    private val controller by lazy { CmmdtyCommunityVideocController(this) }
    private val viewModel by viewModels<CmmdtyCommunityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.StatusBarLightMode(this, false)
        refreshUiState(this, viewModel.uiState)
        binding.lifecycleOwner = this
        // The controller needs the binding before setupCode calls setCmmdtyDetail, which renders
        // through it.
        controller.mBinding = binding
        setContentView(binding.root)
        // setupDate must run before setupCode, which reads controller.contentListVo for the video
        // path and the initial counts; in the other order both would still be null.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The underlying player view is released here to free its resources once the screen is
        // gone.
        binding.videoView.getPPTVView().release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts each time the activity resumes.
        binding.videoView.startPlay()
    }

    //点赞   分享    ---> 根据接口请求的结果 执行相应的操作
    //监听事件总线事件  事件总线发送
    fun onSuningEvent(msgEvent: GiveALikeEvent) {
        // Codes match those posted by postLikeEvent (1), postUnlikeEvent (2) and
        // postReportShareEvent (3); any other code is ignored.
        when (msgEvent.code) {
            1 -> {       //点赞
                controller.contentListVo?.let {
                    it.like = true
                    // A missing count becomes 1; otherwise it goes up by one, e.g. 4 becomes 5.
                    it.likeCnt = if (it.likeCnt == null) 1 else it.likeCnt!! + 1
                    controller.setCmmdtyDetail(it)
                }
            }

            2 -> {      //取消点赞
                controller.contentListVo?.let {
                    it.like = false
                    // A missing count stays missing; otherwise it goes down by one, e.g. 5 becomes
                    // 4.
                    it.likeCnt = if (it.likeCnt == null) null else it.likeCnt!! - 1
                    controller.setCmmdtyDetail(it)
                }
            }

            3 -> {      //分享
                controller.contentListVo?.let {
                    // Share count rises only after the share report succeeds, not when the dialog
                    // opens.
                    it.shareCnt = if (it.shareCnt == null) 1 else it.shareCnt!! + 1
                    controller.setCmmdtyDetail(it)
                }
            }
        }
    }

    override fun setupCode() {

        // Pushes the back button down by the status bar height. The margin is set only when the
        // params are MarginLayoutParams. Assigning the params back asks the view to lay itself out
        // again.
        val backLayoutParams = binding.ivBack.layoutParams
        (backLayoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            StatusBarCompat.getStatusBarHeight(this)
        binding.ivBack.layoutParams = backLayoutParams
        binding.ivBack.setOnClickListener(::onBackClicked)
        // A max of 1000 makes the bar show thousandths of the video's length, as computed in
        // onVideoProgressChanged.
        binding.seekbarVideosProgress.max = 1000

        binding.videoView.run {
            setVideoPath(controller.contentListVo?.videoUrl)
            fullScreenEnable = true
            setBottomControlEnable(false)
            setMediaControllerEnable(true)
            isLoopPlay = true
            // The callback's position value is ignored; onVideoProgressChanged reads position and
            // duration from the view itself.
            setOnVideoProgressChangeListener { onVideoProgressChanged(binding.videoView, it) }
        }

        controller.contentListVo?.let {
            controller.setCmmdtyDetail(it)
        }

        //点赞
        ClickUtils.applyGlobalDebouncing(binding.tvLike1, ::onLikeClicked)
        //分享
        ClickUtils.applyGlobalDebouncing(binding.tvShare1, ::onShareClicked)
        //商品名称
        controller.cmmdtyInfo?.let {
            binding.tvProductName1.text = it.cmmdtyName ?: ""
        }
        binding.tvProductName1.setOnClickListener(::onProductNameClicked)

        //查看商品详情
        binding.tvContent1.setOnExpandClickListener(::onContentExpandClicked)
    }

    /**
     * 视频播放进度回调
     * @param pos 进度
     */
    private fun onVideoProgressChanged(videoView: SuningVideoView, pos: Int) {
        val duration = videoView.duration
        val currentPosition = videoView.currentPosition
        // Duration can be zero before the video is ready; this guard avoids dividing by zero and
        // shows an empty bar.
        if (duration > 0) {
            // For example, 15000 ms into a 60000 ms video gives 15000*1000/60000 = 250. The Long
            // product avoids Int overflow past about 2,147,483 ms.
            binding.seekbarVideosProgress.progress = (currentPosition * 1000L / duration).toInt()
        } else {
            binding.seekbarVideosProgress.progress = 0
        }
    }

    //查看商品详情
    private fun onContentExpandClicked(v: View?) {
        // Opens the same dialog as tapping the product name.
        VideoProductDetailsDialog.show(supportFragmentManager, controller.contentListVo, controller.cmmdtyInfo)
    }

    //商品名称点击
    private fun onProductNameClicked(v: View?) {
        VideoProductDetailsDialog.show(supportFragmentManager, controller.contentListVo, controller.cmmdtyInfo)
    }

    private fun onShareClicked(v: View?) {
        // With no content passed in, the tap does nothing.
        controller.contentListVo?.let {
            //分享弹窗
            OneClickSharingDialog.show(this, it)
            //上报分享
            viewModel.reportShare(it.contentId, it.contentType)
        }
    }

    private fun onLikeClicked(v: View?) {
        //调用点赞的接口
        controller.contentListVo?.let {
            // A null like flag counts as not liked, so the tap sends a like request.
            if (it.like == true) {
                //取消点赞的逻辑   请求接口
                viewModel.onUnlike(it.contentId, it.contentType)
            } else {
                //点赞的逻辑
                viewModel.onLike(it.contentId, it.contentType)
            }
        }
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    override fun setupDate() {
        intent?.let { it ->
            controller.contentListVo = it.getSerializableExtra("ARG_PARAM_VIDE_URL") as? ContentListVo
            controller.cmmdtyInfo = it.getSerializableExtra("ARG_PARAM_VIDE_CMMDTY_DATA") as? CmmdtyInfoVo
        }
    }

    override fun setupObserve() {
        // Observers are bound to this activity's lifecycle, and each result's string value is not
        // used, only its arrival.
        viewModel.mLikeData.observe(this, { postLikeEvent(it) })
        viewModel.mUnLikeData.observe(this, { postUnlikeEvent(it) })
        viewModel.mReportShareData.observe(this, { postReportShareEvent(it) })
    }

    private fun postLikeEvent(likeId: String) {
        //发送点赞事件
        EventBusProvider.postEvent(GiveALikeEvent(1))
    }

    private fun postUnlikeEvent(likeId: String) {
        //发送取消点赞事件
        EventBusProvider.postEvent(GiveALikeEvent(2))
    }

    private fun postReportShareEvent(likeId: String) {
        //发送分享事件
        EventBusProvider.postEvent(GiveALikeEvent(3))
    }

    companion object {
        /**
         * @param contentListVo : 传接口返回的视频数据
         * @param cmmdtyInfo : 商品详情数据
         */
        @JvmStatic
        fun startAct(context: Context, contentListVo: ContentListVo?, cmmdtyInfo: CmmdtyInfoVo?) = Intent(context, CmmdtyCommunityVideoActivity::class.java).also {
            // Null arguments are left out, and the screen then opens with a null video path and
            // inert like and share taps.
            contentListVo?.let { data ->
                it.putExtra("ARG_PARAM_VIDE_URL", data)
            }
            cmmdtyInfo?.let { data ->
                it.putExtra("ARG_PARAM_VIDE_CMMDTY_DATA", data)
            }
            // Starts the activity and also returns the Intent it built.
            context.startActivity(it)
        }
    }
}
