/*
 * Receives the connect outcome from BluetoothUtil: a live connection, or null on failure.
 */
package cn.com.quadarix.printer.bt;

interface ConnectCallback {
    void onConnected(BluetoothConnection conn);
}
