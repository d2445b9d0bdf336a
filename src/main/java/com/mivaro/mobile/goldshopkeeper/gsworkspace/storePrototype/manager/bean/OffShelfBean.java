package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
* Answer of putting a prototype on or off the shelf.
*/
public class OffShelfBean extends BaseRespBean {
}
