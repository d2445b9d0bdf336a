package com.mivaro.mobile.lsy.pos_sales.activities.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.components.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * The goods ranges an assistance activity can apply to.
 */
public class HelpGoodsRangeBean extends BaseRespBean {
    private List<HelpGoodsRangeVO> data;

    public List<HelpGoodsRangeVO> getData() {
        return data;
    }

    /**
     * One goods range (code and name); the picker wheel shows its name.
     */
    public static class HelpGoodsRangeVO implements IPickerViewData {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
