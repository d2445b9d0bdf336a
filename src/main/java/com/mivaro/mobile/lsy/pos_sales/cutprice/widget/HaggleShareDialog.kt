/*
 * Shows a full-screen share dialog for a price-cut activity and turns its views into images for
 * sharing or saving. The companion show() packs the price, name, image and activity values into
 * the arguments. onCreate reads them back, and setupDate draws them into the binding's views.
 * setupCode asks HaggleShareController for share parameters; the friend path later needs the
 * controller's dataBean to be non-null. Click handling logs a statistics event, then either shares
 * a bitmap of shareImage, shares or saves a poster merged from three layouts, or closes. Saving
 * runs through the EasyPermissions storage request and its callbacks.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.widget

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils.bitmap2Drawable
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.base.util.share.util.WxShare
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.base.util.ImageUtils
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf
import com.mivaro.mobile.pscassistant.order.utils.StsUtils
import com.mivaro.mobile.lsy.pos_sales.cutprice.controller.HaggleShareController
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesHaggleShareDialogBinding
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.util.MSTShareUtils
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

/**
 * Bundle keys that show() writes and onCreate() reads; each key carries one value, so both sides
 * must use the same key for it.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
private const val ARG_PARAM5 = "param5"
private const val ARG_PARAM6 = "param6"
private const val ARG_PARAM7 = "param7"

class HaggleShareDialog : DialogFragment(), IView, View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Used as the background image when artificialPicUrl is empty, and always passed to
     * shareImage.setGoodImage.
     */
    private var backUrl: String? = null

    /**
     * When non-empty, this replaces backUrl as the source of the background loaded in setupDate.
     */
    private var artificialPicUrl: String? = null
    private var originalPrice: String? = null
    private var floorPrice: String? = null
    private var cmmdtyName: String? = null

    /**
     * Stored so the lazy binding can inflate against the parent ViewGroup that onCreateView
     * received.
     */
    private var container: ViewGroup? = null

    /**
     * Inflated on first access and reads container at that moment, so onCreateView must store
     * container before it first touches mBinding.
     */
    private val mBinding: LsyPosSalesHaggleShareDialogBinding by lazy {
        LsyPosSalesHaggleShareDialogBinding.inflate(
            layoutInflater, container, false
        )
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; its first use in
     * onCreate comes after attach.
     */
    private val mController: HaggleShareController by lazy { HaggleShareController(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog_float_up)
        // show() stores only non-null values, so any missing key reads back as null here and
        // setupDate falls back to its placeholder text.
        arguments?.let {
            backUrl = it.getString(ARG_PARAM1)
            mController.activityId = it.getString(ARG_PARAM2)
            originalPrice = it.getString(ARG_PARAM3)
            floorPrice = it.getString(ARG_PARAM5)
            cmmdtyName = it.getString(ARG_PARAM6)
            artificialPicUrl = it.getString(ARG_PARAM7)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the first mBinding access on the next line.
        this.container = container
        mBinding.click =this
        mBinding.dialog=this
        mBinding.mController = mController
        mBinding.lifecycleOwner = viewLifecycleOwner
        // Without this the dialog window would keep the size the style gives it instead of filling
        // the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WxShare.getWxApi(context)
        // setupDate fills the views from the arguments, and setupCode starts the controller's
        // request for share parameters.
        setupDate()
        setupCode()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.share_close -> {
                // Every branch logs with the same page constant and section code; only the last
                // code differs between branches.
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0504")
                dismissAllowingStateLoss()
            }
            R.id.share_path_friend, R.id.share_path_friend_desc -> {
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0501")

                if (MSTShareUtils.canShare(
                        context,
                        0
                    )
                ) {
                    // Friend sharing needs the controller's dataBean; if it is still null, a toast
                    // is shown and nothing is shared.
                    if (GeneralUtils.isNotNull(mController.dataBean)) {
                        // The friend share uses only the shareImage view, scaled through
                        // ImageUtils.scale with 420 and 336, with a text built from the
                        // one-decimal floor price and the goods name.
                        val convertViewToBitmap = ImageUtils.view2Bitmap(mBinding.shareImage);
                        val scaleBitmap = ImageUtils.scale(convertViewToBitmap, 420, 336);
                        val desc = "【帮忙砍一刀】" + "助我${GeneralUtils.formatDoubleReservedOne(
                            floorPrice
                        )}元拿$cmmdtyName"
                        WxShare.wxShareMiniProgram(mController.dataBean, scaleBitmap, desc)
                    } else {
                        ToastUtil.showMessage("微信小程序调起失败，获取微信账号信息为空!")

                    }

                }
            }
            R.id.share_path_moment, R.id.share_path_moment_desc -> {
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0502")

                if (MSTShareUtils.canShare(
                        context,
                        1
                    )
                ) {
                    // The moments path shares the merged three-part poster instead, at 70% per
                    // side: a 1000×1600 poster is scaled to 700×1120. A null poster skips sharing.
                    val converImg: Bitmap? = toPosterImage()
                    converImg?.run {
                        WxShare.wxShareImgToMoments(
                            ImageUtils.scale(
                                this,
                                (width * 0.7f).toInt(),
                                (height * 0.7f).toInt()
                            )
                        )
                    }
                } else {
                    // 提示框
                    ToastUtil.showMessage("微信客户端调起失败!")
                }
            }
            R.id.share_path_save, R.id.share_path_save_desc -> {
                StsUtils.stsClickEvent(StsConf.CUT_PRICE_LIST, "bG2niGaaaA05", "bG2niGaaaA0503")

                // Both storage permissions must be held to save. Otherwise they are requested with
                // code 5, and the result returns through onRequestPermissionsResult below.
                if (EasyPermissions.hasPermissions(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    savePicture()
                } else {
                    EasyPermissions.requestPermissions(
                        this,
                        "下载图片需要设备存储权限", 5,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * 拒绝权限
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Re-checks both permissions, so the failure toast appears only when the pair is not fully
        // held.
        if (!EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            ToastUtil.showMessage("存储权限被拒绝,图片保存失败！")
        }
    }

    /**
     * 允许权限
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // EasyPermissions can report a grant when only some of the permissions were granted, so
        // saving waits until both are held.
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            savePicture()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this dialog.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        /**
         * Builds the arguments, shows the dialog with the class's simple name as its tag, and
         * returns the instance.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager,
            activityId: String?,
            backUrl: String?,
            artificialPicUrl: String?,
            originalPrice: String?,
            floorPrice: String?,
            cmmdtyName: String?
        ): HaggleShareDialog {
            val dialog = HaggleShareDialog()
            val bundle = Bundle()
            // Null values are left out of the bundle rather than stored.
            activityId?.let {
                bundle.putString(ARG_PARAM2, it)
            }
            backUrl?.let {
                bundle.putString(ARG_PARAM1, it)
            }
            artificialPicUrl?.let {
                bundle.putString(ARG_PARAM7, it)
            }
            originalPrice?.let {
                bundle.putString(ARG_PARAM3, it)
            }
            floorPrice?.let {
                bundle.putString(ARG_PARAM5, it)
            }
            cmmdtyName?.let {
                bundle.putString(ARG_PARAM6, it)
            }
            dialog.arguments = bundle
            dialog.show(manager, HaggleShareDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * The poster is captured from the current views on the calling thread before the coroutine
     * starts. The PNG is then written on the IO dispatcher once the lifecycle is at least STARTED,
     * with two message strings handed to the saver.
     */
    fun savePicture() {
        val posterImage = toPosterImage()
        lifecycleScope.launchWhenStarted {
            launch(Dispatchers.IO) {
                DownloadSaveImgUtils.saveImagePNGToPhotos(
                    context,
                    posterImage,
                    "保存海报成功",
                    "保存失败"
                )
            }
        }
    }

    /**
     * Does nothing while the fragment is not attached to an activity.
     */
    override fun setupCode() {
        activity?.let { activity ->
            mController.getShareParams(activity);
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupDate() {
        // Loads the image as a bitmap, rounds it through the controller, and sets it as the
        // background of constraintLayout1.
        Glide.with(this)
            .asBitmap()
            .load(if (GeneralUtils.isNotNullOrZeroLenght(artificialPicUrl)) artificialPicUrl else backUrl)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    resource?.let { resource ->
                        val convertImg = mController.onRoundedCornerBitmap(resource)
                        mBinding.constraintLayout1?.background =
                            convertImg?.let { bitmap2Drawable(it) }
                    }
                }
            })
        // Splits the formatted floor price at its last dot: for "19.5", "19" is drawn in the 38px
        // size and ".5" in the 24px size, both bold.
        floorPrice?.let {
            val formatDoubleReservedTwo = GeneralUtils.formatDoubleReservedOne(it)
            val afterChoppingPrice = SpanUtils.with(mBinding.cutPriceTv).apply {
                append(formatDoubleReservedTwo.substring(0, formatDoubleReservedTwo.lastIndexOf(".")))
                    .setFontSize(
                        resources.getDimension(R.dimen.public_text_size_38px).toInt()
                    ).setBold()
                append(formatDoubleReservedTwo.substring(formatDoubleReservedTwo.lastIndexOf(".")))
                    .setFontSize(
                        resources.getDimension(R.dimen.public_text_size_24px).toInt()
                    ).setBold()
            }.create()
            afterChoppingPrice
        }.run {
            // The let returns the built span whenever floorPrice is non-null, so this branch runs
            // only for a null floorPrice: placeholder text, with the price symbol hidden.
            if (this == null) {
                mBinding.cutPriceTv.text = "暂无价格"
                mBinding.priceSymbolTv.visibility = View.INVISIBLE
            }
        }

        // The original price gets a ¥ prefix, two-decimal formatting and a strikethrough, or the
        // same placeholder when it is null.
        originalPrice?.let {
            val formatDoubleReservedTwo = GeneralUtils.formatDoubleReservedTwo(it)
            SpanUtils.with(mBinding.originalPriceTv)
                .append("¥${formatDoubleReservedTwo}")
                .setStrikethrough().create()
        }.run {
            if (this == null) {
                mBinding.originalPriceTv.text = "暂无价格"
            }
        }
        // A null price counts as "0". BigDecimal.toInt drops the fraction: "99.9" minus "19.5" is
        // 80.4, which shows as "¥80".
        mBinding.timeLimitedPrice.text =
            "¥" + BigDecimal(originalPrice ?: "0").subtract(BigDecimal(floorPrice ?: "0"))
                .toInt()

        // A bold prefix in one colour, followed by the floor price and goods name in a second
        // colour.
        SpanUtils.with(mBinding.helpFriendTv)
            .append("【帮忙砍一刀】").setForegroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pub_color_222222
                )
            ).setBold()
            .append("助我${GeneralUtils.formatDoubleReservedTwo(floorPrice)}元拿$cmmdtyName")
            .setForegroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pub_color_101010
                )
            )
            .create()
        // shareImage receives the same values because it is the view captured for the friend
        // share.
        mBinding.shareImage.setGoodImage(backUrl)
        mBinding.shareImage.setAfterChoppingPrice(floorPrice)
        mBinding.shareImage.setOriginalPrice(originalPrice)
        mBinding.shareImage.setTimeLimitPrice(floorPrice, originalPrice)

    }

    /**
     * Renders the three constraint layouts to bitmaps and merges them with ImageUtils.mergeBitmap
     * into a single poster.
     */
    fun toPosterImage(): Bitmap? {
        var posterImge: Bitmap? = null
        mBinding.let { mBinding ->
            val convertViewToBitmap1 = ImageUtils.view2Bitmap(mBinding.constraintLayout1)
            val convertViewToBitmap2 = ImageUtils.view2Bitmap(mBinding.constraintLayout2)
            val convertViewToBitmap3 = ImageUtils.view2Bitmap(mBinding.constraintLayout3)
            posterImge =
                ImageUtils.mergeBitmap(
                    convertViewToBitmap1,
                    convertViewToBitmap2,
                    convertViewToBitmap3
                );
        }
        return posterImge
    }
}
