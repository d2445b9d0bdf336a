package com.dorsaza.upos.uapi.device.pinpad;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Device service interface of the terminal, reached over binder.
 */
public interface PinPad extends IInterface {
    int initPinPad(int type) throws RemoteException;

    void setSupportPinLen(int[] pinLen) throws RemoteException;

    void setTimeOut(int timeout) throws RemoteException;

    int loadPlainMKey(int keyIdx, byte[] keyData, int keyLen, boolean isTmsKey) throws RemoteException;

    int loadEncryptMKey(int keyIdx, byte[] keyData, int keyLen, int decKeyIdx, boolean isTmsKey) throws RemoteException;

    int loadWKey(int mKeyIdx, int keyType, byte[] keyData, int keyLen) throws RemoteException;

    int loadPlainDesKey(int keyIdx, byte[] keyData, int keyLen) throws RemoteException;

    int loadKeyByCom(int keyIdx, int keyType) throws RemoteException;

    boolean deleteMKey(int keyIdx) throws RemoteException;

    boolean format() throws RemoteException;

    byte[] calcWKeyKCV(int mKeyIdx, int keyType) throws RemoteException;

    int desEncByWKey(int mKeyIdx, int keyType, byte[] data, int dataLen, int desType, byte[] result) throws RemoteException;

    byte[] getMac(int mKeyIdx, int macMode, int desType, byte[] data) throws RemoteException;

    byte[] desByTmsKey(int keyIdx, byte[] data, int dataLen, int desType, int mode) throws RemoteException;

    byte[] desByPlainKey(int keyIdx, byte[] data, int dataLen, int desType, int mode) throws RemoteException;

    byte[] getRandom() throws RemoteException;

    Bundle getKSN() throws RemoteException;

    boolean increaseKSN(int ksnType) throws RemoteException;

    String getDiversifiedEncryptData(int keyIdx, String data, String diversifier) throws RemoteException;

    String getDiversifiedDecryptData(int keyIdx, String data, String diversifier) throws RemoteException;

    void inputOnlinePin(byte[] panData, int mKeyIdx, int pinMode, OnPinPadInputListener listener) throws RemoteException;

    void inputText(OnPinPadInputListener listener, int mode) throws RemoteException;

    boolean cancelInput() throws RemoteException;

    boolean isInputting() throws RemoteException;

    void ppDispText(String text, int line) throws RemoteException;

    void ppScrClr(int line) throws RemoteException;
}
