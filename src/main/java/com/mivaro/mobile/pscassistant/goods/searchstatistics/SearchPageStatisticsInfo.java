/*
 * Process-wide singleton holding page-level search statistics: page category, lsysrctp and
 * keyword. Each field starts as an empty string, and each setter returns the same instance so that
 * calls can be chained.
 */
package com.mivaro.mobile.pscassistant.goods.searchstatistics;

public class SearchPageStatisticsInfo {

    private String pgcate = "";  //pg_category
    private String lsysrctp = "";
    private String keyword = "";

    private SearchPageStatisticsInfo() {
    }

    private static SearchPageStatisticsInfo instance;

    /**
     * Creation is synchronized on the class, so concurrent first calls share one instance.
     */
    public static SearchPageStatisticsInfo getInstance() {
        synchronized (SearchPageStatisticsInfo.class) {
            if (instance == null) {
                instance = new SearchPageStatisticsInfo();
            }
            return instance;
        }
    }


    public String getKeyword() {
        return keyword;
    }

    public String getLsysrctp() {
        return lsysrctp;
    }

    public String getPgcate() {
        return pgcate;
    }

    /**
     * Values persist across searches until overwritten, because nothing here clears them.
     */
    public SearchPageStatisticsInfo setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchPageStatisticsInfo setLsysrctp(String lsysrctp) {
        this.lsysrctp = lsysrctp;
        return this;
    }

    public SearchPageStatisticsInfo setPgcate(String pgcate) {
        this.pgcate = pgcate;
        return this;
    }
}
