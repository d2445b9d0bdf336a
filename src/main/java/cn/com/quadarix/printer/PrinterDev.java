package cn.com.quadarix.printer;

public interface PrinterDev {
	/**
	 * offset is the start index into bs, as in Printer.writeDevice.
	 */
	int writeDevice(byte[] bs, int offset);
	byte[] readDevice();
}
