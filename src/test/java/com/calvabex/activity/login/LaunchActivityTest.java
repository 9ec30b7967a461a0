/*
 * Drives LaunchActivity's three guide pages through their next and enter buttons. passGuide is the
 * shared walk-through that LoginTest uses to reach whatever screen follows the guide. It taps
 * enter without idling afterwards, and the caller then reads the started intent with next. The
 * tests check that the pager and its radio dots move together page by page, that enter finishes
 * the launch screen, and that the target is LoginActivity for a new user but MainActivity once
 * isLogin is stored as 1.
 */
package com.calvabex.activity.login;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LaunchActivityTest extends AppTest {

    /** Pages through the guide as a user does and taps enter. */
    public static LaunchActivity passGuide() {
        LaunchActivity launch = launch(LaunchActivity.class);
        launch.findViewById(R.id.guide_page_one_next_textView).performClick();
        idle();
        launch.findViewById(R.id.guide_page_two_next_textView).performClick();
        idle();
        launch.findViewById(R.id.guide_page_three_enter_textView).performClick();
        return launch;
    }

    @Test
    public void guidePagesLeadToLoginForANewUser() {
        LaunchActivity launch = launch(LaunchActivity.class);
        ViewPager pager = launch.findViewById(R.id.launch_viewPager);
        RadioGroup dots = launch.findViewById(R.id.guide_radioGroup);
        assertEquals(0, pager.getCurrentItem());

        launch.findViewById(R.id.guide_page_one_next_textView).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        // Dot index follows pager index: page 1 checks the second radio button.
        assertTrue(((RadioButton) dots.getChildAt(1)).isChecked());

        launch.findViewById(R.id.guide_page_two_next_textView).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((RadioButton) dots.getChildAt(2)).isChecked());

        launch.findViewById(R.id.guide_page_three_enter_textView).performClick();
        assertTrue(launch.isFinishing());
        next(launch, LoginActivity.class);
    }

    @Test
    public void enterOpensMainActivityWhenLoggedIn() {
        // Stored before the launch, so the value is already in place when enter is tapped.
        SPUtils.getInstance().put("isLogin", 1);
        LaunchActivity launch = passGuide();
        MainActivity main = next(launch, MainActivity.class);
        // Five buttons in the main bar, one per pager page 0 to 4 as used in MainActivityTest.
        assertEquals(5, ((RadioGroup) main.findViewById(R.id.main_radioGroup)).getChildCount());
    }
}
