package com.cmic.gen.sdk.auth;

/** Stand-in for the one-key login SDK's log switch (its obfuscated class c). */
public class c {
    public static void setDebugMode(boolean debug) {
    }
}
