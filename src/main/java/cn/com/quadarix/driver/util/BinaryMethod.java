/*
 * The three binarisation modes; RemixParam derives its threshold from the chosen one.
 */
package cn.com.quadarix.driver.util;

/**
 * 二值化的枚举类型
 *
 */
public enum BinaryMethod {
	wellThresold, ostuThresold,manualThresold;
}
