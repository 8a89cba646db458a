/*
 * Holds a fixed set of Android device and app details as an immutable value, with equality,
 * hashing and text all covering the same twelve fields, any of which may be null. Instances come
 * either from the constructor or from the nested builder, whose setters fill mutable fields that
 * build() copies into a new object. equals compares through the ClientInfo getters, so a match
 * depends on the values and not on the concrete class of the other object.
 */
package unnamed;

public final class AndroidClientInfo extends ClientInfo {
    /**
     * Each field is final and may hold null, and none is checked at construction; equals, hashCode
     * and toString all treat null as a value of its own.
     */
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String mccMnc;
    public final String model;
    public final String osBuild;
    public final String product;
    public final Integer sdkVersion;

    /**
     * Arguments run in the order sdkVersion, model, hardware, device, product, osBuild,
     * manufacturer, fingerprint, locale, country, mccMnc, applicationBuild, which is not the order
     * the fields are declared in. Eleven of them are Strings, so swapping two of them still
     * compiles; callers and build() must keep this order.
     */
    public AndroidClientInfo(Integer sdkVersion,
                      String model,
                      String hardware,
                      String device,
                      String product,
                      String osBuild,
                      String manufacturer,
                      String fingerprint,
                      String locale,
                      String country,
                      String mccMnc,
                      String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each getter below returns its field unchanged, null included, and equals reads the other
     * object through the ClientInfo versions of these getters.
     */
    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Accepts any ClientInfo, not only AndroidClientInfo, and compares field by field in
     * constructor order, stopping at the first mismatch. Each pair is null-safe: two nulls match,
     * a null and a non-null do not, and otherwise this side's equals decides. For example, two
     * objects that differ only in locale, "en_US" against null, fail at the locale step, and the
     * later fields are never read.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Anything that is not a ClientInfo, including null, falls through to false.
        if (object instanceof ClientInfo) {
            ClientInfo clientInfo = (ClientInfo) object;
            Integer sdkVersion = this.sdkVersion;
            String value;
            if ((sdkVersion == null ? (clientInfo.getSdkVersion() == null) : (sdkVersion.equals(clientInfo.getSdkVersion())))
                    && ((value = this.model) == null ? (clientInfo.getModel() == null) : (value.equals(clientInfo.getModel())))
                    && ((value = this.hardware) == null ? (clientInfo.getHardware() == null) : (value.equals(clientInfo.getHardware())))
                    && ((value = this.device) == null ? (clientInfo.getDevice() == null) : (value.equals(clientInfo.getDevice())))
                    && ((value = this.product) == null ? (clientInfo.getProduct() == null) : (value.equals(clientInfo.getProduct())))
                    && ((value = this.osBuild) == null ? (clientInfo.getOsBuild() == null) : (value.equals(clientInfo.getOsBuild())))
                    && ((value = this.manufacturer) == null ? (clientInfo.getManufacturer() == null) : (value.equals(clientInfo.getManufacturer())))
                    && ((value = this.fingerprint) == null ? (clientInfo.getFingerprint() == null) : (value.equals(clientInfo.getFingerprint())))
                    && ((value = this.locale) == null ? (clientInfo.getLocale() == null) : (value.equals(clientInfo.getLocale())))
                    && ((value = this.country) == null ? (clientInfo.getCountry() == null) : (value.equals(clientInfo.getCountry())))
                    && ((value = this.mccMnc) == null ? (clientInfo.getMccMnc() == null) : (value.equals(clientInfo.getMccMnc())))) {
                // Once the eleven earlier fields have matched, the last field's comparison becomes
                // the return value directly.
                value = this.applicationBuild;
                return value == null ? clientInfo.getApplicationBuild() == null : value.equals(clientInfo.getApplicationBuild());
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the twelve field hashes in constructor order, with null counted as 0, so two
     * AndroidClientInfo objects that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int sdkVersionHash = sdkVersion == null ? 0 : sdkVersion.hashCode();
        String value = this.model;
        int modelHash = value == null ? 0 : value.hashCode();
        value = this.hardware;
        int hardwareHash = value == null ? 0 : value.hashCode();
        value = this.device;
        int deviceHash = value == null ? 0 : value.hashCode();
        value = this.product;
        int productHash = value == null ? 0 : value.hashCode();
        value = this.osBuild;
        int osBuildHash = value == null ? 0 : value.hashCode();
        value = this.manufacturer;
        int manufacturerHash = value == null ? 0 : value.hashCode();
        value = this.fingerprint;
        int fingerprintHash = value == null ? 0 : value.hashCode();
        value = this.locale;
        int localeHash = value == null ? 0 : value.hashCode();
        value = this.country;
        int countryHash = value == null ? 0 : value.hashCode();
        value = this.mccMnc;
        int mccMncHash = value == null ? 0 : value.hashCode();
        value = this.applicationBuild;
        int applicationBuildHash = value == null ? 0 : value.hashCode();
        // Each step multiplies the running value by 1000003 and XORs in the next field hash,
        // wrapping on int overflow. With sdkVersion 28, whose Integer hash is 28, the first term
        // is 28 ^ 1000003 = 1000031. Multiplying that by 1000003 already passes the int range and
        // wraps.
        return (((((((((((sdkVersionHash ^ 1000003) * 1000003 ^ modelHash) * 1000003 ^ hardwareHash) * 1000003 ^ deviceHash) * 1000003 ^ productHash) * 1000003 ^ osBuildHash) * 1000003 ^ manufacturerHash) * 1000003 ^ fingerprintHash) * 1000003 ^ localeHash) * 1000003 ^ countryHash) * 1000003 ^ mccMncHash) * 1000003 ^ applicationBuildHash;
    }

    /**
     * Lists every field as name=value in constructor order, and null fields print as the text
     * null.
     */
    @Override
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Mutable builder whose fields start as null; build() checks nothing, so any field left unset
     * reaches the built object as null.
     */
    public static final class AndroidClientInfoBuilder
            extends ClientInfo.ClientInfoBuilder {
        public String applicationBuild;
        public String country;
        public String device;
        public String fingerprint;
        public String hardware;
        public String locale;
        public String manufacturer;
        public String mccMnc;
        public String model;
        public String osBuild;
        public String product;
        public Integer sdkVersion;

        /**
         * Copies the current field values into a new AndroidClientInfo in the constructor's
         * argument order. The builder stays usable, so later setter calls and another build()
         * produce a separate object and leave earlier ones untouched.
         */
        @Override
        public ClientInfo build() {
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }

        /**
         * Each setter below stores its argument, null included, and returns this same builder so
         * calls can be chained; calling a setter twice for one field keeps only the last value.
         */
        @Override
        public ClientInfo.ClientInfoBuilder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public ClientInfo.ClientInfoBuilder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }
    }

}
