/*
 * Shows one exercise's name, description, body part, repetitions and image, each taken from a
 * parallel resource array at the index stored in the fragment's arguments. TitlesFragment builds
 * the fragment through newInstance and compares getIndex to decide whether to replace it.
 * DetailsActivity passes its intent extras, keyed "index", as the arguments.
 */
package neco.ucimse.com.TRX_trainer;

import android.app.Fragment;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ExerciseDetailFragment extends Fragment {

    //Create a new instance of ExerciseDetailFragment, initialized to show the text at 'index'
    public static ExerciseDetailFragment newInstance(int index){
        ExerciseDetailFragment exerciseDetailFragment = new ExerciseDetailFragment();

        //Supply index input as argument
        Bundle args = new Bundle();
        args.putInt("index",index);
        // The index is kept in the arguments bundle, which the framework keeps when it recreates
        // the fragment.
        exerciseDetailFragment.setArguments(args);

        return exerciseDetailFragment;
    }

    public int getIndex(){
        // When the bundle has no "index", 0 is used and the first exercise is shown.
        return getArguments().getInt("index",0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // All five arrays are indexed with the same value, so each must have an entry at that
        // index.
        String[] exerciseDescriptions = getResources().getStringArray(R.array.exercise_des);
        TypedArray images=getResources().obtainTypedArray(R.array.exercise_image);
        String[] exercisesRep = getResources().getStringArray(R.array.exercise_repeat);
        String[] exercisesBodypart = getResources().getStringArray(R.array.exercise_bodypart);
        String[] exerciseName = getResources().getStringArray(R.array.exercise_name);

        // Converts 4 dp to pixels for the current screen density. For example, at density 2.0 this
        // gives 8 px, and the cast truncates any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getActivity().getResources().getDisplayMetrics());

        // attachToRoot is false because the framework attaches the view that this method returns.
        View v = inflater.inflate(R.layout.detail_fragment_layout, container, false);


        TextView nameText = (TextView) v.findViewById(R.id.Fragment_nameText);
        nameText.setPadding(padding, padding, padding, padding);
        //Display name on the screen
        nameText.setText(exerciseName[getIndex()]);
        // setTextSize with a bare number uses sp units.
        nameText.setTextSize(20);


        TextView des = (TextView) v.findViewById(R.id.Fragment_contentText);
        des.setPadding(padding, padding, padding, padding);
        des.setText(exerciseDescriptions[getIndex()]);

        TextView bodypart = (TextView) v.findViewById(R.id.Fragment_bodypart);
        bodypart.setPadding(padding, padding, padding, padding);
        bodypart.setText(exercisesBodypart[getIndex()]);


        TextView reps = (TextView) v.findViewById(R.id.Fragment_reps);
        reps.setPadding(padding, padding, padding, padding);
        reps.setText(exercisesRep[getIndex()]);

        ImageView imageview = (ImageView) v.findViewById(R.id.Fragment_imageView);
        imageview.setPadding(padding, padding, padding, padding);
        // getResourceId returns -1 when the entry is not a resource.
        imageview.setImageResource(images.getResourceId(getIndex(), -1));
        // Recycled only after its last read, just above.
        images.recycle();
        return v;
    }
}
