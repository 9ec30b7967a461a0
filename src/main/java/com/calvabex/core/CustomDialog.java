/*
 * Builds the app's dialogs in two styles, both on the CoreDialogStyle theme. Builder inflates
 * dialog_custom, fills in the title and message, shows or hides each button depending on whether
 * its text was set, and sizes the content to 80% of the screen width. CustomViewBuilder instead
 * wraps a view supplied by the caller and applies cancel and gravity settings. Neither builder
 * shows the dialog; callers call show() on the returned instance.
 */
package com.calvabex.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calvabex.R;

/**
 * 通用提示对话框：标题、内容、"取消"/"确定"两个按钮（Builder），
 * 或者显示调用方自己的内容布局（customViewDialog()）。
 */
public class CustomDialog extends Dialog {

    /**
     * Both builders go through this constructor, always passing R.style.CoreDialogStyle.
     */
    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 自定义内容布局的对话框构建器
     */
    public static CustomViewBuilder customViewDialog() {
        // Each call returns a new builder with these defaults: cancelable, closed by an outside
        // touch, and centered.
        return new CustomViewBuilder();
    }

    /**
     * 标题 + 内容 + 两个按钮的对话框构建器。按钮点击时把对话框和
     * DialogInterface.BUTTON_NEGATIVE / BUTTON_POSITIVE 交给监听，关闭由监听自己决定。
     */
    public static class Builder {
        /**
         * The context is used both to inflate the layout and to read the screen width, so it must
         * be a usable context when create runs.
         */
        private Context context;
        private String title;
        private String message;
        private String negativeText;
        private String positiveText;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        //取消按钮
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        //确定按钮
        public Builder setPositionButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * create reads the builder's fields at call time, so setters called afterwards do not
         * affect a dialog already created.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.CoreDialogStyle);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null, false);
            // The four text views and the divider are looked up by id in dialog_custom. Renaming
            // an id in that layout makes the matching findViewById return null here.
            TextView titleTextView = view.findViewById(R.id.dialog_custom_title_textView);
            TextView messageTextView = view.findViewById(R.id.dialog_custom_message_textView);
            TextView negativeTextView = view.findViewById(R.id.dialog_custom_negative_textView);
            TextView positiveTextView = view.findViewById(R.id.dialog_custom_positive_textView);
            View buttonDivider = view.findViewById(R.id.dialog_custom_button_divider);

            // With no title set, the title view keeps the text the layout gives it; it is not
            // hidden.
            if (title != null) {
                titleTextView.setText(title);
            }
            // The message is set even when it is null, which leaves the message view empty.
            messageTextView.setText(message);

            if (negativeText != null) {
                negativeTextView.setText(negativeText);
                // The listener receives the dialog itself, so it can dismiss it, keep it open, or
                // check which button fired.
                negativeTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener, the button just closes the dialog. With a listener,
                        // closing is left entirely to it, so a listener that never calls dismiss
                        // keeps the dialog open.
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                // For example, setting only the positive button hides the negative button and the
                // divider, leaving a single button.
                negativeTextView.setVisibility(View.GONE);
                buttonDivider.setVisibility(View.GONE);
            }

            if (positiveText != null) {
                positiveTextView.setText(positiveText);
                positiveTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            } else {
                // The divider is hidden when either button is missing, because it only separates
                // two buttons. With both texts null, no button row remains.
                positiveTextView.setVisibility(View.GONE);
                buttonDivider.setVisibility(View.GONE);
            }

            // 对话框宽度取屏幕宽度的 80%
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            // The fixed width in the LayoutParams is what applies the 80% rule: a 1080-pixel-wide
            // screen gives 864 pixels, while the height wraps the content.
            dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }
    }

    /**
     * 显示调用方布局的对话框构建器：context → contentView → cancelable → contentViewGravity → build
     */
    public static class CustomViewBuilder {
        /**
         * context must be set before build, since build passes it straight to the dialog
         * constructor.
         */
        private Context context;
        private View contentView;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private int gravity = Gravity.CENTER;

        public CustomViewBuilder context(Context context) {
            this.context = context;
            return this;
        }

        public CustomViewBuilder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * @param cancelable             返回键能否关闭
         * @param canceledOnTouchOutside 点击外部能否关闭
         */
        public CustomViewBuilder cancelable(boolean cancelable, boolean canceledOnTouchOutside) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        //内容在窗口中的位置，例如 Gravity.BOTTOM
        public CustomViewBuilder contentViewGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * The setters can be called in any order; only the values present when build runs count.
         */
        public Dialog build() {
            CustomDialog dialog = new CustomDialog(context, R.style.CoreDialogStyle);
            // With no content view set, the dialog is built with nothing inside.
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            // Android's setCanceledOnTouchOutside(true) also turns cancelable back on. The AND
            // stops cancelable(false, true) from re-enabling the back key, so that call ends with
            // both off.
            dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
            Window window = dialog.getWindow();
            // getWindow can return null, in which case the gravity setting is skipped.
            if (window != null) {
                window.setGravity(gravity);
            }
            return dialog;
        }
    }
}
