/*
 * Defines a closed set of profile states, each subclass carrying only the data its case needs, so
 * a when over ProfileState can cover every case without an else branch.
 */
package unnamed

import java.time.ZonedDateTime

public sealed class ProfileState {
  /**
   * Among the string fields, only avatarUrl is non-null; the cover, preview and social link fields
   * may all be null.
   */
  public data class ProfileHeader(
    val isCompanyHeader: Boolean,
    val previewCover: String?,
    val previewAvatar: String?,
    val coverUrl: String?,
    val avatarUrl: String,
    val coverSvg: String?,
    val facebookUrl: String?,
    val instagramUrl: String?,
    val tiktokUrl: String?,
    val linkedinUrl: String?,
    val stravaUrl: String?,
  ) : ProfileState()

  public data class ProfileInfo(
    val firstName: String,
    val countryISO: String,
    val websiteUrl: String?,
    val coachSince: ZonedDateTime,
    val about: String,
  ) : ProfileState()

  public data class Tags(
    val tags: List<String>,
  ) : ProfileState()

  public data class CoachAvatars(
    val coaches: List<CoachProfile>,
  ) : ProfileState()

  public data class TrainingProgram(
    val trainingProgram: unnamed.TrainingProgram2,
  ) : ProfileState()

  public data class TrainingProgramsHeader(
    val firstName: String,
  ) : ProfileState()

  public data class EnrolledTrainingProgram(
    val enrollment: CompletedProgram,
  ) : ProfileState()

  /**
   * Loading and Empty are singletons that carry no data, so every use shares one instance.
   */
  public object Loading : ProfileState()

  public data class NoTrainingProgramsAvailable(
    val firstName: String,
  ) : ProfileState()

  public object Empty : ProfileState()
}
