/*
 * Holds an ID3 picture frame: MIME type, optional description, picture type and image bytes, with
 * the frame id passed to the superclass. Instances come either from a Parcel through CREATOR or
 * directly from a MIME type and bytes. equals and hashCode both cover all four fields, and the
 * bytes are compared by content.
 */
package app.ads.render;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** ID3 attached picture ("APIC") frame. */
public final class PictureFrame extends Id3Frame {
	public static final Parcelable.Creator<PictureFrame> CREATOR = new PictureFrameCreator();
    public final String mimeType;
    public final String description;
    public final byte[] pictureData;
    public final int pictureType;

    /**
     * Reads the fields in the same order writeToParcel writes them (mime, description, type,
     * bytes); changing one order without the other misreads the parcel.
     */
    public PictureFrame(Parcel parcel) {
        super("APIC");
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    public PictureFrame(String mime, byte[] data) {
        super("APIC");
        this.mimeType = mime;
        this.description = null;
        this.pictureType = 3;
        this.pictureData = data;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || PictureFrame.class != object.getClass()) {
            return false;
        } else {
            PictureFrame frame = (PictureFrame) object;
            return this.pictureType == frame.pictureType && ObjectUtil.areEqual(this.mimeType, frame.mimeType) && ObjectUtil.areEqual(this.description, frame.description) && Arrays.equals(this.pictureData, frame.pictureData);
        }
    }

    @Override
    public final int hashCode() {
        // With type 3 and null mime, description and bytes: 530, then 16430, 509330, 15789230,
        // plus 0 from Arrays.hashCode(null).
        int result = 527 + this.pictureType;
        int nullableStringHashCode = 0;
        int result1 = (31 * result) + (this.mimeType != null ? this.mimeType.hashCode() : 0);
        result1 = 31 * result1;
        if (this.description != null) {
            nullableStringHashCode = this.description.hashCode();
        }
        nullableStringHashCode = 31 * (result1 + nullableStringHashCode);
        return nullableStringHashCode + Arrays.hashCode(this.pictureData);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mimeType);
        dest.writeString(this.description);
        dest.writeInt(this.pictureType);
        dest.writeByteArray(this.pictureData);
    }
}
