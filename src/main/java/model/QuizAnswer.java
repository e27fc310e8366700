/*
 * Holds one quiz answer in final fields set by the constructor; ScoreItem counts the answers with
 * correct true, and ResultsAdapter shows them row by row.
 */
package model;

/**
 * One answer given in a quiz.
 */
public class QuizAnswer {
    public final String question;
    public final String topic;
    public final String answerText;
    public final String difficulty;
    public final boolean correct;

    public QuizAnswer(String question, String topic, String answerText, String difficulty, boolean correct) {
        this.question = question;
        this.topic = topic;
        this.answerText = answerText;
        this.difficulty = difficulty;
        this.correct = correct;
    }
}
