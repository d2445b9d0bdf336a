/*
 * Response shape for the category query: a public list of category code and name pairs, which
 * stays null when not filled.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class QueryMachineClassifyResult {
    public List<MachineClassify> cateGoryList;

    public static class  MachineClassify {
        public String cateCode;
        public String cateGoryName;
    }
}
