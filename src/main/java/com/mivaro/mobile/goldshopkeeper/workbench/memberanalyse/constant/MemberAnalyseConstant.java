/*
 * Key name constant used within the member analysis feature.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.constant;

public interface MemberAnalyseConstant {
    String SEARCH_KEY_WORD = "key_word";
}
