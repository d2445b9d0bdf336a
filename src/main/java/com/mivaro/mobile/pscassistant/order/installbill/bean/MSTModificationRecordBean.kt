/*
 * Holds one change record as an immutable value: a status code with its display text, who made the
 * change and when, a rejection reason, and the changed receiver, region and address fields. The
 * region is stored as code and name pairs at four levels: province, city, district and town.
 */
package com.mivaro.mobile.pscassistant.order.installbill.bean

/**
 * As a data class it gets equals, hashCode, toString and copy from these properties. modifyName is
 * the only property typed non-null, and every other one may be null, so readers must handle absent
 * values.
 */
data class MSTModificationRecordBean(
        /**
         * 修改状态
         */
        val modifyStatus: String?,

        /**
         * 状态翻译
         */
        val modifyStatusDesc: String?,

        /**
         * 操作人姓名
         */
        val modifyName: String,

        /**
         * 操作时间
         */
        val modifyDateTime: String?,

        /**
         * 驳回原因
         */
        val failReason: String?,

        /**
         * 修改后地址的收货人姓名
         */
        val receiverName: String?,

        /**
         * 修改后地址的收货人电话号码
         */
        val receiverPhone: String?,

        /**
         * 省编码
         */
        val provinceCode: String?,

        /**
         * 省名字
         */
        val provinceName: String?,

        /**
         * 市编码
         */
        val cityCode: String?,

        /**
         * 市名字
         */
        val cityName: String?,

        /**
         * 区编码
         */
        val districtCode: String?,

        /**
         * 区名字
         */
        val districtName: String?,

        /**
         * 镇编码
         */
        val townCode: String?,

        /**
         * 镇名字
         */
        val townName: String?,

        /**
         * 详细地址
         */
        val detailAddress: String?,

        /**
         * 用户期望到货时间
         */
        val hopeArrivalTime: String?,

        /**
         * 备注
         */
        val remark: String?
)
