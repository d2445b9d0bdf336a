package com.mivaro.snlive.chat.parse;

import java.util.List;

/** A parse method and the message types it handles. */
public interface ParseMethodSupplier {
    ParseMethod createParseMethod();

    List<String> getParseTypes();
}
