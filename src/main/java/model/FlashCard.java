package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A flash card of the bank: a short question and its answer.
 */
@Entity
public class FlashCard {
    @PrimaryKey
    public int id;
    public String question;
    public String answer;
}
