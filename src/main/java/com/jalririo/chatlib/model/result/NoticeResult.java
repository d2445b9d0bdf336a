/*
 * BaseResult whose payload is a Notice carrying a message type and announcement text.
 */
package com.jalririo.chatlib.model.result;

import com.mivaro.player.commonlib.model.BaseBean;
import com.mivaro.player.commonlib.model.BaseResult;

public class NoticeResult extends BaseResult<NoticeResult.Notice> {
    public static class Notice extends BaseBean {
        /**
         * 消息类型
         */
        private String msgType;
        /**
         * 公告
         */
        private String notice;

        public String getMsgType() {
            return msgType;
        }

        /**
         * The accessor pair is spelled getNotic/setNotic but reads and writes the notice field.
         */
        public String getNotic() {
            return notice;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setNotic(String notice) {
            this.notice = notice;
        }
    }
}
