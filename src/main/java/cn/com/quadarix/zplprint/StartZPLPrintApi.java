package cn.com.quadarix.zplprint;

import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Point;

import cn.com.quadarix.printer.DeviceInfo;

import java.util.List;

/**
 * Each method builds a ZPL fragment and writes it to the connected device at once. Nothing is
 * buffered, so the call order is the command order on the label. A label opens with PrintAreaSize
 * (^XA), takes field commands such as start, Text, Barcode or Line, and closes with Print (^XZ).
 * String arguments are joined into the command verbatim, with no range or format check, so a comma
 * or caret inside a value changes the command the printer sees. Commands that end without ^FS
 * (^FO, ^FB, ^FW, ^CF, ^AL, ^BY) carry over to the next field. The int results come from the
 * device write, and setSE and setCW send nothing at all. START_printConnect must succeed before
 * any send, because every write goes to the printer it selects. It returns its code and message as
 * strings: "0" on success, "-1" on failure. START_printerDisconnect also uses "-2" when no printer
 * is held.
 */
public interface StartZPLPrintApi {
    /**
     * 打印区域设置（^XA ^LH ^LL）
     *
     * @param homeX 标签原点x
     * @param homeY 标签原点y
     * @param labelLength 标签长度
     */
    int PrintAreaSize(String homeX, String homeY, String labelLength);

    /**
     * 打印区域设置（^XA ^LH ^LL ^PW）
     *
     * @param homeX 标签原点x
     * @param homeY 标签原点y
     * @param labelLength 标签长度
     * @param printWidth 打印宽度
     */
    int PrintAreaSize(String homeX, String homeY, String labelLength, String printWidth);

    /**
     * 查询电池状态（~HB）
     */
    int Battery();

    /**
     * 打印浓度 设置（~SD）
     *
     * @param depth 浓度值
     */
    int setOpacity(String depth);

    /**
     * 字段原点定位（^FO）
     *
     * @param x x坐标
     * @param y y坐标
     */
    int start(String x, String y);

    /**
     * 生成 ^SE 指令，不发送，总是返回0
     */
    int setSE(String depth, String lineShape, String lineThickness);

    /**
     * 字段块（^FB）
     *
     * @param justification 对齐方式：0左1右2自动
     */
    int setFieldBlock(String depth, String maxNumber, String lineSpacingOne,
                      String justification, String lineSpacingTwo);

    /**
     * 标签原点（^LH）
     */
    int setArea(String x, String n);

    /**
     * 打印 ^XZ语句
     */
    int Print();

    /**
     * 介质类型（^MT）
     */
    int setMedium(String two);

    /**
     * 设置打印方向（^PO）
     */
    int PrintDirection(String direction);

    /**
     * 设置默认字体（^CF）
     */
    int setAllFont(String font);

    /**
     * 生成 ^CW 指令，不发送，总是返回0
     */
    int setCW(String font, String alias, String d, String e);

    /**
     * @param rotation 1：48点字体，其他：24点字体
     */
    int setFont(int rotation);

    /**
     * @param fontSize 字体/取值范围（8～96），超出范围时使用8
     */
    int setFontSize(int fontSize);

    /**
     * 字符集（^CI）
     */
    int setCI(String font);

    /**
     * 发送 ^CN1
     */
    int setCN();

    /**
     * 字段默认方向（^FW）
     *
     * @param align 旋转角度 N、R、I、B
     */
    int Align(String align);

    /**
     * @param x 起点x
     * @param y 起点y
     * @param lineStyle "1"竖线，其他横线
     * @param lineLength 线长
     * @param lineThickness 线粗
     */
    int Line(
            String x,
            String y,
            String lineStyle,
            String lineLength,
            String lineThickness);

    /**
     * 方框（^GB）
     */
    int Box(String length, String height, String width, String boxColor, String textColor);

    /**
     * 圆（^GC）
     *
     * @param line 直径
     * @param lineWidth 圆的线宽
     * @param circleColor 线条颜色
     */
    int Round(String line, String lineWidth, String circleColor);

    /**
     * 按宽度自动换行打印文本
     *
     * @param x x坐标
     * @param y 首行y坐标
     * @param text 文本内容
     * @param pitch 每行最大宽度
     */
    void TextMulti(int x, int y, String text, int pitch);

    /**
     * @param text 文本内容
     */
    int Text(String text);

    /**
     * 注释（^FX）
     *
     * @param text 文本内容
     */
    int Note(String text);

    /**
     * @param x x坐标
     * @param y y坐标
     * @param text 数据
     */
    int Text(String x, String y, String text);

    /**
     * 条码
     *
     * @param codeType 条码指令，见 Constant
     * @param orientation 旋转
     * @param height 条码高度
     * @param data 数据
     */
    int Barcode(String codeType, String orientation, String height, String data);

    /**
     * 二维码
     *
     * @param orientation 条码旋转角度
     * @param model 模型1，2
     * @param magnification 放大参数
     * @param data 数据
     */
    int PrintQR(String orientation, String model, String magnification, String data);

    /**
     * @param moduleWidth 模块宽度
     * @param wideNarrowRatio 宽窄比
     * @param orientation 条码旋转角度
     * @param data 数据
     */
    int PrintPDF417(
            String moduleWidth,
            String wideNarrowRatio,
            String orientation,
            String securityLevel,
            String numberOfDataColumns,
            String numberOfRows,
            String options,
            String truncate,
            String data);

    /**
     * 条码
     *
     * @param codeType 条码指令，见 Constant
     * @param orientation 旋转
     * @param height 条码高度
     * @param data 数据
     * @param withData 是否附带数据字段
     */
    int Barcode(
            String codeType,
            String orientation,
            String height,
            String data,
            boolean withData);

    /**
     * 直接发送ZPL指令
     */
    int PrintZPL(String causeString);

    /**
     * 打印图片
     */
    int PrintImage(int x, int y, Point item, Bitmap bitmap);

    /**
     * 打印图片
     */
    int PrintImage(int x, int y, Point item, Bitmap bitmap, boolean isAddEmpty);

    /**
     * 发送 byte[] 数据
     */
    int sendByte(byte[] bufText);

    /**
     * 解除蓝牙设备配对
     */
    boolean deleteConnect(Class clsShow, List<BluetoothDevice> btList)
            throws Exception;

    /**
     * Connection printing device
     *
     * return String[0]: result code, String[1]: message
     *
     * @param connectType Connect mode：
        0 bluetooth
        1 wifi
        2 USB端口
        3 串口端口
        4 net
     *
     * @param posPrintConfig Connection configuration
     */
    String[] START_printConnect(int connectType, DeviceInfo posPrintConfig);

    /**
     * 关闭打印机连接
     */
    String[] START_printerDisconnect();

    /**
     * 判断当前打印机是否已连接
     */
    boolean isConnection();

    /**
     *
     * @return 设备的id
     */
    String getDevicesId();
}
