/*
 * Holds shared print settings in a lazily created singleton and sends print jobs to a Wi-Fi,
 * Bluetooth or USB printer, or to a file. The static print methods choose the output from a
 * PrinterType and read DPI, page size, copies and page range from getInstance(). They render each
 * page through the Parse object, convert it with DriverLayer.RemixBmp, and write only the valid
 * byte count. setPrintSimulate loads a driver class by reflection, replaces the static page and
 * DPI lists, and selects the first entry of each. loadPrinterSettings and savePrinterSettings use
 * the same SharedPreferences keys.
 */
package cn.com.quadarix.corelib.Printer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;

import cn.com.quadarix.driver.DriverLayer;
import cn.com.quadarix.driver.DriverProtocol;
import cn.com.quadarix.driver.PageConfig;
import cn.com.quadarix.driver.PrintSimulate;
import cn.com.quadarix.parse.Parse;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.bt.BluetoothPrinter;
import cn.com.quadarix.printer.usb.UsbPrinter;
import cn.com.quadarix.printer.wifi.WifiPrinter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings live in instance fields reached through getInstance(), while the print methods are
 * static and read that instance, so settings must be in place before a print call.
 */
public class PrinterTarget
{
	/**
	 * 单例模式
	 */
	protected static PrinterTarget printerTarget = null;

	/**设备类型:包含BT,Wifi,USB,文件等输出方式*/
	protected PrinterType mprinterType = PrinterType.printTonull;

	/**设备DPI*/
	protected Point mPrinterDPI = new Point(180, 180); 
	
	/**可支持的纸张规格*/
	public static List<PageConfig> mPageSize = new ArrayList<PageConfig>(){{add(PageConfig.A4);}};
	public static List<Point> mlistPageSize = new ArrayList<Point>(){{add(new Point(210,297));}};
	/**
	 * Replaced by setPrintSimulate with the driver's DPI list, whose first entry then becomes the
	 * current DPI, so the list must not be empty.
	 */
	public static List<Point> mPrintDPI = new ArrayList<Point>(){{add(new Point(180,180));}};

	/**打印模拟*/
    private PrintSimulate printSimulate = PrintSimulate.LQ;
    
    /**设备标准纸张规格--系统默认的规格*/
	protected PageConfig mSelPageSize = PageConfig.A4;
	
	/**设备标准纸张规格1--系统默认的规格(单位毫米)*/
	protected Point mSelPageSizePoint = new Point(210,297);

	/**设计打印的规格名称*/
	protected String mSelPaegName = "A4";
	
	/**存储文件路径*/
	public final static String PrintToFilePath = "/storage/sdcard0/Test007.prn";
	/**
	 * Output path used by the printToFile branch of the print methods; changed through
	 * setPrintToFilePath.
	 */
	protected String mPrintToFilePath = PrintToFilePath;
	
	/**打印范围*/
	protected Point mPrintRange = new Point(1, 1); 
	/**设备支持打印的最大范围*/
	protected int mMaxPrintRange = 1;
	/**打印份数*/
	protected int mPrintPart = 1;
	
	/**页面大小已被修改的标志*/
	protected boolean mModifyPageSize = false;
	
	/**打印机分辨率已被修改的标志*/
	protected boolean mModifyPrintDPI = false;	
	
	
	public static final int REQUESTSAVEPATH = 1000001;
	public static final int REQUESTBLUETOOTH = 1000002;
	public static final int REQUESTUSB = 1000003;

	/**打印文件中间传输扇段时扇段的大小*/
	public static final int PackageSize = 4096;
	
	/**
	 * Sends raw content to a Wi-Fi, Bluetooth or USB printer; any other type, including file
	 * output, returns at once. PrintDataType 0x00 sends PrintRowContext itself, 0x01 treats it as
	 * a file path, and other values send nothing.
	 */
	public static void PrintContent(final Context _mContext,
			final PrinterType type, final byte PrintDataType,
			final byte PrintRowStyle, final String PrintRowContext)
			throws NumberFormatException, IOException, InterruptedException
	{

		// A file is streamed in chunks of at most PackageSize (4096) bytes through this buffer.
		byte[] temp = new byte[PackageSize];
		Printer mPrinter = null;

		switch (type)
		{
		case printToWifi:
			mPrinter = WifiPrinter.getInstance(_mContext);
			break;
		case printToBlueTooth:
			mPrinter = BluetoothPrinter.getInstance(_mContext);
			break;
		case printToUsb:
			mPrinter = UsbPrinter.getInstance(_mContext);
			break;

		default:
			return;
		}

		if (PrintDataType == 0x00)
		{
			// Style 0x01 reads space-separated hex byte values, e.g. "1B 40 0A" becomes the three
			// bytes 0x1B, 0x40, 0x0A. CR, LF and tab are stripped from each token, an empty or
			// non-hex token throws NumberFormatException, and the cast keeps only the low byte.
			if (PrintRowStyle == 0x01)
			{
				final String[] content = PrintRowContext.split( " ");
				byte[] sendTemp = new byte[content.length];
				for (int i = 0; i < content.length; i++)
				{
					sendTemp[i] = (byte)Integer.valueOf(content[i].replaceAll( "\r|\n|\t", ""), 16).intValue();
				}
				
				mPrinter.writeDevice(sendTemp, sendTemp.length);
			}
			else if ((PrintRowStyle == 0x00))
			{
	            // Style 0x00 encodes the text as GB18030 and appends CR, LF and form feed (0x0D
	            // 0x0A 0x0C), so "AB" is sent as 5 bytes.
	            byte[] buffer = PrintRowContext.getBytes("gb18030");
				
				byte[] sendTemp = new byte[buffer.length+3];
				for (int i = 0; i < buffer.length; i++)
				{
					sendTemp[i] = buffer[i];
				}
				sendTemp[buffer.length] = (byte) 0x0d;
				sendTemp[buffer.length+1] = (byte) 0x0a;
				sendTemp[buffer.length+2] = (byte) 0x0c;

				mPrinter.writeDevice(sendTemp, sendTemp.length);
				
			}
		}
		else if (PrintDataType == 0x01)
		{
			File file = new File(PrintRowContext);
			FileInputStream fInputStream = null;
			// A missing file sends nothing and raises no exception.
			if (file.exists())
			{
				fInputStream = new FileInputStream(PrintRowContext);
				try
				{

				float velocity = getDownloadVelocity((double)file.length()/1024);
				String message = "velocity = " + String.valueOf(((int)(velocity*1024))/4);
				int i = 0;
				// Each write passes only the i bytes just read, so a 10000-byte file goes out as
				// 4096, 4096 and 1808 bytes with no padding.
				while ((i = fInputStream.read(temp)) != -1)
				{
					mPrinter.writeDevice(temp, i);
					message = "n = " + String.valueOf(i);
				}
				}
				finally
				{
					// Runs in finally, so the input file is closed even if writeDevice throws.
					fInputStream.close();
				}
			}
		}
	}
	
	/**
	 * @param _mContext
	 * 				安卓Activity的上下文
	 * @param type
	 * 				通讯方式的类型
	 * @param incDriverLayer
	 * 				打印驱动OBJECT
	 * @param incParser
	 * 				解析器OBJECT
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws InterruptedException
	 */
	public static void PrintContentLong(final Context _mContext,
			final PrinterType type, final DriverLayer incDriverLayer, final Parse incParser)
			throws FileNotFoundException, IOException, InterruptedException
	{
		// The file branch sets fOutputStream and the device branches set mPrinter; the write step
		// below picks whichever is non-null.
		FileOutputStream fOutputStream = null;
		System.gc();
		
		Printer mPrinter = null;


		switch (type)
		{
		case printToWifi:
			mPrinter = WifiPrinter.getInstance(_mContext);
			break;
		case printToBlueTooth:
			mPrinter = BluetoothPrinter.getInstance(_mContext);
			break;
		case printToUsb:
			mPrinter = UsbPrinter.getInstance(_mContext);
			break;
        case printToFile:
        	String path = PrinterTarget.getInstance().getPrintToFilePath();
        	File file = new File(path);
            // Creates or truncates the file at the configured path and throws
            // FileNotFoundException if it cannot be opened.
            fOutputStream  = new FileOutputStream(file);
        	break;
			
		default:
			return;
		}

		//页面的逻辑分辨率（行和宽),打印机开始切页

		Point printDPI = new Point(PrinterTarget.getInstance().getmPrinterDPI().x, PrinterTarget.getInstance().getmPrinterDPI().y);
		// With LQ simulation a vertical DPI of 360 is sized as 180, e.g. 360x360 becomes 360x180.
		// RemixBmp still receives the unchanged DPI from the singleton.
		if((PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.LQ) && (printDPI.y==360))
		{
			printDPI.y = 180;
		}

		
		// A new Point, so the millimetre size held by the singleton is not overwritten by the dot
		// values computed next.
		Point selPageSize = new Point(PrinterTarget.getInstance().getSelPageSize().x, PrinterTarget.getInstance().getSelPageSize().y);
		// Millimetres to dots, truncated: A4 at 180 DPI gives 210/25.4*180 = 1488 and 297/25.4*180
		// = 2104.
		selPageSize.x = (int)(selPageSize.x/25.4*printDPI.x);
		selPageSize.y = (int)(selPageSize.y/25.4*printDPI.y);


		int printPart = PrinterTarget.getInstance().getPrintPart();
		Point printRange = PrinterTarget.getInstance().getPrintRange();
		try
		{
		// The post-decrement runs the body printPart times, and each copy reprints the whole page
		// range.
		while (printPart-->0) 
		{
			
			// The range is 1-based and inclusive while page indices are 0-based, e.g. range (2,4)
			// renders pages 1, 2 and 3.
			for (int page = printRange.x-1; page < printRange.y; page++) 
			{
				Bitmap bitmap = incParser.getPrintLongBitmap(page, selPageSize);
				byte[] Sbuffer = incDriverLayer.RemixBmp(bitmap, PrinterTarget.getInstance().getmPrinterDPI(),
						PrinterTarget.getInstance().getPrintSimulate()); 
				// Only this many leading bytes of Sbuffer are sent; the buffer may be longer.
				double n = incDriverLayer.getValidDataLength();
				// Frees the page's pixel memory before the next page is rendered; the bitmap must
				// not be used after this.
				bitmap.recycle();
				bitmap = null;

				//对送上来的BMP图像进行适当的算法处理，翻转、灰化，生成透传数据
				
				if (mPrinter != null)
				{
					mPrinter.writeDevice(Sbuffer, (int)n);
				}
				else if(fOutputStream != null)
				{
					fOutputStream.write(Sbuffer, 0, (int)n);
					// Flushes per page so each converted page reaches the file before the next is
					// rendered.
					fOutputStream.flush();
				}
				
			}

		}
		}
		finally
		{
			// Only the file stream is closed here; device printers stay as returned by their
			// getInstance.
			if (fOutputStream != null)
			{
				fOutputStream.close();
			}
		}
	}		

	/**
	 * @param _mContext
	 * 				安卓Activity的上下文
	 * @param type
	 * 				通讯方式的类型
	 * @param incDriverLayer
	 * 				打印驱动OBJECT
	 * @param incParser
	 * 				解析器OBJECT
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws InterruptedException
	 */
	public static void PrintContent(final Context _mContext,
			final PrinterType type, final DriverLayer incDriverLayer, final Parse incParser)
			throws FileNotFoundException, IOException, InterruptedException
	{
		FileOutputStream fOutputStream = null;
		
		Printer mPrinter = null;


		switch (type)
		{
		case printToWifi:
			mPrinter = WifiPrinter.getInstance(_mContext);
			break;
		case printToBlueTooth:
			mPrinter = BluetoothPrinter.getInstance(_mContext);
			break;
		case printToUsb:
			mPrinter = UsbPrinter.getInstance(_mContext);
			break;
        case printToFile:
        	String path = PrinterTarget.getInstance().getPrintToFilePath();
        	File file = new File(path);
            fOutputStream  = new FileOutputStream(file);
        	break;
			
		default:
			return;
		}

		//页面的逻辑分辨率（行和宽),打印机开始切页

		Point printDPI = new Point(PrinterTarget.getInstance().getmPrinterDPI().x, PrinterTarget.getInstance().getmPrinterDPI().y);
		if((PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.LQ) && (printDPI.y==360))
		{
			printDPI.y = 180;
		}

		try
		{
		// Read once before the loop, so all pages in this job use the same simulation.
		PrintSimulate tranSim = PrinterTarget.getInstance().getPrintSimulate();
		// The singleton's own Point, only read here; the dot size goes into the new pageSize
		// object.
		Point selPageSize = PrinterTarget.getInstance().getSelPageSize();
		Point pageSize = new Point((int)(selPageSize.x/25.4*printDPI.x), (int)(selPageSize.y/25.4*printDPI.y));

		int printPart = PrinterTarget.getInstance().getPrintPart();
		Point printRange = PrinterTarget.getInstance().getPrintRange();
		while (printPart-->0) 
		{
			
			for (int page = printRange.x-1; page < printRange.y; page++) 
			{
				// Renders through getPageBitmap with the dot size computed above.
				Bitmap bitmap = incParser.getPageBitmap(page, pageSize);
				byte[] Sbuffer = incDriverLayer.RemixBmp(bitmap, PrinterTarget.getInstance().getmPrinterDPI(),tranSim); 
				double n = incDriverLayer.getValidDataLength();
				
				//对送上来的BMP图像进行适当的算法处理，翻转、灰化，生成透传数据
				
				if (mPrinter != null)
				{
					mPrinter.writeDevice(Sbuffer, (int)n);
				}
				else if(fOutputStream != null)
				{
					fOutputStream.write(Sbuffer, 0, (int)n);
					fOutputStream.flush();
				}
				
			}

		}
		}
		finally
		{
			if (fOutputStream != null)
			{
				fOutputStream.close();
			}
		}
	}		

	/**
	 * @param _mContext
	 * 				安卓Activity的上下文
	 * @param type
	 * 				通讯方式的类型
	 * @param incDriverLayer
	 * 				打印驱动OBJECT
	 * @param incParser
	 * 				解析器OBJECT
	 * @param RectVisiable
	 * 				要打印的可见区域
	 * @throws IOException
	 * @throws FileNotFoundException
	 * @throws InterruptedException
	 */
	public static void PrintContent(final Context _mContext,
			final PrinterType type, final DriverLayer incDriverLayer, final Parse incParser,RectF RectVisiable)
			throws FileNotFoundException, IOException, InterruptedException
	{
		FileOutputStream fOutputStream = null;
		System.gc();
		
		Printer mPrinter = null;


		switch (type)
		{
		case printToWifi:
			mPrinter = WifiPrinter.getInstance(_mContext);
			break;
		case printToBlueTooth:
			mPrinter = BluetoothPrinter.getInstance(_mContext);
			break;
		case printToUsb:
			mPrinter = UsbPrinter.getInstance(_mContext);
			break;
        case printToFile:
        	String path = PrinterTarget.getInstance().getPrintToFilePath();
        	File file = new File(path);
            fOutputStream  = new FileOutputStream(file);
        	break;
			
		default:
			return;
		}

		//页面的逻辑分辨率（行和宽),打印机开始切页

		Point printDPI = new Point(PrinterTarget.getInstance().getmPrinterDPI().x, PrinterTarget.getInstance().getmPrinterDPI().y);
		if((PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.LQ) && (printDPI.y==360))
		{
			printDPI.y = 180;
		}

		
		try
		{
		// Copied into a new Point before conversion so the stored millimetre size stays intact.
		Point selPageSize = new Point(PrinterTarget.getInstance().getSelPageSize().x, PrinterTarget.getInstance().getSelPageSize().y);
		selPageSize.x = (int)(selPageSize.x/25.4*printDPI.x);
		selPageSize.y = (int)(selPageSize.y/25.4*printDPI.y);


		int printPart = PrinterTarget.getInstance().getPrintPart();
		Point printRange = PrinterTarget.getInstance().getPrintRange();
		while (printPart-->0) 
		{
			
			for (int page = printRange.x-1; page < printRange.y; page++) 
			{
				Bitmap bitmap;
				// EPOSTP, EPOSM8 and MP simulations render with getPrintLongBitmap; any other
				// simulation uses getPrintBitmap. Both are limited to RectVisiable.
				if ((PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.EPOSTP) 
						|| (PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.EPOSM8)
						|| (PrinterTarget.getInstance().getPrintSimulate() == PrintSimulate.MP))
				{
					bitmap = incParser.getPrintLongBitmap(page, selPageSize, RectVisiable);
				}
				else
				{
					bitmap = incParser.getPrintBitmap(page, selPageSize, RectVisiable);
				}
				byte[] Sbuffer = incDriverLayer.RemixBmp(bitmap, PrinterTarget.getInstance().getmPrinterDPI(),
						PrinterTarget.getInstance().getPrintSimulate()); 
				double n = incDriverLayer.getValidDataLength();
				bitmap.recycle();
				bitmap = null;

				//对送上来的BMP图像进行适当的算法处理，翻转、灰化，生成透传数据
				
				if (mPrinter != null)
				{
					mPrinter.writeDevice(Sbuffer, (int)n);
				}
				else if(fOutputStream != null)
				{
					fOutputStream.write(Sbuffer, 0, (int)n);
					fOutputStream.flush();
				}
				
			}

		}
		}
		finally
		{
			if (fOutputStream != null)
			{
				fOutputStream.close();
			}
		}
	}		

	/**
	 * 单例模式
	 * @return
	 */
	public static PrinterTarget getInstance()
	{
		// The first call creates the instance; later calls return the same object.
		if (printerTarget == null)
		{
			printerTarget = new PrinterTarget();
		}

		return printerTarget;
	}

	private PrinterTarget()
	{

	}
	
	/**
	 * 估算下载速度
	 * @param size 以KB为单位的文件大小
	 * @return 速度，size不大于8时返回-1
	 */
	public static float getDownloadVelocity(double size)
	{
		// Estimates 4.6*size/(size-8) for size in KB, e.g. 16 gives 73.6/8 = 9.2. The value
		// approaches 4.6 as size grows. At size 8 or below it returns -1, which also avoids
		// dividing by zero.
		float ret = -1;
		
		if ( size > (4 * 2) )
		{
			ret = (float)((4.6 * size) / (size - + (4 * 2)));
		}
		
		return ret;
		
	}

	/**
	 * 获得最大打印范围
	 * @return
	 */
	public int getMaxPrintRange()
	{
		return mMaxPrintRange;
	}

	/**
	 * 获得页面大小是否被修改，读取后复位
	 * @return true 当用户修改页面大小
	 * 		false 如果没有修改页面大小
	 */
	public boolean getModifyPageSize()
	{
		// Read-and-clear: returns true once after a page change, then false until the next change.
		boolean ret = false;
		
		if ( mModifyPageSize )
		{
			ret = true;
			mModifyPageSize = false;
		}
		
		return ret;
	}	
	
	/**
	 * 获得设备DPI是否被修改，读取后复位
	 * @return true 当用户修改设备DPI
	 * 		false 如果没有修改设备DPI
	 */
	public boolean getModifyPrintDPI()
	{
		// Read-and-clear like getModifyPageSize, set by setmPrinterDPI.
		boolean ret = false;
		
		if ( mModifyPrintDPI )
		{
			ret = true;
			mModifyPrintDPI = false;
		}
		
		return ret;
	}
	
	/**
	 * 获取打印份数
	 * @return
	 */
	public int getPrintPart()
	{
		return mPrintPart;
	}

	/**
	 * 获取打印范围
	 * @return
	 */
	public Point getPrintRange()
	{
		// Returns the stored Point itself, so a caller changing it changes the range used by the
		// next print.
		return mPrintRange;
	}

	/**
	 * 获得打印模拟
	 * @return
	 */
	public PrintSimulate getPrintSimulate()
	{
		return printSimulate;
	}	
	
	/**
	 * get printFilePath
	 * @return
	 */
	public String getPrintToFilePath()
	{
		return mPrintToFilePath;
	}

	public PrinterType getPrinterType()
	{
		return mprinterType;
	}
	
	/**
	 * 获得默认的页面设置
	 * @return
	 */
	public PageConfig getSelPageConfig()
	{
		return mSelPageSize;
	}

	public String getSelPageName()
	{
		return mSelPaegName;
	}
	
	/**
	 * 支持参数设置的纸张规格
	 * @return
	 */
	public Point getSelPageSize()
	{
		// Returns the stored Point, which the print methods read as width and height in
		// millimetres.
		return mSelPageSizePoint;
	}
	
	/**
	 * 装载打印机参数
	 * @param context
	 */
	public void loadPrinterSettings(Context context)
	{
		// The order matters. setPrintSimulate first resets the page and DPI to driver defaults,
		// then the stored page name is picked from the new list. The DPI is then overwritten
		// directly, without raising mModifyPrintDPI. Missing keys default to ordinal 0, "A4" and
		// 180x180, and a stored ordinal outside the enum throws.
		SharedPreferences loadPreferences = context.getSharedPreferences("printerTarget", Context.MODE_PRIVATE);
		setPrintSimulate(PrintSimulate.values()[loadPreferences.getInt("Simulate", 0)]);
		// A name not in the driver's list is ignored, leaving the driver's first page selected.
		setSelPageSize(loadPreferences.getString("PageName", "A4"));
		mPrinterDPI = new Point(loadPreferences.getInt("PrinterDPIX", 180),loadPreferences.getInt("PrinterDPIY", 180));
		mprinterType = PrinterType.values()[loadPreferences.getInt("PrinterType", 0)];
	}
	
	/**
	 * 获得打印机当前的分辨率设置
	 * @return
	 */
	public Point getmPrinterDPI()
	{
		return mPrinterDPI;
	}
	
	/**
	 * 保存打印机参数
	 * @param context 
	 */
	public void savePrinterSettings(Context context)
	{
		SharedPreferences savePrefereces = context.getSharedPreferences("printerTarget", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = savePrefereces.edit();
		edit.putInt("Simulate", printSimulate.ordinal());
		edit.putString("PageName", mSelPaegName);
		edit.putInt("PrinterDPIX", mPrinterDPI.x);
		edit.putInt("PrinterDPIY", mPrinterDPI.y);
		edit.putInt("PrinterType", mprinterType.ordinal());
		// commit writes synchronously; the keys match those read by loadPrinterSettings, and enums
		// are stored by ordinal.
		edit.commit();
	}

	/**
	 * 设置打印机的最大打印范围
	 * @param range
	 */
	public void setMaxPrintRange(int range)
	{
		// Zero or negative values are ignored.
		if ( range > 0 )
		{
			mMaxPrintRange = range;
		}
	}
	
	/**
	 * 设置打印份数
	 * @param part
	 */
	public void setPrintPart(int part)
	{
		// Zero or negative copy counts are ignored, so at least one copy always prints.
		if ( part > 0 )
		{
			mPrintPart = part;
		}
	}
	
	/**
	 * 设置打印范围
	 * @param range
	 */
	public void setPrintRange(Point range)
	{
		// Accepts only x ≤ y, e.g. (3,1) is ignored. The caller's Point is stored as is.
		if ( range.x <= range.y )
		{
			mPrintRange = range;
		}
	}

	/**
	 * 设置打印模拟方式
	 * @param thiz
	 */
	public void setPrintSimulate(PrintSimulate thiz)
	{
		printSimulate = thiz;
		
		DriverProtocol driver = null;
		
		try 
		{
			// The driver class is found by name, for example LQ maps to
			// cn.com.quadarix.driver.LQDriver. If it cannot be loaded or created, the previous page
			// and DPI lists stay in use.
			Class temp = Class.forName("cn.com.quadarix.driver."+ thiz.toString() +"Driver");
			driver = (DriverProtocol) temp.newInstance();
			
			// These replace the static lists shared by all callers. If loading fails, the previous
			// lists remain.
			mPageSize = driver.getAllPageSize();
			mPrintDPI = driver.getAllPrintDPI();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}

		//刷新打印规格和打印机分辨率
		setSelPageSize(mPageSize.get(0));
		// Together with the line above, this discards any chosen page and DPI whenever the
		// simulation changes; get(0) throws on an empty list.
		setmPrinterDPI(mPrintDPI.get(0));
	}
	
	/**
	 * set printFilePath
	 * @param pPath
	 * 			打印输出文件的路径
	 */
	public void setPrintToFilePath(String pPath)
	{
		mPrintToFilePath = pPath;
	}
	
	public void setPrinterType(PrinterType type)
	{
		mprinterType = type;
	}
	
	/**
	 * 设置默认的页面设置
	 * @param pCon
	 */
	public void setSelPageSize(PageConfig pCon)
	{
		mSelPageSize = pCon;
		// Updates the config, its size Point and its name together and raises the page-size flag.
		mSelPageSizePoint = pCon.getPrintSize();
		mSelPaegName = mSelPageSize.getName();
		mModifyPageSize = true;	
	}
	
	/**
	 * 设置纸张名称
	 * @param name --纸张的名称
	 */
	public void setSelPageSize(String name)
	{
		// Uses exact, case-sensitive matching and the first match wins. No match leaves the
		// selection and the flag unchanged.
		for (PageConfig iterator : mPageSize)
		{
			if ( iterator.getName().equals(name) )
			{
				mSelPageSize = iterator;
				mModifyPageSize = true;
				mSelPaegName = mSelPageSize.getName();
				// Stores the size through the Point overload, which sets the flag again.
				setSelPageSize(mSelPageSize.getPrintSize());				
				break;
			}
		}
	}
	
	/**
	 * 设置纸张的大小(宽x高,单位毫米)
	 * @param pCon
	 */
	public void setSelPageSize(Point pCon)
	{
		// Sets only the size: the selected config and its name keep their earlier values, so they
		// can describe a different page.
		mSelPageSizePoint = pCon;
		mModifyPageSize = true;
	}


	/**
	 * 设置打印机分辨率
	 * @param dpi
	 */
	public void setmPrinterDPI(Point dpi)
	{
		// Raises the flag later reported and cleared by getModifyPrintDPI.
		mPrinterDPI = dpi;
		mModifyPrintDPI = true;
	}

}
