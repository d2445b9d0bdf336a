/*
 * Keeps one shared store of app settings, reached through a lazily created singleton. It holds a
 * maximum width and height set by callers and a map of FloatLayerSDKConfig objects keyed by their
 * appid.
 */
package com.mivaro.snplayer.floatlayer.network;

import com.mivaro.snplayer.floatlayer.bean.FloatLayerSDKConfig;
import com.mivaro.snplayer.floatlayer.log.LogManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置工具类
 * 功能：存储App的相关配置信息
 * 特点：利用嵌套类构建单例对象
 */
public class ConfigureUtil {
	private static class Holder{
		private static final ConfigureUtil instance = new ConfigureUtil();
	}
	public static ConfigureUtil getInstance(){
		return Holder.instance;
	}
	
	private int maxWidth;
	private int maxHeight;
	
	/**
	 * A plain HashMap with no locking, keyed by appid; adding a config whose appid is already
	 * present replaces the earlier one.
	 */
	private Map<String, FloatLayerSDKConfig> configs;
	
	private ConfigureUtil(){
		configs = new HashMap<>();
	}

	
	public int getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(int maxWidth) {
		LogManager.logBanner("ConfigureUtil setMaxWidth : " + maxWidth);
		this.maxWidth = maxWidth;
	}
	public int getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(int maxHeight) {
		LogManager.logBanner("ConfigureUtil setMaxHeight : " + maxHeight);
		this.maxHeight = maxHeight;
	}


	public void addConfig(FloatLayerSDKConfig config){
		if(config == null){
			return;
		}
		String appid = config.getAppid();
		configs.put(appid, config);
	}
	
	public FloatLayerSDKConfig getConfig(String appid){
		// Returns null when no config was added for appid.
		FloatLayerSDKConfig config = configs.get(appid);
		return config;
	}
}
