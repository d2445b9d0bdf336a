package cn.com.quadarix.commonprint;

import android.graphics.Bitmap;
import android.graphics.Point;

import cn.com.quadarix.driver.PageConfig;

/**
 * Facade over the printer drivers. Methods that return String[] put a status code in [0], where
 * "0" means success, and a message in [1]. START_initPrinter selects the emulation and page size,
 * and later START_printString calls are formatted by that emulation. START_printerConnect chooses
 * the transport that every print, read and paper call then uses.
 */
public interface StartCommonPrintApi {

    /**
     * 初始化打印机（打印格式）
     * @param printer  打印机厂商类型
     * @param papersize 指定打印纸张大小（默认A4纸）
     */
     void START_initPrinter(String printer,Point papersize);

    /**
     * 初始化打印机（打印格式）
     * @param printer  打印机厂商类型
     * @param pageconfig 指定打印纸张大小（默认A4纸）
     */
     void START_initPrinter(String printer,PageConfig pageconfig);

    /**
     * 读取磁条数据
     * @return 返回磁条数据
     */
     String START_readMagnetic();

    /**
     * 检测打印机纸张状态
     * @return 纸张状态
     */
     int START_isPaper();
    /**
     * 出纸
     */
     void START_paperOut();
    /**
     * 退纸
     */
     void START_unRollPaper();
    /**
     * 连接打印机
     * @param object 设备对象
     * @param type 0蓝牙 1WiFi 2USB 3串口 4网口
     * @return 0:连接成功 其他连接失败
     */
     String[] START_printerConnect(Object object, int type);
    /**
     * 关闭打印机
     * @return 0:关闭成功 其他关闭失败
     */
     String[] START_printerDisconnect();

    /**
     * 获取打印机连接状态
     * @return true 连接 false断开
     */
     boolean START_isConnectting();
    /**
     * 停止搜索打印机
     */
     void START_stopFindPrinter();

    /**
     * 开启搜索打印机 有回调
     * @param dev 0 蓝牙 1 wifi 2 USB
     * @param findDevCallBack 回调接口
     */
     void START_findPrinter(int dev, FindDevCallBack findDevCallBack);

    /**
     * 开始打印  string 打印内容
     * @param tovalue 打印内容
     * @param tovalue2 偏移
     * @param left  偏移
     * @return [0] 0 成功 其他失败，[1] 提示信息
     */
     String[] START_printString(String tovalue, int tovalue2, int left);

    /**
     * 打印字符串
     * @param text 打印内容
     * @param x 偏移
     * @param y 偏移
     * @param area 传给打印实现的附加选项
     * @return [0] 0 成功 其他失败，[1] 提示信息
     */
     String[] START_printString(String text, int x, int y,boolean area);

    /**
     * 打印图片
     * @param bitmap 指定宽高的打印内容
     * @param tovalue 偏移
     * @param tovalue2 偏移
     * @return [0] 0 成功 其他失败，[1] 提示信息
     */
     String[] START_printBitmap(Bitmap bitmap, int tovalue, int tovalue2);

    /**
     * 打印 PDF
     * @param filePath 文件路径
     * @return  0 success other failed
     */
     String[] START_printPDF(String filePath);
    /**
     * 读写指令
     * @param buf 待写入指令
     */
     byte[] START_ReadWriteData(byte[] buf);

    /**
     * 直接写入指令
     * @param buf 待写入指令
     */
     String[] START_writeData(byte[] buf);

    /**
     * 读取UID的定制函数
     * @return UID数据
     */
     byte[] readUID();
}
