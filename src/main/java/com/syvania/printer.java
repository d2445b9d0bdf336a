package com.syvania;

/**
 * Each native method binds through JNI to a symbol built from package com.syvania, class printer and
 * the method name. Renaming any of these breaks the binding. The methods are static and take no
 * handle, so no device state lives in Java objects.
 */
public class printer {

	static {
		// The name has no "lib" prefix or ".so" suffix, so this loads libprintjni.so. If the
		// library is missing, the first use of this class throws UnsatisfiedLinkError.
		System.loadLibrary("printjni");
	}
	/*************************************************************************************************
	打开串口
	open_device_name	串口设备名
	open_device_baudrate	串口baudrate
	open_device_bytesize	串口bytesize
	open_device_parity	串口parity
	open_device_stopbits	串口stopbits
	*************************************************************************************************/
	public static native int nati_printer_open(String open_device_name,int open_device_baudrate,int open_device_bytesize,char open_device_parity,int open_device_stopbits);
	/*************************************************************************************************
	关闭串口
	*************************************************************************************************/
	public static native int nati_printer_close();
	/*************************************************************************************************
	写串口
	prt_arr	写入的数据
	*************************************************************************************************/
	public static native int nati_printer_write(byte[]prt_arr);
	public static native int nati_clearCommandBuffer();

	// 设置对齐模式
	public static native int nati_addTextAlign(int alignment);
	public static native int nati_addTextLang(int textLangMode);
	// 设置行间距
	public static native int nati_addTextLineSpace(int textLineSpaceMode);
	// 设置文字样式
	public static native int nati_addTextStyle(int textStyleMode);
	//  设置水平跳格
	public static native int nati_addHorizontalTab();
	// 打印走纸,单位步进距离
	public static native int nati_addFeedUnit(int feedunit);
	// 打印换行
	public static native int nati_addFeedLine(int WhiteLine);
	//  切纸
	public static native int nati_addCut(int lastFeed);
	//  后退
	public static native int nati_addBackUnit(int backunit);
	//  设置打印速度
	public static native int nati_Eds_PrintSpeed(int PrintSpeedValue);
	//  设置黑标灵敏度
	public static native int nati_Eds_BlackLabelSensitivity(int BlackLabelSensitivityV);
	//  设置黑标
	public static native int nati_Eds_BlackMarik(int BlackMarikV);
	//  设置切刀
	public static native int nati_Eds_Cutter(int CutperV);
	public static native int nati_Eds_PressFeed(int PressFeedV);
	public static native int nati_Eds_PrintColumnsNum(int NumV);
	//  纸宽度设置
	public static native int nati_Eds_PaperWidth(int WidthV);
	//  串口硬件流控
	public static native int nati_Eds_SerialFlowContral(int SerialFlowContralV);
	//  串口校验位
	public static native int nati_Eds_SerialParityBit(int SerialParityBitV);
	//  串口波特率
	public static native int nati_Eds_SerialBaudrate(int SerialBaudrateV);
	
	public static native int nati_Eds_read_data(int open_device_fid);
	
	public static native int nati_doubleWide();
	public static native int nati_gotoStart();
	public static native int nati_printandEnter();
	public static native int nati_deleteDoubleWide();

	public static native int nati_setCharPrintFormt(int mode);
	public static native int nati_addSound();
	//Set the right margin of the printed characters
	public static native int nati_setCharRightPith(int teendInterval);
	//get the status
	public static native int nati_getStatus(int nCndA);


	/**
	 * 写打印数据
	 */
	public static native int nati_printer_write_data(String strdata);
    public static native int nati_printer_read_data();
    public static native int nati_printer_read_data1();


}
