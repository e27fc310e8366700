package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A multiple-choice quiz question; correctAnswer is the letter, a to d, of the right option.
 */
@Entity
public class QuizQuestion {
    @PrimaryKey
    public int id;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String correctAnswer;
    public String topic;
    public String difficulty;

    public String getDifficulty() {
        return difficulty;
    }
}
