/*
 * Offers three share targets for a poster and handles taps on them through ShareToAdapter.
 * onPosterIncident must be called to install the click listener, and mDialog must be assigned
 * before any tap, because the branches dismiss it. Each tap first copies posterInfoVo's share text
 * to the clipboard if it has any. Codes 1 and 2 then send a scaled copy of bitmap to WeChat after
 * a delay. Code 3 goes through the storage-permission flow before saving bitmap to the gallery.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.controller

import android.graphics.Bitmap
import android.os.Handler

import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory
import com.mivaro.mobile.lsy.base.util.FunctionUtil
import com.mivaro.mobile.lsy.base.util.ImageUtils
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel
import com.mivaro.mobile.lsy.base.util.share.util.WxShare
import com.mivaro.mobile.lsy.pos_sales.R
import com.mivaro.mobile.lsy.pos_sales.sharebill.adapter.ShareToAdapter
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.PosterInformationBean
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil

class OneClickSharingController(activity: SuningLsyBaseActivity<*, *>) {

    val mContext: SuningLsyBaseActivity<*, *> = activity
    /**
     * Must be assigned before a tap reaches any branch, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var mDialog: DialogFragment
    val mShareToAdapter: ShareToAdapter by lazy { ShareToAdapter() }
    var posterInfoVo: PosterInformationBean? = null
    /**
     * The poster image to share or save; while it is null, the WeChat branches do nothing when
     * their delay ends and the dialog stays open.
     */
    var bitmap: Bitmap? = null


    /**
     * The third argument is the code that onPosterIncident's listener switches on: 1 sends to a
     * friend chat, 2 to Moments, 3 saves the poster. A new list is built on every call.
     */
    fun getShareChannels(): MutableList<ShareChannel> {
        val list = mutableListOf<ShareChannel>()
        list.add(ShareChannel("微信好友", R.mipmap.lsy_pos_sales_pos_weixin_friend_new, 1))
        list.add(ShareChannel("微信朋友圈", R.mipmap.lsy_pos_sales_pos_weixin_moments_new, 2))
        list.add(ShareChannel("保存海报", R.mipmap.lsy_pos_sales_save_bill, 3))
        return list

    }


    /**
     * 压缩图片
     */
    private fun compressBitmap(bitmap: Bitmap): Bitmap {
        // Scales both sides to 70% and truncates, so 1000x1501 becomes 700x1050 (1050.7 is cut
        // down).
        return ImageUtils.scale(
            bitmap,
            (bitmap.width * 0.7f).toInt(),
            (bitmap.height * 0.7f).toInt()
        )
    }

    fun onPosterIncident() {
        mShareToAdapter.setOnItemClickListener {
            // Runs for every tap, including save, so the share text is on the clipboard whichever
            // channel is picked; nothing is copied when posterInfoVo or its text is null.
            posterInfoVo?.shareCopyWriting?.let {
                FunctionUtil.setClipboard(mContext, "share", it)
            }
            when (it) {
                1 -> {
                    ToastUtils.showShort("分享文案已复制，正在跳转中")
                    // The share runs 2200 ms after the tap, on the Looper of the thread that
                    // handled the click, and bitmap is read then, not at tap time.
                    Handler().postDelayed({
                        bitmap?.let {
                            WxShare.wxShareImgToFriend(compressBitmap(it))
                            // The dismiss sits inside let, so a null bitmap leaves the dialog
                            // open.
                            mDialog.dismissAllowingStateLoss()
                        }
                    }, 2200)
                }
                2 -> {
                    ToastUtils.showShort("分享文案已复制，正在跳转中")
                    // Same delayed flow as code 1, but posting to Moments.
                    Handler().postDelayed({
                        bitmap?.let {
                            WxShare.wxShareImgToMoments(compressBitmap(it))
                            mDialog.dismissAllowingStateLoss()
                        }
                    }, 2200)
                }
                3 -> {
                    onApplyForPermission();
                }
            }

        }
    }

    private fun onSavePoster() {
        // The nullable bitmap is passed as is, and the boolean result picks which toast is shown.
        if (ShareUtil.saveImageToGallery(mContext, bitmap)) {
            ToastUtil.showMessage("分享文案已复制，海报保存成功")
        } else {
            ToastUtil.showMessage("保存失败")
        }
    }

    public fun onApplyForPermission() {
        // When storage is already granted, the poster is saved at once; otherwise an explanation
        // dialog comes first, and only its confirm action starts the system request.
        if (!PermissionUtils.isGranted("STORAGE")) {
            mContext?.displayDialog(
                null,
                "零售云需要如下权限以保存图片\n\n" +
                        "·写外部存储权限\n\n" +
                        "如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理",
                false,
                "取消",
                {
                    // Cancelling also closes the sharing dialog, so nothing is saved.
                    mDialog.dismissAllowingStateLoss()
                },
                "确定",
                {
                    PermissionUtils.permission("STORAGE")
                        .callback(PermissionUtils.SingleCallback { isAllGranted, _, _, _ ->
                            if (!isAllGranted) {
                                // On refusal, the alert's "设置" action routes to page "10016"
                                // through the module manager and closes the sharing dialog.
                                mContext.displayAlertMessag(
                                    "未能获取您的存储权限，您可点击\"设置\"或者在我->设置->隐私设置中打开.",
                                    "设置"
                                ) {
                                    BridgeFactory.getInstance().getModuleManager()
                                        .pageRouter(mContext, "10016", null)
                                    mDialog.dismissAllowingStateLoss()
                                }
                            } else {
                                onSavePoster()
                            }
                        })
                        .request();

                })
        } else {
            onSavePoster()
        }
    }


}
