package app.ads.render;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-ins for the ads SDK's ID3 frame base and the parcel creator of its picture frames. */
abstract class Id3Frame implements Parcelable {
    Id3Frame(String id) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

class PictureFrameCreator implements Parcelable.Creator<PictureFrame> {
    @Override
    public PictureFrame createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override
    public PictureFrame[] newArray(int size) {
        return new PictureFrame[size];
    }
}
