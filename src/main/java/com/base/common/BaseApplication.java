/*
 * Tracks the app's open activities and how many are started, so other code can reach the current
 * screen, learn when the app leaves sight, or close everything. One lifecycle callback, registered
 * in onCreate, keeps both records: the activity list and the started count. currentActivity and
 * exit only read the list or empty it. Nothing is recorded before onCreate runs.
 */
package com.base.common;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared application base: holds the running instance, keeps the open activities in start order
 * (the last one is the current activity) and the app-wide text typeface.
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate, so getApplication returns null until the framework has created the
     * application.
     */
    private static BaseApplication application;
    /** Typeface of BaseTextView; null keeps the system font. */
    public static Typeface texttypeface;
    /**
     * Ordered by creation and then by resume, so the most recently resumed live activity is always
     * at the end.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Number of activities between onStart and onStop; it rises and falls with every screen
     * change.
     */
    private int started;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                started++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // the resumed activity is the current one
                activities.remove(activity);
                // Removing first keeps each activity in the list only once. An activity resumed
                // again after returning from another screen moves back to the end.
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A screen switch starts the new activity before stopping the old one, so the
                // count stays above zero (1→2→1). A rotation reaches zero but is skipped by the
                // configuration-change check.
                if (--started == 0 && !activity.isChangingConfigurations()) {
                    onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** No screen of the app is left in sight: the app went to the background. */
    protected void onBackground() {
    }

    /** The activity the user sees last, or null when none is open. */
    public Activity currentActivity() {
        // The last element is the most recently resumed activity, per the ordering kept by the
        // callbacks.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Closes every open activity and ends the process. */
    public void exit() {
        // Iterates a copy so removals made by onActivityDestroyed cannot change the list while the
        // loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Empties the list at once, since the destroy callbacks may not run before the process
        // ends.
        activities.clear();
        // Ends the process right after asking the activities to finish, so no further lifecycle
        // callbacks are relied on.
        Process.killProcess(Process.myPid());
    }
}
