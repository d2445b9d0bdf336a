// Stand-in for SenseTime bank card capture's callback (SenseTime bank card SDK, not on Maven Central).
package com.sensetime.bankcard.util;

public interface ISTBankCard {
    void confirm(String imagePath);

    void error(String errorLog);
}
