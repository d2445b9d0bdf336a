package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

/**
 * 二次回访人员分析列表 筛选 请求
 * */
data class StaffScreenParams(
        var returnVisitType: String = "",        //回访
        var memberType: String = "",             //注册/非注册
        var categoryCode: String = "",           //偏好品类
        var brandCode: String = "",              //偏好品牌
        var onlineActivityType: String = "",     //线上促活
        var offlineActivityType: String = "",    //线下促活
        var belongToCustNum: String = ""         //属于
)
