/*
 * Reply wrapper whose data is a flat, unpaged list of prototype item details, next to the code and
 * message fields.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest;

import java.io.Serializable;
import java.util.List;

public class PrototypeOffShelfResponseVo implements Serializable {
    public String code;
    public String msg;
    public List<PrototypeDetailsResponseVo> data;
}
