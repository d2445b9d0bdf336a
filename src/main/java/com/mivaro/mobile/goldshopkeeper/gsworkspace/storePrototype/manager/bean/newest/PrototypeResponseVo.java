/*
 * Paged reply wrapper: data holds total item and page counts along with one page of prototype item
 * details in dataList.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest;

import java.io.Serializable;
import java.util.List;

public class PrototypeResponseVo implements Serializable {
    //返回参数
    public String code;

    public String msg;

    public DataDTO data;

    public static class DataDTO implements Serializable {
        public Integer totalCount;

        public Integer totalPageCount;

        public List<PrototypeDetailsResponseVo> dataList;

    }
}
