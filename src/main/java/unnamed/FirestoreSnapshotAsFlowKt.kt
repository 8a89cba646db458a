package unnamed

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Emits a [QueryResult] for every snapshot event of this query. The snapshot listener is
 * removed once the flow's producer is closed.
 */
inline fun Query.querySnapshotAsFlow(): Flow<QueryResult<QuerySnapshot?>> =
    channelFlow<QueryResult<QuerySnapshot?>> {
      // The callback cannot suspend, so trySend is used; an event is dropped if the channel is
      // full or closed.
      val callbac = addSnapshotListener { value, error ->
        trySend(QueryResult.resultOf(error, value))
      }

      // Keeps the flow open until collection is cancelled, then removes the listener.
      awaitClose { callbac.remove() }
    }


/**
 * Emits a [QueryResult] for every snapshot event of this document. The snapshot listener is
 * removed once the flow's producer is closed.
 */
inline fun DocumentReference.documentSnapshotAsFlow(): Flow<QueryResult<DocumentSnapshot?>> =
    channelFlow<QueryResult<DocumentSnapshot?>> {
      val callbac = this@documentSnapshotAsFlow.addSnapshotListener { value, error ->
        trySend(QueryResult.resultOf(error, value))
      }

      awaitClose { callbac.remove() }
    }
