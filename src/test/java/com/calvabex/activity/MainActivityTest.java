/*
 * Checks how MainActivity chooses its pager page: page 0 after a login, the page named by an aid
 * extra when it is started again, page 1 after the string "button" is posted on the default
 * EventBus, and page 4 from the mine radio button.
 */
package com.calvabex.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.login.LoginTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTest {

    @Test
    public void homeFirstThenAidSelectsTheTabAndButtonEventSelectsLease() {
        MainActivity first = LoginTest.logIn("zhangsan", "123456");
        assertEquals(0, ((ViewPager) first.findViewById(R.id.main_viewPager)).getCurrentItem());

        // the product screen's cart button starts MainActivity again with aid 3
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("aid", 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        assertEquals(3, pager.getCurrentItem());

        // idle runs whatever the post queued on the main thread before the page is read.
        EventBus.getDefault().post("button");
        idle();
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.main_mine_radioButton).performClick();
        assertEquals(4, pager.getCurrentItem());
    }
}
