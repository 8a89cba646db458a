package unnamed

import com.google.firebase.firestore.a
import com.google.firebase.firestore.b
import com.google.firebase.firestore.i
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Emits a [QueryResult] for every snapshot event of this query. The snapshot listener is
 * removed once the flow's producer is closed.
 */
inline fun SnapshotQuery.snapshotAsFlow(): Flow<QueryResult<i>> =
    channelFlow<QueryResult<i>> {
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
inline fun a.snapshotAsFlow(): Flow<QueryResult<b>> =
    channelFlow<QueryResult<b>> {
      val callbac = this@snapshotAsFlow.b { value, error ->
        trySend(QueryResult.resultOf(error, value))
      }

      awaitClose { callbac.remove() }
    }
