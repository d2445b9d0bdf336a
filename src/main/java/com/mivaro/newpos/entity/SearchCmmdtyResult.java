package com.mivaro.newpos.entity;

import java.util.List;

/**
 * Commodities found by a search.
 */
public class SearchCmmdtyResult {
    private List<Product> content;

    public List<Product> getContent() {
        return content;
    }
}
