package com.mivaro.mobile.yunxin.ui.helper.imagepicker;

import java.util.List;

/**
 * One album folder and its items.
 */
public class ImageBucket {
    private int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
