package soltelin.gcecombsci.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.QuizDao;
import app.model.Question;
import model.FlashCard;
import model.QuizQuestion;

/**
 * The question bank: flash cards, exam questions and quiz questions.
 */
@Database(entities = {FlashCard.class, Question.class, QuizQuestion.class}, version = 1, exportSchema = false)
public abstract class QuizDB extends RoomDatabase {
    public abstract QuizDao getQuizDao();
}
