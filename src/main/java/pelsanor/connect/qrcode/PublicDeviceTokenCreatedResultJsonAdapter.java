package pelsanor.connect.qrcode;

import com.squareup.moshi.f;
import com.squareup.moshi.h;
import com.squareup.moshi.l;

import java.util.Objects;

import unnamed.h76;
import unnamed.i23;
import unnamed.n33;
import unnamed.qq7;
import unnamed.yz2;

/**
 * Maps the wrapper to a JSON object whose only key is "accessTokenResult". The nested value goes
 * through accessTokenResultAdapter in both directions.
 */
public final class PublicDeviceTokenCreatedResultJsonAdapter extends f<PublicDeviceTokenCreatedResult> {
  public final h.a options;

  public final f<AccessTokenResult> accessTokenResultAdapter;

  public PublicDeviceTokenCreatedResultJsonAdapter(l moshi) {
    super();
    yz2.g(moshi, "moshi");
    h.a options = h.a.a("accessTokenResult");
    yz2.f(options, "of(\"accessTokenResult\")");
    this.options = options;
    f accessTokenResultAdapter = moshi.f(AccessTokenResult.class, h76.d(), "accessTokenResult");
    yz2.f(accessTokenResultAdapter, "moshi.adapter(AccessToke…t(), \"accessTokenResult\")");
    this.accessTokenResultAdapter = accessTokenResultAdapter;
  }

  @Override
  public PublicDeviceTokenCreatedResult b(h reader) {
    yz2.g(reader, "reader");
    reader.b();
    AccessTokenResult accessTokenResult = null;
    while (reader.f()) {
      // Only one name is in options, so case 0 is accessTokenResult. Keys reaching case -1 never
      // set it.
      int index = reader.C(options);
      switch (index) {
        case -1: 
          reader.H();
          reader.K();
          break;
        case 0: 
          // A repeated key overwrites the earlier value; an explicit null fails at once.
          accessTokenResult = accessTokenResultAdapter.b(reader);
          if (accessTokenResult == null) {
            i23 appException = qq7.w("accessTokenResult", "accessTokenResult", reader);
            yz2.f(appException, "unexpectedNull(\"accessTo…cessTokenResult\", reader)");
            throw appException;
          }
      }
    }
    reader.d();
    // Reached when the key never appeared, including for an empty object.
    if (accessTokenResult == null) {
      i23 appException = qq7.o("accessTokenResult", "accessTokenResult", reader);
      yz2.f(appException, "missingProperty(\"accessT…cessTokenResult\", reader)");
      throw appException;
    }
    return new PublicDeviceTokenCreatedResult(accessTokenResult);
  }

  @Override
  public void j(n33 writer, PublicDeviceTokenCreatedResult value_) {
    yz2.g(writer, "writer");
    // A null wrapper throws NullPointerException before anything is written.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.l("accessTokenResult");
    accessTokenResultAdapter.j(writer, value_.getAccessTokenResult());
    writer.g();
  }

  @Override
  public String toString() {
    String str = "PublicDeviceTokenCreatedResult";
    // Capacity is exact: 21 + 30 for "PublicDeviceTokenCreatedResult" + 1 = 52.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    yz2.f(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
