/*
 * Builds the attribute section of a commodity detail page as one vertical RecyclerView, turning a
 * CommodityInfoSet into a list of typed rows. Each showData call clears the row list and rebuilds
 * it in a fixed order: service tags, logistics timeliness, volume, weight, freight, piece type,
 * storage fee and attribute tags. Each row is a ProductAttributeInfoEntity whose itemType tells
 * the adapter which layout to use. Rows are added only when their source fields are present, and
 * the adapter is refreshed once at the end.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.cmmdty.detail.R
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ProductAttributeInformationAdapter
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.AttributeTags
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.DeliverGoods
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.Freight
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.LogisticsTimeliness
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.ProductAttributeInfoEntity
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.Volume
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean.Yuncang
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodServer
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ServiceTagListBean
import com.mivaro.mobile.lsy.cmmdty.detail.bean.TagList
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlProductAttributeInformationViewBinding
import com.mivaro.mobile.lsy.cmmdty.detail.ui.CmmdtyDetailActivity

class ProductAttributeInformationView(context: CmmdtyDetailActivity) :
        ConstraintLayout(context), IChildView {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child the first time
     * the binding is read, which happens in init.
     */
    val binding: CydlProductAttributeInformationViewBinding by lazy {
        CydlProductAttributeInformationViewBinding.inflate(
                LayoutInflater.from(context),
                this, true
        )
    }

    /**
     * Row list that showData rebuilds on every call. The adapter is built from this list, so it
     * must only be changed in place and never replaced.
     */
    val mDatas: MutableList<ProductAttributeInfoEntity> by lazy {
        mutableListOf<ProductAttributeInfoEntity>()
    }
    /**
     * Lazy, but created in init when the RecyclerView is wired, so it exists before showData runs.
     */
    private val mAdapter: ProductAttributeInformationAdapter by lazy {
        ProductAttributeInformationAdapter(context, mDatas)
    }

    init {
        // Full width and content height, so the section sizes itself to its rows inside the parent
        // scroller.
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(R.color.pub_color_F2F2F2)

        with(binding) {
            with(mRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                // The qualified call is needed because inside the with blocks a bare getAdapter
                // would resolve to the RecyclerView's own getter.
                adapter = this@ProductAttributeInformationView.getAdapter()
            }
        }
    }

    private fun getAdapter(): ProductAttributeInformationAdapter {
        return mAdapter
    }

    override fun getTabIndex(): Int {
        return TabManager.TAB_CMMDTY
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showData(viewId: Int, commodityInfoSet: CommodityInfoSet?) {
        mDatas.clear()

        /**
         * 1.服务标签
         * */
        commodityInfoSet?.let {
            commodityInfoSet.mProductInfo?.let {
                // The adapter gets the whole info set only when product info exists. Otherwise it
                // keeps whatever set an earlier call gave it.
                mAdapter.commodityInfoSet = commodityInfoSet
                it.getServiceTagListVO()?.let { serviceTagList: List<ServiceTagListBean> ->
                    if (serviceTagList.isNotEmpty()) {
                        val stringBuilder = StringBuilder()
                        var onlysellerName: String? = null
                        // A tag whose PC show flag is "1" becomes the separate seller name, and
                        // the last such tag wins. Every other tag is joined with " · ".
                        for (serviceTagListBean in serviceTagList) {
                            if (TextUtils.equals("1", serviceTagListBean.getPcTagShowFlag())) {
                                onlysellerName = serviceTagListBean.getServiceTagName()
                            } else {
                                stringBuilder.append(serviceTagListBean.getServiceTagName())
                                stringBuilder.append(" · ")
                            }
                        }
                        // Strips the trailing separator. For tags A and B the builder holds "A · B
                        // · ". Deleting the space at the last " · " gives "A · B· ", and cutting
                        // at the last "·" leaves "A · B". If every tag was flagged, the builder is
                        // empty, lastIndexOf returns -1, and the throw is caught, so the row
                        // carries an empty string.
                        try {
                            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(" · "))
                            stringBuilder.setLength(stringBuilder.lastIndexOf("·"))
                        } catch (_: Exception) {
                        }
                        mDatas.add(ProductAttributeInfoEntity(
                                deliverGoods = DeliverGoods(
                                        onlysellerName,
                                        stringBuilder.toString()
                                ),
                                itemType = 0
                        ))
                    }
                }
            }
        }
        /**
         * 2.物流时效
         * */
        val shownAddress: String? = commodityInfoSet?.getShownAddress()
        val mServerInfo: PSCGoodServer? = commodityInfoSet?.mServerInfo
        val data = mServerInfo?.data
        val prescriptionInfo: PSCGoodServer.DataBean.PrescriptionInfoBean? = data?.prescriptionInfo
        // The full logistics row needs the whole chain down to prescriptionInfo. Without it, a row
        // holding only the address is still shown when an address exists.
        if (commodityInfoSet != null && mServerInfo != null && data != null &&
                prescriptionInfo != null
        ) {
                var pickmsg: String? = null
                // The stock purchasing flag, when non-empty, is put in front of the ship offset
                // text with a full-width comma, e.g. "X" and "Y" give "X，Y". An empty flag leaves
                // just the offset text.
                pickmsg = (if (GeneralUtils.isNotNullOrZeroLenght(
                                prescriptionInfo.getStockPurchasingFlag()
                        )
                ) "${prescriptionInfo.getStockPurchasingFlag()}，" else "") + "${prescriptionInfo.getShipOffSetText()}"
                mDatas.add(
                        ProductAttributeInfoEntity(
                                itemType = 1,
                                logisticsTimeliness = LogisticsTimeliness(
                                        mLogisticsTimeliness = pickmsg,
                                        address = shownAddress,
                                        purchasingReminderaddress = prescriptionInfo.getPurchasingReminder(),
                                        stockPurchasingFlag = prescriptionInfo.getStockPurchasingFlag(),
                                        shipOffSetText = prescriptionInfo.getShipOffSetText(),
                                )
                        )
                )
        } else {
            shownAddress?.let {
                mDatas.add(
                        ProductAttributeInfoEntity(
                                itemType = 1,
                                logisticsTimeliness = LogisticsTimeliness(
                                        mLogisticsTimeliness = null,
                                        address = shownAddress,
                                        purchasingReminderaddress = null,
                                        stockPurchasingFlag = null,
                                        shipOffSetText = null,
                                )
                        )
                )
            }
        }
        /**
         * 3.产品大小
         * */
        commodityInfoSet?.mProductInfo?.let {
            // Volume is added whenever it is non-null, even if it is empty. Weight, by contrast,
            // also needs a non-empty string.
            it.volume?.let { volume: String ->
                mDatas.add(
                        ProductAttributeInfoEntity(
                                itemType = 2,
                                volume = Volume(
                                        volume = volume
                                )
                        )
                )
            }
        }
        /**
         * 4.产品重量
         * */
        commodityInfoSet?.mProductInfo?.let {
            it.weight?.let { weight: String ->
                if (GeneralUtils.isNotNullOrZeroLenght(weight)) {
                    mDatas.add(
                            ProductAttributeInfoEntity(
                                    itemType = 3,
                                    weight = weight,
                            )
                    )
                }
            }
        }
        /**
         * 5.运费信息
         * */
        commodityInfoSet?.mServerInfo?.let {
            // The freight row depends only on server data. Product activities are narrowed to
            // types "3" and "15" and handed to the row, and a null activity list leaves activityVO
            // null.
            it.data?.let { data ->
                val rocActivityList: MutableList<ActivityVO>? = commodityInfoSet.mProductInfo.activityList?.filter {
                    TextUtils.equals("3", it.activityType) || TextUtils.equals("15", it.activityType)
                }?.toMutableList()
                mDatas.add(
                        ProductAttributeInfoEntity(
                                itemType = 4,
                                freightInfo = Freight(
                                        freightMsg = data.getFreightMsg(),
                                        freightHelpMsg = data.getFreightHelpMsg(),
                                        freightFlag = data.getFreightFlag(),
                                        activityVO = rocActivityList
                                )
                        )
                )
            }
        }
        /***
         * 6.件型
         */
        commodityInfoSet?.mProductInfo?.let {
            it.pieceType?.let {
                if (GeneralUtils.isNotNullOrZeroLenght(it)) {
                    mDatas.add(
                            ProductAttributeInfoEntity(
                                    itemType = 7,
                                    pieceType = it,
                            )
                    )
                }
            }
        }
        /***
         * 7.存储费用
         */
        commodityInfoSet?.mProductInfo?.let {
            it.storageFee?.let { description: String ->
                val goodsTips = if (commodityInfoSet?.getDescriptionsBeans()?.size?:0 > 1) {
                    commodityInfoSet?.getDescriptionsBeans()?.get(1)?.descriptionContent
                } else null
                // The row needs a non-empty fee or tip and a non-null storageChargeMsg. A missing
                // message drops the row even when the fee is present.
                if (GeneralUtils.isNotNullOrZeroLenght(description) || GeneralUtils.isNotNullOrZeroLenght(goodsTips)) {
                    commodityInfoSet.mProductInfo?.storageChargeMsg?.let {
                        mDatas.add(
                                ProductAttributeInfoEntity(
                                        itemType = 5,
                                        storageCharge = Yuncang(
                                                storageCharge = description,
                                                storageChargeMsg = it,
                                                storageFeeDisplay = goodsTips
                                        )
                                )
                        )
                    }
                }
            }
        }
        /**
         * 8.更多属性
         * */
        val goodsTagResultVOList = mutableListOf<GoodsTagResultVO>()
        commodityInfoSet?.mProductInfo?.let {
            // An online sale flag of "0" marks the product as featured. That adds a "精选" tag ahead
            // of all the other tags.
            val selectFlag = TextUtils.equals("0", it.getOnlineSaleFlag())
            val goodsTagResultVO = GoodsTagResultVO().apply {
                if(selectFlag){
                    tagContent = "精选"
                }
            }
            if(selectFlag){
                goodsTagResultVOList.add(goodsTagResultVO)
            }
            //新增banner标签
            val tagList: TagList? = it.tagList
            val banner: List<GoodsTagResultVO>? = tagList?.newCmmdtyTags
            // Banner tags are appended after the featured tag. In the else branch the contains
            // check stops the featured tag from being added twice, since it was already added
            // above when selectFlag is true.
            if(tagList != null && banner != null){
                goodsTagResultVOList.addAll(banner)
            }else{
                //作用：不显示新增banner的时候不影响精选标签显示
                if(selectFlag && !goodsTagResultVOList.contains(goodsTagResultVO)){
                    goodsTagResultVOList.add(goodsTagResultVO)
                }
            }
            // Activity tags from the info set come last, so the order is featured, then banner,
            // then activity.
            val activityTags = commodityInfoSet.activityTagList
            activityTags?.let {
                goodsTagResultVOList.addAll(it)
            }
            // The tag row is added only when at least one tag was collected.
            if (GeneralUtils.isNotNullOrZeroSize(goodsTagResultVOList)) {
                mDatas.add(
                        ProductAttributeInfoEntity(
                                itemType = 6,
                                attributes = AttributeTags(tagLists = goodsTagResultVOList)
                        )
                )
            }
        }
        // One full refresh is used because the list was cleared and rebuilt, so no finer change
        // notification could describe the update.
        mAdapter.notifyDataSetChanged()
    }

    override fun onAttachToParent(data: Any?) {

    }

    override fun onDetachFromParent() {

    }

    override fun destroy() {

    }
}
