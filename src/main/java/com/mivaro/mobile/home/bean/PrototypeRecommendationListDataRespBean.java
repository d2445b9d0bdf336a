/*
 * Response shape for a paged prototype recommendation list: data carries a page count and ranked
 * commodities, each with images, prices, stock details and two tag lists of the same tag type. All
 * values are public fields with no logic.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

//原型机推荐列表
public class PrototypeRecommendationListDataRespBean extends BaseRespBean{
	
	public Data data;
	
	/**
	 * Data, RankCmmdtyBean and CmmdtyTagBean are non-static inner classes, so each instance holds
	 * a reference to an enclosing response and cannot be constructed without one.
	 */
	public class Data{
		
		/**
		 * The page count is text; paging code must parse it and handle null.
		 */
		public String pageCount;
		
		public List<RankCmmdtyBean> rankCmmdtyList;
	}
	
	public class RankCmmdtyBean implements Serializable{
		
		public String cmmdtyCode;//	商品code
		public String cmmdtyName;
		public String brandCode;
		public String brandName;
		public String supplierCode;
		public String supplierName;
		public String distributorName;
		public String distributorCode;
		public String cmmdtyType;
		public String partNumber;


		public List<String> imageUrlList;
		public String price;//	原型机推荐价
		public String cyFlag;
		public String onlineSaleFlag;//	是否在线销售
		public String stockStatus;//	商品状态
		public String stockStatusMsg;//	商品状态 msg

		public String praiseCount;
		public String saleCount;
		public String protoInventory;//	库存
		public String reservedGoods;//	是否是预定商品
		public String mainPushTag;
		public String showPrice;//	新页面显示价
		public String cmmdtyTitle;// 商品标题
		public String referencePrice;


		public String factoryFloorPrice;// 厂家建议零售价
		public String suggestLowPrice;// 建议最低零售价
		public String suggestHighPrice;// 建议最高零售价
		public String estimatedProfitRate;// 预估毛利率
		public String combinationFlag; // 是否是组合商品

		public String showVoucherAmount;//使用优惠卷显示金额



		public List<String> characteristicList;

		public List<CmmdtyTagBean> activityTagList;
		public List<CmmdtyTagBean> cmmdtyTagList;
		public String prototypeFlag;

	}
	public class CmmdtyTagBean implements Serializable {
		public String tagCode;
		public String tagName;
		public String tagContent;
		/**
		 * displaySort is text, so sorting by it without parsing orders lexically, for example "10"
		 * before "9".
		 */
		public String displaySort;
		public String displayStyle;
		public String tagType;
	}
}
