/*
 * Carries the data for a share: mini-program user name and path, a web page link, a thumbnail, a
 * title and a description. Image data comes as a file path or a base64 string. shareType selects
 * which of these applies.
 */
package com.mivaro.newpos.entity;

public class WorkWxShareContent {

    public String mpUserName;
    public String mpPath;
    public int shareType;//0没有任何类型  1图片  2 MP链接
    public int smpSource;//平台源渠道
    public String webpageUrl;
    public String thumbUrl;
    public String title;
    public String description;
    public boolean isLocalFile;//是否是本地文件生成的缩略图
    public String filePath;
    public String base64Bitmap;
    public String fileName;

}
