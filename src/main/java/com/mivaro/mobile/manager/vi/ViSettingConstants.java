package com.mivaro.mobile.manager.vi;

/**
 * Vi 相关设置常量.
 *
 */
public interface ViSettingConstants {

	/**
	 * VI 宽度基准(单位px)
	 */
	int HIFI_WIDTH = 720;
	/**
	 * VI 高度基准(单位px)
	 */
	int HIFI_HEIGHT = 1280;
	
	enum ScreenType { PHONE, PAD }
    
    /**
     * 当前屏幕类型
     */
	ScreenType SCREEN_TYPE = ScreenType.PHONE;

	/**
	 * The text size mapping.
	 * 
	 * @see ViSettingConstants.EBuyTextSize
	 */
	final int[] TEXT_SIZE_MAPPING = { 20, 22, 24, 26, 28, 30, 32, 38, 42, 52 };
	
	/**
	 * The enum EBuy text size.
	 * @see #TEXT_SIZE_MAPPING
	 */
	enum EBuyTextSize{
		/**
		 * Each ordinal indexes TEXT_SIZE_MAPPING, so _18PX resolves to 20 and _48PX to 52. Reorder
		 * both together.
		 */
		_18PX,
		_20PX,
		_22PX,
		_24PX,
		_26PX,
		_28PX,
		_30PX,
		_34PX,
		_38PX,
		_48PX,
	}
}
