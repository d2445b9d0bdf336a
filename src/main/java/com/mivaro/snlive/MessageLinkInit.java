/*
 * Holds two class references for the whole process: one for reporting and one for message
 * conversion. getInstance lazily creates the single instance, and init copies both references from
 * a Builder. Both getters return null until init runs, and every init replaces both values,
 * storing null for any that the builder left unset.
 */
package com.mivaro.snlive;

import com.mivaro.snlive.messagelink.msgpack.MsgDataConverter;
import com.mivaro.snlive.report.MsgDataReport;

public class MessageLinkInit {

    private Class<? extends MsgDataReport> msgDataReportClass;//上报
    private Class<? extends MsgDataConverter> msgDataConverterClass;//消息解析
    private static MessageLinkInit instance;


    /**
     * The class lock covers both the null check and the creation, so concurrent first calls end up
     * sharing one instance.
     */
    public static MessageLinkInit getInstance() {
        synchronized (MessageLinkInit.class) {
            if (instance == null) {
                instance = new MessageLinkInit();
            }
            return instance;
        }
    }


    public Class<? extends MsgDataReport> getMsgDataReportClass() {
        return msgDataReportClass;
    }


    public Class<? extends MsgDataConverter> getMsgPackMsgConverter() {
        return msgDataConverterClass;
    }


    public static class Builder {

        private Class<? extends MsgDataReport> msgDataReportClass;//上报
        private Class<? extends MsgDataConverter> msgDataConverterClass;


        public Builder setMsgDataReportClass(Class<? extends MsgDataReport> msgDataReportClass) {
            this.msgDataReportClass = msgDataReportClass;
            return this;
        }


        public Builder setMsgPackMsgConverter(Class<? extends MsgDataConverter> msgDataConverterClass) {
            this.msgDataConverterClass = msgDataConverterClass;
            return this;
        }


        /**
         * build returns the builder itself. init copies its fields, so changes made to the builder
         * after init do not reach the instance.
         */
        public Builder build() {
            return this;
        }
    }


    public void init(Builder builder) {
        this.msgDataReportClass = builder.msgDataReportClass;
        this.msgDataConverterClass = builder.msgDataConverterClass;
    }
}
