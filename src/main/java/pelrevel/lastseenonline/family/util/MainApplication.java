/*
 * Application entry point. On process start it initializes Firebase and then the Google Mobile Ads
 * SDK before any activity is created.
 */
package pelrevel.lastseenonline.family.util;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.FirebaseApp;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is set up here, before other components that use it run.
        FirebaseApp.initializeApp(getApplicationContext());

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits on or reacts to the end of ads
            // initialization.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }
}
