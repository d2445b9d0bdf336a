package com.mivaro.mobile.yunxin.ui.bean.feedback;

import java.util.List;

/**
 * The feedback types offered ("resData" of the type list answer).
 */
public class FeedbackTypeListEntity {

    private List<FeedbackTypeEntity> resData;

    public List<FeedbackTypeEntity> getResData() {
        return resData;
    }

    /**
     * One type: its key (sent with the feedback), its name and, in extra1, the hint of the text
     * field.
     */
    public static class FeedbackTypeEntity {
        private String dictKey;
        private String dictValue;
        private String extra1;

        public String getDictKey() {
            return dictKey;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getExtra1() {
            return extra1;
        }
    }
}
