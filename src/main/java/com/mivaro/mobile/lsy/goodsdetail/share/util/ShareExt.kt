/*
 * Builds a fixed-size share card view from an EnergyShareImageViewBean and puts a one-time
 * explanation dialog in front of a storage-using action. onEnergyShareImage inflates the share
 * layout, fills the goods image, name, price and QR image, and sets hard pixel sizes so the card
 * always has the same 750-wide shape. onReadAndWritePermission reads a preference flag, and until
 * that flag is set it shows the dialog. Confirming the dialog either requests the storage
 * permissions with REQUEST_CODE or runs the block, then sets the flag so later calls run the block
 * directly.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailShareViewBinding

/**
 * Request code sent with the storage permission request in onReadAndWritePermission, so a
 * permission result handler has to compare against this same value.
 */
var REQUEST_CODE = 1

fun SuningLsyBaseActivity<*, *>.onEnergyShareImage(
    energyShareImageViewBean: EnergyShareImageViewBean
): View = PosdetailShareViewBinding.inflate(LayoutInflater.from(this)).apply {
    ImageLoaderUtil.getInstance().displayImage(this@onEnergyShareImage, energyShareImageViewBean.goodsImage, iv, R.mipmap.default_backgroud)
    tvGoodsName.text = energyShareImageViewBean.goodsName
    // A null or empty price hides tvYuan and shows fixed fallback text in place of the price.
    if (GeneralUtils.isNotNullOrZeroLenght(energyShareImageViewBean.price)) {
        tvYuan.visibility = View.VISIBLE
        tvGoodsPrice.text = energyShareImageViewBean.price
    } else {
        tvYuan.visibility = View.GONE
        tvGoodsPrice.text = "暂无价格"
    }
    // autarkyIv is shown only when distributorCode equals this exact literal, and a null code
    // hides it.
    autarkyIv.visibility = if ("0000000000" == energyShareImageViewBean.distributorCode) View.VISIBLE else View.GONE

    // All sizes here are raw pixels, not dp, so the card is 750x1125 with a 750x750 goods image
    // and a 220x220 QR image whatever the screen density.
    ivQr.layoutParams = LinearLayout.LayoutParams(220, 220)

    root.run {
        layoutParams = ViewGroup.LayoutParams(750, 1125).apply {
            // Logs the params just built, so it prints w = 750, h = 1125.
            SuningLog.d("w = $width, h = $height")
        }
    }

    rlContent.layoutParams = LinearLayout.LayoutParams(750, LinearLayout.LayoutParams.WRAP_CONTENT)
    iv.layoutParams = LinearLayout.LayoutParams(750, 750)

    // For cmmdtyType "0" or "2", the free-shipping badge is hidden and the bottom image is
    // swapped, while any other value, null included, keeps the layout defaults.
    if (energyShareImageViewBean.cmmdtyType == "0" || energyShareImageViewBean.cmmdtyType == "2") {
        freeShipIv.visibility = View.GONE
        ivBottom.setImageResource(R.mipmap.pos_icon_pg_buttom)
    }
    ImageLoaderUtil.getInstance()
        .displayImage(
            this@onEnergyShareImage,
            energyShareImageViewBean.shareImageUrl, ivQr, R.mipmap.default_backgroud
        )
}.root

fun SuningLsyBaseActivity<*, *>.onReadAndWritePermission(block: () -> Unit) {
    val shareWriteExternalStorage =
        SuningSP.getInstance().getPreferencesVal("createshareactivity_share_write_external_storage", false)
    // The flag is written only inside the confirm listener, so the dialog keeps appearing on every
    // call until the user confirms it once.
    if (!shareWriteExternalStorage) {
        displayDialog(
            null, """
                |零售云需要如下权限以保存图片
                |·写外部存储权限
                |如您已授权，可直接使用；您也可以在APP设置-隐私设置或系统设置中管理
            """.trimMargin(), false, "取消", null, "确认", { _ ->
                val permission = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // When the permission is missing, this requests read and write together and
                // returns without running block.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ),
                        REQUEST_CODE
                    )
                } else {
                    block()
                }
                // Written after either branch, so the next call runs block with no dialog and no
                // permission check.
                SuningSP.getInstance().putPreferencesVal("createshareactivity_share_write_external_storage", true)
            }, 3
        )
    } else {
        block()
    }
}
