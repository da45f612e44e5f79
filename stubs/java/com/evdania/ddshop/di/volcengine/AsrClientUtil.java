package com.evdania.ddshop.di.volcengine;

/**
 * Stand-in for the speech-to-text client of the voice input (its recognition cloud can't be had here):
 * every recording gives no text (""), so nothing is sent.
 */
public class AsrClientUtil {
    public static String voiceToText(String audioPath) {
        return "";
    }
}
