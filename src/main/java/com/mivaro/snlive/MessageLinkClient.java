/*
 * Builds a live-messaging client. The Builder fills in defaults for the parts that were not given,
 * and the private constructor registers the converter class in the shared MessageLinkInit. The
 * constructor then builds a ParseManager from the parse and common configs and hands it to a new
 * LzMsgService. The public methods forward to that service: connect passes the connection data to
 * its init, and the other methods pass close, destroy, signal and room-switch requests.
 */
package com.mivaro.snlive;

import com.mivaro.snlive.chat.LocalMsgDispatcher;
import com.mivaro.snlive.chat.parse.MsgCallBack;
import com.mivaro.snlive.chat.parse.ParseBody;
import com.mivaro.snlive.chat.parse.ParseConfig;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.chat.parse.ParseMethodSupplier;
import com.mivaro.snlive.chat.parse.RawParseBody;
import com.mivaro.snlive.chat.signal.OpSignal;
import com.mivaro.snlive.messagelink.msgpack.MsgPackMsgConverter;
import com.mivaro.snlive.msg.LzMsgService;
import com.mivaro.snlive.msg.WsCommonConfig;
import com.mivaro.snlive.msg.WsConnectStatus;
import com.mivaro.snlive.msg.WsDataConfig;

import java.util.ArrayList;
import java.util.List;

public class MessageLinkClient {


    /**
     * Only msgCallBack and wsConnectStatus may stay null after build(), and the constructor skips
     * each of them when it is null.
     */
    public static class Builder {

        private LocalMsgDispatcher localMsgDispatcher;

        private MsgCallBack msgCallBack;

        private ParseBody parseBody;

        private List<ParseMethodSupplier> parseMethodSuppliers;

        private WsConnectStatus wsConnectStatus;

        private WsCommonConfig wsCommonConfig;


        public MessageLinkClient build() {
            // An empty list gives ParseConfig no extra method suppliers instead of null.
            if (parseMethodSuppliers == null) {
                parseMethodSuppliers = new ArrayList<>();
            }

            if (parseBody == null) {
                parseBody = new RawParseBody();
            }

            if (localMsgDispatcher == null) {
                localMsgDispatcher = new LocalMsgDispatcher();
            }


            if (wsCommonConfig == null) {
                wsCommonConfig = new WsCommonConfig.Builder().build();
            }


            return new MessageLinkClient(this);
        }


        public Builder setLocalMsgDispatcher(LocalMsgDispatcher localMsgDispatcher) {
            this.localMsgDispatcher = localMsgDispatcher;
            return this;
        }


        public Builder setMsgCallBack(MsgCallBack msgCallBack) {
            this.msgCallBack = msgCallBack;
            return this;
        }


        public Builder setParseBody(ParseBody parseBody) {
            this.parseBody = parseBody;
            return this;
        }


        public Builder setParseMethodSuppliers(List<ParseMethodSupplier> parseMethodSuppliers) {
            this.parseMethodSuppliers = parseMethodSuppliers;
            return this;
        }


        public Builder setWsCommonConfig(WsCommonConfig wsCommonConfig) {
            this.wsCommonConfig = wsCommonConfig;
            return this;
        }


        public Builder setWsConnectStatus(WsConnectStatus wsConnectStatus) {
            this.wsConnectStatus = wsConnectStatus;
            return this;
        }


    }


    private LzMsgService lzMsgService;


    private MessageLinkClient(Builder builder) {
        // Each new client re-initialises the process-wide MessageLinkInit. Because its builder
        // sets only the converter, any report class stored earlier is replaced with null.
        MessageLinkInit.getInstance().init(new MessageLinkInit.Builder().setMsgPackMsgConverter(MsgPackMsgConverter.class).build());
        ParseConfig config = new ParseConfig.Builder().setLocalMsgDispatcher(builder.localMsgDispatcher)
                .setParseMethodSuppliers(builder.parseMethodSuppliers)
                .setParseBody(builder.parseBody)
                .build();
        // The common config reaches the ParseManager directly rather than through ParseConfig.
        ParseManager parseManager = new ParseManager(config, builder.wsCommonConfig);
        if (builder.msgCallBack != null) {
            parseManager.addMsgCallback(builder.msgCallBack);
        }

        lzMsgService = new LzMsgService();
        // The ParseManager must be attached before connect, because it is set only here.
        lzMsgService.setParseManager(parseManager);
        if (builder.wsConnectStatus != null) {
            lzMsgService.setWsConnectStatus(builder.wsConnectStatus);
        }
    }


    /**
     * 连接
     *
     * @param wsDataConfig 数据
     */
    public void connect(WsDataConfig wsDataConfig) {
        // lzMsgService is assigned in the constructor, so it is present here.
        lzMsgService.init(wsDataConfig);
    }


    public void disconnect() {
        if (lzMsgService != null) {
            lzMsgService.closeService();
        }
    }


    /**
     * This returns the service's answer, or false when there is no service.
     */
    public boolean handlerGroup(OpSignal opSignal) {
        if (lzMsgService != null) {
            return lzMsgService.handlerGroup(opSignal);
        }
        return false;
    }


    public void relase() {
        if (lzMsgService != null) {
            lzMsgService.onDestroy();
        }
    }


    public boolean sendOpSignal(OpSignal opSignal) {
        if (lzMsgService != null) {
            return lzMsgService.sendOpSignal(opSignal);
        }
        return false;
    }


    public void switchRoom(String roomId) {
        if (lzMsgService != null) {
            lzMsgService.switchRoom(roomId);
        }
    }


}
