package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.view.View;

//listener for the start workout button
class StartWorkoutClickListener implements View.OnClickListener{
    /**
     * Kept to read the workout settings at click time and to start the workout screen.
     */
    final WorkoutExerciseListActivity activity;
    StartWorkoutClickListener(WorkoutExerciseListActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v){
        Intent startWorkoutActivityIntent = new Intent(v.getContext(), WorkoutActivity.class);
        // Fields are read when the button is pressed, not when this listener is built, so any
        // later changes on the screen are passed on.
        startWorkoutActivityIntent.putExtra("Id",activity.workoutId);              //gives the workout Id
        startWorkoutActivityIntent.putExtra("seek1Number", activity.duration);          //gives the workout duration
        startWorkoutActivityIntent.putExtra("seek2Number", activity.repeatCount); //sets the number of cycles
        startWorkoutActivityIntent.putExtra("NumberOfExercises", activity.numberOfExercises);
        activity.startActivity(startWorkoutActivityIntent);
    }
}
