/*
 * Drives a printer attached to a serial device through a third-party printing library, as one
 * shared instance. connect opens the device and stores its handle and a connected flag. init and
 * every print method refuse to run until that has happened, and destroy closes the handle and
 * clears the flag. Each print call runs init first, so every job re-checks the printer status and
 * resets the printer before sending its own page.
 */
package com.newland.jsums.paylib;

import android.content.Context;
import android.graphics.Bitmap;

import rego.printlib.export.preDefiniation;
import rego.printlib.export.regoPrinter;

public class SerialPrinterController implements PrinterController {
    private static SerialPrinterController instance;
    /**
     * Static and overwritten on every getInstance call, but the printer object is built only once,
     * with the context passed on the first call.
     */
    private static Context context;
    private regoPrinter printer = null;
    private int deviceHandle = 0;
    private boolean connected = false;

    private SerialPrinterController() {
        this.printer = new regoPrinter(context);
    }

    public static SerialPrinterController getInstance(Context mContext) {
        context = mContext;
        if (instance == null) {
            instance = new SerialPrinterController();
        }
        return instance;
    }

    @Override
    public void connect() throws Exception {
        try {
            int deviceHandler = this.printer.CON_ConnectDevices("RG-K532", "/dev/ttyS1:9600", 200);
            // A handle of 0 means the library could not open the device. This throw and any
            // exception from the library both end up as the same message from the catch below,
            // with the stack trace printed.
            if (deviceHandler == 0) {
                throw new Exception("打印机连接失败");
            }
            this.connected = true;
            this.deviceHandle = deviceHandler;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new Exception("打印机连接失败");
        }
    }

    @Override
    public void destroy() {
        this.printer.CON_CloseDevices(this.deviceHandle);
        this.deviceHandle = 0;
        this.connected = false;
    }

    @Override
    public void init() throws Exception {
        if (!this.connected) {
            throw new Exception("设备未连接");
        }
        int statusCode = this.printer.CON_QueryStatus(this.deviceHandle);
        // Only status 0 lets initialisation proceed, sending a reset inside its own page; each
        // other status, including unknown codes, throws its own message.
        switch (statusCode) {
            case 0:
                this.printer.CON_PageStart(this.deviceHandle, false, 0, 0);
                this.printer.ASCII_CtrlReset(this.deviceHandle);
                this.printer.CON_PageEnd(this.deviceHandle, preDefiniation.TransferMode.TM_NONE.getValue());
                return;
            case 1:
                throw new Exception("网络未连接");
            case 2:
                throw new Exception("打印机不能使用");
            case 3:
                throw new Exception("打印机无纸");
            default:
                throw new Exception("未知错误");
        }
    }

    @Override
    public void print(String content) throws Exception {
        print(content, preDefiniation.AlignType.AT_LEFT);
    }

    @Override
    public void print(String content, preDefiniation.AlignType alignType) throws Exception {
        if (!this.connected) {
            throw new Exception("设备未连接");
        }
        init();
        this.printer.CON_PageStart(this.deviceHandle, false, 0, 0);
        this.printer.ASCII_CtrlAlignType(this.deviceHandle, alignType.getValue());
        this.printer.CON_PageEnd(this.deviceHandle, preDefiniation.TransferMode.TM_NONE.getValue());
        // Alignment goes out in a separate page before the text page, so it is set before the
        // string and its line break are sent; the text is encoded as GB2312.
        this.printer.CON_PageStart(this.deviceHandle, false, 384, 400);
        this.printer.ASCII_PrintString(this.deviceHandle, 0, 0, 0, 0, 0, content, "gb2312");
        this.printer.ASCII_CtrlPrintCRLF(this.deviceHandle, 1);
        this.printer.CON_PageEnd(this.deviceHandle, preDefiniation.TransferMode.TM_NONE.getValue());
    }

    @Override
    public void print(Bitmap bitmap) throws Exception {
        if (!this.connected) {
            throw new Exception("设备未连接");
        }
        init();
        // Unlike the text pages, this page is opened with true, and the printer is reset again
        // inside the page before drawing.
        this.printer.CON_PageStart(this.deviceHandle, true, 384, 200);
        this.printer.ASCII_CtrlReset(this.deviceHandle);
        this.printer.DRAW_SetFillMode(false);
        this.printer.DRAW_SetLineWidth(4);
        this.printer.DRAW_PrintPicture(this.deviceHandle, bitmap, 50, 0, 300, 150);
        this.printer.CON_PageEnd(this.deviceHandle, preDefiniation.TransferMode.TM_NONE.getValue());
        this.printer.CON_QueryPrintStatus(this.deviceHandle, 30, 31, 32, 33);
    }
}
