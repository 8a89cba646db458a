/*
 * Builds the FrameLayout wrappers for chat list rows from one shared layout. createItemLayout adds
 * the blockquote and emoji containers plus a caller-chosen item view. createWrapperLayout adds
 * only the blockquote container.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

object ChatListAdapterLayouts {

  fun createItemLayout(parent: ViewGroup, itemLayout: Int): FrameLayout {
    // wrapper element as top-level element
    val wrapper = parent.inflate(R.layout.emoji_chat_list_item) as FrameLayout
    wrapper.inflateView(R.layout.message_list_item_blockquote_container, true)
    wrapper.inflateView(R.layout.message_list_item_emoji_container, true)

    // item view
    val view = wrapper.inflateView(itemLayout)
    (view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    // Added last, so the FrameLayout draws it above both containers, anchored by the bottom-centre
    // gravity set just before.
    wrapper.addView(view)

    return wrapper
  }

  fun createWrapperLayout(parent: ViewGroup): FrameLayout {
    // wrapper element as top-level element
    val wrapper = parent.inflate(R.layout.emoji_chat_list_item) as FrameLayout
    wrapper.inflateView(R.layout.message_list_item_blockquote_container, true)

    return wrapper
  }
}
