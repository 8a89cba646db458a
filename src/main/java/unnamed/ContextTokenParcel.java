/*
 * Carries an identifier, three flags and a Context as a safe parcelable. The constructor unwraps
 * the Context from an IBinder, and writeToParcel wraps it back into a binder, writing field ids 1
 * to 5 between an object header and its finish call.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ContextTokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContextTokenParcel> CREATOR = new ContextTokenParcelCreator();
    public final String identifier;
    public final boolean enabledFlag;
    public final boolean visibleFlag;
    public final Context context;
    public final boolean secureFlag;

    public ContextTokenParcel(String identifier, boolean enabledFlag, boolean visibleFlag, IBinder binder, boolean secureFlag) {
        this.identifier = identifier;
        this.enabledFlag = enabledFlag;
        this.visibleFlag = visibleFlag;
        // The binder is turned into its interface and unwrapped, then cast; a non-null object that
        // is not a Context throws ClassCastException here.
        this.context = (Context) ActivityKit.unwrap(ObjectWrapperStub.Companion.asInterface(binder));
        this.secureFlag = secureFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this start position to record the length, so every field write
        // must sit between the two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // With the trailing false, a null identifier is left out of the parcel instead of being
        // written as null.
        SafeParcelWriter.writeString(parcel, 1, this.identifier, false);
        SafeParcelWriter.writeBoolean(parcel, 2, this.enabledFlag);
        SafeParcelWriter.writeBoolean(parcel, 3, this.visibleFlag);
        SafeParcelWriter.writeIBinder(parcel, 4, (IBinder) ActivityKit.wrap(this.context), false);
        SafeParcelWriter.writeBoolean(parcel, 5, this.secureFlag);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
