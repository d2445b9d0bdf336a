package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The member's chosen and not chosen cards.
 */
public class CardsInfoNewBean {
    private CopyOnWriteArrayList<CardNewBean> mySelectedCardsDto;
    private CopyOnWriteArrayList<CardNewBean> myUnSelectedCardsDto;

    public CopyOnWriteArrayList<CardNewBean> getMySelectedCardsDto() {
        return mySelectedCardsDto;
    }

    public void setMySelectedCardsDto(CopyOnWriteArrayList<CardNewBean> mySelectedCardsDto) {
        this.mySelectedCardsDto = mySelectedCardsDto;
    }

    public CopyOnWriteArrayList<CardNewBean> getMyUnSelectedCardsDto() {
        return myUnSelectedCardsDto;
    }

    public void setMyUnSelectedCardsDto(CopyOnWriteArrayList<CardNewBean> myUnSelectedCardsDto) {
        this.myUnSelectedCardsDto = myUnSelectedCardsDto;
    }
}
