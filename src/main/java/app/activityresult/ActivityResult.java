package app.activityresult;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * An immutable class that contains result of Activity.
 *
 * @see Activity#onActivityResult(int, int, android.content.Intent)
 */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    /**
     * Builds instances by reading fields in exactly the order writeToParcel writes them.
     */
    public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {

        @Override
        public ActivityResult createFromParcel(Parcel in) {
            return new ActivityResult(in);
        }

        @Override
        public ActivityResult[] newArray(int size) {
            return new ActivityResult[size];
        }
    };

    public final int resultCode;
    public final Intent data;

    /**
     * Construct an ActivityResult
     *
     * @param resultCode value reported for the child Activity
     *                   in {@link Activity#setResult(int)}
     * @param data       an optional Intent result reported in
     *                   {@link Activity#setResult(int, Intent)}
     * @see Activity#onActivityResult(int, int, Intent)
     */
    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(@NonNull Parcel in) {
        resultCode = in.readInt();
        // An int marker of 0 means no Intent follows; anything else means a parcelled Intent comes
        // next.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // Writes the presence marker before the Intent so the reading constructor can restore a
        // null data field.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Shows the two standard result codes by name and any other code as its number.
        return "ActivityResult{" +
                "resultCode=" + (resultCode == Activity.RESULT_OK ? "RESULT_OK"
                : resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED"
                : String.valueOf(resultCode)) +
                ", data=" + data +
                '}';
    }
}
