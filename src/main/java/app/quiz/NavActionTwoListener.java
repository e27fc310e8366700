package app.quiz;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import screen.QuestionsScreen;

public final class NavActionTwoListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public NavActionTwoListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // findNavController throws IllegalStateException if the fragment is not hosted by a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(new QuestionsScreen(null, 1));
    }
}
