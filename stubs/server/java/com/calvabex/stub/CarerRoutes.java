package com.calvabex.stub;

/** Carers: registration, list, detail, reviews, booking, patient information. */
final class CarerRoutes {
    private CarerRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
