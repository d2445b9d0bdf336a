package com.mivaro.mobile.lsy.base.service.setting.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the settings-switch query: the switches, each a key and its value.
 */
public class SwitchVoList extends BaseRespBean {

    private List<SwitchVo> data;

    public List<SwitchVo> getData() {
        return data;
    }

    public static class SwitchVo {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
