package com.mivaro.payment.entity;

import java.util.List;

/**
 * Fields are public with no setters, so they are filled and read directly.
 */
public class CopyOrderResult {
	/**
	 * 地址信息
	 */
	public OrderItem orderItem;
	
	/**
	 * 错误信息
	 */
	public String errorMsg;
	
	/**
	 * OrderItem is a non-static inner class, so each instance needs an enclosing CopyOrderResult
	 * and cannot be created on its own.
	 */
	public class OrderItem {
		public List<OmsOrderBody> omsOrderBody;// 商品信息
		public String memInCardNo; // 内部会员编号
		public String memOutCardNo; // 外卡号
		public String memCardType; // 外卡类型
		public String name; // 名称（人名）
		public String mobilePhoneNum; // 电话号码
		public String cityCode; // 城市编码
		public String cityName; // 市级名称
		public String deliveryAddrMain; // 地址（具体）
		public String disitrictCode;
		public String districtName; // 区级名称
		public String townCode; // 乡镇编码
		public String townName; // 镇级名称

		public class OmsOrderBody {

			//连包一区location 1 连包二区location 2
			public String  labelCode;
			
			/**
			 * 是否是以旧换新商品
			 */
			public String oldToNewFlag;

			public String cmmdtyCode; // 商品编码
			public String saleperson; // 营业员
			public String activityType; // 单品活动类型
			public String shopCode; // 门店编码
			public String shopName;// 门店名称
			/**
			 * Quantity is a String, so parse it before any arithmetic and expect null or
			 * non-numeric text.
			 */
			public String cmmdtyQty; // 数量
			public String seleType;// 销售模式

			// 批次参数
			public List<Warrant> warrants;
			/**
			 * 子合同码
			 */
			public List<SubOmsOrderBody4CopyVo> subOmsOrderBody4CopyVo;

			public String backMoney;//返利金额
			
			public List<DealTypeItem> activitys;

			/**
			 * Warrant and SubOmsOrderBody4CopyVo are also inner classes, so each instance is tied
			 * to an enclosing OmsOrderBody.
			 */
			public class Warrant {
				public String cmmdtyCode;
				public String cmmdtyQty;
				public String goodsSupplierCode;
			}

			/**
			 * 子合同码明细
			 */
			public class SubOmsOrderBody4CopyVo {
				public String cmmdtyCode; // 商品编码
				public String saleperson; // 营业员
				public String activityType; // 单品活动类型
				public String shopCode; // 门店编码
				public String shopName;// 门店名称
				public String cmmdtyQty; // 数量
				public String seleType;// 销售模式
			}
		}
	}
}
