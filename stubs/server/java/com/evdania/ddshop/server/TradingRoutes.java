package com.evdania.ddshop.server;

/** Endpoints of the trading part (seed data: section "trading" of server-data.json). */
public final class TradingRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
