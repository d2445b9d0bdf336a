/*
 * Success-only callback that receives the LabelInfoResult of an electronic label query.
 */
package com.mivaro.newpos.processor.interf;

import com.mivaro.newpos.entity.LabelInfoResult;

/**
 * 电子标签
 */
public interface QueryLabelInfoListener {
    void onQueryLabelInfoSuccess(LabelInfoResult labelInfoResult);
}
