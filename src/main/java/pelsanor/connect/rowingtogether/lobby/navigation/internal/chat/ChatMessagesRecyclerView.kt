/*
 * Shows a chat as a vertical list whose first row is the message-entry box and whose remaining
 * rows are messages. The adapter maps position 0 to the box and every other position to a message
 * shifted down by one, and holders read sender and messages from the enclosing view when bound.
 * Setting sender rebinds only row 0, setting messages refreshes everything, and send actions from
 * the box are forwarded into sendMessageClicksFlow. Both setters need the adapter that
 * onFinishInflate installs.
 */
package pelsanor.connect.rowingtogether.lobby.navigation.internal.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ChatMessage
import unnamed.ChatSenderInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.R

class ChatMessagesRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Ordinals serve as the adapter's view type ints and are turned back with values(), so the
     * entry order defines the mapping.
     */
    private enum class ViewType {
        MessageBox, Message
    }

    private abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(position: Int)
    }

    private inner class MessageBoxHolder(val view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            if (view is SendChatMessageView) {
                // With no sender yet, the box keeps whatever avatar and initial it already shows.
                sender?.let {
                    view.setSenderInfo(it.avatarUrl, it.firstName)
                }
                view.setOnSendClickListener {
                    // tryEmit never suspends; when the one-slot buffer is full for a slow
                    // collector the text is dropped, and with no collector it is not kept.
                    sendMessageClicksFlow.tryEmit(it)
                }
            }
        }
    }

    private inner class MessageHolder(val view: View) : BaseViewHolder(view) {
        override fun bind(position: Int) {
            if (view is ChatMessageView) {
                // Position 0 is the message box, so messages start at 1
                view.setChatMessage(messages[position - 1])
            }
        }

    }

    private inner class MessageAdapter : Adapter<BaseViewHolder>() {
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return when (ViewType.values()[viewType]) {
                ViewType.Message -> MessageHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.chat_message_view, parent, false)
                )
                ViewType.MessageBox -> MessageBoxHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.chat_message_box_view, parent, false)
                )
            }
        }

        override fun getItemCount(): Int {
            // Example: three messages give four rows, positions 1 to 3 showing messages 0 to 2.
            return messages.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) ViewType.MessageBox.ordinal else ViewType.Message.ordinal
        }

    }

    var sender: ChatSenderInfo? = null
        set(value) {
            field = value
            // Rebinds only the box row; throws if set before onFinishInflate has installed the
            // adapter.
            adapter!!.notifyItemChanged(0)
        }
    var messages: List<ChatMessage> = listOf()
        set(new) {
            // List equality compares elements, so assigning an equal new list causes no refresh.
            if (new == field) return
            field = new
            adapter!!.notifyDataSetChanged()
        }

    /**
     * Receives the text from every send action, equal texts in a row included.
     */
    val sendMessageClicksFlow: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        adapter = MessageAdapter()
    }


}
