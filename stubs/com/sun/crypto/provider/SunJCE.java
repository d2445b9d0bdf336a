// Stand-in for the desktop JDK's SunJCE provider (JDK-internal, absent on Android). It adds no
// algorithms: the callers' "AES" ciphers come from the platform's own providers.
package com.sun.crypto.provider;

import java.security.Provider;

public final class SunJCE extends Provider {
    public SunJCE() {
        super("SunJCE", "1.0", "SunJCE stand-in; algorithms come from the platform providers");
    }
}
