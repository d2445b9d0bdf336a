/*
 * Shows a centred dialog that saves a content item's media to the device gallery, then lets the
 * user copy its title and share it as text through WxShare. The companion's show checks the
 * "STORAGE" permission group and adds the fragment only once that group is granted. After the view
 * exists, setupDate fills title and imageUrls from the arguments. setupCode then either starts a
 * video download in DownloadViewModel or runs a coroutine flow that loads, writes and registers
 * each image. The share button stays greyed and disabled until the video reports Success or the
 * last image is collected.
 */
package com.mivaro.mobile.lsy.goodsdetail.materialsharing.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.mvp.view.IView
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.base.util.share.util.WxShare
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailOneClickSharingDialogBinding
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.bean.ContentListVo
import com.mivaro.mobile.lsy.goodsdetail.materialsharing.viewmodel.DownloadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.File
import java.io.FileOutputStream

class OneClickSharingDialog : DialogFragment(), IView {

    companion object {
        /**
         * Bundle key for the serialized ContentListVo. The entry is left out when the item is
         * null, so setupDate then finds no data and imageUrls stays empty.
         */
        private const val ARG_PARAM_CONTENT_DATA = "ARG_PARAM_CONTENT_DATA"

        /**
         * 展示弹窗
         *
         * @param contentListVo
         */
        @JvmStatic
        fun show(activity: SuningLsyBaseActivity<*, *>, contentListVo: ContentListVo?): OneClickSharingDialog {
            val dialog = OneClickSharingDialog()

            val bundle = Bundle()
            if (contentListVo != null) {
                bundle.putSerializable(ARG_PARAM_CONTENT_DATA, contentListVo)
            }
            dialog.arguments = bundle

            // The dialog is returned at once, even when it is not yet shown. Without permission it
            // is shown later from onPermissionResult, reached through the prompt's button
            // callback.
            if (PermissionUtils.isGranted("STORAGE")) {
                dialog.show(activity.supportFragmentManager, OneClickSharingDialog::class.java.simpleName)
            } else {
                activity.displayDialog("“零售云”想访问您的相册文件", "”零售云“需要访问你的相册文件，已便您将图片下载到您的相册文件中", "不允许", null,
                    "好") { requestStoragePermission(dialog, activity, it) }
            }
            return dialog
        }

        private fun requestStoragePermission(
            dialog: OneClickSharingDialog,
            activity: SuningLsyBaseActivity<*, *>,
            view: View?
        ) {
            PermissionUtils.permissionGroup("STORAGE")
                .callback { isAllGranted, grantedList, deniedForeverList, deniedList ->
                    onPermissionResult(
                        dialog,
                        activity,
                        isAllGranted,
                        grantedList,
                        deniedForeverList,
                        deniedList
                    )
                }.request()
        }

        private fun onPermissionResult(
            dialog: OneClickSharingDialog,
            activity: SuningLsyBaseActivity<*, *>,
            isAllGranted: Boolean,
            grantedList: List<String>,
            deniedForeverList: List<String>,
            deniedList: List<String>
        ) {
            // A partial grant counts as refusal: the dialog is not shown, and an alert offers
            // routing to page "10016" instead.
            if (isAllGranted) {
                dialog.show(activity.supportFragmentManager, OneClickSharingDialog::class.java.simpleName)
            } else {
                activity.displayAlertMessag(
                    "“零售云”未能获取您的相册文件权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                    "设置"
                ) { openPermissionSettings(dialog, it) }
            }
        }

        private fun openPermissionSettings(dialog: OneClickSharingDialog, view: View) {
            // Routes by the page code "10016" with the dialog's context and no parameters. The
            // view argument is unused.
            BridgeFactory.getInstance().getModuleManager()
                .pageRouter(dialog.context, "10016", null)
        }
    }


    private val binding: PosdetailOneClickSharingDialogBinding by lazy {
        PosdetailOneClickSharingDialogBinding.inflate(
            layoutInflater
        )
    }

    private var contentData: ContentListVo? = null
    private var title: String? = ""
    internal var imageUrls = mutableListOf<String>()

    private val cacheDir = File(Utils.getApp().getExternalFilesDir(null), "lsy").apply {
        if (!exists()) {
            mkdirs()
        }
    }
    /**
     * Named once per dialog instance from the construction time, so every image in the flow is
     * written to this same path in turn before it is inserted into the gallery.
     */
    internal val imageFile = File(cacheDir, "lsy_${System.currentTimeMillis()}.jpg")

    private val viewModel by viewModels<DownloadViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_float_up)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 72% of the screen, truncated: 1080 * 0.72 = 777.6 becomes 777. Height wraps
            // the content. This is done in onStart, where the dialog window exists.
            val dialogWidth = ScreenUtils.getScreenWidth() * 0.72
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(dialogWidth.toInt(), dialogHeight)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WxShare.getWxApi(requireContext())
        // Must precede setupCode, which reads title, contentData and imageUrls set here.
        setupDate()
        setupCode()
    }

    @SuppressLint("SetTextI18n")
    override fun setupCode() {
        binding.apply {
            dialogCancel.setOnClickListener(::onCancelClick)
            dialogWechatShareBtn.setOnClickListener(::onShareClick)
            copywritingContentTv.text = title ?: ""
            contentData?.let {
                // Content type "7" takes the video path. Progress and completion arrive through
                // the observers registered at the end of this method, and the button stays
                // disabled until onDownloadStatusChanged sees Success.
                if (ObjectUtils.equals("7", it.contentType)) {
                    photoAlbumTv.text = "视频已保存到相册 (0%）"
                    it.videoUrl?.let { videoUrl ->
                        viewModel.startDownload(requireActivity(), videoUrl)
                    }

                    photoAlbumPb.visibility = View.VISIBLE
                    photoAlbumIv.visibility = View.GONE
                    dialogWechatShareBtn.setBackgroundResource(R.drawable.pos_shape_bg_radius_24px_eeeeee)
                    dialogWechatShareBtn.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pub_color_CCCCCC
                        )
                    )
                    dialogWechatShareBtn.isEnabled = false
                } else {
                    photoAlbumTv.text = "图片正在保存到相册(0/${imageUrls.size})"

                    var imageIndex = 0
                    lifecycleScope.launchWhenCreated {
                        // Each flowOn applies to the operators above it, up to the previous
                        // flowOn. Glide loading and the JPEG write run on IO; the gallery insert,
                        // scan broadcast and onStart run on Main; collect runs in lifecycleScope's
                        // context. Items pass one at a time, so each image is written, inserted
                        // and broadcast before the next bitmap is emitted.
                        flow {
                            // Reset whenever collection starts, so the "n/total" label counts from
                            // zero.
                            imageIndex = 0
                            for (url in imageUrls) {
                                // submit().get() blocks until Glide has the bitmap, which is why
                                // this step runs on IO. A load failure throws and ends the flow in
                                // catch.
                                val bitmap = Glide.with(requireActivity())
                                    .asBitmap()
                                    .load(url)
                                    .submit()
                                    .get()
                                emit(bitmap)
                            }
                        }
                            .flowOn(Dispatchers.IO)
                            .map {
                                val bitmap = it
                                val outputStream = FileOutputStream(imageFile)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                                outputStream.flush()
                                outputStream.close()
                                imageFile
                            }
                            .flowOn(Dispatchers.IO)
                            .map {
                                // Copies the file into MediaStore images with its name as title.
                                // The return value is ignored and the file is passed on.
                                MediaStore.Images.Media.insertImage(
                                    requireContext().contentResolver,
                                    it.absolutePath,
                                    it.name,
                                    null
                                )
                                it
                            }
                            .flowOn(Dispatchers.Main)
                            .map {
                                requireContext().sendBroadcast(
                                    Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://${it.path}")
                                    )
                                )
                                it
                            }
                            .flowOn(Dispatchers.Main)
                            .catch { ToastUtils.showLong("保存图片失败,==" + it.message) }
                            .onStart {
                                photoAlbumPb.visibility = View.VISIBLE
                                photoAlbumIv.visibility = View.GONE
                                dialogWechatShareBtn.setBackgroundResource(R.drawable.pos_shape_bg_radius_24px_eeeeee)
                                dialogWechatShareBtn.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.pub_color_CCCCCC
                                    )
                                )
                                dialogWechatShareBtn.isEnabled = false
                            }
                            .flowOn(Dispatchers.Main)
                            .collect {
                                imageIndex++
                                photoAlbumTv.text = "图片正在保存到相册(${imageIndex}/${imageUrls.size})"
                                // With three URLs the label goes 1/3, 2/3, 3/3, and only the third
                                // item restores the icon and the blue, enabled button. With an
                                // empty list nothing is collected, so this branch never runs.
                                if (imageIndex == imageUrls.size) {
                                    photoAlbumPb.visibility = View.GONE
                                    photoAlbumIv.visibility = View.VISIBLE
                                    dialogWechatShareBtn.setBackgroundResource(R.drawable.pos_shape_bg_radius_24px_3377ff)
                                    dialogWechatShareBtn.setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.pub_color_FFFFFF
                                        )
                                    )
                                    dialogWechatShareBtn.isEnabled = true
                                }
                            }
                    }
                }
            }

        }
        // Registered for every content type; only the video branch feeds these updates.
        viewModel.progress.observe(this, ::onProgressChanged)
        viewModel.downloadStatus.observe(viewLifecycleOwner, ::onDownloadStatusChanged)
    }

    private fun onDownloadStatusChanged(downloadStatus: DownloadViewModel.DownloadStatus) {
        // Error only shows a toast, leaving the progress bar visible and the button disabled.
        // Other statuses change nothing.
        if (downloadStatus is DownloadViewModel.DownloadStatus.Success) {
            binding.photoAlbumPb.visibility = View.GONE
            binding.photoAlbumIv.visibility = View.VISIBLE
            binding.dialogWechatShareBtn.setBackgroundResource(R.drawable.pos_shape_bg_radius_24px_3377ff)
            binding.dialogWechatShareBtn.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.pub_color_FFFFFF
                )
            )
            binding.dialogWechatShareBtn.isEnabled = true
        } else if (downloadStatus is DownloadViewModel.DownloadStatus.Error) {
            ToastUtil.showMessage("下载失败:" + downloadStatus.message)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onShareClick(view: View) {
        // The title, or an empty string when null, goes both to the clipboard and to the WxShare
        // text share.
        ClipboardUtils.copyText(title ?: "")
        WxShare.wxShareTxtToFriend(title ?: "")
    }

    private fun onProgressChanged(pair: Pair<Long, Long>) {
        val (downloadedSize, totalSize) = pair
        // A total of zero or less is skipped, which avoids dividing by zero. For example, 512 of
        // 2048 gives 512 * 100 / 2048 = 25, shown as 25%. Multiplying before dividing keeps
        // integer division from yielding 0 for every partial value.
        if (totalSize > 0) {
            val progress = (downloadedSize * 100 / totalSize).toInt()
            binding.photoAlbumTv.text = "视频已保存到相册 ($progress%）"
        }
    }


    override fun setupDate() {
        val args = arguments ?: return
        contentData =
            args.getSerializable(ARG_PARAM_CONTENT_DATA) as? ContentListVo
        title = contentData?.title

        // imageUrl is used only when contentImages is null and imageUrl is set. For example, null
        // contentImages with imageUrl "a.jpg" gives ["a.jpg"], while contentImages ["x","y"] gives
        // both, whatever imageUrl is.
        if (contentData?.contentImages == null && contentData?.imageUrl != null) {
            imageUrls.clear()
            contentData?.imageUrl?.let {
                imageUrls.add(it)
            }
        } else {
            imageUrls.clear()
            contentData?.contentImages?.let {
                imageUrls.addAll(it)
            }
        }
    }
}
