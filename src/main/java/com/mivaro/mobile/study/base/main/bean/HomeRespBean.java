/*
 * Carries a response whose payload, HomeCMSBean, combines a cms link, a paged course block, a list
 * of micro-course entries and a user holder. Unlike HomeBean's inner classes, every nested holder
 * here is static, so each can be created directly as new HomeRespBean.CourseBean() without an
 * enclosing response. Serializing one therefore writes no outer object. Course rows reuse
 * CourseListModel.DataBean.CourseVO from the list package, not a local type. Each method only
 * reads or replaces one field, with no checks or copying.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;
import com.mivaro.mobile.study.list.bean.CourseListModel;

import java.io.Serializable;
import java.util.List;

public class HomeRespBean extends BaseRespBean implements Serializable {

    /**
     * Null until setData is called; the stored object is returned as is.
     */
    private HomeCMSBean data;

    public HomeCMSBean getData() {
        return data;
    }

    public void setData(HomeCMSBean data) {
        this.data = data;
    }

    /**
     * Keeps only headUrl, a much smaller holder than HomeBean's UserInfoVO. Callers must handle
     * both a null user and a null headUrl.
     */
    public static class UserBean implements Serializable {

        private String headUrl;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }
    }

    /**
     * All five values, releaseDate included, are strings. Sorting or comparing by date needs
     * parsing, since nothing here converts them, and courseId and microCourseId are stored
     * independently.
     */
    public static class HomePageMicroBean implements Serializable {

        private String courseId;
        private String iconType;
        private String microCourseId;
        private String releaseDate;
        private String title;

        public String getCourseId() {
            return courseId;
        }

        public String getIconType() {
            return iconType;
        }

        public String getMicroCourseId() {
            return microCourseId;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getTitle() {
            return title;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setIconType(String iconType) {
            this.iconType = iconType;
        }

        public void setMicroCourseId(String microCourseId) {
            this.microCourseId = microCourseId;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Id and name pair, listed in CourseBean's courseCategoryList.
     */
    public static class CourseCategory implements Serializable {

        private String courseCategoryId;
        private String courseCategoryName;

        public String getCourseCategoryId() {
            return courseCategoryId;
        }

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public void setCourseCategoryId(String courseCategoryId) {
            this.courseCategoryId = courseCategoryId;
        }

        public void setCourseCategoryName(String courseCategoryName) {
            this.courseCategoryName = courseCategoryName;
        }
    }

    /**
     * One page of course rows. totalCount and totalPageCount are strings, so paging logic must
     * parse them before comparing, e.g. Integer.parseInt("4") against a page index, and guard
     * against null or non-numeric text.
     */
    public static class CourseBean implements Serializable {

        private String totalCount;
        /**
         * The element type comes from CourseListModel, so a change to that nested class changes
         * what this list holds.
         */
        private List<CourseListModel.DataBean.CourseVO> dataList;
        private String totalPageCount;
        private List<CourseCategory> courseCategoryList;

        public List<CourseCategory> getCourseCategoryList() {
            return courseCategoryList;
        }

        public List<CourseListModel.DataBean.CourseVO> getDataList() {
            return dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setCourseCategoryList(List<CourseCategory> courseCategoryList) {
            this.courseCategoryList = courseCategoryList;
        }

        public void setDataList(List<CourseListModel.DataBean.CourseVO> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

    }

    /**
     * courseList holds one CourseBean, a page object with its own dataList, so course rows are
     * reached by getCourseList().getDataList(), with a null check at each step.
     */
    public static class HomeCMSBean implements Serializable {
        private String cmsUrl;
        private CourseBean courseList;
        private List<HomePageMicroBean> homepageMicroList;
        private UserBean user;

        public String getCmsUrl() {
            return cmsUrl;
        }

        public CourseBean getCourseList() {
            return courseList;
        }

        public List<HomePageMicroBean> getHomepageMicroList() {
            return homepageMicroList;
        }

        public UserBean getUser() {
            return user;
        }

        public void setCmsUrl(String cmsUrl) {
            this.cmsUrl = cmsUrl;
        }

        public void setCourseList(CourseBean courseList) {
            this.courseList = courseList;
        }

        public void setHomepageMicroList(List<HomePageMicroBean> homepageMicroList) {
            this.homepageMicroList = homepageMicroList;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
