/*
 * Holds the response body of the share-info request. The base class BaseRespBean supplies the
 * common response fields, and data carries the payload. The payload groups the routine share info,
 * the picture share info and a sharedType string.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * 获取分享信息接口 response
 */
public class SharePageInfo extends BaseRespBean {

    /**
     * Stays null until it is set, so callers check it before reading the nested info.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private SharedCmmdtyRoutineInfoVO sharedCmmRou;
        private SharedCmmdtyPictureInfoVO sharedCmmdPic;
        /**
         * Kept as a raw string, so no mapping to a fixed set of share types happens here.
         */
        private String sharedType;

        public SharedCmmdtyRoutineInfoVO getSharedCmmRou() {
            return sharedCmmRou;
        }

        public SharedCmmdtyPictureInfoVO getSharedCmmdPic() {
            return sharedCmmdPic;
        }


        public String getSharedType() {
            return sharedType;
        }

        public void setSharedCmmRou(SharedCmmdtyRoutineInfoVO sharedCmmRou) {
            this.sharedCmmRou = sharedCmmRou;
        }

        public void setSharedCmmdPic(SharedCmmdtyPictureInfoVO sharedCmmdPic) {
            this.sharedCmmdPic = sharedCmmdPic;
        }

        public void setSharedType(String sharedType) {
            this.sharedType = sharedType;
        }
    }
}
