/*
 * Reads circle settings from a React Native map and turns them into Baidu map circle options. Any
 * missing key keeps its field default, and options() applies fill and stroke only when their
 * inputs are present.
 */
package com.mivaro.mobile.mp.map.model;

import android.graphics.Color;

import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ReadableMap;
import com.mivaro.mobile.mp.util.SMPLog;

public class CircleModel {
    private double longitude;
    private double latitude;
    private int radius;
    private String color;
    private String fillColor;
    /**
     * This is an Integer so that a missing width stays null, which options() uses to skip the
     * stroke; radius instead defaults to 0.
     */
    private Integer strokeWidth;

    public CircleModel(ReadableMap map) {
        if (map.hasKey("latitude")) {
            this.latitude = map.getDouble("latitude");
        }
        if (map.hasKey("longitude")) {
            this.longitude = map.getDouble("longitude");
        }
        if (map.hasKey("color")) {
            this.color = map.getString("color");
        }
        if (map.hasKey("fillColor")) {
            this.fillColor = map.getString("fillColor");
        }
        if (map.hasKey("radius")) {
            this.radius = map.getInt("radius");
        }
        if (map.hasKey("strokeWidth")) {
            this.strokeWidth = map.getInt("strokeWidth");
        }
    }

    public CircleOptions options() {
        // Center and radius are set before the try, so they survive a bad color string. Absent
        // coordinates give the point (0, 0).
        CircleOptions options = new CircleOptions().center(new LatLng(latitude,  longitude)).radius(radius);
        try {
            // Color.parseColor throws on an unrecognized string. Because fill and stroke share one
            // try, a bad fillColor also skips the stroke, and the error is only logged.
            if (fillColor != null) {
                options.fillColor(Color.parseColor(fillColor));
            }
            if (color != null&&strokeWidth!=null) {
                options.stroke(new Stroke(strokeWidth, Color.parseColor(color)));
            }
        }catch (Exception e){
            SMPLog.e(e.getMessage());
        }


        return options;
    }
}
