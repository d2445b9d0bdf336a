/*
 * Logistics detail response derived from BaseRespBean. data holds arrival and installation info
 * lists plus an update flag, and isSupportModify turns that flag into a boolean.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;

import java.util.List;

public class RejectLogisticsDetailResult extends BaseRespBean {
    private LogisticsDetailData data;

    public LogisticsDetailData getData() {
        return data;
    }

    public void setData(LogisticsDetailData data) {
        this.data = data;
    }

    public static class LogisticsDetailData {
        private List<ArrivalInfoVo> arrivalInfoList;
        /**
         * Both lists are stored and returned as given, and either may be null if absent.
         */
        private List<InstallationInfoVo> installationInfoList;
        /**是否允许编辑，0:不能编辑， 1：能编辑*/
        private String updateFlag;

        public List<ArrivalInfoVo> getArrivalInfoList() {
            return arrivalInfoList;
        }

        public List<InstallationInfoVo> getInstallationInfoList() {
            return installationInfoList;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        /**
         * TextUtils.equals is null-safe and compares content: "1" gives true, while "0", null, an
         * empty string or " 1" with a space all give false.
         */
        public boolean isSupportModify() {
            return TextUtils.equals("1", getUpdateFlag());
        }

        public void setArrivalInfoList(List<ArrivalInfoVo> arrivalInfoList) {
            this.arrivalInfoList = arrivalInfoList;
        }

        public void setInstallationInfoList(List<InstallationInfoVo> installationInfoList) {
            this.installationInfoList = installationInfoList;
        }

        /**
         * Any String is accepted; only the exact value "1" later makes isSupportModify return
         * true.
         */
        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }
    }
}
