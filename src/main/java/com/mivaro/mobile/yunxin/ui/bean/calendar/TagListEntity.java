package com.mivaro.mobile.yunxin.ui.bean.calendar;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Calendar day tags of a feed (Gson reply of the tag list request).
 */
public class TagListEntity {

    private TagData data;

    public TagData getData() {
        return data;
    }

    /**
     * The feed and its tagged days.
     */
    public static class TagData {

        private String feedId;
        private List<TagEntity> tagsList;

        public String getFeedId() {
            return feedId;
        }

        public List<TagEntity> getTagsList() {
            return tagsList;
        }
    }

    /**
     * Tag of one day; the bitmap is loaded from the tag image after parsing.
     */
    public static class TagEntity {

        private String tagDate;
        private int tagType;
        private TagPck tagPck;
        private transient Bitmap bitmap;

        public String getTagDate() {
            return tagDate;
        }

        public int getTagType() {
            return tagType;
        }

        public TagPck getTagPck() {
            return tagPck;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * How a tag is drawn: background colour, image or label.
     */
    public static class TagPck {

        private String bgColor;
        private String img;
        private String label;

        public String getBgColor() {
            return bgColor;
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }
    }
}
