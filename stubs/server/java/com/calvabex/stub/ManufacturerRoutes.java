package com.calvabex.stub;

/** Prosthetic manufacturers: list, regions, details, comments. */
final class ManufacturerRoutes {
    private ManufacturerRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
