/*
 * Service description step of the booking flow. It reads the technician id from its launching
 * intent, and when the appointment button is tapped it opens the confirm screen with the same id
 * under "id".
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calvabex.R;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

public class ProstheticConsultingServiceDescriptionActivity extends BaseActivity {

    /**
     * Technician id, 0 when the extra is missing; it is only stored so it can be passed on.
     */
    private int id;

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "服务说明", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_consulting_service_description;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
    }

    @OnClick(R.id.doctor_service_description_appointment_button)
    public void onViewClicked(View view) {
        // Only this button is bound to the handler, so the default branch is not reached through
        // the binding.
        switch (view.getId()) {
            case R.id.doctor_service_description_appointment_button:
                //下一步
                Intent intent = new Intent(ProstheticConsultingServiceDescriptionActivity.this, ProstheticConsultingConfirmActivity.class);
                //ta的id
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
