/*
 * Shows an account page as a vertical list in which the class of each AccountState in elements
 * picks one row. Assigning elements diffs the old list against the new one and sends the removals
 * and insertions to the adapter. The adapter turns each element's class into a UserPageViewType
 * ordinal. That enum entry inflates the row's layout and builds its holder, and the holder's bind
 * reads elements again at its own position. Row clicks go to the lateinit listener, except the FAQ
 * row, which opens FaqLauncher itself. The adapter is created in onFinishInflate, so elements can
 * be assigned only after that, and listener must be set before the first click.
 */
package pelsanor.connect.settings.navigation.loggedin.userpage.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AccountState
import unnamed.EmailAddress
import unnamed.FaqLauncher
import unnamed.Permissions
import unnamed.ProfileData
import unnamed.ValueHolder3
import unnamed.R
import unnamed.inflate
import pelsanor.connect.settings.navigation.widget.AccountDeletionWarningView

/**
 * The JvmOverloads constructor gives XML inflation the two-argument form it calls, with
 * defStyleAttr defaulting to 0.
 */
class UserPageRecyclerView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RecyclerView(context, attributeSet, defStyleAttr) {
    /**
     * Read only inside click callbacks and never during bind. It may be assigned after the list is
     * filled, but it must be set before any row is clicked, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: UserPageListener
    /**
     * Starts as a single loading element, so the first layout shows one loading row before any
     * account data arrives. Each element yields exactly one row, and only its class decides which
     * kind of row.
     */
    var elements: List<AccountState> = listOf(AccountState.LoadingState)
        set(new) {
            val oldElements = field
            // The field is replaced before the diff is dispatched. When the adapter receives the
            // notifications, getItemCount and getItemViewType therefore already read the new list,
            // while the callback still reaches the old list through oldElements.
            field = new
            // The diff is computed synchronously on the calling thread. adapter!! needs
            // onFinishInflate to have run first, so assigning elements on an instance that was
            // never inflated throws NullPointerException.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldElements.size
                override fun getNewListSize(): Int = new.size
                // Identity and content both use equals, so an element that differs in any field
                // counts as a different item. The diff reports it as a removal plus an insertion
                // rather than a change. For example, old [LoadingState] and new [Header,
                // KnownDevices] give one removal and two insertions, and an equal list dispatches
                // nothing.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldElements[oldItemPosition] == new[newItemPosition]

                // DiffUtil asks this only for pairs that areItemsTheSame already found equal, so
                // with a consistent equals it returns true.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean =
                    oldElements[oldItemPosition] == new[newItemPosition]
            }).dispatchUpdatesTo(adapter!!)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutManager = LinearLayoutManager(context)
        // The layout manager and adapter are attached here rather than in the constructor, and the
        // elements setter depends on this adapter being present.
        adapter = UserPageAdapter()
    }

    /**
     * Each entry inflates its own layout and builds the matching holder. The adapter uses the
     * entry's ordinal as the RecyclerView view type, so the entry order links getItemViewType to
     * onCreateViewHolder. The recycler view is passed in because most holders are inner classes
     * and need an outer instance to be constructed.
     */
    enum class UserPageViewType {
        LoadingType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                // The loading, emblem and section-header rows use PlaceholderViewHolder, whose
                // bind does nothing, so what they show is fixed when the view is created.
                val view = parent.inflate<View>(R.layout.user_page_loading)
                return PlaceholderViewHolder(view)
            }

        },
        HeaderType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<HeaderView>(R.layout.user_page_header)
                return userPageRecyclerView.HeaderViewHolder(view)
            }
        },
        OutdatedHeaderType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<OutdatedHeaderView>(R.layout.user_page_outdated_header)
                return userPageRecyclerView.OutdatedHeaderViewHolder(view)
            }
        },
        AccountDeletionWarningType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<AccountDeletionWarningView>(R.layout.user_page_account_deletion_warning)
                return userPageRecyclerView.AccountDeletionWarningViewHolder(view)
            }
        },
        KnownDevicesType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<KnownDevicesView>(R.layout.user_page_known_devices)
                return userPageRecyclerView.KnownDevicesViewHolder(view)
            }
        },
        SubscriptionsType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<SubscriptionsElementView>(R.layout.user_page_subscriptions)
                return userPageRecyclerView.SubscriptionsViewHolder(view)
            }
        },
        TrackingVariablesType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<TrackingVariablesView>(R.layout.user_page_tracking_variables)
                return userPageRecyclerView.TrackingVariablesViewHolder(view)
            }
        },
        SoundPreferencesType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<SoundPreferencesView>(R.layout.user_page_sound_preferences)
                return userPageRecyclerView.SoundPreferencesViewHolder(view)
            }
        },
        ConnectStravaType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<ConnectStravaView>(R.layout.user_page_connect_strava)
                return userPageRecyclerView.ConnectStravaViewHolder(view)
            }
        },
        DisconnectStravaType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<DisconnectStravaView>(R.layout.user_page_disconnect_strava)
                return userPageRecyclerView.DisconnectStravaViewHolder(view)
            }
        },
        RequestAccountDeletionType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<RequestAccountDeletionView>(R.layout.user_page_request_account_deletion)
                return userPageRecyclerView.RequestAccountDeletionViewHolder(view)
            }
        },
        UndoAccountDeletionType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<UndoAccountDeletionView>(R.layout.user_page_undo_account_deletion)
                return userPageRecyclerView.UndoAccountDeletionViewHolder(view)
            }
        },

        EmblemType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_emblem)
                return PlaceholderViewHolder(view)
            }

        },
        PreferencesHeaderType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                // The three section headers share one layout and differ only in the text set here.
                // Each is its own view type, so RecyclerView never reuses one header's view for
                // another, and the text stays correct without a bind step.
                val view = parent.inflate<TextView>(R.layout.user_page_section_header)
                view.text = view.resources.getString(R.string.user_page_preferences)
                return PlaceholderViewHolder(view)
            }

        },
        AccountHeaderType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<TextView>(R.layout.user_page_section_header)
                view.text = view.resources.getString(R.string.user_page_account)
                return PlaceholderViewHolder(view)
            }

        },
        PasswordType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_password)
                return userPageRecyclerView.PasswordViewHolder(view)
            }
        },
        PersonalDetailsType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_personal_details)
                return userPageRecyclerView.PersonalDetailsViewHolder(view)
            }
        },
        ScanQRType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<ScanQRCodeView>(R.layout.user_page_scan_qr)
                return userPageRecyclerView.ScanQrViewHolder(view)
            }
        },
        LogOutType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<LogOutView>(R.layout.user_page_log_out)
                return userPageRecyclerView.LogOutViewHolder(view)
            }
        },
        EditFeatureFlagsType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_edit_feature_flags)
                return userPageRecyclerView.EditFeatureFlagsViewHolder(view)
            }

        },
        HeartRateZones {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<ConfigureHeartRateZonesView>(R.layout.user_page_heart_rate_zones)
                return userPageRecyclerView.HeartRateZonesViewHolder(view)
            }

        },
        HelpHeaderType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<TextView>(R.layout.user_page_section_header)
                view.text = view.resources.getString(R.string.user_page_help)
                return PlaceholderViewHolder(view)
            }

        },
        FAQType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_faq)
                return userPageRecyclerView.FaqViewHolder(view)
            }
        },
        DeviceConnectionGuideType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_device_connection_guide)
                return userPageRecyclerView.DeviceConnectionGuideViewHolder(view)
            }

        },
        RowTutorialType {
            override fun createViewHolder(
                userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
            ): UserPageViewHolder {
                val view = parent.inflate<View>(R.layout.user_page_row_tutorial)
                return userPageRecyclerView.RowTutorialViewHolder(view)
            }

        };

        /**
         * Called from onCreateViewHolder once for each new view. parent is used only as the
         * inflation parent.
         */
        abstract fun createViewHolder(
            userPageRecyclerView: UserPageRecyclerView, parent: ViewGroup
        ): UserPageViewHolder

    }

    /**
     * An inner class, so it reads the outer elements directly and keeps no copy. Its count and
     * view types follow the current value of elements.
     */
    inner class UserPageAdapter : RecyclerView.Adapter<UserPageViewHolder>() {
        /**
         * viewType comes from getItemViewType, so values()[viewType] maps it back to the same
         * entry. For example, a Header element yields HeaderType.ordinal, which is 1, and
         * values()[1] is HeaderType again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPageViewHolder =
            UserPageViewType.values()[viewType].createViewHolder(this@UserPageRecyclerView, parent)

        /**
         * The holder looks up its own element by position, so bind must see the same list that
         * produced the view type at that position.
         */
        override fun onBindViewHolder(holder: UserPageViewHolder, position: Int) {
            holder.bind(position)
        }


        override fun getItemCount(): Int = elements.size

        // The view type is the ordinal of the element's UserPageViewType
        override fun getItemViewType(position: Int): Int {
            // position is within 0 until elements.size because getItemCount reads the same list.
            val element = elements[position]
            // The when is an expression with no else, so it must be exhaustive over AccountState,
            // and a new subtype won't compile until it gets a view type here. Several states, such
            // as RefreshingState, UploadingState, EmptyState and DisconnectedState, map to section
            // headers or the emblem, whose placeholder holders ignore the element.
            val viewType = when (element) {
                is AccountState.LoadingState -> UserPageViewType.LoadingType
                is AccountState.RefreshingState -> UserPageViewType.PreferencesHeaderType
                is AccountState.UploadingState -> UserPageViewType.HelpHeaderType
                is AccountState.EmptyState -> UserPageViewType.AccountHeaderType
                is AccountState.Header -> UserPageViewType.HeaderType
                is AccountState.OutdatedHeader -> UserPageViewType.OutdatedHeaderType
                is AccountState.KnownDevices -> UserPageViewType.KnownDevicesType
                is AccountState.Subscriptions -> UserPageViewType.SubscriptionsType
                is AccountState.ReadyState -> UserPageViewType.TrackingVariablesType
                is AccountState.SyncingState -> UserPageViewType.SoundPreferencesType
                is AccountState.FailedState -> UserPageViewType.ConnectStravaType
                is AccountState.DisconnectedState -> UserPageViewType.EmblemType
                is AccountState.PendingState -> UserPageViewType.PasswordType
                is AccountState.PersonalDetails -> UserPageViewType.PersonalDetailsType
                is AccountState.DismissedState -> UserPageViewType.ScanQRType
                is AccountState.ConnectedState -> UserPageViewType.HeartRateZones
                is AccountState.AccountDeletionWarning -> UserPageViewType.AccountDeletionWarningType
                is AccountState.DisconnectStrava -> UserPageViewType.DisconnectStravaType
                is AccountState.RequestAccountDeletion -> UserPageViewType.RequestAccountDeletionType
                is AccountState.UndoAccountDeletion -> UserPageViewType.UndoAccountDeletionType
                is AccountState.LoggedOutState -> UserPageViewType.LogOutType
                is AccountState.IdleState -> UserPageViewType.EditFeatureFlagsType
                is AccountState.ErrorState -> UserPageViewType.FAQType
                is AccountState.NoNetworkState -> UserPageViewType.DeviceConnectionGuideType
                is AccountState.SignedOutState -> UserPageViewType.RowTutorialType
            }
            return viewType.ordinal
        }
    }

    /**
     * The base for every row holder. The adapter passes only the position, so each subclass reads
     * its element from elements itself.
     */
    abstract class UserPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    class PlaceholderViewHolder(view: View) : UserPageViewHolder(view) {
        /**
         * There is nothing to refresh, because the row's content was fixed at creation.
         */
        override fun bind(position: Int) = Unit

    }

    inner class HeaderViewHolder(private val headerView: HeaderView) : UserPageViewHolder(headerView) {
        override fun bind(position: Int) {
            // The cast holds because HeaderType is chosen only for Header elements. If elements
            // and the adapter's notifications fell out of step, the mismatch would show up here as
            // ClassCastException.
            val headerState = elements[position] as AccountState.Header
            // The subscribed state comes from Permissions at bind time, not from the Header
            // element, so it changes on screen only when this row is rebound.
            headerView.setSubscribedState(Permissions.isGranted())
            headerView.username = headerState.username
            headerView.avatarUrl = headerState.avatarUrl
            headerView.setOnPremiumLabelClickListener {
                listener.onPremiumClick()
            }
        }
    }

    inner class OutdatedHeaderViewHolder(private val headerView: OutdatedHeaderView) :
        UserPageViewHolder(headerView) {
        override fun bind(position: Int) {

            // getItemViewType chooses OutdatedHeaderType only for OutdatedHeader elements, which
            // makes this cast hold. The retry click passes no data to the listener.
            val state = elements[position] as AccountState.OutdatedHeader
            headerView.showError(state.username, state.avatarUrl, state.httpError)
            headerView.setRetryClickListener {
                listener.onOutdatedRetry()
            }
        }
    }

    inner class AccountDeletionWarningViewHolder(private val view: AccountDeletionWarningView) :
        UserPageViewHolder(view) {
        override fun bind(position: Int) {
            val state = elements[position] as AccountState.AccountDeletionWarning
            // Only the deletion date is bound, and this row forwards no clicks.
            view.deletionAtDate = state.deletionAtDate
        }
    }

    inner class KnownDevicesViewHolder(private val knownDevicesView: KnownDevicesView) :
        UserPageViewHolder(knownDevicesView) {
        override fun bind(position: Int) {
            val state = elements[position] as AccountState.KnownDevices
            knownDevicesView.knownDevices = state.knownDevices
            // A new listener object is created on every bind. Its methods read the outer listener
            // only when invoked, so assigning UserPageRecyclerView.listener later still takes
            // effect; the click lambdas in the other holders behave the same way.
            knownDevicesView.listener = object : KnownDevicesView.Listener {
                override fun onAddDevice() =
                    listener.onAddDevice()

                override fun onDeviceSelected(deviceId: ValueHolder3) =
                    listener.onDeviceSelected(deviceId)
            }
        }
    }

    inner class SubscriptionsViewHolder(private val subscriptionsElementView: SubscriptionsElementView) :
        UserPageViewHolder(subscriptionsElementView) {
        override fun bind(position: Int) {
            // The manage button here and the header's premium label both end in onPremiumClick.
            val state = elements[position] as AccountState.Subscriptions
            subscriptionsElementView.setSubscriptionStatus(state.hasSubscription)
            subscriptionsElementView.setOnManageClickListener {
                listener.onPremiumClick()
            }
        }
    }

    inner class TrackingVariablesViewHolder(private val trackingVariablesView: TrackingVariablesView) :
        UserPageViewHolder(trackingVariablesView) {
        /**
         * This row takes nothing from its element, and neither do the sound preferences, connect,
         * log out, scan QR, heart rate zones, password, FAQ and several other rows. Their bind
         * only attaches a click handler, which is attached again on each rebind.
         */
        override fun bind(position: Int) {
            trackingVariablesView.setOnSetupClickListener {
                listener.onTrackingVariables()
            }
        }
    }

    inner class SoundPreferencesViewHolder(private val soundPreferencesView: SoundPreferencesView) :
        UserPageViewHolder(soundPreferencesView) {
        override fun bind(position: Int) {
            soundPreferencesView.setOnSetupClickListener {
                listener.onSoundPreferences()
            }
        }
    }

    inner class ConnectStravaViewHolder(private val connectStravaView: ConnectStravaView) :
        UserPageViewHolder(connectStravaView) {
        override fun bind(position: Int) {
            connectStravaView.setOnConnectWithStravaClickListener {
                listener.onConnectStrava()
            }
        }
    }

    inner class DisconnectStravaViewHolder(private val disconnectStravaView: DisconnectStravaView) :
        UserPageViewHolder(disconnectStravaView) {
        override fun bind(position: Int) {
            // The email address is captured when the row binds
            val emailAddress = (elements[position] as AccountState.DisconnectStrava).emailAddress
            // A click that comes after elements changed, but before this row is rebound, still
            // passes the earlier address.
            disconnectStravaView.setOnDisconnectFromStravaClickListener {
                listener.onDisconnectStrava(emailAddress)
            }
        }
    }

    inner class RequestAccountDeletionViewHolder(private val view: RequestAccountDeletionView) :
        UserPageViewHolder(view) {
        override fun bind(position: Int) {
            val state = elements[position] as AccountState.RequestAccountDeletion
            // Unlike the disconnect row, the email address goes to the view, and
            // onRequestAccountDeletion receives no argument.
            view.setOnRequestDeletionClickListener(state.emailAddress) {
                listener.onRequestAccountDeletion()
            }
        }
    }

    inner class UndoAccountDeletionViewHolder(private val view: UndoAccountDeletionView) :
        UserPageViewHolder(view) {
        override fun bind(position: Int) {
            val state = elements[position] as AccountState.UndoAccountDeletion
            // The undo row splits the data the same way: the view gets the address and the
            // listener callback gets none.
            view.bindConfirmClick(state.emailAddress) {
                listener.onUndoAccountDeletion()
            }
        }
    }

    inner class LogOutViewHolder(private val logoutView: LogOutView) : UserPageViewHolder(logoutView) {
        override fun bind(position: Int) {
            logoutView.setLogoutClickListener {
                listener.onLogOut()
            }
        }
    }

    inner class ScanQrViewHolder(private val scanQRCodeView: ScanQRCodeView) : UserPageViewHolder(scanQRCodeView) {
        override fun bind(position: Int) {
            scanQRCodeView.setScanQRButtonListener {
                listener.onScanQr()
            }
        }
    }

    inner class FaqViewHolder(private val view: View) : UserPageViewHolder(view) {
        override fun bind(position: Int) {
            view.setOnClickListener {
                // Uses the recycler view's own context and never reaches UserPageListener.
                FaqLauncher.open(context)
            }
        }
    }

    inner class DeviceConnectionGuideViewHolder(private val view: View) :
        UserPageViewHolder(view) {
        override fun bind(position: Int) {
            // View.setOnClickListener replaces any earlier handler, so a recycled row that is
            // bound again keeps a single handler.
            view.setOnClickListener {
                listener.onDeviceConnectionGuide()
            }
        }
    }

    inner class RowTutorialViewHolder(private val view: View) : UserPageViewHolder(view) {
        override fun bind(position: Int) {
            view.setOnClickListener {
                listener.onRowTutorial()
            }
        }
    }

    inner class EditFeatureFlagsViewHolder(private val view: View) : UserPageViewHolder(view) {
        override fun bind(position: Int) {
            view.setOnClickListener {
                listener.onEditFeatureFlags()
            }
        }
    }

    inner class PersonalDetailsViewHolder(private val view: View) : UserPageViewHolder(view) {
        override fun bind(position: Int) {
            // Like the Strava disconnect row, userInfo is captured at bind time, so a click
            // passes the data from the last bind.
            val userInfo = (elements[position] as AccountState.PersonalDetails).userInfo
            view.setOnClickListener {
                listener.onPersonalDetails(userInfo)
            }
        }
    }

    inner class PasswordViewHolder(private val view: View) : UserPageViewHolder(view) {
        override fun bind(position: Int) {
            view.setOnClickListener {
                listener.onPassword()
            }
        }
    }

    /**
     * This row is produced for ConnectedState elements and ignores their content.
     */
    inner class HeartRateZonesViewHolder(private val view: ConfigureHeartRateZonesView) :
        UserPageViewHolder(view) {
        override fun bind(position: Int) {
            view.setOnConfigureHeartRateZonesClickListener {
                listener.onHeartRateZones()
            }
        }
    }

    /**
     * Receives every row action except the FAQ row's. Each call comes from a click handler, so it
     * runs on the main thread and never during bind.
     */
    interface UserPageListener {
        fun onOutdatedRetry()
        /**
         * Called from two rows: the header's premium label and the subscriptions manage button.
         */
        fun onPremiumClick()
        fun onConnectStrava()
        fun onLogOut()
        fun onScanQr()
        /**
         * The address is the one captured at the disconnect row's last bind, taken from a
         * DisconnectStrava element.
         */
        fun onDisconnectStrava(emailAddress: EmailAddress)
        /**
         * userInfo is the PersonalDetails element's data as of that row's last bind.
         */
        fun onPersonalDetails(userInfo: ProfileData)
        fun onPassword()
        fun onEditFeatureFlags()
        fun onTrackingVariables()
        fun onSoundPreferences()
        fun onRequestAccountDeletion()
        fun onUndoAccountDeletion()
        fun onDeviceConnectionGuide()
        fun onHeartRateZones()
        fun onRowTutorial()
        fun onAddDevice()
        /**
         * Forwarded unchanged from KnownDevicesView.Listener.onDeviceSelected, with its
         * ValueHolder3 argument.
         */
        fun onDeviceSelected(deviceId: ValueHolder3)
    }
}
