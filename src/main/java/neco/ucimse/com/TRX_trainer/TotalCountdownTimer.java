/*
 * Runs once per second for the whole workout. Each tick shows the shared remainingSeconds for the
 * current exercise and the total time left, then counts remainingSeconds down and elapsedMillis
 * up.
 */
package neco.ucimse.com.TRX_trainer;

import android.os.CountDownTimer;
import android.widget.TextView;

class TotalCountdownTimer extends CountDownTimer {

    final WorkoutActivity workout;
    final TextView remainingView;
    final TextView totalRemainingView;

    TotalCountdownTimer(WorkoutActivity workout, long totalDuration,
                        long intervalDuration, TextView remainingView, TextView totalRemainingView) {
        super(totalDuration, intervalDuration);
        this.workout = workout;
        this.remainingView = remainingView;
        this.totalRemainingView = totalRemainingView;
    }

    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
        // The label shows the value before this tick decrements it.
        remainingView.setText("0:" + workout.remainingSeconds);
        // For example, 125000 ms becomes 125 s and is shown as "2:5". The seconds are not padded
        // with a zero.
        totalRemainingView.setText(((millisUntilFinished/1000))/60
                + ":" + (millisUntilFinished/1000)%60);
        workout.elapsedMillis += 1000;
        workout.remainingSeconds -= 1;
    }
}
