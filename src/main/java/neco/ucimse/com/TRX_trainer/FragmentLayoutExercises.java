package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class FragmentLayoutExercises extends AppCompatActivity{

    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_layout_exercises);

    }

    /* (non-Javadoc)
     * Inflate Menu
     */

    public boolean onCreateOptionsMenu(Menu menu){

        // Same navigation submenu as the other list screens. It is added before menu_main so it
        // comes first.
        SubMenu textStyleMenu = menu.addSubMenu("Navigation Menu");
        getMenuInflater().inflate(R.menu.sub_menu, textStyleMenu);
        MenuItem item1 = textStyleMenu.getItem();
        item1.setIcon(R.drawable.ic_action_menu_icon);
        // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
        item1.setShowAsAction(2);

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
            // action_settings is consumed here with no action. Returning true keeps it from
            // reaching the superclass.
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

        // Navigation items fall through to the superclass after their activity is started.
        return super.onOptionsItemSelected(item);
    }

}
