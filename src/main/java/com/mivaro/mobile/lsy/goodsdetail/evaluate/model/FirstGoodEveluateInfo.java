/*
 * Holds one review shown on a goods detail page: text, date, member name, star rating, level name,
 * images and avatar URL, plus extra title, text and image fields. It moves between Android
 * components as a Parcelable. Values arrive either through the setters or through CREATOR, which
 * rebuilds an instance by reading the parcel in the exact order writeToParcel wrote it. The
 * zui-prefixed fields have getters but no setters.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class FirstGoodEveluateInfo implements Parcelable {
    /**
     * Defaults to false and is not part of the parcel, so an instance rebuilt by CREATOR reports
     * false.
     */
    private boolean isSuperUser = false;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // 评论内容
    private String content;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    // 评论时间
    private String createDate;

    public String getLogonId() {
        return logonId;
    }

    public void setLogonId(String logonId) {
        this.logonId = logonId;
    }

    // 会员名
    private String logonId;

    public double getQualityStar() {
        return qualityStar;
    }

    public void setQualityStar(double qualityStar) {
        this.qualityStar = qualityStar;
    }

    // 商品质量（星级）
    private double qualityStar;

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    private String levelName;

    public String getClusterDecs() {
        return clusterDecs;
    }

    public void setClusterDecs(String clusterDecs) {
        this.clusterDecs = clusterDecs;
    }

    /**
     * Not written to the parcel, so after a round trip through CREATOR this is null.
     */
    private String  clusterDecs;

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        // 缺少协议头时补上 "http:"
        if (!TextUtils.isEmpty(userUrl) && !userUrl.startsWith("http")){
            this.userUrl = "http:" + userUrl;
        }else {
            this.userUrl = userUrl;
        }
    }

    // 会员头像
    private String userUrl;

    /**
     * Like clusterDecs, this is not parcelled, so it comes back null after CREATOR.
     */
    private String image3;

    public String getZuiTitle() {
        return zuiTitle;
    }

    private String zuiTitle;

    public String getZuiContext() {
        return zuiContext;
    }

    private String zuiContext;

    public String getZuiimage1() {
        return zuiimage1;
    }

    private String zuiimage1;

    public String getZuiimage2() {
        return zuiimage2;
    }

    private String zuiimage2;

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    private String image1;
    private String image2;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract with createFromParcel. Adding, removing or
        // reordering a field here needs the same change there, or every later read picks up the
        // wrong value.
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
    }


    public static final Parcelable.Creator<FirstGoodEveluateInfo> CREATOR = new Creator<FirstGoodEveluateInfo>() {

        @Nullable
        @Override
        public FirstGoodEveluateInfo[] newArray(int size) {
            return null;
        }

        @Override
        public FirstGoodEveluateInfo createFromParcel(Parcel source) {
            // Fields are assigned directly, so userUrl bypasses the setter's "http:" handling. A
            // value that went through setUserUrl before being written is already prefixed.
            FirstGoodEveluateInfo info = new FirstGoodEveluateInfo();
            info.content = source.readString();
            info.createDate = source.readString();
            info.logonId = source.readString();
            info.qualityStar = source.readDouble();
            info.levelName = source.readString();
            info.image1 = source.readString();
            info.image2 = source.readString();
            info.zuiTitle = source.readString();
            info.zuiContext = source.readString();
            info.zuiimage1 = source.readString();
            info.zuiimage2 = source.readString();
            info.userUrl = source.readString();
            return info;
        }
    };

    public boolean isSuperUser() {
        return isSuperUser;
    }

    public void setSuperUser(boolean superUser) {
        isSuperUser = superUser;
    }
}
