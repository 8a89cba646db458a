package unnamed

import pelsanor.connect.hrzones.overview.navigation.internal.NavigationItem

/** The rows of the heart-rate zones overview. */
interface ZonesOverviewViewModelProvider {
    suspend fun viewModels(): List<NavigationItem>
}
