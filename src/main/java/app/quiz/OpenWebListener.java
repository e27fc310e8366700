/*
 * Opens WebViewActivity when the bound view is clicked.
 */
package app.quiz;

import soltelin.gcecombsci.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

public final class OpenWebListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenWebListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        // requireActivity throws IllegalStateException when the fragment is no longer attached to
        // an activity.
        fragment.requireActivity().startActivity(intent);
    }
}
