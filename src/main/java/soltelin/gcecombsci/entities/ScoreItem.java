package soltelin.gcecombsci.entities;

import java.util.ArrayList;
import java.util.List;

import model.QuizAnswer;

/**
 * The running result of a quiz: every answer given and how many were right. Stored as JSON under
 * "quiz_result".
 */
public class ScoreItem {
    public int score;
    public List<QuizAnswer> answers = new ArrayList<>();

    public void addAnswer(QuizAnswer answer) {
        answers.add(answer);
        if (answer.correct) {
            score++;
        }
    }

    public void reset() {
        answers.clear();
        score = 0;
    }
}
