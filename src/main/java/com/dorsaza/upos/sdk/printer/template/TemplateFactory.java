package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * 打印模板工厂类，使用者通过 TemplateClass 的枚举类型来生产打印模板
 * 
 *
 */
public class TemplateFactory implements SDKInterface {

	/**
	 * 打印模板类型
	 * 
	 */
	public static enum TemplateClass implements SDKInterface {
		/**
		 * 直接加载HTML文本的打印模板
		 */
		JS,

		/**
		 * 从模板目录加载HTML页面的打印模板
		 */
		NATIVE
	}

	/**
	 * 根据 TemplateClass 的枚举类型来生产打印模板
	 * 
	 * @param tc 打印模板类型
	 * @param context UPOS运行的android的上下文
	 * @return 打印模板，未知类型时为 null
	 */
	public static PrinterTemplate createTemplate(TemplateClass tc, Context context) {
		// A null tc throws NullPointerException here. The default branch is only reached by a
		// constant that is not yet handled.
		switch (tc) {
		case JS:
			return new JsPrinterTemplate(context);
		case NATIVE:
			return new NativePrinterTemplate(context);
		default:
			return null;
		}
	}
}
