/*
 * An IOException subtype with a no-argument constructor and no extra state.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
    private static final long serialVersionUID = 3748521853598164770L;

    public CEStreamExhausted() {
    }
}
