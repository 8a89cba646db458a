/*
 * Turns a JSON message into an AuthToken. Moshi reads it strictly into a token-created result,
 * then the token's value is parsed as a local date and time and converted to epoch milliseconds.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import pelsanor.connect.qrcode.PublicDeviceTokenCreatedResult;

public final class SocketMessageParser {
  public static final SocketMessageParser INSTANCE = new SocketMessageParser();

  public static final Moshi moshi = new Moshi.Builder().build();

  /**
   * failOnUnknown turns any unexpected JSON field into an error, which parse logs and then treats
   * as a null result.
   */
  public static final JsonAdapter<PublicDeviceTokenCreatedResult> resultAdapter = moshi.adapter(PublicDeviceTokenCreatedResult.class).failOnUnknown();
  /**
   * Expects an ISO date, a single space and then an ISO time, rather than the ISO 'T' separator.
   */
  public static final DateTimeFormatter timeFormatter = new DateTimeFormatterBuilder()
      .append(DateTimeFormatter.ISO_LOCAL_DATE)
      .appendLiteral(' ')
      .append(DateTimeFormatter.ISO_LOCAL_TIME)
      .toFormatter();

  public final AuthToken parse(String json) {
    PublicDeviceTokenCreatedResult result = null;
    try {
      result = resultAdapter.fromJson(json);
    } catch (Exception e) {
      LogFacade.logDebug("SocketMessageParser", e);
    }

    // Malformed JSON and a literal JSON null both end here, returning null.
    if (result == null) {
      return null;
    }

    // A badly formatted date-time throws from here; it is not caught.
    LocalDateTime time = LocalDateTime.parse(result
        .getAccessTokenResult().getToken().getValue(), timeFormatter);

    // The time is read as UTC, and seconds times 1000 give milliseconds, so any fraction of a
    // second is dropped.
    return new AuthToken(
        new AccessToken(result.getAccessTokenResult().getAccessToken()),
        null,
        time.toEpochSecond(ZoneOffset.UTC) * 1000);
  }
}
