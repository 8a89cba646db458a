package pelsanor.connect.web.useraccount;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.util.List;
import java.util.Objects;

import unnamed.AppException2;
import unnamed.Intrinsics;
import unnamed.JsonWriter;
import unnamed.SetsKt;
import unnamed.Types;
import unnamed.Util;

/**
 * Adapter for HeartRateZoneDataRequest. Its single key, heart_rate_zones, must be present and
 * non-null.
 */
public final class UserAccountService_HeartRateZoneDataRequestJsonAdapter extends JsonAdapter<UserAccountService.HeartRateZoneDataRequest> {

    public final JsonReader.Options options;

    public final JsonAdapter<List<Integer>> listOfIntegerAdapter;

    public UserAccountService_HeartRateZoneDataRequestJsonAdapter(Moshi moshi) {
        Intrinsics.g(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("heart_rate_zones");
        Intrinsics.f(options, "of(\"heart_rate_zones\")");
        this.options = options;
        // Elements are read as Integer through a parameterized List type. Nulls inside the list
        // are not checked here.
        JsonAdapter<List<Integer>> listOfIntegerAdapter = moshi.adapter(Types.j(List.class, Integer.class), SetsKt.d(), "data");
        Intrinsics.f(listOfIntegerAdapter, "moshi.adapter(Types.newP…      emptySet(), \"data\")");
        this.listOfIntegerAdapter = listOfIntegerAdapter;
    }

    @Override
    public void toJson(JsonWriter writer, UserAccountService.HeartRateZoneDataRequest value_) {
        Intrinsics.g(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.l("heart_rate_zones");
        this.listOfIntegerAdapter.toJson(writer, value_.getData());
        writer.g();
    }

    @Override
    public String toString() {
        // 65 = 21 for the prefix, 43 for "UserAccountService.HeartRateZoneDataRequest" and 1 for
        // ")".
        String result = new StringBuilder(65).append("GeneratedJsonAdapter(").append("UserAccountService.HeartRateZoneDataRequest").append(')').toString();
        Intrinsics.f(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public UserAccountService.HeartRateZoneDataRequest fromJson(JsonReader reader) {
        Intrinsics.g(reader, "reader");
        reader.b();
        List<Integer> dataValue = null;
        while (reader.f()) {
            switch (reader.C(this.options)) {
                case -1:
                    reader.H();
                    reader.K();
                    break;
                case 0:
                    dataValue = this.listOfIntegerAdapter.fromJson(reader);
                    // An explicit null throws here; an absent key is caught after the loop. Errors
                    // name the property "data_" with the JSON key "heart_rate_zones".
                    if (dataValue == null) {
                        AppException2 exception = Util.w("data_", "heart_rate_zones", reader);
                        Intrinsics.f(exception, "unexpectedNull(\"data_\",\n…eart_rate_zones\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        reader.d();
        // A non-null dataValue means the key was present, since a null value already threw in the
        // loop.
        if (dataValue != null) {
            return new UserAccountService.HeartRateZoneDataRequest(dataValue);
        }
        AppException2 exception = Util.o("data_", "heart_rate_zones", reader);
        Intrinsics.f(exception, "missingProperty(\"data_\",…eart_rate_zones\", reader)");
        throw exception;
    }
}
