package com.mivaro.mobile.study.personal.model;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * The user's stored profile (name, years of work, birthday, gender "F"/"M", education) and the
 * professions to choose from.
 */
public class MajorResult extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userName;
        private String obtainAge;
        private String birthday;
        private String gender;
        private EducationBean education;
        private List<ProfessionalListBean> professionalList;

        public String getUserName() {
            return userName;
        }

        public String getObtainAge() {
            return obtainAge;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public EducationBean getEducation() {
            return education;
        }

        public List<ProfessionalListBean> getProfessionalList() {
            return professionalList;
        }

        public static class EducationBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }

        public static class ProfessionalListBean {
            private String professionalId;
            private String professionalName;
            private boolean selected;

            public String getProfessionalId() {
                return professionalId;
            }

            public String getProfessionalName() {
                return professionalName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
