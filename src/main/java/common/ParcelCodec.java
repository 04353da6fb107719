package common;

/** Flags for writing a Parcelable into a Parcel. */
public final class ParcelCodec {
    public static final int FLAGS = 0;
}
