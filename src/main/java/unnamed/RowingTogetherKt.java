package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public final class RowingTogetherKt {

    /**
     * All rowing-together documents live in one collection. "<this>" names the receiver in the
     * null checks.
     */
    public static final FirestoreCollection rowingTogetherCollection(FirebaseFirestore firestore) {
        Checks.checkNotNullParameter(firestore, "<this>");
        FirestoreCollection collection = firestore.collection("rowing_together");
        Checks.checkNotNullExpressionValue(collection, "collection(\"rowing_together\")");
        return collection;
    }

    public static final DocumentReference tokenDocument(FirebaseFirestore firestore, RowingTogetherSessionToken token) {
        Checks.checkNotNullParameter(firestore, "<this>");
        Checks.checkNotNullParameter(token, "token");

        // The token value is the document id, so there is one document per session token.
        DocumentReference document = rowingTogetherCollection(firestore).document(token.getValue());
        Checks.checkNotNullExpressionValue(document, "rowingTogether.document(token.value)");
        return document;
    }

    public static final void setDocumentField(DocumentReference document, String key, Object value) {
        Checks.checkNotNullParameter(document, "<this>");
        Checks.checkNotNullParameter(key, "key");

        // Writes a single key as a one-entry map with merge options. value may be null.
        document.o(CollectionSizeMath.singletonMap(PairFactory.create(key, value)), WriteOptions.merge());
    }
}
