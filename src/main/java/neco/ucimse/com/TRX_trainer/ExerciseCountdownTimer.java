/*
 * Drives the exercise display of a WorkoutActivity. On each interval tick it shows the playlist
 * entry at the shared currentIndex, moves the index on, and resets the shared per-exercise seconds
 * that TotalCountdownTimer counts down. When it finishes, it shows the done state and zeroes that
 * shared state.
 */
package neco.ucimse.com.TRX_trainer;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

class ExerciseCountdownTimer extends CountDownTimer {

    final WorkoutActivity workout;
    final TextView exerciseNameView;
    final ImageView exerciseImageView;
    final TextView totalRemainingLabel;
    final TextView remainingSecondsLabel;

    ExerciseCountdownTimer(WorkoutActivity workout, long totalDuration,
                           long intervalDuration, TextView exerciseNameView,
                           ImageView exerciseImageView, TextView totalRemainingLabel,
                           TextView remainingSecondsLabel) {
        super(totalDuration, intervalDuration);
        this.workout = workout;
        this.exerciseNameView = exerciseNameView;
        this.exerciseImageView = exerciseImageView;
        this.totalRemainingLabel = totalRemainingLabel;
        this.remainingSecondsLabel = remainingSecondsLabel;
    }

    public void onFinish() {
        this.remainingSecondsLabel.setText("--:--");
        this.totalRemainingLabel.setText("--:--");
        exerciseImageView.setImageResource(R.drawable.ic_end_01);
        exerciseNameView.setText(R.string.done);
        workout.currentIndex = 0;
        workout.remainingSeconds = 0;
    }

    /**
     * CountDownTimer calls onTick as soon as it starts, so entry 0 is shown at once. After that,
     * currentIndex points at the next entry.
     */
    public void onTick(long millisUntilFinished) {
        exerciseNameView.setText(workout.playlistNames[workout.currentIndex]);
        exerciseImageView.setImageResource(workout.imageIds[workout.currentIndex]);
        workout.currentIndex ++;
        // Resetting here restarts the seconds countdown that TotalCountdownTimer shows for the new
        // entry.
        workout.remainingSeconds = workout.secondsPerExercise;
    }
}
