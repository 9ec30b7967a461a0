/*
 * Wires the description activity's appointment button to its onViewClicked handler. No fields are
 * bound, only the click listener, and unbind removes that listener again.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

/**
 * butterknife绑定类
 */
public class ProstheticConsultingServiceDescriptionActivity_ViewBinding implements Unbinder {
    private ProstheticConsultingServiceDescriptionActivity target;

    /**
     * Kept only so that unbind can detach the listener.
     */
    private View view2131296670;

    @UiThread
    public ProstheticConsultingServiceDescriptionActivity_ViewBinding(ProstheticConsultingServiceDescriptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProstheticConsultingServiceDescriptionActivity_ViewBinding(final ProstheticConsultingServiceDescriptionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the button, because the handler needs it.
        view = Utils.findRequiredView(source, R.id.doctor_service_description_appointment_button, "method 'onViewClicked'");
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProstheticConsultingServiceDescriptionActivity target = this.target;
        // A second unbind fails here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131296670.setOnClickListener(null);
        view2131296670 = null;
    }
}
