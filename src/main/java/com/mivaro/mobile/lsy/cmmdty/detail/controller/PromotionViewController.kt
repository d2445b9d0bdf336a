/*
 * Opens CloudCouponDialog for a commodity in either coupon or promotion mode, and prepares the
 * data it shows. onProcessPromotionLabels copies activities, coupon text, coupon beans,
 * description codes and retail labels from an ItemInfoBean into the CommodityInfoSet. The two
 * click handlers then read those fields to fill the dialog. onProcessPromotionLabels must
 * therefore run on a set before either handler, or the dialog shows whatever those fields held
 * before.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.controller

import android.text.TextUtils
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CloudCouponBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity
import com.mivaro.mobile.lsy.cmmdty.detail.ui.view.CloudCouponDialog
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ClickSingleUtils
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils

/**
 * 促销控制器
 */
class PromotionViewController(context: CmmdtyDetailActivity) {

    val mContext: CmmdtyDetailActivity = context

    // 点击优惠券
    fun onClickCoupons(commodityInfoSet: CommodityInfoSet?, itemInfoBean: ItemInfoBean) {
        // The event is sent before the null and click checks, so it is recorded even when no
        // dialog opens.
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Discount_Or_Coupon,commodityInfoSet?.stsValue)
        // The dialog opens only when the set is non-null and isFastClick returns true.
        if (commodityInfoSet== null || !ClickSingleUtils.isFastClick()) {
            return
        }
        // Both branches build the same coupon-mode dialog. They differ only in passing the stored
        // description codes instead of an empty list.
        if (commodityInfoSet.activityDesCodeList.size > 0) {
            CloudCouponDialog.showCloudCouponDialog(mContext)
                .setUseMe(true)
                .setCommodityInfoSet(commodityInfoSet)
                .setCollectCoupons(commodityInfoSet.cloudCouponBeans)
                .setDialogTitle("促销")
                .setUsableCoupons(commodityInfoSet!!.usableCoupons)
                .setActivityList(emptyList(), commodityInfoSet.activityDesCodeList).setRetailActivity(emptyList())
                .setDistributorCode(itemInfoBean.distributorCode)
                .setGoodsCode(itemInfoBean.partNumber)
                .setFxPrice(itemInfoBean.fxPrice)
                .show()
        } else {
            CloudCouponDialog.showCloudCouponDialog(mContext)
                .setUseMe(true)
                .setCommodityInfoSet(commodityInfoSet)
                .setCollectCoupons(commodityInfoSet.cloudCouponBeans)
                .setDialogTitle("促销")
                .setUsableCoupons(commodityInfoSet!!.usableCoupons)
                .setActivityList(emptyList(), emptyList()).setRetailActivity(emptyList())
                .setDistributorCode(itemInfoBean.distributorCode)
                .setGoodsCode(itemInfoBean.partNumber)
                .setFxPrice(itemInfoBean.fxPrice)
                .show()
        }
    }

    // 点击推广
    fun onClickPromotion(commodityInfoSet: CommodityInfoSet?, itemInfoBean: ItemInfoBean) {
        // Sends the same event key as onClickCoupons, again before the checks.
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_TO_Discount_Or_Coupon,commodityInfoSet?.stsValue)
        if (commodityInfoSet== null || !ClickSingleUtils.isFastClick()) {
            return
        }
        // Promotion mode shows no coupons. It fills the activity list, description codes and
        // retail labels instead.
        CloudCouponDialog.showCloudCouponDialog(mContext)
            .setUseMe(false)
            .setCommodityInfoSet(commodityInfoSet)
            .setCollectCoupons(emptyList())
            .setDialogTitle("促销")
            .setUsableCoupons(emptyList())
            .setActivityList(
                commodityInfoSet!!.promotionActivityList,
                commodityInfoSet.activityDesCodeList
            ).setRetailActivity(commodityInfoSet.retailLabels)
            .setDistributorCode(itemInfoBean.distributorCode)
            .setGoodsCode(itemInfoBean.partNumber)
            .setFxPrice(itemInfoBean.fxPrice)
            .show()
    }


    companion object {

        /**
         * Rebuilds the set's promotion fields from itemInfoBean and returns the same instance.
         * With a null set nothing is stored and null is returned.
         */
        @JvmStatic
        fun onProcessPromotionLabels(commodityInfoSet: CommodityInfoSet?,itemInfoBean: ItemInfoBean): CommodityInfoSet? {

            //组装促销数据
            val activityList = ArrayList<ActivityVO>()
            val cloudCouponList = ArrayList<ActivityVO>()
            var singleOrderReduction = false
            // LC activities are dropped, and any voucherAmount activity sets singleOrderReduction.
            // For example, types [LC, voucherAmount, X] keep voucherAmount and X and set the flag
            // to true.
            itemInfoBean.activityList?.let {
                for (itemActivityVO in it) {
                    // 去掉促销里面的LC标签
                    if (!TextUtils.equals("LC",itemActivityVO.activityType)) {
                        activityList.add(itemActivityVO)
                    }
                    if (TextUtils.equals("voucherAmount",itemActivityVO.activityType)) {
                        singleOrderReduction = true
                    }
                }
            }

            // Each activity tag becomes an ActivityVO with its name and content, after the item
            // activities.
            itemInfoBean.activityTags?.let {
                for (activityTag in it) {
                    val itemActivityVO = ActivityVO()
                    itemActivityVO.setActivityTag(activityTag.tagName)
                    itemActivityVO.setActivityMsg(activityTag.tagContent)
                    activityList.add(itemActivityVO)
                }
            }
            // couponDescs is used when it has entries. bestCouponDescs is read only when
            // couponDescs is null or empty.
            if (GeneralUtils.isNotNullOrZeroSize(itemInfoBean.couponDescs)) {
                itemInfoBean.couponDescs?.let {
                    for (couponDesc in it) {
                        val itemActivityVO = ActivityVO()
                        itemActivityVO.setActivityTag(couponDesc)
                        cloudCouponList.add(itemActivityVO)
                    }
                }
            } else {
                itemInfoBean.bestCouponDescs?.let {
                    for (couponDesc in it) {
                        val itemActivityVO = ActivityVO()
                        itemActivityVO.setActivityTag(couponDesc)
                        cloudCouponList.add(itemActivityVO)
                    }
                }
            }

            val cloudCouponBeans = ArrayList<CloudCouponBean>()
            itemInfoBean.couponList?.let {
                // Each coupon becomes a new CloudCouponBean with only the listed fields copied.
                for (cloudCouponBean in it) {
                    val promotionCloudCouponBean = CloudCouponBean()
                    promotionCloudCouponBean.activityId = cloudCouponBean.activityId
                    promotionCloudCouponBean.activitySecretKey = cloudCouponBean.activitySecretKey
                    promotionCloudCouponBean.rewardQuantifierType = cloudCouponBean.rewardQuantifierType
                    promotionCloudCouponBean.bounsAmount = cloudCouponBean.bounsAmount
                    promotionCloudCouponBean.activityBeginTime = cloudCouponBean.activityBeginTime
                    promotionCloudCouponBean.activityEndTime = cloudCouponBean.activityEndTime
                    promotionCloudCouponBean.activityMsg = cloudCouponBean.activityMsg
                    cloudCouponBeans.add(promotionCloudCouponBean)
                }
            }

            val activityList2 = ArrayList<ActivityVO>()
            //促销活动提示
            val activityDesCodeList= ArrayList<String>()
            if (commodityInfoSet != null) {
                // Promotion activities come from the set's own filterPromotionActivityList over
                // allActivityList, not from itemInfoBean.
                val promotionActivityList = commodityInfoSet.filterPromotionActivityList(commodityInfoSet.allActivityList)
                promotionActivityList?.let {
                    activityList2.addAll(it)
                }
                for (activityVO in activityList2) {
                    // Only non-empty description codes are kept, in activity order.
                    if (GeneralUtils.isNotNullOrZeroLenght(activityVO.activityDescriptionCode)) {
                        activityDesCodeList.add(activityVO.activityDescriptionCode)
                    }
                }
            }
            if (GeneralUtils.isNotNullOrZeroSize(commodityInfoSet?.usableCoupons) || GeneralUtils.isNotNullOrZeroSize(commodityInfoSet?.bestCouponDescs) || GeneralUtils.isNotNullOrZeroSize(cloudCouponBeans)) {
                // 优惠券
            } else {
                // 促销

            }
            // 零售标签
            val allActivityList = ArrayList<ActivityVO>()
            // A null retailList leaves the retail labels empty.
            itemInfoBean.retailList?.let {
                allActivityList.addAll(it)
            }
            // Each field is replaced with a fresh list, so repeated calls do not pile up entries.
            commodityInfoSet?.retailLabels = allActivityList
            commodityInfoSet?.setActivityLabels(activityList)
            commodityInfoSet?.promotionActivityList = activityList2
            commodityInfoSet?.activityDesCodeList = activityDesCodeList
            commodityInfoSet?.cloudCouponBeans = cloudCouponBeans
            commodityInfoSet?.singleOrderReduction=singleOrderReduction
            commodityInfoSet?.cloudCouponList = cloudCouponList

            return commodityInfoSet
        }

    }
}
