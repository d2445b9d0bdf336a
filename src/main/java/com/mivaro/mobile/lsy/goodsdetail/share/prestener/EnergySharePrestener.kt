/*
 * Backs the share screen: it copies the goods name and price to the clipboard and saves the
 * activity's poster view as an image. The string fields are public state set from outside, and
 * copyTxt reads only goods_name and goods_price. Permission results with REQUEST_CODE lead to
 * saveImage for a granted write-storage entry and to a toast for each denied entry.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.prestener

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter
import com.mivaro.mobile.lsy.base.util.ToastUtil
import com.mivaro.mobile.lsy.goodsdetail.share.EnergyShareActivity
import com.mivaro.mobile.lsy.goodsdetail.share.iview.EnergyShareIView
import com.mivaro.mobile.lsy.goodsdetail.share.util.EnergyShareUtils
import com.mivaro.mobile.lsy.goodsdetail.share.util.REQUEST_CODE

/**
 * 分享presenter
 */
class EnergySharePrestener(activity: EnergyShareActivity):PSCBaseActivityPresenter<EnergyShareIView>(){
    //图片地址
    var urls: MutableList<String>?=null
    //售价
    var goods_price: String?=null
    //标题
    var goods_name: String?=null
    //商品编码
    var part_number: String?=null
    var vendor_code: String?=null
    var MPGPrice: String?=null
    var snGoodsCode: String?=null
    var pgCmmdtyType: String?=null
    var mActivityId: String?=null
    var goodsCode: String?=null
    var snCmmdtyCode: String?=null
    var cmmdtyType: String?=null
    var zi_yin: String?=null
    var type: String?=null

    var fromShare: String?=null
    var shareParamsResult: ShareParamsResult.DataBean? = null
    var distributorCode: String?=null

    /**
     * This is the activity passed to the constructor. It serves as the context for clipboard
     * access and as the source of the poster view.
     */
    val mActivity: EnergyShareActivity = activity

    //复制文案
    fun copyTxt() {
        // A null price gives the fallback text. For example, "12.5" becomes "售价：12.5".
        val priceTxt = goods_price?.let { "售价：$it" } ?: "暂无售价"
        // The name and price are separated by a blank line. A null goods_name is rendered as the
        // text "null" by the string template.
        val sb = "$goods_name\n\n$priceTxt"
        //获取剪贴板管理器：
        val cm: ClipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 设置剪贴板文本
        cm.text=sb

        ToastUtil.showMessage("分享文案已复制")

    }

    /**
     * Meant to receive the activity's permission callback. Any request code other than
     * REQUEST_CODE is ignored.
     */
    fun onRequestPermissions(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Each result is handled on its own: a granted write entry calls saveImage and every
            // denied one shows the toast. grantResults must be as long as permissions.
            REQUEST_CODE -> for (grantResult in permissions.indices) {
                if (grantResults[grantResult] == PackageManager.PERMISSION_GRANTED) {

                    // Only a granted write-storage permission triggers a save. Other granted
                    // permissions do nothing.
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE == permissions[grantResult]) {
                        saveImage()
                    }

                } else {
                    ToastUtil.showMessage("保存图片需要设备存储权限,请允许存储权限后再次操作！")
                }
            }
        }
    }

    fun saveImage(){
        // Saving needs a non-null poster view. If the activity returns null, the failure toast is
        // shown instead.
        mActivity.getPosterView()?.also {
            EnergyShareUtils.instance.saveImage(mActivity, it)
        }?:ToastUtil.showMessage("获取分享数据失败")
    }
}
