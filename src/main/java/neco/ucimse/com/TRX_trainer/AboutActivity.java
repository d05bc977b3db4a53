/*
 * Shows the about layout and gives the screen the navigation menu that the other screens also use:
 * a sub-menu that always shows as an icon in the action bar, plus the main menu items, each of
 * which starts one of the app's screens.
 */
package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class AboutActivity  extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

    }

    /* (non-Javadoc)
     * Inflate Menu
     */

    public boolean onCreateOptionsMenu(Menu menu){

        // The sub-menu's own item is what appears in the action bar, and inflating sub_menu into
        // it fills the entries that drop down under that icon.
        SubMenu navigationMenu = menu.addSubMenu("Navigation Menu");
        getMenuInflater().inflate(R.menu.sub_menu, navigationMenu);
        MenuItem navigationItem = navigationMenu.getItem();
        navigationItem.setIcon(R.drawable.ic_action_menu_icon);
        navigationItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // The main menu items are inflated into the top-level menu, not into the navigation
        // sub-menu.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /* (non-Javadoc)
     * Option Select
     */


    public boolean onOptionsItemSelected(MenuItem item) {
        // Each id is checked on its own. After any launch the call still falls through to super,
        // and its result is returned, so this method never reports an item as handled by itself.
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
            // Choosing About from this screen starts a new AboutActivity on top of the current
            // one.
            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
