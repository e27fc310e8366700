/*
 * On click, opens MoreAppsActivity, using the AboutFragment it was built with both to start the
 * activity and as the intent's context.
 */
package app.quiz;

import soltelin.gcecombsci.activities.MoreAppsActivity;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMoreAppsListener implements View.OnClickListener {
    /**
     * The fragment must still be attached when the click arrives, since startActivity goes through
     * its host.
     */
    public final AboutFragment fragment;

    public OpenMoreAppsListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        AboutFragment aboutFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
        aboutFragment.startActivity(new Intent(aboutFragment.getContext(), MoreAppsActivity.class));
    }
}
