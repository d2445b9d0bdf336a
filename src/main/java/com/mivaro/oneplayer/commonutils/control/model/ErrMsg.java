/*
 * Describes one playback error as a category code, a secondary code, a source and a message, and
 * renders them for logs through toString. The object can be filled either with the no-argument
 * constructor plus setters or with the four-argument constructor. That constructor assigns in the
 * order what, extra, source, errMsg, so swapped int arguments are stored in the wrong fields
 * without any error.
 */
package com.mivaro.oneplayer.commonutils.control.model;

/**
 * 错误信息
 */
public class ErrMsg {
    /**
     * These categories run from 0 to 5, and an int field that was never set also reads 0, which
     * equals ERR_NO.
     */
    public final static int ERR_NO = 0;
    public final static int ERR_STREAMING = 1;
    public final static int ERR_PLAYER = 2;
    public final static int P2P_ERROR = 3;
    public final static int ERR_BOX_PLAY = 4;
    public final static int ERR_PLAYER_SDK = 5;

    private int what; // 播放器返回的错误类型
    private int extra;
    private int source;
    private String errMsg;

    public ErrMsg() {
    }

    public ErrMsg(int what, int extra, int source, String errMsg) {
        this.what = what;
        this.extra = extra;
        this.source = source;
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getExtra() {
        return extra;
    }

    public int getSource() {
        return source;
    }

    public int getWhat() {
        return what;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    @Override
    public String toString() {
        // A null message prints as the text null inside the quotes, for example ErrMsg{what=1,
        // extra=0, source=2, errMsg='null'}.
        return "ErrMsg{" +
                "what=" + what +
                ", extra=" + extra +
                ", source=" + source +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
