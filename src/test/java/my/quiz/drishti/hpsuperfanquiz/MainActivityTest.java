/*
 * Robolectric tests that the launcher named in the manifest opens house selection and closes. The
 * helper `next` is shared by the other screen tests to follow one screen to the next.
 */
package my.quiz.drishti.hpsuperfanquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Builds and shows the activity that the last started intent of {@code from} names. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Passing the captured intent lets the next screen read the extras that the previous one
        // sent.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void launcherOpensSortingAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher class is resolved from the package manager, not named, so the test also
        // checks which activity the manifest marks as launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        main.findViewById(R.id.enter).performClick();

        next(main, Sorting.class);
        assertTrue(main.isFinishing());
    }
}
