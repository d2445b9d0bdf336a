package com.mivaro.mobile.lsy.base.bean;

/**
 * Body of a local push packet (YXPacketEvent): {@code {"content": {"msgContent": {"action": ...}}}}.
 * action is the route URL the push opens.
 */
public class PushMsgBean {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        private MsgContentBean msgContent;

        public MsgContentBean getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(MsgContentBean msgContent) {
            this.msgContent = msgContent;
        }
    }

    public static class MsgContentBean {
        private String action;
        private String title;
        private String content;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
