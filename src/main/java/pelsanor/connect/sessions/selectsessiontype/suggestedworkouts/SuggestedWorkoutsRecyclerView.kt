/*
 * Lists suggested workouts as a title row, workout rows, an empty-state row and a
 * synchronization-status row. setSuggestedWorkouts turns a WorkoutsState into a list of RowItem
 * values, records whether loading is in progress, and stores the list, which makes the adapter
 * rebind everything. The adapter maps each item's RowType to a view type and back, and picks a
 * holder for each type. Each holder then reads its own item from the shared list by position.
 * onFinishInflate must run first, because it installs the layout manager and the adapter that the
 * list setter uses.
 */
package pelsanor.connect.sessions.selectsessiontype.suggestedworkouts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.HttpError
import unnamed.R
import unnamed.SuggestedWorkoutViewModel
import unnamed.WorkoutsState
import pelsanor.connect.intervalsession.intervalpresets.navigation.intervalplanspage.SynchronizationStatusItemView

class SuggestedWorkoutsRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  RecyclerView(context, attrs, defStyleAttr) {


  @Suppress("MemberVisibilityCanBePrivate")
  inner class RowAdapter : Adapter<RowViewHolder>() {
    override fun getItemCount(): Int {
      return suggestedWorkoutsList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
      // The view type is the RowType ordinal, which onCreateViewHolder decodes with values(), so
      // both sides must keep using the same enum.
      val viewType = suggestedWorkoutsList?.get(position)!!.rowType
      return viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
      val rowType = RowType.values()[viewType]
      return when (rowType) {
        RowType.Title -> {
          val view = LayoutInflater.from(parent.context).inflate(R.layout.suggested_workouts_titles, parent, false)
          TitleViewHolder(view)
        }
        RowType.Empty -> {
          val view = LayoutInflater.from(parent.context).inflate(R.layout.suggested_workouts_empty, parent, false)
          EmptyViewHolder(view)
        }
        RowType.List -> {
          val view = LayoutInflater.from(parent.context).inflate(R.layout.suggested_workout_listitem, parent, false)
          WorkoutViewHolder(view)
        }
        RowType.Synchronization -> {
          val view = LayoutInflater.from(parent.context).inflate(R.layout.item_synchronization, parent, false)
          SynchronizationViewHolder(view)
        }
      }
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
      holder.bindPosition(position)
    }
  }

  abstract class RowViewHolder(view: View) : ViewHolder(view) {
    abstract fun bindPosition(position: Int)
  }

  inner class TitleViewHolder(view: View) : RowViewHolder(view) {
    /**
     * Title and empty rows carry no data; their inflated layouts are shown as they are.
     */
    override fun bindPosition(position: Int) {
    }
  }

  inner class EmptyViewHolder(view: View) : RowViewHolder(view) {
    override fun bindPosition(position: Int) {

    }
  }

  inner class SynchronizationViewHolder(view: View) : RowViewHolder(view) {
    override fun bindPosition(position: Int) {
      val view = itemView
      // Binding is skipped unless both the inflated view and the item at this position are of the
      // synchronization kind; the loading flag comes from the last setSuggestedWorkouts call.
      if (view !is SynchronizationStatusItemView) return
      val rowItem = suggestedWorkoutsList?.get(position)
      if (rowItem !is RowItem.SynchronizationRow) return
      view.showSyncStatus(
        loading = workoutsLoading,
        error = rowItem.status)
    }
  }

  inner class WorkoutViewHolder(view: View) : RowViewHolder(view) {
    override fun bindPosition(position: Int) {
      val view = itemView
      if (view !is SuggestedWorkoutListItemView) return
      val item = suggestedWorkoutsList?.get(position)
      if (item !is RowItem.WorkoutRow) return
      view.suggestedWorkout = item.suggestedWorkoutViewModel

      // The listener field is read when the row is clicked, not when it is bound, so replacing
      // suggestedWorkoutClickListener later also affects rows already on screen; each rebind
      // replaces the previous click handler.
      view.setOnClickListener {
        this@SuggestedWorkoutsRecyclerView.suggestedWorkoutClickListener.invoke(item.suggestedWorkoutViewModel)
      }
    }
  }

  enum class RowType {
    List, Title, Empty, Synchronization;
  }

  sealed class RowItem(val rowType: RowType) {
    class WorkoutRow(val suggestedWorkoutViewModel: SuggestedWorkoutViewModel) : RowItem(RowType.List)
    object TitleRow : RowItem(RowType.Title)
    object EmptyRow : RowItem(RowType.Empty)

    class SynchronizationRow(val status: HttpError?) : RowItem(RowType.Synchronization)
  }

  private var workoutsLoading = false

  private var suggestedWorkoutsList: List<RowItem>? = null
    set(workouts) {
      field = workouts
      // Every assignment redraws the whole list; adapter!! requires onFinishInflate to have set
      // the adapter first.
      adapter!!.notifyDataSetChanged()
    }

  /**
   * Default listener that ignores clicks until a real one is assigned.
   */
  object NoOpClickListener : (SuggestedWorkoutViewModel) -> Unit {
    override fun invoke(p1: SuggestedWorkoutViewModel) {
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    layoutManager = LinearLayoutManager(context)
    adapter = RowAdapter()
  }

  var suggestedWorkoutClickListener: (SuggestedWorkoutViewModel) -> Unit = NoOpClickListener

  /**
   * A success always ends with a synchronization row without an error: two workouts give
   * WorkoutRow, WorkoutRow, SynchronizationRow(null), while no workouts give EmptyRow,
   * SynchronizationRow(null).
   */
  fun createRows(bv: WorkoutsState.Success): List<SuggestedWorkoutsRecyclerView.RowItem> {
    return if (bv.workouts.isEmpty()) {
      listOf(SuggestedWorkoutsRecyclerView.RowItem.EmptyRow, SuggestedWorkoutsRecyclerView.RowItem.SynchronizationRow(null))
    } else {
      bv.workouts.map { SuggestedWorkoutsRecyclerView.RowItem.WorkoutRow(it) }.plus(SuggestedWorkoutsRecyclerView.RowItem.SynchronizationRow(null))
    }
  }

  fun setSuggestedWorkouts(bv: WorkoutsState?) {
    // The title row always comes first, so a failure yields just TitleRow then
    // SynchronizationRow(error), and a null state yields TitleRow then SynchronizationRow(null).
    val workouts = mutableListOf<SuggestedWorkoutsRecyclerView.RowItem>(SuggestedWorkoutsRecyclerView.RowItem.TitleRow)

    when (bv) {
      is WorkoutsState.Success -> {
        val workoutItems = createRows(bv)
        workouts.addAll(workoutItems)
      }
      is WorkoutsState.Failure -> {
        val syncItem = SuggestedWorkoutsRecyclerView.RowItem.SynchronizationRow(bv.error)
        workouts.add(syncItem)
      }
      WorkoutsState.Loading -> {
        val rowItems = listOf(SuggestedWorkoutsRecyclerView.RowItem.EmptyRow, SuggestedWorkoutsRecyclerView.RowItem.SynchronizationRow(null))
        workouts.addAll(rowItems)
      }
      null -> {
        val rowItems = listOf(SuggestedWorkoutsRecyclerView.RowItem.SynchronizationRow(null))
        workouts.addAll(rowItems)
      }
    }

    // The flag is set before the list, so the rebind triggered by the list setter already sees the
    // current loading state in the synchronization row.
    workoutsLoading = bv == WorkoutsState.Loading
    suggestedWorkoutsList = workouts
  }

}
