/*
 * Carries a response whose payload is a tree of getter/setter holders. The top object keeps one
 * CollegeHomeVO, which groups certificate, professional, study-task, user and course data. Every
 * nested holder is a non-static inner class, so each instance keeps a hidden reference to the
 * object it was created in and can only be built through one, as in homeBean.new CollegeHomeVO()
 * and then home.new ProfessionalVO(). No method does more than read or replace one field, so
 * nothing is checked, defaulted or copied, and any reference not set stays null.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object writes data and every holder reached from it; because each
 * holder is an inner class, its enclosing instance is written too, so every type in that chain has
 * to stay Serializable.
 */
public class HomeBean extends BaseRespBean implements Serializable {

    /**
     * Null until setData is called; getData hands back the same object that was stored, so changes
     * made through it show up here.
     */
    private CollegeHomeVO data;

    public CollegeHomeVO getData() {
        return data;
    }

    public void setData(CollegeHomeVO data) {
        this.data = data;
    }

    /**
     * Inner, not static: an instance needs an existing HomeBean, e.g. homeBean.new
     * CollegeHomeVO(). It in turn serves as the enclosing instance for ProfessionalVO,
     * StudyTaskVO, CertificateVO and UserInfoVO.
     */
    public class CollegeHomeVO implements Serializable {

        private List<CertificateVO> certificateList;

        /**
         * Kept as plain text, with no URL parsing or checking here.
         */
        private String cmsUrl;
        /**
         * A single ProfessionalVO kept beside professionalList; no code here links the two, so
         * this entry need not be one of the list's elements.
         */
        private ProfessionalVO professional;

        private List<ProfessionalVO> professionalList;

        /**
         * Null unless set; callers reading its counts or task list must check it first.
         */
        private StudyTaskVO studyTask;

        private UserInfoVO user;

        /**
         * greetCourse and latestCourse share the element type CourseVO but are separate lists,
         * each of which may be null.
         */
        private List<CourseVO> greetCourse;
        /**
         * These des1 and des2 are separate from the same-named fields of StudyTaskVO.
         */
        private String des1;
        private String des2;
        /**
         * Uses RecommendCourseVO rather than CourseVO, so its elements are a different type from
         * greetCourse and latestCourse.
         */
        private List<RecommendCourseVO> recommendCourseList;

        private List<CourseVO> latestCourse;




        public List<CertificateVO> getCertificateList() {
            return certificateList;
        }

        public String getCmsUrl() {
            return cmsUrl;
        }

        public String getDes1() {
            return des1;
        }

        public String getDes2() {
            return des2;
        }

        public List<CourseVO> getGreetCourse() {
            return greetCourse;
        }

        public List<CourseVO> getLatestCourse() {
            return latestCourse;
        }

        public ProfessionalVO getProfessional() {
            return professional;
        }

        public List<ProfessionalVO> getProfessionalList() {
            return professionalList;
        }

        public List<RecommendCourseVO> getRecommendCourseList() {
            return recommendCourseList;
        }

        public StudyTaskVO getStudyTask() {
            return studyTask;
        }

        public UserInfoVO getUser() {
            return user;
        }

        /**
         * Stores the caller's list reference as is, as every list setter here does. Later
         * additions or removals on that list are visible through the getter, and passing null
         * clears the field.
         */
        public void setCertificateList(List<CertificateVO> certificateList) {
            this.certificateList = certificateList;
        }

        public void setCmsUrl(String cmsUrl) {
            this.cmsUrl = cmsUrl;
        }

        public void setDes1(String des1) {
            this.des1 = des1;
        }

        public void setDes2(String des2) {
            this.des2 = des2;
        }

        public void setGreetCourse(List<CourseVO> greetCourse) {
            this.greetCourse = greetCourse;
        }

        public void setLatestCourse(List<CourseVO> latestCourse) {
            this.latestCourse = latestCourse;
        }

        public void setProfessional(ProfessionalVO professional) {
            this.professional = professional;
        }

        public void setProfessionalList(List<ProfessionalVO> professionalList) {
            this.professionalList = professionalList;
        }

        public void setRecommendCourseList(List<RecommendCourseVO> recommendCourseList) {
            this.recommendCourseList = recommendCourseList;
        }

        public void setStudyTask(StudyTaskVO studyTask) {
            this.studyTask = studyTask;
        }

        public void setUser(UserInfoVO user) {
            this.user = user;
        }


        /**
         * Nested one level below CollegeHomeVO, so building it takes a CollegeHomeVO instance,
         * e.g. home.new ProfessionalVO(). It in turn encloses ProfessionItemGroup.
         */
        public class ProfessionalVO implements Serializable {
            private String imageUrl;
            private String levelName;
            /**
             * progress is a String, not a number, so a progress bar or any arithmetic must parse
             * it and cope with null or non-numeric text.
             */
            private String progress;
            /**
             * applyPerson and finishedPerson are also text; a difference between them needs both
             * parsed first, e.g. "10" and "4" give 6.
             */
            private String applyPerson;
            private String levelId;
            private String professionalId;
            private String professionalName;
            private String finishedPerson;

            /**
             * Two-level grouping. Reaching one item takes
             * getItemGroupList().get(i).getItemList().get(j), and either list may be null.
             */
            private List<ProfessionItemGroup> itemGroupList;

            public String getApplyPerson() {
                return applyPerson;
            }

            public String getFinishedPerson() {
                return finishedPerson;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public List<ProfessionItemGroup> getItemGroupList() {
                return itemGroupList;
            }

            public String getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getProfessionalId() {
                return professionalId;
            }

            public String getProfessionalName() {
                return professionalName;
            }

            public String getProgress() {
                return progress;
            }

            public void setApplyPerson(String applyPerson) {
                this.applyPerson = applyPerson;
            }

            public void setFinishedPerson(String finishedPerson) {
                this.finishedPerson = finishedPerson;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setItemGroupList(List<ProfessionItemGroup> itemGroupList) {
                this.itemGroupList = itemGroupList;
            }

            public void setLevelId(String levelId) {
                this.levelId = levelId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setProfessionalId(String professionalId) {
                this.professionalId = professionalId;
            }

            public void setProfessionalName(String professionalName) {
                this.professionalName = professionalName;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            /**
             * Three levels of enclosing instances: creating one needs a ProfessionalVO, e.g.
             * professional.new ProfessionItemGroup().
             */
            public class ProfessionItemGroup implements Serializable {
                private List<ProfessionItem> itemList;

                public List<ProfessionItem> getItemList() {
                    return itemList;
                }

                public void setItemList(List<ProfessionItem> itemList) {
                    this.itemList = itemList;
                }

                /**
                 * Four levels deep. An instance keeps references up through ProfessionItemGroup,
                 * ProfessionalVO, CollegeHomeVO and HomeBean, so serializing a single item also
                 * serializes that whole chain.
                 */
                public class ProfessionItem implements Serializable {
                    private String itemId;
                    private String itemName;
                    /**
                     * itemType and the course and exam type and status fields are free-form
                     * strings; nothing here limits them to a fixed set, so comparisons should
                     * expect null, e.g. "x".equals(getExamStatus()).
                     */
                    private String itemType;
                    private String courseStatus;
                    private String courseType;
                    private String examStatus;
                    private String examType;

                    public String getCourseStatus() {
                        return courseStatus;
                    }

                    public String getCourseType() {
                        return courseType;
                    }

                    public String getExamStatus() {
                        return examStatus;
                    }

                    public String getExamType() {
                        return examType;
                    }

                    public String getItemId() {
                        return itemId;
                    }

                    public String getItemName() {
                        return itemName;
                    }

                    public String getItemType() {
                        return itemType;
                    }

                    public void setCourseStatus(String courseStatus) {
                        this.courseStatus = courseStatus;
                    }

                    public void setCourseType(String courseType) {
                        this.courseType = courseType;
                    }

                    public void setExamStatus(String examStatus) {
                        this.examStatus = examStatus;
                    }

                    public void setExamType(String examType) {
                        this.examType = examType;
                    }

                    public void setItemId(String itemId) {
                        this.itemId = itemId;
                    }

                    public void setItemName(String itemName) {
                        this.itemName = itemName;
                    }

                    public void setItemType(String itemType) {
                        this.itemType = itemType;
                    }
                }
            }


        }


        /**
         * Built through a CollegeHomeVO, e.g. home.new StudyTaskVO(). Its des1 and des2 are
         * separate from CollegeHomeVO's.
         */
        public class StudyTaskVO implements Serializable {
            /**
             * finishedNum and unfinishedNum are counts kept as text. A total needs both parsed,
             * e.g. "3" and "2" give 5, and the caller must handle null for either.
             */
            private String finishedNum;
            private String des1;
            private String des2;
            private String unfinishedNum;

            /**
             * Nothing here ties the number of entries to finishedNum plus unfinishedNum.
             */
            private List<StudyTaskInfoVO> studyTaskInfoList;

            public String getDes1() {
                return des1;
            }

            public String getDes2() {
                return des2;
            }

            public String getFinishedNum() {
                return finishedNum;
            }

            public List<StudyTaskInfoVO> getStudyTaskInfoList() {
                return studyTaskInfoList;
            }

            public String getUnfinishedNum() {
                return unfinishedNum;
            }

            public void setDes1(String des1) {
                this.des1 = des1;
            }

            public void setDes2(String des2) {
                this.des2 = des2;
            }

            public void setFinishedNum(String finishedNum) {
                this.finishedNum = finishedNum;
            }

            public void setStudyTaskInfoList(List<StudyTaskInfoVO> studyTaskInfoList) {
                this.studyTaskInfoList = studyTaskInfoList;
            }

            public void setUnfinishedNum(String unfinishedNum) {
                this.unfinishedNum = unfinishedNum;
            }

            /**
             * Needs a StudyTaskVO as its enclosing instance, e.g. task.new StudyTaskInfoVO().
             */
            public class StudyTaskInfoVO implements Serializable {
                private String finishedPerson;
                private String id;
                private String imageUrl;
                private String name;
                /**
                 * Same text form as ProfessionalVO.progress, so it must be parsed before use as a
                 * number.
                 */
                private String progress;

                public String getFinishedPerson() {
                    return finishedPerson;
                }

                public String getId() {
                    return id;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getName() {
                    return name;
                }

                public String getProgress() {
                    return progress;
                }

                public void setFinishedPerson(String finishedPerson) {
                    this.finishedPerson = finishedPerson;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setProgress(String progress) {
                    this.progress = progress;
                }
            }
        }

        /**
         * status is plain text with no set of values checked here; all three fields stay null
         * until set.
         */
        public class CertificateVO implements Serializable {
            private String status;
            private String name;
            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }

        /**
         * professionalNum and certificateNum are counts stored as strings. They are kept apart
         * from the sizes of professionalList and certificateList, so the two can disagree.
         */
        public class UserInfoVO implements Serializable {
            private String phone;
            private String professionalNum;
            private String headUrl;
            private String certificateNum;
            private String userName;

            public String getCertificateNum() {
                return certificateNum;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getPhone() {
                return phone;
            }

            public String getProfessionalNum() {
                return professionalNum;
            }

            public String getUserName() {
                return userName;
            }

            public void setCertificateNum(String certificateNum) {
                this.certificateNum = certificateNum;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProfessionalNum(String professionalNum) {
                this.professionalNum = professionalNum;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }


}
