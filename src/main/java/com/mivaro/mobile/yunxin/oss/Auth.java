package com.mivaro.mobile.yunxin.oss;

/**
 * Upload authorisation of the object store for one file: the upload URL, the signing date and the
 * signatures of the POST (init, complete), GET (list parts) and PUT (part upload) requests.
 */
public class Auth {
    public String url;
    public String date;
    public String postSign;
    public String getSign;
    public String putSign;
}
