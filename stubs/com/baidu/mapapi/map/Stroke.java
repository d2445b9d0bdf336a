// Stand-in for Baidu Map's stroke style (Baidu Map SDK, not on Maven Central); the stand-in map
// draws no overlays, so the style is not kept.
package com.baidu.mapapi.map;

public final class Stroke {
    public Stroke(int width, int color) {
    }
}
