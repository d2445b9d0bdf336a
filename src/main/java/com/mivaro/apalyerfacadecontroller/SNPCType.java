/*
 * Module kinds the controller kit can launch; launchController compares their integer codes, and
 * only the float-layer, chat and super-like codes trigger any work there.
 */
package com.mivaro.apalyerfacadecontroller;

/**
 * 模块类型
 *
 */
public enum SNPCType {
    SNPC_TYPE_ALL(9),
    SNPC_TYPE_FLOAT_LAYER(1), // 浮层
    SNP_CTYPE_DANMU_LAYER(2),// 弹幕列表
    SNP_CTYPE_LONG_CONNECTION_AND_DANMU(3),//长链接和弹幕
    SNP_CTYPE_CHAT(4),  //聊天列表
    SNP_CTYPE_SUPERLIKE(5),//点赞
    ;

    private int type;

    SNPCType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
