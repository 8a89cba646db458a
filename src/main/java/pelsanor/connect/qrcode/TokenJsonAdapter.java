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
 * Maps Token to a JSON object with the single key "expires_at". The class property behind it is
 * expiresAt.
 */
public final class TokenJsonAdapter extends f<Token> {
  public final h.a options;

  public final f<String> stringAdapter;

  public TokenJsonAdapter(l moshi) {
    super();
    yz2.g(moshi, "moshi");
    h.a options = h.a.a("expires_at");
    yz2.f(options, "of(\"expires_at\")");
    this.options = options;
    f stringAdapter = moshi.f(String.class, h76.d(), "expiresAt");
    yz2.f(stringAdapter, "moshi.adapter(String::cl…Set(),\n      \"expiresAt\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public Token b(h reader) {
    yz2.g(reader, "reader");
    reader.b();
    String expiresAt = null;
    while (reader.f()) {
      int index = reader.C(options);
      switch (index) {
        case -1: 
          reader.H();
          reader.K();
          break;
        case 0: 
          // The value stays a plain string; no date parsing happens here. A repeated key is
          // overwritten by the last one.
          expiresAt = stringAdapter.b(reader);
          // An explicit null for "expires_at" fails at once instead of being treated as absent.
          if (expiresAt == null) {
            i23 appException = qq7.w("expiresAt", "expires_at", reader);
            yz2.f(appException, "unexpectedNull(\"expiresA…    \"expires_at\", reader)");
            throw appException;
          }
      }
    }
    reader.d();
    // Reached only when "expires_at" never appeared, for example in an empty object.
    if (expiresAt == null) {
      i23 appException = qq7.o("expiresAt", "expires_at", reader);
      yz2.f(appException, "missingProperty(\"expiresAt\", \"expires_at\", reader)");
      throw appException;
    }
    return new Token(expiresAt);
  }

  @Override
  public void j(n33 writer, Token value_) {
    yz2.g(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Written under "expires_at" to match options, so the output reads back through b.
    writer.l("expires_at");
    stringAdapter.j(writer, value_.getValue());
    writer.g();
  }

  @Override
  public String toString() {
    String str = "Token";
    // Capacity is exact: 21 + 5 for "Token" + 1 = 27.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    yz2.f(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
