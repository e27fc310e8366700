/*
 * Runs a flashcard deck. onCreateView loads the card list from the Room database, restores the
 * saved position and shows that card with its answer hidden. The listener classes work on this
 * fragment's public fields: they move currentIndex forward or reset it to zero, then call
 * showCard, which saves the index under curr_flashcard so the next visit resumes there. cardCount
 * must equal flashcards.size(), because showCard and the listeners bound the index with it. The
 * database opens in onCreateView and closes in onDestroyView.
 */
package app.quiz;

import soltelin.gcecombsci.R;
import soltelin.gcecombsci.database.QuizDB;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.handlers.PrefsWriter;
import app.handlers.Strings;
import model.FlashCard;
import soltelin.gcecombsci.preferences.UserPrefs;

public final class FlashcardFragment extends BaseFragment {
    public QuizDB db;
    public RoundCornerProgressBar progressBar;
    public TextView question;
    public TextView answer;
    public TextView progressTv;
    public Button btnAnswer;
    public Button btnKnow;
    public Button btnNotKnow;
    public int currentIndex;
    public int cardCount;
    public FlashCard currentCard;
    public UserPrefs userPrefs;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public List<FlashCard> flashcards = Collections.emptyList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =
                inflater.inflate(R.layout.fragment_flashcards, container,
                        false);
        MobileAds.initialize(getContext(), NoOpAdListener.INSTANCE);
        AdView mAdView =
                rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        Context context = getContext();
        userPrefs = Objects.requireNonNull(context != null ? new UserPrefs(context) : null);
        // Restores the index that showCard saved, defaulting to the first card on a first run.
        currentIndex = userPrefs.preferences.getInt("curr_flashcard", 0);
        // Access is granted here, before the choice below between the full and the limited card
        // list reads it.
        if (!userPrefs.hasFullAccess()) {
            userPrefs.grantFullAccess();
        }
        // allowMainThreadQueries lets the DAO calls below run synchronously on the UI thread; Room
        // otherwise rejects main-thread queries.
        db = Room.databaseBuilder(requireActivity(),
                QuizDB.class,
                getString(R.string.database)
        ).allowMainThreadQueries().build();
        if (userPrefs.hasFullAccess()) {
            flashcards = db.getQuizDao().getAll();
        } else {
            flashcards = db.getQuizDao().getAllLimited();
        }

        // Progress runs from 1 to cardCount, so a 12-card deck gets max 12 and the first card
        // fills 1/12 of the bar.
        cardCount = flashcards.size();
        progressBar = rootView.findViewById(R.id.progress_bar);
        progressBar.setMax(cardCount);
        Context accentContext = getContext();
        progressBar.setProgressColor(Objects.requireNonNull(
                accentContext != null ? ContextCompat.getColor(accentContext, R.color.colorAccent) : null));
        Context backgroundContext = getContext();
        progressBar.setProgressBackgroundColor(Objects.requireNonNull(
                backgroundContext != null ? ContextCompat.getColor(backgroundContext, R.color.blue_grey_50) : null));
        question = rootView.findViewById(R.id.question);
        answer = rootView.findViewById(R.id.answer);
        progressTv = rootView.findViewById(R.id.progress_text);
        btnAnswer =
                rootView.findViewById(R.id.btn_show_answer);
        btnKnow = rootView.findViewById(R.id.btn_know);
        btnNotKnow =
                rootView.findViewById(R.id.btn_not_know);
        // A saved index at or past cardCount, for example after the deck shrinks, starts again at
        // the first card.
        if (currentIndex >= cardCount) {
            currentIndex = 0;
        }
        showCard(currentIndex);
        btnAnswer.setOnClickListener(new ShowAnswerListener(this));
        btnKnow.setOnClickListener(new KnowListener(this));
        btnNotKnow.setOnClickListener(new NotKnowListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the database opened in onCreateView.
        db.close();
        viewCache.clear();
    }

    /**
     * Returns the card to its question-only state by hiding the answer and the rating buttons that
     * ShowAnswerListener reveals, then records index as the resume point.
     */
    public final void showCard(int index) {
        answer.setVisibility(View.GONE);
        btnKnow.setVisibility(View.GONE);
        btnNotKnow.setVisibility(View.GONE);
        btnAnswer.setVisibility(View.VISIBLE);
        // The index is saved before the empty-deck check, so an empty deck still stores the
        // requested position.
        PrefsWriter.saveInt(userPrefs.preferences, "curr_flashcard",
                index);
        // An empty deck has no card to show.
        if (cardCount == 0) {
            return;
        }
        currentCard = flashcards.get(index);
        question.setText(currentCard.question);
        answer.setText(currentCard.answer);
        // Progress reads the currentIndex field rather than index; every caller in these files
        // passes currentIndex, so the two agree, and index 0 shows progress 1.
        progressBar.setProgress(currentIndex + 1);
        // The label uses the card's own id, not its position: a card with id 7 in a 20-card deck
        // reads "FlashCard 7 of 20".
        progressTv.setText(Strings.startBuilder("FlashCard ")
                .append(currentCard.id).append(" of ").append(cardCount).toString());
    }

    /**
     * Opens when a rating listener reaches the last card. It can't be cancelled, so the user must
     * pick OK, which does nothing, or RESTART, which sends currentIndex back to zero.
     */
    public final void showFinishDialog() {
        AlertDialog.Builder builder = null;
        if (Objects.equals(userPrefs.getTheme(), getString(R.string.theme_light))) {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context);
            }
        } else {
            Context context = getContext();
            if (context != null) {
                builder = new AlertDialog.Builder(context,
                        R.style.DarkDialogTheme);
            }
        }
        Objects.requireNonNull(builder);
        builder.setMessage("You have reached the last question")
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(getResources().getString(R.string.app_name))
                .setCancelable(false)
                .setPositiveButton("OK, GOT IT",
                        NoOpDialogListener.INSTANCE)
                .setNegativeButton("RESTART",
                        new RestartFlashcardsListener(this));
        builder.show();
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }
}
