package com.mivaro.mobile.psc.cshop.cshop.model.home;

import java.io.Serializable;

/**
 * Part of the shop home reply that is carried along in HomeBody; no page reads its fields.
 */
public class HomeShopBaseInfo implements Serializable {
}
