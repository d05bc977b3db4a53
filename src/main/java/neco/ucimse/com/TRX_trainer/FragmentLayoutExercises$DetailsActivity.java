package neco.ucimse.com.TRX_trainer;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

//This is the secondary activity
//Only used on smaller screens, when there is not enough space
//for the fragment to be displayed in-line within the UI

public class FragmentLayoutExercises$DetailsActivity extends Activity{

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
