/*
 * Parcelable pair of a tag string and an extras Bundle sent through the push binder interfaces.
 */
package app.push.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PushMessage implements Parcelable {
  public String tag;
  public Bundle extras;

  public static final Creator<PushMessage> CREATOR = new PushMessageCreator();

  public PushMessage(Parcel parcel) {
    this.tag = parcel.readString();
    this.extras = parcel.readBundle();
  }
  public PushMessage(String tag, Bundle bundle) {
    this.tag = tag;
    this.extras = bundle;
  }

  @Override public int describeContents() {
    return 0;
  }
  /**
   * Writes tag then extras, the order the Parcel constructor reads them back; the proxies write
   * the same order after their flag.
   */
  @Override public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.tag);
    parcel.writeBundle(this.extras);
  }
}
