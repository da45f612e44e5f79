package com.evdania.ddshop.server;

/** One part's endpoints: registered on the router, answering from the shared state. */
public interface Routes {
    void register(Router router, ServerState state);
}
