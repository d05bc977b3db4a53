/*
 * Checks the exercise library under Robolectric in both layouts. In portrait, a row click starts a
 * separate details activity; in landscape, the details fragment sits beside the list and updates
 * in place. The helpers look up the list and details fragments by their container ids on every
 * call, so each assertion reads what the fragment manager currently holds rather than a stale
 * reference. assertShowsExercise checks one position against five parallel resource arrays, so
 * those arrays must stay in the same order.
 */
package neco.ucimse.com.TRX_trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The exercise library in one pane (portrait) and two panes (landscape). */
@RunWith(RobolectricTestRunner.class)
public class ExerciseLibraryTest {

    /**
     * Casts whatever is hosted in R.id.titles to TitlesFragment, so a ClassCastException or
     * NullPointerException here means the layout no longer puts that fragment in that container.
     */
    static ListView titles(FragmentLayoutExercises activity) {
        return ((FragmentLayoutExercises.TitlesFragment) activity.getFragmentManager()
                .findFragmentById(R.id.titles)).getListView();
    }

    static void click(FragmentLayoutExercises activity, int position) {
        shadowOf(titles(activity)).performItemClick(position);
        // Drains the main looper so that work the click posts to the main thread has run before
        // the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ExerciseDetailFragment details(FragmentLayoutExercises activity) {
        return (ExerciseDetailFragment) activity.getFragmentManager().findFragmentById(R.id.details);
    }

    /**
     * Takes the detail root view, not an activity, so it works for the fragment view in landscape
     * and for the content root of the details screen in portrait; with getResourceId's default of
     * 0, an array entry that is not a resource can never match the shown drawable.
     */
    static void assertShowsExercise(View details, int index) {
        Resources res = details.getResources();
        assertEquals(res.getStringArray(R.array.exercise_name)[index], WorkoutTest.text(details, R.id.Fragment_nameText));
        assertEquals(res.getStringArray(R.array.exercise_des)[index], WorkoutTest.text(details, R.id.Fragment_contentText));
        assertEquals(res.getStringArray(R.array.exercise_bodypart)[index], WorkoutTest.text(details, R.id.Fragment_bodypart));
        assertEquals(res.getStringArray(R.array.exercise_repeat)[index], WorkoutTest.text(details, R.id.Fragment_reps));
        assertEquals(res.obtainTypedArray(R.array.exercise_image).getResourceId(index, 0),
                WorkoutTest.drawableOf((ImageView) details.findViewById(R.id.Fragment_imageView)));
    }

    @Test
    public void portraitClickOpensDetailsScreen() {
        FragmentLayoutExercises library = Robolectric.buildActivity(FragmentLayoutExercises.class).setup().get();
        // A missing details container is what marks the one-pane layout in this test.
        assertNull(library.findViewById(R.id.details));
        // The list must have exactly one row per entry in exercise_name.
        assertEquals(library.getResources().getStringArray(R.array.exercise_name).length,
                titles(library).getAdapter().getCount());

        // The details screen is then built from the captured intent, so it runs with exactly the
        // extras the library put in it.
        click(library, 3);
        Intent intent = shadowOf(library).getNextStartedActivity();
        assertEquals(FragmentLayoutExercises.DetailsActivity.class.getName(), intent.getComponent().getClassName());
        FragmentLayoutExercises.DetailsActivity detailsScreen =
                Robolectric.buildActivity(FragmentLayoutExercises.DetailsActivity.class, intent).setup().get();
        // The fragment's views are searched under the activity's content root.
        assertShowsExercise(detailsScreen.findViewById(android.R.id.content), 3);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsDetailsBesideTheList() {
        FragmentLayoutExercises library = Robolectric.buildActivity(FragmentLayoutExercises.class).setup().get();
        // In two panes the details container is visible and shows exercise 0 before any click.
        assertEquals(View.VISIBLE, library.findViewById(R.id.details).getVisibility());
        assertEquals(0, details(library).getIndex());

        click(library, 4);
        ExerciseDetailFragment shown = details(library);
        assertShowsExercise(shown.getView(), 4);
        assertEquals(4, titles(library).getCheckedItemPosition());
        // No activity may be started, because the click is handled inside the same screen.
        assertNull(shadowOf(library).getNextStartedActivity());

        // Clicking the row that is already shown must keep the same fragment instance rather than
        // replacing it.
        click(library, 4);
        assertSame(shown, details(library));
    }

    @Test
    public void choiceSurvivesTurningToLandscape() {
        ActivityController<FragmentLayoutExercises> controller =
                Robolectric.buildActivity(FragmentLayoutExercises.class).setup();
        click(controller.get(), 3);

        // The "+" prefix adds landscape to the current qualifiers, and recreate tears the activity
        // down and rebuilds it as a rotation would, so index 3 can only survive through saved
        // state.
        RuntimeEnvironment.setQualifiers("+land");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, details(controller.get()).getIndex());
        assertEquals(3, titles(controller.get()).getCheckedItemPosition());
    }

    @Test
    @Config(qualifiers = "land")
    public void detailsScreenClosesInLandscape() {
        // Passes the extra under the "index" key. In landscape, the details screen must finish
        // itself during setup.
        Intent intent = new Intent().putExtra("index", 2);
        assertTrue(Robolectric.buildActivity(FragmentLayoutExercises.DetailsActivity.class, intent)
                .setup().get().isFinishing());
    }
}
