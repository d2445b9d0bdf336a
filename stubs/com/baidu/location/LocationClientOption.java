// Stand-in for Baidu Location's request options (Baidu Location SDK, not on Maven Central); the
// stand-in client asks the platform's GPS provider, which takes none of them, so they are not kept.
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setTimeOut(int timeOut) {
    }

    public void setAddrType(String addrType) {
    }
}
