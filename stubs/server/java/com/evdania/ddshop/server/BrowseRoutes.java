package com.evdania.ddshop.server;

/** Endpoints of the browse part (seed data: section "browse" of server-data.json). */
public final class BrowseRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
