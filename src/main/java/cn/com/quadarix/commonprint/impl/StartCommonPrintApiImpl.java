/*
 * Implements the common print API as one process-wide instance that sends every call to a single
 * connected Printer transport and to a printer emulation setting kept in PrinterTarget. Callers
 * pick the emulation and page size with START_initPrinter, then START_printerConnect opens a
 * transport and blocks, polling openState, which the transport sets through the openPrinter
 * listener callback. Print calls then choose a string renderer by emulation, or wrap images and
 * PDFs in a Parse, and report a two-element array of status code and message. Discovery runs on a
 * separate searchPrinter field and passes found devices to the caller's FindDevCallBack through
 * findPrinter.
 */
package cn.com.quadarix.commonprint.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import cn.com.quadarix.commonprint.FindDevCallBack;
import cn.com.quadarix.commonprint.StartCommonPrintApi;
import cn.com.quadarix.commonprint.printchars.DefaultPrinterString;
import cn.com.quadarix.commonprint.printchars.LQPrinterString;
import cn.com.quadarix.commonprint.printchars.OKIPrinterString;
import cn.com.quadarix.commonprint.printchars.OLIPrinterString;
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

/**
 * Implements PrinterListener so that it can register itself on each transport it opens or searches
 * with, receiving open results and found devices.
 */
public class StartCommonPrintApiImpl implements StartCommonPrintApi , PrinterListener {
    private static StartCommonPrintApiImpl instance;
    /**
     * Holds the application context, because getInstance passes getApplicationContext rather than
     * the caller's context.
     */
    private Context context = null;
    /**
     * Transport used by every print, read and write call; it is set by START_printerConnect and
     * set back to null only by a successful START_printerDisconnect.
     */
    private Printer printer;
    /**
     * Kept apart from printer, so a search started by START_findPrinter and stopped by
     * START_stopFindPrinter does not replace the connected transport.
     */
    Printer searchPrinter;
    /**
     * -1 means open pending or unknown, 0 means opened, -2 means the open failed; volatile so the
     * value written by openPrinter is seen by the polling loop in START_printerConnect even if the
     * callback runs on another thread.
     */
    private volatile int openState = -1;
    private StartCommonPrintApiImpl(Context context){
        this.context = context;
    };
    /**
     * Double-checked locking creates the instance once; the context argument is used only on that
     * first call and ignored afterwards.
     */
    public static StartCommonPrintApiImpl getInstance(Context context){
        if (instance == null){
            synchronized (StartCommonPrintApiImpl.class){
                if (instance == null){
                    instance= new StartCommonPrintApiImpl(context.getApplicationContext());
                }
            }
        }
        return instance;
    }
    @Override
    public byte[] START_ReadWriteData(byte[] buf) {
        // Returns null when buf is null, when the write throws or returns zero or less, or when
        // every read comes back null or empty.
        byte[] read = null;
        if (buf == null){
            return read;
        }
        // Starts at -1 so a write that throws leaves it non-positive and the reads are skipped.
        int write = -1;
        try {
            write = printer.writeDevice(buf, buf.length);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (write > 0){
            read = printer.readDevice();
            // After one read, retries up to 10 more times with no pause while the result is null
            // or empty, so at most 11 reads in all.
            int i = 0;
            while ( i < 10 &&( (read == null) || (read.length == 0) )) {
                read = printer.readDevice();
                i++;
            }
        }
        return read;
    }

    /**
     * Only the most recent callback is kept; each successful START_findPrinter replaces it.
     */
    FindDevCallBack findCallBack;
    @Override
    public void START_findPrinter(int dev, FindDevCallBack findDevCallBack) {
        // Codes match the DevType of FindDevCallBack; any other code prints a stack trace and
        // returns without changing searchPrinter or the callback.
        switch (dev){
            case 0:
                searchPrinter = BluetoothPrinter.getInstance(context);
                break;
            case 1:
                searchPrinter = WifiPrinter.getInstance(context);
                break;
            case 2:
                searchPrinter = UsbPrinter.getInstance(context);
                break;
            default:
                try {
                    throw new Exception("未知设备类型!");
                }catch (Exception e){
                    e.printStackTrace();
                }
                return;
        }
        // The callback and listener are set before initDevice and findDevice so devices reported
        // during the search reach the caller.
        findCallBack = findDevCallBack;
        searchPrinter.setPrinterListener(this);
        searchPrinter.initDevice();
        searchPrinter.findDevice();
    }

    @Override
    public void START_initPrinter(String printer, Point papersize) {
        // Names are matched exactly and case-sensitively; any unmatched name falls back to LQ, and
        // a null name throws NullPointerException from the string switch.
        switch (printer){
            case "EPOSA":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSA);
                break;
            case "MP":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.MP);
                break;
            case "LQ":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.LQ);
                break;
            case "EPOSM8":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSM8);
                break;
            case "EPOSGS8L":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSGS8L);
                break;
            case "OKI":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.OKI);
                break;
            case "OLI":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.OLI);
                break;
            case "EPOSTP":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSTP);
                break;
            case "ZPL":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPL);
                break;
            case "ZPLC":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPLC);
                break;
            default:
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.LQ);
                break;
        }
        // A custom page uses the same Point for both PageConfig size arguments; null selects A4.
        if (papersize != null){
            PrinterTarget.getInstance().setSelPageSize(new PageConfig("自定义纸型",papersize,papersize));
        }else
            PrinterTarget.getInstance().setSelPageSize(PageConfig.A4);
    }

    @Override
    public void START_initPrinter(String printer, PageConfig pageconfig) {
        // Same name-to-emulation mapping as the Point overload, with LQ as the fallback.
        switch (printer){
            case "EPOSA":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSA);
                break;
            case "MP":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.MP);
                break;
            case "LQ":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.LQ);
                break;
            case "EPOSM8":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSM8);
                break;
            case "EPOSGS8L":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSGS8L);
                break;
            case "OKI":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.OKI);
                break;
            case "OLI":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.OLI);
                break;
            case "EPOSTP":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.EPOSTP);
                break;
            case "ZPL":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPL);
                break;
            case "ZPLC":
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.ZPLC);
                break;
            default:
                PrinterTarget.getInstance().setPrintSimulate(PrintSimulate.LQ);
                break;
        }
        // The given PageConfig is stored as is; null selects A4.
        if (pageconfig != null){
            PrinterTarget.getInstance().setSelPageSize(pageconfig);
        }else
            PrinterTarget.getInstance().setSelPageSize(PageConfig.A4);
    }

    @Override
    public boolean START_isConnectting() {
        // True only when a transport exists and the last open callback reported success; a failed
        // close leaves both printer and openState unchanged.
        if (printer != null && openState == 0){
            return true;
        }else
            return false;
    }

    @Override
    public int START_isPaper() {
        return StartPrintUtil.isPaper(printer);
    }

    @Override
    public void START_paperOut() {
        StartPrintUtil.paperOut(printer);
    }

    @Override
    public String[] START_printBitmap(Bitmap bitmap, int tovalue, int tovalue2) {
        // A print result above zero becomes code "0"; zero or less becomes "-1"; an exception also
        // gives "-1" with the exception's message, which may be null.
        String[] printstate = new String[2];
        try {
            Parse parse = new Parse(context, bitmap);
            int ret = StartPrintUtil.printParse(context, printer, parse, tovalue, tovalue2);
            printstate[0] = ret > 0 ? String.valueOf(0) : String.valueOf(-1);
            printstate[1] = ret > 0 ? "打印成功！" : "打印失败！";
        }catch (Exception e){
            e.printStackTrace();
            printstate[0] = String.valueOf(-1);
            printstate[1] = e.getMessage();
        }
        return printstate;
    }

    @Override
    public String[] START_printPDF(String filePath) {
        String[] printstate = new String[2];
        try {
            // PDFs are printed with both offsets fixed at 0, through the same printParse path as
            // bitmaps.
            Parse parse = new Parse(context, filePath);
            int ret = StartPrintUtil.printParse(context, printer, parse, 0, 0);
            printstate[0] = ret > 0 ? String.valueOf(0) : String.valueOf(-1);
            printstate[1] = ret > 0 ? "打印成功！" : "打印失败！";
        }catch (Exception e){
            e.printStackTrace();
            printstate[0] = String.valueOf(-1);
            printstate[1] = e.getMessage();
        }
        return printstate;
    }

    @Override
    public String[] START_printString(String tovalue, int tovalue2, int left) {
        String[] printstate = new String[2];
        // The emulation is read at call time, so a later START_initPrinter changes how following
        // strings are rendered.
        PrintSimulate printSimulate = PrinterTarget.getInstance().getPrintSimulate();
        try {
            // EPOSGS8L shares the LQ renderer; every emulation not listed, such as MP or ZPL, uses
            // DefaultPrinterString. Each renderer is called with false as its fifth argument.
            switch (printSimulate) {
                case LQ:
                    int i = LQPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                case OKI:
                    i = OKIPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                case OLI:
                    i = OLIPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                case EPOSGS8L:
                    i = LQPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                default:
                    i = DefaultPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
            printstate[0] = String.valueOf(-1);
            printstate[1] = e.getMessage();
        }
        return printstate;
    }

    @Override
    public String[] START_printerConnect(Object object, int type) {
        String[] printstate=new String[2];
        // The previous transport is closed before a new one is chosen, and openState is reset so
        // an earlier success cannot end the new wait at once.
        if (printer != null) {
            printer.closeDevice();
        }
        openState = -1;
        switch (type){
            case 0:
                printer = BluetoothPrinter.getInstance(context);
                break;
            case 1:
                printer = WifiPrinter.getInstance(context);
                break;
            case 2:
                printer = UsbPrinter.getInstance(context);
                break;
            case 3:
                printer = StartSerialPrinter.getInstance(context);
                break;
            case 4:
                // The LAN transport is created anew on each connect, while the other types come
                // from getInstance.
                printer = new LanPrinter(context);
                break;
            default:
                // An unsupported type returns code "-1" without opening anything.
                openState = -1;
                printstate[0] = String.valueOf(openState);
                printstate[1] = "暂时不支持该类型连接，请联系厂商";
                return printstate;
        }
        printer.setPrinterListener(this);
        printer.initDevice();
        // The caller's object is passed to openDevice wrapped in a DeviceInfo.
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceObject(object);
        printer.openDevice(deviceInfo);
        // Polls every 500 ms for up to 20 sleeps, about 10 seconds. Example: if success arrives at
        // 1.2 s, checks at 0, 0.5 and 1.0 s see -1 and the check at 1.5 s sees 0. On timeout the
        // code returned is "-1"; on a reported failure it is "-2".
        int times = 0;
        while (true) {
            if (openState == 0){
                printstate[0] = String.valueOf(0);
                printstate[1] = "连接成功！";
                break;
            }
            times++;
            try {
                Thread.sleep(500);
            }catch (InterruptedException e){
                e.printStackTrace();
                // Restores the interrupt flag and forces times to 20 so the loop ends with a
                // failure result right away.
                Thread.currentThread().interrupt();
                times = 20;
            }
            if (times >= 20 || openState == -2){
                printstate[0] = String.valueOf(openState);
                printstate[1] = "连接失败！";
                break;
            }
        }
        return printstate;
    }

    @Override
    public String[] START_printerDisconnect() {
        // Returns "0" when closed, "-1" when closeDevice reports false, "-2" when nothing was
        // connected. openState is not reset here; START_isConnectting turns false because printer
        // becomes null.
        String[] printstate = new String[2];
        if (printer != null) {
            boolean ret = printer.closeDevice();
            if (ret){
                printstate[0] = String.valueOf(0);
                printstate[1] = "关闭设备成功！";
                printer = null;
            }else {
                printstate[0] = String.valueOf(-1);
                printstate[1] = "关闭设备失败";
            }
        }else {
            printstate[0] = String.valueOf(-2);
            printstate[1] = "设备未连接";
        }
        return printstate;
    }

    @Override
    public String START_readMagnetic() {
        return StartPrintUtil.readMagnetic(printer);
    }

    @Override
    public void START_stopFindPrinter() {
        // Does nothing unless a search transport was set by START_findPrinter.
        if (searchPrinter != null){
            searchPrinter.stopfindDevice();
        }
    }

    @Override
    public void START_unRollPaper() {
        StartPrintUtil.unRollPaper(printer);
    }

    @Override
    public void findPrinter(PrinterType type, int state, DeviceInfo dev) {
        if (findCallBack != null){
            switch (type){
                case printToBlueTooth:
                    findCallBack.findDev(0,state,dev);
                    break;
                case printToWifi:
                    findCallBack.findDev(1,state,dev);
                    break;
                case printToUsb:
                    findCallBack.findDev(2,state,dev);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void openPrinter(PrinterType type, int state) {
        // Any negative state marks the open as failed (-2); zero or positive marks it opened (0),
        // which ends the wait in START_printerConnect.
        if (state < 0){
            openState = -2;
        }else{
            openState = 0;
        }
    }
    @Override
    public String[] START_writeData(byte[] buf) {
        // A null buf returns "-1" without touching the printer; unlike START_ReadWriteData,
        // exceptions from writeDevice are not caught here.
        String[] printstate = new String[2];
        int write = -1;
        if (buf != null){
            write = printer.writeDevice(buf,buf.length);
        }
        printstate[0] = write>0 ? String.valueOf(0):String.valueOf(-1);
        printstate[1] = write>0 ? "打印成功!" : "打印失败!";
        return printstate;
    }

    /**
     * 读取UID的定制函数
     */
    @Override
    public byte[] readUID() {
        // Reads through StartPrintUtil using whatever transport is currently held in printer.
        byte[] uid = StartPrintUtil.readUID(printer);
        return uid;
    }

    /**
     * 打印字符串
     * @param tovalue 打印内容
     * @param tovalue2 偏移
     * @param left 偏移
     * @param area 传给打印实现的附加选项
     * @return [0] 0 成功 其他失败，[1] 提示信息
     */
    @Override
    public String[] START_printString(String tovalue, int tovalue2, int left, boolean area) {
        // Unlike the three-argument variant, area is forwarded to the LQ, OKI and OLI renderers;
        // the default renderer is called without it.
        String[] printstate = new String[2];
        PrintSimulate printSimulate = PrinterTarget.getInstance().getPrintSimulate();
        try {
            switch (printSimulate) {
                case EPOSGS8L:
                case LQ:
                    int i = LQPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false,area);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                case OKI:
                    i = OKIPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false,area);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                case OLI:
                    i = OLIPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false,area);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
                default:
                    i = DefaultPrinterString.getInstance().PrintString(printer,tovalue,tovalue2,left,false);
                    printstate[0] = i>0 ? String.valueOf(0):String.valueOf(-1);
                    printstate[1] = i>0 ? "打印成功!" : "打印失败!";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            printstate[0] = String.valueOf(-1);
            printstate[1] = e.getMessage();
        }
        return printstate;
    }

}
