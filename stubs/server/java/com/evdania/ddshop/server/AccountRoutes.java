package com.evdania.ddshop.server;

/** Endpoints of the account part (seed data: section "account" of server-data.json). */
public final class AccountRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
