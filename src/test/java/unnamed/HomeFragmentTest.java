/*
 * Checks the home list and its taps under Robolectric. Each test launches MainActivity, takes the
 * Title_list view from it, and taps rows by building them from the adapter and clicking them. The
 * test then reads the intent started by the tap. Whether an interstitial is loaded is read from
 * HomeFragment's private interstitialAd field. Because AdConfig.isActive_adMob is static, a test
 * that turns ads off must do so before launch, and the flag is reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bhutpret.kiromanchak.kahaniya.R;
import com.bhutpret.kiromanchak.kahaniya.activity.FullDeatailsActivity;
import com.bhutpret.kiromanchak.kahaniya.activity.MainActivity;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private MainActivity activity;
    private ListView list;

    /**
     * Restores the static flag after each test, so a test that switched ads off does not leave
     * them off for later tests.
     */
    @After
    public void adsOn() {
        AdConfig.isActive_adMob = true;
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.Title_list);
    }

    private TextView row(int position) {
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    private boolean adLoaded() throws Exception {
        // Reflection is needed because interstitialAd is private; the fragment is taken as the
        // first one, since MainActivity adds only HomeFragment.
        Field field = HomeFragment.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        HomeFragment fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return ((InterstitialAd) field.get(fragment)).isLoaded();
    }

    /** Taps a row and returns the "Pos" of the story screen that it opened. */
    private int tap(int position) {
        row(position).performClick();
        // getNextStartedActivity removes the intent from the queue, so each tap reads the intent
        // that its own click started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullDeatailsActivity.class.getName(), started.getComponent().getClassName());
        return started.getIntExtra("Pos", -1);
    }

    @Test
    public void launchListsEveryTitleInOrder() {
        launch();
        assertEquals(50, list.getAdapter().getCount());
        for (int i = 0; i < 50; i++) {
            assertEquals(HomeFragment.list_name[i], row(i).getText().toString());
        }
        // The adapter check above does not need layout; this line checks that the laid-out list
        // really shows the first title as its first child.
        assertEquals(HomeFragment.list_name[0], ((TextView) list.getChildAt(0)).getText().toString());
    }

    @Test
    public void firstTapGoesThroughTheInterstitialLaterTapsOpenAtOnce() throws Exception {
        launch();
        assertTrue(adLoaded());
        // With an ad loaded, the first tap still opens row 3. Afterwards the ad is no longer
        // loaded, so the tap on row 7 opens without one.
        assertEquals(3, tap(3));
        assertFalse(adLoaded());
        assertEquals(7, tap(7));
    }

    @Test
    public void withAdsOffNoAdIsLoadedAndTapsOpenAtOnce() throws Exception {
        AdConfig.isActive_adMob = false;
        launch();
        // The flag is off before launch, so no ad gets loaded, and the tap on row 49 opens the
        // story directly.
        assertFalse(adLoaded());
        assertEquals(49, tap(49));
    }
}
