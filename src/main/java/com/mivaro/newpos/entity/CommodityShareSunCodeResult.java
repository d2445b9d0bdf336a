/*
 * Holds the scene query string and url returned for a commodity share.
 */
package com.mivaro.newpos.entity;

public class CommodityShareSunCodeResult {


    /**
     * scene : p=60500004568&s=-1&c=651000&n=59fcc1b9-3988-4bb8-820b-f24407512c1e
     */

    public String scene;
    public String url;
}
