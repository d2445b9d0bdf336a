package com.galvedor.lib.bean;

/**
 * User details handed to GalveDorManager.gatherUserInfo; the device details are filled in there.
 */
public class YxAppInfo extends YXAppInfo {

    public static class UserInfoBuilder {
        private final String custNum;

        public UserInfoBuilder(String custNum) {
            this.custNum = custNum;
        }

        public YxAppInfo build() {
            YxAppInfo info = new YxAppInfo();
            info.custNum = custNum == null ? "" : custNum;
            return info;
        }
    }
}
