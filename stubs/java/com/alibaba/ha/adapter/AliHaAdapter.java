// Stand-in for Alibaba HA (crash/APM reporting, not served): analytics and crash reporting are not rebuilt;
// it keeps the plugins and config it is given and sends nothing.
package com.alibaba.ha.adapter;

import java.util.EnumSet;

public final class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final EnumSet<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public Boolean start(AliHaConfig config) {
        this.config = config;
        return true;
    }
}
