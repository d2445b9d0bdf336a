// Stand-in for Baidu Location's listener interface (Baidu Location SDK, not on Maven Central).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
