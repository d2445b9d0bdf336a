/*
 * Holds one response whose payload is a tree of assessment records. The outer bean carries one
 * DataDTO, which carries a list of AssessmentListsDTO. Each of those carries two lists: task
 * details, where each entry has its own list of CmmdtyTaskListDTO, and task rules. Every level
 * only stores values: getters return the stored references and setters replace them, with no
 * copying or checking. No field has an initializer, so every String and List reads as null until
 * its setter runs, and code walking the tree must null-check each level.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Adds a data payload to whatever BaseRespBean already holds; data stays null until setData is
 * called.
 */
public class CompletionSituationBean extends BaseRespBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an enclosing CompletionSituationBean instance.
     */
    public static class DataDTO {
        /**
         * The getter hands back this same list object, so a caller that adds or removes entries
         * changes this bean's contents directly.
         */
        private List<AssessmentListsDTO> assessmentLists;

        public List<AssessmentListsDTO> getAssessmentLists() {
            return assessmentLists;
        }

        public void setAssessmentLists(List<AssessmentListsDTO> assessmentLists) {
            this.assessmentLists = assessmentLists;
        }

        /**
         * One assessment record. Its scalar values, including the rate and both rank fields, are
         * Strings, so any arithmetic or ordering needs parsing by the caller and must handle null
         * first.
         */
        public static class AssessmentListsDTO {
            private String assessmentTime;
            private String completionType;
            private String comprehensiveCompletionRate;
            private String quarter;
            private String rankInRegionLevel;
            private String rankInRegionLevelCode;
            private String stepCode;
            private String stepName;
            /**
             * These two lists sit side by side on the same record, but nothing here links an entry
             * of taskDetailVOList to an entry of taskRuleList by index or key.
             */
            private List<TaskDetailVOListDTO> taskDetailVOList;
            private List<TaskRuleListDTO> taskRuleList;

            public String getAssessmentTime() {
                return assessmentTime;
            }

            public String getCompletionType() {
                return completionType;
            }

            public String getComprehensiveCompletionRate() {
                return comprehensiveCompletionRate;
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

            /**
             * Returns the stored list or null, so an empty list and a list that was never set are
             * different states a caller must tell apart.
             */
            public List<TaskDetailVOListDTO> getTaskDetailVOList() {
                return taskDetailVOList;
            }

            public List<TaskRuleListDTO> getTaskRuleList() {
                return taskRuleList;
            }

            public void setAssessmentTime(String assessmentTime) {
                this.assessmentTime = assessmentTime;
            }

            public void setCompletionType(String completionType) {
                this.completionType = completionType;
            }

            public void setComprehensiveCompletionRate(String comprehensiveCompletionRate) {
                this.comprehensiveCompletionRate = comprehensiveCompletionRate;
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

            public void setTaskDetailVOList(List<TaskDetailVOListDTO> taskDetailVOList) {
                this.taskDetailVOList = taskDetailVOList;
            }

            public void setTaskRuleList(List<TaskRuleListDTO> taskRuleList) {
                this.taskRuleList = taskRuleList;
            }

            /**
             * isCurrentPoint is a String rather than a boolean, so testing it means comparing
             * text, and it is null if never set.
             */
            public static class TaskRuleListDTO {

                private String isCurrentPoint;
                private String rewardPoint;
                private String taskRange;

                public String getIsCurrentPoint() {
                    return isCurrentPoint;
                }

                public String getRewardPoint() {
                    return rewardPoint;
                }

                public String getTaskRange() {
                    return taskRange;
                }

                public void setIsCurrentPoint(String isCurrentPoint) {
                    this.isCurrentPoint = isCurrentPoint;
                }

                public void setRewardPoint(String rewardPoint) {
                    this.rewardPoint = rewardPoint;
                }

                public void setTaskRange(String taskRange) {
                    this.taskRange = taskRange;
                }
            }

            /**
             * Task detail entry. Besides AssessmentListsDTO, it is the only level that holds a
             * nested list, cmmdtyTaskList, which is stored and returned as the same reference.
             */
            public static class TaskDetailVOListDTO {
                private List<CmmdtyTaskListDTO> cmmdtyTaskList;
                private String distributionReach;
                private String taskAmount;
                private String taskContent;
                private String taskContentCode;
                private String taskDescription;

                public List<CmmdtyTaskListDTO> getCmmdtyTaskList() {
                    return cmmdtyTaskList;
                }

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

                public void setCmmdtyTaskList(List<CmmdtyTaskListDTO> cmmdtyTaskList) {
                    this.cmmdtyTaskList = cmmdtyTaskList;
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

                /**
                 * Leaf of the tree: two String values with no further nesting and no defaults, so
                 * both read as null until set.
                 */
                public static class CmmdtyTaskListDTO {
                    private String cmmdtyLevel;
                    private String purchaseAmount;

                    public String getCmmdtyLevel() {
                        return cmmdtyLevel;
                    }

                    public String getPurchaseAmount() {
                        return purchaseAmount;
                    }

                    public void setCmmdtyLevel(String cmmdtyLevel) {
                        this.cmmdtyLevel = cmmdtyLevel;
                    }

                    public void setPurchaseAmount(String purchaseAmount) {
                        this.purchaseAmount = purchaseAmount;
                    }
                }
            }
        }
    }
}
