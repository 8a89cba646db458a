package pelsanor.connect.qrcode;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Objects;

/**
 * When a device's access token expires, as the web service writes it ("yyyy-MM-dd HH:mm:ss", UTC).
 */
@JsonClass(generateAdapter = true)
public final class Token {
  public final String value;

  public Token(@Json(name = "expires_at") String value) {
    this.value = Objects.requireNonNull(value, "value");
  }

  public final String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Token && value.equals(((Token) obj).value));
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return "Token(value=" + value + ")";
  }
}
