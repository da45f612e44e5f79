package com.evdania.ddshop.server;

/** Endpoints of the start part (seed data: section "start" of server-data.json). */
public final class StartRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
