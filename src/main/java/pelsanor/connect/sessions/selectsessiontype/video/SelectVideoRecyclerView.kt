/*
 * Shows a grid of session states and reports which video the user taps. The owner sets viewModels,
 * and the adapter's item count, its view types and the grid span lookup all read that list by
 * position. Video items become tappable cells whose clicks go into a subject exposed as
 * selectedVideoViewModel, while every other state is a static full-width row.
 */
package pelsanor.connect.sessions.selectsessiontype.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import unnamed.ThumbnailUrl
import unnamed.VideoDurationFormatter
import unnamed.HlsUrl
import coil.request.ImageRequest
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.VideoState
import unnamed.VideoState.Idle
import unnamed.VideoState.Loading
import unnamed.VideoState.Unavailable
import unnamed.VideoState.Video
import unnamed.DurationKt.ofMinutes
import pelsanor.connect.R

internal class SelectVideoRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

  /**
   * Replacing the list redraws every item; before onFinishInflate no adapter is attached yet, so
   * the ?. call skips the notify.
   */
  var viewModels: List<VideoState> = emptyList()
    set(value) {
      field = value
      adapter?.notifyDataSetChanged()
    }

  /**
   * As a PublishSubject it delivers only clicks made after a subscriber attaches and replays
   * nothing.
   */
  private val videoSubject = PublishSubject.create<Video>()

  val selectedVideoViewModel: Observable<Video> = videoSubject.hide()

  /**
   * Read from a resource so it can vary by configuration; it is also the full-row span for
   * non-video items.
   */
  private val columns = resources.getInteger(R.integer.select_session_columns)

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The layout manager and adapter are created here instead of in the constructor. With 3
    // columns, [Loading, Video, Video, Video] gives one full row and then one row of three videos.
    val manager = GridLayoutManager(context, columns)
    layoutManager = manager
    // Videos take a single column, every other item spans the full row.
    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int {
        return when (viewModels[position]) {
          is Video -> 1
          else -> columns
        }
      }
    }
    adapter = Adapter()

    // In the layout editor preview, sample items show each non-video state and two video cells.
    if (isInEditMode) {
      viewModels = listOf(
        Loading,
        Idle,
        Video(
          title = "title",
          duration = ofMinutes(20),
          thumbnailUrl = ThumbnailUrl(""),
          hlsUrl = HlsUrl("")
        ),
        Video(
          title = "title",
          duration = ofMinutes(20),
          thumbnailUrl = ThumbnailUrl(""),
          hlsUrl = HlsUrl("")
        ),
        Unavailable
      )
    }
  }

  /**
   * Ordinals double as view type ids: getItemViewType returns one and onCreateViewHolder maps it
   * back through values().
   */
  private enum class ViewType {
    Title,
    Header,
    Video,
    HttpError
  }

  private abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(position: Int) {
    }
  }

  private inner class Adapter : RecyclerView.Adapter<BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
      holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      return when (ViewType.values()[viewType]) {
        ViewType.Title -> SimpleViewHolder(inflater.inflate(R.layout.item_recyclerview_title, parent, false))
        ViewType.Header -> SimpleViewHolder(inflater.inflate(R.layout.item_recyclerview_header, parent, false))
        ViewType.Video -> VideoViewHolder(inflater.inflate(R.layout.item_recyclerview_video, parent, false))
        ViewType.HttpError -> SimpleViewHolder(inflater.inflate(R.layout.item_recyclerview_http_error, parent, false))
      }
    }

    override fun getItemCount(): Int {
      return viewModels.size
    }

    /**
     * Loading, Idle and Unavailable map to the title, header and HTTP error layouts; only Video
     * gets a holder that binds data.
     */
    override fun getItemViewType(position: Int): Int {
      return when (viewModels[position]) {
        is Loading -> ViewType.Title
        is Idle -> ViewType.Header
        is Video -> ViewType.Video
        is Unavailable -> ViewType.HttpError
      }.ordinal
    }
  }

  private inner class SimpleViewHolder(view: View) : BaseViewHolder(view)

  private inner class VideoViewHolder(val view: View) : BaseViewHolder(view) {

    /**
     * Each lookup runs on first bind and is reused when the holder is recycled.
     */
    private val titleView by lazy { view.findViewById<TextView>(R.id.video_title) }

    private val durationView by lazy { view.findViewById<TextView>(R.id.video_duration) }

    private val thumbnailView by lazy { view.findViewById<ImageView>(R.id.video_thumbnail) }

    override fun bind(position: Int) {
      // A holder bound to a non-video position leaves its views unchanged.
      val video = viewModels[position] as? Video ?: return

      titleView.text = video.title
      durationView.text = VideoDurationFormatter.format(resources, video.duration)

      val imageUrl = video.thumbnailUrl.value
      // The thumbnail loads asynchronously through Coil's shared loader and is set on the
      // ImageView when the request completes.
      Coil.imageLoader(thumbnailView.context)
          .enqueue(
              ImageRequest.Builder(thumbnailView.context)
                  .data(imageUrl)
                  .target(thumbnailView)
                  .build()
          )

      // The listener is replaced on each bind, so a recycled cell emits the video it currently
      // shows.
      view.setOnClickListener { videoSubject.onNext(video) }
    }
  }
}
