package unnamed

/** What StringStore.register takes: a listener to the store's keys. No caller calls a member of it. */
interface StoreListener
