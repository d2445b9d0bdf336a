/*
 * Local search option that supplies a label to a spinner through ISpinnerData.
 */
package com.mivaro.newpos.entity;

/**
 * 本地查询数据
 */

public class SundrySearchCondition implements ISpinnerData {
    private int code;
    private String name;

    public SundrySearchCondition(String name) {
        this.name = name;
    }

    /**
     * The spinner shows the name given to the constructor.
     */
    @Override
    public String getSpinnerName() {
        return name;
    }
}
