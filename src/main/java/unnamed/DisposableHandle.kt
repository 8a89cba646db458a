package unnamed

import android.os.Parcelable
import android.util.SparseArray

/**
 * The saved view hierarchy of a view holder (see DisposableHost), kept by its scene while the view
 * is away.
 */
class DisposableHandle(val hierarchyState: SparseArray<Parcelable>)
