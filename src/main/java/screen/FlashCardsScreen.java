/*
 * Describes the flash-card screen as a parcelable value holding one placeholder, which defaults to
 * "FlashCards". createFragment returns a fresh FlashcardFragment each time, and the title is
 * fixed. The placeholder is the whole parcel payload and the sole basis of equality, so an
 * instance rebuilt by CREATOR equals the one that was written.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.FlashcardFragment;

public final class FlashCardsScreen extends Screen {
    public final String placeholder;
    public static final Parcelable.Creator<FlashCardsScreen> CREATOR = new FlashCardsScreenCreator();

    public FlashCardsScreen() {
        this.placeholder = "FlashCards";
    }

    public FlashCardsScreen(String placeholder, int mask) {
        String value;
        // bit 1 of mask selects the default placeholder; the argument itself is not used
        if ((mask & 1) != 0) {
            value = "FlashCards";
        } else {
            value = null;
        }
        // Reached with null when bit 1 of mask is clear, in which case construction throws here.
        Intrinsics.checkNotNullParameter(value, "placeholder");
        this.placeholder = value;
    }

    public FlashCardsScreen(String placeholder) {

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;

    }
    @Override
    public String getTitle() {
        return "FlashCards";
    }

    @Override
    public Fragment createFragment() {
        return new FlashcardFragment();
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
        if (!(o instanceof FlashCardsScreen)) {
            return false;
        }
        FlashCardsScreen other = (FlashCardsScreen) o;
        return Intrinsics.areEqual(placeholder, other.placeholder);
    }

    @Override
    public int hashCode() {
        // Safe to call without a null test because no constructor lets placeholder be null.
        return placeholder.hashCode();
    }

    @Override
    public String toString() {
        return "FlashCardsScreen(placeholder=" + placeholder + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Single string written; the creator reads exactly one string back, so the two must change
        // together.
        out.writeString(this.placeholder);
    }


    public static final class FlashCardsScreenCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A parcel holding a null string makes this constructor throw instead of producing an
            // instance.
            return new FlashCardsScreen(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new FlashCardsScreen[size];
        }
    }
}
