/*
 * Callback that receives whether a downloaded file passed its check.
 */
package com.mivaro.mobile.lsy.base.upgrade.interfaces;

/**
 * 描述  检查文件MD5摘要信息
 */
public interface CheckFileResult {

	public void checkResult(boolean result);

}
