/*
 * Builds the workout list from resource arrays. Each row is a map from keys to the workout name,
 * its description and its icon resource id held as a string. A SimpleAdapter binds those keys to
 * the views of the item layout. A WorkoutListItemListener turns the tapped row position into the
 * chosen workout and opens it. The screen also carries the same navigation menu as the other
 * activities.
 */
package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllWorkoutListActivity  extends AppCompatActivity{

    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_list);

        //Get values from resource: array.xml
        Resources res = getResources();
        // workout_names, workout_description and workout_icon are read as parallel arrays: entry i
        // of each describes the same workout.
        String[] workoutName = res.getStringArray(R.array.workout_names);
        String[] workoutDes = res.getStringArray(R.array.workout_description);
        TypedArray workoutIcon = res.obtainTypedArray(R.array.workout_icon);



        // Only the first five entries are read, so each of the three arrays must hold at least
        // five items, or the loop throws ArrayIndexOutOfBoundsException. Row i here is the row
        // that WorkoutListItemListener maps to workout id i+1.
        int length = 5;
        //Initial the list
        List<HashMap<String, String>> workoutList = new ArrayList<HashMap<String, String>>();


        //Set value in the list
        for(int i = 0; i< length; i++){
            HashMap<String, String> workout = new HashMap<>();
            workout.put("txt", workoutName[i]);
            workout.put("des", workoutDes[i]);
            // SimpleAdapter takes a string holding a drawable id for an ImageView and sets it as
            // the image resource. The value -1 is returned when the entry is not a resource.
            workout.put("icon", Integer.toString(workoutIcon.getResourceId(i, -1)));
            workoutList.add(workout);
        }
        // The icon ids have already been copied into strings, so the TypedArray can be recycled
        // before the adapter is built.
        workoutIcon.recycle();


        //Create a ListViewItem
        String[] from = {"icon", "txt", "des"};
        // from and to are matched by position: "icon" goes to R.id.icon, "txt" to R.id.txt and
        // "des" to R.id.des.
        int[] to = {R.id.icon, R.id.txt, R.id.des};
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), workoutList, R.layout.activity_exercise_list_item, from, to);
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(adapter);
        // The listener keeps this activity so it can start the next screen from it.
        listView.setOnItemClickListener(new WorkoutListItemListener(this));


    }

    /* (non-Javadoc)
     * Inflate Menu
     */

    public boolean onCreateOptionsMenu(Menu menu){

        // The menu setup is the same as on the other screens: the navigation sub-menu becomes an
        // always-visible action icon, and menu_main follows at the top level.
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
