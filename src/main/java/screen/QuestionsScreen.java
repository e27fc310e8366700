/*
 * Describes the questions screen as a parcelable value whose only state is a placeholder string,
 * empty by default. It has a fixed title, and createFragment returns a new QuestionsFragment per
 * call. The placeholder is written to and read from a Parcel as a single string, and two instances
 * are equal exactly when their placeholders are equal.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.QuestionsFragment;

public final class QuestionsScreen extends Screen {
    public final String placeholder;
    public static final Parcelable.Creator<QuestionsScreen> CREATOR = new QuestionsScreenCreator();
    public QuestionsScreen() {
        this.placeholder = "";
    }

    public QuestionsScreen(String placeholder, int mask) {
        String value;
        // bit 1 of mask selects the default placeholder; the argument itself is not used
        if ((mask & 1) != 0) {
            value = "";
        } else {
            value = null;
        }
        // Throws when mask has bit 1 clear, because value is then null.
        Intrinsics.checkNotNullParameter(value, "placeholder");
        this.placeholder = value;
    }

    public QuestionsScreen(String placeholder) {

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;

    }

    @Override
    public String getTitle() {
        return "Questions";
    }
    @Override
    public Fragment createFragment() {
        return new QuestionsFragment();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionsScreen)) {
            return false;
        }
        QuestionsScreen other = (QuestionsScreen) o;
        return Intrinsics.areEqual(placeholder, other.placeholder);
    }

    @Override
    public int hashCode() {
        // No null test is needed, since placeholder is set non-null on every construction path.
        return placeholder.hashCode();
    }

    @Override
    public String toString() {
        return "QuestionsScreen(placeholder=" + placeholder + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one string; QuestionsScreenCreator restores it with readString, keeping the
        // instance equal after the round trip.
        out.writeString(this.placeholder);
    }


    public static final class QuestionsScreenCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A parcel that yields null here makes the constructor throw.
            return new QuestionsScreen(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array creation
            // expects.
            return new QuestionsScreen[size];
        }
    }
}
