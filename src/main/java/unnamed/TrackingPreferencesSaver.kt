package unnamed

import pelsanor.connect.Difficulty

/** Saves what the user tracks with a finished workout: its note, their weight and its intensity. */
interface TrackingPreferencesSaver {
    fun saveWeight(weight: BodyWeight)

    fun saveIntensity(intensity: Difficulty)

    fun saveNote(note: WorkoutNote)
}
