/*
 * Response bean for a completion situation. Besides what BaseRespBean carries, it holds a data
 * part with an overall completion rate, a quarter, a regional rank and a step, plus a list of
 * per-task details. All values, rates and amounts included, are kept as strings with plain getters
 * and setters, so nothing here parses or checks them.
 */
package com.mivaro.mobile.lsy.base.bean;

import java.util.List;

public class CmsCompletionSituationBean extends BaseRespBean {
    /**
     * Declared as a non-static inner class, so creating it with new needs an enclosing
     * CmsCompletionSituationBean instance.
     */
    public class DataBean {
        private String comprehensiveCompletionRate;
        /**
         * Stays null until a list is set, so code that walks the task details must handle null.
         */
        private List<TaskDetailListBean> listBeans;
        private String quarter;
        /**
         * The rank and its code are separate fields; the setters do not keep them consistent with
         * each other.
         */
        private String rankInRegionLevel;
        private String rankInRegionLevelCode;
        private String stepCode;
        private String stepName;

        public String getComprehensiveCompletionRate() {
            return comprehensiveCompletionRate;
        }

        public List<TaskDetailListBean> getListBeans() {
            return listBeans;
        }

        public String getQuarter() {
            return quarter;
        }

        public String getRankInRegionLevel() {
            return rankInRegionLevel;
        }

        public String getRankInRegionLevelCode() {
            return rankInRegionLevelCode;
        }

        public String getStepCode() {
            return stepCode;
        }

        public String getStepName() {
            return stepName;
        }

        public void setComprehensiveCompletionRate(String comprehensiveCompletionRate) {
            this.comprehensiveCompletionRate = comprehensiveCompletionRate;
        }

        public void setListBeans(List<TaskDetailListBean> listBeans) {
            this.listBeans = listBeans;
        }

        public void setQuarter(String quarter) {
            this.quarter = quarter;
        }

        public void setRankInRegionLevel(String rankInRegionLevel) {
            this.rankInRegionLevel = rankInRegionLevel;
        }

        public void setRankInRegionLevelCode(String rankInRegionLevelCode) {
            this.rankInRegionLevelCode = rankInRegionLevelCode;
        }

        public void setStepCode(String stepCode) {
            this.stepCode = stepCode;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        /**
         * Also a non-static inner class, nested in DataBean, so each new instance needs an
         * enclosing DataBean. Each one holds a single task's content, content code, description,
         * amount and reach value, all unset (null) until the setters run.
         */
        public class TaskDetailListBean {
            private String distributionReach;
            private String taskAmount;
            private String taskContent;
            private String taskContentCode;
            private String taskDescription;

            public String getDistributionReach() {
                return distributionReach;
            }

            public String getTaskAmount() {
                return taskAmount;
            }

            public String getTaskContent() {
                return taskContent;
            }

            public String getTaskContentCode() {
                return taskContentCode;
            }

            public String getTaskDescription() {
                return taskDescription;
            }

            public void setDistributionReach(String distributionReach) {
                this.distributionReach = distributionReach;
            }

            public void setTaskAmount(String taskAmount) {
                this.taskAmount = taskAmount;
            }

            public void setTaskContent(String taskContent) {
                this.taskContent = taskContent;
            }

            public void setTaskContentCode(String taskContentCode) {
                this.taskContentCode = taskContentCode;
            }

            public void setTaskDescription(String taskDescription) {
                this.taskDescription = taskDescription;
            }
        }
    }
}
