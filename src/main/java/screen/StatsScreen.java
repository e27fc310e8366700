/*
 * Describes the statistics screen as a parcelable value whose placeholder defaults to
 * "Statistics", the same text as its fixed title. Each createFragment call yields a new
 * StatsFragment. Parceling stores just the placeholder, which StatsScreenCreator reads back, and
 * equality and hashing follow that field only.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.StatsFragment;

public final class StatsScreen extends Screen {
    public final String placeholder;
    public static final Parcelable.Creator<StatsScreen> CREATOR = new StatsScreenCreator();

    public StatsScreen() {
        this.placeholder = "Statistics";
    }

    public StatsScreen(String placeholder, int mask) {
        String value;
        // bit 1 of mask selects the default placeholder; the argument itself is not used
        if ((mask & 1) != 0) {
            value = "Statistics";
        } else {
            value = null;
        }
        // If bit 1 of mask is clear the value is null and this check throws.
        Intrinsics.checkNotNullParameter(value, "placeholder");
        this.placeholder = value;
    }

    public StatsScreen(String placeholder) {

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;

    }
    @Override
    public String getTitle() {
        return "Statistics";
    }
    @Override
    public Fragment createFragment() {
        return new StatsFragment();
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
        if (!(o instanceof StatsScreen)) {
            return false;
        }
        StatsScreen other = (StatsScreen) o;
        return Intrinsics.areEqual(placeholder, other.placeholder);
    }

    @Override
    public int hashCode() {
        // placeholder is non-null here: the no-argument and mask constructors use a literal, and
        // the others reject null.
        return placeholder.hashCode();
    }

    @Override
    public String toString() {
        return "StatsScreen(placeholder=" + placeholder + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The only field written; StatsScreenCreator must read exactly one string in the same
        // order.
        out.writeString(this.placeholder);
    }


    public static final class StatsScreenCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // If the parcel yields a null string, the constructor's null check throws.
            return new StatsScreen(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new StatsScreen[size];
        }
    }
}
