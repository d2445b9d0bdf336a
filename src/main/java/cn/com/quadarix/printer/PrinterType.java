/*
 * Enumerates printer connection routes, from none through Wi-Fi, Bluetooth, USB, file, serial and
 * LAN.
 */
package cn.com.quadarix.printer;

/**
 * 打印机的连接接口
 * 定义打印机的接口类型的枚举类型
 */
public enum PrinterType {
	printTonull,printToWifi,printToBlueTooth,printToUsb,printToFile,printToSerial,printToLan
}
