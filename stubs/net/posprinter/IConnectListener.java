// Stand-in for the POS printer SDK's connection listener (net.posprinter SDK, not on Maven Central).
package net.posprinter;

public interface IConnectListener {
    void onStatus(int code, String connInfo, String msg);
}
