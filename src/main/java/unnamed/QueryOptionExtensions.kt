package unnamed

import arrow.core.Option
import com.squareup.sqldelight.Query
import io.reactivex.Observable

/** Each run of the query as its one row, or None when it found no row. */
fun <T : Any> Observable<Query<T>>.mapToOption(): Observable<Option<T>> =
    map { Option.fromNullable(it.executeAsOneOrNull()) }

/** Maps the value inside each Some and passes each None on. */
fun <T, R> Observable<Option<T>>.mapOptionValues(f: (T) -> R): Observable<Option<R>> =
    map { option -> option.map(f) }
