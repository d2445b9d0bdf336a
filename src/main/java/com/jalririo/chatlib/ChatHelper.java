/*
 * An empty public class that declares no fields, methods or behavior.
 */
package com.jalririo.chatlib;

public class ChatHelper {
}
