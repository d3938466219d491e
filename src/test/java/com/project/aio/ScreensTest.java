/*
 * Checks navigation between screens: the launcher intent resolves to MainActivity, and each tapped
 * view on the main, second and third screens starts the expected activity.
 */
package com.project.aio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Also the README's start: the app as the launcher starts it. */
    @Test
    public void launcherOpensBothScreens() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo start = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Fails if the manifest's launcher entry points to another activity.
        assertEquals(MainActivity.class.getName(), start.activityInfo.name);

        // Built from the resolved class name with the launch intent, so the test starts the same
        // activity and intent that the launcher would.
        Activity main = Robolectric.buildActivity(Class.forName(start.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Prints both labels so a run shows which screen started; the assertions do not depend on
        // this output.
        System.out.println("Started " + start.activityInfo.name + ": "
                + ((TextView) main.findViewById(R.id.myImageViewText)).getText() + " | "
                + ((TextView) main.findViewById(R.id.myImageViewText1)).getText());
        assertEquals(SecondActivity.class.getName(), opens(main, R.id.myImageViewText));
        assertEquals(ThirdActivity.class.getName(), opens(main, R.id.myImageViewText1));
    }

    @Test
    public void secondScreenCardsOpenTheirApps() {
        Activity second = Robolectric.setupActivity(SecondActivity.class);
        assertEquals(TvqActivity.class.getName(), opens(second, R.id.ipcardtext1));
        assertEquals(SmartersActivity.class.getName(), opens(second, R.id.ipcardtext2));
        assertEquals(XcActivity.class.getName(), opens(second, R.id.ipcardtext3));
        assertEquals(ParadoxActivity.class.getName(), opens(second, R.id.ipcardtext4));
        assertEquals(TiviActivity.class.getName(), opens(second, R.id.ipcardtext5));
    }

    @Test
    public void thirdScreenTitlesOpenTheirApps() {
        Activity third = Robolectric.setupActivity(ThirdActivity.class);
        assertEquals(FlexiActivity.class.getName(), opens(third, R.id.zenixplustitle));
        assertEquals(ZenixActivity.class.getName(), opens(third, R.id.zenixtitle));
    }

    /**
     * Clicks the view and returns the class of the activity it started. getNextStartedActivity
     * also removes that intent, so each call sees only its own click. If the click starts nothing,
     * the null intent makes the test fail with a NullPointerException.
     */
    private static String opens(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
