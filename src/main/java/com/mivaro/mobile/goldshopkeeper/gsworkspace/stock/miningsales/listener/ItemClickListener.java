package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.listener;

/**
 * Describe: 商品点击监听
 */
public interface ItemClickListener {
	/**
	 * The adapters here always pass empty strings for bundleId and b2cProductCode.
	 */
	public void onItemClick(String orderNo, String b2cOrderNo, String bundleId, String b2cProductCode);
}
