// Stand-in for Baidu Location's abstract listener (Baidu Location SDK, not on Maven Central).
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {
}
