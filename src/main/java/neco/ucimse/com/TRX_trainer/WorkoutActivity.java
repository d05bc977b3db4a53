package neco.ucimse.com.TRX_trainer;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Plays one workout. Each exercise pair repeats repeatCount times, with water breaks between
 * groups. ExerciseCountdownTimer steps through the playlist and TotalCountdownTimer updates the
 * clocks every second.
 */
public class WorkoutActivity  extends AppCompatActivity{
    TypedArray exerciseImages;
    String[] descriptions;
    String description;
    String[] exerciseNames;
    String[] playlistNames;
    TypedArray breakImages;


    String waterBreakName;


    int[] imageIds;
    int secondsPerExercise;
    int currentIndex = 0;
    /**
     * This initialiser runs before onCreate sets secondsPerExercise, so it starts at 0.
     * ExerciseCountdownTimer sets it on each tick.
     */
    int remainingSeconds  = secondsPerExercise;
    long totalDuration;
    long elapsedMillis = 0;
    int numberOfExercises;
    int repeatCount;
    int playIndex;
    int workoutId;
    CountDownTimer exerciseTimer;
    CountDownTimer totalTimer;


    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);

        //Get data from previous activity
        Bundle bundle = getIntent().getExtras();
        // The Id must be 1 to 5 to match the branches below. Any other value leaves exerciseNames
        // and exerciseImages null.
        workoutId = bundle.getInt("Id");
        breakImages = getResources().obtainTypedArray(R.array.waterbreak_icon);
        waterBreakName = getResources().getString(R.string.waterbreak_name);
        secondsPerExercise = bundle.getInt("seek1Number");
        repeatCount = bundle.getInt("seek2Number");
        //Total number of items in one playlist.
        //Initializing the loop attribute here as well
        numberOfExercises= bundle.getInt("NumberOfExercises");
        // Size is numberOfExercises/2 - 1 break slots plus numberOfExercises*repeatCount exercise
        // slots. For example, 6 exercises at 1 repeat give 2 + 6 = 8 slots.
        imageIds = new int[numberOfExercises/2 - 1 + numberOfExercises * repeatCount];
        playlistNames = new String[numberOfExercises/2 -1 + numberOfExercises * repeatCount];
        playIndex = 0;
        // Slots times seconds, in ms. For example, 8 slots at 15 s give 8*1000*15 = 120000 ms, so
        // the exercise timer ticks once per slot. elapsedMillis is still 0 here.
        totalDuration = playlistNames.length*1000*secondsPerExercise - elapsedMillis;

        //Determined which workout is receiving from previous activity
        //then put on specific descriptions and images


        //Workout NO.1
        if(workoutId ==1){
            exerciseNames = getResources().getStringArray(R.array.workout1_name);
            descriptions = getResources().getStringArray(R.array.workout_description);
            exerciseImages = getResources().obtainTypedArray(R.array.workout1_image);
            description  = descriptions[0];
        }

        //Workout NO.2
        if(workoutId == 2){
            exerciseNames = getResources().getStringArray(R.array.workout2_name);
            descriptions = getResources().getStringArray(R.array.workout_description);
            exerciseImages = getResources().obtainTypedArray(R.array.workout2_image);
            description  = descriptions[1];
        }

        //Workout NO.3
        if(workoutId == 3){
            exerciseNames = getResources().getStringArray(R.array.workout3_name);
            descriptions = getResources().getStringArray(R.array.workout_description);
            exerciseImages = getResources().obtainTypedArray(R.array.workout3_image);
            description  = descriptions[2];
        }

        //Workout NO.4
        if(workoutId == 4){
            exerciseNames = getResources().getStringArray(R.array.workout4_name);
            descriptions = getResources().getStringArray(R.array.workout_description);
            exerciseImages = getResources().obtainTypedArray(R.array.workout4_image);
            description  = descriptions[3];
        }

        //Workout NO.5
        if(workoutId == 5){
            exerciseNames = getResources().getStringArray(R.array.workout5_name);
            descriptions = getResources().getStringArray(R.array.workout_description);
            exerciseImages = getResources().obtainTypedArray(R.array.workout5_image);
            description  = descriptions[4];
        }



        //Going through the loop setting by users and build a playlist here
        for (int i = 0; i < numberOfExercises; i=i+2) {
            for(int j = 0; j < repeatCount; j++) {
                playlistNames[playIndex] = exerciseNames[i];
                imageIds[playIndex] = exerciseImages.getResourceId(i, -1);
                playIndex++;

                playlistNames[playIndex] = exerciseNames[i+1];
                imageIds[playIndex] = exerciseImages.getResourceId(i+1, -1);
                playIndex++;
            }

            // A break follows every pair group but the last. With 6 exercises and 1 repeat, breaks
            // fill slots 2 and 5.
            if (i+2<numberOfExercises){
                playlistNames[playIndex] = waterBreakName;
                imageIds[playIndex] = breakImages.getResourceId(0, -1);
                playIndex++;
            }
        }

        //Initiate all the UI
        TextView remainingSecondsLabel = (TextView) findViewById(R.id.timer_leftTime);
        TextView totalRemainingLabel = (TextView) findViewById(R.id.timer_rightTime);
        ImageView exerciseImageView = (ImageView) findViewById(R.id.timer_image);
        TextView exerciseNameView = (TextView) findViewById(R.id.timer_exercise_name);

        // Slot 0 is shown before the timers start. It is the same as playlist slot 0, which the
        // first exercise tick sets again.
        exerciseImageView.setImageResource(exerciseImages.getResourceId(currentIndex, -1));
        exerciseNameView.setText(exerciseNames[currentIndex]);
        exerciseImages.recycle();
        breakImages.recycle();

        //Start two countdowns
        exerciseTimer = new ExerciseCountdownTimer(this,totalDuration,
                secondsPerExercise*1000, exerciseNameView, exerciseImageView, totalRemainingLabel,
                remainingSecondsLabel).start();

        // Both timers run for totalDuration. The exercise timer ticks once per slot; this one
        // ticks every second for the labels.
        totalTimer = new TotalCountdownTimer(this, totalDuration, 1000,
                remainingSecondsLabel, totalRemainingLabel).start();

    }

    // Leaving the screen ends the workout, so both timers stop with it.
    protected void onDestroy() {
        exerciseTimer.cancel();
        totalTimer.cancel();
        super.onDestroy();
    }

    /* (non-Javadoc)
     * Inflate Menu
     */

    public boolean onCreateOptionsMenu(Menu menu){

        // This screen has no navigation submenu, unlike the list screens.
        getMenuInflater().inflate(R.menu.menu_workout, menu);
        return true;
    }

    /* (non-Javadoc)
     * Option Select
     */


    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}
