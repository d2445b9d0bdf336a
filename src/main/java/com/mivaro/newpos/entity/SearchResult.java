/*
 * Wraps the list of Product entries returned by a search; the list is null until set and is stored
 * and returned without copying.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class SearchResult {

    private List<Product> cmmdtyInfos;

    public List<Product> getCmmdtyInfos() {
        return cmmdtyInfos;
    }

    public void setCmmdtyInfos(List<Product> cmmdtyInfos) {
        this.cmmdtyInfos = cmmdtyInfos;
    }
}
