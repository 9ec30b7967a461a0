// Stand-in for com.hyphenate.chat.ChatClient (Easemob helpdesk SDK, not served): this is a plain
// stand-in for the customer-service chat sign-in. The service can't be had here, so login answers
// through the callback, on the main thread, that it is not available (onError).
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    /** Error code passed to onError: the chat service is not available. */
    private static final int ERROR_SERVICE_UNAVAILABLE = 1;

    private static final ChatClient INSTANCE = new ChatClient();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public void login(String userName, String password, final Callback callback) {
        // The user name and password are ignored and the answer is always onError, unlike the
        // SDK's login, which signs in with the service.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(ERROR_SERVICE_UNAVAILABLE, "客服服务不可用");
            }
        });
    }
}
