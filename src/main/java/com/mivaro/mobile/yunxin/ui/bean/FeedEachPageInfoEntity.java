package com.mivaro.mobile.yunxin.ui.bean;

import java.util.List;

/**
 * The settings page of a feed account: follow state, description area, fixed rows ("ND" do not
 * disturb, "QR" QR code, "AW" all messages) and the custom menu entries.
 */
public class FeedEachPageInfoEntity {

    private String subscribeStatus;
    private DescArea descArea;
    private List<FixedArea> fexedArea;
    private List<CustomArea> customArea;

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public DescArea getDescArea() {
        return descArea;
    }

    public List<FixedArea> getFexedArea() {
        return fexedArea;
    }

    public List<CustomArea> getCustomArea() {
        return customArea;
    }

    public static class DescArea {
        private String itemName;
        private String itemDesc;
        private String action;
        private String actionParam;
        private String actionType;

        public String getItemName() {
            return itemName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getAction() {
            return action;
        }

        public String getActionParam() {
            return actionParam;
        }

        public String getActionType() {
            return actionType;
        }
    }

    public static class FixedArea {
        private String id;
        private String status;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class CustomArea {
        private String itemName;
        private String itemDesc;
        private String action;
        private String actionParam;
        private String actionType;

        public String getItemName() {
            return itemName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getAction() {
            return action;
        }

        public String getActionParam() {
            return actionParam;
        }

        public String getActionType() {
            return actionType;
        }
    }
}
