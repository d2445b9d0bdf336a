package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Filter options of the customer list: intention tags and intention categories.
 */
public class MyCustomerConfigBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<IntentionTagBean> intentionTag;
        private List<IntentionCategoryBean> intentionCategory;

        public List<IntentionTagBean> getIntentionTag() {
            return intentionTag;
        }

        public List<IntentionCategoryBean> getIntentionCategory() {
            return intentionCategory;
        }

        /**
         * An intention tag; selected is the filter state on screen, not sent by the server.
         */
        public static class IntentionTagBean {
            private String code;
            private String name;
            private boolean selected;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * An intention category; selected is the filter state on screen, not sent by the server.
         */
        public static class IntentionCategoryBean {
            private String code;
            private String name;
            private boolean selected;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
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
