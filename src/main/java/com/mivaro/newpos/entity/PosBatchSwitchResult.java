/*
 * Response shape that extends BaseResult. Its data holds a site code and a list of SiteCharacter
 * entries, each with code, name, status and value strings.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class PosBatchSwitchResult extends BaseResult{

    public Data data;

    public static class Data{
        public String siteCode;
        public List<SiteCharacter> siteCharacterList;
    }

    public static class SiteCharacter{
        public String code;
        public String name;
        public String status;
        public String value;
    }
}
