package com.calvabex.stub;

/** Cart, order confirmation, addresses, order submit and payment. */
final class CartRoutes {
    private CartRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
