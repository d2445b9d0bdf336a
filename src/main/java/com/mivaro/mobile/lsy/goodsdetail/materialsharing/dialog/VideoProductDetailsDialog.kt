/*
 * Shows a bottom sheet for one content item and its product, where the user can like, unlike or
 * share the item. The static show method serializes both beans into the argument bundle. After the
 * view is created, setupDate deserializes them into the controller, setupCode renders them and
 * wires the buttons, and setupObserve listens to the view model. Each successful like, unlike or
 * share result edits the controller's bean in place, re-renders it and posts a GiveALikeEvent.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IObserveView
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailVideoProductDetailsDialogBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.CmmdtyInfoVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.controller.VideoProductDetailsController
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.event.GiveALikeEvent
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.CmmdtyCommunityViewModel
import com.mivaro.service.ebuy.service.base.event.EventBusProvider
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class VideoProductDetailsDialog : DialogFragment(), IObserveView {

    companion object {

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            detailItem: ContentListVo?,
            cmmdtyInfo: CmmdtyInfoVo?
        ): VideoProductDetailsDialog {
            val dialogFragment = VideoProductDetailsDialog()
            val arg = Bundle()
            if (detailItem != null) {
                // writeObject needs the bean to implement Serializable or it throws
                // NotSerializableException; a null bean just leaves its key out of the bundle.
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(detailItem)
                objectOutputStream.flush()
                arg.putByteArray(ARG_PARAM_DETAIL_BEAN, byteArrayOutputStream.toByteArray())
            }

            if (cmmdtyInfo != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
                objectOutputStream.writeObject(cmmdtyInfo)
                objectOutputStream.flush()
                arg.putByteArray(ARG_PARAM_DETAIL_PRODUCT, byteArrayOutputStream.toByteArray())
            }
            // Arguments are set before show so the fragment can read them back in setupDate,
            // including after it is recreated.
            dialogFragment.arguments = arg
            dialogFragment.show(fragmentManager, VideoProductDetailsDialog::class.java.simpleName)
            return dialogFragment
        }
    }

    /**
     * Lazy, so requireActivity runs only after the fragment is attached; the hard cast throws
     * ClassCastException if the host is not the expected base activity type.
     */
    private val controller by lazy {
        VideoProductDetailsController(requireActivity() as SuningLsyBaseActivity<*, *>)
    }
    /**
     * One binding for the fragment's life, inflated from the fragment's own layoutInflater, so
     * onCreateView ignores its inflater and container arguments.
     */
    val mBinding by lazy {
        PosdetailVideoProductDetailsDialogBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<CmmdtyCommunityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding.setLifecycleOwner(this)
        // The controller renders into this binding, so it must be handed over before setDetail
        // runs in setupCode.
        controller.mBinding = mBinding;
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width and 35% of the screen height, anchored to the bottom. For example, a 2000 px
        // screen gives 700 px. This is done in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (ScreenUtils.getScreenHeight() * 0.35).toInt()
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the beans must be in the controller before setupCode renders them.
        setupDate()
        setupCode()
        setupObserve()
    }

    override fun setupCode() {
        controller.setDetail()
        with(mBinding.tvShare) {
            // Global debouncing drops rapid repeat taps, so one tap sends one request.
            ClickUtils.applyGlobalDebouncing(this) { onShareClick(it) }
        }
        with(mBinding.tvLike) {
            ClickUtils.applyGlobalDebouncing(this) { onLikeClick(it) }
        }


    }

    override fun setupDate() {
        // A missing key leaves that controller field untouched, and a payload of another type
        // becomes null through the as? cast.
        arguments?.let { bundle ->
            bundle.getByteArray(ARG_PARAM_DETAIL_PRODUCT)?.let { productBytes ->
                val byteArrayInputStream =
                    ByteArrayInputStream(productBytes)
                val objectInputStream =
                    ObjectInputStream(byteArrayInputStream)
                controller.cmmdtyInfo = objectInputStream.readObject() as? CmmdtyInfoVo
            }

            bundle.getByteArray(ARG_PARAM_DETAIL_BEAN)?.let { beanBytes ->
                val beanByteArrayInputStream =
                    ByteArrayInputStream(beanBytes)
                val beanObjectInputStream =
                    ObjectInputStream(beanByteArrayInputStream)
                controller.detailBean = beanObjectInputStream.readObject() as? ContentListVo
            }

        }
    }

    override fun setupObserve() {
        // The observers are tied to this fragment's lifecycle, so results are only delivered while
        // it is active.
        viewModel.mLikeData.observe(this, this::onLikeSuccess)
        viewModel.mUnLikeData.observe(this, this::onUnlikeSuccess)
        viewModel.mReportShareData.observe(this, this::onShareReported)
    }


    private fun onShareClick(view: View) {
        // Nothing happens without a detail bean. The share count is not bumped here but in
        // onShareReported, once the report result arrives.
        controller.detailBean?.let {
            OneClickSharingDialog.show(requireActivity() as SuningLsyBaseActivity<*, *>, it)
            viewModel.reportShare(it.contentId, it.contentType)

        }
    }

    private fun onLikeClick(view: View) {
        controller.detailBean?.let {
            // A null like flag counts as not liked, so the tap sends a like.
            if (it.like == true) {
                viewModel.onUnlike(it.contentId, it.contentType)
            } else {
                viewModel.onLike(it.contentId, it.contentType)
            }
        }
    }

    /**
     * 更新分享数
     */
    private fun onShareReported(it: String) {
        // The string argument is unused. The bean is the deserialized copy held by the controller,
        // so the caller's original object is not changed. For example, shareCnt null becomes 1 and
        // 4 becomes 5.
        controller.detailBean?.let {
            if (it.shareCnt == null) {
                it.shareCnt = 1
            } else {
                it.shareCnt = it.shareCnt?.plus(1)
            }
            controller.setDetail()
        }
        // Posted even when there is no detail bean.
        EventBusProvider.postEvent(GiveALikeEvent(3))

    }

    /**
     * 修改点赞状态
     */
    private fun onLikeSuccess(it: String) {

        controller.detailBean?.let {
            it.like = true
            // For example, likeCnt null becomes 1 and 7 becomes 8; setDetail then redraws the
            // counts.
            if (it.likeCnt == null) {
                it.likeCnt = 1
            } else {
                it.likeCnt = it.likeCnt?.plus(1)
            }
            controller.setDetail()
        }
        EventBusProvider.postEvent(GiveALikeEvent(1))
    }

    /**
     * 修改取消点赞状态
     */
    private fun onUnlikeSuccess(it: String) {

        controller.detailBean?.let {
            it.like = false
            // A null count stays null, and 3 becomes 2.
            if (it.likeCnt == null) {
                it.likeCnt = null
            } else {
                it.likeCnt = it.likeCnt?.minus(1)
            }
            controller.setDetail()
        }
        // Posted even when there is no detail bean.
        EventBusProvider.postEvent(GiveALikeEvent(2))
    }
}
