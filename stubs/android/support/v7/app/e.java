// Stand-in for the support library's base activity, which the screens extend under this shortened
// name. No registry serves a class of that name; the screens call only members of Activity.
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity {
}
