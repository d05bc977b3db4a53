/*
 * Copies the repeat seek bar into its label and into the activity's repeatCount. It adds 1 to the
 * progress, so the lowest position means one round.
 */
package neco.ucimse.com.TRX_trainer;

import android.widget.SeekBar;
import android.widget.TextView;

class RepeatSeekListener  implements SeekBar.OnSeekBarChangeListener {

    final WorkoutExerciseListActivity activity;
    final TextView valueView;

    RepeatSeekListener(WorkoutExerciseListActivity activity, TextView valueView) {
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {

        // With the maximum of 2 that the list screen sets, progress 0, 1 and 2 give repeat counts
        // 1, 2 and 3.
        valueView.setText(Integer.toString(progress + 1));
        activity.repeatCount = progress + 1;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
