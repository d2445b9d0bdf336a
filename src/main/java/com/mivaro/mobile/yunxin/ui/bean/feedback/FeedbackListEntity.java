package com.mivaro.mobile.yunxin.ui.bean.feedback;

import java.util.List;

/**
 * The user's feedbacks of one status ("resData" of the feedback list answer).
 */
public class FeedbackListEntity {

    private List<FeedbackItem> resData;

    public List<FeedbackItem> getResData() {
        return resData;
    }

    /**
     * One feedback: its type name, text, time sent, status name and the reply when there is one.
     */
    public static class FeedbackItem {
        private String typeName;
        private String content;
        private String createTime;
        private String statusName;
        private String replyContent;

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }
}
