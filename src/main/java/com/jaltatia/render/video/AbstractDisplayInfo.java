/*
 * Base for display descriptions backed by a native struct. Subclasses set type to one of the two
 * constants and supply the struct's pointer and length.
 */
package com.jaltatia.render.video;

public abstract class AbstractDisplayInfo {
    // 非鱼眼显示
    public static final int TPPLAYER_DISPLAY_INFO_TYPE_NORMAL = 0;
    // 鱼眼显示
    public static final int TPPLAYER_DISPLAY_INFO_TYPE_FISH_EYE = 1;

    /**
     * Assigned by subclass constructors; TPDisplayInfoFishEye sets it to the fish-eye value.
     */
    protected int type;

    /**
     * 返回对应本地结构体的长度。
     * 
     * @return 结构体长度。
     */
    public abstract int getNativeLength();

    /**
     * 获取对应本地对象的指针。
     * 
     * @return 指针值。
     */
    public abstract long getNativePointer();
}
