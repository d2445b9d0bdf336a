/*
 * Holds the second-return-visit staff analysis list; data is nullable, so a missing list must be
 * handled.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

import com.mivaro.mobile.lsy.base.bean.BaseRespBean

/**
 * 二次回访人员 分析列表
 * */
data class ReturnVisitAnalysisBean(val data: List<DataBean>?) : BaseRespBean() {

    /**
     * Every count field is a String, not a number.
     */
    data class DataBean(
            val name: String,                //姓名
            val mobileNum: String,           //手机号
            val memberNum: String,           //服务会员数
            val yesterdayNum: String,        //昨日回访数
            val monthNum: String,            //当月回访数
            val lastMonthNum: String         //上月回访数
    )
}
