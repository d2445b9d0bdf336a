/*
 * Checked IOException whose throw ends TextDecoder's line loop and triggers its suffix step.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.sun;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
