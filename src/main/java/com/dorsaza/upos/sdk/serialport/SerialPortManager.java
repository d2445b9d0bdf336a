/*
 * Drives a serial port through the device service by building a new action object for each request
 * and executing it. The caller must first be logged in, so that MainAction holds a current action
 * whose status is LOGINED. Then init chooses the port, and clrBuffer, connect, disconnect, recv
 * and send all reuse the port number it stored. Each public method repeats the same gate. If the
 * login check fails, it logs the main action and its status and throws SdkException. If the port
 * is unset or an argument is out of range, it throws SdkException before any action is created.
 */
package com.dorsaza.upos.sdk.serialport;

import android.util.Log;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainAction;
import com.dorsaza.upos.sdk.action.serialport.ClrBufferAction;
import com.dorsaza.upos.sdk.action.serialport.ConnectAction;
import com.dorsaza.upos.sdk.action.serialport.DisconnectAction;
import com.dorsaza.upos.sdk.action.serialport.RecvAction;
import com.dorsaza.upos.sdk.action.serialport.SendAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

/**
 * Serial port management module
 *
 */
public class SerialPortManager implements SDKInterface {
    public static final String TAG = "SerialPortManager";
    /**
     * Port number sent with every action. While it holds -1, init has not succeeded yet, and every
     * method except init refuses to run. The field belongs to each instance, so each
     * SerialPortManager needs its own init call.
     */
    private int serialNo = -1;

    /**
     * Empty serial port data buffer.
     *
     * @throws SdkException
     * @throws CallServiceException
     */
    public void clrBuffer() throws SdkException, CallServiceException {
        // Passes only when MainAction has a current action whose status is LOGINED. With no action
        // at all, control goes to the else branch.
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // Without init the port number is still -1, so there is no port to act on.
            if (serialNo == -1) {
                throw new SdkException();
            }

            // A new action is built for each call, and execute(null) runs it against the stored
            // port number.
            ClrBufferAction clrBufferAction = new ClrBufferAction(serialNo);
            clrBufferAction.execute(null);

        } else {

            // Logs the action object, and its status when one exists, so the log shows whether
            // login never happened or has not reached LOGINED. The call then fails.
            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " clrBuffer");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Create a serial port connection.
     *
     * @param settings The settings parameter for the connection.
     * @return int result of the connect action.
     * @throws SdkException
     * @throws CallServiceException
     */
    public int connect(final String settings) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            if (serialNo == -1) {
                throw new SdkException();
            }

            // The settings string is passed through unchanged; this method does not check it, not
            // even for null.
            ConnectAction connectAction = new ConnectAction(settings, serialNo);
            connectAction.execute(null);

            // The result is read with getRet after execute returns and is unboxed to int. Its
            // meaning comes from the action, not from this class.
            return (Integer)(connectAction.getRet());
        } else {

            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " connect");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Disconnect the serial port.
     *
     * @return int result of the disconnect action.
     * @throws SdkException
     * @throws CallServiceException
     */
    public int disconnect() throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            if (serialNo == -1) {
                throw new SdkException();
            }

            DisconnectAction disconnectAction = new DisconnectAction(serialNo);
            disconnectAction.execute(null);

            // Same pattern as connect: the disconnect result comes back from getRet as an Integer.
            return (Integer)(disconnectAction.getRet());
        } else {

            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " disconnect");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Initialize a serial port identified by @SerialPortEnum.
     *
     * @param serialPort Refer to enum SerialPortEnum.
     * @throws SdkException
     */
    public void init(SerialPortEnum serialPort) throws SdkException {
        // init also needs the login, but it needs no port number yet. It creates no action, which
        // is why it declares no CallServiceException.
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // A null enum leaves no number to store, so it is rejected and serialNo keeps its
            // previous value.
            if (serialPort == null) {
                throw new SdkException();
            }

            // Stores the enum's integer form for all later calls. Calling init again switches
            // every later call on this instance to the new port.
            serialNo = serialPort.toInt();
            Log.e(TAG, "open mSerialNo\uff1a" + serialNo);

        } else {

            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " init");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Reads data from the serial port.
     *
     * @param recvBuffer Reception data buffer.
     * @param bufferSize Buffer size(In bytes)
     * @param waitTime Maximum waiting time.
     * @return int result of the receive action.
     * @throws SdkException
     * @throws CallServiceException
     */
    public int recv(byte[] recvBuffer, int bufferSize, long waitTime) throws SdkException, CallServiceException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // The requested size must fit the buffer. With a 16-byte buffer, bufferSize 16 passes
            // and 32 throws, and a size of 0 passes. waitTime is passed on without a check.
            if ((serialNo == -1)
                    || (recvBuffer == null)
                    || (bufferSize < 0)
                    || (recvBuffer.length < bufferSize)) {
                throw new SdkException();
            }

            // The caller's array and size go to the action together with the port number; the int
            // returned is whatever getRet holds after execute.
            RecvAction recvAction = new RecvAction(recvBuffer, bufferSize, waitTime, serialNo);
            recvAction.execute(null);

            return (Integer)(recvAction.getRet());
        } else {

            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " recv");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }

    /**
     * Write data to the serial port.
     *
     * @param sendBuffer Send data buffer.
     * @param sendbufferLen Length of the sending data.
     * @return int result of the send action.
     * @throws CallServiceException
     * @throws SdkException
     */
    public int send(byte[] sendBuffer, int sendbufferLen) throws CallServiceException, SdkException {
        if ((MainAction.getAction() != null)
                && ((MainAction.getAction() == null)
                || (MainAction.getAction().getStatus() == MainAction.ServiceStatus.LOGINED))) {
            // Same bounds rule as recv: sendbufferLen may range from 0 up to sendBuffer.length. A
            // 10-byte array with length 12 throws before anything is sent.
            if ((serialNo == -1)
                    || (sendBuffer == null)
                    || (sendbufferLen < 0)
                    || (sendBuffer.length < sendbufferLen)) {
                throw new SdkException();
            }

            SendAction sendAction = new SendAction(sendBuffer, sendbufferLen, serialNo);
            sendAction.execute(null);

            return (Integer)(sendAction.getRet());
        } else {

            Log.e(TAG, "main action is " + MainAction.getAction() + " in " + TAG + " send");
            if (MainAction.getAction() != null) {
                Log.e(TAG, "main action status is " + MainAction.getAction().getStatus());
            }

            throw new SdkException();
        }
    }
}
