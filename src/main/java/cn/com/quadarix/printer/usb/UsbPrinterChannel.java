/*
 * Wraps one claimed USB interface and its connection, moving bytes over its bulk endpoints.
 * UsbPrinterUtil sets the endpoints, the opened flag, the device, the connection and the interface
 * before handing the channel out, and each I/O method checks opened first. Writes are split into
 * 4096-byte bulk transfers, and plain reads drain the in-endpoint until a transfer returns
 * nothing. One product id instead takes a request-based read that decodes an escaped,
 * zero-terminated stream under a 30-second watchdog. A failed write clears opened, and failed
 * transfers notify the status listener when one is set.
 */
package cn.com.quadarix.printer.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;
import android.util.Log;

import cn.com.quadarix.printer.PrinterDev;
import cn.com.quadarix.printer.PrinterStatusListener;
import cn.com.quadarix.printer.PrinterType;

import com.didiglobal.booster.instrument.ShadowThread;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

class UsbPrinterChannel implements PrinterDev {
	private PrinterStatusListener statusListener;
	public boolean opened = false;
	public UsbEndpoint outEndpoint = null;
	public UsbEndpoint inEndpoint = null;
	private UsbInterface usbInterface = null;
	private UsbDevice usbDevice = null;
	private UsbDeviceConnection connection = null;

	/**
	 * Queues one max-size packet request after another until a zero byte appears, then returns the
	 * collected bytes; returns null if the channel is not open.
	 */
	private byte[] ReadCardData()
	{
		// closes the device if the read is still running after 30 seconds
		Thread csThread = ShadowThread.setThreadName(new ShadowThread(new Runnable() {

			@Override
			public void run() {
				try {
					// An interrupt means the read finished in time, so the thread returns without
					// touching the connection.
					Thread.sleep(30000);
				} catch (InterruptedException e) {

					e.printStackTrace();
					return;
				}

				if (connection != null) {
					if (usbInterface != null) {
						connection.releaseInterface(usbInterface);
					}
				}
				if (connection != null) {
					connection.close();
				}
				// After a timeout the channel reports itself closed, and later reads and writes
				// are refused.
				opened = false;
				outEndpoint = null;
				inEndpoint = null;
			}
		}, "\u200bcn.com.itep.printer.usb.UsbDev"), "\u200bcn.com.itep.printer.usb.UsbDev");
		csThread.start();

		byte[] tmpBuffer = null;
		if (opened) {

			List<Byte> data = new ArrayList<Byte>();
			boolean flag = false;
			do {
				int packageSize = inEndpoint.getMaxPacketSize();
				ByteBuffer bb=ByteBuffer.allocate(packageSize);
				UsbRequest request = new UsbRequest();
				request.initialize(connection, inEndpoint);
				request.queue(bb, packageSize);
				if (connection.requestWait() == request) {
					// 0 ends the data, 1 skips the following byte
					boolean forward_slash = false;

					// The whole buffer is scanned, not only the bytes received, and positions left
					// unfilled are zero. Example: packet 41 01 01 42 00 yields 41 42, because 01
					// sets the flag, the next 01 is skipped, and 00 ends the read.
					for(int i=0;i<=bb.array().length-1;i++)
					{
						if(bb.array()[i] == 0)
						{
							flag=true;
							break;
						}
						if (forward_slash) {
							forward_slash = false;

						} else {
							if(bb.array()[i] == 1)
							{
								forward_slash = true;
							}
							else
							{
								data.add(bb.array()[i]);
							}
						}

					}
					request.close();
				} else {
					// Any other completion ends the loop, keeping the bytes collected so far.
					Log.e("mUsbDeviceConnection", "readFromUsb: 关闭");
					request.close();
					break;
				}
			} while (!flag);


			tmpBuffer = new byte[data.size()];
			for (int i = 0; i <= data.size() - 1; i++) {
				tmpBuffer[i] = data.get(i);
			}
		}
		// Stops the watchdog so a read that finished in time leaves the connection open.
		csThread.interrupt();
		return tmpBuffer;
	}

	public boolean isOpen() {
		return opened;
	}

	public byte queryStatus()
	{
		byte[] bytes=new byte[64];
		if (opened) {

			// 0xA1 is a class-specific device-to-host request to interface 0, with a 5-second
			// timeout; only the first byte of the 64-byte buffer is returned, and it stays 0 if
			// nothing is written into it.
			connection.controlTransfer(0xA1, 0x01, 0, 0, bytes, 64, 5000);

			return bytes[0];
		}
		else
			return -1;
	}

	public String getUsbDeviceName()
	{
		if (isOpen()) {
			return usbDevice.getDeviceName();
		}
		else
			return "";
	}


	@Override
	protected void finalize() throws Throwable {

		super.finalize();
		// The interface is released before the connection that claimed it is closed.
		if (connection != null) {
			if (usbInterface != null) {
				connection.releaseInterface(usbInterface);
			}
		}
		if (connection != null) {
			connection.close();
		}
		opened = false;
		outEndpoint = null;
		inEndpoint = null;

	}

	public void setUsbDevice(UsbDevice usbDevice) {
		this.usbDevice = usbDevice;
	}

	public void setConnection(UsbDeviceConnection connection) {
		this.connection = connection;
	}

	public void setUsbInterface(UsbInterface usbInterface) {
		this.usbInterface = usbInterface;
	}

	@Override
	public byte[] readDevice() {
		// The loop ends on the first transfer that returns zero or less within 300 ms. That last
		// value decides below whether a disconnect is reported, and the initial -1 makes a closed
		// channel report one too.
		int real_size = -1;
		byte[] tmpBuffer = null;
		if (opened) {
			// product 337 is the magnetic card reader
			if(usbDevice.getProductId() == 337)
			{
				return ReadCardData();
			}
			List<Byte> data = new ArrayList<Byte>();
			byte[] tmp = new byte[1024];

			while ((real_size = connection.bulkTransfer(inEndpoint, tmp, tmp.length, 300)) > 0) {
				for (int i = 0; i < real_size; i++) {
					data.add(tmp[i]);
				}
			}

			tmpBuffer = new byte[data.size()];
			for (int i = 0; i < data.size(); i++) {
				tmpBuffer[i] = data.get(i);
			}
		}
		if (real_size < 0) {
			if (statusListener!=null) {
				statusListener.disconnect(PrinterType.printToUsb, 0);
			}
		}
		return tmpBuffer;
	}

	@Override
	public int writeDevice(byte[] buff, int nSize) {
		int resultInt = -1;
		if (opened) {
			try {
				// Example: nSize 10000 sends two 4096-byte packets, then 1808 bytes, and returns
				// 1808. An exact multiple such as 8192 ends with a zero-length transfer.
				int packageSize = 4096;
				if(nSize <= packageSize)
				{
					// Each transfer may block for up to 300 seconds.
					resultInt = connection.bulkTransfer(outEndpoint, buff, nSize, 300000);
					if (resultInt < 0) {
						throw new Exception();
					}
				}
				else
				{
					int writeCnt = nSize/packageSize;
					int writeLeft = nSize%packageSize;
					byte[] tmp = new byte[packageSize];
					for(int i=0;i<writeCnt;i++)
					{
						for(int j=0;j<packageSize;j++)
						{
							tmp[j] = buff[i*packageSize+j];
						}
						resultInt = connection.bulkTransfer(outEndpoint, tmp, packageSize, 300000);
						if (resultInt < 0) {
							throw new Exception();
						}
					}
					for(int i=0;i<writeLeft;i++)
					{
						tmp[i] = buff[packageSize*writeCnt+i];
					}

					resultInt = connection.bulkTransfer(outEndpoint, tmp, writeLeft, 300000);
					if (resultInt < 0) {
						throw new Exception();
					}
				}
			} catch (Exception tt) {
				// A failed chunk stops the write and marks the channel closed, so later I/O is
				// refused; the chunk's negative result is returned.
				opened = false;
				tt.printStackTrace();
				if(statusListener!=null) {
					statusListener.disconnect(PrinterType.printToUsb, 0);
				}
			}
		}
		return resultInt;
	}
}
