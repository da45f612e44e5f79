package com.evdania.ddshop.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a large object (a gallery list) from one screen to the next without putting it in the
 * intent: the caller saves it under a key, the started screen retrieves it.
 */
public class ImageDate {
    private static final ImageDate INSTANCE = new ImageDate();
    private final Map<String, Object> values = new HashMap<>();

    public static ImageDate getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object retrieve(String key) {
        return values.get(key);
    }
}
