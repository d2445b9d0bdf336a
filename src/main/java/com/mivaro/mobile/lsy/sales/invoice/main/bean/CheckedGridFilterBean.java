package com.mivaro.mobile.lsy.sales.invoice.main.bean;

/**
 * One option (text and code) of a grid filter that can be checked.
 */
public class CheckedGridFilterBean {
    private String desc;
    private String code;
    private boolean checked;

    public static CheckedGridFilterBean createCheckedGridFilterBean(String desc, String code, boolean checked) {
        CheckedGridFilterBean bean = new CheckedGridFilterBean();
        bean.desc = desc;
        bean.code = code;
        bean.checked = checked;
        return bean;
    }

    public String getDesc() {
        return desc;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
