package cn.com.quadarix.printer.serial;

public class StartSerialPrinter {
}
