/*
 * Serializable reply for a category list: a code and message pair plus a list of entries, each
 * with a loaded count, a planned count and a bu code and name.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest;

import java.io.Serializable;
import java.util.List;

public class CategoryResponseVo implements Serializable {
    public String code;

    public String msg;

    public List<DataDTO> data;


    public static class DataDTO implements Serializable {
        public Integer loadedNum;
        public Integer planNum;
        public String buCode;
        public String buName;



    }


}
