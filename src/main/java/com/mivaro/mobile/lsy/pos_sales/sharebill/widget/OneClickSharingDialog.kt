/*
 * Displays a full-screen poster-sharing dialog. The poster data arrives as a serialized argument,
 * its image is loaded into the view and kept on the controller, and a three-column grid lists the
 * share channels. OneClickSharingController does the sharing work: the dialog registers itself
 * with it in onCreateView and fills its posterInfoVo in setupDate. Only then does setupCode run,
 * which reads that data and finally calls onPosterIncident.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesOneClickSharingDialogBinding
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterInformationBean
import com.mivaro.mobile.lsy.pos_sales.sharebill.controller.OneClickSharingController

/**
 * Bundle key under which onShow stores the poster bean.
 */
private const val ARG_PARAM_PLACARD = "ARG_PARAM_PLACARD"
class OneClickSharingDialog : DialogFragment(), IView {

    /**
     * Created lazily on first use in onCreateView; the host activity must be a
     * SuningLsyBaseActivity, or the unchecked cast throws.
     */
    private val mController by lazy { OneClickSharingController(requireActivity() as SuningLsyBaseActivity<*, *>) }
    private val mBinding by lazy { LsyPosSalesOneClickSharingDialogBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding.lifecycleOwner = this
        // Registered with the controller before setupCode runs, so controller calls made from
        // setupCode can reach the dialog.
        mController.mDialog = this
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The window fills the whole screen with a transparent background, and the layout flags
        // let content extend under the status bar, which is made transparent and drawn by the
        // window itself.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.pub_color_transparent)))
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupDate has to run first because it loads posterInfoVo from the arguments, and
        // setupCode reads that value for the image.
        setupDate()
        setupCode()
    }

    override fun setupCode() {
        mBinding.ivCloseShare.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Without a poster bean no image is requested, and the controller's bitmap keeps its
        // previous value.
        mController.posterInfoVo?.let {
            Glide.with(requireContext()).asBitmap().load(it.activityImg).into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // Setting the image inside try means a failure there is only logged, and the
                    // bitmap is still stored on the controller.
                    try {
                        mBinding.placardImageIv.setImageBitmap(resource)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mController.bitmap = resource
                }
            })
        }
        mBinding.rvShare.apply {
            layoutManager = GridLayoutManager(requireContext(),3)
            adapter = mController.mShareToAdapter
        }
        // Clears the adapter's list before adding the controller's channels, so running setup
        // again does not duplicate entries.
        mController.mShareToAdapter.list.apply {
            clear()
            addAll(mController.getShareChannels())
        }
        mController.onPosterIncident()
    }

    override fun setupDate() {
        arguments?.let {
            // A missing argument or one of another type leaves posterInfoVo null through the safe
            // cast.
            mController.posterInfoVo = it.getSerializable(ARG_PARAM_PLACARD) as? PosterInformationBean
        }
    }


    companion object {

        @JvmStatic
        fun onShow(fragmentManager: FragmentManager, posterInfoVo: PosterInformationBean?): OneClickSharingDialog {
            return OneClickSharingDialog().apply {
                arguments = Bundle().apply {
                    // A null poster leaves the bundle without the key, which setupDate then reads
                    // as null.
                    posterInfoVo?.let { putSerializable(ARG_PARAM_PLACARD, it) }
                }
                show(fragmentManager, OneClickSharingDialog::class.java.simpleName)
            }
        }
    }
}
