package neco.ucimse.com.TRX_trainer;

import android.app.FragmentTransaction;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists exercise_name. In two-pane mode it swaps ExerciseDetailFragment into R.id.details;
 * otherwise it opens FragmentLayoutExercises$DetailsActivity.
 */
public class FragmentLayoutExercises$TitlesFragment extends ListFragment {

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
            intent.setClass(getActivity(), FragmentLayoutExercises$DetailsActivity.class);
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
