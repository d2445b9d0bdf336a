/*
 * Maps the twelve click and twelve exposure callbacks shown here onto StatisticsTracker.trackClick
 * and trackExposure. Every call uses one fixed first argument and this class's own second
 * argument. The third argument appends the callback's number to the second, so onElementExposure12
 * and onElementClick12 send the same code through different tracker methods. The calling screens
 * decide which numbers are ever fired.
 */
package com.mivaro.mobile.ebuy.member.newlogin.unionLogin.helper;

import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.newlogin.unionLogin.listener.LoginTrackListener;

/**
 * Stateless, so separate instances report identically.
 */
public class QqLoginTracker implements LoginTrackListener {

    @Override
    public void onElementClick1() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl1");
    }

    @Override
    public void onElementClick2() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl2");
    }

    @Override
    public void onElementClick3() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl3");
    }

    @Override
    public void onElementClick4() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl4");
    }

    /**
     * Reached when AgreementClickSpan matches the first agreement resource.
     */
    @Override
    public void onElementClick5() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl5");
    }

    /**
     * Reached for the third agreement resource; click numbers follow onClick's branch order.
     */
    @Override
    public void onElementClick6() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl6");
    }

    /**
     * Reached for the second agreement resource.
     */
    @Override
    public void onElementClick7() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl7");
    }

    @Override
    public void onElementClick8() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl8");
    }

    @Override
    public void onElementClick9() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl9");
    }

    @Override
    public void onElementClick10() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl10");
    }

    @Override
    public void onElementClick11() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl11");
    }

    /**
     * Reached when the LoginSuccessView confirm button is tapped.
     */
    @Override
    public void onElementClick12() {
        StatisticsTracker.trackClick("Y6o2", "qqlhdl", "qqlhdl12");
    }

    /**
     * The exposure side reuses each click code; only the tracker method differs.
     */
    @Override
    public void onElementExposure1() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl1");
    }

    @Override
    public void onElementExposure2() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl2");
    }

    @Override
    public void onElementExposure3() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl3");
    }

    @Override
    public void onElementExposure4() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl4");
    }

    @Override
    public void onElementExposure5() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl5");
    }

    @Override
    public void onElementExposure6() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl6");
    }

    @Override
    public void onElementExposure7() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl7");
    }

    @Override
    public void onElementExposure8() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl8");
    }

    @Override
    public void onElementExposure9() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl9");
    }

    @Override
    public void onElementExposure10() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl10");
    }

    @Override
    public void onElementExposure11() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl11");
    }

    /**
     * Reached from LoginSuccessView.initViews once the confirm button is wired.
     */
    @Override
    public void onElementExposure12() {
        StatisticsTracker.trackExposure("Y6o2", "qqlhdl", "qqlhdl12");
    }
}
