package com.mivaro.mobile.lsy.sales.rebate.bean;

import java.util.List;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class APPRuleRebateActivityDetailData extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String detailsDown;
        private List<APPRuleRebateActivityDetailData.DataBean.CmmdtyListVO> detailsMiddle;
        private String detailsUp;
        private String title;

        public String getDetailsDown() {
            return detailsDown;
        }

        public List<APPRuleRebateActivityDetailData.DataBean.CmmdtyListVO> getDetailsMiddle() {
            return detailsMiddle;
        }

        public String getDetailsUp() {
            return detailsUp;
        }

        public String getTitle() {
            return title;
        }

        public static class CmmdtyListVO {
            private String cmmdtyCode;
            private String cmmdtyName;
            private String locatName;
            private String supplierName;

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            public String getLocatName() {
                return locatName;
            }

            public String getSupplierName() {
                return supplierName;
            }

        }
    }
}
