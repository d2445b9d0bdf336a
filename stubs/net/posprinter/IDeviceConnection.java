// Stand-in for the POS printer SDK's device connection (net.posprinter SDK, not on Maven Central).
package net.posprinter;

public interface IDeviceConnection {
    void connect(String info, IConnectListener listener);

    void close();
}
