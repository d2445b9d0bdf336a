/*
 * Holds a response listing community content posts. Each bean carries its publisher, a linked
 * product, text and media, and like, share and collect counters. The nested types are Serializable
 * so a post can travel in an Intent or Bundle, and the Update…Event classes carry one bean between
 * screens.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.List;

public class CmmdtyCommunityResult {

    public List<CmmdtyCommunityBean> list;

    public static class CmmdtyCommunityBean implements Serializable {
        public Publisher publisher;
        public CmmdtyInfo cmmdtyInfo;
        public String contentId;
        public String contentType;
        public String title;
        public String copywriting;
        public boolean auditStatus;
        /**
         * Each Compon pairs a component type with an image URL and text.
         */
        public List<Compon> compons;
        public List<String> contentImages;
        public String videoUrl;
        public String publishTime;
        public String tags;
        public String imageUrl;
        public int videoDuration;
        public int collectCnt;
        public int likeCnt;
        public int shareCnt;
        public boolean like;
        public boolean localMySelf;
    }

    public static class Publisher implements Serializable {
        public String name;
        public String icon;
        public String storeName;
    }

    public static class CmmdtyInfo implements Serializable {
        public String cmmdtyCode;
        public String cmmdtyPic;
        public String cmmdtyName;
    }

    public static class Compon implements Serializable {
        public String componType;
        public String imageUrl;
        public String text;
    }
}
