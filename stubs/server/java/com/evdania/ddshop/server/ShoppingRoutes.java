package com.evdania.ddshop.server;

/** Endpoints of the shopping part (seed data: section "shopping" of server-data.json). */
public final class ShoppingRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
