/*
 * Carries an album query result in which data is a list of AlbumList groups, each tagging a
 * dateTime with its list of AlbumData items. AlbumData holds item fields such as ids, content
 * type, title, cover and image addresses and sizes, video length and timestamps, all as strings,
 * plus a local isSelected flag. The outer toString prints the base message and each group, and a
 * group prints only its item count, so a logged large result stays short.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Function:查询相册列表
 */
public class QueryAlbumListResp extends BaseRespBean {
    private List<AlbumList> data;

    public List<AlbumList> getData() {
        return data;
    }

    public void setData(List<AlbumList> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "QueryAlbumListResp{" +
                "msg:" + getMsg() +
                " data=" + data +
                '}';
    }

    public static class AlbumList {
        /**
         * Kept as the raw string from the response; nothing in this class parses it into a date.
         */
        private String dateTime;
        private List<AlbumData> albumList;

        public List<AlbumData> getAlbumList() {
            return albumList;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setAlbumList(List<AlbumData> albumList) {
            this.albumList = albumList;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        @Override
        public String toString() {
            // Prints the list size instead of its items, with 0 for a null list, so an empty list
            // and a missing one look the same in logs.
            return "AlbumList{" +
                    "dateTime='" + dateTime + '\'' +
                    ", albumList=" + (albumList != null ? albumList.size() : 0) +
                    '}';
        }
    }

    /**
     * One album item. Every field except isSelected is text, so numeric values such as coverWidth,
     * coverHeight and videoTimeLength must be parsed by callers.
     */
    public static class AlbumData {
        /**
         * Starts false when an item is constructed and is changed through the two setSelected
         * methods.
         */
        private boolean isSelected = false;
        private String storeCode;
        private String taskId;
        private String contentId;
        private String contType;
        private String title;
        private String coverImageUrl;
        private String coverWidth;
        private String coverHeight;
        private String imageUrl;
        private String videoTimeLength;
        private String createTime;
        private String updateTime;

        public String getContType() {
            return contType;
        }

        public String getContentId() {
            return contentId;
        }

        public String getCoverHeight() {
            return coverHeight;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getCoverWidth() {
            return coverWidth;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoTimeLength() {
            return videoTimeLength;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setContType(String contType) {
            this.contType = contType;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setCoverHeight(String coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
        }

        public void setCoverWidth(String coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /**
         * Overwrites the flag with the given value, unlike the no-argument setSelected, which
         * toggles it.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoTimeLength(String videoTimeLength) {
            this.videoTimeLength = videoTimeLength;
        }

        @Override
        public String toString() {
            // Leaves out isSelected and videoTimeLength, so neither the selection state nor the
            // video length shows in this output.
            return "AlbumData{" +
                    "storeCode='" + storeCode + '\'' +
                    ", taskId='" + taskId + '\'' +
                    ", contentId='" + contentId + '\'' +
                    ", contType='" + contType + '\'' +
                    ", title='" + title + '\'' +
                    ", coverImageUrl='" + coverImageUrl + '\'' +
                    ", coverWidth='" + coverWidth + '\'' +
                    ", coverHeight='" + coverHeight + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        /**
         * Flips the flag instead of setting it: false becomes true, and a second call turns it
         * back to false. Use setSelected(boolean) when the target state is known.
         */
        public void setSelected() {
            this.isSelected = !this.isSelected;
        }
    }
}
