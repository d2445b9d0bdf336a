package cn.com.quadarix.commonprint.printchars;

import cn.com.quadarix.printer.Printer;

/**
 * Implementations encode the text as GB18030 and return the printer's write result. A negative
 * header write stops output before the text.
 */
public interface PrinterString {

    /**
     * @param printer          打印机对象
     * @param string           打印字符串
     * @param startPosition    打印起始位置
     * @param interval         打印前的走纸距离
     * @param isPrintPageTrail 是否在结尾追加回车、换行和换页符
     * @return 打印机写入结果
     */
    int PrintString(Printer printer, String string, int startPosition, int interval, boolean isPrintPageTrail);
}
