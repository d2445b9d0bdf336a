package com.mivaro.newpos.entity;

/**
 * Counties of a city: data.county.
 */
public class CountyResult extends DefaultAddress {
}
