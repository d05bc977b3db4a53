package neco.ucimse.com.TRX_trainer;

import android.os.CountDownTimer;
import android.widget.TextView;

class TotalCountdownTimer extends CountDownTimer {

    final WorkoutActivity workout;
    final TextView remainingView;
    final TextView elapsedView;

    TotalCountdownTimer(WorkoutActivity workout, long totalDuration,
                        long intervalDuration, TextView remainingView, TextView elapsedView) {
        super(totalDuration, intervalDuration);
        this.workout = workout;
        this.remainingView = remainingView;
        this.elapsedView = elapsedView;
    }

    public void onFinish() {
    }

    public void onTick(long millisUntilFinished) {
        // Minutes are always shown as 0 and seconds are not padded; for example, 9 shows "0:9".
        remainingView.setText("0:" + workout.remainingSeconds);
        // Time left in the whole workout as minutes:seconds, unpadded. For example, 121000 ms
        // gives 121 s, shown as "2:1".
        elapsedView.setText(((millisUntilFinished/1000))/60
                + ":" + (millisUntilFinished/1000)%60);
        workout.elapsedSeconds += 1000;
        // Counts down per second. ExerciseCountdownTimer resets it at each new slot.
        workout.remainingSeconds -= 1;
    }
}
