package com.mivaro.mobile.psc.cshop.cshop.model.collect;

import java.io.Serializable;

/**
 * Goods recommended after collecting a shop: code, image and relation flag.
 */
public class CollectionPoliteBody implements Serializable {
    private String pcode;
    private String pimg;
    private String relation;

    public String getPcode() {
        return pcode;
    }

    public String getPimg() {
        return pimg;
    }

    public String getRelation() {
        return relation;
    }
}
