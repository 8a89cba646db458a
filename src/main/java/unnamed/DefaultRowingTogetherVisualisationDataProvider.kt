/*
 * Builds the list of user tiles for a shared rowing view: the local user first, then the other
 * users rotated so that a selected user comes next. The list is rebuilt whenever the remote users,
 * the local user or the chosen metric emits, and each item holds that user's value for the metric.
 * The selected slot and the last metric are state kept between emissions, so each result depends
 * on the one before. A change of metric moves the selection on by one user so the order visibly
 * changes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import pelsanor.connect.rowingtogether.ui.RowingMetricProvider

class DefaultRowingTogetherVisualisationDataProvider(
    private val externalUserDataProvider: UserDataProvider,
    private val localUserDataProvider: LocalUserDataProvider,
    private val viewDataTypeProvider: RowingMetricProvider
) : VisualisationDataProvider {

    /**
     * This is null until the first emission with other users, and after that it holds the id the
     * rotation starts from.
     */
    private var selectedSlot: UserId? = null
    private var selectedDataType: RowingMetricProvider.RowingMetric = RowingMetricProvider.RowingMetric.StrokeRate

    override fun data(): Flow<List<VisualisationItem>> {

        return combine(
            externalUserDataProvider.observeUsers(),
            localUserDataProvider.getUser(),
            viewDataTypeProvider.getMetrics()
        ) { others, localUser, currentViewDataType ->

            // filter
            var filtered = others.filter { it.userId != localUser.userId }

            // sort
            filtered = filtered.sortedBy { userData -> userData.userId.value.toInt() }

            // if list empty -> return local user in a list
            if (filtered.isEmpty()) {
                // With no other users only the local tile is shown, and the selection state is
                // left untouched.
                return@combine buildVisualisations(listOf(localUser), localUser.userId, currentViewDataType)
            }

            // The previous selection is kept if that user is still present; otherwise it moves to
            // the next higher id, wrapping to the lowest.
            var newSelectedSlot: UserId = resolveSlot(selectedSlot, filtered)

            // if the rowing metric changes, we guarantee a re-arrangement by incrementing
            // the selected offset if it hasn't changed
            if (currentViewDataType != selectedDataType) {
                // For example, with ids 2, 5 and 9, selection 5 and a new metric, the selection
                // moves to 9.
                if (newSelectedSlot == selectedSlot) {
                    // advance selection by one
                    newSelectedSlot = findNearestSlot(newSelectedSlot, filtered)
                }
                selectedDataType = currentViewDataType
            }
            selectedSlot = newSelectedSlot

            // check which ones come after
            val sublist1 = mutableListOf<RowingTogetherUserData>()
            val sublist2 = mutableListOf<RowingTogetherUserData>()
            filtered.forEach { userData ->
                if (userData.userId.value.toInt() >= selectedSlot!!.value.toInt()) {
                    sublist1.add(userData)
                } else {
                    sublist2.add(userData)
                }
            }


            // Flattening the pair keeps sublist1 ahead of sublist2, and each keeps the ascending
            // order of filtered.
            val ordered =( sublist1 to  sublist2 ).toList().flatten()

            // The local user was filtered out of the others, so it appears once, at the head.
            buildVisualisations(listOf(localUser), localUser.userId, currentViewDataType) +
                    buildVisualisations(ordered, localUser.userId, currentViewDataType)
        }
    }

    private fun buildVisualisations(
        ordered: List<RowingTogetherUserData>,
        localUserId: UserId,
        currentViewDataType: RowingMetricProvider.RowingMetric
    ) = ordered.map { userData ->

        VisualisationItem(
            userId = userData.userId,
            userName = userData.userName,
            current = userData.userId == localUserId,
            avatarUrl = userData.avatarUrl,
            data = createValue(userData, currentViewDataType)
        )
    }

    private fun resolveSlot(selectedSlot: UserId?, filtered: List<RowingTogetherUserData>): UserId {
        // The caller passes only non-empty sorted lists, so with no earlier selection the lowest
        // id is chosen.
        if (selectedSlot == null) {
            // get first item
            return filtered.firstOrNull()!!.userId
        }

        // if in list, return it
        val indexOfFirst = filtered.indexOfFirst { userData ->
            userData.userId.value.toInt() == selectedSlot.value.toInt()
        }

        // not in list, find next closest
        if (indexOfFirst == -1)  return findNearestSlot(selectedSlot, filtered)

        return filtered[indexOfFirst].userId

    }

    private fun findNearestSlot(
        selectedSlot: UserId,
        filtered: List<RowingTogetherUserData>
    ): UserId {

        // The first id strictly greater than the selection wins: selection 5 with ids 2 and 7
        // gives 7, and selection 9 wraps to 2.
        val indexOfFirst = filtered.indexOfFirst { userData ->
            userData.userId.value.toInt() > selectedSlot.value.toInt()
        }

        // cycle
        if (indexOfFirst == -1) {
            return filtered[0].userId
        }

        // return next slot
        return filtered[indexOfFirst].userId
    }

    private fun createValue(
        userData: RowingTogetherUserData,
        currentViewDataType: RowingMetricProvider.RowingMetric
    ) = when (currentViewDataType) {
        // Each metric wraps a different field of the user data in its own label type, so the three
        // cases cover every metric.
        RowingMetricProvider.RowingMetric.Speed -> SplitTimeLabel(userData.speed)
        RowingMetricProvider.RowingMetric.StrokeRate -> MessageLabel(userData.strokeRate)
        RowingMetricProvider.RowingMetric.Distance -> ResourceTextProvider(userData.totalDistance)
    }
}
