/*
 * Reads an Android font-family XML resource into one of two results. If the family element names
 * an authority, a package and a query, the result is a provider request; otherwise it is a list of
 * FontFile entries taken from its font children. parseFontXml finds the first start tag and hands
 * off to readFontFamily and readFamilyBody. Each reader pulls attributes through
 * Resources.obtainAttributes into a TypedArray and recycles it before advancing the parser.
 * skipElement discards any subtree the readers do not use, and loadCertificates with
 * decodeCertificates turns a certificate array resource into decoded byte arrays.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontXmlParser {

    /**
     * Marker with no members for the two results readFamilyBody can return, so a caller has to
     * check which class it received.
     */
    public interface FontResult {
    }

    /**
     * Result for a family built from font children, holding one FontFile per font element in
     * document order.
     */
    public static final class FontFilesResult implements FontResult {
        public final FontFile[] fonts;

        public FontFilesResult(FontFile[] fonts) {
            this.fonts = fonts;
        }

        public FontFile[] getFonts() {
            return this.fonts;
        }
    }

    /**
     * Result for a family that names a font provider; the request carries the authority, package,
     * query and decoded certificates.
     */
    public static final class ProviderFontResult implements FontResult {
        public final FontProviderRequest request;
        public final int weight;
        public final String variationSettings;
        public final int style;

        public ProviderFontResult(FontProviderRequest request, int style, int weight,
                String variationSettings) {
            this.request = request;
            this.style = style;
            this.weight = weight;
            this.variationSettings = variationSettings;
        }

        public int getStyle() {
            return this.style;
        }

        public FontProviderRequest getRequest() {
            return this.request;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }
    }

    /**
     * name holds the font attribute's string value, and resourceId holds its resource reference,
     * or 0 when the attribute is not a reference.
     */
    public static final class FontFile {
        public final String name;

        public int weight;
        public boolean italic;
        public String variationSettings;
        public int ttcIndex;
        public int resourceId;

        public FontFile(String name, int weight, boolean italic, String variationSettings,
                int ttcIndex, int resourceId) {
            this.name = name;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getName() {
            return this.name;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }
    }

    /**
     * Skips events until the first START_TAG (2) or END_DOCUMENT (1). If the end comes first, the
     * document has no element and XmlPullParserException is thrown.
     */
    public static FontResult parseFontXml(XmlPullParser xmlPullParser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = xmlPullParser.next()) != 2 && type != 1) ;
        if (type == 2) {
            return readFontFamily(xmlPullParser, resources);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * TypedArray.getType exists only from API 21, so older releases copy the entry into a
     * TypedValue and read its type field.
     */
    public static int getAttributeType(TypedArray typedArray, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            return typedArray.getType(index);
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(index, typedValue);
        return typedValue.type;
    }

    /**
     * require throws XmlPullParserException unless the current event is a start tag named
     * font-family.
     */
    public static FontResult readFontFamily(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return readFamilyBody(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    /**
     * Every attribute is read and the TypedArray recycled before the parser moves, because the
     * attribute set is tied to the current tag. Fetch strategy defaults to 1 and fetch timeout to
     * 500 when absent, and certsResId is 0 when no certificates are given.
     */
    public static FontResult readFamilyBody(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontStyleable.fontFamily);
        String authority = typedArray.getString(FontStyleable.fontFamilyAuthority);
        String providerPackage = typedArray.getString(FontStyleable.fontFamilyPackage);
        String query = typedArray.getString(FontStyleable.fontFamilyQuery);
        int certsResId = typedArray.getResourceId(FontStyleable.fontFamilyCerts, 0);
        int strategy = typedArray.getInteger(FontStyleable.fontFamilyFetchStrategy, 1);
        int timeoutMs = typedArray.getInteger(FontStyleable.fontFamilyFetchTimeout, 500);
        String variationSettings = typedArray.getString(FontStyleable.fontFamilyVariationSettings);
        typedArray.recycle();

        // The family counts as provider-based only when authority, package and query are all
        // present. If any one is missing, the font children are read instead and the other
        // provider attributes are dropped.
        if (authority != null && providerPackage != null && query != null) {
            // Discards the children so the parser stops on the family's end tag.
            while (parser.next() != XmlPullParser.END_TAG) {
                skipElement(parser);
            }
            List<List<byte[]>> certs = loadCertificates(resources, certsResId);
            return new ProviderFontResult(
                    new FontProviderRequest(authority, providerPackage, query, certs), strategy,
                    timeoutMs, variationSettings);
        }

        List<FontFile> fonts = new ArrayList<>();
        // Text and other non-start events are passed over; font elements are parsed and any other
        // element is skipped whole.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (parser.getName().equals("font")) {
                fonts.add(readFont(parser, resources));
            } else {
                skipElement(parser);
            }
        }
        // A family with no font children yields null rather than an empty FontFilesResult.
        if (fonts.isEmpty()) {
            return null;
        }
        return new FontFilesResult(
                fonts.toArray(new FontFile[fonts.size()]));
    }

    /**
     * A zero id gives an empty list, as does an empty array. If the first entry is a reference,
     * the resource is an array of string arrays, and each non-zero entry becomes one inner list,
     * so two referenced arrays give two lists. Otherwise the resource is itself one string array
     * and gives a single inner list. The finally recycles the TypedArray on every path, including
     * the early empty return.
     */
    public static List<List<byte[]>> loadCertificates(Resources resources, int certsResId) {
        if (certsResId == 0) {
            return Collections.emptyList();
        }
        TypedArray typedArray = resources.obtainTypedArray(certsResId);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> certs = new ArrayList<>();
            // Only the first entry's type decides how the whole array is read.
            if (getAttributeType(typedArray, 0) == TypedValue.TYPE_REFERENCE) {
                for (int i = 0; i < typedArray.length(); i++) {
                    int certsId = typedArray.getResourceId(i, 0);
                    if (certsId != 0) {
                        String[] serviceCertificates = resources.getStringArray(certsId);
                        certs.add(decodeCertificates(serviceCertificates));
                    }
                }
            } else {
                String[] serviceCertificates = resources.getStringArray(certsResId);
                certs.add(decodeCertificates(serviceCertificates));
            }
            return certs;
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Decodes each string as Base64 with flags 0, keeping input order; a malformed string makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static List<byte[]> decodeCertificates(String[] rawCerts) {
        List<byte[]> certificates = new ArrayList<>();
        for (String rawCert : rawCerts) {
            certificates.add(Base64.decode(rawCert, 0));
        }
        return certificates;
    }

    /**
     * For each attribute the primary index is used when present, and the fallback index otherwise.
     * Weight defaults to 400, italic is true only when the style value is exactly 1, and ttc index
     * defaults to 0.
     */
    public static FontFile readFont(XmlPullParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                FontStyleable.fontFamilyFont);
        int weight = FontStyleable.fontWeight;
        if (!typedArray.hasValue(weight)) {
            weight = FontStyleable.fontWeightFallback;
        }
        int weightVal = typedArray.getInt(weight, 400);

        int italic = FontStyleable.fontStyle;
        if (!typedArray.hasValue(italic)) {
            italic = FontStyleable.fontStyleFallback;
        }
        boolean isItalic = 1 == typedArray.getInt(italic, 0);

        int ttcIndex = FontStyleable.ttcIndex;
        if (!typedArray.hasValue(ttcIndex)) {
            ttcIndex = FontStyleable.ttcIndexFallback;
        }

        int variationIndex = FontStyleable.fontVariationSettings;
        if (!typedArray.hasValue(variationIndex)) {
            variationIndex = FontStyleable.fontVariationSettingsFallback;
        }

        String variationSettings = typedArray.getString(variationIndex);

        int ttcIndexVal = typedArray.getInt(ttcIndex, 0);

        int fileIndex = FontStyleable.font;
        if (!typedArray.hasValue(fileIndex)) {
            fileIndex = FontStyleable.fontFallback;
        }

        int resId = typedArray.getResourceId(fileIndex, 0);
        String file = typedArray.getString(fileIndex);
        // Comes after the last read, since a recycled TypedArray must not be read again.
        typedArray.recycle();

        // Consumes anything nested in the font element so the parser ends on its end tag, where
        // the caller's loop expects it.
        while (parser.next() != XmlPullParser.END_TAG) {
            skipElement(parser);
        }

        return new FontFile(file, weightVal, isItalic, variationSettings, ttcIndexVal, resId);
    }

    /**
     * Must be called with the parser on a start tag. The depth starts at 1 for that element, each
     * START_TAG (2) adds one and each END_TAG (3) subtracts one, so the loop ends on the matching
     * end tag. Entering at a in <a><b/></a>, the depth goes 2 at b's start, 1 at b's end and 0 at
     * a's end.
     */
    public static void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i > 0) {
            int next = xmlPullParser.next();
            if (next == 2) {
                i++;
            } else if (next == 3) {
                i--;
            }
        }
    }
}
