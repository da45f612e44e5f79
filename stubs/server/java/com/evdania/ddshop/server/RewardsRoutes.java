package com.evdania.ddshop.server;

/** Endpoints of the rewards part (seed data: section "rewards" of server-data.json). */
public final class RewardsRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
