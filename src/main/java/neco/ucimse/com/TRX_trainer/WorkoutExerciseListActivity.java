package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Previews one workout's exercises with break rows. It also lets the user pick seconds per
 * exercise and repeat count before START.
 */
public class WorkoutExerciseListActivity extends AppCompatActivity{

    int workoutId;
    int duration;
    int repeatCount;
    int numberOfExercises;

    String[] exerciseNames;
    String[] descriptions;
    String[] allWorkoutNames;
    String description;
    String waterBreakName;

    TypedArray exerciseImages;
    TypedArray waterBreakImages;

    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_list);

        //Get value form previous activity
        Bundle bundle = getIntent().getExtras();
        workoutId = bundle.getInt("Id");
        // NumberOfExercises is read here, but the list below is built from exerciseNames.length.
        numberOfExercises = bundle.getInt("NumberOfExercises");
        allWorkoutNames = getResources().getStringArray(R.array.workout_names);
        waterBreakName = getResources().getString(R.string.waterbreak_name);
        waterBreakImages = getResources().obtainTypedArray(R.array.waterbreak_icon);

        //Determined which workout is receiving from previous activity
        //then put on specific workout description and images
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

        //Initiate the START button
        Button startButton = (Button) findViewById(R.id.button_workoutList);

        //Initiate the list
        List<HashMap<String, String>> workoutList = new ArrayList<HashMap<String, String>>();


        //Set details to the workout list
        for(int i = 0; i<exerciseNames.length; i= i+2){
            HashMap<String, String> row = new HashMap<String, String>();

            // Runs exactly once.
            for(int j =0; j<1; j++){
                row.put("txt", exerciseNames[i]);
                row.put("icon", Integer.toString(exerciseImages.getResourceId(i, -1) ));
                workoutList.add(row);

                HashMap<String, String> secondRow = new HashMap<String, String>();
                secondRow.put("txt", exerciseNames[i+1]);
                secondRow.put("icon", Integer.toString(exerciseImages.getResourceId(i+1, -1) ));
                workoutList.add(secondRow);

                // A fresh map is needed here. Reusing the map for the break row would overwrite the
                // first exercise row already in the list.
                row = new HashMap<String, String>();
            }
            row.put("txt", waterBreakName);
            row.put("icon", Integer.toString(waterBreakImages.getResourceId(0, -1)));
            workoutList.add(row);

        }
        exerciseImages.recycle();
        waterBreakImages.recycle();

        //Adapter with both Image and TextView
        String[] from = {"icon", "txt"};

        // from and to pair by position: icon to the image view, txt to the name view.
        int[] to = {R.id.icon_workoutList, R.id.name_workoutList};

        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), workoutList, R.layout.activity_workout_list_item, from, to);

        //ListView Showing
        ListView listView = (ListView) findViewById(R.id.listview_workoutList);
        listView.setAdapter(adapter);
        startButton.setText("START");

        //Assign Title of workout for up part of the screen.
        TextView textView = (TextView) findViewById(R.id.name_workoutList);
        // The Id is 1-based and allWorkoutNames is 0-based.
        textView.setText(allWorkoutNames[workoutId-1]);
        textView.setTextSize(30);

        //Make seekBar init
        SeekBar durationSeekBar = (SeekBar) findViewById(R.id.seekBar1);
        SeekBar repeatSeekBar = (SeekBar) findViewById(R.id.seekBar2);

        //Initialize the duration and repeat count
        duration = 15;
        repeatCount = 1;

        //durationText reads value from durationSeekBar
        TextView durationText = (TextView) findViewById(R.id.seekBarValue1);
        //repeatText reads value from repeatSeekBar
        TextView repeatText = (TextView) findViewById(R.id.seekBarValue2);

        durationText.setText("15");
        durationSeekBar.setProgress(0);
        // A max of 45 with DurationSeekListener's +15 offset gives 15 to 60 seconds.
        durationSeekBar.setMax(45);
        repeatText.setText("1");
        repeatSeekBar.setProgress(0);
        // A max of 2 with RepeatSeekListener's +1 offset gives 1 to 3 repeats.
        repeatSeekBar.setMax(2);

        //The listener for when the durationSeekBar is moving/stop/start
        durationSeekBar.setOnSeekBarChangeListener(new DurationSeekListener(this,durationText));



        //The listener for when the repeatSeekBar is moving/stop/start
        repeatSeekBar.setOnSeekBarChangeListener(new RepeatSeekListener(this, repeatText));


        //Set onClickListener on button: START to Next Activity
        startButton.setOnClickListener(new StartWorkoutClickListener(this));

    }

    /* (non-Javadoc)
     * Inflate Menu
     */

    public boolean onCreateOptionsMenu(Menu menu){

        // Navigation submenu added before menu_main so it comes first.
        SubMenu navigationMenu = menu.addSubMenu("Navigation Menu");
        getMenuInflater().inflate(R.menu.sub_menu, navigationMenu);
        MenuItem navigationItem = navigationMenu.getItem();
        navigationItem.setIcon(R.drawable.ic_action_menu_icon);
        navigationItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /* (non-Javadoc)
     * Option Select
     */


    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //Action Settings
        if(id == R.id.action_settings){
            // action_settings is consumed with no action and never reaches the superclass.
            return true;
        }


        //Submenu for All Exercises
        if(id==R.id.submenu_item_exercise_list){
            Intent intent = new Intent(this, AllWorkoutListActivity.class);
            startActivity(intent);
        }

        //Submenu for FragmentLayout
        if(id==R.id.submenu_fragment_list){
            Intent intent = new Intent(this, FragmentLayoutExercises.class);
            startActivity(intent);
        }

        //Submenu for AboutUs
        if(id==R.id.action_aboutus){
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
