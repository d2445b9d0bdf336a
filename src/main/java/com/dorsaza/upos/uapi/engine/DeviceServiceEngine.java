package com.dorsaza.upos.uapi.engine;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import com.dorsaza.upos.uapi.card.cpu.CPUCardHandler;
import com.dorsaza.upos.uapi.card.industry.IndustryCardHandler;
import com.dorsaza.upos.uapi.card.m1.M1CardHandler;
import com.dorsaza.upos.uapi.device.beeper.Beeper;
import com.dorsaza.upos.uapi.device.cashbox.CashBoxDriver;
import com.dorsaza.upos.uapi.device.led.LEDDriver;
import com.dorsaza.upos.uapi.device.modem.ModemDriver;
import com.dorsaza.upos.uapi.device.pinpad.PinPad;
import com.dorsaza.upos.uapi.device.printer.Printer;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;
import com.dorsaza.upos.uapi.device.scanner.InnerScanner;
import com.dorsaza.upos.uapi.device.serialport.SerialPortDriver;
import com.dorsaza.upos.uapi.emv.EmvHandler;
import com.dorsaza.upos.uapi.network.NetWorkHandler;

/**
 * Entry point of the terminal's device service (bound by action "com.dorsaza.upos.uservice").
 */
public interface DeviceServiceEngine extends IInterface {
    int login(Bundle loginParams, String loginKey) throws RemoteException;

    void logout() throws RemoteException;

    Bundle authDevice(String authData) throws RemoteException;

    Bundle getDevInfo() throws RemoteException;

    void installApp(String apkPath, String packageName, String installParam) throws RemoteException;

    void uninstallApp(String packageName, OnUninstallAppListener listener) throws RemoteException;

    void setSystemClock(String clockTime) throws RemoteException;

    void setIMEStatus(int status) throws RemoteException;

    Beeper getBeeper() throws RemoteException;

    LEDDriver getLEDDriver() throws RemoteException;

    CashBoxDriver getCashBoxDriver() throws RemoteException;

    InnerScanner getInnerScanner() throws RemoteException;

    PinPad getPinPad() throws RemoteException;

    Printer getPrinter() throws RemoteException;

    EmvHandler getEmvHandler() throws RemoteException;

    NetWorkHandler getNetWorkHandler() throws RemoteException;

    ModemDriver getModemDriver() throws RemoteException;

    SerialPortDriver getSerialPortDriver(int portId) throws RemoteException;

    MagCardReader getMagCardReader() throws RemoteException;

    IccCardReader getIccCardReader(int slotNo) throws RemoteException;

    CPUCardHandler getCPUCardHandler(IccCardReader reader) throws RemoteException;

    IndustryCardHandler getIndustryCardHandler(IccCardReader reader) throws RemoteException;

    M1CardHandler getM1CardHandler(IccCardReader reader) throws RemoteException;

    abstract class Stub extends Binder implements DeviceServiceEngine {
        private static final String DESCRIPTOR = "com.dorsaza.upos.uapi.engine.DeviceServiceEngine";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Only a service object living in this process can be used; the remote device service of
         * a terminal is not part of this app, so a foreign binder gives null.
         */
        public static DeviceServiceEngine asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof DeviceServiceEngine ? (DeviceServiceEngine) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
