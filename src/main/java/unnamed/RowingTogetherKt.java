/*
 * Kotlin extension helpers, compiled to static methods, for Firestore data of rowing-together
 * sessions: the collection, a session document keyed by its token, and a one-field write. The
 * receiver arrives as the first parameter, hence the "<this>" name in its null check.
 */
package unnamed;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RowingTogetherKt {

    public static final CollectionReference rowingTogetherCollection(FirebaseFirestore firestore) {
        Intrinsics.checkNotNullParameter(firestore, "<this>");
        CollectionReference collection = firestore.collection("rowing_together");
        Intrinsics.checkNotNullExpressionValue(collection, "collection(\"rowing_together\")");
        return collection;
    }

    public static final DocumentReference tokenDocument(FirebaseFirestore firestore, RowingTogetherSessionToken token) {
        Intrinsics.checkNotNullParameter(firestore, "<this>");
        Intrinsics.checkNotNullParameter(token, "token");

        // The document id is the token's value, so one token maps to one document.
        DocumentReference document = rowingTogetherCollection(firestore).document(token.getValue());
        Intrinsics.checkNotNullExpressionValue(document, "rowingTogether.document(token.value)");
        return document;
    }

    public static final void setDocumentField(DocumentReference document, String key, Object value) {
        Intrinsics.checkNotNullParameter(document, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");

        // Merge writes only this key and keeps the document's other fields, creating the document
        // if needed; value may be null. The returned Task is not awaited.
        document.set(MapsKt.mapOf(TuplesKt.to(key, value)), SetOptions.merge());
    }
}
