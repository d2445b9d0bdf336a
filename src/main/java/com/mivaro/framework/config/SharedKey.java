/*
 * Interface fields are implicitly public, static and final, so these are constants.
 */
package com.mivaro.framework.config;

/**
 * 保存cookie名和值得key
 */
public interface SharedKey {
	public String SHARE_KEY_COOKIE_NAME_PREFIX = "cookie_";//存在sharedpreferences里的cookie名前缀
	public String SHARE_KEY_COOKIE_NAME_STORE = "names";//存储cookie名得key值
}
