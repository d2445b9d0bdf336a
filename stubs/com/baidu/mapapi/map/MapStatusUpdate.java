// Stand-in for Baidu Map's camera change (Baidu Map SDK, not on Maven Central).
package com.baidu.mapapi.map;

public abstract class MapStatusUpdate {
    abstract MapStatus applyTo(MapStatus current);
}
