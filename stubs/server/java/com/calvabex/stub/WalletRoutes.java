package com.calvabex.stub;

/** Wallet: recharge, bill records, bank card, withdrawal. */
final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
