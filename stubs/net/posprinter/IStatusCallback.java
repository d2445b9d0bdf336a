// Stand-in for the POS printer SDK's status callback (net.posprinter SDK, not on Maven Central).
package net.posprinter;

public interface IStatusCallback {
    void receive(int status);
}
