package com.mivaro.snplayer.floatlayer.h5url;

/** Where a float layer goes in its container: its offset and, when limited, its largest width. */
public class LocationResult {
    private int offsetX;
    private int offsetY;
    private boolean limitWidth;
    private int maxWidth;

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /** Same as {@link #getOffsetX()}. */
    public int getLeft() {
        return offsetX;
    }

    /** Same as {@link #getOffsetY()}. */
    public int getTop() {
        return offsetY;
    }

    public boolean isLimitWidth() {
        return limitWidth;
    }

    /** Same as {@link #isLimitWidth()}. */
    public boolean isWidthLimited() {
        return limitWidth;
    }

    public void setLimitWidth(boolean limitWidth) {
        this.limitWidth = limitWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }
}
