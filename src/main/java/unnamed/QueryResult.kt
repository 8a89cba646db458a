/*
 * Converts Firestore listener callback arguments into a sealed success-or-failure result, where a
 * non-null error always wins over the snapshot.
 */
package unnamed

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot

sealed class QueryResult<out T> {
    class Success<T>(val value: T) : QueryResult<T>()
    class Failure(val error: FirebaseFirestoreException) : QueryResult<Nothing>()

    companion object Factory {
        fun resultOf(error: FirebaseFirestoreException?, document: DocumentSnapshot?): QueryResult<DocumentSnapshot?> {
            if (error != null) {
                return Failure(error)
            }

            // A null or nonexistent document becomes Success(null), so callers see "not found" as
            // a success, not a failure.
            return Success(document.takeIf { it?.exists() ?: false })
        }

        fun resultOf(error: FirebaseFirestoreException?, query: QuerySnapshot?): QueryResult<QuerySnapshot?> {
            if (error != null) {
                return Failure(error)
            }

            return Success(query)
        }
    }
}
