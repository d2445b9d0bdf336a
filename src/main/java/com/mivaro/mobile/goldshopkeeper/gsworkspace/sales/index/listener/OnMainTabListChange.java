package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.listener;

/**
 * 首页tab切换listener
 * 
 */
public interface OnMainTabListChange {
	/**
	 * 首页tab切换
	 * @param fg 切换到的tab
	 */
	public void mainListViewTabChange(int fg);

}
