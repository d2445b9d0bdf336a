/*
 * Converts detection regions between on-screen views and a size-independent form in which
 * positions and sizes are scaled to 0–10000 of the container. convertToRegionInfo goes from a view
 * to that form. The getRegionInfo methods go back to pixel sizes and margins, so both directions
 * must use the same container size and offset. The offset is taken off the container size before
 * scaling, and for width and height it is added back when converting to pixels.
 */
package com.jaltatia.smbcloudsdk.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean;

public class SMBCloudSDKRegionInfoUtils {

    /**
     * Works on a copy of regionInfo, or a new RegionInfo when it is null, so the passed object is
     * not changed. Example: container width 1000, offset 20, view left 98 and width 265 give x =
     * 98 × 10000 / 980 = 1000 and width = 245 × 10000 / 980 = 2500.
     */
    @NonNull
    public static SMBCloudSDKSmartDetectionBean.RegionInfo convertToRegionInfo(@Nullable SMBCloudSDKSmartDetectionBean.RegionInfo regionInfo, View view, int offset, int containerWidth, int containerHeight) {
        SMBCloudSDKSmartDetectionBean.RegionInfo regionInfoToPlayback;
        if (regionInfo == null) {
            regionInfoToPlayback = new SMBCloudSDKSmartDetectionBean.RegionInfo();
        } else {
            regionInfoToPlayback = regionInfo.copyComplete();
        }
        regionInfoToPlayback.setXCoor((int) (view.getLeft() * 10000 * 1.0 / (containerWidth - offset)));
        regionInfoToPlayback.setYCoor((int) (view.getTop() * 10000 * 1.0 / (containerHeight - offset)));
        regionInfoToPlayback.setWidth((int) ((view.getWidth() - offset) * 10000 * 1.0 / (containerWidth - offset)));
        regionInfoToPlayback.setHeight((int) ((view.getHeight() - offset) * 10000 * 1.0 / (containerHeight - offset)));
        // Corners run clockwise from the top-left: pt1 top-left, pt2 top-right, pt3 bottom-right,
        // pt4 bottom-left, each stored as a string.
        regionInfoToPlayback.setPt1X(String.valueOf(regionInfoToPlayback.getXCoor()));
        regionInfoToPlayback.setPt1Y(String.valueOf(regionInfoToPlayback.getYCoor()));
        regionInfoToPlayback.setPt2X(String.valueOf(regionInfoToPlayback.getXCoor() + regionInfoToPlayback.getWidth()));
        regionInfoToPlayback.setPt2Y(String.valueOf(regionInfoToPlayback.getYCoor()));
        regionInfoToPlayback.setPt3X(String.valueOf(regionInfoToPlayback.getXCoor() + regionInfoToPlayback.getWidth()));
        regionInfoToPlayback.setPt3Y(String.valueOf(regionInfoToPlayback.getYCoor() + regionInfoToPlayback.getHeight()));
        regionInfoToPlayback.setPt4X(String.valueOf(regionInfoToPlayback.getXCoor()));
        regionInfoToPlayback.setPt4Y(String.valueOf(regionInfoToPlayback.getYCoor() + regionInfoToPlayback.getHeight()));
        return regionInfoToPlayback;
    }

    /**
     * Builds a region 2500 units wide and heightRatio × 2500 high, centred on both axes.
     * heightRatio 1.5 gives height 3750 at x 3750 and y 3125. The corner point fields are not set
     * here.
     */
    @NonNull
    public static SMBCloudSDKSmartDetectionBean.RegionInfo generateDefaultRegionInfo(float heightRatio, boolean isPeopleEnhanceEnabled) {
        SMBCloudSDKSmartDetectionBean.RegionInfo defaultRegionInfo = new SMBCloudSDKSmartDetectionBean.RegionInfo();

        int regionInfoWidth = 2500; // coordinates are scaled to a maximum of 10000
        int regionInfoHeight = (int) (heightRatio * (double) regionInfoWidth);
        int left = (10000 - regionInfoWidth) / 2; // centered horizontally

        defaultRegionInfo.setXCoor(left);
        defaultRegionInfo.setYCoor((10000 - regionInfoHeight) / 2);
        defaultRegionInfo.setWidth(regionInfoWidth);
        defaultRegionInfo.setHeight(regionInfoHeight);
        defaultRegionInfo.setPeopleEnhanceEnabled(isPeopleEnhanceEnabled);
        return defaultRegionInfo;
    }

    /**
     * Reverses the height scaling in convertToRegionInfo: height 2500 in a 1020-pixel container
     * with offset 20 gives 2500 / 10000 × 1000 + 20 = 270 pixels.
     */
    public static int getRegionInfoHeight(SMBCloudSDKSmartDetectionBean.RegionInfo regionInfo, int containerHeight, int offset) {
        return (int) (regionInfo.getHeight() * 1.0 / 10000 * (containerHeight - offset) + offset);
    }

    /**
     * Margins, unlike width and height, do not add the offset back.
     */
    public static int getRegionInfoLeftMargin(SMBCloudSDKSmartDetectionBean.RegionInfo regionInfo, int containerWidth, int offset) {
        return (int) (regionInfo.getXCoor() * 1.0 / 10000 * (containerWidth - offset));
    }

    public static int getRegionInfoTopMargin(SMBCloudSDKSmartDetectionBean.RegionInfo regionInfo, int containerHeight, int offset) {
        return (int) (regionInfo.getYCoor() * 1.0 / 10000 * (containerHeight - offset));
    }


    public static int getRegionInfoWidth(SMBCloudSDKSmartDetectionBean.RegionInfo regionInfo, int containerWidth, int offset) {
        return (int) (regionInfo.getWidth() * 1.0 / 10000 * (containerWidth - offset) + offset);
    }

}
