/*
 * Placeholder verifier: it sends nothing, reads an empty array and accepts any data, so verify
 * returns true because the 0 from sendData is not negative.
 */
package cn.com.quadarix.printer.verify;

import cn.com.quadarix.printer.PrinterDev;

public class SPrinterVerify extends SVerify<PrinterDev> {

    @Override
    protected byte[] getSrcData() {
        return new byte[0];
    }

    @Override
    protected byte[] readData(PrinterDev dev) {
        return new byte[0];
    }

    @Override
    protected boolean checkData(byte[] data) {
        return true;
    }

    @Override
    protected int sendData(PrinterDev dev, byte[] data) {
        return 0;
    }
}
