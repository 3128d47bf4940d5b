package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * Stand-in for Easemob's customer-service client (a sign-in service, not served): the app never signs
 * in to it here, so logging out succeeds at once.
 */
public class ChatClient {
    private static final ChatClient instance = new ChatClient();

    public static ChatClient getInstance() {
        return instance;
    }

    public void logout(boolean unbindToken, Callback callback) {
        callback.onSuccess();
    }
}
