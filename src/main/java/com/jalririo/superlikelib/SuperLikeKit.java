/*
 * Holds process-wide like-feature state in one shared instance: a global config, the current room
 * context and user info. LikeView reads the config's style type to decide whether to animate, and
 * it sets or clears the room context in prepare and destroy.
 */
package com.jalririo.superlikelib;

import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;
import com.jalririo.superlikelib.config.SuperLikeRoomContext;
import com.mivaro.player.commonlib.model.UserInfo;

public class SuperLikeKit {


    // 全局配置
    private SuperLikeGlobalConfig superLikeGlobalConfig;
    // 房间上下文
    private SuperLikeRoomContext superLikeRoomContext;

    private UserInfo userInfo;


    private SuperLikeKit() {
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the instance
     * once and lazily.
     */
    private static class SingletonHolder {
        private static final SuperLikeKit instance = new SuperLikeKit();
    }

    public static final SuperLikeKit getInstance() {
        return SingletonHolder.instance;
    }

    public SuperLikeGlobalConfig getSuperLikeGlobalConfig() {
        return superLikeGlobalConfig;
    }

    public SuperLikeRoomContext getSuperLikeRoomContext() {
        return superLikeRoomContext;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setSuperLikeGlobalConfig(SuperLikeGlobalConfig superLikeGlobalConfig) {
        this.superLikeGlobalConfig = superLikeGlobalConfig;
    }

    public void setSuperLikeRoomContext(SuperLikeRoomContext superLikeRoomContext) {
        this.superLikeRoomContext = superLikeRoomContext;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
