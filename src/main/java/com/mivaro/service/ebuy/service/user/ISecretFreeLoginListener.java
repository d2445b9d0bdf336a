package com.mivaro.service.ebuy.service.user;

/**
 * Told how the operator (one-tap) number check ended: the phone type ("0" when no operator
 * answered) and the number found.
 */
public interface ISecretFreeLoginListener {

    void success(String phoneType, String number);
}
