/*
 * Holds the employee list. Nothing initializes it, so it stays null until assigned.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryStoreMasterResult {
    public List<Employee> empList;
}
