/*
 * Holds workMode, which callers can compare to MODE_TOGETHER or MODE_INORDER, alongside bpCode and
 * suppCode; nothing here enforces the match.
 */
package com.mivaro.newpos.entity;

public class MachineMode {
    public static final String MODE_TOGETHER = "01";//一起
    public static final String MODE_INORDER = "02";//分开
    public String workMode;
    public String bpCode;
    public String suppCode;
}
