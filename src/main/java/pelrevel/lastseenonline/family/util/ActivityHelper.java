/*
 * Shows or hides a shared progress overlay by looking up its container id in the given activity.
 * If the current layout has no such container, nothing happens.
 */
package pelrevel.lastseenonline.family.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import pelrevel.lastseenonline.family.R;

public class ActivityHelper {

    public static void showProgress(Context context){
        // The context must be an Activity, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = ((Activity) context).findViewById(R.id.progress_view_container);
        if(constraintLayout != null) constraintLayout.setVisibility(View.VISIBLE);
    }
    public static void hideProgress(Context context){
        ConstraintLayout constraintLayout = ((Activity) context).findViewById(R.id.progress_view_container);
        if(constraintLayout != null) constraintLayout.setVisibility(View.GONE);
    }



}
