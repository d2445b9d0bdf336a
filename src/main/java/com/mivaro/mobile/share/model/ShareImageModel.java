package com.mivaro.mobile.share.model;

/**
 * The picture to share instead of the link, and the share ways (comma-separated) it is for.
 */
public class ShareImageModel {
    public String shareWays;
    public String imageUrl;
}
