/*
 * Holds a fixed-length array of entries and carries it through a Parcel. writeToParcel writes the
 * count and then each entry. The package-private Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Equality and hash code work element by element over the
 * array, so instances with equal entries in the same order compare equal.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * A collection of metadata entries.
 */

public final class Metadata implements Parcelable {

    /**
     * A metadata entry.
     */
    public interface Entry extends Parcelable {}

    private final Entry[] entries;

    /* package */ Metadata(Parcel in) {
        // The count comes first, matching writeToParcel, and sizes the array before the entries
        // are read.
        entries = new Entry[in.readInt()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = in.readParcelable(Entry.class.getClassLoader());
        }
    }

    /**
     * @param entries The metadata entries.
     */
    public Metadata(List<? extends Entry> entries) {
        if (entries != null) {
            this.entries = new Entry[entries.size()];
            // The array already has the list's exact size, so toArray fills it in place.
            entries.toArray(this.entries);
        } else {
            this.entries = new Entry[0];
        }
    }

    /**
     * @param entries The metadata entries.
     */
    public Metadata(Entry... entries) {
        // A non-null varargs array is kept as is, not copied, so later writes to the caller's
        // array show here.
        this.entries = entries == null ? new Entry[0] : entries;
    }

    /**
     * Returns the number of entries in this metadata.
     */
    public int size() {
        return entries.length;
    }

    /**
     * Returns the entry at the specified index.
     */
    public Entry get(int index) {
        // An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
        return entries[index];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; subclasses of other types never compare equal.
        if (obj == null || Metadata.class != obj.getClass()) {
            return false;
        }
        Metadata other = (Metadata) obj;
        return Arrays.equals(entries, other.entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(entries.length);
        for (Entry entry : entries) {
            // Each entry is written with flags 0, in array order.
            dest.writeParcelable(entry, 0);
        }
    }

    public static final Creator<Metadata> CREATOR = new MetadataCreator();

}
