/*
 * Sets up the message-parsing pipeline once per holder and creates the LzMsgService that uses it.
 * The constructor initialises MessageLinkInit with the MsgPack converter. It then builds a
 * ParseConfig from a new LocalMsgDispatcher and the subclass's parse suppliers and body type, and
 * finally a ParseManager from that config and the connection config. createWsService must be
 * called before onDestroy, setConnectStatus or switchRoom do anything. Until then those calls are
 * no-ops. Filters can be added or removed on the shared ParseConfig at any time.
 */
package com.mivaro.snlive.msg;

import com.mivaro.snlive.MessageLinkInit;
import com.mivaro.snlive.chat.LocalMsgDispatcher;
import com.mivaro.snlive.chat.parse.ParseBody;
import com.mivaro.snlive.chat.parse.ParseConfig;
import com.mivaro.snlive.chat.parse.ParseFilter;
import com.mivaro.snlive.chat.parse.ParseManager;
import com.mivaro.snlive.chat.parse.ParseMethodSupplier;
import com.mivaro.snlive.chat.parse.RawParseBody;
import com.mivaro.snlive.messagelink.msgpack.MsgPackMsgConverter;

import java.util.List;

/**
 * 初始化协议部分的SDK,创建对应的实例对象
 * LzMsgService  Service应用的入口对象
 * */
public abstract class WsServiceHolder {

    private final LocalMsgDispatcher localMsgDispatcher;
    private final ParseConfig parseConfig;
    private final ParseManager parseManager;
    private LzMsgService lzMsgService;

    public WsServiceHolder() {
        // Runs on every construction, so each new holder re-initialises the shared MessageLinkInit
        // instance.
        MessageLinkInit.getInstance().init(new MessageLinkInit.Builder().setMsgPackMsgConverter(MsgPackMsgConverter.class).build());
        localMsgDispatcher = new LocalMsgDispatcher();
        // getParseSuppliers, getParseBody and getWsCommonConfig are called from this constructor,
        // before subclass field initialisers run, so overrides must not depend on subclass
        // instance fields.
        parseConfig = new ParseConfig.Builder().setLocalMsgDispatcher(localMsgDispatcher)
                .setParseMethodSuppliers(getParseSuppliers())
                .setParseBody(getParseBody())
                .build();

        WsCommonConfig wsCommonConfig = getWsCommonConfig();
        // An override that returns null still gets the default configuration.
        if (wsCommonConfig == null){
            wsCommonConfig = new WsCommonConfig.Builder().build();
        }
        parseManager = new ParseManager(parseConfig,wsCommonConfig);

    }

    public void addFilter(ParseFilter filter) {
        if (parseConfig == null) {
            return;
        }
        parseConfig.addFilter(filter);
    }

    /**
     * 创建默认Wsserver
     */
    public LzMsgService createWsService() {
        // Each call replaces the stored service with a new one sharing the same ParseManager. The
        // previous service is not destroyed here, and getLzMsgService returns only the latest.
        lzMsgService = new LzMsgService();
        lzMsgService.setParseManager(parseManager);
        return lzMsgService;
    }

    public LocalMsgDispatcher getLocalMsgDispatcher() {
        return localMsgDispatcher;
    }

    public LzMsgService getLzMsgService() {
        return lzMsgService;
    }

    /**
     * 获取解析的数据的类型
     */
    protected ParseBody getParseBody() {
        return new RawParseBody();
    }

    protected abstract List<ParseMethodSupplier> getParseSuppliers();

    /**
     * 消息处理 总入口 ParseManager
     */
    public ParseManager getParseManager() {
        return parseManager;
    }

    /**
     * 网络连接配置定制
     */
    protected WsCommonConfig getWsCommonConfig() {
        return new WsCommonConfig.Builder().build();
    }

    /**
     * Destroys only the most recently created service.
     */
    public void onDestroy() {
        if (lzMsgService != null) {
            lzMsgService.onDestroy();
        }
    }

    public void removeFilter(ParseFilter filter) {
        if (parseConfig == null) {
            return;
        }
        parseConfig.removeFilter(filter);
    }

    public void setConnectStatus(WsConnectStatus connectStatus) {
        if (lzMsgService != null) {
            lzMsgService.setWsConnectStatus(connectStatus);
        }
    }



    public void switchRoom(String roomId) {
        if (lzMsgService != null) {
            lzMsgService.switchRoom(roomId);
        }
    }
}
