/*
 * Wraps the list of QueryMissBean records; the list stays null until it is filled.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryMissResult {
    public List<QueryMissBean> results;
}
