package cn.com.quadarix.corelib;

public interface extratorListener {
    /**
     * 提取安装包结束时回调，提取失败时 path 为 null
     */
    public boolean onExtratorComplete(String path);
}
