/*
 * Singleton that turns the QR code payload type into JSON and back through one Moshi adapter built
 * in the static initializer. parse returns null instead of throwing, and toJson rejects a null
 * code.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import pelsanor.connect.qrcode.PelsaNorQRCode;
import kotlin.jvm.internal.Intrinsics;

public final class QrCodeJsonCodec {
	public static final QrCodeJsonCodec INSTANCE;
	public static final Moshi moshi;
	public static final JsonAdapter<PelsaNorQRCode> qrCodeAdapter;

	public final PelsaNorQRCode parse(String rawValue) {
		PelsaNorQRCode code = null;
		try {
			code = qrCodeAdapter.fromJson(rawValue);
		} catch (Exception e) {
			// Invalid or unexpected JSON yields null.
		}
		return code;
	}

	public final String toJson(PelsaNorQRCode qrCode) {
		Intrinsics.checkNotNullParameter(qrCode, "qrCode");
		String json = qrCodeAdapter.toJson(qrCode);
		Intrinsics.checkNotNullExpressionValue(json,"adapter.toJson(qrCode)");
		return json;
	}

	static {
		QrCodeJsonCodec instance = new QrCodeJsonCodec();
		INSTANCE = instance;
		// moshi is assigned first because the adapter is built from it.
		Moshi builtMoshi = (new Moshi.Builder()).build();

		moshi = builtMoshi;
		// failOnUnknown makes the adapter throw on JSON names the type does not declare instead of
		// skipping them, so parse yields null for such payloads.
		JsonAdapter adapter = moshi.adapter(PelsaNorQRCode.class).failOnUnknown();
		Intrinsics.checkNotNullExpressionValue(adapter,"moshi.adapter(PelsaNor\u2026ass.java).failOnUnknown()");
		qrCodeAdapter = adapter;
	}
}
