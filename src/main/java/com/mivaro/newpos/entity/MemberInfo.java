/*
 * Serializable list of Info entries, each pairing a mobile number with a long lastShowTime; infos
 * starts empty and Info is static so it needs no MemberInfo instance.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public List<Info> infos = new ArrayList<>();

    public static class Info implements Serializable {
        private static final long serialVersionUID = 1L;
        public String mobileNum;
        public long lastShowTime;
    }
}
