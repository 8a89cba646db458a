/*
 * Server side of a Binder interface for the measurement service. dispatchTransaction maps each
 * transaction code to one abstract MeasurementService method that a subclass implements. It reads
 * that method's arguments from the incoming Parcel in a fixed order. Codes whose methods return
 * data write a no-exception marker and then the result to the reply and return at once. The
 * remaining handled codes break out and write only the marker. Any code without a case, including
 * 3 and 8, returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public abstract class MeasurementServiceStub extends Binder2 implements MeasurementService{
	public MeasurementServiceStub() {
		// The descriptor string handed to Binder2 names the interface these transactions belong
		// to.
		super("com.google.android.gms.measurement.internal.IMeasurementService");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Each case must read its arguments in exactly the order and types the caller wrote them.
		// Swapping or skipping a single read misaligns every later value in the Parcel.
		switch (code) {
			case 1:
				// Event first, then app metadata.
				logEvent(ParcelReader.readTyped(data, EventParcel.CREATOR), ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 2:
				setUserProperty(ParcelReader.readTyped(data, UserAttributeParcel.CREATOR), ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 4:
				handleAppLaunch(ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 5:
				logEventForApp(
						ParcelReader.readTyped(data, EventParcel.CREATOR), data.readString(), data.readString());
				break;
			case 6:
				handleAppUpdate(ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 7: {
				List userProperties =
						getUserProperties(ParcelReader.readTyped(data, AppMetadata.CREATOR), ParcelReader.readBoolean(data));
				// The no-exception marker must precede the payload, because the reply is read in
				// that same order.
				reply.writeNoException();
				reply.writeTypedList(userProperties);
				return true;
			}
			case 9: {
				// The event is followed by one string, and the result goes back as a byte array.
				byte[] eventBytes = serializeEvent(ParcelReader.readTyped(data, EventParcel.CREATOR),
						data.readString());
				reply.writeNoException();
				reply.writeByteArray(eventBytes);
				return true;
			}
			case 10:
				// A long followed by three strings, with no metadata object.
				setCurrentScreen(
						data.readLong(), data.readString(), data.readString(),
						data.readString());
				break;
			case 11: {
				String appInstanceId = getAppInstanceId(ParcelReader.readTyped(data, AppMetadata.CREATOR));
				reply.writeNoException();
				reply.writeString(appInstanceId);
				return true;
			}
			case 12:
				setConditionalUserProperty(
						ParcelReader.readTyped(data, ConditionalUserPropertyParcel.CREATOR), ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 13:
				updateConditionalUserProperty(ParcelReader.readTyped(data, ConditionalUserPropertyParcel.CREATOR));
				break;
			case 14: {
				List properties =
						queryUserProperties(
								data.readString(), data.readString(), ParcelReader.readBoolean(data),
								ParcelReader.readTyped(data, AppMetadata.CREATOR));
				reply.writeNoException();
				reply.writeTypedList(properties);
				return true;
			}
			case 15: {
				List appProperties =
						queryUserPropertiesForApp(
								data.readString(), data.readString(), data.readString(),
								ParcelReader.readBoolean(data));
				reply.writeNoException();
				reply.writeTypedList(appProperties);
				return true;
			}
			case 16: {
				List conditionalProperties =
						queryConditionalUserProperties(
								data.readString(), data.readString(),
								ParcelReader.readTyped(data, AppMetadata.CREATOR));
				reply.writeNoException();
				reply.writeTypedList(conditionalProperties);
				return true;
			}
			case 17: {
				List appConditionalProperties = queryConditionalUserPropertiesForApp(
						data.readString(), data.readString(), data.readString());
				reply.writeNoException();
				reply.writeTypedList(appConditionalProperties);
				return true;
			}
			case 18:
				resetData(ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 19:
				setDefaultEventParameters(ParcelReader.readTyped(data, Bundle.CREATOR),
						ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;
			case 20:
				handleConsentUpdate(ParcelReader.readTyped(data, AppMetadata.CREATOR));
				break;

			default:
				// Returning false reports the code as unhandled; nothing is written to the reply.
				return false;
		}
		// Shared tail for the void methods: the reply carries only the no-exception marker.
		reply.writeNoException();
		return true;
	}
}
