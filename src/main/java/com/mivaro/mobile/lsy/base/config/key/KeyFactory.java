/*
 * Picks the key class for an app code in its constructor and exposes it through getSuningKey. The
 * HNBC, MASTER and MALL branches also attach a matching join-URL handler; the other branches do
 * not.
 */
package com.mivaro.mobile.lsy.base.config.key;

import com.mivaro.mobile.lsy.base.config.key.joinUrl.HNBCJoinUrl;
import com.mivaro.mobile.lsy.base.config.key.joinUrl.MallJoinUrl;
import com.mivaro.mobile.lsy.base.config.key.joinUrl.MasterJoinUrl;

public class KeyFactory {


    private SuningKey suningKey;

    public KeyFactory(String app){

        // A switch on a String throws NullPointerException when app is null. An unknown code
        // matches no case and leaves suningKey null, so getSuningKey then returns null.
        switch (app){
            case KeyConfig.B2CPOS:
                suningKey = new B2cPOSKey();
                setSuningKey(suningKey);
                break;
            case KeyConfig.POS:
                suningKey = new PosKey();
                setSuningKey(suningKey);
                break;

            case KeyConfig.HNBC:
                suningKey = new HNBCKey();
                setSuningKey(suningKey);
                // The handler is attached to the same object the field already holds, so
                // getSuningKey later returns the key with the handler in place.
                suningKey.setJoinUrlInterface(new HNBCJoinUrl());
                break;
            case KeyConfig.MASTER:
                suningKey = new MasterKey();
                setSuningKey(suningKey);
                suningKey.setJoinUrlInterface(new MasterJoinUrl());
                break;
            case KeyConfig.LSYPOSHD:
                suningKey = new LSYPOSHDKey();
                setSuningKey(suningKey);
                break;
            case KeyConfig.MALL:
                suningKey = new MallKey();
                setSuningKey(suningKey);
                suningKey.setJoinUrlInterface(new MallJoinUrl());
                break;
        }
    }

    /** key 策略
     */
    public SuningKey getSuningKey() {
        return suningKey;
    }

    /** 动态设置key策略
     */
    public void setSuningKey(SuningKey suningKey) {
        // Overwrites whatever key the constructor chose, without a null check, so getSuningKey
        // returns whatever was passed last.
        this.suningKey = suningKey;
    }
}
