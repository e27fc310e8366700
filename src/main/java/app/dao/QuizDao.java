/*
 * Declares Room queries over the FlashCard and QuizQuestion tables and one insert covering all
 * three question tables; QuestionsFragment reads ExamQuestion rows by hand through db instead.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import java.util.List;

import app.model.Question;
import model.FlashCard;
import model.QuizQuestion;

/**
 * Queries of the question bank. db is the database the DAO runs on, for queries written by hand.
 */
@Dao
public abstract class QuizDao {
    public final RoomDatabase db;

    public QuizDao(RoomDatabase db) {
        this.db = db;
    }

    /**
     * RANDOM() reorders the rows on every call, so repeated calls can return different cards.
     */
    @Query("SELECT * FROM FlashCard ORDER BY RANDOM() LIMIT 10")
    public abstract List<FlashCard> getRandomFlashCards();

    @Query("SELECT * FROM FlashCard")
    public abstract List<FlashCard> getAll();

    /**
     * Without ORDER BY, SQLite chooses which ten rows come back.
     */
    @Query("SELECT * FROM FlashCard LIMIT 10")
    public abstract List<FlashCard> getAllLimited();

    @Query("SELECT * FROM QuizQuestion ORDER BY RANDOM() LIMIT :count")
    public abstract List<QuizQuestion> getRandomQuizQuestions(int count);

    @Query("SELECT COUNT(*) FROM FlashCard")
    public abstract int countFlashCards();

    /**
     * Room's default conflict strategy aborts, so a duplicate id throws.
     */
    @Insert
    public abstract void insertBank(List<FlashCard> flashCards, List<Question> examQuestions,
            List<QuizQuestion> quizQuestions);
}
