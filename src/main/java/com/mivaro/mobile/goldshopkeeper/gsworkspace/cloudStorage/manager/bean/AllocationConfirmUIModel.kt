/*
 * Row model for the allocation confirm list, where itemViewType picks a header or a content row.
 * Equality uses allocateItemType and the type, and compares group headers only when both sides
 * carry them.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean

import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity

/**
 * 确认调货列表Item类型对象
 */
data class AllocationConfirmUIModel(
    val itemViewType : Int = CONTENT_LIST,
    val allocateItemType: String? = null,
    val groupTips : String? = null,
    val sizeAttribute: String? = null,
    val num: String? = null,
    val orderNum: Int = 0,
    val validAllotVO: QueryCloudStorageDetailData.ValidAllotList? = null,
): MultiItemEntity {

    /**
     * The header constants use 1 to 3, and content rows use 5.
     */
    companion object{
        /**
         * 列表展示为点金宝头部项
         */
        const val DIAL_THE_SINGLE_HEAD = 1

        /**
         * 列表展示为小克重/大件头部项
         */
        const val SMALL_AND_LARGE_PIECE_HEAD = 2

        /**
         * 失败商品头部项
         */
        const val FAILED_COMMODITY_HEAD = 3

        /**
         * 列表展示内容
         */
        const val CONTENT_LIST = 5
    }
    override fun getItemType(): Int = itemViewType

    override fun equals(other: Any?): Boolean {
        return if (other is AllocationConfirmUIModel){
            // ObjectUtils.equals is null-safe, so two null allocateItemType values count as a
            // match.
            val result = ObjectUtils.equals(other.allocateItemType, allocateItemType)
            if (result && itemViewType == other.itemViewType){
                //双方分组标题与尺寸属性均不为空时需要对比组头部，否则视为相等
                if (ObjectUtils.isNotEmpty(groupTips) && ObjectUtils.isNotEmpty(other.groupTips) && ObjectUtils.isNotEmpty(sizeAttribute) && ObjectUtils.isNotEmpty(other.sizeAttribute)){
                    ObjectUtils.equals(groupTips,other.groupTips) && ObjectUtils.equals(sizeAttribute,other.sizeAttribute)
                }else{
                    true
                }
            }else{
                false
            }
        }else{
            // Any other type falls back to identity, which gives false.
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes only the fields that equality always requires, so equal objects share a hash. For
        // example, type 5 with a null allocateItemType gives 155.
        return 31 * itemViewType + (allocateItemType?.hashCode() ?: 0)
    }
}
