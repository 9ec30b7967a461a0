package com.calvabex.stub;

/** Mine tab: profile, personal details, pictures, favourites, settings. */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
