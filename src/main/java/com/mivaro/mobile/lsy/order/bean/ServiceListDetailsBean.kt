package com.mivaro.mobile.lsy.order.bean

/**
 * Every field is nullable, so readers must handle absent values, and serviceJobNodeList may be
 * null as well as empty.
 */
data class ServiceListDetailsBean(
    val serviceName: String?,   //服务类型
    val asomOrderItemId: String?,   //订单编辑号
    val serviceStatus: String?,   //服务状态
    val createTime: String?,   //申请时间
    val serviceTime: String?,   //服务时间
    val serviceWay: String?,   //服务方式
    val consignee: String?,   //联系人
    val serviceAddress: String?,   //服务地址
    val serviceMemo: String?,   //服务要求
    val jobSitNameNew: String?,   //服务网点
    val jobSitNew: String?,   //网点账号
    val jobSitFaxNew: String?,   //月结支付账户
    val srvBp1Num: String?,   //网点联系人
    val srvBp1Fax: String?,   //网点电话
    val serviceJobNodeList: List<ServiceJobNodeListVo>? //服务记录
)
