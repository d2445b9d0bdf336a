/*
 * Response body for the share page: BaseRespBean's fields plus a data object. DataBean holds a
 * sharedType string next to two payloads, one of routine product info and one of picture info.
 * Which payload the server fills is not decided in this class.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class SharePageInfo extends BaseRespBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Plain nested holder with no defaults, so any part missing from the response stays null.
     */
    public static class DataBean {
        private String sharedType;
        private SharedCmmdtyRoutineInfoVO sharedCmmRou;
        private SharedCmmdtyPictureInfoVO sharedCmmdPic;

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
