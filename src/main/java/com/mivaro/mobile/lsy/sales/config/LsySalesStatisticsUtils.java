package com.mivaro.mobile.lsy.sales.config;

public class LsySalesStatisticsUtils {

    private static final String KEY_SPLIT = "@W_W@";

    /**
     * Fills the %N$s placeholders of a statistics event with args. The entries are joined, formatted
     * once and split again, so the args fill placeholders across entries in order. Without args
     * the event is returned unchanged.
     */
    public static String[] setStsDataWithParams(String[] event, Object... args) {
        if (args == null || args.length == 0) {
            return event;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < event.length; i++) {
            if (i > 0) {
                sb.append(KEY_SPLIT);
            }
            sb.append(event[i]);
        }
        return String.format(sb.toString(), args).split(KEY_SPLIT);
    }
}
