/*
 * Response model for a deal-plan query: on top of the base response fields it carries one DataBean
 * with three lists. The plan list nests up to four levels, ProgrammeBean1 to ProgrammeBean2 to
 * ProgrammeBean3 to plain GsComplaintProgrammeBean, each level keeping its children in a field
 * named dealPlan. The duty group list nests two levels through dutyCaseOne and dutyCaseTwo, and
 * the finish reasons are a flat list. Every node extends GsComplaintProgrammeBean, so the fields
 * common to all nodes come from there, and no list is created here, so any of them stays null
 * until set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单取消、客户撤销、取消订单-方案选择下的4个TAB
 */
public class GsComplaintOptionRepBean extends BaseRespBean implements Serializable{

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    //返回数据
    private DataBean data;

    /**
     * DataBean and every node class below are non-static inner classes, so each instance holds a
     * hidden reference to its enclosing object; creating one needs an enclosing instance, and Java
     * serialization of a node also serializes the objects that enclose it.
     */
    public class DataBean implements Serializable{

        public List<ProgrammeBean1> getDealPlan() {
            return dealPlan;
        }

        public void setDealPlan(List<ProgrammeBean1> dealPlan) {
            this.dealPlan = dealPlan;
        }

        //方案
        private List<ProgrammeBean1> dealPlan;

        public List<DutyGroupBean> getDutyGroup() {
            return dutyGroup;
        }

        public void setDutyGroup(List<DutyGroupBean> dutyGroup) {
            this.dutyGroup = dutyGroup;
        }


        public List<GsComplaintProgrammeBean> getFinishReason() {
            return finishReason;
        }

        public void setFinishReason(List<GsComplaintProgrammeBean> finishReason) {
            this.finishReason = finishReason;
        }

        private List<DutyGroupBean> dutyGroup;
        private List<GsComplaintProgrammeBean> finishReason;


        /**
         * First plan level; inside this class the name dealPlan means its own field, hiding
         * DataBean's field of the same name, and it holds the second level.
         */
        public class ProgrammeBean1 extends GsComplaintProgrammeBean implements Serializable {
            private List<ProgrammeBean2> dealPlan;

            public List<ProgrammeBean2> getDealPlan() {
                return dealPlan;
            }

            public void setDealPlan(List<ProgrammeBean2> dealPlan) {
                this.dealPlan = dealPlan;
            }

            public class ProgrammeBean2 extends GsComplaintProgrammeBean implements Serializable {

                public List<ProgrammeBean3> getDealPlan() {
                    return dealPlan;
                }

                public void setDealPlan(List<ProgrammeBean3> dealPlan) {
                    this.dealPlan = dealPlan;
                }

                private List<ProgrammeBean3> dealPlan;

                /**
                 * Deepest typed level; its children are plain GsComplaintProgrammeBean, which ends
                 * the nesting.
                 */
                public class ProgrammeBean3 extends GsComplaintProgrammeBean implements Serializable {

                    public List<GsComplaintProgrammeBean> getDealPlan() {
                        return dealPlan;
                    }

                    public void setDealPlan(List<GsComplaintProgrammeBean> dealPlan) {
                        this.dealPlan = dealPlan;
                    }

                    private List<GsComplaintProgrammeBean> dealPlan;
                }
            }
        }
        /**
         * Duty group node, same pattern as the plan tree but two levels deep: its list is
         * dutyCaseOne, and each of those keeps its children in dutyCaseTwo.
         */
        public class DutyGroupBean extends GsComplaintProgrammeBean implements Serializable{
            private List<DutyCaseBean1> dutyCaseOne;

            public List<DutyCaseBean1> getDutyCaseOne() {
                return dutyCaseOne;
            }

            public void setDutyCaseOne(List<DutyCaseBean1> dutyCaseOne) {
                this.dutyCaseOne = dutyCaseOne;
            }

            public class DutyCaseBean1 extends GsComplaintProgrammeBean implements Serializable {

                public List<GsComplaintProgrammeBean> getDutyCaseTwo() {
                    return dutyCaseTwo;
                }

                public void setDutyCaseTwo(List<GsComplaintProgrammeBean> dutyCaseTwo) {
                    this.dutyCaseTwo = dutyCaseTwo;
                }

                private List<GsComplaintProgrammeBean> dutyCaseTwo;
            }
        }
    }
}
