package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

import java.util.List;

/**
 * Rank hall home page: data is the list of picture urls.
 */
public class HallHomePageBean extends BaseRespDataBean<List<String>> {
}
