package cn.com.quadarix.printer.lan;

public class LanPrinter {
}
