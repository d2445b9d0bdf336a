/*
 * Holds the operator list reply, with error fields and a string isSuccess flag.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class OperatorResult {
    public String errorMessage;
    public String errorCode;
    public String isSuccess;
    public List<Operator> operatorInfoList;

    /**
     * This class is non-static, so each Operator needs an enclosing OperatorResult instance to be
     * created.
     */
    public class Operator{
        public String operator;//运营商
        public String operatorName;//运营商描述
        // 自定义字段
        public boolean isSelected;
    }
}
