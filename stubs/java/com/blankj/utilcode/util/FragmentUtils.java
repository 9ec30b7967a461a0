// Stand-in for com.blankj.utilcode.util.FragmentUtils of utilcode 1.x (the Support Library build; only
// the AndroidX build 1.30.7 is served, and its FragmentUtils takes an androidx FragmentManager, so the
// app's one call can't reach it): this is a stand-in that takes the place of the served class (nothing
// else in utilcode uses it) with the one member the app calls. add(...) puts the fragment into the
// container, tagged with its class name, and runs the transaction at once.
package com.blankj.utilcode.util;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(@NonNull FragmentManager fm, @NonNull Fragment add, @IdRes int containerId) {
        fm.beginTransaction()
                .add(containerId, add, add.getClass().getName())
                .commitAllowingStateLoss();
        fm.executePendingTransactions();
    }
}
