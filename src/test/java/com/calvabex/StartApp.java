package com.calvabex;

import com.calvabex.activity.login.LaunchActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=StartApp): the API stand-in and the manifest's launcher activity,
 * as the host starts them; the screen it shows is written to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + server.baseUrl());
        // Launches the activity, draws it and prints the PNG path. NATIVE graphics mode gives real
        // pixels.
        System.out.println("screen: " + screenshot(launch(LaunchActivity.class), "start").getAbsolutePath());
    }
}
