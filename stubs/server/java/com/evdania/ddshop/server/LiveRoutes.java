package com.evdania.ddshop.server;

/** Endpoints of the live part (seed data: section "live" of server-data.json). */
public final class LiveRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
