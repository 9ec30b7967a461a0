package com.calvabex.stub;

/** Home tab: home page, articles, city list, search, geocoder. */
final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
