/*
 * Parcelable model of one highlighted review. It holds text, date, logon id, star rating, level
 * name, three images, a follow-up title, text and two images, an attribute cluster description, an
 * avatar URL and a super-user flag. writeToParcel and CREATOR.createFromParcel move all fifteen
 * fields in one fixed order. setUserUrl is the only setter that changes its input: it prefixes
 * "http:" to an avatar URL that does not start with "http".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class FirstGoodEveluateInfo implements Parcelable{

    /**
     * clusterDecs:商品属性聚类
     * image3：追评图片
     * isSuperUser：超级用户标示
     */
    private String content;
    private String createDate;
    private String logonId;
    /**
     * A double, written and read with the matching double methods at the fourth position of the
     * parcel.
     */
    private double qualityStar;
    /**
     * levelName has a setter and goes through the parcel along with the other fields.
     */
    private String levelName;
    private String image1;
    private String image2;
    private String image3;
    private String zuiTitle;
    private String zuiContext;
    private String zuiimage1;
    private String zuiimage2;
    private String clusterDecs;
    private String userUrl;
    private boolean isSuperUser = false;

    public String getClusterDecs() {
        return clusterDecs;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getImage1() {
        return image1;
    }

    public String getImage2() {
        return image2;
    }

    public String getImage3() {
        return image3;
    }

    public String getLogonId() {
        return logonId;
    }

    public double getQualityStar() {
        return qualityStar;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getZuiContext() {
        return zuiContext;
    }

    public String getZuiTitle() {
        return zuiTitle;
    }

    public String getZuiimage1() {
        return zuiimage1;
    }

    public String getZuiimage2() {
        return zuiimage2;
    }

    public boolean isSuperUser() {
        return isSuperUser;
    }

    public void setClusterDecs(String clusterDecs) {
        this.clusterDecs = clusterDecs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLogonId(String logonId) {
        this.logonId = logonId;
    }

    public void setQualityStar(double qualityStar) {
        this.qualityStar = qualityStar;
    }

    public void setSuperUser(boolean superUser) {
        isSuperUser = superUser;
    }

    public void setUserUrl(String headImg) {
        userUrl = headImg;
        if (!TextUtils.isEmpty(userUrl) && !userUrl.startsWith("http")) {
            userUrl = "http:" + userUrl;
        }
    }

    public static final Creator<FirstGoodEveluateInfo> CREATOR = new Creator<FirstGoodEveluateInfo>() {

        @Nullable
        @Override
        public FirstGoodEveluateInfo[] newArray(int size) {
            return null;
        }

        @Override
        public FirstGoodEveluateInfo createFromParcel(Parcel source) {
            // The read order must mirror writeToParcel exactly: content, createDate, logonId,
            // qualityStar, levelName, image1, image2, zuiTitle, zuiContext, zuiimage1, zuiimage2,
            // userUrl, image3, clusterDecs, isSuperUser. One shifted entry misreads every field
            // after it.
            FirstGoodEveluateInfo firstGoodEveluateInfo = new FirstGoodEveluateInfo();
            firstGoodEveluateInfo.content = source.readString();
            firstGoodEveluateInfo.createDate = source.readString();
            firstGoodEveluateInfo.logonId= source.readString();
            // readDouble must sit at the same position as writeDouble; reading that slot as a
            // string would misalign every later field.
            firstGoodEveluateInfo.qualityStar= source.readDouble();
            firstGoodEveluateInfo.levelName= source.readString();
            firstGoodEveluateInfo.image1= source.readString();
            firstGoodEveluateInfo.image2= source.readString();
            firstGoodEveluateInfo.zuiTitle= source.readString();
            firstGoodEveluateInfo.zuiContext= source.readString();
            firstGoodEveluateInfo.zuiimage1= source.readString();
            firstGoodEveluateInfo.zuiimage2= source.readString();
            firstGoodEveluateInfo.userUrl= source.readString();
            firstGoodEveluateInfo.image3= source.readString();
            firstGoodEveluateInfo.clusterDecs= source.readString();
            // The flag is stored as one byte, and any non-zero byte reads back as true.
            firstGoodEveluateInfo.isSuperUser= source.readByte() != 0;
            return firstGoodEveluateInfo;
        }
    };
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createDate);
        dest.writeString(logonId);
        dest.writeDouble(qualityStar);
        dest.writeString(levelName);
        dest.writeString(image1);
        dest.writeString(image2);
        dest.writeString(zuiTitle);
        dest.writeString(zuiContext);
        dest.writeString(zuiimage1);
        dest.writeString(zuiimage2);
        dest.writeString(userUrl);
        dest.writeString(image3);
        dest.writeString(clusterDecs);
        // The boolean is written as byte 1 for true or 0 for false, matching the readByte() != 0
        // check in createFromParcel.
        dest.writeByte((byte) (isSuperUser ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
