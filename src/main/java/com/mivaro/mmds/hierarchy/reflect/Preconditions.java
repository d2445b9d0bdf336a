package com.mivaro.mmds.hierarchy.reflect;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments and state.
 */
class Preconditions {
    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression an expression involving one or more parameters to the calling method
     * @throws IllegalArgumentException if {@code expression} is false
     */
    static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            // The message is built only on failure. The template goes through String.format, so a
            // literal percent sign must be written as %%.
            String message = String.format(errorMessageTemplate, errorMessageArgs);
            throw new IllegalArgumentException(message);
        }
    }
}
