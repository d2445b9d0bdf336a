package com.mivaro.newpos.entity;

/**
 * Towns of a county: data.town.
 */
public class TownResult extends DefaultAddress {
}
