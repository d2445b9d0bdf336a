/*
 * Drives a ZPL label printer. Each drawing or setting call builds one ZPL command string and
 * writes it immediately through the current Printer, which START_printConnect creates for the
 * chosen transport. The connection result arrives through the PrinterListener callback
 * openPrinter, which sets connectState while the connect call polls it. A label is expected to be
 * sent in order: PrintAreaSize (opens with ^XA), then field calls such as Text, Barcode or Line,
 * then Print (closes with ^XZ). Image printing goes through the shared PrinterTarget and
 * StartPrintUtil rather than building ZPL here.
 */
package cn.com.quadarix.zplprint.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;

import cn.com.quadarix.corelib.Printer.PrinterTarget;
import cn.com.quadarix.driver.PageConfig;
import cn.com.quadarix.driver.PrintSimulate;
import cn.com.quadarix.parse.Parse;
import cn.com.quadarix.printer.DeviceInfo;
import cn.com.quadarix.printer.Printer;
import cn.com.quadarix.printer.PrinterListener;
import cn.com.quadarix.printer.PrinterType;
import cn.com.quadarix.printer.bt.BluetoothPrinter;
import cn.com.quadarix.printer.lan.LanPrinter;
import cn.com.quadarix.printer.serial.StartSerialPrinter;
import cn.com.quadarix.printer.usb.UsbPrinter;
import cn.com.quadarix.printer.wifi.WifiPrinter;
import cn.com.quadarix.startprint.priv.StartPrintUtil;
import cn.com.quadarix.zplprint.StartZPLPrintApi;

import java.util.List;

public class StartZPLPrintImpl implements StartZPLPrintApi, PrinterListener {

    private Context context;

    /**
     * Null until START_printConnect succeeds and again after a failed connect or a successful
     * disconnect; every send goes through it.
     */
    private Printer printer;
    /**
     * Written by openPrinter and read by the polling loop in START_printConnect, so volatile lets
     * the loop see the change. -1 means pending or reset, 0 means opened and -2 means open failed.
     */
    private volatile int connectState = -1;

    /**
     * Encodes with GB18030 so Chinese text in ^FD fields reaches the printer as multibyte data.
     * Returns writeDevice's result, or -1 if anything throws, including when no printer is
     * connected yet.
     */
    private int sendString(String Data) {
        int result = -1;
        try {
            Log.e("STARTSTR", Data);
            byte[] data = Data.getBytes("gb18030");
            result = printer.writeDevice(data, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private int sendBytes(byte[] data) {
        int result = -1;
        try {
            // Logs with the platform default charset only; the raw bytes are written unchanged.
            Log.e("STARTSTR", new String(data));
            result = printer.writeDevice(data, data.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static StartZPLPrintImpl instance;

    public StartZPLPrintImpl(Context context) {
        this.context = context;
    }

    /**
     * Caches the first instance, so the context passed on later calls is ignored.
     */
    @Deprecated
    public static StartZPLPrintImpl getInstance(Context context) {
        if (instance == null) {
            instance = new StartZPLPrintImpl(context);
        }
        return instance;
    }

    @Override
    public int Box(String boxLength, String boxHeight, String boxWidth, String boxColor, String textColor) {
        String str_print = "^GB" + boxLength + "," + boxHeight + "," + boxWidth + "," + boxColor + "," + textColor + "^FS";
        return sendString(str_print);
    }

    @Override
    public int Line(String x, String y, String lineStyle, String lineLength, String lineThickness) {
        String str_print = "^FO" + x + "," + y;
        if ("1".equals(lineStyle)) {
            str_print += "^GB" + 0 + "," + lineLength + "," + lineThickness + "^FS";
        } else {
            str_print += "^GB" + lineLength + "," + 0 + "," + lineThickness + "^FS";
        }
        return sendString(str_print);
    }

    @Override
    public int Round(String line, String lineWidth, String circleColor) {
        String str_print = "^GC" + line + "," + lineWidth + "," + circleColor + "^FS";
        return sendString(str_print);
    }

    @Override
    public int setFieldBlock(String depth, String maxNumber, String lineSpacingOne, String lineSpacingTwo, String t) {
        String str_print = "^FB" + depth + "," + maxNumber + "," + lineSpacingOne + "," + lineSpacingTwo + "," + t ;
        return sendString(str_print);
    }

    @Override
    public int Print() {
        String str_print = "^XZ";
        return sendString(str_print);
    }

    @Override
    public int Align(String align) {
        String str_print = "^FW" + align;
        return sendString(str_print);
    }

    @Override
    public int Note(String text) {
        String str_print = "^FX" + text + "^FS";
        return sendString(str_print);
    }

    @Override
    public int start(String x, String y) {
        String str_print = "^FO" + x + "," + y;
        return  sendString(str_print);
    }

    /**
     * 1 selects 48x48, and any other value including 0 selects 24x24.
     */
    @Override
    public int setFont(int rotation) {
        String str_print = "";
        if (rotation == 1) {
            str_print = "^CF," + 48 + "," + 48;
        } else {
            str_print = "^CF," + 24 + "," + 24;
        }
        return sendString(str_print);
    }

    @Override
    public int setAllFont(String font) {
        String str_print = "^CF" + font;
        return sendString(str_print);
    }

    @Override
    public int setMedium(String two) {
        String str_print = "^MT" + two;
        return sendString(str_print);
    }

    @Override
    public int setArea(String x, String n) {
        String str_print = "^LH" + x + "," + n;
        return sendString(str_print);
    }

    @Override
    public int setOpacity(String depth) {
        String str_print = "~SD" + depth;
        return sendString(str_print);
    }

    /**
     * Height and width are both set to fontSize. Values outside 8..96 fall back to 8, so 100 sends
     * ^AL,,8,8.
     */
    @Override
    public int setFontSize(int fontSize) {
        String str_print = "";
        if (fontSize < 8 || fontSize > 96) {
            str_print = str_print + "^AL,,8,8";
        } else {
            str_print = str_print + "^AL,," + fontSize + "," + fontSize;
        }
        return sendString(str_print);
    }

    @Override
    public int PrintZPL(String causeString) {
        String str_print = causeString;
        return sendString(str_print);
    }

    @Override
    public int Text(String text) {
        String str_print = "^FD" + text + "^FS";
        return sendString(str_print);
    }

    @Override
    public int Text(String x, String y, String text) {
        String str_print = "^FO" + x + "," + y + "^FD" + text + "^FS";
        return sendString(str_print);
    }

    @Override
    public int setCW(String rotation, String font, String alias, String d) {
        String str_print = "^CW"+ rotation + "," + font + alias + d;
        return 0;

    }

    @Override
    public int setCN() {
        String str_print = "^CN" + "1";
        return sendString(str_print);
    }

    @Override
    public int setCI(String font) {
        return sendString("^CI" + font);
    }

    /**
     * Greedy line wrapping: it accumulates characters until the estimated width exceeds pitch,
     * then sends the line so far at (x, y) and moves y down one line.
     */
    @Override
    public void TextMulti(int x, int y, String text, int pitch) {

        // single-byte characters are 12 dots wide, others 24; each line is 24 dots high
        int asciiWidth = 12;
        int gbkWidth = 24;
        int lineHeight = 24;
        int w = 0;
        String strSplit = "";

        char[] chars = text.toCharArray();

        for (int i = 0; i < chars.length; i++) {

            // Casting through byte keeps only values 0..127 unchanged, so only those count as
            // narrow; Latin-1 and CJK characters both count 24 dots wide.
            if ((char) (byte) chars[i] != chars[i]) {

                w += gbkWidth;
                // Example with pitch 48 and "ab中d": widths run 12, 24, 48 (not over, so kept),
                // then 60, so "ab中" is sent at y and "d" starts the next line at y+24. If a single
                // wide character exceeds pitch while the line is still empty, an empty ^FD^FS
                // field is sent first.
                if (w > pitch) {
                    sendString("^FO" + x + "," + y + "\r\n" + "^FD" + strSplit + "^FS" + "\r\n");
                    y += lineHeight;
                    strSplit = String.valueOf(chars[i]);
                    w = gbkWidth;
                } else {
                    strSplit += String.valueOf(chars[i]);
                }
            } else {
                w += asciiWidth;

                if (w > pitch) {
                    sendString("^FO" + x + "," + y + "\r\n" + "^FD" + strSplit + "^FS" + "\r\n");
                    y += lineHeight;
                    strSplit = String.valueOf(chars[i]);
                    w = asciiWidth;
                } else {
                    strSplit += String.valueOf(chars[i]);
                }
            }
        }

        // Flushes the last partial line. Empty input sends nothing.
        if (!strSplit.equals("")) {
            String str_print = "^FO" + x + "," + y + "\r\n" + "^FD" + strSplit + "^FS" + "\r\n";
            sendString(str_print);
        }
    }

    /**
     * Example: (CODE128, "N", "100", "123") sends ^BCN,100 then ^FD123^FS.
     */
    @Override
    public int Barcode(String codeType, String orientation, String height, String data) {
        String str_print = codeType + orientation + "," + height + "\r\n" + "^FD" + data + "^FS";
        return sendString(str_print);
    }

    @Override
    public int Barcode(String codeType, String orientation, String height, String data, boolean withData) {
        String str_print = codeType + orientation + "," + height + "\r\n";
        // With withData false the barcode field is left open, so a following Text(text) call must
        // supply the ^FD...^FS that completes it.
        if (withData) {
            str_print += "^FD" + data + "^FS";
        }
        return sendString(str_print);
    }

    @Override
    public int PrintQR(String orientation, String model, String magnification, String data) {
        // ^FW here also changes the default orientation for later fields, not just this QR code.
        // The data is prefixed with QA, as the ^FD for ^BQ expects.
        String str_print = "^FW" + orientation + "^BQ" + "," + model + "," + magnification +
                "^FDQA" + "," + data + "^FS";
        return sendString(str_print);
    }

    @Override
    public int PrintAreaSize(String homeX, String homeY, String labelLength) {
        // Must come first for each label because it opens the format with ^XA, which Print later
        // closes with ^XZ.
        String str_print = "^XA" + "\r\n" + "^LH" + homeX + "," + homeY + "^LL" + labelLength;
        return sendString(str_print);
    }

    @Override
    public int PrintAreaSize(String homeX, String homeY, String labelLength, String printWidth) {
        String str_print = "^XA" + "\r\n" + "^LH" + homeX + "," + homeY + "^LL" + labelLength + "^PW" + printWidth;
        return sendString(str_print);
    }

    @Override
    public int PrintImage(int x,int y, Point item, Bitmap barcodeBitmap) {
        return PrintImage(x, y, item, barcodeBitmap, true);
    }

    @Override
    public int Battery() {
        String str_print = "~HB";
        return sendString(str_print);
    }

    @Override
    public int setSE(String e, String lineWidth, String cardWidth) {
        String str_print = "^SE" + e + lineWidth + cardWidth;
        return 0;
    }

    @Override
    public int PrintDirection(String direction) {
        String str_print = "^PO" + direction ;
        return sendString(str_print);
    }

    @Override
    public int PrintPDF417(String moduleWidth, String wideNarrowRatio, String orientation, String securityLevel,
                           String numberOfDataColumns, String numberOfRows, String options, String truncate, String data) {
        String str_print = "^BY" + moduleWidth + "," + wideNarrowRatio + "\r\n" +
                "^B7" + orientation + "," + securityLevel + "," +
                numberOfDataColumns + "," + numberOfRows + "," + options + "," +
                truncate + "\r\n" + "^FD" + data + "^FS" ;
        return sendString(str_print);
    }


    @Override
    public int PrintImage(int startX, int startY, Point item, Bitmap bitmap, boolean isAddEmpty) {
        int resultCode =  -1;
        try {
            // Sets the page size on the shared PrinterTarget before parsing, so the size stays in
            // effect for later image prints too. Returns -1 if parsing or printing throws.
            PrinterTarget.getInstance().setSelPageSize(item);
            Parse parse = new Parse(context, bitmap);
            resultCode = StartPrintUtil.printZPLParse(context, printer, parse, startX, startY, isAddEmpty);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultCode;
    }


    @Override
    public int sendByte(byte[] data) {
        return sendBytes(data);
    }

    /**
     * Returns false for an empty list. With several devices, the returned value is the result for
     * the last device only.
     */
    @Override
    public boolean deleteConnect(Class clsShow, List<BluetoothDevice> btList ) throws Exception {
        boolean removed = false;
        for (BluetoothDevice device : btList) {
            removed = BluetoothPrinter.removeBond(clsShow, device) ;
        }
        return removed;
    }

    @Override
    public String[] START_printConnect(int connectType, DeviceInfo posPrintConfig) {
        // Any existing connection is closed first, so only one Printer is active at a time.
        if (printer != null) {
            printer.closeDevice();
        }
        connectState = -1;
        String[] result = new String[2];
        switch (connectType) {
            case 0: // bluetooth
                printer = BluetoothPrinter.getInstance(context);
                break;
            case 3: // serial port
                printer = StartSerialPrinter.getInstance(context);
                break;
            case 1: // wifi
                printer = WifiPrinter.getInstance(context);
                break;
            case 2: // usb
                // USB and network printers are created fresh on each call; the other types come
                // from their own getInstance methods.
                printer = new UsbPrinter(context);
                break;
            case 4: // net
                printer = new LanPrinter(context);
                break;
            default:
                connectState = -1;
                result[0] = String.valueOf(-1);
                result[1] = "暂时不支持该类型连接，请联系厂商";
                return result;

        }
        // The listener must be registered before openDevice so the openPrinter callback can report
        // the outcome.
        printer.setPrinterListener(this);
        printer.initDevice();
        printer.openDevice(posPrintConfig);
        // Blocks the calling thread, polling every 500 ms for up to 60 rounds (about 30 seconds)
        // until openPrinter reports 0 or -2.
        int i = 0;
        while (true) {
            if (connectState == 0) {
                result[0] = String.valueOf(connectState);
                result[1] = "连接成功！";

                // Only after a successful connect does the shared PrinterTarget switch to ZPL
                // paper size and ZPL simulation, which PrintImage relies on.
                PrinterTarget.getInstance().setSelPageSize(PageConfig.ZPLPaper);
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPL);
                break;
            }

            i++;
            try {
                Thread.sleep(500);

            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag and forces i to 60 so the check below ends the loop
                // as a failure.
                Thread.currentThread().interrupt();
                i = 60;
            }
            if (i >= 60 || connectState == -2) {
                result[0] = String.valueOf(-1);
                result[1] = "连接失败！";
                // On failure or timeout the device is closed and the field cleared, so later sends
                // return -1 and isConnection is false.
                printer.closeDevice();
                printer = null;
                break;
            }
        }
        return result;
    }

    @Override
    public String[] START_printerDisconnect() {
        String[] result = new String[2];
        if (printer != null) {
            // The result code is 0 when closed, -1 when closing fails (the printer is kept), and
            // -2 when there was no printer.
            if (printer.closeDevice()) {
                result[0] = String.valueOf(0);
                result[1] = "设备关闭成功！";
                printer = null;
            } else {
                result[0] = String.valueOf(-1);
                result[1] = "设备关闭失败！";
            }
        } else {
            result[0] = String.valueOf(-2);
            result[1] = "设备已断开！" ;
        }
        return result;
    }



    @Override
    public boolean isConnection() {
        if (printer != null) {
            return printer.IsConnect();
        }
        return false;
    }

    @Override
    public String getDevicesId() {
        return "";
    }




    @Override
    public void findPrinter(PrinterType printerType, int i, DeviceInfo deviceInfo) {

    }

    /**
     * A negative status i marks the open as failed (-2); zero or above marks it as connected (0).
     */
    @Override
    public void openPrinter(PrinterType printerType, int i) {
        if (i < 0) {
            connectState = -2;
        } else {
            connectState = 0;
        }
    }

}
