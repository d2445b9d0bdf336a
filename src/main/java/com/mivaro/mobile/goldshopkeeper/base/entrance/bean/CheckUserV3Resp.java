/*
 * Response wrapper whose data holds a flag, a store code and a tip. Callers read getData() and
 * then ask VerifyData what to do: the user counts as authorized only when the flag is exactly "1".
 * An alert is due only when the flag is not "1" and the tip is non-empty.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class CheckUserV3Resp extends BaseRespBean {
  
    private VerifyData data;

    public static class VerifyData {
        private String flag;
        private String storeCode;
        private String tip;

        public String getFlag() {
            return flag;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTip() {
            return tip;
        }

        /**
         * TextUtils.equals accepts null, so a null flag gives false here rather than throwing.
         */
        public boolean isAuthorized() {
            return TextUtils.equals("1", getFlag());
        }

        /**
         * 是否需要弹窗
         */
        public boolean isShowAlert() {
            // Flag "0" with tip "retry" gives true; flag "1" gives false whatever the tip is; flag
            // null with a null or empty tip also gives false.
            return !TextUtils.equals("1", getFlag()) && !TextUtils.isEmpty(getTip());
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    public VerifyData getData() {
        return data;
    }

    public void setData(VerifyData data) {
        this.data = data;
    }
}
