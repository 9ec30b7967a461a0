package com.calvabex.stub;

/** My orders: list, delete, receipt, invoice, refund, review. */
final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
