/*
 * Models a response whose data forms a nested tree: a result flag plus a list of groups, each with
 * a distributor code, a distributor name and its own list of commodity entries holding a code, a
 * name and an image URL. MaintenanceServiceAdapter reads this tree directly, using each
 * ReSendOrderCmmdtyVO as a group and its cmmdtyInfoList as that group's children. Every level is
 * made of plain fields, and the getters and setters store and return the lists as given.
 */
package com.mivaro.mobile.pscassistant.order.repair.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class OrderAddTOCarIndo extends BaseRespBean {
    /**
     * Stays null until setData runs, so callers must check it before walking into the nested
     * lists.
     */
    private ReSendOrderResultVO data;


    public ReSendOrderResultVO getData() {
        return data;
    }

    public void setData(ReSendOrderResultVO data) {
        this.data = data;
    }

    public static class ReSendOrderResultVO {

        /**
         * Kept as a raw string; nothing in these classes interprets its value.
         */
        private String resultFlag;
        private List<ReSendOrderCmmdtyVO> cmmdtyList;

        public String getResultFlag() {
            return resultFlag;
        }

        public void setResultFlag(String resultFlag) {
            this.resultFlag = resultFlag;
        }

        public List<ReSendOrderCmmdtyVO> getCmmdtyList() {
            return cmmdtyList;
        }

        public void setCmmdtyList(List<ReSendOrderCmmdtyVO> cmmdtyList) {
            this.cmmdtyList = cmmdtyList;
        }

        /**
         * One group of the expandable list: distributorName becomes the group row's label, while
         * distributorCode is carried but not read by the adapter.
         */
        public static class ReSendOrderCmmdtyVO {

            private String distributorCode;
            private String distributorName;
            /**
             * Supplies the group's children; when it is null, the adapter's getChildrenCount
             * returns 0 for this group.
             */
            private List<ReSendOrderCmmdtyInfoVO> cmmdtyInfoList;


            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public List<ReSendOrderCmmdtyInfoVO> getCmmdtyInfoList() {
                return cmmdtyInfoList;
            }

            public void setCmmdtyInfoList(
                    List<ReSendOrderCmmdtyInfoVO> cmmdtyInfoList) {
                this.cmmdtyInfoList = cmmdtyInfoList;
            }

            /**
             * One child row: the adapter displays only cmmdtyName, and the code and image URL are
             * carried along without being shown there.
             */
            public static class ReSendOrderCmmdtyInfoVO {

                private String cmmdtyCode;
                private String cmmdtyName;
                private String imgUrl;

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }
        }
    }
}
