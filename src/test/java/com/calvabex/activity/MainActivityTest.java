package com.calvabex.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.calvabex.AppTest;
import com.calvabex.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTest {

    private MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    @Test
    public void aidSelectsTheTabAndButtonEventSelectsLease() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("aid", 3));
        ViewPager pager = main.findViewById(R.id.main_viewPager);
        assertEquals(3, pager.getCurrentItem());

        EventBus.getDefault().post("button");
        idle();
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.main_mine_radioButton).performClick();
        assertEquals(4, pager.getCurrentItem());
    }

    @Test
    public void noAidOpensHome() {
        MainActivity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
    }
}
