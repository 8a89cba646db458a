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
 * Maps AccessTokenResult to a JSON object with keys "accessToken" and "token", written in that
 * order.
 */
public final class AccessTokenResultJsonAdapter extends f<AccessTokenResult> {
  public final h.a options;

  public final f<String> stringAdapter;

  public final f<Token> tokenAdapter;

  public AccessTokenResultJsonAdapter(l moshi) {
    super();
    yz2.g(moshi, "moshi");
    h.a options = h.a.a("accessToken", "token");
    yz2.f(options, "of(\"accessToken\", \"token\")");
    this.options = options;
    f stringAdapter = moshi.f(String.class, h76.d(), "accessToken");
    yz2.f(stringAdapter, "moshi.adapter(String::cl…t(),\n      \"accessToken\")");
    this.stringAdapter = stringAdapter;
    f tokenAdapter = moshi.f(Token.class, h76.d(), "token");
    yz2.f(tokenAdapter, "moshi.adapter(Token::cla…mptySet(),\n      \"token\")");
    this.tokenAdapter = tokenAdapter;
  }

  @Override
  public AccessTokenResult b(h reader) {
    yz2.g(reader, "reader");
    reader.b();
    String accessToken = null;
    Token token = null;
    while (reader.f()) {
      // Case numbers follow the order of names in options: 0 is accessToken and 1 is token.
      int index = reader.C(options);
      switch (index) {
        case -1: 
          reader.H();
          reader.K();
          break;
        case 0: 
          // A repeated key overwrites the earlier value, so the last one wins. An explicit null
          // fails at once.
          accessToken = stringAdapter.b(reader);
          if (accessToken == null) {
            i23 appException = qq7.w("accessToken", "accessToken", reader);
            yz2.f(appException, "unexpectedNull(\"accessTo…\", \"accessToken\", reader)");
            throw appException;
          }
          // Without this break, case 0 would fall into case 1 and read the next value as a Token.
          break;
        case 1: 
          token = tokenAdapter.b(reader);
          if (token == null) {
            i23 appException = qq7.w("token", "token", reader);
            yz2.f(appException, "unexpectedNull(\"token\", …ken\",\n            reader)");
            throw appException;
          }
      }
    }
    reader.d();
    // accessToken is checked first, so when both keys are missing the error names accessToken.
    if (accessToken == null) {
      i23 appException = qq7.o("accessToken", "accessToken", reader);
      yz2.f(appException, "missingProperty(\"accessT…ken\",\n            reader)");
      throw appException;
    }
    if (token == null) {
      i23 appException = qq7.o("token", "token", reader);
      yz2.f(appException, "missingProperty(\"token\", \"token\", reader)");
      throw appException;
    }
    return new AccessTokenResult(accessToken, token);
  }

  @Override
  public void j(n33 writer, AccessTokenResult value_) {
    yz2.g(writer, "writer");
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    // Key names here must match those in options, or written output would not read back.
    writer.l("accessToken");
    stringAdapter.j(writer, value_.getAccessToken());
    writer.l("token");
    tokenAdapter.j(writer, value_.getToken());
    writer.g();
  }

  @Override
  public String toString() {
    String str = "AccessTokenResult";
    // Capacity is exact: 21 + 17 for "AccessTokenResult" + 1 = 39.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    yz2.f(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
