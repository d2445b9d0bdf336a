package cn.com.quadarix.cpclprint;

import android.graphics.Bitmap;
import android.graphics.Point;

import cn.com.quadarix.commonprint.FindDevCallBack;

public interface StartCPCLPrintApi {
	/**
	 * 读取打印机返回的数据
	 * @return
	 */
	byte[] START_ReadData();
	
	/**
	 * 向打印机写入数据
	 * @param data
	 * @return 发送数据量
	 */
	int START_WriteData(byte[] data);
	
	
	/**
	 * 搜索打印机
	 * @param findDevCallBack
	 */
	void START_findPrinter(FindDevCallBack findDevCallBack);
	

	/**
	 * 是否已连接打印机
	 * @return
	 */
	boolean START_isConnectting();

	/**
	 * 连接打印机
	 * @param object
	 * @return
	 */
	String[] START_printerConnect(Object object);

	/**
	 * 断开打印机
	 * @return
	 */
	String[] START_printerDisconnect();

	/**
	 * 停止搜索打印机
	 */
	void START_stopFindPrinter();
	
	/**
	 * 仅供内部调用
	 */
	void setSelf();

	/**
	 * 确定纸类型
	 * @param type 纸类型
	 * @return
	 */
	boolean setPaperType(int type);
	
	
	
    /**
	* 发送ABORT命令
	*/
	int Abort();

    /*对齐模式*/
	int Align(String param);

    /*打印条码*/
	int Barcode(String param1,
				String param2,
				String param3,
				String param4,
				String param5,
				String param6,
				String param7,
				boolean isText, // 打印条码文字命令开关
				String param8,
				String param9,
				String param10,
				String param11);

    /*BOX模式画矩形框*/
	int Box(String param1,
			String param2,
			String param3,
			String param4,
			String param5);

    /*TONE函数，调节打印的图片黑色调(色调)*/
	int Contrast(String param1);

    /*DOTTEDLINE模式画虚线*/
	int DotTedLine(String param1,
				   String param2);

    int Form();

    /*LINE模式画实线*/
	int Line(String param1,
			 String param2,
			 String param3,
			 String param4,
			 String param5);

    /*注释*/
	int Note(String param);

    /*设置页宽*/
	int PageWidth(String param);

    /*发送POPRINT命令*/
	int PoPrint();

    /*查询电源状态*/
	int Power();

    /*发送PRINT命令*/
	int Print();

    /*设置打印区域大小*/
    int PrintAreaSize(String param1,
                      String param2,
                      String param3,
                      String param4,
                      String param5);

    /*打印压缩的位图*/
    int PrintGzipBitmap(int x,
						int y,
						Point point,
						Bitmap bitmap);

    /**
     * 打印图片
     * @param bitmap
     * @param type  颜色阈值
     * @return
     */
    int PrintImage(int x,
				   int y,
				   Point point,
				   Bitmap bitmap);
	int PrintImage(int x,
				   int y,
				   Bitmap bitmap,
				   int type);

	/*打印图片文件*/
	int PrintImage(int x,
				   int y,
				   Point point,
				   String path);

    /*打印PDF417条码*/
	int PrintPDF417(String param1,
				String param2,
				String param3,
				String param4,
				String param5,
				String param6,
				String param7,
				String param8);

    /*打印pdf*/
	int PrintPdf(String s,
				 Point point);

    /*打印二维码*/
    int PrintQR(String param1,
				String param2,
				String param3,
				String param4,
				String param5,
				String param6);

    /*获取打印机状态*/
	int PrinterStatus();

    /*获取打印机控制和状态*/
	int PrinterStatusCPCL();

    /*查询纸类型*/
	int QueryEds();

    /*SETBOLD函数设置字符加粗打印*/
    int SetBold(String param);

    /*SETMAG函数设置打印字体放大*/
    int SetMag(String param1,
               String param2);

    /*打印后走纸*/
	int Postfeed(String param);

    /*打印前走纸*/
	int Prefeed(String param);

    /*设置行间距*/
    int SetSp(String param);

    /*打印文字*/
    int Text(String param1,
             String param2,
             String param3,
             String param4,
             String param5,
             String param6);
	
	
	/**
	 * 发送POPRINT命令，并通过回调告知命令是否已全部发送
	 * @return
	 *  int <0 ：是失败  <br>
	 *  int >0:  发送成功的数据量
	 */ 
    int PoPrint(IPrintLinstener printLinstener);

    /**
	 * 发送PRINT命令，并通过回调告知命令是否已全部发送
	 * @return int <0 ：是失败  <br>
	 *  int >0:  发送成功的数据量
	 */
	int Print(IPrintLinstener printLinstener);
 
}
