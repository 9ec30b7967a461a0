package com.calvabex.stub;

/** Prosthetic forum: posts, follows, likes, comments, publishing. */
final class ForumRoutes {
    private ForumRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
    }
}
