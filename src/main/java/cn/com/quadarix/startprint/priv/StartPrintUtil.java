/*
 * Static helpers that turn parsed document pages into printer byte streams, send them through a
 * Printer, and run small device queries. Each page method reads DPI, page size, copy count, page
 * range and page config from the PrinterTarget singleton and converts the page size from
 * millimetres to dots. It then renders each page in range with Parse, rasterizes it with
 * DriverLayer.RemixBmp and trims the result to getValidDataLength before calling writeDevice;
 * several methods also save the bytes through createFileWithByte. Text printing fills a 1024-byte
 * buffer with feed commands from one of the two feed writers, then writes the text. Query methods
 * write a command, then read the reply with readDevice, and two of them poll for it.
 */
package cn.com.quadarix.startprint.priv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Log;

import cn.com.quadarix.corelib.Printer.PrinterTarget;
import cn.com.quadarix.cpclprint.utils.CRCUtils;
import cn.com.quadarix.cpclprint.utils.ZLibUtils;
import cn.com.quadarix.driver.DriverLayer;
import cn.com.quadarix.driver.PageConfig;
import cn.com.quadarix.parse.Parse;
import cn.com.quadarix.printer.Printer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;

/**
 * Stateless utility class; every member is static and state is only read from PrinterTarget.
 */
public class StartPrintUtil {

	/**
	 * Delegates with isAddEnter set to true, so the text ends with CR LF FF rather than a lone LF.
	 */
	public static int PrintString(Printer printer, String s, String text,
                                  int alignment, int FeedLine) throws UnsupportedEncodingException {
		return PrintString(printer, s, text, alignment, FeedLine, true);
	}

	/**
	 * write feed commands to buffer
	 * 
	 * @return the buffer position after the written commands
	 */
	private static int writeFeedCommands(int mm, int style, byte[] buf,
			long feedValue, int nowCount, int buffPos) {
		// The sign of style picks the command byte: positive uses 0x4a, zero or negative uses
		// 0x6a. feedValue is already the absolute distance, so it is never negative here. Each
		// loop pass appends a 4-byte CR ESC cmd 255 chunk, and nowCount such chunks are written;
		// with a 1024-byte buffer at most about 254 chunks fit.
		if (style > 0) {
			for (int i = 0; i < nowCount; i++) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x4a;
				buf[buffPos + 3] = (byte) 255;
				buffPos += 4;
			}
			// Only the low 8 bits of feedValue form the last chunk, and it is written only when
			// they are non-zero; for feedValue 354 this gives one 255 chunk and then a chunk of 98
			// (354 & 0xff).
			long remain = feedValue & 0xff;
			if (remain > 0 || remain < 0) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x4a;
				buf[buffPos + 3] = (byte) remain;
				buffPos += 4;
			}
		} else {
			for (int i = 0; i < nowCount; i++) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x6a;
				buf[buffPos + 3] = (byte) 255;
				buffPos += 4;
			}
			long remain = feedValue & 0xff;
			if (remain > 0 || remain < 0) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x6a;
				buf[buffPos + 3] = (byte) remain;
				buffPos += 4;
			}
		}
		// Integer arithmetic scales mm by 60/254, so mm 100 gives 6000/254 = 23, while mm below 5
		// gives 0 and no position command. The value is stored low byte first.
		long eachLine = (mm * 60 / 254); // mm
		if (eachLine > 0) {
			buf[buffPos + 0] = 0x1b;
			buf[buffPos + 1] = 0x24;
			buf[buffPos + 2] = (byte) (eachLine % 256);
			buf[buffPos + 3] = (byte) (eachLine / 256);
			buffPos += 4;
		}

		return buffPos;
	}

	/**
	 * Sends the array selected by attr, passing the array's own length as the write size.
	 */
	public static void allowPaperFeed(Printer printer, Boolean attr) {
		byte[] command = attr ? new byte[]{} :new byte []{};
		printer.writeDevice(command, command.length);
	}


	/**
	 * Same shape as writeFeedCommands but with 5-byte ESC 0x25 0x35 chunks. Feed chunks are
	 * emitted only when style is positive, so a zero or negative style writes only the position
	 * command.
	 */
	private static int writeAlternateFeedCommands(int mm, int style, byte[] buf,
			long feedValue, int nowCount, int buffPos) {

		if (style > 0) {
			for (int i = 0; i < nowCount; i++) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x25;
				buf[buffPos + 3] = 0x35;
				buf[buffPos + 4] = (byte) 255;
				buffPos += 5;
			}
			long remain = feedValue & 0xff;
			if (remain > 0 || remain < 0) {
				buf[buffPos + 0] = 0x0D; // CR
				buf[buffPos + 1] = 0x1b; // ESC
				buf[buffPos + 2] = 0x25;
				buf[buffPos + 3] = 0x35;
				buf[buffPos + 4] = (byte) remain;
				buffPos += 5;
			}
		}

		// Scales mm by 180/254 and stores the result high byte first, the reverse of
		// writeFeedCommands; mm 100 gives 18000/254 = 70, written as 0x00 then 0x46.
		long eachLine = (mm * 180 / 254); // mm
		if (eachLine > 0) {
			buf[buffPos + 0] = 0x1b;
			buf[buffPos + 1] = 0x25;
			buf[buffPos + 2] = 0x33;
			buf[buffPos + 3] = (byte) (eachLine / 256);
			buf[buffPos + 4] = (byte) (eachLine % 256);
			buffPos += 5;
		}

		return buffPos;
	}

	/**
	 * 
	 * @param s
	 *            selects which feed command set is used
	 * @param mm
	 *            horizontal position value
	 * @param style
	 *            feed distance; greater than 0 feeds forward, otherwise in reverse
	 * @return result of the last device write
	 * 
	 */
	public static int PrintString(Printer printer, String s, String text,
                                  int mm, int style, boolean isAddEnter) throws UnsupportedEncodingException {

		// ptr is both the write cursor and the final byte count passed to writeDevice. If neither
		// branch below runs it stays 0 and an empty write is made.
		int ptr = 0;
		byte[] buf = new byte[1024];

		long feedValue = 0;
		int nowCount = 0;

		// Converts the absolute style value by 180/254 in integer math; style -300 gives 54000/254
		// = 212, so nowCount is 0 and a single reverse chunk of 212 is written.
		feedValue = (Math.abs(style) * 180) / 254;

		nowCount = (int) feedValue / 255;
		// s decides which command set is written; the first matching test wins and the other
		// writer is not used.
		if (s.indexOf("") != -1) {
			ptr = writeFeedCommands(mm, style, buf, feedValue, nowCount, ptr);
		} else if (s.indexOf("") != -1) {
			ptr = writeAlternateFeedCommands(mm, style, buf, feedValue,
					nowCount, ptr);
		}

		int ret = printer.writeDevice(buf, ptr);

		// The text is sent only if the feed write returned a non-negative value; otherwise that
		// error code is returned unchanged.
		if (ret >= 0) {
			byte[] str = text.getBytes("");
			byte[] newstr = new byte[str.length + 1];
			System.arraycopy(str, 0, newstr, 0, str.length);
			// By default one LF is appended; when isAddEnter is true the array is rebuilt to end
			// with CR, LF, FF (13, 10, 12) instead.
			newstr[str.length] = 10;
			if (isAddEnter) {
				newstr = new byte[str.length + 3];
				System.arraycopy(str, 0, newstr, 0, str.length);
				newstr[str.length] = 13;
				newstr[str.length + 1] = 10;
				newstr[str.length + 2] = 12;
			}
			ret = printer.writeDevice(newstr, newstr.length);
		}

		return ret;
	}

	/**
	 * Converts each byte through & 0xff to unsigned hex. Single-digit values get a leading zero
	 * and no space, while two-digit values get a trailing space; for example, {0x05, 0xAB} becomes
	 * "05AB ". A null array throws IllegalArgumentException.
	 */
	public static final String byte2hex(byte[] b) { // 二进制转字符串
		if (b == null)
			throw new IllegalArgumentException(
					"Argument b ( byte array ) is null! ");
		String hs = "";
		String stmp = "";
		for (int n = 0; n < b.length; n++) {
			stmp = (Integer.toHexString(b[n] & 0xff));
			if (stmp.length() == 1)
				hs = hs + "0" + stmp;
			else
				hs = hs + stmp + " ";
		}
		return hs.toUpperCase();
	}

	/**
	 * Writes into image.prn under the app's external "start" directory. Without append, any
	 * existing file is deleted, so each call replaces the previous page. With append, the bytes
	 * are written at the current end of the file. Exceptions are printed and never reach the
	 * caller.
	 */
	public static void createFileWithByte(Context ctx, byte[] bytes,
                                          boolean isAppend) {
		String path = ctx.getExternalFilesDir("start").getAbsoluteFile()+"/";
		String msg = "path: " + path;
		File file = new File(path, "image.prn");
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		RandomAccessFile raf = null;
		try {
			if (!isAppend) {
				if (file.exists()) {
					file.delete();
				}
				file.createNewFile();
				fos = new FileOutputStream(file);
				bos = new BufferedOutputStream(fos);
				bos.write(bytes);
				bos.flush();
			} else {
				raf = new RandomAccessFile(file, "");
				raf.seek(file.length());
				raf.write(bytes);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Each stream is closed in its own try, so a failure closing one does not skip closing
			// the others.
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Writes a 3-byte status request and checks the fourth reply byte: 0x42 returns 1 and 0x40
	 * returns -1. Any other value, or a reply shorter than four bytes (caught in the try), also
	 * returns -1.
	 */
	public static int isPaper(Printer mprt) {
		byte[] cmd = {};

		mprt.writeDevice(cmd, 3);
		byte[] buff = null;

		Date starIsPaper = new Date();

		buff = mprt.readDevice();
		Date endIsPaper = new Date();
		long sj = endIsPaper.getTime() - starIsPaper.getTime();
		String msg = "isPaper: isPaper " + sj;

		// byte2hex runs outside the try, so a null reply would throw IllegalArgumentException out
		// of this method rather than return -1.
		byte2hex(buff);
		try {
			if ((buff[3] == 0x42)) {
				return 1;// 有纸
			}
			if ((buff[3] == 0x40)) {
				return -1;// 缺纸
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}
	
	/**
	 * Writes a 2-byte command and ignores the write result.
	 */
	public static void unRollPaper(Printer mprt) {
		byte[] cmd = {};
		mprt.writeDevice(cmd, 2);
	}
	
	/**
	 * Writes a 1-byte command and returns writeDevice's result directly.
	 */
	public static int paperOut(Printer mprt) {
		byte[] cmd = {};
		return mprt.writeDevice(cmd, 1);
	}

	/**
	 * Compares the whole reply, length included, against three reference arrays in order. An equal
	 * match returns 0, 1 or 2, and anything else returns 3. The timing values only feed a local
	 * string that is not output.
	 */
	public static int queryMediumState(Printer mPrinter) {
		int p = 3;
		byte[] readBuff;
		 byte[] enough = {};
		 byte[] empty = {};
		 byte[] notFull = {};
		Date startTime = new Date();
		int result = mPrinter.writeDevice(new byte[] {}, 3);// 纸张检测
		Date writetime = new Date();
		readBuff = mPrinter.readDevice();// 状态确认
		Date openTime = new Date();
		long a = writetime.getTime() - startTime.getTime();
		long b = openTime.getTime() - writetime.getTime();
		long c = new Date().getTime() - openTime.getTime();
		String log1 = "queryMediumState:  firstRead" + a + "\33" + "queryMediumState:  write" + b + "\33"
				+ "queryMediumState:  second Read" + c;
		if (Arrays.equals(empty, readBuff)) {
			p = 0;
		} else if (Arrays.equals(notFull, readBuff)) {
			p = 1;
		} else if (Arrays.equals(enough, readBuff)) {
			p = 2;
		} else {
			p = 3;
		}
		return p;
	}
	
	/**
	 * After the command, the reply is polled while it is empty, with up to ten extra reads one
	 * second apart, so a silent device blocks this method for about ten seconds. An interrupt is
	 * printed and polling continues.
	 */
	public static byte[] readUID(Printer mPrinter){
		int result  = mPrinter.writeDevice( new byte[]{}, 10);
		Date startTime = new Date();
		byte[] readBuff1 = mPrinter.readDevice();
		int count = 0;
		while(count < 10){
			if(readBuff1.length != 0){
				break;
			}else{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				readBuff1 = mPrinter.readDevice();
				count++;
			}
		}
		
		Date openTime = new Date();
		long c = openTime.getTime() - startTime.getTime();
		String log1 = "readUID: interval " + c;
		// A null reply is replaced by an empty array, so callers always get a non-null result.
		if(readBuff1!=null)
			return readBuff1;
		else{
			return new byte []{};
		}
	}

	/**
	 * Uses the same polling as readUID, then returns the reply as upper-case hex via byte2hex.
	 */
	public static String readMagnetic(Printer mPrinter) {
		int result = mPrinter.writeDevice(new byte []{}, 2);
		Date startTime = new Date();
		byte[] readBuff1 = mPrinter.readDevice();
		int count = 0;
		while(count < 10){
			if(readBuff1.length != 0){
				break;
			}else{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				readBuff1 = mPrinter.readDevice();
				count++;
			}
		}
		Date openTime = new Date();
		long c = openTime.getTime() - startTime.getTime();
		String log1 = "readMagnetic: interval " + c;
		return byte2hex(readBuff1);
	}

	/**
	 * Sends each page in the range, once per copy, and returns only the result of the last write.
	 * Copies at 0 or below send nothing and return 0. range.x and range.y are treated as a 1-based
	 * inclusive span, so (2, 3) prints zero-based pages 1 and 2.
	 */
	public static int sendPrintParse(Context mContext, Printer mPrinter,
			Parse mParser, int x, int y, int position) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		// Millimetres to dots: an 80 mm width at 203 dpi gives 80/25.4*203 = 639.37, truncated to
		// 639.
		Point normal = new Point((int) ((pageSize.x / 25.4) * dpi.x),
				(int) ((pageSize.y / 25.4) * dpi.y));

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPageBitmap(i, normal);// page //
				// Arguments are evaluated left to right, so getValidDataLength is read after
				// RemixBmp has processed this page and reflects this page's data length.
				byte[] pagedata = ByteUtil.subBytes(mDriverLayer.RemixBmp(x, y, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate()), 0,
						(int) mDriverLayer.getValidDataLength());
				if (mPrinter != null) {
					// A positive position sets the packet size. For 1000 bytes and position 300,
					// count is 3 and j is 100, so three 300-byte writes are followed by one
					// 100-byte write.
					if (position > 0) { // 分包发送
						int count = pagedata.length / position;
						int j = pagedata.length % position;
						Log.e("StartDebug", "count: " + count + " bufSize:" + j);
						for (int k = 0; k < count; k++) {
							byte[] temp = ByteUtil.subBytes(pagedata, k
									* position, position);
							writeResult = mPrinter.writeDevice(temp, temp.length);
							Log.e("StartDebug:j=" + k, "" + writeResult);
						}
						if(j>0){
							byte[] last = ByteUtil.subBytes(pagedata, count
									* position, j);
							writeResult = mPrinter.writeDevice(last, last.length);
							Log.e("StartDebug:count=" + count, "" + writeResult);
						}
					} else { // 不分包发送
						writeResult = mPrinter.writeDevice(pagedata, (int) mDriverLayer.getValidDataLength());
						Log.e("StartDebug", "" + writeResult);
					}
				}
			}
		}
		return writeResult;
	}

	/**
	 * Each page is saved to image.prn, which overwrites the previous page, before it is written.
	 * When isAddEmpty is true, extra bytes are appended to the trimmed data. Rendering and saving
	 * still happen when mPrinter is null.
	 */
	public static int printZPLParse(Context ctx, Printer mPrinter,
			Parse mParser, int x, int y, boolean isAddEmpty) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		Point normal = new Point((int) ((pageSize.x / 25.4) * dpi.x),
				(int) ((pageSize.y / 25.4) * dpi.y));

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPageBitmap(i, normal);// page //
				byte[] pagedata = mDriverLayer.RemixBmp(x, y, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate());

				createFileWithByte(ctx, ByteUtil.subBytes(pagedata, 0,
						(int) mDriverLayer.getValidDataLength()), false);
				byte[] tempbuf;
				if(isAddEmpty){
					tempbuf = ByteUtil.byteMerger(ByteUtil.subBytes(pagedata, 0,
							(int) mDriverLayer.getValidDataLength()),
							"".getBytes());
				}else{
					tempbuf = ByteUtil.subBytes(pagedata, 0,
							(int) mDriverLayer.getValidDataLength());
				}
				if (mPrinter != null) {
					writeResult = mPrinter
							.writeDevice(tempbuf, tempbuf.length);
					Log.e("StartDebug", "" + writeResult);
				}
			}
		}
		return writeResult;
	}
	
	/**
	 * Renders through getPrintBitmap with blankmm and a clip rect covering the full width and 90%
	 * of the height. The raw RemixBmp array is written with the valid length, and no file is
	 * saved.
	 */
	public static int printParse(Context mContext, Printer mPrinter,
			Parse mParser, int x, int y, int blankmm) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		// Adds 20 mm to the page height before conversion: a 60 mm page becomes 80 mm, which is
		// 639 dots at 203 dpi.
		pageSize.y = pageSize.y+20;
		Point normal = new Point((int) ((pageSize.x / 25.4) * dpi.x),
				(int) ((pageSize.y / 25.4) * dpi.y));

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPrintBitmap(i,normal,new RectF(0, 0, 1, 0.9f),blankmm);// page //
				byte[] pagedata = mDriverLayer.RemixBmp(x, y, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate());

				if (mPrinter != null) {
					writeResult = mPrinter.writeDevice(pagedata, (int) mDriverLayer.getValidDataLength());
				}
			}
		}
		return writeResult;
	}
	
	/**
	 * Same flow as the other page methods, with each trimmed page also saved to image.prn before
	 * it is sent.
	 */
	public static int printParse(Context ctx, Printer mPrinter,
			Parse mParser, int x, int y) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		Point normal = new Point((int) ((pageSize.x / 25.4) * dpi.x),
				(int) ((pageSize.y / 25.4) * dpi.y));

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPageBitmap(i, normal);// page //
				byte[] pagedata = mDriverLayer.RemixBmp(x, y, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate());

				createFileWithByte(ctx, ByteUtil.subBytes(pagedata, 0,
						(int) mDriverLayer.getValidDataLength()), false);
				byte[] tempbuf = ByteUtil.subBytes(pagedata, 0,
						(int) mDriverLayer.getValidDataLength());
				if (mPrinter != null) {
					writeResult = mPrinter
							.writeDevice(tempbuf, (int) mDriverLayer.getValidDataLength());
					Log.e("StartDebug", "" + writeResult);
				}
			}
		}
		return writeResult;
	}

	/**
	 * Rasterizes with zero offsets and then edits the command stream: it drops bytes before the
	 * first marker, replaces an image marker with an explicit dot position, and cuts at a trailing
	 * marker. Each search runs on the already trimmed array, so the indexes refer to the current
	 * printdata.
	 */
	public static int printCPCLParse(Context mContext, Printer mPrinter,
                                     Parse mParser, int x, int y) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		Point normal = new Point((int) ((pageSize.x / 25.4) * dpi.x),
				(int) ((pageSize.y / 25.4) * dpi.y));

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPageBitmap(i, normal);// page //
				byte[] pagedata = mDriverLayer.RemixBmp(0, 0, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate());
				String aa = String.valueOf(mDriverLayer.getValidDataLength());
				byte[] printdata = ByteUtil.subBytes(pagedata, 0, (int) mDriverLayer.getValidDataLength());

				int lastimage = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (lastimage != -1) {
					printdata = ByteUtil.subBytes(printdata, lastimage, printdata.length - lastimage);
				}
				int printimage = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (printimage != -1) {
					// Offsets are given in millimetres and converted to dots; x = 5 at 203 dpi
					// gives 5*203/25.4 = 39.96, truncated to 39.
					int xx = (int) (x / 25.4 *dpi.x);
					int yy = (int) (y / 25.4 *dpi.y);
					byte[] addpoint = (" " + xx + " " + yy + " " + "\r\n").getBytes();
					byte[] newbyte = ByteUtil.byteMerger(ByteUtil.subBytes(printdata, 0, printimage), addpoint);
					// The 7 bytes starting at the match are skipped, and the position text is
					// spliced in their place.
					printdata = ByteUtil.byteMerger(newbyte, ByteUtil.subBytes(printdata, printimage+7, printdata.length - printimage-7));
				}
				int lastclean = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (lastclean != -1) {
					printdata = ByteUtil.subBytes(printdata, 0, lastclean);
				}

				createFileWithByte(mContext, ByteUtil.subBytes(printdata, 0, printdata.length), false);

				if (mPrinter != null) {
					writeResult = mPrinter.writeDevice(printdata, printdata.length);
					Log.e("StartDebug", "" + writeResult);

				}
			}
		}
		return writeResult;
	}

	/**
	 * Builds a compressed text job. The trimmed raster is zlib-compressed and Base64-encoded with
	 * line breaks removed. It is then wrapped between a formatted header and a trailer that
	 * carries a CRC16-XMODEM of the Base64 text.
	 */
	public static int printCPCLZ64Parse(Context mContext, Printer mPrinter,
										 Parse mParser, int x, int y) {
		int l = mParser.countPages();
		DriverLayer mDriverLayer = new DriverLayer();

		Point dpi = PrinterTarget.getInstance().getmPrinterDPI();// 打印机参数DPI
		Point pageSize = PrinterTarget.getInstance().getSelPageSize();// 预览产生的高宽
		// Scales the page size by a fixed factor of 8 instead of using the DPI; an 80 by 60 page
		// becomes 640 by 480.
		Point normal = new Point(pageSize.x *8, pageSize.y *8);

		int copies = PrinterTarget.getInstance().getPrintPart();
		Point range = PrinterTarget.getInstance().getPrintRange();
		PageConfig config = PrinterTarget.getInstance().getSelPageConfig();
		int writeResult = 0;
		while (copies-- > 0) {
			for (int i = (range.x - 1); i < range.y; i++) {// RangeFrom To

				Bitmap btp = mParser.getPageBitmap(i, normal);// page //
				byte[] pagedata = mDriverLayer.RemixBmp(0, 0, btp, dpi, config,
						PrinterTarget.getInstance().getPrintSimulate());
				String aa = String.valueOf(mDriverLayer.getValidDataLength());
				byte[] printdata = ByteUtil.subBytes(pagedata, 0, (int) mDriverLayer.getValidDataLength());

				int lastimage = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (lastimage != -1) {
					printdata = ByteUtil.subBytes(printdata, lastimage, printdata.length - lastimage);
				}
				int printimage = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (printimage != -1) {
					// Drops the 2 bytes at the match along with everything before it.
					printdata = ByteUtil.subBytes(printdata, printimage+2, printdata.length - printimage-2);
				}
				int lastclean = ByteUtil.getByteIndexOf(printdata, new byte[] {}, 0, printdata.length);
				if (lastclean != -1) {
					printdata = ByteUtil.subBytes(printdata, 0, lastclean);
				}

				// An 80 by 60 page gives 80*60*8 = 38400, which is passed twice into the header
				// along with x, y and the width.
				int length = pageSize.x*pageSize.y*8;
				String header =  String.format("",x,y,length,length,pageSize.x);
				Log.e("heards","heards = "+header);
				String bodyCont = Base64.encodeToString(ZLibUtils.compress(printdata), 0).replace("\n", "");
				// The checksum is computed over the bytes of the Base64 string, not over the raw
				// or compressed raster.
				int crcdata = CRCUtils.CRC16_XMODEM(bodyCont.getBytes());
				String bodyFormat = "";
				String newbody = String.format(bodyFormat, crcdata);
				StringBuffer sb = new StringBuffer();
				sb.append(header).append(bodyCont).append(newbody);
				byte[] byCpcl = sb.toString().getBytes();

				createFileWithByte(mContext, ByteUtil.subBytes(byCpcl, 0, byCpcl.length), false);

				if (mPrinter != null) {
					writeResult = mPrinter.writeDevice(byCpcl, byCpcl.length);
					Log.e("StartDebug", "" + writeResult);

				}
			}
		}
		return writeResult;

	}

	/**
	 * Returns null for a null input. Otherwise it rotates the whole bitmap by alpha degrees with
	 * filtering into a new bitmap whose size fits the rotated bounds.
	 */
	public static Bitmap rotateBitmap(Bitmap origin, float alpha) {
		if (origin == null) {
			return null;
		}
		int width = origin.getWidth();
		int height = origin.getHeight();
		Matrix matrix = new Matrix();
		matrix.setRotate(alpha);

		// 围绕原地进行旋转
		Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix,
				true);
		return newBM;
	}

}
