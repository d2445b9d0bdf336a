package com.mivaro.mobile.yunxin.ui.bean.robot;

import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;

import java.util.List;

/**
 * Template of a robot message (type 140): its code, when it opens, and the dialog the row shows.
 */
public class RobotMsgTemplate {
    private String templateCode;
    private String init;
    private boolean upOrDownAble;
    private Dialog dialog;

    public String getTemplateCode() {
        return templateCode;
    }

    public String getInit() {
        return init;
    }

    public boolean isUpOrDownAble() {
        return upOrDownAble;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public static class Dialog {
        private List<StrObj> content;
        private List<StrObj> hint;
        private List<TabObj> tabList;
        private List<SMenu> sMenuList;
        private List<IconList> iconList;
        private List<OrderItemInfoDetailEntity> orderList;

        /**
         * Orders of the robot's order list reply (one row per order item, with its button).
         */
        public List<OrderItemInfoDetailEntity> getOrderList() {
            return orderList;
        }

        public List<StrObj> getContent() {
            return content;
        }

        public List<StrObj> getHint() {
            return hint;
        }

        public List<TabObj> getTabList() {
            return tabList;
        }

        public List<SMenu> getsMenuList() {
            return sMenuList;
        }

        public List<IconList> getIconList() {
            return iconList;
        }
    }

    public static class StrObj {
        private String text;
        private EventObj event;

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    /**
     * What a click does: type url, send, route or command, with tracking type, keys and values.
     */
    public static class EventObj {
        private String type;
        private String url;
        private String sendText;
        private String adTypeCode;
        private String adId;
        private Command command;
        private String bpType;
        private String bpKeys;
        private String bpValues;
        private String channelId;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getSendText() {
            return sendText;
        }

        public String getAdTypeCode() {
            return adTypeCode;
        }

        public String getAdId() {
            return adId;
        }

        public Command getCommand() {
            return command;
        }

        public String getBpType() {
            return bpType;
        }

        public String getBpKeys() {
            return bpKeys;
        }

        public void setBpKeys(String bpKeys) {
            this.bpKeys = bpKeys;
        }

        public String getBpValues() {
            return bpValues;
        }

        public void setBpValues(String bpValues) {
            this.bpValues = bpValues;
        }

        public String getChannelId() {
            return channelId;
        }
    }

    /**
     * Robot command sent back to the robot service, e.g. type invoice for an order item.
     */
    public static class Command {
        private String type;
        private String omsOrderItemId;
        private String memberCode;

        public String getType() {
            return type;
        }

        public String getOmsOrderItemId() {
            return omsOrderItemId;
        }

        public String getMemberCode() {
            return memberCode;
        }
    }

    public static class IconList {
        private String icon;
        private String text;
        private EventObj event;

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    public static class TabObj {
        private String text;
        private ButtonObj button;

        public String getText() {
            return text;
        }

        public ButtonObj getButton() {
            return button;
        }
    }

    public static class ButtonObj {
        private String text;
        private EventObj event;

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }

    /**
     * An entry of the robot's menu, shown as a quick label.
     */
    public static class SMenu {
        private String text;
        private EventObj event;

        public String getText() {
            return text;
        }

        public EventObj getEvent() {
            return event;
        }
    }
}
