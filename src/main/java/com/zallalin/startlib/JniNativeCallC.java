/*
 * Java side of the native library Start: each native method is bound to a function in that
 * library, which the static block loads when the class is initialized, and exec runs an external
 * command from Java. The library must load successfully before any native method is called,
 * otherwise the JVM throws UnsatisfiedLinkError.
 */
package com.zallalin.startlib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JniNativeCallC {
    public native int beepTest(int count);
    public native int rtcTest();
    public native int OneDimensionCodeTest(byte[] buffer);
    public native int TwoDimensionCodeTest(byte[] buffer);
    public native int SerialPortOpen(String path, int baudRate);
    public native int SerialPortClose(int fd);
    public native int SerialPortRead(int fd, byte[] buffer, int length, int timeout);
    public native int SerialPortWrite(int fd, byte[] data, int length);
    public native int SerialPrinter(byte[] data);
    public native String SerialTransfer(String port, String command, int timeout);
    public native String Jstr2hex(String str);
    public native String SerialTransferAT(String port, String command, int timeout);
    /*
     * Runs the given command and returns its standard output.
     */
    public String exec(String command) {
        String result = "";
        try {
            Runtime runtime = Runtime.getRuntime();
            // Runtime.exec(String) splits the command on whitespace and starts it without a shell,
            // so quoting, pipes and redirection are not interpreted.
            Process proc = runtime.exec(command);
            InputStreamReader isr = new InputStreamReader(proc.getInputStream());
            BufferedReader br = new BufferedReader(isr);
            char[] buffer = new char[4096];
            int read;
            StringBuffer sb = new StringBuffer();
            // Standard output is read in 4096-char chunks until end of stream, before waitFor, so
            // a process that fills its pipe is not left blocked; standard error is not read.
            while ((read = br.read(buffer)) > 0) {
                sb.append(buffer, 0, read);
            }
            br.close();
            result = sb.toString();
            proc.waitFor();
        } catch (IOException e) {
            // Both checked exceptions are rethrown unchecked, so callers never receive the empty
            // default result on failure.
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
    static {
        System.loadLibrary("Start");
    }
}
