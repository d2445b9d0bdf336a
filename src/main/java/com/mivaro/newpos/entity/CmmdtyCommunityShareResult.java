/*
 * Holds share data for a community post: an app short link and a URL.
 */
package com.mivaro.newpos.entity;

public class CmmdtyCommunityShareResult {
    public String appShortLink;
    public String url;
}
