package com.mivaro.mobile.yunxin.ui.helper.imagepicker;

/**
 * One picture or video of the device album. A video has a duration above 0.
 */
public class ImageItem implements Comparable<ImageItem> {
    private String imageId;
    private String imagePath;
    private long modifyDate;
    private int duration;
    private boolean isSelected;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Newest first, like the album query.
     */
    @Override
    public int compareTo(ImageItem other) {
        return Long.compare(other.modifyDate, modifyDate);
    }
}
