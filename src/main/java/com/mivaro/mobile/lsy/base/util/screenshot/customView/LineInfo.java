/*
 * Holds one drawn stroke: its points in the order they were added, and whether it is a normal or a
 * mosaic line.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.customView;

import java.util.ArrayList;
import java.util.List;

public class LineInfo {
    private List<PointInfo> pointList;
    private LineType lineType;

    public LineInfo(LineType lineType) {
        pointList = new ArrayList<PointInfo>();
        this.lineType = lineType;
    }

    public void addPoint(PointInfo pointInfo) {
        pointList.add(pointInfo);
    }

    public LineType getLineType() {
        return lineType;
    }

    /**
     * Returns the live list, so changes made by a caller change this stroke.
     */
    public List<PointInfo> getPointList() {
        return pointList;
    }

    public enum LineType {
        NormalLine,
        MosaicLine,
    }
}
