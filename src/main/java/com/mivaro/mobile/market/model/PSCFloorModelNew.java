package com.mivaro.mobile.market.model;

/**
 * The floors of the market page (each floor with its tags and items): the mall home's floor
 * model, which the market service answers in the same form.
 */
public class PSCFloorModelNew extends com.mivaro.mobile.home.model.PSCFloorModelNew {
}
