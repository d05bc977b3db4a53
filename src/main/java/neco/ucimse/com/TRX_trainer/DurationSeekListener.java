/*
 * Copies the duration seek bar into its label and into the activity's duration field. It adds 15
 * to the progress, so the lowest position stands for 15.
 */
package neco.ucimse.com.TRX_trainer;

import android.widget.SeekBar;
import android.widget.TextView;

class DurationSeekListener implements SeekBar.OnSeekBarChangeListener {

    final WorkoutExerciseListActivity activity;
    final TextView valueView;

    DurationSeekListener(WorkoutExerciseListActivity activity, TextView valueView) {
        this.activity = activity;
        this.valueView = valueView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
        // For example, progress 30 shows and stores 45. With the maximum of 45 that the list
        // screen sets on this bar, the range runs from 15 to 60.
        valueView.setText(Integer.toString(progress + 15));
        activity.duration = progress + 15;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
