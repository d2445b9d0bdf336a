// Stand-in for Baidu Map's overlay handle (Baidu Map SDK, not on Maven Central); nothing is drawn.
package com.baidu.mapapi.map;

public class Overlay {
    public void remove() {
    }
}
