package unnamed

/** The flow that searches for an ergometer or heart-rate device and connects it. */
interface DeviceSearchFlow : Navigator {

    interface DeviceSearchListener {
        /** The user left the search without connecting a device. */
        fun onSearchCancelled()
    }
}
