/*
 * Records one stroke drawn on the editor: its type, fixed at construction, and the touch points
 * appended in order as the finger moves. getPoints returns the live list held here.
 */
package com.mivaro.screenshot.customView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:线条信息
 */
public class LineInfo {

    private LineType lineType;
    private List<TouchPoint> points = new ArrayList<>();

    public LineInfo(LineType lineType) {
        this.lineType = lineType;
    }

    public void addPoint(TouchPoint point){
        points.add(point);
    }

    public List<TouchPoint> getPoints(){
        return  points;
    }

    public LineType getLineType() {
        return lineType;
    }

    public enum  LineType{
        NormalLine,
        MosaicLine;
    }
}
