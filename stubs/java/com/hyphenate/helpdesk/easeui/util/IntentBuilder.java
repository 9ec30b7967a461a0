// Stand-in for com.hyphenate.helpdesk.easeui.util.IntentBuilder (Easemob helpdesk easeui, not
// served): this is a stand-in. build() makes an Intent for the chat activity class set with
// setTargetClass, carrying the service IM number and the show-nick flag as extras.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

public class IntentBuilder {

    /** Extra: the customer-service IM number. */
    private static final String EXTRA_SERVICE_IM_NUMBER = "im_number";
    /** Extra: whether the chat shows the user's nickname. */
    private static final String EXTRA_SHOW_USER_NICK = "show_user_nick";

    private final Context mContext;
    private Class<?> mTargetClass;
    private String mServiceIMNumber;
    private boolean mShowUserNick;

    public IntentBuilder(Context context) {
        mContext = context;
    }

    public IntentBuilder setTargetClass(Class<?> targetClass) {
        mTargetClass = targetClass;
        return this;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        mServiceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        mShowUserNick = showUserNick;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(mContext, mTargetClass);
        intent.putExtra(EXTRA_SERVICE_IM_NUMBER, mServiceIMNumber);
        intent.putExtra(EXTRA_SHOW_USER_NICK, mShowUserNick);
        return intent;
    }
}
