package com.mivaro.mobile.ebuy.member.myebuy.customcard.ui;

/**
 * Told when the member adds or removes a card.
 */
public interface CardChangeListener {

    void onCardChanged();
}
