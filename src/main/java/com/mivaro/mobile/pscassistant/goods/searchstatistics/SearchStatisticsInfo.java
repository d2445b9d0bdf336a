/*
 * Process-wide singleton that gathers values for search statistics. It holds a general result,
 * keyword and search type, a separate zs search type and keyword, and a separate group-buy search
 * type and keyword. Every field starts as an empty string. Setters return the same instance, so a
 * caller can write getInstance().setKeyWord(k).setSearchType(t) in one chain.
 */
package com.mivaro.mobile.pscassistant.goods.searchstatistics;

public class SearchStatisticsInfo {

    private String result = "";
    private String keyWord = "";
    private String searchType = "";

    /**
     * The zs pair is stored apart from keyWord and searchType, so setting one pair never changes
     * the other.
     */
    private String zsSearchType = "";
    private String zsKeyWord = "";

    //团购搜索
    private String tgSearchType = "";
    private String tgKeyword = "";

    private SearchStatisticsInfo() {
    }

    private static SearchStatisticsInfo instance;

    /**
     * The instance is created lazily under the class lock and then kept for the life of the
     * process.
     */
    public static SearchStatisticsInfo getInstance() {
        synchronized (SearchStatisticsInfo.class) {
            if (instance == null) {
                instance = new SearchStatisticsInfo();
            }
            return instance;
        }
    }


    public String getKeyWord() {
        return keyWord;
    }

    public String getResult() {
        return result;
    }

    public String getSearchType() {
        return searchType;
    }

    /**
     * Returns tgKeyword, the group-buy keyword, not the general keyWord.
     */
    public String getTgkeyword() {
        return tgKeyword;
    }

    public String getTgsearchType() {
        return tgSearchType;
    }

    public String getZsSearchType() {
        return zsSearchType;
    }

    public String getZskeyWord() {
        return zsKeyWord;
    }

    public SearchStatisticsInfo setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    /**
     * Nothing resets these fields, so an unset value keeps whatever the previous search left.
     */
    public SearchStatisticsInfo setResult(String result) {
        this.result = result;
        return this;
    }

    public SearchStatisticsInfo setSearchType(String searchType) {
        this.searchType = searchType;
        return this;
    }

    /**
     * The parameter is named keyword, but it writes only tgKeyword.
     */
    public SearchStatisticsInfo setTgkeyword(String keyword) {
        this.tgKeyword = keyword;
        return this;
    }

    public SearchStatisticsInfo setTgsearchType(String searchType) {
        this.tgSearchType = searchType;
        return this;
    }

    public SearchStatisticsInfo setZsSearchType(String zsSearchType) {
        this.zsSearchType = zsSearchType;
        return this;
    }

    /**
     * Writes only zsKeyWord; the general keyWord is untouched.
     */
    public SearchStatisticsInfo setZskeyWord(String keyWord) {
        this.zsKeyWord = keyWord;
        return this;
    }
}
