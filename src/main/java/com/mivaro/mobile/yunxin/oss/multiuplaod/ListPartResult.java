package com.mivaro.mobile.yunxin.oss.multiuplaod;

/**
 * Parts already uploaded in an upload session: their total size in bytes and their number.
 */
public class ListPartResult {
    public int size;
    public int count;
}
