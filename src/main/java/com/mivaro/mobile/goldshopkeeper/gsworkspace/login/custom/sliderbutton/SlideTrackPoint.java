/*
 * Holds one sampled point of a slide gesture and renders it as a bracketed, comma-separated list;
 * the timestamp comes from the constructor and the other three values from setters.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.sliderbutton;

/**
 * 表示一个滑动轨迹的对象
 * 包含4个属性offsetX,offsetY,timestamp,pressure
 */
class SlideTrackPoint  {
    private float offsetX;
    private float offsetY;
    private long timestamp;
    private float pressure;

    /**
     * Offsets and pressure stay 0.0 until their setters are called.
     */
    public SlideTrackPoint(long ts) {
        this.timestamp = ts;
    }

    private float getPressure() {
        return pressure;
    }

    private long getTimestamp() {
        return timestamp;
    }

    private float getOffsetX() {
        return offsetX;
    }

    private float getOffsetY() {
        return offsetY;
    }

    /**
     * Each setter stores the value returned by Utils.getRightFloat, not the raw input.
     */
    public void setPressure(float pr){
        this.pressure = Utils.getRightFloat(pr);
    }

    public void setOffsetX(float ox){
        this.offsetX = Utils.getRightFloat(ox);
    }

    public void setOffsetY(float oy){
        this.offsetY = Utils.getRightFloat(oy);
    }

    /**
     * Values appear in the order x, y, timestamp, pressure; stored values 12.5, 0.0, 1000 and 0.8
     * yield [12.5,0.0,1000,0.8].
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append(this.getOffsetX());
        builder.append(",");
        builder.append(this.getOffsetY());
        builder.append(",");
        builder.append(this.getTimestamp());
        builder.append(",");
        builder.append(this.getPressure());
        builder.append("]");
        return builder.toString();
    }
}
