package com.mivaro.mobile.ucwv.ui;

/**
 * One picture of the device's albums: its path, the number of its folder (by first appearance,
 * from 1), its index in that folder and its index among all pictures (newest first).
 */
public class WebPhotoAlbumGridItemInfo {
    private String photoPath;
    private int fileNumber;
    private int photoNumber;
    private int totalNumber;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(int fileNumber) {
        this.fileNumber = fileNumber;
    }

    public void setPhotoNumber(int photoNumber) {
        this.photoNumber = photoNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
