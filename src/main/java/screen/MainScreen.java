/*
 * Describes the home screen as a parcelable value with a placeholder that defaults to the empty
 * string. Its title is fixed, and each createFragment call returns a new HomeFragment.
 * writeToParcel and MainScreenCreator form a round trip over that one string, and equals and
 * hashCode compare only that string.
 */
package screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.HomeFragment;

public final class MainScreen extends Screen {
    public final String placeholder;
    public static final Parcelable.Creator<MainScreen> CREATOR = new MainScreenCreator();

    public MainScreen() {
        this.placeholder = "";
    }
    public MainScreen(String placeholder, int mask) {
        String value;
        // bit 1 of mask selects the default placeholder; the argument itself is not used
        if ((mask & 1) != 0) {
            value = "";
        } else {
            value = null;
        }
        // When bit 1 of mask is clear the value is null, so this check throws and no instance is
        // made.
        Intrinsics.checkNotNullParameter(value, "placeholder");
        this.placeholder = value;
    }

    public MainScreen(String placeholder) {

        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;

    }
    @Override
    public String getTitle() {
        return "Combined Science";
    }

    @Override
    public Fragment createFragment() {
        return new HomeFragment();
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
        if (!(o instanceof MainScreen)) {
            return false;
        }
        MainScreen other = (MainScreen) o;
        return Intrinsics.areEqual(placeholder, other.placeholder);
    }

    @Override
    public int hashCode() {
        // placeholder is always non-null here because every path into the constructors assigns a
        // literal or checks for null.
        return placeholder.hashCode();
    }

    @Override
    public String toString() {
        return "MainScreen(placeholder=" + placeholder + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only the placeholder; MainScreenCreator reads it back in the same order
        // with readString.
        out.writeString(this.placeholder);
    }


    public static final class MainScreenCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // A null string read from the parcel is rejected by the constructor's null check.
            return new MainScreen(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new MainScreen[size];
        }
    }
}
