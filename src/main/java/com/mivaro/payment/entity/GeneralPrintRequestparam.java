package com.mivaro.payment.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.payment.config.Configs;

public class GeneralPrintRequestparam extends JPostParams{
    public boolean reprint; // 是否补打
    public String bizType; // 打印业务类型 1，单据打印  2，巡检打印 3，报表打印 4，暖单打印
	public String bizKey; // 打印业务唯一键值 单据类型打印，单据号，订单号 其他类型打印，每次打印生成的唯一标识，对外展示，便于问题追查
	public String createUser; // 创建人编号
	public String storeCode; // 门店编号
	public String printType; // 打印机类型 1，小票  2，易码云A4
	public String printerSn; // 打印机编号
	/**
	 * content holds file links joined by '#', as in url1#url2. bizType and printType are numeric
	 * codes sent as strings.
	 */
	public String content; // 打印内容 待打印文件链接 url1#url2#...

	@Override
	public String getHost() {
		return Configs.mHostUrl;
	}

	@Override
	public String getAction() {
		return "/printPlatform/generalPrint.do";
	}

	@Override
	public boolean isJson() {
		return true;
	}
}
