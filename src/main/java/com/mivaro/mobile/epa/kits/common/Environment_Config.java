package com.mivaro.mobile.epa.kits.common;

import java.util.Locale;

/**
 * 金融组件的环境配置，由宿主在启动时用initNetWord设置。
 */
public class Environment_Config {

    public enum NetType {
        SIT, PRE, PREJB, PREXG, PRD;

        public String getText() {
            return name().toLowerCase(Locale.ROOT);
        }

        /**
         * 未知的环境名按PRD处理
         */
        public static NetType fromString(String name) {
            for (NetType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return PRD;
        }
    }

    /** FTIS2网关下的服务 */
    public enum FTIS2ServerName {
        basic, trade
    }

    public static NetType mNetType = NetType.PRD;

    private static final Environment_Config instance = new Environment_Config();

    public boolean isPrd = true;

    public static Environment_Config getInstance() {
        return instance;
    }

    public static void initNetWord(NetType netType) {
        mNetType = netType;
        instance.isPrd = netType == NetType.PRD;
    }

    public String getFTIS2Url(boolean https, FTIS2ServerName serverName) {
        String host;
        switch (mNetType) {
            case SIT:
                host = "ftis2sit.shop-test.example";
                break;
            case PRE:
            case PREJB:
                host = "ftis2pre.shop-test.example";
                break;
            case PREXG:
                host = "ftis2prexg.shop-test.example";
                break;
            default:
                host = "ftis2.shop.example";
                break;
        }
        return (https ? "https://" : "http://") + host + "/ftis2-" + serverName.name() + "/";
    }
}
