/*
 * Restarts the app from a dialog button. It starts MainActivity and then calls finishAffinity on
 * the host activity, which finishes that activity and the ones below it in the task that share its
 * affinity.
 */
package app.quiz;

import soltelin.gcecombsci.activities.MainActivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class RestartAppListener implements DialogInterface.OnClickListener {
    public final AboutFragment fragment;

    public RestartAppListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AboutFragment aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        // The new activity is requested before the old ones are finished, so MainActivity remains
        // once they close.
        aboutFragment.startActivity(new Intent(aboutFragment.getContext(), MainActivity.class));
        Activity activity = aboutFragment.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
