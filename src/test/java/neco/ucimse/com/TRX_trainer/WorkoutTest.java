/*
 * Drives the workout flow: the launcher list, one workout's preview with its two seek bars, and
 * WorkoutActivity playing its playlist. clickWorkoutRow and openWorkout chain a real list click
 * into a built preview, so each test starts from the intent the app itself sends; the other test
 * classes reuse these helpers together with text and drawableOf. The timing checks move
 * Robolectric's main-looper clock with idleFor, so the player's delayed steps run only as the test
 * advances time.
 */
package neco.ucimse.com.TRX_trainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The workout list, one workout's preview, its seek bars and the player. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {

    /**
     * Returns the resource id the shown drawable was loaded from, letting images be compared with
     * R.drawable ids.
     */
    static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a row of the launcher's workout list and returns the intent it starts. */
    static Intent clickWorkoutRow(int position) {
        AllWorkoutListActivity list = Robolectric.buildActivity(AllWorkoutListActivity.class).setup().get();
        // performItemClick fires the list's item click listener as a tap would.
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(position);
        return shadowOf(list).getNextStartedActivity();
    }

    static WorkoutExerciseListActivity openWorkout(int position) {
        return Robolectric.buildActivity(WorkoutExerciseListActivity.class, clickWorkoutRow(position)).setup().get();
    }

    @Test
    public void launcherListsFiveWorkouts() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AllWorkoutListActivity.class.getName(), launch.getComponent().getClassName());

        AllWorkoutListActivity activity = Robolectric.buildActivity(AllWorkoutListActivity.class, launch).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        ListAdapter adapter = list.getAdapter();
        Resources res = activity.getResources();
        // A TypedArray is needed here because the icons are drawable references, not strings.
        TypedArray icons = res.obtainTypedArray(R.array.workout_icon);
        assertEquals(5, adapter.getCount());
        for (int i = 0; i < 5; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(res.getStringArray(R.array.workout_names)[i], text(row, R.id.txt));
            assertEquals(res.getStringArray(R.array.workout_description)[i], text(row, R.id.des));
            assertEquals(icons.getResourceId(i, 0), drawableOf((ImageView) row.findViewById(R.id.icon)));
        }
    }

    @Test
    public void eachRowPassesItsIdAndExerciseCount() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] names = {R.array.workout1_name, R.array.workout2_name, R.array.workout3_name,
                R.array.workout4_name, R.array.workout5_name};
        for (int position = 0; position < 5; position++) {
            Intent intent = clickWorkoutRow(position);
            assertEquals(WorkoutExerciseListActivity.class.getName(), intent.getComponent().getClassName());
            // Row position p must pass Id p + 1 (row 0 → Id 1), and NumberOfExercises must equal
            // the length of that workout's name array (row 2 → workout3_name).
            assertEquals(position + 1, intent.getIntExtra("Id", 0));
            assertEquals(res.getStringArray(names[position]).length, intent.getIntExtra("NumberOfExercises", 0));
        }
    }

    @Test
    public void rowOpensWorkoutPreviewWithPairsAndBreaks() {
        // Row 2 opens the third workout. Its four exercises appear in pairs, with a "Water break"
        // after each pair, giving six rows including a trailing break.
        WorkoutExerciseListActivity preview = openWorkout(2);
        View screen = preview.getWindow().getDecorView();
        assertEquals("Lower body", text(screen, R.id.name_workoutList));
        ListView list = preview.findViewById(R.id.listview_workoutList);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.name_workoutList));
        }
        assertEquals(Arrays.asList("Squat", "Lunge", "Water break", "Hamstring curl", "Single-leg squat",
                "Water break"), rows);
        // Row 2 is the first break, and it must use the water-break icon.
        View breakRow = list.getAdapter().getView(2, null, list);
        assertEquals(R.drawable.ic_waterbreak, drawableOf((ImageView) breakRow.findViewById(R.id.icon_workoutList)));
        // Before any change, the labels read 15 seconds per slot and 1 repeat.
        assertEquals("15", text(screen, R.id.seekBarValue1));
        assertEquals("1", text(screen, R.id.seekBarValue2));
        assertEquals("START", text(screen, R.id.button_workoutList));
    }

    @Test
    public void seekBarsSetWhatStartPasses() {
        WorkoutExerciseListActivity preview = openWorkout(1);
        ((SeekBar) preview.findViewById(R.id.seekBar1)).setProgress(45);
        ((SeekBar) preview.findViewById(R.id.seekBar2)).setProgress(2);
        View screen = preview.getWindow().getDecorView();
        // The labels show progress plus 15 and progress plus 1: 45 → 60 and 2 → 3.
        assertEquals("60", text(screen, R.id.seekBarValue1));
        assertEquals("3", text(screen, R.id.seekBarValue2));

        preview.findViewById(R.id.button_workoutList).performClick();
        Intent start = shadowOf(preview).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), start.getComponent().getClassName());
        // Start passes the label values, not the raw progress. Row 1 carries Id 2, and the
        // exercise count from the list row is passed on unchanged.
        assertEquals(2, start.getIntExtra("Id", 0));
        assertEquals(60, start.getIntExtra("seek1Number", 0));
        assertEquals(3, start.getIntExtra("seek2Number", 0));
        assertEquals(6, start.getIntExtra("NumberOfExercises", 0));
    }

    @Test
    public void startPlaysEverySlotToDone() {
        WorkoutExerciseListActivity preview = openWorkout(0);
        preview.findViewById(R.id.button_workoutList).performClick();
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        View screen = workout.getWindow().getDecorView();

        // With 15 s per slot, one repeat and eight slots, the total is 120 s. After one second,
        // the slot shows 0:14 and the total shows 1:59; 1:58 is accepted for one tick of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0:14", text(screen, R.id.timer_leftTime));
        assertTrue(text(screen, R.id.timer_rightTime).matches("1:5[89]"));
        List<String> shown = new ArrayList<>();
        // The samples taken at 1, 16, 31 … 106 s each fall inside a different 15-second slot.
        // After the loop the clock is at 121 s, past the end.
        for (int slot = 0; slot < 8; slot++) {
            shown.add(text(screen, R.id.timer_exercise_name));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        }
        assertEquals(Arrays.asList("Squat", "Row", "Water break", "Chest press", "Lunge", "Water break",
                "Plank", "Knee tuck"), shown);
        // Once every slot has played, the screen must show the done text, the end image and
        // "--:--" in both timers.
        assertEquals(workout.getString(R.string.done), text(screen, R.id.timer_exercise_name));
        assertEquals(R.drawable.ic_end_01, drawableOf((ImageView) workout.findViewById(R.id.timer_image)));
        assertEquals("--:--", text(screen, R.id.timer_leftTime));
        assertEquals("--:--", text(screen, R.id.timer_rightTime));
    }

    @Test
    public void repeatsFillEverySlotWithBreaksBetweenGroups() {
        // Builds the player's intent directly, without the preview, to set 3 repeats for a
        // four-exercise workout.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutActivity.class)
                .putExtra("Id", 3).putExtra("seek1Number", 15).putExtra("seek2Number", 3)
                .putExtra("NumberOfExercises", 4);
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class, intent).setup().get();
        // Each pair is played seek2Number times back to back (Squat, Lunge ×3), then one break,
        // then the next pair ×3. There is no trailing break, so there are 13 entries.
        assertArrayEquals(new String[] {"Squat", "Lunge", "Squat", "Lunge", "Squat", "Lunge", "Water break",
                "Hamstring curl", "Single-leg squat", "Hamstring curl", "Single-leg squat", "Hamstring curl",
                "Single-leg squat"}, workout.playlistNames);
        // The break at index 6 must carry the water-break image in the parallel imageIds array.
        assertEquals(R.drawable.ic_waterbreak, workout.imageIds[6]);
    }
}
