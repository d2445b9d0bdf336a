// Stand-in for Baidu Map's overlay options base (Baidu Map SDK, not on Maven Central).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
