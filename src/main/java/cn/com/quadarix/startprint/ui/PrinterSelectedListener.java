/*
 * Receives the IPrinter chosen on a printer link screen.
 */
package cn.com.quadarix.startprint.ui;

import cn.com.quadarix.startprint.IPrinter;

public interface PrinterSelectedListener {
    void onPrinterSelected(IPrinter printer);
}
