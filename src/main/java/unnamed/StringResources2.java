package unnamed;

import android.content.res.Resources;

public final class StringResources2 {

    public static final ResourceText fromString(String stringValue) {
        Intrinsics.g(stringValue, "stringValue");

        return new ResourceText() {
            @Override
            public String resolve(Resources resources) {
                Intrinsics.g(resources, "resources");
                return stringValue;


            }

            @Override
            public String resolveDefault(Resources resources) {
                return ResourceText.DefaultImpls.resolveDefault(this, resources);
            }
        };
    }

    public static final ResourceText fromLambda(final Function1<? super Resources, String> stringValue) {
        Intrinsics.g(stringValue, "stringValue");

        return new ResourceText() {
            @Override
            public String resolve(Resources resources) {
                Intrinsics.g(resources, "resources");

                return stringValue.invoke(resources);

            }

            @Override
            public String resolveDefault(Resources resources) {
                return ResourceText.DefaultImpls.resolveDefault(this, resources);
            }

        };
    }
}
