// Stand-in for the Rego serial printer driver (rego printlib, not on Maven Central). There is no
// printer port: connecting returns handle 0 (failed), and the status query reports 2 (printer
// unusable).
package rego.printlib.export;

import android.content.Context;
import android.graphics.Bitmap;

public class regoPrinter {
    private static final int NO_DEVICE = 0;
    private static final int STATUS_UNUSABLE = 2;

    public regoPrinter(Context context) {
    }

    public int CON_ConnectDevices(String model, String device, int timeout) {
        return NO_DEVICE;
    }

    public void CON_CloseDevices(int handle) {
    }

    public int CON_QueryStatus(int handle) {
        return STATUS_UNUSABLE;
    }

    public void CON_PageStart(int handle, boolean graphicMode, int width, int height) {
    }

    public void CON_PageEnd(int handle, int transferMode) {
    }

    public void CON_QueryPrintStatus(int handle, int a, int b, int c, int d) {
    }

    public void ASCII_CtrlReset(int handle) {
    }

    public void ASCII_CtrlAlignType(int handle, int alignType) {
    }

    public void ASCII_PrintString(int handle, int widthTimes, int heightTimes, int bold, int underline,
                                  int reverse, String text, String charset) {
    }

    public void ASCII_CtrlPrintCRLF(int handle, int lines) {
    }

    public void DRAW_SetFillMode(boolean fill) {
    }

    public void DRAW_SetLineWidth(int width) {
    }

    public void DRAW_PrintPicture(int handle, Bitmap bitmap, int x, int y, int width, int height) {
    }
}
