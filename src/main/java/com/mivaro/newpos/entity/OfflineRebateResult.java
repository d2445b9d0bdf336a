package com.mivaro.newpos.entity;

import java.util.List;

/**
 * Plain response holder. responseCode is the text "1" on success and "0" on failure, and amounts
 * stay strings, so callers parse them before doing arithmetic.
 */
public class OfflineRebateResult {
	public String responseCode; // 查询结果(1：成功，0：失败)
	public String responseMessage; // 响应信息
	public ResponseObject responseObject;
	/**
	 * @ClassName: ResponseObject
	 * @Description: (抵用金数据信息超级对象)
	 */
	public static class ResponseObject {
		public String subsidyAmount; // 充值返利补贴抵用金
		public String rebateAmount; // 购买返利抵用金
		public String theoreticalPriceDifference; // 理论差价
		public List<ActivityInfo> activityInfoList; // 活动信息列表
	}

	/**
	 * @ClassName: ActivityInfo
	 * @Description: (活动详情数据对象)
	 */
	public static class ActivityInfo {
		public String activityType;// 活动类型
		public String activityId; // 活动编码
		public String activityDesc; // 活动描述
	}
}
