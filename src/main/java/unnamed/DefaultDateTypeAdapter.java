/*
 * Converts Date values to and from JSON strings. Each constructor fills an ordered list of
 * DateFormats: the US-locale format first, then the default-locale format when the default locale
 * differs. The style constructor also adds a UsDateFormats entry when PlatformVersion.isRecent().
 * Writing uses only the first format, while reading tries each in turn, then an ISO parse, then
 * converts to the configured Date class. Format and parse calls lock the list, because DateFormat
 * instances keep mutable state.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends JsonTypeAdapter<Date> {
   public final Class<? extends Date> dateType;
   /**
    * Order matters: index 0 is the only format used for writing and the first one tried when
    * reading.
    */
   public final List<DateFormat> formats = new ArrayList();


   public DefaultDateTypeAdapter(Class<? extends Date> dateType, int style, int noLocalDateStyle) {
      this.dateType = validateDateType(dateType);
      Locale locale = Locale.US;
      this.formats.add(DateFormat.getDateTimeInstance(style, noLocalDateStyle, locale));
      // Skipped when the default locale already equals US, which would only add a duplicate
      // format.
      if(!Locale.getDefault().equals(locale)) {
         this.formats.add(DateFormat.getDateTimeInstance(style, noLocalDateStyle));
      }

      if(PlatformVersion.isRecent()) {
         this.formats.add(UsDateFormats.getDateTimeFormat(style, noLocalDateStyle));
      }

   }

   public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
      this.dateType = validateDateType(dateType);
      Locale locale = Locale.US;
      this.formats.add(new SimpleDateFormat(datePattern, locale));
      if(!Locale.getDefault().equals(locale)) {
         this.formats.add(new SimpleDateFormat(datePattern));
      }

   }

   public static Class<? extends Date> validateDateType(Class<? extends Date> dateType) {
      // Only these three exact classes pass, because the check compares by identity; their
      // subclasses are rejected.
      if(dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
         throw new IllegalArgumentException("Date type must be one of " + String.valueOf(Date.class) + ", " + String.valueOf(Timestamp.class) + ", or " + String.valueOf(java.sql.Date.class) + " but was " + dateType);
      } else {
         return dateType;
      }
   }

   public Date read(JsonInput in) {
      // A JSON null is consumed and mapped to a null Date without attempting a parse.
      if(in.peek() == JsonTokenType.NULL) {
         in.nextNull();
         return null;
      } else {
         Date date = this.parseDate(in.nextString());
         if(this.dateType == Date.class) {
            return date;
         } else if(this.dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
         } else if(this.dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
         } else {
            // Unreachable as long as the constructors run validateDateType.
            throw new AssertionError();
         }
      }
   }

   public void write(JsonOutput out, Date value) throws IOException {
      if(value == null) {
         out.nullValue();
      } else {
         synchronized(this.formats) {
            DateFormat dateFormat = (DateFormat)this.formats.get(0);
            out.value(dateFormat.format(value));
         }
      }

   }

   public final Date parseDate(String s) {
      synchronized(this.formats) {
         Iterator<DateFormat> iterator = this.formats.iterator();

         while(iterator.hasNext()) {
            DateFormat format = iterator.next();

            try {
               return format.parse(s);
            } catch (ParseException ignored) {
               ;
            }
         }

         try {
            // Reached only after every listed format fails; parsing starts at index 0, and a
            // failure is rethrown as JsonSyntaxError carrying the input string.
            ParsePosition position = new ParsePosition(0);
            return IsoDateParser.parse(s, position);
         } catch (ParseException e) {
            throw new JsonSyntaxError(s, e);
         }
      }
   }

   public String toString() {
      // Shows the pattern when the first format is a SimpleDateFormat, as with the pattern
      // constructor, and otherwise only the format's class name.
      DateFormat defaultFormat = (DateFormat)this.formats.get(0);
      return defaultFormat instanceof SimpleDateFormat?new StringBuilder().append("DefaultDateTypeAdapter(").append(((SimpleDateFormat)defaultFormat).toPattern()).append(')').toString():new StringBuilder().append("DefaultDateTypeAdapter(").append(defaultFormat.getClass().getSimpleName()).append(')').toString();
   }
}
