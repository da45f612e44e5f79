package com.evdania.ddshop.server;

/** Endpoints of the inquiry part (seed data: section "inquiry" of server-data.json). */
public final class InquiryRoutes implements Routes {
    @Override
    public void register(Router router, ServerState state) {
    }
}
