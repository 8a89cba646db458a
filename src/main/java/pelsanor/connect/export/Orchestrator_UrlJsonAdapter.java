package pelsanor.connect.export;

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
 * Reads and writes Orchestrator.Url as a JSON object with the single key "url". The class property
 * behind it is named value.
 */
public final class Orchestrator_UrlJsonAdapter extends f<Orchestrator.Url> {
  public final h.a options;

  public final f<String> stringAdapter;

  public Orchestrator_UrlJsonAdapter(l moshi) {
    super();
    yz2.g(moshi, "moshi");
    h.a options = h.a.a("url");
    yz2.f(options, "of(\"url\")");
    this.options = options;
    f stringAdapter = moshi.f(String.class, h76.d(), "value");
    yz2.f(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"value\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public Orchestrator.Url b(h reader) {
    yz2.g(reader, "reader");
    reader.b();
    String value = null;
    while (reader.f()) {
      // Case numbers follow the order of names given to options, so case 0 stands for "url".
      int index = reader.C(options);
      switch (index) {
        case -1: 
          reader.H();
          reader.K();
          break;
        case 0: 
          // A repeated "url" key overwrites the earlier value, so the last one wins.
          value = stringAdapter.b(reader);
          // An explicit null for "url" fails at once instead of being treated as absent.
          if (value == null) {
            i23 appException = qq7.w("value__", "url", reader);
            yz2.f(appException, "unexpectedNull(\"value__\"…url\",\n            reader)");
            throw appException;
          }
      }
    }
    reader.d();
    // Reached only when no "url" key set a value, so an empty object also fails here.
    if (value == null) {
      i23 appException = qq7.o("value__", "url", reader);
      yz2.f(appException, "missingProperty(\"value__\", \"url\", reader)");
      throw appException;
    }
    return new Orchestrator.Url(value);
  }

  @Override
  public void j(n33 writer, Orchestrator.Url value_) {
    yz2.g(writer, "writer");
    // A null Url throws NullPointerException with this message before anything is written.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.l("url");
    stringAdapter.j(writer, value_.getValue());
    writer.g();
  }

  @Override
  public String toString() {
    String str = "Orchestrator.Url";
    // Capacity is exact: 21 characters for the prefix, 16 for "Orchestrator.Url" and 1 for ')',
    // giving 38.
    int capacity = "GeneratedJsonAdapter(".length() + str.length() + 1;
    StringBuilder stringBuilder = new StringBuilder(capacity);
    stringBuilder.append("GeneratedJsonAdapter(").append(str).append(')');
    String stringBuilder2 = stringBuilder.toString();
    yz2.f(stringBuilder2, "StringBuilder(capacity).…builderAction).toString()");
    return stringBuilder2;
  }
}
