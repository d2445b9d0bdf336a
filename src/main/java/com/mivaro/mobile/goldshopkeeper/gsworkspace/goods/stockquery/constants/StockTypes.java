package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.constants;

/**
 * 库存查询类型
 */
public class StockTypes {

	/**
	 * 显示的库存类型名称
	 */
	public final static String[] typeNames = { "常规库存", "不良品库存", "普通样机库存",
			"免费样机库存" };

}
