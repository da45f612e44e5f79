package com.evdania.ddshop.util.audio;

/** Told when a recording reaches the longest allowed duration. */
public interface EnterMaxDurationRecordListener {
    void finishRecord();
}
