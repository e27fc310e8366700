package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An exam question. image names a picture under assets/databases/; empty means none.
 */
@Entity(tableName = "ExamQuestion")
public class Question {
    @PrimaryKey
    public int id;
    public String question = "";
    @ColumnInfo(name = "ans")
    public String answer = "";
    public String image = "";
}
