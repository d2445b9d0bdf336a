package com.getkeepsafe.relinker;

/** Text helper of the library loader. */
final class b {
    private b() {
    }

    /** True for null or empty text. */
    static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
