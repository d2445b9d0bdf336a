/*
 * Shows one shared content item with its product picture and name, and lets the user like, unlike
 * or share it. startAct puts the content and product beans into the Intent as serializable extras,
 * setupDate reads them back into the controller, and setupCode binds the debounced clicks and
 * draws the first render. A click sends a request through the view model; when its LiveData emits,
 * the activity posts a GiveALikeEvent whose code onSuningEvent turns into a change of the like
 * flag or counts on the shared controller.detailBean, followed by a re-render.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView
import com.mivaro.mobile.lsy.base.network.retrofit.refreshUiState
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailActivityCmmdtyCommunityDetailBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.CmmdtyCommunityDetailController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog.OneClickSharingDialog
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.event.GiveALikeEvent
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel
import com.mivaro.service.ebuy.service.base.event.EventBusProvider

class CmmdtyCommunityDetailActivity :
    SuningLsyBaseActivity<PSCBaseActivityPresenter<*>, PSCIMvpView<*>>(), IObserveView {

    private val binding by lazy {
        PosdetailActivityCmmdtyCommunityDetailBinding.inflate(layoutInflater)
    }

    private val controller by lazy {
        CmmdtyCommunityDetailController(this@CmmdtyCommunityDetailActivity)
    }

    /**
     * viewModels scopes the view model to this activity, so the click handlers and the observers
     * in setupObserve use the same instance.
     */
    private val viewModel by viewModels<CmmdtyCommunityViewModel>()

    /**
     * The emitted string is not read; each of these three methods only posts a fixed code that
     * onSuningEvent maps back to a change.
     */
    private fun postLikeEvent(it: String) {
        EventBusProvider.postEvent(GiveALikeEvent(1))
    }

    private fun postUnlikeEvent(it: String) {
        EventBusProvider.postEvent(GiveALikeEvent(2))
    }

    private fun postReportShareEvent(it: String) {
        EventBusProvider.postEvent(GiveALikeEvent(3))
    }


    /**
     * A true like flag sends an unlike; false or null sends a like. Nothing happens when the
     * Intent carried no detail bean.
     */
    private fun onLikeClick(v: View) {
        controller.detailBean?.let {
            if (it.like == true) {
                viewModel.onUnlike(it.contentId, it.contentType)
            } else {
                viewModel.onLike(it.contentId, it.contentType)
            }
        }
    }

    /**
     * The dialog opens and the share is reported in one click, but shareCnt rises only after
     * mReportShareData emits.
     */
    private fun onShareClick(v: View) {
        controller.detailBean?.let {
            OneClickSharingDialog.show(this, it)
            viewModel.reportShare(it.contentId, it.contentType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // The controller needs the binding before setupCode renders through it.
        controller.mBinding = binding

        refreshUiState(viewModel.uiState)

        setContentView(binding.root, true)

        // setupDate must run before setupCode, because setupCode reads the detailBean and
        // cmmdtyInfo that setupDate pulls from the Intent; in the other order, nothing would
        // render.
        setupDate()
        setupCode()
        setupObserve()

    }

    // Event codes: 1 = liked, 2 = unliked, 3 = shared
    fun onSuningEvent(msgEvent: GiveALikeEvent) {
        when (msgEvent.code) {
            1 -> {
                controller.detailBean?.also {
                    it.like = true
                    // A count of 4 becomes 5, and a null count becomes 1.
                    it.likeCnt = if (it.likeCnt == null) 1 else it.likeCnt!! + 1

                    controller.setCmmdtyDetail(it)
                }
            }
            2 -> {
                controller.detailBean?.also {
                    it.like = false
                    // A count of 5 becomes 4, and a null count stays null.
                    it.likeCnt = if (it.likeCnt == null) null else it.likeCnt!! - 1

                    controller.setCmmdtyDetail(it)
                }
            }
            3 -> {
                controller.detailBean?.also {
                    // A null count becomes 1, and 2 becomes 3.
                    it.shareCnt = if (it.shareCnt == null) 1 else it.shareCnt!! + 1

                    controller.setCmmdtyDetail(it)
                }
            }
        }
    }

    override fun setupCode() {
        // Global debouncing drops rapid repeat taps, so a double tap does not send a like and an
        // unlike back to back.
        ClickUtils.applyGlobalDebouncing(binding.tvLike) {
            onLikeClick(it)
        }

        ClickUtils.applyGlobalDebouncing(binding.tvShare) {
            onShareClick(it)
        }

        controller.cmmdtyInfo?.also {
            // The picture URL goes through Html.fromHtml to turn HTML entities into plain
            // characters, for example "&amp;" into "&". API 24 and up need the flags overload. A
            // null URL becomes "", which leaves the placeholder image.
            ImageLoaderUtil.getInstance().displayImage(
                this@CmmdtyCommunityDetailActivity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    it.cmmdtyPic ?: "",
                    0
                ).toString() else Html.fromHtml(it.cmmdtyPic ?: "").toString(),
                binding.ivGoodsImg,
                R.mipmap.default_backgroud
            )

            binding.tvGoodsName.text = it.cmmdtyName ?: ""
        }

        // This is the first render of the like and share state; later renders come from
        // onSuningEvent.
        controller.detailBean?.also {
            controller.setCmmdtyDetail(it)
        }
    }

    override fun setupDate() {
        setHeaderTitle("内容详情")
        setHeaderActionVisible(false)

        intent?.also {
            // The as? cast gives null when the extra is missing or of another type, so the later
            // ?.also and ?.let blocks skip their work.
            controller.detailBean =
                it.getSerializableExtra(ARG_PARAM_DETAIL_BEAN) as? ContentListVo

            controller.cmmdtyInfo =
                it.getSerializableExtra(ARG_PARAM_DETAIL_PRODUCT) as? CmmdtyInfoVo
        }
    }

    override fun setupObserve() {
        // Observing with this activity as the owner ties each observer to its lifecycle.
        viewModel.mLikeData.observe(this) { postLikeEvent(it) }
        viewModel.mUnLikeData.observe(this) { postUnlikeEvent(it) }
        viewModel.mReportShareData.observe(this) { postReportShareEvent(it) }
    }

    companion object {
        private const val ARG_PARAM_DETAIL_PRODUCT = "ARG_PARAM_DETAIL_PRODUCT"
        private const val ARG_PARAM_DETAIL_BEAN = "ARG_PARAM_DETAIL_BEAN"

        @JvmStatic
        fun startAct(context: Context, detailItem: ContentListVo?, cmmdtyInfo: CmmdtyInfoVo?) =
            Intent(context, CmmdtyCommunityDetailActivity::class.java).apply {
                detailItem?.also {
                    putExtra(ARG_PARAM_DETAIL_BEAN, it)
                }

                cmmdtyInfo?.also {
                    putExtra(ARG_PARAM_DETAIL_PRODUCT, it)
                }
                context.startActivity(this)
            }
    }
}
