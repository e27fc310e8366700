/*
 * Click handler for a HomeFragment button that sends the navigation backstack to a
 * QuestionsScreen; the fragment is held only to get a context when clicked.
 */
package app.quiz;

import android.view.View;

import navigator.Navigator;

import screen.QuestionsScreen;

public final class OpenQuestionsListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenQuestionsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Navigator.getBackstack(fragment.requireContext()).goTo(new QuestionsScreen(null, 1));
    }
}
