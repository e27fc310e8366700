/*
 * Picks a navigation action by kind: kind 0 moves a QuizResultsActivity on to
 * ResultsAnalysisActivity and finishes it, so the results screen leaves the back stack; any other
 * kind opens WebViewActivity from a HomeFragment.
 */
package app.handlers;

import soltelin.gcecombsci.activities.QuizResultsActivity;
import soltelin.gcecombsci.activities.ResultsAnalysisActivity;
import soltelin.gcecombsci.activities.WebViewActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.quiz.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * The target's real type must match kind, since onClick casts it without checking.
     */
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                final Activity activity = (QuizResultsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, ResultsAnalysisActivity.class));
                activity.finish();
                return;

            default:
                final HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent webView = new Intent(fragment.getContext(), WebViewActivity.class);
                // requireContext throws if the fragment is detached, so this start needs an
                // attached fragment.
                fragment.requireContext().startActivity(webView);
        }
    }
}
