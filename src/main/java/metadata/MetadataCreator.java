/*
 * Rebuilds Metadata from a Parcel through its package-private constructor and makes arrays for the
 * Parcelable framework.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

final class MetadataCreator implements Parcelable.Creator<Metadata> {

    @Override
    public Metadata createFromParcel(Parcel in) {
        return new Metadata(in);
    }

    @Override
    public Metadata[] newArray(int size) {
        return new Metadata[size];
    }
}
