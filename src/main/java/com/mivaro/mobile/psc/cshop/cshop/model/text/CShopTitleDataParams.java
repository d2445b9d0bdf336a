package com.mivaro.mobile.psc.cshop.cshop.model.text;

import java.io.Serializable;

/**
 * Entry of a title component's params; carried in CShopTitleData, no view reads its fields.
 */
public class CShopTitleDataParams implements Serializable {
}
