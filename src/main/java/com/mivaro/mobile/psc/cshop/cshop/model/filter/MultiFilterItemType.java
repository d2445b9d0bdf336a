package com.mivaro.mobile.psc.cshop.cshop.model.filter;

/**
 * Marks the value types that can appear in a multi-choice filter list.
 */
public interface MultiFilterItemType {
}
