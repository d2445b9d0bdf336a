/*
 * Holds four score values as strings: one named star and three named Dstar, Astar and Qstar.
 * Accessors read or store each value unchanged, and nothing is parsed or checked.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.shopinfo;

import java.io.Serializable;

public class ShopScore implements Serializable {
    private static final long serialVersionUID = 1L;
    private String star;
    /**
     * These three fields start with capital letters, so their setters can assign them without
     * this, because the lowercase parameter names are different identifiers.
     */
    private String Dstar;
    private String Astar;
    private String Qstar;

    public String getAstar() {
        return Astar;
    }

    public String getDstar() {
        return Dstar;
    }

    public String getQstar() {
        return Qstar;
    }

    public String getStar() {
        return star;
    }

    public void setAstar(String astar) {
        Astar = astar;
    }

    public void setDstar(String dstar) {
        Dstar = dstar;
    }

    public void setQstar(String qstar) {
        Qstar = qstar;
    }

    public void setStar(String star) {
        this.star = star;
    }

    @Override
    public String toString() {
        // Prints all four scores in quotes, using the capitalised field names as the labels.
        return "ShopScore{" +
                "star='" + star + '\'' +
                ", Dstar='" + Dstar + '\'' +
                ", Astar='" + Astar + '\'' +
                ", Qstar='" + Qstar + '\'' +
                '}';
    }
}
