/*
 * Fetches share parameters for one bargain activity and exposes them as observable fields the
 * share UI can bind to; it also rounds bitmap corners for the poster. The caller sets activityId
 * and then calls getShareParams. When the platFormShare bean changes, its callback rebuilds
 * dataBean from the page path plus the same query string, then sets mainImage and miniCode.
 * onRoundedCornerBitmap does not touch that state.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.controller

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity

import com.mivaro.mobile.lsy.base.SuningNetworkActivity
import com.mivaro.mobile.lsy.base.util.AddressUtil
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper

class HaggleShareController (val mContext: Context) {
    /**
     * 分享描述
     */
    var dataBean: PosShareParamsResp.DataBean? = null
    /**
     * 分享二维码
     */
    var miniCode = ObservableField<String>()
    /**
     * 分享图片
     */
    var mainImage = ObservableField<String>()

    var activityId: String? = null
    val platFormShare: PlatFormShareBean = PlatFormShareBean()

    fun getShareParams(activity: FragmentActivity) {
        // This query string is sent with the request and also appended to the page path;
        // promoterCustNo and assistanceId are left empty, and a null activityId is written as the
        // text null.
        val params = "storeCode=${AddressUtil.getCurrentStoreInfo().storeCode}&activityId=${activityId}&promoterCustNo=&assistanceId="
        // the callback is registered before the request so the result is not missed
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(activity as SuningNetworkActivity, "17", WechatPlatformHelper.getBaseId(), params, platFormShare.apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
                // This fires on any property change of the bean and rebuilds dataBean each time
                // from all of the bean's current values.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val dataBean = PosShareParamsResp.DataBean()
                    dataBean.wdOriginalId = platFormShare.getOriginalId()
                    dataBean.webPageUrl = platFormShare.getPagePath() + "?" + params
                    dataBean.shareTitle = platFormShare.getShareTitle()
                    dataBean.shareImg = platFormShare.getShareImg()
                    dataBean.page = platFormShare.getPagePath() + "?" + params
                    this@HaggleShareController.dataBean = dataBean
                    mainImage.set(platFormShare.getShareImg())
                    miniCode.set(platFormShare.getWxCodeImg())
                }
            })
        })
    }

    /**
     * Returns a copy with only the top two corners rounded by roundPx; on any exception it returns
     * the input bitmap unchanged.
     */
    fun onRoundedCornerBitmap(mBitmap: Bitmap, roundPx: Float = 24f): Bitmap? {

        try {
            val output = Bitmap.createBitmap(mBitmap.width, mBitmap.height,
                Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val paint = Paint()
            val rect = Rect(0, 0, mBitmap.width, mBitmap.height)
            val rectF = RectF(Rect(0, 0, mBitmap.width, mBitmap.height))

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.BLACK
            // The paint draws a mask: the rounded rect makes the shape opaque, and the two squares
            // below fill the bottom corners back in so they stay square; for a 200x100 bitmap with
            // roundPx 24 they cover (0,76)-(24,100) and (176,76)-(200,100).
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
            canvas.drawRect(Rect(0, (mBitmap.height - roundPx).toInt(), roundPx.toInt(), mBitmap.height), paint)
            canvas.drawRect(Rect((mBitmap.width - roundPx).toInt(), (mBitmap.height - roundPx).toInt(), mBitmap.width, mBitmap.height), paint)

            // SRC_IN keeps the source bitmap only where the mask is opaque, so on the cleared
            // ARGB_8888 canvas the cut-off top corners stay transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(mBitmap, rect, rect, paint)
            return output
        } catch (e: Exception) {
            return mBitmap
        }

    }
}
