package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
* The kinds of old devices that can be recycled, each with its models.
*/
public class ChooseModelBean extends BaseRespBean {
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ClassificationVO> classificationVOList;

        public List<ClassificationVO> getClassificationVOList() {
            return classificationVOList;
        }

        public void setClassificationVOList(List<ClassificationVO> classificationVOList) {
            this.classificationVOList = classificationVOList;
        }
    }

    public static class ClassificationVO {
        private String typeName;
        private List<ChildModel> childModelList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public List<ChildModel> getChildModelList() {
            return childModelList;
        }

        public void setChildModelList(List<ChildModel> childModelList) {
            this.childModelList = childModelList;
        }
    }

    public static class ChildModel {
        private String id;
        private String typeName;
        private String imgUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
