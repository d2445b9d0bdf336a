package com.mivaro.snlive.chat.utils;

/** Server environment of the message service: "prd", "sit", "xgpre" or "xzpre". */
public class EnvConst {
    public static String Env = "prd";
}
