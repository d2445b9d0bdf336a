/*
 * Parses one installation review from a JSON object into public fields. Content, star rating and
 * post time come from the top level, while nickname, level, VIP flag and avatar come from a nested
 * userInfo object.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 安装评论
 */

public class EvaInstallListItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String nickName;//昵称
    public String levelName;//用户等级
    public String isVip;//是否会员
    public String createTime;//晒单时间
    public int qualityStar;//好评星级
    public String imgUrl;//头像
    public String installContent;//安装心得

    /**
     * optString and optInt do not throw on a missing key; they yield an empty string or 0. If
     * userInfo is absent, the four user fields stay null.
     */
    public EvaInstallListItemInfo(JSONObject json) {
        installContent = json.optString("installContent");
        qualityStar = json.optInt("qualityStar");
        JSONObject userInfo = json.optJSONObject("userInfo");
        if (userInfo != null) {
            nickName = userInfo.optString("nickName");//昵称
            levelName = userInfo.optString("levelName");//用户等级
            isVip = userInfo.optString("isVip");//是否会员
            imgUrl = userInfo.optString("imgUrl");//头像
        }
        createTime = json.optString("createTime");//晒单时间
    }

}
