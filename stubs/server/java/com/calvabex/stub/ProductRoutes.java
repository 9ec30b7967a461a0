package com.calvabex.stub;

/** Products: categories, search, lists, detail, favourites, cart adding. */
final class ProductRoutes {
    private ProductRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
