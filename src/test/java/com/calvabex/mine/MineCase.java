package com.calvabex.mine;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.fragment.wode.FiveFragment;

import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's tests: reach it after a real login. */
abstract class MineCase extends AppTest {
    /** Logs in and opens the "我的" tab, which loads the profile. */
    static FiveFragment openMine(String user, String password) {
        MainActivity main = LoginTest.logIn(user, password);
        click(main.findViewById(R.id.main_mine_radioButton));
        return mine(main);
    }

    static FiveFragment mine(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FiveFragment) {
                return (FiveFragment) fragment;
            }
        }
        throw new AssertionError("no FiveFragment");
    }

    static View view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** Lets animations and layout passes run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** Answers the picture picker the activity opened with these new image files. */
    static void pick(Activity activity, int count) throws IOException {
        answerPicker(activity, count);
        idle();
    }

    /** pick, but the replies to the uploads that the answer starts wait on the main thread. */
    static void answerPicker(Activity activity, int count) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("pick", ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    }
}
