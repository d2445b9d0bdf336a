package com.mivaro.mobile.yunxin.ui.bean;

import android.text.TextUtils;

import com.mivaro.mobile.yunxin.depend.YunXinConstant;

import java.util.HashMap;

/**
 * The signed-in user as the chat knows it: customer number, names, portrait and level.
 */
public class YXUserInfo {

    public String custNum;
    public String userName;
    public String logonId;
    public String mobileNum;
    public String nickName;
    /** Nickname kept by the chat itself. */
    public String yxNickName;
    public String headImageUrl;
    public String custLevelNum;
    public String gender;
    /** True when read back from the local database rather than from the account service. */
    public boolean isLocal;

    /** Takes the values of the account service map, keyed as in YunXinConstant.YXUser. */
    public void copyFromYGUserInfo(HashMap<String, String> userInfo) {
        if (userInfo == null) {
            return;
        }
        custNum = userInfo.get(YunXinConstant.YXUser.USER_ID);
        userName = userInfo.get(YunXinConstant.YXUser.USER_NAME);
        logonId = userInfo.get(YunXinConstant.YXUser.LOGIN_ID);
        mobileNum = userInfo.get(YunXinConstant.YXUser.MOBILE_NUM);
        nickName = userInfo.get(YunXinConstant.YXUser.NICK_NAME);
        headImageUrl = userInfo.get(YunXinConstant.YXUser.HEAD_IMAGE_URL);
        custLevelNum = userInfo.get(YunXinConstant.YXUser.USER_LEVEL_NUM);
        gender = userInfo.get(YunXinConstant.YXUser.USER_GENDER);
        isLocal = false;
    }

    /** Usable once it names a customer. */
    public boolean isEffective() {
        return !TextUtils.isEmpty(custNum);
    }

    @Override
    public String toString() {
        return "YXUserInfo{custNum=" + custNum + ", userName=" + userName + ", nickName=" + nickName
                + ", yxNickName=" + yxNickName + ", isLocal=" + isLocal + "}";
    }
}
