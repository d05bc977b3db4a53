/*
 * Opens the exercise list for the tapped workout. The workout id is position + 1, so the first row
 * is workout 1, and the number of exercises is fixed for each position.
 */
package neco.ucimse.com.TRX_trainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WorkoutListItemListener implements AdapterView.OnItemClickListener {

    final AllWorkoutListActivity activity;

    WorkoutListItemListener(AllWorkoutListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent= new Intent(activity, WorkoutExerciseListActivity.class);
        intent.putExtra("Id", position + 1);
        // Positions 0 to 4 give 6, 6, 4, 4 and 6 exercises. Any other position adds no count, so
        // getInt on the receiving screen returns 0.
        if(position==0){intent.putExtra("NumberOfExercises", 6);}
        if(position==1){intent.putExtra("NumberOfExercises", 6);}
        if(position==2){intent.putExtra("NumberOfExercises", 4);}
        if(position==3){intent.putExtra("NumberOfExercises", 4);}
        if(position==4){intent.putExtra("NumberOfExercises", 6);}
        activity.startActivity(intent);
    }
}
