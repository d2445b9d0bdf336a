package com.mivaro.mobile.psc.cshop.cshop.model.category;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the shop category request: result flag and the first-level categories (body).
 */
public class CategoryResult implements Serializable {
    private String result;
    private List<CategoryFirstEntity> body;

    public String getResult() {
        return result;
    }

    public List<CategoryFirstEntity> getBody() {
        return body;
    }
}
