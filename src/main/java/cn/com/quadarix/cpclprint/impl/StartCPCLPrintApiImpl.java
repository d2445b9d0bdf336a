/*
 * Drives a Bluetooth printer through CPCL text commands. Nearly every drawing method builds one
 * command string ending in CRLF and passes it to sendCommand, which writes it and keeps commands
 * whose write did not succeed in pendingCommands. Connecting is asynchronous: START_printerConnect
 * opens the device and polls connectResult, which the PrinterListener callback openPrinter sets.
 * Discovery uses a separate searchPrinter reference and forwards results to the stored
 * FindDevCallBack. The expected order is connect, then PrintAreaSize (which clears pendingCommands
 * and sends the "!" header), then drawing commands, then Print or PoPrint. The send, read and
 * status methods use the printer field without a null check, so a connection must be made first.
 */
package cn.com.quadarix.cpclprint.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.Log;

import cn.com.quadarix.commonprint.FindDevCallBack;
import cn.com.quadarix.corelib.Printer.PrinterTarget;
import cn.com.quadarix.cpclprint.IPrintLinstener;
import cn.com.quadarix.cpclprint.StartCPCLPrintApi;
import cn.com.quadarix.driver.PageConfig;
import cn.com.quadarix.driver.PrintSimulate;
import cn.com.quadarix.parse.Parse;
import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.bt.BluetoothPrinter;
import cn.com.quadarix.startprint.priv.StartPrintUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class StartCPCLPrintApiImpl implements StartCPCLPrintApi, PrinterListener{
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static StartCPCLPrintApiImpl instance;
	private  Context context = null;
	/**
	 * Volatile because openPrinter writes it from the listener callback while START_printerConnect
	 * reads it in its polling loop.
	 */
	private volatile int connectResult = -1;//连接打印机的结果  -1：未连接  0：已连接  -2：连接失败
	
	//正式打印使用
	private Printer printer;
	//搜索函数使用
	private Printer searchPrinter;
	
	//临时保存发送命令使用
	 private List<String> pendingCommands = new ArrayList<String>();
	 //打印回调
	 private IPrintLinstener printListener = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private StartCPCLPrintApiImpl(Context mcontext) { 
        context = mcontext;
    } 

    /**
     * Double-checked locking creates the instance once. Only the first caller's context is used,
     * and only its application context is kept, so a passed Activity is not retained.
     */
    public static StartCPCLPrintApiImpl getInstance(Context mcontext) { 
        if(instance == null){

                synchronized (StartCPCLPrintApiImpl.class) {

                        if(instance == null){

                                instance = new StartCPCLPrintApiImpl(mcontext.getApplicationContext());

                        }

                }
        }
        return instance; 
    }
	@Override
	public int Abort() {
		String abort = "ABORT\r\n";
		int ret = sendCommand(abort);
        return ret;
	}

	@Override
	public int PoPrint() {
		String popint = "POPRINT\r\n";		
		int ret = sendCommand(popint);
        return ret;
	}

	@Override
	public int Print() {
		String printstr = "PRINT\r\n";
    	int ret = sendCommand(printstr);
    	
        return ret;
	}

	@Override
	public byte[] START_ReadData() {
		// Returns the driver's raw reply as is; connect first, because printer is null before that
		// and after a disconnect.
		return printer.readDevice();
	}

	@Override
	public int START_WriteData(byte[] data) {
		int ret = printer.writeDevice(data, data.length);
        return ret;
	}

	@Override
	public void START_findPrinter(FindDevCallBack findDevCallBack) {
		// Discovery uses its own reference, so stopping a search never touches the printer used
		// for printing.
		searchPrinter = BluetoothPrinter.getInstance(context);
		searchPrinter.setPrinterListener(this);
		// The callback is stored before the search starts, so discoveries reported through
		// findPrinter already find it set.
		devCallBack = findDevCallBack;
		searchPrinter.initDevice();
		searchPrinter.findDevice();
	}

	@Override
	public boolean START_isConnectting() {
		// Reports only whether a printer object is held. It is true from the start of
		// START_printerConnect, even before the link opens, and false after any disconnect.
		if(printer != null) {
			return true ;
		} else {
			return false;
		}
	}

	@Override
	public String[] START_printerConnect(Object object) {
		
		String[] strs = new String[2];
		// Reset before opening, so a 0 left over from an earlier connection is not read as
		// success.
		connectResult = -1;
		this.printer = BluetoothPrinter.getInstance(context);
		this.printer.setPrinterListener(this);
		this.printer.initDevice();
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDeviceObject(object);
		printer.openDevice(deviceInfo);
		// Polls every 500 ms, up to 60 checks (about 30 seconds). It stops early when openPrinter
		// sets -2.
		int i = 0;
		do {
			if(connectResult ==  0) {
				strs[0] = String.valueOf(0);
				strs[1] = "";
				// On success the shared PrinterTarget is switched to the CPCL paper size and
				// simulate mode before returning {"0", ""}.
				PrinterTarget.getInstance().setSelPageSize(PageConfig.CPCLPaper);
				PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSCPCLCG);
				return strs;
			} else {
				++i;
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
					// Restores the interrupt flag for the caller, then leaves the loop and falls
					// through to the cleanup path.
					Thread.currentThread().interrupt();
					break;
				}
			}
		} while (i < 60 && connectResult != -2);
		// On a timeout, failure or interrupt the device is closed and printer cleared. The code
		// returned is connectResult: "-1" after 60 checks without a callback, "-2" when
		// openPrinter reported failure.
		START_printerDisconnect();
		strs[0] = String.valueOf(connectResult);
		strs[1] = "";
		return strs;
	}

	@Override
	public String[] START_printerDisconnect() {
		
		String[] strs = new String[2];
		// Result codes: "0" when closeDevice succeeds, "-1" when it fails (printer is cleared
		// either way), "-2" when nothing was connected.
		if(printer != null){
            if(printer.closeDevice()){ 
            	strs[0] = String.valueOf(0);
				strs[1] = "关闭设备成功！";
                printer = null;
            }else{
            	strs[0] = String.valueOf(-1);
				strs[1] = "";
            	printer = null;
            }
        }else{
        	strs[0] = String.valueOf(-2);
			strs[1] = "";
        }
		return strs;
	}

	@Override
	public void START_stopFindPrinter() {
		// Does nothing if START_findPrinter was never called.
		if(searchPrinter != null) {
			searchPrinter.stopfindDevice();
		}
	}

	@Override
	public void setSelf() {
		
	}
	
	private FindDevCallBack devCallBack;

	@Override
	public void findPrinter(PrinterType type, int code, DeviceInfo info) {
		
		// Only Bluetooth discoveries reach the callback, always with 0 as its first argument.
		switch (type) {
		case printToBlueTooth:
			if(this.devCallBack != null) {
				this.devCallBack.findDev(0, code, info);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void openPrinter(PrinterType type, int result) {
		if (type.equals(PrinterType.printToBlueTooth)) {
			//蓝牙
			if (result == 1) {
				START_printerDisconnect();
			}
		}
		// The sign of result alone sets connectResult: negative becomes -2, anything else 0.
		// Either value ends the polling loop in START_printerConnect.
		if (result < 0) {
			connectResult = -2;
		} else {
			connectResult = 0;
		}
	}

	//设置纸类型
	@Override
	public boolean setPaperType(int type) {
		byte[] values;
		switch (type) {
		case 1:
			values = new byte[] {};
			break;
		case 2:
			values = new byte[] {};
			break;
		case 3:
			values = new byte[] {};
			break;
		case 4:
			values = new byte[] {};
			break;
		default:
			values = new byte[] {};
			break;
		}
		// ret starts at -1, so a write that throws counts as failure. Success needs a positive
		// write count and QueryEds must then report the same type number back.
		int ret = -1;
		try {
			ret = this.printer.writeDevice(values, values.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (ret > 0 && QueryEds() == type) {
			return true;
		}
		return false;
	}

	//自定义条码，打印图形，二维码
	@Override
    public int PoPrint(IPrintLinstener printLinstener) {
		
		
		// The listener is called synchronously exactly once, after the send returns.
		printListener = printLinstener;
    	int ret = sendCommand("POPRINT\r\n");
    	// True only when no entry is left from a failed send or a failed image print since the
    	// last PrintAreaSize.
    	if (pendingCommands.size() == 0) {
    		printListener.printFinish(true);
    	} else {
    		printListener.printFinish(false);
    	}
    	return ret;
    }

	@Override
    public int Print(IPrintLinstener printLinstener) {
		printListener = printLinstener;
    	int ret = sendCommand("PRINT\r\n");
    	if (pendingCommands.size() == 0) {
    		printListener.printFinish(true);
    	} else {
    		printListener.printFinish(false);
    	}
    	return ret;
    }
	 
	@Override
	public int Align(String param) {
    	// The argument is sent alone as a full line, e.g. GloableConstant.LEFT gives "LEFT\r\n".
    	String alignstr = param + "\r\n";
    	int ret = sendCommand(alignstr);

      return ret;
	}

	@Override
	public int Barcode(String param1,
					   String param2,
					   String param3,
					   String param4,
					   String param5,
					   String param6,
					   String param7,
					   boolean yesOrNo,
					   String param8,
					   String param9,
					   String param10,
					   String context) {//需要打印的条码
   	 	// Joins the first seven parameters and the content with single spaces. The last parameter
   	 	// is named context and hides the field of that name here. Example: "BARCODE", "128", "1",
   	 	// "1", "50", "10", "20", content "12345" gives "BARCODE 128 1 1 50 10 20 12345\r\n".
   	 	String alignstr = param1 + " " + param2 + " " + param3 + " " +param4 + " " + param5 + " "
   	 						+ param6 + " " + param7  + " " + context +"\r\n";
   	    String text = "";
	    // When enabled, a "BARCODE-TEXT" line with param8 to param10 goes before the barcode and
	    // "BARCODE-TEXT OFF" after it. All three lines go out in one write.
	    if (yesOrNo) {//打印条码下的字符
	    	text = "BARCODE-TEXT " + param8 + " " + param9 + " " + param10 + "\r\n";
	    	alignstr = text + alignstr + "BARCODE-TEXT OFF\r\n";
	    }
	    int ret = sendCommand(alignstr);    	
    	
       return ret;

	}
	
	/*
	 * Box模式画实线长方形或者正方形：
	 * param1 ->该正方形线段左上角X轴坐标
	 * param2 ->该正方形线段左上角y轴坐标
	 * param3 ->该正方形线段右下角X轴坐标
	 * param4 ->该正方形线段右下角y轴坐标
	 * param5 ->画实线的粗线程度
	 * */
	@Override
	public int Box(String param1,String param2,String param3,String param4,String param5) {
		String headstr = "BOX"+" "+ param1 + " " + param2+" " +param3+" "+param4+" "+param5+ "\r\n";
		
        int ret = sendCommand(headstr);
        return ret;
	}

	/*函数功能：控制打印颜色
	 * param1-->颜色值范围为[1-13]
	 * 1--->深度值10 2-->深度值29  3-->深度值49 
	 * 4--->深度值69 5-->深度值89 6--->深度值109(默认) 7-->深度值129
	 * 8--->深度值149 9-->深度值169 10--->深度值179  11-->深度值199 12-->深度值199 13-->深度值200
	 * */
	@Override
	public int Contrast(String param1) {
		String dstr;		
		// Any value outside "1" to "13", e.g. "0" or "14", falls to the default of 109. A null
		// argument throws NullPointerException, because a switch on a String dereferences it.
		switch (param1) {
		case "1":
			dstr = "10";
			break;
		case "2":
			dstr = "29";
			break;
		case "3":
			dstr = "49";
			break;
		case "4":
			dstr = "69";
			break;
		case "5":
			dstr = "89";
			break;
		case "6":
			dstr = "109";
			break;
		case "7":
			dstr = "129";
			break;
		case "8":
			dstr = "149";
			break;
		case "9":
			dstr = "169";
			break;
		case "10":
			dstr = "179";
			break;
		case "11":
			dstr = "199";
			break;
		case "12":
			dstr = "199";
			break;
		case "13":
			dstr = "200";
			break;	
		default:
			dstr = "109";
			break;
		}
		
		String headstr = "TONE "+ dstr+ "\r\n";		
		int ret = sendCommand(headstr);    	
        return ret;
	}

	/*函数功能：绘制虚线
	 * */
	@Override
	public int DotTedLine(String param1,String param2) {
		String headstr = "DOTTEDLINE"+" "+ param1 + " " + param2 + "\r\n";
		
		int ret = sendCommand(headstr);
        return ret;
	}
	/**
	 * 发送FORM命令
	 */
	@Override
	public int Form() {
		String alignstr = "FORM" + "\r\n";    	
		int ret = sendCommand(alignstr);
    	
        return ret;
	}

	/*函数功能说明：绘制线段
	 *  param1 -> 该直线左上角X轴坐标，
	 *  param2 -> 该直线左上角Y轴坐标，
	 *  param3 -> 该直线右下角x轴坐标，
	 *  param4 -> 该直线右下角y轴坐标，
	 *  param5 -> 画实线的粗线程度
	 * */
	@Override
	public int Line(String param1,
			String param2,String param3,String param4,String param5) {
		String alignstr = "LINE" + " " + param1 + " " + param2 + " "+ param3 + " " + param4
							+ " " + param5 + "\r\n";		
		int ret = sendCommand(alignstr);
        return ret;
	}
	
	@Override
	
	/*
	 * -用法 ： '; ' comment-text'\r\n' 
	 * 注释标注
	 * */
	public int Note(String param) {
		// A CPCL comment line; "abc" becomes "; abc\r\n".
		String alignstr = "; " + param + "\r\n";    	
		int ret = sendCommand(alignstr);
    	
        return ret;
	}
	
	/*
	 * 打印PDF417条码，data为条码内容
	 * */
	@Override
	public int PrintPDF417(String x, String y, String width, String ratio,
			String heigth, String w, String h, String data) {
        String dataStr = x + " PDF-417 " + y + " " + width + "" + ratio + "" + heigth + "" + w + "" + h + "\r\n" + data + "";
        int ret = sendCommand(dataStr);
		return ret;
	}

	@Override
	public int PrintQR(String x,String y,String width,String ratio, String heigth,String barcontent) {
    	String printstr = x + "" + y + " " + width + "" + ratio + "" + heigth + "" + barcontent + "";
    	int ret = sendCommand(printstr);
    	
        return ret;
	}
	
	@Override
    public int PrinterStatus() {
        byte[] data = null;
        int len = -1;
        
        try {
        	byte[] bytes = new byte[]{};
            len = this.printer.writeDevice(bytes, 9);        	
        }catch (Exception e) {
	    		e.printStackTrace();
	    }

        if(len>0)
        	data = this.printer.readDevice();
        // Returns only the first reply byte, sign-extended to int: a reply byte 0xFF returns -1,
        // the same value as a failed write or an absent reply.
        return data!=null?data[0]:-1;
    }

	@Override
    public int Power() {
        byte[] data = null;
        int len = -1;
        
        try {
        	byte[] bytes = new byte[]{};
            len = this.printer.writeDevice(bytes, 9);        	
        }catch (Exception e) {
	    		e.printStackTrace();
	    }

        if(len>0)
        	data = this.printer.readDevice();
        return data!=null?data[0]:-1;
    }
    
    /*获取打印机设备状态码，返回值为返回数据的第一个字节*/
	@Override
    public int PrinterStatusCPCL() {
        byte[] data = null;
        int len = -1;
        try {
			byte[] bytes = new byte[] {};
			len = printer.writeDevice(bytes, 3);			
        }catch (Exception e) {
	    		e.printStackTrace();
	    }
        if(len>0)
        	data = this.printer.readDevice();
        // Same pattern as PrinterStatus, with a 3-byte write length.
        return data!=null?data[0]:-1;
    }

	@Override
    public int QueryEds() {
        byte[] data = null;
        int len = -1;
        try {
			byte[] bytes = new byte[] {};
			len = printer.writeDevice(bytes, 11);
        }catch (Exception e) {
	    		e.printStackTrace();
	    }
        if(len>0) {
        	//读取全部返回数据
        	while(true) {
        		byte[] recv = this.printer.readDevice();
        		if(recv == null)
        			break;
        		data = appendBytes(data, recv);
        	}
        }
        Log.e("recvData", "QueryEds: " + String.valueOf((data == null || data.length <= 10) ? -1 : data[10]));
        // Accepts only a reply of exactly 11 bytes. Chunks of 6 and 5 bytes return the byte at
        // index 10, while a 12-byte reply returns -1 even though the log above prints its byte 10.
        return (data!=null && data.length == 11)?data[10]:-1;
    }
	
	@Override
    public int PrintImage(int x, int y, Point pageWH, Bitmap imageMap) {

    	int len = -1;
    	// A marker goes into pendingCommands before the attempt and is removed only when a
    	// positive length comes back. An exception or failure leaves it there, so a later
    	// Print(listener) reports false.
    	pendingCommands.add("PrintImage");

    	try {
    		// Replaces the page size in the shared PrinterTarget with pageWH before the bitmap is
    		// parsed.
    		PrinterTarget.getInstance().setSelPageSize(pageWH);
    	 	Parse parse = new Parse(this.context,imageMap);
    	 	len = StartPrintUtil.printCPCLParse(this.context, this.printer, parse, x, y);	 
    	} catch(Exception e) {
    		e.printStackTrace();
    		len = -1;
    	}
    	
    	if(len > 0)
    		pendingCommands.remove(0);
        return len;
    	
    }

	@Override
    public int PrintImage(int x, int y, Point pageWH, String path) {
    	int len;
    	try {
    		// Decodes the file into a bitmap and delegates. A missing file returns -1 without
    		// sending anything.
    		len = PrintImage(x, y, pageWH, BitmapFactory.decodeStream(new FileInputStream(new File(path))));
    	} catch(FileNotFoundException e) {
    		e.printStackTrace();
    		len = -1;
    	}
        return len;
    }
    
	@Override
    public int PrintImage(int x, int y, Bitmap bitmap, int color) {
        Point point = null;
    	int pixColor = 0;
        int colorA = 0;
        int colorB = 0;
        int rowIndex = 0;
		int lastRowIndex = 0;
		// A color of 0 or less selects the default threshold 0x2F2F2F.
		if(color>0)
			pixColor = color;
		else
			pixColor = 0x2F2F2F;
        byte[] bmp;
        point = new Point(bitmap.getWidth(),bitmap.getHeight());
        // Bytes per row, rounded up: a width of 100 gives (99 / 8) + 1 = 13.
        int tmp1 = (point.x-1)/8 + 1;
        bmp = new byte[tmp1*point.y];
		
    	for(int h=0;h<point.y;h++) {
    		for(int w=0;w<point.x;w++) {  
    	        // Index of the byte that holds pixel w of row h in the row-major packed buffer.
    	        rowIndex = h*tmp1+w/8;//想要添加到输出缓冲区的字节
        		colorA = bitmap.getPixel(w, h) & 0x00FFFFFF;
        		// Alpha is masked off and the packed RGB value is compared as one number, so red
        		// weighs most. Pixels below the threshold set their bit, most significant bit
        		// first (pixel w maps to 0x80 >> w % 8).
        		if(colorA < pixColor)
        			bmp[rowIndex] |= 0x80>>w%8;
        		else
        			bmp[rowIndex] &= ~(0x80>>w%8);
    		}
    		
    		//累计的行数据不足1024字节且不是最后一行时继续累计
    		int tmp = (h+1-lastRowIndex);
    		// Rows build up until a batch reaches 1024 bytes or the last row is reached. With 13
    		// bytes per row, 78 rows give 1014 and continue, while 79 rows give 1027 and flush.
    		if(tmp*tmp1<1024 && ((h+1)!=point.y)) {
    			continue;
    		}
        	// Each batch line holds the bytes per row, the row count, x, the y of the batch's
        	// first row (y + lastRowIndex) and the hex data.
        	StringBuilder sb = new StringBuilder();
        	sb.append("");
        	sb.append(tmp1);
        	sb.append(" ");
        	sb.append(tmp);
        	sb.append(" ");
        	sb.append(x);
        	sb.append(" ");
        	tmp=y+lastRowIndex;
        	sb.append(tmp);
        	sb.append(" ");
        	// Takes the bytes from colorB through rowIndex inclusive; after the inner loop,
        	// rowIndex is the last byte of row h.
        	sb.append(bytesToHex(copyRange(bmp,colorB,rowIndex-colorB+1)));
        	sb.append("\r\n");
        	sendCommand(sb.toString());
        	lastRowIndex = h+1;//备份合并为批量打印的行数
        	colorB = rowIndex+1;//备份转换至分配空间的位置
		
    	}
        // Returns 0 whatever the sends returned. A bitmap of height 0 sends nothing.
        return 0;
    }


	@Override
    public int PrintGzipBitmap(int x, int y, Point pageWH, Bitmap info) {

    	int len = -1;
    	
    	// Same pending-marker bookkeeping as PrintImage, but the parse goes through the Z64 path.
    	pendingCommands.add("PrintImage");

    	try {
    		PrinterTarget.getInstance().setSelPageSize(pageWH);
    		
    	 	Parse parse = new Parse(this.context,info);
    	 	len = StartPrintUtil.printCPCLZ64Parse(this.context, this.printer, parse, x, y);	 
    	} catch(Exception e) {
    		e.printStackTrace();
    		len = -1;
    	}
    	
    	if(len > 0)
    		pendingCommands.remove(0);
        return len;
    }

	@Override
    public int PrintPdf(String filename, Point pageWH) {

    	int len = -1;

    	// No pending marker is added here, and the document is always placed at origin 0,0.
    	try {
    		PrinterTarget.getInstance().setSelPageSize(pageWH);
    	 	Parse parse = new Parse(this.context,filename);
    	 	len = StartPrintUtil.printParse(this.context, this.printer, parse, 0, 0);	 
    	} catch(Exception e) {
    		e.printStackTrace();
    		len = -1;
    	}
    	
        return len;
    }
    
    /**
     * Copies length bytes from start; a range past the end of src throws
     * ArrayIndexOutOfBoundsException.
     */
    private byte[] copyRange(byte[] src, int start, int length) {
        byte[] lpData;
        int len = 0;
        len = length;
        lpData = new byte[(len)];
        for(int i=0;i<len;i++)
        	lpData[i] = src[start+i];
        return lpData;
    }

    //拼接两段数据，head为null时直接返回tail
    private byte[] appendBytes(byte[] head, byte[] tail) {
        if(head == null)
        	return tail;
        byte[] result = new byte[head.length + tail.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(tail, 0, result, head.length, tail.length);
        return result;
    }

    private String bytesToHex(byte[] bytes) {
        String result = "";
        String hex = "";
        for(int i=0;i<bytes.length;i++) {    
            // The mask keeps negative bytes from becoming long hex strings. Each byte gives two
            // lowercase digits, e.g. 0x0A gives "0a" and 0xFF gives "ff".
            hex = Integer.toHexString(bytes[i] & 0xFF);
			if(hex.length()==1){
                hex = '0'+hex;
            }
			result += hex;
        }    
        return result;
    }

	@Override
	public int Postfeed(String param) {
        return 0;
	}
	
    @Override
	public int Prefeed(String param) {
       return 0;
    }

    //设置页宽
    @Override
	public int PageWidth(String param) {
   	 	String alignstr = ""+param + "\r\n";    	
   	 	int ret = sendCommand(alignstr);
    	
		return ret;

    }
    //设置放大
    @Override
	public int SetMag(String param1, String param2) {
   	 	// Sends "SETMAG <param1> <param2>" as one line.
   	 	String alignstr =  "SETMAG " + param1 + " " + param2 + "\r\n";    	
   	 	int ret = sendCommand(alignstr);
    	
        return ret;
	}

    

    /**
     * 设置加粗
     * @param param
     * @return
     */
    @Override
    public int SetBold(String param) {
    	// Sends "SETBOLD <param>" as one line.
    	String alignstr = "SETBOLD" + " " + param +"\r\n";
		int ret = sendCommand(alignstr);
    	
       return ret;
    }

    @Override
	public int SetSp(String param) {
       return 0;
	}

 
    //文本内容(资料)
    @Override
    public int Text( String x,
                    String y,
            String font,
            String font_id,
            String rotation,
            String textcontent) {
            // Joins the six fields with spaces in argument order, x first and the text last, with
            // no command word added.
            String dataStr = x + " " +
                                y + " " +
                                font + " " +
                                font_id + " " +
                                rotation + " " +
                                textcontent + "\r\n";
            int ret = sendCommand(dataStr);

            return ret;

    }

  
     //用于配置打印区域大小
	@Override
	public int PrintAreaSize(String param1,String param2,String param3,String param4,String param5) {
    	// The "!" header opens a new label with the five given fields.
    	String alignstr = "! " + param1 + " " + param2 + " " + param3 + " " + param4 + " " + param5 + "\r\n";
    	
    	//clear the buffer 
    	pendingCommands.clear();

    	// The pending list has just been cleared, so this header is the first entry counted for
    	// the new label.
    	int ret = sendCommand(alignstr);

        return ret;
	}


	/**
	 * The command is added to pendingCommands before writing. If encoding or writing throws, len
	 * stays -1 and the entry remains.
	 */
	private int sendCommand(String cmd) {
        int len = -1;
        //add command to the pending list 
        pendingCommands.add(cmd);
        try {
            byte[] data = cmd.getBytes("");
            len = this.printer.writeDevice(data, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A positive write removes the oldest entry, not necessarily this one, so the list's size
        // tracks the number of sends that did not succeed.
        if(len > 0 ) {
            if (pendingCommands.size() > 0) {
                pendingCommands.remove(0);
            }
        }
        return len;
    }

	
}
