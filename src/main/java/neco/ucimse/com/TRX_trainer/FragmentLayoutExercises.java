package neco.ucimse.com.TRX_trainer;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ListFragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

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

    //This is the secondary activity
    //Only used on smaller screens, when there is not enough space
    //for the fragment to be displayed in-line within the UI

    public static class DetailsActivity extends Activity{

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            //If we are in landscape, we have better way to keep in one single activity
            //Finish the activity here
            if(getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE){
                finish();
                return;
            }

            // Only add on first creation. After a restore the fragment manager re-adds the existing
            // detail fragment itself, so adding here again would stack a second copy.
            if(savedInstanceState == null){
                ExerciseDetailFragment details = new ExerciseDetailFragment();
                // The extras carry the "index" put by TitlesFragment.showDetails. They become the
                // fragment's arguments, which getIndex reads.
                details.setArguments(getIntent().getExtras());
                getFragmentManager().beginTransaction().add(android.R.id.content, details).commit();

            }

        }



    }

    /**
     * Lists exercise_name. In two-pane mode it swaps ExerciseDetailFragment into R.id.details;
     * otherwise it opens DetailsActivity.
     */
    public static class TitlesFragment extends ListFragment {

        //Dual pane for the devices which screen are large enough(e.g tablet)
        //Two fragments are displayed - the titles and the details.
        boolean twoPane;
        int currentChoice = 0;

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);

            // Get strings for ListView
            String[] titles = getResources().getStringArray(R.array.exercise_name);

            //Populate ListView.
            setListAdapter(new ArrayAdapter<String>(getActivity(),
                    R.layout.simple_list_item_activated_custom, titles));

            // Check to see if we have a frame in which to embed the details fragment
            // directly in the containing UI.
            View detailsFrame = getActivity().findViewById(R.id.details);
            // Two-pane needs the frame to be both present and visible, since a layout may contain it
            // hidden.
            twoPane = detailsFrame!=null && detailsFrame.getVisibility()==View.VISIBLE;

            // getInt gives 0 when "curChoice" is absent, so the first item is used.
            if (savedInstanceState!=null){
                // Restore last state for checked position.
                currentChoice = savedInstanceState.getInt("curChoice", 0);

            }

            if(twoPane){
                // In dual-pane mode, the list view highlights the selected item.
                getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                //Make sure our UI is in the correct state
                showDetails(currentChoice);
            } else{
                // In single-pane mode only the check is restored. showDetails is not called here,
                // which would launch the details activity on every creation.
                getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                getListView().setItemChecked(currentChoice, true);
            }

        }

        void showDetails(int index){
            currentChoice = index;

            if (twoPane){
                //We can display everything in-place with fragments, so update
                //the list to highlight the selected item and show the data.
                getListView().setItemChecked(index, true);

                //Check what fragment is currently shown, replace if needed.
                ExerciseDetailFragment details = (ExerciseDetailFragment) getFragmentManager().
                        findFragmentById(R.id.details);

                // The current fragment is reused when it already shows this index, so a repeat click
                // causes no replace or fade.
                if (details == null || details.getIndex()!=index){
                    //Make new fragment to show this selection.
                    details = ExerciseDetailFragment.newInstance(index);

                    //Execute a transaction, replacing any existing fragment
                    //with this one inside the frame.
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.replace(R.id.details, details);
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    ft.commit();
                }

            } else{
                //Otherwise we need to launch a new activity to display the
                // dialog fragment with selected text.
                Intent intent = new Intent();
                // The "index" key must match what ExerciseDetailFragment.getIndex reads, because the
                // details activity passes the extras through unchanged as arguments.
                intent.setClass(getActivity(), DetailsActivity.class);
                intent.putExtra("index", index);
                startActivity(intent);
            }
        }

        @Override
        public void onListItemClick(ListView l, View v, int position, long id) {
            // The list position is used directly as the index into every exercise_* array. Those
            // arrays must keep the same order as exercise_name.
            showDetails(position);

        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            super.onSaveInstanceState(outState);
            outState.putInt("curChoice", currentChoice);

        }
    }
}
