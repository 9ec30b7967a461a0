/*
 * Shows and hides the loading dialog used during requests. showLoadDialog unwraps the context to
 * its Activity and returns null instead of showing when that activity is gone or finishing.
 * closeDialog accepts that null, so callers can pass the result straight back. Both methods
 * swallow the runtime errors raised when the window is no longer valid.
 */
package com.calvabex.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.widget.TextView;

import com.calvabex.R;

/**
 * 网络请求时显示的加载框（转圈 + 文字）
 */
public class CircularLoading {

    /**
     * 显示加载框。context 为空、不是界面或界面正在关闭时不显示，返回 null。
     *
     * @param msg        提示文字，例如 "加载"
     * @param cancelable 返回键能否关闭
     */
    public static Dialog showLoadDialog(Context context, String msg, boolean cancelable) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // isDestroyed needs API 17, so older devices rely on the isFinishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return null;
        }
        Dialog dialog = new Dialog(context, R.style.CoreLoadingDialogStyle);
        dialog.setContentView(R.layout.dialog_loading);
        TextView messageTextView = dialog.findViewById(R.id.dialog_loading_message_textView);
        messageTextView.setText(msg);
        dialog.setCancelable(cancelable);
        // Outside touches never close the dialog, even when it is cancelable; only the back key
        // can.
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (RuntimeException e) {
            //窗口已失效（界面已关闭）
            return null;
        }
        return dialog;
    }

    /**
     * 关闭加载框，dialog 为空、已关闭或所在窗口已不存在时什么都不做
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            //窗口已被移除（View not attached to window manager）
        }
    }

    //从 Context（可能是包装过的）中找到所在的 Activity
    private static Activity findActivity(Context context) {
        // Walks base contexts until an Activity appears. A theme wrapper around an activity
        // resolves to that activity, while the application context ends at a non-wrapper base and
        // yields null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            // Stops if a wrapper returns itself as its base, which would otherwise loop forever.
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }
}
