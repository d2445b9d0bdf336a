/*
 * Provides one fixed key string through a single static getter.
 */
package com.mivaro.mobile.common.secret;

public class AddIdSecretKey {

    public static String getAddIdKey(){
        return "123456789012345678902001";
    }
}
