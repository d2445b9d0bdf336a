package com.prirara.live;

/**
 * 统计信息回调
 */
interface StatsListener
{
	/**
	 * @param stats JSON格式的统计数据
	 */
	void onStatistics(String stats);
	
}
