package com.calvabex.stub;

/** Prosthetic/orthopedic consulting and lease devices. */
final class ConsultingRoutes {
    private ConsultingRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
