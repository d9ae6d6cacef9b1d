/*
 * Parcelable.Creator for PushMessage: builds one from a parcel, or an empty array of the asked
 * size.
 */
package app.push.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public final class PushMessageCreator implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) {
    return new PushMessage(parcel);
  }
  @Override public final Object[] newArray(int size) {
    return new PushMessage[size];
  }
}
