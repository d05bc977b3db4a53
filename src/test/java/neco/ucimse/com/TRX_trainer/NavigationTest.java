/*
 * Checks the options menu shared by the list screens and the About screen, and which activity each
 * entry starts. A PopupMenu supplies an empty Menu so that each screen's onCreateOptionsMenu can
 * inflate into it without an action bar. select reads the started intent from the activity's
 * shadow, so every selection it checks must start one activity, or the chain throws on null.
 */
package neco.ucimse.com.TRX_trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation menu of the list screens and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Asserts that onCreateOptionsMenu returns true, meaning the screen asks for its menu to be
     * shown.
     */
    static Menu optionsMenu(Activity activity) {
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        return menu;
    }

    /** Selects a menu item through the screen's own handler and returns the class of the screen it opens. */
    static String select(Activity activity, MenuItem item) {
        activity.onOptionsItemSelected(item);
        // getNextStartedActivity removes the intent it returns, so consecutive selections on one
        // activity each see their own intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Expects item 0 to be a titled navigation entry with an icon. Its submenu must hold the
     * workout list and the exercise library, and the top level must hold an About item.
     */
    static void assertNavigates(Activity activity) {
        Menu menu = optionsMenu(activity);
        MenuItem navigation = menu.getItem(0);
        assertEquals("Navigation Menu", navigation.getTitle());
        assertNotNull(navigation.getIcon());
        Menu sub = navigation.getSubMenu();
        assertEquals(AllWorkoutListActivity.class.getName(),
                select(activity, sub.findItem(R.id.submenu_item_exercise_list)));
        assertEquals(FragmentLayoutExercises.class.getName(),
                select(activity, sub.findItem(R.id.submenu_fragment_list)));
        assertEquals(AboutActivity.class.getName(), select(activity, menu.findItem(R.id.action_aboutus)));
    }

    @Test
    public void listScreensNavigateAndConsumeSettings() {
        AllWorkoutListActivity workouts = Robolectric.buildActivity(AllWorkoutListActivity.class).setup().get();
        assertNavigates(workouts);
        WorkoutExerciseListActivity preview = WorkoutTest.openWorkout(0);
        assertNavigates(preview);
        FragmentLayoutExercises library = Robolectric.buildActivity(FragmentLayoutExercises.class).setup().get();
        assertNavigates(library);

        for (Activity activity : new Activity[] {preview, library}) {
            // The settings item is added to the menu by hand under the settings id. The handler
            // must report it as consumed (true) and start no activity; only the preview and
            // library screens are checked.
            MenuItem settings = optionsMenu(activity).add(Menu.NONE, R.id.action_settings, Menu.NONE, "");
            assertTrue(activity.onOptionsItemSelected(settings));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aboutFromMenuShowsAboutTextAndSameMenu() {
        AllWorkoutListActivity workouts = Robolectric.buildActivity(AllWorkoutListActivity.class).setup().get();
        workouts.onOptionsItemSelected(optionsMenu(workouts).findItem(R.id.action_aboutus));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                shadowOf(workouts).getNextStartedActivity()).setup().get();
        // The About text is expected as the first child of the content root.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
        // The About screen must offer the same navigation menu as the screen that opened it.
        assertNavigates(about);
    }
}
