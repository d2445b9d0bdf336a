package cn.com.quadarix.printer;

public interface PrinterDev {
	/**
	 * offset is the number of bytes of bs to send, from its start, as in Printer.writeDevice.
	 */
	int writeDevice(byte[] bs, int offset);
	byte[] readDevice();
}
