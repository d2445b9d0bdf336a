/*
 * Switches the two follow buttons on the commodity detail screen between a followed and a
 * not-followed look, and sends a statistics event for the change. The state arrives as a string
 * and picks one of two branches. Each branch sets the text, star icon, background and text colour
 * together, so both buttons always change as a pair.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.text.TextUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.VH
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils

class CmmdtyDetailController (val activity: CmmdtyDetailActivity) {

    /**
     * Holds the follow buttons. It is lateinit, so setVH must run before onCollection, or reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var vh: VH

    // 收藏
    fun onCollection(isCmmdtyCollected: String, dataSet: CommodityInfoSet) {
        // TextUtils.equals compares contents, so only the exact string "1" counts as followed. Any
        // other value, null included, takes the not-followed branch.
        if (TextUtils.equals("1", isCmmdtyCollected)) {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_ADD_ATTENTION,dataSet.stsValue)
           vh.followBtn.text = "已关注"
            vh.followSuspensionBtn.text = "已关注"
            val drawable = activity.getResources().getDrawable(R.drawable.cydl_collection_star_on)
            // setCompoundDrawables draws nothing until bounds are set. Using the minimum width and
            // height shows the star at its own size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
            vh.followBtn.setCompoundDrawables(drawable, null, null, null)
            vh.followSuspensionBtn.setCompoundDrawables(drawable, null, null, null)
            vh.followBtn.setBackgroundResource(R.drawable.cydl_bg_color_3377ff_radius_36px_solid_bg)
            vh.followSuspensionBtn.setBackgroundResource(R.drawable.cydl_bg_color_3377ff_radius_36px_solid_bg)
            vh.followSuspensionBtn.setTextColor(activity.getResources().getColor(R.color.pub_color_FFFFFF))
        } else {
            StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_CANCEL_ATTENTION,dataSet.stsValue)
            vh.followBtn.text = "关注"
            vh.followSuspensionBtn.text = "关注"
            val drawableOff = activity.getResources().getDrawable(R.drawable.cydl_collection_star_off)
            drawableOff.setBounds(0, 0, drawableOff.getMinimumWidth(), drawableOff.getMinimumHeight())
            vh.followBtn.setCompoundDrawables(drawableOff, null, null, null)
            // The floating button gets its own black star because its background is cleared below.
            // A resource id of 0 removes the background, which is why its text colour also
            // changes.
            val blackDrawable = activity.getResources().getDrawable(R.drawable.cydl_collection_black_star_off)
            blackDrawable.setBounds(0, 0, blackDrawable.getMinimumWidth(), blackDrawable.getMinimumHeight())
            vh.followSuspensionBtn.setCompoundDrawables(blackDrawable, null, null, null)
            vh.followBtn.setBackgroundResource(R.drawable.cydl_bg_color_99000000_radius_36px_solid_bg)
            vh.followSuspensionBtn.setBackgroundResource(0)
            vh.followSuspensionBtn.setTextColor(activity.getResources().getColor(R.color.pub_color_222222))
        }
    }

    /**
     * Call this before onCollection to give the controller the views it edits.
     */
    fun setVH(vh: VH) {
       this.vh = vh
    }
}
