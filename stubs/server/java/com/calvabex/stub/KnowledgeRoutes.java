package com.calvabex.stub;

/** Rehabilitation knowledge, videos, service points. */
final class KnowledgeRoutes {
    private KnowledgeRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
