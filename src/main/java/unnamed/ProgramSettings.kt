package unnamed

/** The settings that ProgramRepository.getSettings reads synchronously. No caller reads a member of them. */
class ProgramSettings
