package com.mivaro.newpos.entity;

import java.util.List;

/**
 * Request body filled through public fields; nothing here checks that a field is set.
 */
public class UpdateGiftParams {
	
	public String customerNo;//会员号
	public String settleCartNo;//结算购物车号 金额修改时需要
	public String storeCode;//所在门店
	public OrderResult.AddressInfo addressInfo ;// 地址信息
	public CommdtyInfo commdtyInfo;//商品信息
    public String hopeArrivalTime;//期望到达时间
	
	/**
	 * activeCode depends on giftType, per the field notes: a VIP gift (2) carries the platform
	 * number, while a goods gift (0) carries the activity code.
	 */
	public static class CommdtyInfo{
		public String itemNo;// 原商品编码
		public String giftType;//0--商品赠品 ，1--附属品赠品，2--VIP赠品（虚拟机器赠品）、3-币券抵价赠品（国补抵价类赠品）
		  public String plantCode;//平台单据号
	      public String activeCode;//活动编号 （ VIP赠品 码数【传平台单号】  商品赠品 码数【传活动编号】）
	      public String operationStoreCode;// 选择赠品的门店
	      public String ruleCode;// 赠品规则
	      public String ruleLevel;// 规则级次
	      public String issueType;// 赠品发放类型 S-付全款 A-付定金 B-付尾款 C-取货时 D-每分期 E-全部分期
          public List<GiftAllResult.GiftInfo> giftInfos;//请求提交修改的赠品
	}
}
